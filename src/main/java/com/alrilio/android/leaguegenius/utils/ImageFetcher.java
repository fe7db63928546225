/*
 * Downloads an image into memory and decodes it with ImageResizer's two-pass sampling, so the
 * bitmap comes back near the worker's requested size. ImageWorker calls processBitmap on a pool
 * thread. Any I/O failure is logged and gives null, which leaves the loading image in place.
 */
package com.alrilio.android.leaguegenius.utils;

import android.content.Context;
import android.graphics.Bitmap;
import android.util.Log;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;

/**
 * Image worker that downloads each image from its URL and decodes it scaled down.
 */
public class ImageFetcher extends ImageResizer {
    private static final String TAG = "ImageFetcher";

    public ImageFetcher(Context context, int imageSize) {
        super(context, imageSize);
    }

    @Override
    protected Bitmap processBitmap(Object data) {
        // String.valueOf turns null data into the text "null", which is why that text is rejected
        // alongside the empty string.
        String url = String.valueOf(data);
        if (url.length() == 0 || "null".equals(url)) {
            return null;
        }
        HttpURLConnection connection = null;
        try {
            connection = (HttpURLConnection) new URL(url).openConnection();
            InputStream in = connection.getInputStream();
            // The whole body is buffered because decodeSampledBitmapFromBytes reads the bytes
            // twice, once for bounds and once to decode.
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            byte[] buffer = new byte[8192];
            int read;
            while ((read = in.read(buffer)) != -1) {
                out.write(buffer, 0, read);
            }
            in.close();
            byte[] bytes = out.toByteArray();
            // Width and height are both the single imageSize given to the constructor.
            return decodeSampledBitmapFromBytes(bytes, mImageWidth, mImageHeight);
        } catch (IOException e) {
            Log.e(TAG, "Error loading image " + url, e);
            return null;
        } finally {
            // Runs on success and on failure, so the connection is released either way.
            if (connection != null) {
                connection.disconnect();
            }
        }
    }
}
