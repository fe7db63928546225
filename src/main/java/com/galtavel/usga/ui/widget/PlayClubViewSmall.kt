/*
 * Inflates a compact club card and fills it from a Club, converting distances to the unit chosen
 * in the app settings before showing them. setData picks the unit and writes the target distance,
 * range and unit label in the palette's primary color. It also gives the data area a rounded shape
 * in that color and shows a club-type icon recolored to match. getImageAsPerClubType maps each
 * club type to the drawable resource that setData uses for that icon.
 */
package com.galtavel.usga.ui.widget

import android.content.Context
import android.graphics.Color
import android.graphics.PorterDuff
import android.graphics.drawable.GradientDrawable
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import com.galtavel.usga.R
import com.galtavel.usga.config.Config
import com.galtavel.usga.core.GameManager
import com.galtavel.usga.helper.util.ColorPalette
import com.galtavel.usga.models.Club
import com.galtavel.usga.models.ClubType
import com.galtavel.usga.util.CommonUtil
import kotlin.math.roundToInt

class PlayClubViewSmall : ConstraintLayout {
    constructor(ctx: Context) : super(ctx) {
        (context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater)
            .inflate(R.layout.play_club_view_small,this)
    }

    constructor(ctx: Context, attributeSet: AttributeSet) : super(ctx,attributeSet) {
        (context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater)
            .inflate(R.layout.play_club_view_small,this)
    }

    constructor(ctx: Context, attributeSet: AttributeSet, defStyleAttr: Int) : super(
        ctx,
        attributeSet,
        defStyleAttr
    ) {
        (context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater)
            .inflate(R.layout.play_club_view_small,this)
    }

    /**
     * This rounds to whole pixels the same way; 5dp at a density of 3.0 gives exactly 15.0.
     */
    private fun dpToPx(dp: Int): Float {
        val density = context.resources.displayMetrics.density
        return (dp * density).roundToInt().toFloat()
    }

    /**
     * Driver and Wood share one drawable, and Hybrid and Iron share another. Custom reaches no
     * return in the when, so it falls through to 0, which is not a valid resource id.
     */
    fun getImageAsPerClubType(clubType: ClubType): Int {

        when (clubType) {
            ClubType.Driver -> { return R.drawable.club_g1 }
            ClubType.Wood -> { return R.drawable.club_g1 }
            ClubType.Hybrid -> { return R.drawable.club_g2 }
            ClubType.Iron -> { return R.drawable.club_g2 }
            ClubType.Wedge -> { return R.drawable.club_g3 }
            ClubType.Putter -> { return R.drawable.icon_putter }
            ClubType.Custom -> {
            }
        }
        return 0
    }

    fun setData(club: Club){
        val clubEnumType = club.clubTypeEnum
        val _clName = findViewById<TextView>(R.id.tvClubName)
        val _clubUnit = findViewById<USGATextView>(R.id.tvRangeUnit)
        val _targetDist = findViewById<TextView>(R.id.tvClubTargetDist)
        val _clubDistRange = findViewById<TextView>(R.id.tvCLubRange)
        val _rangePrompt = findViewById<TextView>(R.id.tvCLubRangePrompt)

        val _clubDataLay = findViewById<ConstraintLayout>(R.id.clubDataLay)
        val _image = findViewById<ImageView>(R.id.ivClub)

        _clName.text = club.clubName

        // These stay 0 unless the unit setting is 0 or 1; any other setting value shows zeros with
        // a yards label.
        var targetDistance: Int = 0
        var startDistance: Int = 0
        var endDistance: Int = 0
        var unitLabel: String =  context.getString(R.string.yards_abbreviation)
        // 0 = meters, 1 = yards
        when (Config.setting.prefDistanceMeasuringUnit) {
            0 -> {
                // toInt drops the fraction of each converted value, so a converted 137.9 is shown
                // as 137.
                targetDistance = GameManager.convertDistanceToMeter(club.hitDistance.toDouble()).toInt()
                startDistance = GameManager.convertDistanceToMeter(club.startDistance.toDouble()).toInt()
                endDistance = GameManager.convertDistanceToMeter(club.endDistance.toDouble()).toInt()
                unitLabel = context.getString(R.string.meters_abbreviation)
            }
            1 -> {
                targetDistance = club.hitDistance
                startDistance = club.startDistance
                endDistance = club.endDistance
                unitLabel =  context.getString(R.string.yards_abbreviation)
            }
            else -> {
                unitLabel =  context.getString(R.string.yards_abbreviation)
            }
        }


        _targetDist.text = targetDistance.toString()
        _targetDist.setTextColor(Color.parseColor(ColorPalette.primaryColorCode))
        // The range bounds go through the distance_range format in whichever unit was chosen
        // above.
        _clubDistRange.text = context.getString(R.string.distance_range, startDistance, endDistance)
        _clubDistRange.setTextColor(Color.parseColor(ColorPalette.primaryColorCode))
        _clubUnit.text = unitLabel
        _clubUnit.setTextColor(Color.parseColor(ColorPalette.primaryColorCode))

        val shape = GradientDrawable()
        shape.cornerRadii = floatArrayOf(dpToPx(5),dpToPx(5),dpToPx(5),dpToPx(5),dpToPx(5),dpToPx(5),dpToPx(5),dpToPx(5))
        shape.setColor(Color.parseColor(ColorPalette.primaryColorCode))
        _clubDataLay.background = shape


        // The drawable id comes from the club-type mapping, so a Custom club passes 0 here.
        _image.setImageDrawable(CommonUtil.getDrawable(_image.context, getImageAsPerClubType(clubEnumType)))
        // SRC_IN keeps the icon's shape and alpha but replaces its colors with the primary color.
        _image.setColorFilter(Color.parseColor(ColorPalette.primaryColorCode), PorterDuff.Mode.SRC_IN)

    }
}
