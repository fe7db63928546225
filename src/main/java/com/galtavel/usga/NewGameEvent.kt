/*
 * Event for NEW_GAME that writes roundId into the Intent under the "roundId" key as a Long.
 */
package com.galtavel.usga

import android.content.Intent

data class NewGameEvent(val roundId: Long) : Event(GLAction.NEW_GAME) {
    public override fun getExtra(intent: Intent): Intent {
        intent.putExtra("roundId", roundId)
        return intent
    }

    public override fun hasExtra(): Boolean {
        return true
    }
}
