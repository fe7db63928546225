/*
 * On success, stores the result list's two maps in the activity's phs and sos, then reattaches the
 * adapter while keeping the list's scroll position; failures are ignored.
 */
package com.lanrivel.ui

import com.lanrivel.network.GhinCallback

class ChAdapterRefreshCallback(private val activity: GhinMatchSetupActivity) : GhinCallback {

    override fun onSuccess(result: Any) {
        val phsAndSos = result as ArrayList<*>
        activity.phs = phsAndSos[0] as HashMap<*, *>
        activity.sos = phsAndSos[1] as HashMap<*, *>
        val index = activity.list!!.firstVisiblePosition
        val v = activity.list!!.getChildAt(0)
        // Offset of the first visible row below the top padding, or 0 with no child, so the scroll
        // position can be restored.
        val top = if (v == null) 0 else v.top - activity.list!!.paddingTop
        activity.list!!.adapter = activity.mAdapter
        activity.list!!.setSelectionFromTop(index, top)
    }

    override fun onFailure(error: String) {

    }
}
