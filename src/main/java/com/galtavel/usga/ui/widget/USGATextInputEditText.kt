/*
 * Text input that tints its background with the primary color while focused and light gray
 * otherwise. It also applies a shared cursor and text color helper when the custom
 * stateAttributionText attribute is true.
 */
package com.galtavel.usga.ui.widget

import android.content.Context
import android.content.res.ColorStateList
import android.graphics.Color
import android.util.AttributeSet
import androidx.core.content.ContextCompat
import com.galtavel.usga.R
import com.galtavel.usga.helper.util.ColorPalette
import com.galtavel.usga.helper.util.setStateAttributionCursorAndTextColor
import com.google.android.material.textfield.TextInputEditText

class USGATextInputEditText @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null
) : TextInputEditText(context, attrs) {
    init {
        backgroundTintList = getColorStateList()

        val typedArray = context.obtainStyledAttributes(
            attrs, R.styleable.USGATextInputEditText
        )
        // Only the attributes actually set are walked; the loop stops at stateAttributionText, and
        // a false or absent value leaves the default colors.
        for (i in 0 until typedArray.indexCount) {
            val attr = typedArray.getIndex(i)
            if (attr == R.styleable.USGATextInputEditText_stateAttributionText) {
                val value = typedArray.getBoolean(attr, false)
                if (value) {
                    setStateAttributionCursorAndTextColor(this)
                }
                break
            }
        }
        // The typed array must be recycled once read so it returns to the shared pool.
        typedArray.recycle()
    }

    private fun getColorStateList(): ColorStateList {
        // Focused is listed first because the spec holding 0 matches any state and so acts as the
        // fallback.
        val states = arrayOf(
            intArrayOf(android.R.attr.state_focused),
            intArrayOf(0)
        ) // Default state
        val accent = Color.parseColor(ColorPalette.primaryColorCode)
        val colors = intArrayOf(
            accent,
            ContextCompat.getColor(context, R.color.color_light_gray)
        )
        return ColorStateList(states, colors)
    }
}
