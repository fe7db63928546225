/*
 * Handles the reply to posting a hole-by-hole score. On success it deletes the given local file,
 * if it exists, and shows the returned Score's status. On failure it shows the error and
 * re-enables the post button so the golfer can retry.
 */
package com.lanrivel.ui

import com.lanrivel.model.Score
import com.lanrivel.network.GhinCallback
import com.lanrivel.utils.GhinCustomDialogHelper
import java.io.File

class GhinPostScoreHbhActivityPostScoresCallback(private val file: File, private val activity: GhinPostScoreHbhActivity) : GhinCallback {
    override fun onSuccess(result: Any) {
        if (file.exists())
            file.delete() // File was sent successfully, remove local file.
        activity.reviewStatus(result as Score)
    }

    override fun onFailure(error: String) {
        GhinCustomDialogHelper.showErrorDialog(activity, error, activity.mProgressDialog)
        activity.postScoreBtn!!.isEnabled = true
    }
}
