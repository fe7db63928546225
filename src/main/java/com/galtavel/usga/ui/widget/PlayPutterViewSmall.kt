/*
 * Inflates the small putter card and recolours its putter icon with the primary colour. SRC_IN
 * keeps the icon's shape and alpha but replaces every colour, so the icon shows as a solid
 * silhouette.
 */
package com.galtavel.usga.ui.widget

import android.content.Context
import android.graphics.PorterDuff
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.ImageView
import androidx.constraintlayout.widget.ConstraintLayout
import com.galtavel.usga.R
import com.galtavel.usga.helper.util.ColorPalette

/**
 * Club card of the shot list for the putter (play_putter_view_small).
 */
class PlayPutterViewSmall @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null
) : ConstraintLayout(context, attrs) {

    init {
        LayoutInflater.from(context).inflate(R.layout.play_putter_view_small, this)
        findViewById<ImageView>(R.id.ivPutter)?.setColorFilter(ColorPalette.primaryColor, PorterDuff.Mode.SRC_IN)
    }
}
