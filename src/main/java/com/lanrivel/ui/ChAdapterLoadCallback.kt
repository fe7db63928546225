/*
 * Receives a two-element list of string maps from a network call, stores them on the activity, and
 * rebinds the list adapter without moving the scroll position.
 */
package com.lanrivel.ui

import android.view.View
import android.widget.ListAdapter

import com.lanrivel.network.GhinCallback

class ChAdapterLoadCallback(private val activity: GhinHandicapCalculatorActivity): GhinCallback {

    override fun onSuccess(result: Any) {
        val results: ArrayList<*> = result as ArrayList<*>
        activity.phs = results[0] as HashMap<String, String>
        activity.sos = results[1] as HashMap<String, String>

        val position: Int = activity.list!!.firstVisiblePosition
        val firstV: View? = activity.list!!.getChildAt(0)
        // Pixel offset of the first visible row below the list's padding; 0 when no rows are laid
        // out.
        val top: Int = if (firstV == null) 0 else firstV.top - activity.list!!.paddingTop

        activity.list!!.adapter = activity.mAdapter as ListAdapter
        activity.list!!.setSelectionFromTop(position, top)
    }

    override fun onFailure(error: String) {}
}
