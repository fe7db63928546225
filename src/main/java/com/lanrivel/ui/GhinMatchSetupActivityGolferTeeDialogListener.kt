/*
 * Handles the tee-picker dialog for one golfer on the match setup screen. A tapped row is kept on
 * the golfer's view holder, and onFinish turns it into a Tee: the tapped tee, or the golfer's
 * stored tee for the segment, or the first tee. It then labels the tee with a side and checks that
 * side against the one golfer 0 set. If the sides agree, it writes the tee into the activity's
 * per-golfer maps and rebuilds the list at the same scroll offset. A holder value of -1 means no
 * row was tapped.
 */
package com.lanrivel.ui

import android.app.AlertDialog
import android.widget.ListView

import com.lanrivel.model.Golfer
import com.lanrivel.model.Tee
import com.lanrivel.ui.GhinMatchSetupActivity.ChAdapter
import com.lanrivel.ui.GhinMatchSetupActivity.ChAdapter.GolfersAdapter.GolferViewHolder
import com.lanrivel.utils.GhinCustomDialogListener
import com.alrilio.android.leaguegenius.R

import java.util.ArrayList

/**
 * golferIndex 0 marks the golfer whose choice sets the defaults for everyone else. is9Hole picks
 * which of the activity's two tee maps receives the result, while selectedSegment picks the side
 * label.
 */
class GhinMatchSetupActivityGolferTeeDialogListener(private val golferHolder: GolferViewHolder, private val activity: GhinMatchSetupActivity, private val golfer: Golfer, private val golferTees: ArrayList<Tee>, private val golferIndex: Int, private val golferGender: String?, private val is9Hole: Boolean, private val adapter: ChAdapter) : GhinCustomDialogListener {
    override fun onItemClicked(listView: ListView, position: Int) {
        // The holder keeps only the latest tap, so tapping another row before finishing replaces
        // the earlier choice.
        golferHolder.selectedPosition = position
    }

    override fun onFinish() {
        var tee: Tee? = null
        val selectedPosition = golferHolder.selectedPosition
        // Position -1 means no row was tapped, so keep the golfer's stored tee for this segment or
        // fall back to the first tee.
        if (selectedPosition == -1) {
            if (activity.selectedSegment == 0 || activity.selectedSegment == 2)
                // Both activity maps must already exist or the !! throws. If a golfer has no
                // stored tee and golferTees is empty, golferTees[0] throws.
                tee = if (activity.selectedTees18H!!.containsKey(golfer.ghinNumber))
                    // A stored entry may itself be null, so tee can stay null from here on.
                    activity.selectedTees18H!![golfer.ghinNumber] as Tee?
                else
                    golferTees[0]
            else
                tee = if (activity.selectedTees9H!!.containsKey(golfer.ghinNumber))
                    activity.selectedTees9H!![golfer.ghinNumber] as Tee?
                else
                    golferTees[0]
        } else {
            // The position indexes golferTees directly, so the dialog must list exactly these tees
            // in this order.
            tee = golferTees[selectedPosition]
        }
        val teeSide: String
        // Segments 0 and 2 are played as 18 holes; any other segment is a nine, front or back
        // chosen by the tee type.
        if (activity.selectedSegment == 0 || activity.selectedSegment == 2) {
            teeSide = "All18"
        } else {
            // Example: on segment 1, a tee whose type is "front" gets F9; any other type, or a
            // null tee, gets B9.
            teeSide = if (tee?.type == "front") "F9" else "B9"
        }
        // The label is set before the check below so that the comparison with nineHolesTeeType
        // sees this choice.
        tee?.teeSetSide = teeSide
        // Golfer 0 sets the defaults: the gender-matched default tee and the nine-hole side every
        // other golfer must match.
        if (golferIndex == 0) {
            // The flag is set at most once, and only while the counter is still zero.
            if (!activity.changeTeesToLoggedInGolferTee && activity.loggedInUserTeeChangeCounter == 0) {
                activity.changeTeesToLoggedInGolferTee = true
                activity.loggedInUserTeeChangeCounter += 1
            }
            // Any other gender value, including null, leaves both default tees unchanged.
            when (golferGender) {
                "M", "Male" -> activity.defaultTeeM = tee
                "F", "Female" -> activity.defaultTeeF = tee
            }
            // The side every other golfer must match: the nine of this tee, or All18 on 18 holes.
            activity.nineHolesTeeType = teeSide
        }
        // Every other golfer must play the same nine as the logged-in golfer
        if (tee?.teeSetSide != activity.nineHolesTeeType && golferIndex != 0) {
            // Example: golfer 0 picked a front tee on segment 1, so the side is F9, and a later
            // golfer who picks a back tee gets B9 and sees this dialog. A null tee never matches
            // and always lands here.
            AlertDialog.Builder(activity)
                    .setMessage(R.string.select_same_tee_side_message)
                    .setPositiveButton(
                            "OK"
                    ) { dialog1, whichButton -> }
                    .show()
            // Leaving here skips storing the tee and rebuilding the list, so the golfer's earlier
            // choice stays in place.
            return
        }
        if (tee != null) {
            tee.teeSetSide = teeSide
            // The map is keyed by GHIN number, so a second choice for the same golfer replaces the
            // first.
            activity.golfersTeesInfo[golfer.ghinNumber] = tee
            if (golferIndex == 0) {
                // Only golfer 0's tee becomes the current tee, stored as the 9- or 18-hole
                // selection according to is9Hole rather than the segment.
                activity.currentTee = tee
                if (is9Hole)
                    activity.selectedTee9 = tee
                else
                    activity.selectedTee18 = tee
            }
        }
        // The tee is stored even when null, and the list is rebuilt with a new ChAdapter so rows
        // show the new tee without losing scroll position.
        if (is9Hole) {
            activity.selectedTees9H!![golfer.ghinNumber] = tee
            // The first visible row and its top offset, less the list padding, are read before the
            // adapter is swapped, and setSelectionFromTop restores them afterwards.
            val index = activity.list!!.firstVisiblePosition
            val v = activity.list!!.getChildAt(0)
            // With no child view laid out, the offset falls back to 0.
            val top = if (v == null) 0 else v.top - activity.list!!.paddingTop
            activity.mAdapter = activity.ChAdapter(activity.items, adapter.ctx)
            activity.list!!.adapter = activity.mAdapter
            activity.list!!.setSelectionFromTop(index, top)
        } else {
            // This is the same scroll-keeping rebuild as the 9-hole branch, except that it stores
            // into the 18-hole map.
            activity.selectedTees18H!![golfer.ghinNumber] = tee
            val index = activity.list!!.firstVisiblePosition
            val v = activity.list!!.getChildAt(0)
            val top = if (v == null) 0 else v.top - activity.list!!.paddingTop
            activity.mAdapter = activity.ChAdapter(activity.items, adapter.ctx)
            activity.list!!.adapter = activity.mAdapter
            activity.list!!.setSelectionFromTop(index, top)
        }
    }
}
