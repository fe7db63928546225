/*
 * Material switch whose thumb is tinted at construction: the palette's primary color when checked,
 * and light gray otherwise.
 */
package com.galtavel.usga.ui.widget

import android.content.Context
import android.content.res.ColorStateList
import android.util.AttributeSet
import androidx.core.content.ContextCompat
import com.galtavel.usga.R
import com.galtavel.usga.helper.util.ColorPalette
import com.google.android.material.switchmaterial.SwitchMaterial

class USGASwitch @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = R.attr.switchStyle
) : SwitchMaterial(context, attrs, defStyleAttr) {

    init {
        thumbTintList = getSwitchThumbColorStateList()
    }

    private fun getSwitchThumbColorStateList(): ColorStateList {
        // State array for different states
        val states = arrayOf(
            intArrayOf(android.R.attr.state_checked), // Checked state
            intArrayOf(0) // Default state
        )

        // Colors for each state
        val colors = intArrayOf(ColorPalette.primaryColor, ContextCompat.getColor(context, R.color.color_light_gray))

        // Create ColorStateList
        return ColorStateList(states, colors)
    }
}
