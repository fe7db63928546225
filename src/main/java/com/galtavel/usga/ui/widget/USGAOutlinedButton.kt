/*
 * Material button that defaults to the outlined button style and, at construction, sets its stroke
 * and text to the palette's primary color. Because init runs after the superclass reads its
 * attributes, XML values for these two colors are overridden.
 */
package com.galtavel.usga.ui.widget

import android.content.Context
import android.content.res.ColorStateList
import android.graphics.Color
import android.util.AttributeSet
import com.galtavel.usga.R
import com.galtavel.usga.helper.util.ColorPalette
import com.google.android.material.button.MaterialButton

class USGAOutlinedButton @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = com.google.android.material.R.attr.materialButtonOutlinedStyle
): MaterialButton(context, attrs, defStyleAttr) {

    init {
        val primaryColor = Color.parseColor(ColorPalette.primaryColorCode)

        strokeColor = ColorStateList.valueOf(primaryColor)

        setTextColor(primaryColor)
    }
}
