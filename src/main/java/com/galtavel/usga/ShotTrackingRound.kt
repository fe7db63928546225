/*
 * Event for SHOT_TRACKING_ROUND that writes roundId into the Intent under the "roundId" key, so
 * receivers read it as a Long.
 */
package com.galtavel.usga

import android.content.Intent

data class ShotTrackingRound(val roundId: Long) : Event(GLAction.SHOT_TRACKING_ROUND) {
    public override fun getExtra(intent: Intent): Intent {
        intent.putExtra("roundId", roundId)
        return intent
    }

    public override fun hasExtra(): Boolean {
        return true
    }
}
