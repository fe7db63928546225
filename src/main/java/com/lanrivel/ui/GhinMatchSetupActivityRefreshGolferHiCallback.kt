/*
 * Receives one golfer's handicap index lookup and hands control back to the activity's
 * refreshGolfersHi with the next index into followedGolfers.
 */
package com.lanrivel.ui

import com.lanrivel.model.Golfer
import com.lanrivel.network.GhinCallback

import java.util.ArrayList

/**
 * counter is this golfer's index in followedGolfers.
 */
class GhinMatchSetupActivityRefreshGolferHiCallback(private val golfer: Golfer, private val activity: GhinMatchSetupActivity, private val followedGolfers: ArrayList<Golfer>, private val counter: Int) : GhinCallback {
    /**
     * Each golfer's refresh moves the loop on by one index, whether it succeeds or fails.
     */
    override fun onSuccess(result: Any) {
        // The result must be a String; any other type throws here, before the loop is moved on.
        golfer.hiDisplay = result as String
        activity.refreshGolfersHi(followedGolfers, counter + 1)
    }

    /**
     * A failed lookup leaves the old hiDisplay in place but still moves on, so one failure does
     * not stop the rest.
     */
    override fun onFailure(error: String) {
        activity.refreshGolfersHi(followedGolfers, counter + 1)
    }
}
