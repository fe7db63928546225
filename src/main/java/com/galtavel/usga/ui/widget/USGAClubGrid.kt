/*
 * Custom ConstraintLayout that shows one club's distance range. It inflates a fixed layout of
 * dividers, background and text views. setClubData then fills the texts, tints the background and
 * dividers with a color chosen by club type, and adds or removes thin gray scale lines so their
 * count matches the range's span. The view stays invisible until setClubData receives a club whose
 * id is not a dummy id. lineIds tracks the scale lines so that later calls can grow or shrink them
 * incrementally.
 */
package com.galtavel.usga.ui.widget

import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.ConstraintSet
import com.galtavel.usga.R
import com.galtavel.usga.extension.dpToPixel
import com.galtavel.usga.extension.getCompatColor
import com.galtavel.usga.helper.util.ColorPalette
import com.galtavel.usga.models.Club
import com.galtavel.usga.util.GolfLogicUtil

class USGAClubGrid : ConstraintLayout {
    /**
     * Ids of the scale line views added so far, in stacking order, so the last entry is the bottom
     * line and the anchor for the next one.
     */
    private val lineIds = mutableListOf<Int>()

    /**
     * Color used for the background and dividers; it starts as the palette's primary color and is
     * replaced per club type in setClubData.
     */
    private var clubColor: Int = 0

    /**
     * Last flag passed to setIsSelected, replayed by setClubData so a new club keeps the current
     * selection state.
     */
    private var isClubSelected = false

    /**
     * Each constructor does the same setup: it inflates club_grid into this view, makes it
     * non-clickable and invisible until valid club data arrives, adds dpToPixel(2) of top and
     * bottom padding, and seeds the color from the palette.
     */
    constructor(ctx: Context) : super(ctx) {
        (context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater).run {
            inflate(R.layout.club_grid, this@USGAClubGrid)
        }
        isClickable = false
        visibility = View.INVISIBLE
        setPadding(0, dpToPixel(2).toInt(), 0, dpToPixel(2).toInt())
        clubColor = Color.parseColor(ColorPalette.primaryColorCode)
    }

    constructor(ctx: Context, attributeSet: AttributeSet) : super(ctx, attributeSet) {
        (context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater).run {
            inflate(R.layout.club_grid, this@USGAClubGrid)
        }
        isClickable = false
        visibility = View.INVISIBLE
        setPadding(0, dpToPixel(2).toInt(), 0, dpToPixel(2).toInt())
        clubColor = Color.parseColor(ColorPalette.primaryColorCode)
    }

    constructor(ctx: Context, attributeSet: AttributeSet, defStyleAttr: Int) : super(
        ctx,
        attributeSet,
        defStyleAttr
    ) {
        (context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater).run {
            inflate(R.layout.club_grid, this@USGAClubGrid)
        }
        isClickable = false
        visibility = View.INVISIBLE
        setPadding(0, dpToPixel(2).toInt(), 0, dpToPixel(2).toInt())
        clubColor = Color.parseColor(ColorPalette.primaryColorCode)
    }

    /**
     * Brings the number of scale lines to endDistance minus startDistance; for example, 150 to 155
     * gives 5. Growing clones the current constraints, appends only the missing lines and applies
     * the set once at the end. Shrinking removes the surplus from the end of the list. A zero or
     * negative span removes every line, and an equal count leaves the views untouched.
     */
    private fun addOrRemoveScaleLines(club: Club) {
        val numberOfLines = club.endDistance - club.startDistance
        when {
            numberOfLines > lineIds.size -> {
                val constraintSet = ConstraintSet()
                constraintSet.clone(this)
                // New lines hang off the current bottom line, or off the parent when none exist
                // yet.
                var previousViewId = if (lineIds.isEmpty()) null else lineIds.last()
                // Each new line is stacked below the previous one
                for (index in 1..numberOfLines - lineIds.size) {
                    // The id is 70000 plus the previous id (0 when there is none) plus the loop
                    // index, so the first line of an empty grid gets 70001.
                    val i = (previousViewId ?: 0) + index
                    val viewId: Int = i + 70000
                    val view = View(context).apply {
                        id = viewId
                        layoutParams = ConstraintLayout.LayoutParams(
                            ConstraintLayout.LayoutParams.WRAP_CONTENT,
                            ConstraintLayout.LayoutParams.WRAP_CONTENT
                        )
                        setBackgroundColor(context.getCompatColor(R.color.color_mid_gray))
                    }
                    addView(view)
                    constraintSet.apply {
                        connect(view.id, ConstraintSet.END, ConstraintSet.PARENT_ID, ConstraintSet.END)
                        connect(
                            view.id,
                            ConstraintSet.TOP,
                            previousViewId ?: ConstraintSet.PARENT_ID,
                            ConstraintSet.TOP,
                            when (previousViewId) {
                                // Margins are in pixels: the first line sits 60 below the parent's
                                // top, less the top padding, and each later line sits 60 below the
                                // top of the one before it.
                                null -> 60 - paddingTop
                                else -> 60
                            }
                        )
                        constrainHeight(view.id, dpToPixel(1).toInt())
                        constrainWidth(view.id, dpToPixel(20).toInt())
                    }
                    previousViewId = viewId
                    lineIds.add(viewId)
                }
                constraintSet.applyTo(this)
            }
            numberOfLines < lineIds.size -> {
                // takeLast returns a new list, so removing from lineIds inside the loop is
                // allowed; ids whose view is not found stay in the list.
                for (viewId in lineIds.takeLast(lineIds.size - numberOfLines)) {
                    findViewById<View>(viewId)?.let {
                        removeView(it)
                        lineIds.remove(viewId)
                    }
                }
            }
        }
    }

    private fun setDividerColor(color: Int) {
        findViewById<View>(R.id.verticalDivider).setBackgroundColor(color)
        findViewById<View>(R.id.horizontalTopDivider).setBackgroundColor(color)
        findViewById<View>(R.id.horizontalBottomDivider).setBackgroundColor(color)
    }

    private fun setViewBackgroundColor(color: Int) {
        findViewById<View>(R.id.viewBackground).apply {
            // Alpha on the background drawable uses the 0 to 255 range and is set after the color:
            // 30 leaves a faint fill, and 180 keeps the center line mostly opaque.
            setBackgroundColor(color)
        }.run { background }.alpha = 30

        findViewById<View>(R.id.viewCenterLine).apply {
            setBackgroundColor(color)
        }.run { background }.alpha = 180
    }

    @Synchronized
    fun setClubData(club: Club) {
        // A dummy club id only hides the view, leaving the texts and scale lines from the previous
        // club in place.
        if (GolfLogicUtil.isDummyClubId(club.id)) {
            visibility = View.INVISIBLE
            return
        }
        visibility = View.VISIBLE
        clubColor = GolfLogicUtil.getColorAsPerClubType(club.clubTypeEnum)
        // Repaints the background and dividers with the new club color, keeping the stored
        // selection flag.
        setIsSelected(isClubSelected)
        findViewById<TextView>(R.id.tvYards).text = context.getString(R.string.yards)
        findViewById<TextView>(R.id.tvStartDistance).text = club.startDistance.toString()
        findViewById<TextView>(R.id.tvEndDistance).text = club.endDistance.toString()
        findViewById<TextView>(R.id.tvHitDistance).text = club.hitDistance.toString()
        // The hit distance is written to two text views.
        findViewById<TextView>(R.id.tvHitDistanceWithYard).text = club.hitDistance.toString()

        addOrRemoveScaleLines(club)
    }

    /**
     * Stores the flag and recolors with clubColor; the flag itself does not change the colors
     * chosen here.
     */
    fun setIsSelected(isSelected: Boolean) {
        isClubSelected = isSelected
        setViewBackgroundColor(clubColor)
        setDividerColor(clubColor)
    }
}
