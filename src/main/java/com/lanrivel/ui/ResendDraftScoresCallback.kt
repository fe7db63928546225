/*
 * Runs after one draft score is resent. It decrements the shared remaining count, saves it,
 * removes that score's preference entry, and deletes the draft file once none remain.
 */
package com.lanrivel.ui

import android.content.SharedPreferences
import com.lanrivel.network.GhinCallback
import java.io.File

internal class ResendDraftScoresCallback(
    private val numberOfDraftScoresRemained: IntArray,
    private val sharedPreferences: SharedPreferences,
    private val index: Int,
    private val file: File
) : GhinCallback {
    override fun onSuccess(result: Any) {
        numberOfDraftScoresRemained[0] = numberOfDraftScoresRemained[0] - 1
        sharedPreferences
            .edit()
            .putInt("no_draft_scores_remained", numberOfDraftScoresRemained[0])
            .remove("" + (index + 1))
            .apply()
        if (numberOfDraftScoresRemained[0] == 0) {
            file.delete()
        }
    }

    override fun onFailure(error: String) {

    }
}
