/*
 * Inflates the custom club card; setData writes the club name into its label and gives the label a
 * rounded background in the primary colour.
 */
package com.galtavel.usga.ui.widget

import android.content.Context
import android.graphics.drawable.GradientDrawable
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import com.galtavel.usga.R
import com.galtavel.usga.helper.util.ColorPalette

/**
 * Club card of the shot list for a custom club (play_club_custom): just its name.
 */
class PlayCustomClubView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null
) : ConstraintLayout(context, attrs) {

    init {
        LayoutInflater.from(context).inflate(R.layout.play_club_custom, this)
    }

    fun setData(clubName: String) {
        findViewById<TextView>(R.id.customName)?.apply {
            text = clubName
            background = GradientDrawable().apply {
                // A 5 dp radius in pixels; a new drawable is built on every setData call.
                cornerRadius = resources.displayMetrics.density * 5
                setColor(ColorPalette.primaryColor)
            }
        }
    }
}
