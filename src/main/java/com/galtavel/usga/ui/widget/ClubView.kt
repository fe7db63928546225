/*
 * Shows a club as an inflated layout with a title and a club-type icon, tinted with one control
 * color. setData fills in the title text, the title size and the icon, then always finishes with
 * setControlColor. setControlColor applies the color to this view's border, the title background
 * and the icon tint. A null color falls back to the color parsed from
 * ColorPalette.primaryColorCode.
 */
package com.galtavel.usga.ui.widget

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.util.AttributeSet
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import com.galtavel.usga.R
import com.galtavel.usga.helper.util.ColorPalette
import com.galtavel.usga.helper.util.setBorderColor
import com.galtavel.usga.models.Club
import com.galtavel.usga.util.CommonUtil
import com.galtavel.usga.util.GolfLogicUtil

class ClubView : ConstraintLayout {
    /**
     * Kotlin runs this init block in each secondary constructor right after its super call, so the
     * children exist before any setter looks them up by id.
     */
    init {
        (context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater).inflate(
            R.layout.club_view,
            this
        )
    }

    constructor(ctx: Context) : super(ctx)
    constructor(ctx: Context, attributeSet: AttributeSet) : super(ctx, attributeSet)
    constructor(ctx: Context, attributeSet: AttributeSet, defStyleAttr: Int) : super(ctx, attributeSet, defStyleAttr)


    fun setControlColor(countryClubControlColorCode: Int){
        setBorderColor(
            12,
            6,
            countryClubControlColorCode
        )
        val flTitle = findViewById<View>(R.id.flTitle)
        val drawable = GradientDrawable()
        // GradientDrawable takes x/y radius pairs for top-left, top-right, bottom-right and
        // bottom-left, so only the top corners of the title strip get a 12px radius.
        drawable.cornerRadii = floatArrayOf(12F, 12F, 12F, 12F, 0F, 0F, 0F, 0F)
        drawable.setColor(countryClubControlColorCode)
        flTitle.background = drawable
        findViewById<ImageView>(R.id.ivClub).setColorFilter(
            countryClubControlColorCode
        )
    }

    fun setData(
        club: Club,
        countryClubControlColorCode: Int? = null,
        textSize: Int = R.dimen.font_medium
    ){
        val tvTitle = findViewById<TextView>(R.id.tvTitle)
        tvTitle.text = club.clubName
        // textSize is a dimension resource id; it is resolved to pixels and applied with
        // COMPLEX_UNIT_PX so the value is not scaled a second time.
        tvTitle.setTextSize(TypedValue.COMPLEX_UNIT_PX, tvTitle.resources.getDimension(textSize))

        val clubType = club.clubTypeEnum
        findViewById<ImageView>(R.id.ivClub).setImageDrawable(
            CommonUtil.getDrawable(findViewById<ImageView>(R.id.ivClub).context,
                GolfLogicUtil.getImageAsPerClubType(clubType))
        )
        setControlColor(countryClubControlColorCode?: Color.parseColor(ColorPalette.primaryColorCode))
    }
}
