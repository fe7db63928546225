/*
 * Wraps calls to several network helper groups so that screens can fire them with a single call.
 * Each method hands an anonymous GhinCallback to the network layer. Results either pass on to the
 * caller's own callback or are written into static fields on GhinActivity. Most calls read the
 * golfer number or the current golfer from GhinActivity's shared state, so that state must be set
 * before they run.
 */
package com.lanrivel.utils

import com.lanrivel.model.Subscription
import com.lanrivel.model.Survey
import com.lanrivel.network.ClubMethods
import com.lanrivel.network.GhinCallback
import com.lanrivel.network.GlxMethods
import com.lanrivel.network.GolferMethods
import com.lanrivel.network.ScoreMethods
import com.lanrivel.network.UserMethods
import com.lanrivel.ui.GhinActivity

class ApiCallsHelper {

    companion object {
        /**
         * A success result passes through unchanged, but on failure the error text is replaced
         * with null, so the caller learns only that the call failed, not why.
         */
        fun callGetDraftScores(ghinCallback: GhinCallback) {
            ScoreMethods.getDraftScores(GhinActivity.mGhinNumber, object : GhinCallback {
                override fun onSuccess(result: Any?) {
                    ghinCallback.onSuccess(result)
                }

                override fun onFailure(error: String?) {
                    ghinCallback.onFailure(null)
                }
            })
        }

        fun callGetSurvey() {
            UserMethods.getSurvey(object : GhinCallback {
                override fun onSuccess(result: Any) {
                    // Replaces the shared survey on each success; the cast throws if the result is
                    // not a Survey.
                    GhinActivity.survey = result as Survey
                }

                override fun onFailure(error: String) {
                }
            })
        }

        fun callGetFacilityHomeCourses() {
            GolferMethods.getFacilityHomeCourses(GhinActivity.mGhinNumber, object : GhinCallback {
                override fun onSuccess(result: Any) {

                }

                override fun onFailure(error: String) {
                }
            })
        }

        fun callGetClub() {
            // Both ids come from the current golfer, so GhinActivity.mCurrentGolfer must already
            // hold a golfer when this is called.
            ClubMethods.getClub(GhinActivity.mCurrentGolfer.associationId, GhinActivity.mCurrentGolfer.clubId, object : GhinCallback{
                override fun onSuccess(result: Any) {

                }

                override fun onFailure(error: String) {

                }

            })
        }

        fun callGetCountriesAndStates(activity: GhinActivity) {
            UserMethods.getCountriesAndStates(activity, object : GhinCallback {
                override fun onSuccess(result: Any) {

                }

                override fun onFailure(error: String) {
                }
            })
        }

        fun callNewsFeedApis(ghinCallback: GhinCallback) {
            NewsFeedHelper.addAndParseRSS(object : GhinCallback {
                override fun onSuccess(result: Any?) {
                    // Reports only completion as true, not the parsed feed; on failure the
                    // caller's callback receives the error.
                    ghinCallback.onSuccess(true)
                }

                override fun onFailure(error: String?) {
                    ghinCallback.onFailure(error)
                }
            })
        }

        fun callGetGpsSubscription()
        {
            // Keyed by the same golfer number as the draft score call.
            GlxMethods.getGpsSubscriptions(GhinActivity.mGhinNumber, object: GhinCallback
            {
                override fun onSuccess(result: Any?)
                {
                    // Overwrites the shared subscription on success; the cast throws if the result
                    // is null or is not a Subscription.
                    GhinActivity.subscription = result as Subscription
                }

                override fun onFailure(error: String?)
                {

                }

            })
        }
    }
}
