/*
 * Marks the shared subscription's trial active when the overlay's request succeeds, then opens the
 * redesigned home page; failures are ignored.
 */
package com.lanrivel.ui

import android.content.Intent
import com.lanrivel.network.GhinCallback

class EnhancedOverlayCallback(private val activity: GhinPostScoreGamesActivity) : GhinCallback {

    override fun onSuccess(result: Any) {
        GhinActivity.subscription.trialActive = true
        val intent = Intent(activity, GhinHomePageRedesignActivity::class.java)
        intent.putExtra("trial_started", true)
        activity.startGhinActivity(intent)
        // The overlay is hidden only after the home page has been started.
        activity.hideEnhancedOverlay()
    }

    override fun onFailure(error: String) {}
}
