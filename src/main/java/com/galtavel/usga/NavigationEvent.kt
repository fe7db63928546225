/*
 * Event for NAVIGATION that writes holeNumber into the Intent under the "holeNumber" key as an
 * Int.
 */
package com.galtavel.usga

import android.content.Intent

data class NavigationEvent(val holeNumber: Int) : Event(GLAction.NAVIGATION) {
    override fun getExtra(intent: Intent): Intent {
        intent.putExtra("holeNumber", holeNumber)
        return intent
    }

    override fun hasExtra(): Boolean {
        return true
    }
}
