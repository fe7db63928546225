/*
 * Inflates the close button layout into this frame and tints its cross with the palette's primary
 * colour. This happens once, at construction, so later palette changes are not picked up.
 */
package com.galtavel.usga.ui.widget

import android.content.Context
import android.content.res.ColorStateList
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import android.widget.ImageView
import com.galtavel.usga.R
import com.galtavel.usga.helper.util.ColorPalette

/**
 * Round close button (custom_close_button) with its cross in the palette's primary colour.
 */
class CustomCloseButton @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null
) : FrameLayout(context, attrs) {

    init {
        LayoutInflater.from(context).inflate(R.layout.custom_close_button, this)
        findViewById<ImageView>(R.id.imageClose)?.imageTintList = ColorStateList.valueOf(ColorPalette.primaryColor)
    }
}
