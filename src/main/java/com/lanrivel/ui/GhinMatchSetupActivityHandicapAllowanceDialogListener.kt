/*
 * Applies the handicap allowance picked in a dialog. A click stores the row index on the activity,
 * and onFinish turns that index into an allowance value, shows it as a percent on the holder's
 * row, keeps it on the activity and rebuilds the list at the same scroll offset.
 */
package com.lanrivel.ui

import android.widget.ListView

import com.lanrivel.ui.GhinMatchSetupActivity.ChAdapter
import com.lanrivel.ui.GhinMatchSetupActivity.HandicapAllowanceHolder
import com.lanrivel.utils.GhinCustomDialogListener

class GhinMatchSetupActivityHandicapAllowanceDialogListener(private val activity: GhinMatchSetupActivity, private val holder: HandicapAllowanceHolder, private val adapter: ChAdapter) : GhinCustomDialogListener {
    override fun onItemClicked(listView: ListView, position: Int) {
        // Only the clicked position is recorded; it is applied in onFinish.
        activity.mSelectedCurrentHandicapAllowancePosition = position
    }

    override fun onFinish() {
        // With no click, onFinish reuses the last stored position, and if that is null the !!
        // below throws.
        activity.currentHandicapAllowanceValue = activity.mSelectedCurrentHandicapAllowancePosition
        // The stored position indexes handicapAllowances, so it must lie inside that list or the
        // lookup throws.
        val handicapAllowance = activity.handicapAllowances[activity.currentHandicapAllowanceValue!!]
        // The value is shown as a percent, for example 90 becomes "90%", and the same text is read
        // out by accessibility.
        val s = """$handicapAllowance%"""
        holder.handicapAllowanceValue!!.text = s
        holder.root!!.contentDescription = "Handicap Allowance is $s"
        // The same entry is kept in handicapAllowanceValue, next to its position in
        // currentHandicapAllowanceValue.
        activity.handicapAllowanceValue = activity.handicapAllowances[activity.currentHandicapAllowanceValue!!]
        val index = activity.list!!.firstVisiblePosition
        val v = activity.list!!.getChildAt(0)
        // This is the first visible row's offset below the list padding, or 0 when no row is laid
        // out; it is restored after the adapter swap.
        val top = if (v == null) 0 else v.top - activity.list!!.paddingTop
        // The ChAdapter is rebuilt so rows that depend on the allowance redraw, keeping the
        // current scroll offset.
        activity.mAdapter = activity.ChAdapter(activity.items, adapter.ctx)
        activity.list!!.adapter = activity.mAdapter
        activity.list!!.setSelectionFromTop(index, top)
    }
}
