/*
 * Base for events: each names one GLAction and can add intent extras.
 */
package com.galtavel.usga

import android.content.Intent

abstract class Event(
    val action: GLAction
) {
    abstract fun getExtra(
        intent: Intent
    ): Intent

    abstract fun hasExtra(): Boolean
}
