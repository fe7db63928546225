/*
 * Handles the tee-picking dialog for one golfer row: a click records the chosen index on the row's
 * view holder, and finishing resolves a tee, tags which nines it covers, stores it by ghinNumber
 * in the activity's 9-hole or 18-hole map, then rebuilds the list with its scroll kept. A holder
 * index of -1 means nothing was picked. The golfer at index 0 also sets the activity's default tee
 * for their gender.
 */
package com.lanrivel.ui

import android.widget.ListAdapter
import android.widget.ListView

import com.lanrivel.model.Golfer
import com.lanrivel.model.Tee
import com.lanrivel.utils.GhinCustomDialogListener

class GolferTeeDialogListener(
    private val golferHolder: GhinHandicapCalculatorActivity.ChAdapter.GolfersAdapter.GolferViewHolder,
    private val activity: GhinHandicapCalculatorActivity,
    private val golfer: Golfer,
    private val golferTees: ArrayList<Tee>,
    private val golferIndex: Int,
    private val golferGender: String?,
    private val is9Hole: Boolean,
    private val adapter: GhinHandicapCalculatorActivity.ChAdapter)
    : GhinCustomDialogListener {

    override fun onItemClicked(listView: ListView, position: Int) {
        // Only records the index; nothing is applied until onFinish.
        golferHolder.selectedPosition = position
    }

    override fun onFinish() {
        var selectedTee: Tee? = null
        if (golferHolder.selectedPosition == -1) {
            // Nothing picked: keep the tee chosen earlier for this golfer,
            // otherwise fall back to the first tee.
            if (activity.selectedSegment == 0) {
                if (activity.selectedTees18H!!.containsKey(golfer.ghinNumber)) {
                    selectedTee = activity.selectedTees18H!![golfer.ghinNumber]
                } else {
                    selectedTee = golferTees[0]
                }
            } else {
                if (activity.selectedTees9H!!.containsKey(golfer.ghinNumber)) {
                    selectedTee = activity.selectedTees9H!![golfer.ghinNumber]
                } else {
                    selectedTee = golferTees[0]
                }
            }
        } else {
            // selectedPosition indexes golferTees, so the dialog rows must be in the same order as
            // that list.
            selectedTee = golferTees[golferHolder.selectedPosition]
        }

        var secondNineSelected = ""
        // Segment 0 becomes All18; otherwise a tee whose type is "front" becomes F9, and any other
        // type, including a null tee, becomes B9.
        if (activity.selectedSegment == 0) {
            secondNineSelected = "All18"
        } else {
            if (selectedTee?.type.equals("front")) {
                secondNineSelected = "F9"
            } else {
                secondNineSelected = "B9"
            }
        }

        selectedTee?.teeSetSide = secondNineSelected
        if (golferIndex == 0) {
            // Runs only the first time: it sets the flag and moves the counter past 0, so later
            // picks skip it.
            if (!activity.changeTeesToLoggedInGolferTee && activity.loggedInUserTeeChangeCounter == 0) {
                activity.changeTeesToLoggedInGolferTee = true
                activity.loggedInUserTeeChangeCounter++
            }
            if (golferGender != null) {
                // Only these four strings update a default; any other gender leaves both defaults
                // unchanged.
                when (golferGender) {
                    "Male", "M" -> activity.defaultTeeM = selectedTee
                    "Female", "F" -> activity.defaultTeeF = selectedTee
                }
            }
        }

        selectedTee?.teeSetSide = secondNineSelected

        // The map written here follows is9Hole, while the fallback above follows selectedSegment.
        if (is9Hole) {
            // The map is keyed by ghinNumber, so a golfer's earlier choice for that segment is
            // replaced.
            activity.selectedTees9H!![golfer.ghinNumber] = selectedTee!!
            val position = activity.list!!.firstVisiblePosition
            val firstV = activity.list!!.getChildAt(0)
            var top = 0
            if (firstV != null) {
                top = firstV.top - activity.list!!.paddingTop
            }
            // A new ChAdapter is built from the activity's items so every row rebinds with the
            // updated tee; the saved position and top then restore the scroll.
            activity.mAdapter = activity.ChAdapter(activity.items, adapter.ctx)
            activity.list!!.adapter = activity.mAdapter as ListAdapter
            activity.list!!.setSelectionFromTop(position, top)
        } else {
            activity.selectedTees18H!![golfer.ghinNumber] = selectedTee!!
            val position = activity.list!!.firstVisiblePosition
            val firstV = activity.list!!.getChildAt(0)
            var top = 0
            if (firstV != null) {
                top = firstV.top - activity.list!!.paddingTop
            }
            activity.mAdapter = activity.ChAdapter(activity.items, adapter.ctx)
            activity.list!!.adapter = activity.mAdapter as ListAdapter
            activity.list!!.setSelectionFromTop(position, top)
        }
    }
}
