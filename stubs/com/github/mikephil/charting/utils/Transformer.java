/*
 * Stand-in for MPAndroidChart (com.github.mikephil.charting, v3.0 API; not served by any reachable
 * registry), written from the calls in this app: maps value pairs to pixels. Pairs are (x, y) in a
 * vertical chart and (y, x) in a horizontal one; either way the first value of a pair gives the
 * pixel x and the second the pixel y.
 */
package com.github.mikephil.charting.utils;

public class Transformer {

    private float scaleX = 1f;
    private float translateX;
    private float scaleY = 1f;
    private float translateY;

    /**
     * Maps the first value range [firstMin, firstMin + firstRange] onto [left, right] and the
     * second [secondMin, secondMin + secondRange] onto [bottom, top].
     */
    public void prepare(float left, float right, float firstMin, float firstRange,
                        float top, float bottom, float secondMin, float secondRange) {
        scaleX = (right - left) / firstRange;
        translateX = left - firstMin * scaleX;
        scaleY = -(bottom - top) / secondRange;
        translateY = bottom - secondMin * scaleY;
    }

    /**
     * Only the map set by prepare applies here; MPAndroidChart's Transformer also applies the
     * touch matrix (zoom, pan) and the offset matrix.
     */
    public void pointValuesToPixel(float[] pts) {
        for (int i = 0; i + 1 < pts.length; i += 2) {
            pts[i] = pts[i] * scaleX + translateX;
            pts[i + 1] = pts[i + 1] * scaleY + translateY;
        }
    }
}
