/*
 * Converts a length in dp to pixels, using the display density of the context's resources.
 */
package com.galtavel.usga.ui.widget.discreteslider.libs

import android.content.Context
import android.util.TypedValue

object Utils {
    fun convertDpToPixel(dp: Float, context: Context): Float =
        TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp, context.resources.displayMetrics)
}
