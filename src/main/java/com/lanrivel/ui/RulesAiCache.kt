/*
 * Keeps Rules AI access state for the whole process; reset clears access, check time and the
 * logged flag but leaves lastGhinNumber.
 */
package com.lanrivel.ui

import com.lanrivel.model.RulesAiAccess

object RulesAiCache {
    var access: RulesAiAccess? = null
    var lastCheckTime: Long = 0L
    var lastGhinNumber: String? = null
    var displayLogged: Boolean = false

    // 30 minutes
    const val COOLDOWN_MS = 30L * 60L * 1000L

    fun reset() {
        access = null
        lastCheckTime = 0L
        displayLogged = false
    }
}
