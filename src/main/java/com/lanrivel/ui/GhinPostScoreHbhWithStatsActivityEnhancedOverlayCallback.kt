/*
 * When the free trial request succeeds, marks the shared subscription's trial active, opens the
 * home page with trial_started set, and closes the stats screen's upsell overlay; a failure does
 * nothing.
 */
package com.lanrivel.ui

import android.content.Intent
import com.lanrivel.network.GhinCallback

class GhinPostScoreHbhWithStatsActivityEnhancedOverlayCallback(private val activity: GhinPostScoreHbhWithStatsActivity) : GhinCallback {
    override fun onSuccess(result: Any) {
        GhinActivity.subscription.trialActive = true
        val mIntent = Intent(activity, GhinHomePageRedesignActivity::class.java)
        mIntent.putExtra("trial_started", true)
        activity.startGhinActivity(mIntent)
        activity.hideEnhancedOverlay()
    }
    override fun onFailure(error: String) {

    }
}
