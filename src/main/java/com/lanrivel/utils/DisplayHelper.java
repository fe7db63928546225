/*
 * Unit conversion for layout code: dpToPx scales by the display density, so 16dp on a 2.0-density
 * screen gives 32px.
 */
package com.lanrivel.utils;

import android.content.Context;
import android.util.TypedValue;

public class DisplayHelper {

    /**
     * Converts density-independent pixels to pixels for the context's display.
     */
    public static float dpToPx(Context context, float dp) {
        return TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp, context.getResources().getDisplayMetrics());
    }
}
