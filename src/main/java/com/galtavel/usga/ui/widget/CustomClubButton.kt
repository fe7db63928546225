/*
 * Inflates a club-button layout into itself and fills the rounded background of its main layout
 * with the palette's primary color as soon as it is built. After that, callers use setMode to pick
 * the icon, its tint, and whether the icon or the text label shows, and setClubTrackInfo to fill
 * that label.
 */
package com.galtavel.usga.ui.widget

import android.content.Context
import android.content.res.ColorStateList
import android.graphics.drawable.GradientDrawable
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import com.galtavel.usga.R
import com.galtavel.usga.helper.util.ColorPalette

class CustomClubButton : ConstraintLayout {
    constructor(ctx: Context) : super(ctx) {
        (context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater).inflate(
            R.layout.custom_club_button,
            this
        )
        // This must run after the inflate above, because mainLay only exists once the layout has
        // been added to this view.
        setColor()
    }

    constructor(ctx: Context, attributeSet: AttributeSet) : super(ctx, attributeSet) {
        (context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater).inflate(
            R.layout.custom_club_button,
            this
        )
        setColor()
    }

    constructor(ctx: Context, attributeSet: AttributeSet, defStyleAttr: Int) : super(
        ctx,
        attributeSet,
        defStyleAttr
    ) {
        (context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater).inflate(
            R.layout.custom_club_button,
            this
        )
        setColor()
    }


    /**
     * The cast requires mainLay's background in the layout to be a GradientDrawable; any other
     * drawable type throws a ClassCastException here.
     */
    private fun setColor() {
        (findViewById<ConstraintLayout>(R.id.mainLay).background as GradientDrawable).setColor(
            ColorPalette.primaryColor
        )
    }


        /**
         * This only sets the text; whether the label is visible is decided by setMode.
         */
        fun setClubTrackInfo(info: String) {
        findViewById<TextView>(R.id.clTrackMode).text=info;
    }

    fun setMode(isTracking: Boolean, isEnabled: Boolean, isPremiumMember: Boolean) {
        // The parameter shadows the view's own isEnabled, so this enables or disables only the
        // inner mainLay, not the button itself.
        findViewById<ConstraintLayout>(R.id.mainLay).isEnabled = isEnabled;
        val _normalMode = findViewById<ImageView>(R.id.normalMode)
        if (!isEnabled) {
            run { _normalMode.imageTintList = ColorStateList.valueOf(ContextCompat.getColor(context, R.color.color_light_gray)) }
        } else run {
            _normalMode.imageTintList =
                ColorStateList.valueOf(ContextCompat.getColor(context, R.color.color_white))
        }

        val _trackMode = findViewById<TextView>(R.id.clTrackMode)
        if (isTracking) {
            _normalMode.visibility = View.GONE
            _trackMode.visibility = View.VISIBLE
        } else {
            _normalMode.visibility = View.VISIBLE
            _trackMode.visibility = View.GONE
        }
        // The icon is swapped even while tracking hides it, so the right one is already in place
        // when tracking ends: a bag for premium members, a small grey lock otherwise.
        if(isPremiumMember){
            _normalMode.setImageDrawable(ContextCompat.getDrawable(context, R.drawable.ic_bag))
        }else {
            _normalMode.setImageDrawable(ContextCompat.getDrawable(context, R.drawable.ic_lock_grey_small))
        }

    }
}
