/*
 * Event for UPGRADE_VIEW_DEMO_CLICK whose broadcast Intent carries no extras.
 */
package com.galtavel.usga

import android.content.Intent

class UpgradeDemoVideoClickEvent : Event(GLAction.UPGRADE_VIEW_DEMO_CLICK) {

    override fun getExtra(intent: Intent) = intent

    override fun hasExtra() = false
}
