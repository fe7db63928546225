/*
 * Inflates the putt map button using the same two-colour scheme as the heat map button.
 * setSelection, called once from init, sets the selected flag, the background and the text colour
 * together so they cannot drift apart.
 */
package com.galtavel.usga.ui.widget

import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout
import android.widget.TextView
import com.galtavel.usga.R
import com.galtavel.usga.helper.util.ColorPalette

/**
 * Switches the green view to the putt breaks map (button_putt_map). Selected it is filled with the palette's
 * primary colour and has white text, otherwise white with text in the primary colour.
 */
class PuttMapButton @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    LinearLayout(context, attrs) {

    init {
        LayoutInflater.from(context).inflate(R.layout.button_putt_map, this)
        setSelection(false)
    }

    fun setSelection(selected: Boolean) {
        isSelected = selected
        setBackgroundColor(if (selected) ColorPalette.primaryColor else Color.WHITE)
        // A layout without puttmapBtn gets only the background change.
        findViewById<TextView>(R.id.puttmapBtn)?.setTextColor(if (selected) Color.WHITE else ColorPalette.primaryColor)
    }
}
