package com.lanrivel.ui

import com.lanrivel.model.HandicapHistory
import com.lanrivel.network.GhinCallback
import java.util.concurrent.CountDownLatch
import java.util.concurrent.atomic.AtomicBoolean
import kotlin.jvm.internal.Ref

/**
 * One of several callbacks sharing a latch and failure flag; each counts the latch down once,
 * whatever the outcome.
 */
class HandicapHistoryCallback(
    val latch: CountDownLatch,
    val hasFailed: AtomicBoolean,
    val activity: GhinRewindActivity,
    val apiError: Ref.ObjectRef<String>
) : GhinCallback {
    /**
     * The latch is released only after the results are stored, so a waiter never wakes before
     * hiList is set.
     */
    override fun onSuccess(result: Any) {
        try {
            // If another request already failed, this result is discarded.
            if (hasFailed.get()) {
                hasFailed.set(true)
            } else {
                // Drop "WD" and "NH" entries, newest first; lowestHi is the
                // first entry with the smallest value.
                @Suppress("UNCHECKED_CAST")
                val list = (result as? ArrayList<HandicapHistory>)!!
                    .filter { it.display != "WD" && it.display != "NH" }
                    .reversed()
                // With nothing left after filtering, a placeholder entry with value 0.0 is used.
                activity.lowestHi = list.minByOrNull { it.value }
                    ?: HandicapHistory("01-01-2024", "0", 0.0)
                activity.hiList = ArrayList(list)
            }
        } finally {
            latch.countDown()
        }
    }
    override fun onFailure(error: String) {
        hasFailed.set(true)
        apiError.element = error
        latch.countDown()
    }
}
