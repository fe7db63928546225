/*
 * Crops the image to a centred square, then paints that square onto a new bitmap through a shader
 * drawn as a circle.
 */
package com.lanrivel.utils;

import android.graphics.Bitmap;
import android.graphics.BitmapShader;
import android.graphics.Canvas;
import android.graphics.Paint;

import com.squareup.picasso.Transformation;

/**
 * Picasso transformation that crops an image to the largest centred circle.
 */
public class GhinCircleTransform implements Transformation {

    @Override
    public Bitmap transform(Bitmap source) {
        int size = Math.min(source.getWidth(), source.getHeight());
        // The offsets centre the square: a 300x200 image gives size 200 and a crop starting at x
        // 50, y 0.
        Bitmap squared = Bitmap.createBitmap(source, (source.getWidth() - size) / 2, (source.getHeight() - size) / 2, size, size);
        // Picasso requires the input bitmap to be recycled when a different one is returned.
        // createBitmap returns source itself when the crop covers all of it, so in that case it is
        // not recycled here.
        if (squared != source) {
            source.recycle();
        }
        // getConfig can be null, so ARGB_8888 is the fallback.
        Bitmap circle = Bitmap.createBitmap(size, size, squared.getConfig() != null ? squared.getConfig() : Bitmap.Config.ARGB_8888);
        Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        paint.setShader(new BitmapShader(squared, BitmapShader.TileMode.CLAMP, BitmapShader.TileMode.CLAMP));
        new Canvas(circle).drawCircle(size / 2f, size / 2f, size / 2f, paint);
        squared.recycle();
        return circle;
    }

    @Override
    public String key() {
        // Picasso puts this key into its cache key, so every instance shares the same cached
        // result.
        return "circle";
    }
}
