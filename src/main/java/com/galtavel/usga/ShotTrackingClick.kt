/*
 * Event for SHOT_TRACKING_CLICK whose broadcast Intent carries no extras.
 */
package com.galtavel.usga

import android.content.Intent

class ShotTrackingClick : Event(GLAction.SHOT_TRACKING_CLICK) {

    override fun getExtra(intent: Intent) = intent

    override fun hasExtra() = false
}
