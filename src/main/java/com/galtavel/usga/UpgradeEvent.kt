/*
 * Event for UPGRADE whose broadcast Intent carries no extras.
 */
package com.galtavel.usga

import android.content.Intent

class UpgradeEvent : Event(GLAction.UPGRADE) {

    override fun getExtra(intent: Intent) = intent

    override fun hasExtra() = false
}
