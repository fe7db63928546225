/*
 * Event for PUTT_BREAK_MAP_TAB_CLICK whose broadcast Intent carries no extras.
 */
package com.galtavel.usga

import android.content.Intent

class PuttBreakMapTabClick : Event(GLAction.PUTT_BREAK_MAP_TAB_CLICK) {

    override fun getExtra(intent: Intent) = intent

    override fun hasExtra() = false
}
