/*
 * Static helpers that scale a color's red, green and blue channels by a factor to darken or
 * lighten it.
 */
package com.lanrivel.utils;

import android.graphics.Color;

public class GhinColorHelper {
    private static final float SHADE_FACTOR = 0.9f;

    public static int getDarkerShade(int color) {
        // The result is opaque whatever the input alpha; a channel of 200 becomes 180.
        return Color.rgb((int) (Color.red(color) * SHADE_FACTOR),
                (int) (Color.green(color) * SHADE_FACTOR),
                (int) (Color.blue(color) * SHADE_FACTOR));

    }

    public static int manipulateColor(int color, float factor) {
        int a = Color.alpha(color);
        int r = Math.round(Color.red(color) * factor);
        int g = Math.round(Color.green(color) * factor);
        int b = Math.round(Color.blue(color) * factor);
        // Alpha is kept, and each channel is capped at 255, so a factor of 1.5 turns 200 into 300
        // and then 255.
        return Color.argb(a,
                Math.min(r, 255),
                Math.min(g, 255),
                Math.min(b, 255));
    }
}
