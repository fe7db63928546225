/*
 * Inflates a club card layout, and setData fills it from a Club with the name, the hit distance
 * and a formatted start-to-end range. The distance, unit label and range prompt are recolored to
 * the palette's primary color. The club data area gets a new rounded shape in that color, and the
 * range area gets a drawable tinted the same way. Distances are shown exactly as stored on the
 * club, with no unit conversion.
 */
package com.galtavel.usga.ui.widget

import android.content.Context
import android.content.res.ColorStateList
import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import com.galtavel.usga.R
import com.galtavel.usga.helper.util.ColorPalette
import com.galtavel.usga.models.Club
import kotlin.math.roundToInt

class PlayClubView : ConstraintLayout {
    constructor(ctx: Context) : super(ctx) {
        (context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater)
            .inflate(R.layout.play_club_view,this)
    }

    constructor(ctx: Context, attributeSet: AttributeSet) : super(ctx,attributeSet) {
        (context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater)
            .inflate(R.layout.play_club_view,this)
    }

    constructor(ctx: Context, attributeSet: AttributeSet, defStyleAttr: Int) : super(
        ctx,
        attributeSet,
        defStyleAttr
    ) {
        (context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater)
            .inflate(R.layout.play_club_view,this)
    }

    /**
     * The result is rounded to whole pixels; with a density of 2.75, 5dp gives 13.75 and becomes
     * 14.0.
     */
    private fun dpToPx(dp: Int): Float {
        val density = context.resources.displayMetrics.density
        return (dp * density).roundToInt().toFloat()
    }

    fun setData(club: Club){
        val _clName = findViewById<TextView>(R.id.tvClubName)
        val _targetDist = findViewById<TextView>(R.id.tvClubTargetDist)
        val _clubDistRange = findViewById<TextView>(R.id.tvCLubRange)
        val _rangePrompt = findViewById<TextView>(R.id.tvCLubRangePrompt)
        val _yds = findViewById<TextView>(R.id.yds)

        val _clubDataLay = findViewById<LinearLayout>(R.id.clubDataLay)

        val rangeLay = findViewById<LinearLayout>(R.id.rangeLay)

        _clName.text = club.clubName
        _targetDist.text = club.hitDistance.toString()
        // Both bounds are passed as format arguments to the distance_range string resource.
        _clubDistRange.text = context.getString(R.string.distance_range, club.startDistance, club.endDistance)

        _targetDist.setTextColor(Color.parseColor(ColorPalette.primaryColorCode))
        _yds.setTextColor(Color.parseColor(ColorPalette.primaryColorCode))
        _rangePrompt.setTextColor(Color.parseColor(ColorPalette.primaryColorCode))

        val shape = GradientDrawable()
        // There are eight values because each of the four corners takes an x and a y radius, so
        // every corner is rounded by 5dp in both directions.
        shape.cornerRadii = floatArrayOf(dpToPx(5),dpToPx(5),dpToPx(5),dpToPx(5),dpToPx(5),dpToPx(5),dpToPx(5),dpToPx(5))
        shape.setColor(Color.parseColor(ColorPalette.primaryColorCode))
        _clubDataLay.background = shape

        // The resource is set first and then tinted, so the tint list replaces the drawable's own
        // colors with the primary color.
        rangeLay.setBackgroundResource(R.drawable.club_g1)
        rangeLay.backgroundTintList = ColorStateList.valueOf(Color.parseColor(ColorPalette.primaryColorCode))

    }
}
