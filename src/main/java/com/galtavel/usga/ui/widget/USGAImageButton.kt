/*
 * Image button that tints its image with the palette's primary color at construction, using a
 * single-color state list so every state gets that color.
 */
package com.galtavel.usga.ui.widget

import android.content.Context
import android.content.res.ColorStateList
import android.graphics.Color
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatImageButton
import com.galtavel.usga.helper.util.ColorPalette

class   USGAImageButton @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null
): AppCompatImageButton(context, attrs) {

    init {
        imageTintList = ColorStateList.valueOf(Color.parseColor(ColorPalette.primaryColorCode))
    }
}
