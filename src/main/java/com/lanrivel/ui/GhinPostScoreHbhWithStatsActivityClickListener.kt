/*
 * Captures one row's layout, index and views when it is created and, on click, passes them
 * together with the clicked view to GhinPostScoreHbhWithStatsActivity.onRowClick; the listener
 * holds no other logic.
 */
package com.lanrivel.ui

import android.view.View
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView

class GhinPostScoreHbhWithStatsActivityClickListener(
    private val activity: GhinPostScoreHbhWithStatsActivity,
    private val layout: RelativeLayout,
    private val index: Int,
    private val view: TextView,
    private val firstLayout: LinearLayout,
    private val secondLayout: LinearLayout,
    private val thirdLayout: LinearLayout
) : View.OnClickListener {
    override fun onClick(v: View) {
        activity.onRowClick(layout, index, view, firstLayout, secondLayout, thirdLayout, v)
    }
}
