/*
 * Inflates the club cell layout into itself, fills it from a Club in setData and sends taps to a
 * ClubItemListener. Remove mode lives in a field that the click listener reads at tap time, so
 * setInRemoveMode can be toggled after setData without rebinding.
 */
package com.galtavel.usga.ui.widget

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import com.galtavel.usga.R
import com.galtavel.usga.helper.util.ColorPalette
import com.galtavel.usga.helper.util.setBorderColor
import com.galtavel.usga.interfaces.ClubItemListener
import com.galtavel.usga.models.Club
import com.galtavel.usga.util.CommonUtil
import com.galtavel.usga.util.GolfLogicUtil

/**
 * A club of the bag in the My Bag grid (club_detail_view): its icon, name, hit distance and range.
 * Tapping it selects the club; in remove mode a remove mark shows and tapping it removes the club.
 */
class ClubDetailView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null
) : ConstraintLayout(context, attrs) {

    private var inRemoveMode = false

    init {
        LayoutInflater.from(context).inflate(R.layout.club_detail_view, this)
    }

    fun setInRemoveMode(removeMode: Boolean) {
        inRemoveMode = removeMode
        // Lookups are null-safe, so a layout without the remove icon still works.
        findViewById<View>(R.id.ivRemoveClub)?.visibility = if (removeMode) View.VISIBLE else View.GONE
    }

    fun setData(club: Club, listener: ClubItemListener?) {
        findViewById<TextView>(R.id.tvClubName)?.text = club.clubName
        findViewById<TextView>(R.id.tvClubHitDistance)?.text = club.hitDistance.toString()
        findViewById<TextView>(R.id.tvRange)?.text =
            context.getString(R.string.distance_range, club.startDistance, club.endDistance)
        findViewById<ImageView>(R.id.ivClub)?.setImageDrawable(
            CommonUtil.getDrawable(context, GolfLogicUtil.getImageAsPerClubType(club.clubTypeEnum))
        )
        setBorderColor(12, 6, ColorPalette.primaryColor)
        // Each setData replaces the previous listener, so a reused cell reports only its latest
        // club.
        setOnClickListener {
            // The putter can never be removed: in remove mode, a tap on the putter still selects
            // it.
            if (inRemoveMode && !club.isPutter) listener?.onClubRemove(club) else listener?.onClubSelection(club)
        }
    }
}
