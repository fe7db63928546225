/*
 * On success, stores the result's two maps as phs and sos, recomputes items and golfers, and
 * builds a new ChAdapter with the old adapter's context. The scroll position is read before the
 * rebuild and restored after it; failures do nothing.
 */
package com.lanrivel.ui

import com.lanrivel.network.GhinCallback
import com.lanrivel.ui.GhinMatchSetupActivity.ChAdapter

import java.util.ArrayList
import java.util.HashMap

class GolfersAdapterDismissCallback(private val activity: GhinMatchSetupActivity, private val adapter: ChAdapter) : GhinCallback {
    override fun onSuccess(result: Any) {
        val phsAndSos = result as ArrayList<*>
        activity.phs = phsAndSos[0] as HashMap<*, *>
        activity.sos = phsAndSos[1] as HashMap<*, *>
        // Index and offset are captured before the adapter is replaced, because setting an adapter
        // resets the list's position.
        val index = activity.list!!.firstVisiblePosition
        val v = activity.list!!.getChildAt(0)
        val top = if (v == null) 0 else v.top - activity.list!!.paddingTop
        activity.items = activity.computeItems(activity.course, activity.selectedSegment)
        // refreshedFollowedGolfers must already be set, or the !! throws.
        activity.computeGolfers(activity.refreshedFollowedGolfers!!)
        activity.mAdapter = activity.ChAdapter(activity.items, adapter.ctx)
        activity.list!!.adapter = activity.mAdapter
        activity.list!!.setSelectionFromTop(index, top)
    }

    override fun onFailure(error: String) {

    }
}
