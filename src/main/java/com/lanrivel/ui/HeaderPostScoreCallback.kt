/*
 * Stores the match state from the response on the activity, then starts the score posting. On
 * success the result must be a HashMap: "status" becomes the text on both status views (a missing
 * key gives "null"), and "match_progress" and "names" are stored. startPostScoreIntent runs last,
 * after these fields are set. On failure an error dialog is shown with the activity's progress
 * dialog.
 */
package com.lanrivel.ui

import com.lanrivel.network.GhinCallback
import com.lanrivel.utils.GhinCustomDialogHelper

class HeaderPostScoreCallback(private val activity: GhinPostScoreGamesActivity) : GhinCallback {

    @Suppress("UNCHECKED_CAST")
    override fun onSuccess(result: Any?) {
        (result as HashMap<String, Any>).let {
            activity.matchStatus = it["status"].toString()
            activity.statusText?.text = activity.matchStatus
            activity.matchStatusTextView.text = activity.matchStatus
            activity.matchProgress = it["match_progress"] as HashMap<String, Any>
            activity.teamsNames = it["names"] as ArrayList<String>

            activity.startPostScoreIntent()
        }
    }

    override fun onFailure(error: String?) {
        GhinCustomDialogHelper.showErrorDialog(
                activity, error, activity.mProgressDialog
        )
    }
}
