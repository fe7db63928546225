/*
 * Derives colours from a base colour by blending it towards white or darkening it. lighten is the
 * building block: the brand-shade helpers and getColors call it with 1 minus a strength.
 * getContrast instead scales the channels down until contrastWithWhite, built on linear, reaches
 * 4.5. Everything is static, and the brand colour is read from GhinActivity where no colour is
 * passed in.
 */
package com.lanrivel.utils;

import android.content.Context;
import android.graphics.Color;

import com.lanrivel.ui.GhinActivity;

import java.util.ArrayList;

/**
 * Colours derived from the association's brand colour.
 */
public class ColorUtil {

    /**
     * Strength of the brand colour in each chart slice, by category.
     */
    private static final float[] CHART_SHADES = {1f, 0.8f, 0.6f, 0.4f, 0.25f};

    /**
     * The colour lightened towards white: ratio 0 keeps it, 1 gives white.
     */
    public static int lighten(int color, double ratio) {
        // Each channel moves the given fraction of its distance to 255, and alpha is kept.
        // Example: red 100 at ratio 0.5 becomes 100 + 155 × 0.5 = 177.5, which rounds to 178.
        return Color.argb(Color.alpha(color),
                (int) Math.round(Color.red(color) + (255 - Color.red(color)) * ratio),
                (int) Math.round(Color.green(color) + (255 - Color.green(color)) * ratio),
                (int) Math.round(Color.blue(color) + (255 - Color.blue(color)) * ratio));
    }

    /**
     * The brand colour at the given strength over white: 1 is the brand colour, 0 white.
     */
    public static int generateBrandColorShade(float strength) {
        // Example: strength 0.4 gives ratio 0.6, so a channel of 0 becomes 153.
        return lighten(GhinActivity.brandColor, 1 - strength);
    }

    public static int getLighterBrandColor() {
        // The brand colour at 40% strength.
        return generateBrandColorShade(0.4f);
    }

    public static int getLightestBrandColor() {
        // The brand colour at 10% strength, nearly white.
        return generateBrandColorShade(0.1f);
    }

    /**
     * The colour, darkened as far as needed to be readable on white and under white text
     * (contrast ratio 4.5 or more).
     */
    public static int getContrast(int color, Context context) {
        int result = color;
        // Each pass keeps 90% of every channel using integer division, for example 200, 180, 162,
        // and alpha is kept. The channels shrink towards 0 and black's ratio is 21, so the loop
        // ends. A colour that already reaches 4.5 comes back unchanged.
        while (contrastWithWhite(result) < 4.5) {
            result = Color.argb(Color.alpha(result), Color.red(result) * 9 / 10, Color.green(result) * 9 / 10, Color.blue(result) * 9 / 10);
        }
        return result;
    }

    private static double contrastWithWhite(int color) {
        double luminance = 0.2126 * linear(Color.red(color)) + 0.7152 * linear(Color.green(color)) + 0.0722 * linear(Color.blue(color));
        // The ratio of white (luminance 1) to the colour, each plus 0.05. White itself gives 1 and
        // black gives 21.
        return 1.05 / (luminance + 0.05);
    }

    private static double linear(int channel) {
        double c = channel / 255.0;
        // Converts an 8-bit channel to linear light: small values scale straight, and larger ones
        // follow the 2.4 power curve.
        return c <= 0.03928 ? c / 12.92 : Math.pow((c + 0.055) / 1.055, 2.4);
    }

    /**
     * One shade of the brand colour per category of a chart. A pie chart leaves out zero values,
     * so without withZeros the categories whose value is 0 get no colour and the rest stay in line
     * with the slices; with withZeros every category keeps its place (for the legend).
     */
    public static ArrayList<Integer> getColors(int brandColor, int[] values, boolean withZeros) {
        ArrayList<Integer> colors = new ArrayList<>();
        for (int i = 0; i < values.length; i++) {
            // Example: values {5, 0, 3} without withZeros give two colours, at strengths 1 and
            // 0.6. The shade follows the category index, not the slice index.
            if (withZeros || values[i] != 0) {
                // Categories past the fifth reuse the 0.25 strength.
                colors.add(lighten(brandColor, 1 - CHART_SHADES[Math.min(i, CHART_SHADES.length - 1)]));
            }
        }
        return colors;
    }
}
