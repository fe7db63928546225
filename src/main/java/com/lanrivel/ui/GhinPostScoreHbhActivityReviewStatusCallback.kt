/*
 * Sends the Score returned by the server to the activity's round summary; on failure, shows the
 * error with the activity's progress dialog.
 */
package com.lanrivel.ui

import com.lanrivel.model.Score
import com.lanrivel.network.GhinCallback
import com.lanrivel.utils.GhinCustomDialogHelper

class GhinPostScoreHbhActivityReviewStatusCallback(private val activity: GhinPostScoreHbhActivity) : GhinCallback {
    override fun onSuccess(result: Any) {
        // Throws ClassCastException if the result is not a Score.
        activity.goToRoundSummary(result as Score)
    }

    override fun onFailure(error: String) {
        GhinCustomDialogHelper.showErrorDialog(activity, error, activity.mProgressDialog)
    }
}
