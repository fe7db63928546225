/*
 * Event for LOAD_FINISHED whose broadcast Intent carries no extras.
 */
package com.galtavel.usga

import android.content.Intent

class PlayLoadFinished : Event(GLAction.LOAD_FINISHED) {

    override fun getExtra(intent: Intent) = intent

    override fun hasExtra() = false
}
