/*
 * Event for TRIAL_USED that writes holeType into the Intent under the "holeType" key as an Int.
 */
package com.galtavel.usga

import android.content.Intent

data class TrialUsed(val holeType: Int) : Event(GLAction.TRIAL_USED) {
    public override fun getExtra(intent: Intent): Intent {
        intent.putExtra("holeType", holeType)
        return intent
    }

    public override fun hasExtra() = true
}
