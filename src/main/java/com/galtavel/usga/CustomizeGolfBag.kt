/*
 * Event for the customize-golf-bag action that always has an extra: the isCustomized flag, put on
 * the intent.
 */
package com.galtavel.usga

import android.content.Intent

data class CustomizeGolfBag(
    val isCustomized: Boolean
) : Event(GLAction.CUSTOMIZE_GOLF_BAG) {
    override fun getExtra(intent: Intent): Intent {
        return intent.putExtra("isCustomized", isCustomized)
    }

    override fun hasExtra(): Boolean {
       return true
    }
}
