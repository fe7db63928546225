/*
 * Event for the error action that always has an extra: the errorCode integer, put on the intent.
 */
package com.galtavel.usga

import android.content.Intent

data class ErrorEvent(
    val errorCode: Int
) : Event(GLAction.ERROR_EVENTS) {
    override fun getExtra(intent: Intent): Intent {
        return intent.putExtra("errorCode", errorCode)
    }

    override fun hasExtra(): Boolean {
        return true
    }

}
