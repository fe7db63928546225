/*
 * Tints the material button's background with the palette's primary colour once, at construction,
 * after any backgroundTint from XML has been applied, so this tint replaces it.
 */
package com.galtavel.usga.ui.widget

import android.content.Context
import android.content.res.ColorStateList
import android.util.AttributeSet
import com.galtavel.usga.helper.util.ColorPalette
import com.google.android.material.button.MaterialButton

/**
 * Filled button in the palette's primary colour.
 */
class USGAButton @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null
) : MaterialButton(context, attrs) {

    init {
        backgroundTintList = ColorStateList.valueOf(ColorPalette.primaryColor)
    }
}
