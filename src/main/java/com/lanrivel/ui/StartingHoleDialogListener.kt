/*
 * Records the starting hole picked in a dialog. onItemClicked only stores the clicked position: in
 * startingHolePosition18 when selectedSegment is 0 or 2, otherwise in startingHolePosition9.
 * onFinish maps that position through holes and updates the holder's label and accessibility text.
 */
package com.lanrivel.ui

import android.widget.ListView

import com.lanrivel.ui.GhinMatchSetupActivity.ChAdapter.StartingHoleHolder
import com.lanrivel.utils.GhinCustomDialogListener
import com.michaelflisar.lumberjack.core.L

class StartingHoleDialogListener(private val activity: GhinMatchSetupActivity, private val holes: IntArray, private val holder: StartingHoleHolder) : GhinCustomDialogListener {
    override fun onItemClicked(listView: ListView, position: Int) {
        if (activity.selectedSegment == 0 || activity.selectedSegment == 2) {
            activity.startingHolePosition18 = position
        } else {
            activity.startingHolePosition9 = position
        }
    }

    override fun onFinish() {
        if (activity.selectedSegment == 0 || activity.selectedSegment == 2) {
            activity.startingHole18 = holes[activity.startingHolePosition18]
        } else {
            activity.startingHole9 = holes[activity.startingHolePosition9]
        }

        // The shown number is the stored value plus one: holes[position] of 3 gives "Hole 4". The
        // position must lie within holes, or indexing throws.
        val startingHole = holes[if (activity.selectedSegment == 0 || activity.selectedSegment == 2) activity.startingHolePosition18 else activity.startingHolePosition9] + 1

        holder.holeNumber!!.text = "Hole $startingHole"
        holder.root!!.contentDescription = "Selected starting hole is $startingHole"

        L.d { "Selected Starting Hole - $startingHole" }
    }
}
