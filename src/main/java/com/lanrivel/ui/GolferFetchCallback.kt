/*
 * Chains two requests. Once the first succeeds, it fetches the golfer's most recent scores, stores
 * them on the activity and finishes API setup with the golfer given at construction. If the
 * activity had no scores yet, it also starts the survey, home course, club, country and state
 * calls, the consent banner, and the notification permission and trial golfer checks. A failure of
 * the first call shows an error dialog. A failure of the scores call still finishes setup, with an
 * empty list.
 */
package com.lanrivel.ui

import com.lanrivel.model.Golfer
import com.lanrivel.network.GhinCallback
import com.lanrivel.network.ScoreMethods
import com.lanrivel.network.ScoresResult
import com.lanrivel.utils.ApiCallsHelper
import com.lanrivel.utils.GhinCustomDialogHelper
import com.lanrivel.utils.OneTrustHelper

internal class GolferFetchCallback(
    private val activity: GhinHomePageRedesignActivity,
    private val currentGolfer: Golfer?
) : GhinCallback {
    override fun onSuccess(result: Any) {
        ScoreMethods.getMostRecentScoresNew(GhinActivity.mGhinNumber, object : GhinCallback {
            override fun onSuccess(result: Any) {
                val mostRecentActivityScores = activity.mostRecentScores
                if (mostRecentActivityScores == null) {
                    ApiCallsHelper.callGetSurvey()
                    ApiCallsHelper.callGetFacilityHomeCourses()
                    ApiCallsHelper.callGetClub()

                    ApiCallsHelper.callGetCountriesAndStates(activity)
                    OneTrustHelper.setupOneTrustBanner(activity)

                    activity.manageNotificationPermission()
                    activity.manageTrialGolferState()
                }

                // This is assigned after the null check, so that check sees the value from before
                // this response.
                activity.mostRecentScores = (result as ScoresResult).scoresList
                GhinActivity.mostRecentScoresReversed = false
                activity.finalizeAPISetup(currentGolfer!!)
            }

            override fun onFailure(error: String) {
                activity.mostRecentScores = ArrayList()
                activity.finalizeAPISetup(currentGolfer!!)
            }
        })
    }

    override fun onFailure(error: String) {
        GhinCustomDialogHelper.showErrorDialog(activity, error, activity.mProgressDialog)
    }
}
