/*
 * Rotates an already decoded bitmap upright using the EXIF orientation tag of its source. The tag
 * is read either from a file path or from a content URI stream. Only the three plain rotations are
 * applied. Any other value, including the mirrored ones and a missing tag, returns the bitmap
 * unchanged.
 */
package com.alrilio.android.leaguegenius.utils;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Matrix;
import android.media.ExifInterface;
import android.net.Uri;

import java.io.IOException;
import java.io.InputStream;

/**
 * Turns a decoded photo upright by the orientation its EXIF data records.
 */
public class ImageRotate {

    /**
     * isFile: the photo is the camera file named photoFileName; else it is read through the
     * content URI.
     */
    public Bitmap getCorrectlyOrientedImage(Context context, Bitmap bitmap, Uri uri, String photoFileName, boolean isFile) throws IOException {
        // A null bitmap returns null without opening the source at all.
        if (bitmap == null) {
            return null;
        }
        ExifInterface exif;
        if (isFile) {
            // Falls back to the URI's text when no file name is given, so uri must be non-null in
            // that case.
            exif = new ExifInterface(photoFileName != null ? photoFileName : uri.toString());
        } else {
            // openInputStream can throw FileNotFoundException, which leaves through the declared
            // IOException. A null stream means no EXIF data, so the bitmap is returned unrotated.
            InputStream in = context.getContentResolver().openInputStream(uri);
            if (in == null) {
                return bitmap;
            }
            // The stream is closed even when ExifInterface fails while parsing it.
            try {
                exif = new ExifInterface(in);
            } finally {
                in.close();
            }
        }
        int degrees;
        // ORIENTATION_NORMAL is the fallback for a missing tag, and it lands in the default
        // branch.
        switch (exif.getAttributeInt(ExifInterface.TAG_ORIENTATION, ExifInterface.ORIENTATION_NORMAL)) {
            case ExifInterface.ORIENTATION_ROTATE_90:
                degrees = 90;
                break;
            case ExifInterface.ORIENTATION_ROTATE_180:
                degrees = 180;
                break;
            case ExifInterface.ORIENTATION_ROTATE_270:
                degrees = 270;
                break;
            default:
                return bitmap;
        }
        Matrix matrix = new Matrix();
        matrix.postRotate(degrees);
        // Builds a new rotated bitmap, with filtering on. At 90 or 270 degrees width and height
        // swap, so 400×300 becomes 300×400.
        return Bitmap.createBitmap(bitmap, 0, 0, bitmap.getWidth(), bitmap.getHeight(), matrix, true);
    }
}
