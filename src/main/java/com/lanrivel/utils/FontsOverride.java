/*
 * Swaps a font into Typeface's static default fields by reflection, so it affects only views that
 * read those fields after it runs.
 */
package com.lanrivel.utils;

import android.content.Context;
import android.graphics.Typeface;
import android.util.Log;

import java.lang.reflect.Field;

public class FontsOverride {

    /**
     * Replaces one of Typeface's static default faces (field name "DEFAULT", "SERIF", ...) with
     * the font in the given asset, so views without a typeface of their own use it. Where the
     * platform does not allow the replacement, the system face stays.
     */
    public static void setDefaultFont(Context context, String staticTypefaceFieldName, String fontAssetName) {
        // The asset is loaded before the try block, so a missing asset throws from createFromAsset
        // and is not logged below.
        Typeface font = Typeface.createFromAsset(context.getAssets(), fontAssetName);
        try {
            Field field = Typeface.class.getDeclaredField(staticTypefaceFieldName);
            field.setAccessible(true);
            field.set(null, font);
        } catch (NoSuchFieldException | IllegalAccessException | RuntimeException e) {
            Log.w("FontsOverride", "Cannot replace Typeface." + staticTypefaceFieldName, e);
        }
    }
}
