/*
 * Inflates the score button layout and gives its main container a rounded background in the
 * primary colour, built once in init.
 */
package com.galtavel.usga.ui.widget

import android.content.Context
import android.graphics.drawable.GradientDrawable
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import com.galtavel.usga.R
import com.galtavel.usga.helper.util.ColorPalette

/**
 * The score button of the play screen (custom_score_button), filled with the palette's primary
 * colour.
 */
class CustomScoreButton @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null
) : ConstraintLayout(context, attrs) {

    init {
        LayoutInflater.from(context).inflate(R.layout.custom_score_button, this)
        findViewById<ConstraintLayout>(R.id.mainLay)?.background = GradientDrawable().apply {
            // An 8 dp corner radius converted to pixels by the screen density; for example, 24 px
            // at density 3.
            cornerRadius = resources.displayMetrics.density * 8
            setColor(ColorPalette.primaryColor)
        }
    }
}
