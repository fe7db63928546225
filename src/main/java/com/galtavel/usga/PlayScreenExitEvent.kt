/*
 * Event for PLAY_SCREEN_EXIT whose broadcast Intent carries no extras.
 */
package com.galtavel.usga

import android.content.Intent

class PlayScreenExitEvent : Event(GLAction.PLAY_SCREEN_EXIT) {

    public override fun getExtra(intent: Intent) = intent

    public override fun hasExtra() = false
}
