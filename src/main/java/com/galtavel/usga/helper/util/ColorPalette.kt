package com.galtavel.usga.helper.util

import android.content.res.ColorStateList
import android.graphics.Color
import android.view.View
import android.widget.TextView

/**
 * The state association colour the SDK screens are drawn in; bound as a data-binding variable.
 */
object ColorPalette {
    var primaryColorCode: String = "#385670"

    val primaryColor: Int
        get() = Color.parseColor(primaryColorCode)

    /**
     * Text views take the colour as text colour, other views as background tint.
     */
    fun setTint(view: View) {
        if (view is TextView) {
            view.setTextColor(primaryColor)
        } else {
            view.backgroundTintList = ColorStateList.valueOf(primaryColor)
        }
    }
}
