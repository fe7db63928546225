/*
 * Stores the previous-year rewind stats on the activity. It shares a failure flag, a latch and an
 * error holder with sibling callbacks and counts the latch down once per outcome.
 */
package com.lanrivel.ui

import com.lanrivel.model.rewind.RewindPreviousYearStats
import com.lanrivel.network.GhinCallback
import java.util.concurrent.CountDownLatch
import java.util.concurrent.atomic.AtomicBoolean
import kotlin.jvm.internal.Ref

class RewindPreviousYearStatsCallback(
    val latch: CountDownLatch,
    val hasFailed: AtomicBoolean,
    val activity: GhinRewindActivity,
    val apiError: Ref.ObjectRef<String>
) : GhinCallback {
    override fun onSuccess(result: Any) {
        try {
            // A sibling failure or an empty-string result marks failure; finally releases the
            // latch even if the cast throws.
            if (hasFailed.get() || result == "") {
                hasFailed.set(true)
            } else {
                activity.rewindPreviousYearStats = result as RewindPreviousYearStats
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
