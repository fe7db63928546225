/*
 * Event for SCORECARD that writes holeNumber into the Intent under the "holeNumber" key, so
 * receivers read it as an Int.
 */
package com.galtavel.usga

import android.content.Intent

data class ScoreCardEvent(val holeNumber: Int) : Event(GLAction.SCORECARD) {
    public override fun getExtra(intent: Intent): Intent {
        intent.putExtra("holeNumber", holeNumber)
        return intent
    }

    public override fun hasExtra(): Boolean {
        return true
    }
}
