/*
 * Event for INTERNAL_PAUSE_GAME whose broadcast Intent carries no extras.
 */
package com.galtavel.usga

import android.content.Intent

class PauseGameEvent : Event(GLAction.INTERNAL_PAUSE_GAME) {

    public override fun getExtra(intent: Intent) = intent

    public override fun hasExtra() = false

}
