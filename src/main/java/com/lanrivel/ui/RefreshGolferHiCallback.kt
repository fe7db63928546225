/*
 * Walks the followed golfers one at a time: each response, success or failure, calls
 * refreshGolfersHi with the next counter, and a success also stores the returned text as the
 * golfer's hiDisplay.
 */
package com.lanrivel.ui

import com.lanrivel.model.Golfer
import com.lanrivel.network.GhinCallback

class RefreshGolferHiCallback(
    private val golfer: Golfer,
    private val activity: GhinHandicapCalculatorActivity,
    private val followedGolfers: ArrayList<Golfer>,
    private val counter: Int
): GhinCallback {

    override fun onSuccess(result: Any) {
        golfer.hiDisplay = result as String
        activity.refreshGolfersHi(followedGolfers, counter + 1)
    }

    override fun onFailure(error: String) {
        activity.refreshGolfersHi(followedGolfers, counter + 1)
    }
}
