/*
 * Decodes images shrunk by a power-of-two sample size, so each side stays at or above the
 * requested size and as close to it as a power of two allows. Every decode takes two passes: a
 * bounds-only pass reads the dimensions, calculateInSampleSize picks the factor, and a second pass
 * decodes the pixels. Here processBitmap treats data as a drawable resource id, while ImageFetcher
 * overrides it and reuses decodeSampledBitmapFromBytes.
 */
package com.alrilio.android.leaguegenius.utils;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

/**
 * Image worker that decodes images scaled down to about the requested size.
 */
public class ImageResizer extends ImageWorker {

    /**
     * Both are set from one imageSize, so the target is always square.
     */
    protected int mImageWidth;
    protected int mImageHeight;

    public ImageResizer(Context context, int imageSize) {
        super(context);
        mImageWidth = imageSize;
        mImageHeight = imageSize;
    }

    /**
     * Data is a drawable resource id.
     */
    @Override
    protected Bitmap processBitmap(Object data) {
        // The data must print as an integer, or Integer.parseInt throws NumberFormatException.
        return decodeSampledBitmapFromResource(Integer.parseInt(String.valueOf(data)));
    }

    private Bitmap decodeSampledBitmapFromResource(int resId) {
        final BitmapFactory.Options options = new BitmapFactory.Options();
        // With inJustDecodeBounds set, the decode only fills outWidth and outHeight and allocates
        // no pixels.
        options.inJustDecodeBounds = true;
        BitmapFactory.decodeResource(mResources, resId, options);
        options.inSampleSize = calculateInSampleSize(options, mImageWidth, mImageHeight);
        // Must be cleared, or the second decode would again return no bitmap.
        options.inJustDecodeBounds = false;
        return BitmapFactory.decodeResource(mResources, resId, options);
    }

    protected static Bitmap decodeSampledBitmapFromBytes(byte[] bytes, int reqWidth, int reqHeight) {
        final BitmapFactory.Options options = new BitmapFactory.Options();
        options.inJustDecodeBounds = true;
        BitmapFactory.decodeByteArray(bytes, 0, bytes.length, options);
        // Same two passes as the resource path, only reading from the byte array.
        options.inSampleSize = calculateInSampleSize(options, reqWidth, reqHeight);
        options.inJustDecodeBounds = false;
        return BitmapFactory.decodeByteArray(bytes, 0, bytes.length, options);
    }

    /**
     * The largest power of two that keeps both sides at least the requested size.
     */
    public static int calculateInSampleSize(BitmapFactory.Options options, int reqWidth, int reqHeight) {
        // Example: a 1000×800 image with 200×200 requested goes to 2 (500×400), then 4 (250×200).
        // Trying 8 would give 125×100, which is too small, so the result is 4. An image smaller
        // than requested keeps 1.
        int inSampleSize = 1;
        while (options.outWidth / (inSampleSize * 2) >= reqWidth
                && options.outHeight / (inSampleSize * 2) >= reqHeight) {
            inSampleSize *= 2;
        }
        return inSampleSize;
    }
}
