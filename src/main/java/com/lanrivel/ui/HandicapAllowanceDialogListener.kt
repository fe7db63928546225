/*
 * Lets the user pick a handicap allowance from a dialog: clicks store the index on the activity,
 * and finishing commits it, updates the row's label and accessibility text, and rebuilds the list
 * adapter while keeping the scroll position.
 */
package com.lanrivel.ui

import android.widget.ListAdapter
import android.widget.ListView

import com.lanrivel.utils.GhinCustomDialogListener

class HandicapAllowanceDialogListener(
    private val activity: GhinHandicapCalculatorActivity,
    private val handicapAllowanceHolder: GhinHandicapCalculatorActivity.HandicapAllowanceHolder,
    private val adapter: GhinHandicapCalculatorActivity.ChAdapter): GhinCustomDialogListener {

    override fun onItemClicked(listView: ListView, position: Int) {
        activity.mSelectedCurrentHandicapAllowancePosition = position
    }

    override fun onFinish() {
        // Copied only here, so closing the dialog commits the last clicked index.
        activity.currentHandicapAllowanceValue = activity.mSelectedCurrentHandicapAllowancePosition
        // The committed index selects the value from handicapAllowances, shown as an integer
        // followed by "%".
        val s = activity.handicapAllowances!![activity.currentHandicapAllowanceValue!!].toInt().toString() + "%"
        handicapAllowanceHolder.root!!.contentDescription = "Handicap Allowance is $s"
        handicapAllowanceHolder.handicapAllowanceValue!!.text = s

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
