/*
 * Routes deep links and app links to the matching screen for the current golfer. checkDeepLink
 * strips the scheme prefix from the incoming intent's URI and stores the remainder in the shared
 * GhinActivity.targetActivityFromDeeplinkAppOff. checkTargetActivityDeeplink and
 * targetActivityFromDeeplinkWhenLoggedOut later read that value and dispatch on it, choosing
 * routes by whether the golfer is active. Each launch goes through startIntent, which clears the
 * stored target, starts the screen and finishes the current activity. GPS targets wait for a
 * subscription lookup before choosing a screen. initializeGHIN picks the current golfer from the
 * membership lookup and a saved club id before marking the app initialized.
 */
package com.lanrivel.utils

import android.app.ProgressDialog
import android.content.Context
import android.content.Intent
import android.net.Uri

import com.lanrivel.client.GhinApi
import com.lanrivel.model.Memberships
import com.lanrivel.model.Subscription
import com.lanrivel.network.GhinCallback
import com.lanrivel.network.GlxMethods
import com.lanrivel.network.GolferMethods
import com.lanrivel.ui.GhinActivity
import com.lanrivel.ui.GhinActivity.ghinInitialized
import com.lanrivel.ui.GhinActivity.mAreMultipleMemberships
import com.lanrivel.ui.GhinActivity.mCurrentGolfer
import com.lanrivel.ui.GhinActivity.mGhinNumber
import com.lanrivel.ui.GhinActivity.subscription
import com.lanrivel.ui.GhinActivity.targetActivityFromDeeplinkAppOff
import com.lanrivel.ui.GhinActivity.targetActivityFromDeeplinkAppOn
import com.lanrivel.ui.GhinChallengeActivity
import com.lanrivel.ui.GhinCreateDpActivity
import com.lanrivel.ui.GhinGolferLookupActivity
import com.lanrivel.ui.GhinHiHistoryActivity
import com.lanrivel.ui.GhinHomePageRedesignActivity
import com.lanrivel.ui.GhinLatestActivity
import com.lanrivel.ui.GhinLoginDpActivity
import com.lanrivel.ui.GhinMyCardActivity
import com.lanrivel.ui.GhinMyCoursesActivity
import com.lanrivel.ui.GhinMyProfileActivity
import com.lanrivel.ui.GhinRewindActivity
import com.lanrivel.ui.GhinSavedRoundsActivity
import com.lanrivel.ui.GhinSelectCourseActivity
import com.lanrivel.ui.GhinStatsActivity
import com.lanrivel.ui.GhinWebviewActivity
import com.lanrivel.ui.glx.GhinGlxEnhancedGpsActivity
import com.lanrivel.ui.glx.GhinGlxUpgradeToEnhancedGpsActivity
import com.lanrivel.utils.GhinCustomDialogHelper.dismissProgressDialog
import com.lanrivel.utils.GhinCustomDialogHelper.showErrorDialog
import com.lanrivel.utils.airship.AirshipHelper

/**
 * Every member lives in the companion object, so callers use it without an instance and all of
 * them share GhinActivity's static state.
 */
class DeeplinkHelper {
    companion object {
        /**
         * These prefixes are used as split delimiters in checkDeepLink, and the text after one
         * becomes the target: the production prefix followed by myCard yields myCard.
         */
        private const val SCHEME_APP_LINKS_PROD = "https://www.golfapp.example/"
        private const val SCHEME_APP_LINKS_STAGE = "https://staging.golfapp.example/"
        private const val SCHEME_APP_LINKS_STAGE_OLD = "https://stage-old.golfapp.example/"
        const val SCHEME_DEEPLINK = "ghin://"

        /**
         * Targets are compared by exact equality in the redirect methods. Extra text such as a
         * query string makes a target miss every case and fall through to differentDeeplink.
         */
        private const val DEEPLINK_CREATE_PROFILE = "createProfile"
        private const val DEEPLINK_MY_PROFILE = "myProfile"
        private const val DEEPLINK_MY_CARD = "myCard"
        private const val DEEPLINK_MY_COURSES = "myCourses"
        private const val DEEPLINK_LOOKUP = "lookup"
        private const val DEEPLINK_HANDICAP_HISTORY = "handicapHistory"
        private const val DEEPLINK_POST_SCORE = "postScore"
        private const val DEEPLINK_HOMEPAGE = "homepage"
        private const val DEEPLINK_STATS = "stats"
        /**
         * Only this and DEEPLINK_WEBVIEW end with a slash, because they are matched with contains
         * and used as split delimiters, with the text after them taken as an argument.
         */
        private const val DEEPLINK_CHALLENGE = "challenges/"
        private const val DEEPLINK_WEBVIEW = "webview/"
        private const val DEEPLINK_PLAY_WITH_GPS = "playWithGPS"
        private const val DEEPLINK_COURSE_MAPS = "courseMaps"
        private const val DEEPLINK_UPGRADE_GPS = "upgradeGPS"
        private const val DEEPLINK_ENHANCED_GPS = "enhancedGPS"
        private const val DEEPLINK_LATEST = "latest"
        private const val DEEPLINK_OVERVIEW = "overview"
        private const val DEEPLINK_CONTACT = "contact"
        private const val DEEPLINK_HANDICAP_CALCULATOR = "handicapCalculator"
        private const val DEEPLINK_SAVED_ROUND = "savedRound"
        private const val DEEPLINK_LOGIN = "login"
        private const val DEEPLINK_UPGRADE_TO_ENHANCED_GPS = "upgrade-to-enhanced-gps"


        /**
         * Dispatches the saved target only when one is stored and the targetActivity of
         * targetActivityFromDeeplinkAppOn is empty; active golfers get the wider route table in
         * redirectActiveGolfer.
         */
        fun checkTargetActivityDeeplink(activity: GhinActivity){
            if (GhinActivity.targetActivityFromDeeplinkAppOff != null && GhinActivity.targetActivityFromDeeplinkAppOn.targetActivity == "") {

                if (mCurrentGolfer.isActive) {
                    redirectActiveGolfer(activity, targetActivityFromDeeplinkAppOff!!)
                }
                else {
                    redirectInactiveGolfer(activity, targetActivityFromDeeplinkAppOff!!)
                }
            }
        }

        /**
         * Routes the targets open to inactive golfers. Names listed only for active golfers, such
         * as myCard or postScore, reach the else branch, and since they contain neither webview/
         * nor challenges/ they open the homepage.
         */
        fun redirectInactiveGolfer(activity: GhinActivity, targetActivity: String) {
            when (targetActivity) {
                DEEPLINK_HOMEPAGE, DEEPLINK_CREATE_PROFILE, DEEPLINK_LOGIN ->
                    startIntent(Intent(activity, GhinHomePageRedesignActivity::class.java), activity)
                DEEPLINK_MY_PROFILE ->
                    startIntent(Intent(activity, GhinMyProfileActivity::class.java), activity)

                DEEPLINK_STATS ->
                    startIntent(Intent(activity, GhinStatsActivity::class.java), activity)

                DEEPLINK_CONTACT -> {
                    val intent = Intent(activity, GhinWebviewActivity::class.java)
                    intent.putExtra("click_source", "Contact Us")
                    startIntent(intent, activity)
                }

                DEEPLINK_LATEST -> {
                    // The local targetActivity shadows the parameter and holds a class, not a
                    // name. The latest screen opens only when GhinActivity.articleList already
                    // holds articles; with zero articles the homepage opens.
                    val targetActivity = if (GhinActivity.articleList.size != 0) {
                        GhinLatestActivity::class.java
                    } else {
                        GhinHomePageRedesignActivity::class.java
                    }
                    startIntent(Intent(activity, targetActivity), activity)
                }

                DEEPLINK_OVERVIEW ->
                    startIntent(Intent(activity, GhinRewindActivity::class.java), activity)

                DEEPLINK_COURSE_MAPS -> {
                    // Unlike the active-golfer route, course maps for an inactive golfer wait for
                    // a subscription lookup before anything opens.
                    callGpsSubscriptionInactiveGolferForMaps(activity)
                }

                DEEPLINK_UPGRADE_GPS, DEEPLINK_ENHANCED_GPS, DEEPLINK_UPGRADE_TO_ENHANCED_GPS ->
                    callGpsSubscription(activity)

                else ->
                    differentDeeplink(activity, targetActivity)

            }
        }

        /**
         * Looks up GPS subscriptions for mGhinNumber and stores the result in the shared
         * GhinActivity.subscription. An active subscription then opens course selection, otherwise
         * the homepage opens; both intents carry target_activity glx. Navigation happens only
         * inside onSuccess, after the request returns.
         */
        private fun callGpsSubscriptionInactiveGolferForMaps(activity: GhinActivity) {
            GlxMethods.getGpsSubscriptions(mGhinNumber, object : GhinCallback {
                override fun onSuccess(data: Any?) {
                    subscription = data as Subscription?
                    val intent = Intent(activity,
                            if (subscription.isActive) GhinSelectCourseActivity::class.java
                            else GhinHomePageRedesignActivity::class.java)
                    intent.putExtra("target_activity", "glx")
                    startIntent(intent, activity)
                }

                override fun onFailure(message: String?) {

                }
            })
        }

        /**
         * Route table for active golfers. Several targets share GhinSelectCourseActivity and
         * differ only in the target_activity extra (select_score_type, play, glx, ch_calc);
         * playWithGPS also sets the boolean glx extra.
         */
        fun redirectActiveGolfer(activity: GhinActivity, targetActivity: String) {
            when (targetActivity) {
                DEEPLINK_HOMEPAGE, DEEPLINK_CREATE_PROFILE, DEEPLINK_LOGIN ->
                    startIntent(Intent(activity, GhinHomePageRedesignActivity::class.java), activity)
                DEEPLINK_MY_PROFILE ->
                    startIntent(Intent(activity, GhinMyProfileActivity::class.java), activity)
                DEEPLINK_MY_CARD ->
                    startIntent(Intent(activity, GhinMyCardActivity::class.java), activity)
                DEEPLINK_MY_COURSES ->
                    startIntent(Intent(activity, GhinMyCoursesActivity::class.java), activity)
                DEEPLINK_LOOKUP ->
                    startIntent(Intent(activity, GhinGolferLookupActivity::class.java), activity)
                DEEPLINK_HANDICAP_HISTORY ->
                    startIntent(Intent(activity, GhinHiHistoryActivity::class.java), activity)
                DEEPLINK_SAVED_ROUND ->
                    startIntent(Intent(activity, GhinSavedRoundsActivity::class.java), activity)
                DEEPLINK_STATS ->
                    startIntent(Intent(activity, GhinStatsActivity::class.java), activity)
                DEEPLINK_CONTACT -> {
                    val intent = Intent(activity, GhinWebviewActivity::class.java)
                    intent.putExtra("click_source", "Contact Us")
                    startIntent(intent, activity)
                }
                DEEPLINK_LATEST -> {
                    val targetActivity = if (GhinActivity.articleList.size != 0) {
                        GhinLatestActivity::class.java
                    } else {
                        GhinHomePageRedesignActivity::class.java
                    }
                    startIntent(Intent(activity, targetActivity), activity)
                }
                DEEPLINK_OVERVIEW ->
                    startIntent(Intent(activity, GhinRewindActivity::class.java), activity)
                DEEPLINK_POST_SCORE -> {
                    val intent = Intent(activity, GhinSelectCourseActivity::class.java)
                    intent.putExtra("target_activity", "select_score_type")
                    startIntent(intent, activity)
                }
                DEEPLINK_PLAY_WITH_GPS -> {
                    val intent = Intent(activity, GhinSelectCourseActivity::class.java)
                    intent.putExtra("target_activity", "play")
                    intent.putExtra("glx", true)
                    startIntent(intent, activity)
                }

                // Active golfers reach course maps directly, without the subscription check that
                // inactive golfers go through.
                DEEPLINK_COURSE_MAPS -> {
                    val intent = Intent(activity, GhinSelectCourseActivity::class.java)
                    intent.putExtra("target_activity", "glx")
                    startIntent(intent, activity)

                }

                DEEPLINK_HANDICAP_CALCULATOR -> {
                    val intent = Intent(activity, GhinSelectCourseActivity::class.java)
                    intent.putExtra("target_activity", "ch_calc")
                    startIntent(intent, activity)
                }

                // All three GPS upgrade names share one subscription-based choice, the same one
                // inactive golfers get.
                DEEPLINK_UPGRADE_GPS, DEEPLINK_ENHANCED_GPS, DEEPLINK_UPGRADE_TO_ENHANCED_GPS ->
                    callGpsSubscription(activity)

                else ->
                    differentDeeplink(activity, targetActivity)

            }
        }

        /**
         * Handles targets that carry an argument after a slash prefix. webview/ is tested before
         * challenges/, so a target containing both takes the web branch; anything else opens the
         * homepage.
         */
        private fun differentDeeplink(activity: GhinActivity, targetActivity: String) {
            if (targetActivity.contains(DEEPLINK_WEBVIEW)) {
                //webview links are handed to an external viewer
                val splits = targetActivity.split(DEEPLINK_WEBVIEW)
                // The target contains webview/, so the split yields at least two parts. The URI is
                // the text between the first webview/ and any second one: webview/ followed by an
                // https address gives that address.
                val uri = Uri.parse(splits[1])
                // Only http or https URIs with a host open as ACTION_VIEW with the browsable
                // category; anything else, such as a custom scheme, falls back to the homepage.
                if (isWebUri(uri)) {
                    val i = Intent(Intent.ACTION_VIEW, uri)
                    i.addCategory(Intent.CATEGORY_BROWSABLE)
                    startIntent(i, activity)
                } else {
                    startIntent(Intent(activity, GhinHomePageRedesignActivity::class.java), activity)
                }
            }
            else if (targetActivity.contains(DEEPLINK_CHALLENGE)) {
                try {
                    // For challenges/123 the id is the string 123, passed as the challenge_id
                    // extra without parsing. Any exception in this block falls back to the
                    // homepage.
                    val id = targetActivity.split(DEEPLINK_CHALLENGE)[1]
                    val intent = Intent(activity, GhinChallengeActivity::class.java)
                    intent.putExtra("challenge_id", id)
                    startIntent(intent, activity)
                } catch (e: Exception) {
                    startIntent(Intent(activity, GhinHomePageRedesignActivity::class.java), activity)
                }

            }
            else {
                startIntent(Intent(activity, GhinHomePageRedesignActivity::class.java), activity)
            }
        }

        /**
         * The scheme comparison ignores case, and a URI with no scheme returns false at once. An
         * https URI with an empty or missing host also returns false.
         */
        private fun isWebUri(uri: Uri): Boolean {
            val scheme = uri.scheme?.lowercase() ?: return false
            return (scheme == "https" || scheme == "http") && !uri.host.isNullOrEmpty()
        }

        //let's save it for later use inside the GhinActivity
        fun checkDeepLink(deepLinkIntent: Intent) {

            var targetActivity: String?
            val deeplinkUri = deepLinkIntent.data
            // An intent without data leaves any previously stored target untouched.
            if (deeplinkUri != null) {
                targetActivity = try {
                    //check if it was from a ghin deeplink or we had an app link from https
                    val attributes = deeplinkUri.toString()
                    val slices = attributes.split(
                            when {
                                attributes.contains(SCHEME_DEEPLINK) -> {
                                    SCHEME_DEEPLINK
                                }
                                GhinApi.BASE_URL == GhinApi.BASE_URL_PRODUCTION -> {
                                    SCHEME_APP_LINKS_PROD
                                }
                                attributes.contains(SCHEME_APP_LINKS_STAGE) -> {
                                    SCHEME_APP_LINKS_STAGE
                                }
                                else -> {
                                    SCHEME_APP_LINKS_STAGE_OLD
                                }
                            }
                     )
                    // This keeps only the text between the first occurrence of the delimiter and
                    // any second one. The leading part, which is empty when the link starts with
                    // the prefix, is dropped.
                    slices[1]
                } catch (e: Exception) {
                    null
                }

                // A failed parse stores null, which also clears any earlier target.
                targetActivityFromDeeplinkAppOff = targetActivity
            }
        }

        /**
         * Clears the stored target before launching, so a later check cannot route the same link
         * again. It then starts the screen through startGhinActivity and finishes the caller.
         * Every route in this helper launches through here.
         */
        fun startIntent(intent: Intent, activity: GhinActivity) {
            targetActivityFromDeeplinkAppOff = null

            activity.startGhinActivity(intent)
            activity.finish()
        }

        /**
         * Returns true only when createProfile or login launched its dedicated screen, which also
         * finished the activity. For any other target it returns false and leaves navigation to
         * the caller.
         */
        fun targetActivityFromDeeplinkWhenLoggedOut(activity: GhinActivity): Boolean {
            var calledProfile = false

            if (targetActivityFromDeeplinkAppOff != null && targetActivityFromDeeplinkAppOn.targetActivity == "") {

                when (targetActivityFromDeeplinkAppOff) {
                    DEEPLINK_CREATE_PROFILE -> {
                        startIntent(Intent(activity, GhinCreateDpActivity::class.java), activity)
                        calledProfile = true
                    }
                    DEEPLINK_LOGIN -> {
                        startIntent(Intent(activity, GhinLoginDpActivity::class.java), activity)
                        calledProfile = true
                    }
                    else -> {
                        // The target is kept only when it contains "challenges/" or
                        // "upgrade-to-enhanced-gps"; every other target is cleared here.
                        if (!(targetActivityFromDeeplinkAppOff!!.contains(DEEPLINK_CHALLENGE) ||
                                targetActivityFromDeeplinkAppOff!!.contains(DEEPLINK_UPGRADE_TO_ENHANCED_GPS))) {
                            targetActivityFromDeeplinkAppOff = null
                        }
                    }
                }
            }
            return calledProfile
        }

        /**
         * Stores the lookup result in the shared subscription field, then picks one of three
         * screens. A non-null active subscription opens enhanced GPS; otherwise an active,
         * non-trial golfer gets the upgrade screen. Anyone else, such as an active trial golfer
         * without a subscription, gets the homepage.
         */
        private fun callGpsSubscription(activity: GhinActivity) {
            GlxMethods.getGpsSubscriptions(mGhinNumber,
                    object : GhinCallback {
                        override fun onSuccess(data: Any?) {
                            subscription = data as Subscription?
                            startIntent(Intent(activity, if (subscription != null && subscription.isActive) GhinGlxEnhancedGpsActivity::class.java
                            else if (mCurrentGolfer.isActive && !mCurrentGolfer.isTrial) GhinGlxUpgradeToEnhancedGpsActivity::class.java
                            else GhinHomePageRedesignActivity::class.java), activity)
                        }

                        override fun onFailure(message: String?) {

                        }
                    })
        }

        /**
         * Looks up memberships by the current golfer's ghinNumber and lastName, so mCurrentGolfer
         * must be set before this is called. On success it either sends the user to login or
         * selects a golfer, starts the follow-up loads and reports through ghinCallback.
         */
        fun initializeGHIN(activity: GhinActivity, ghinCallback: GhinCallback, progressDialog: ProgressDialog?) {
            GolferMethods.findGolfer(object : GhinCallback {
                override fun onSuccess(data: Any) {
                    val memberships = data as Memberships
                    // Each list is counted separately: two active memberships set the flag, but
                    // one active plus one inactive leaves it false.
                    mAreMultipleMemberships = memberships.getActiveMemberships().size > 1 || memberships.getInactiveMemberships().size > 1
                    // With no memberships at all, the Airship named user is reset and the login
                    // screen opens.
                    if (memberships.getActiveMemberships().isEmpty() && memberships.getInactiveMemberships().isEmpty()) {
                        AirshipHelper.resetNamedUser()
                        startIntent(Intent(activity, GhinLoginDpActivity::class.java), activity)
                    }
                    else {
                        // Active memberships win; the inactive list is used only when no active
                        // one exists.
                        val list = if (memberships.getActiveMemberships().isEmpty()) memberships.getInactiveMemberships()
                        else memberships.getActiveMemberships()
                        val pref = activity.getSharedPreferences("ghin_league_preferences", Context.MODE_PRIVATE)
                        // The saved club id is keyed by the ghinNumber of the first entry in the
                        // chosen list.
                        val clubId = pref.getString(list[0].ghinNumber, null)
                        // When no club id is saved under that ghinNumber, no golfer is chosen: the
                        // else branch resets the named user and opens login.
                        if (clubId != null) {
                            //we must find which golfer number is using
                            for (golfer in list) {
                                // The first golfer whose clubId matches replaces mCurrentGolfer
                                // but keeps the creationDate of the golfer it replaces. If none
                                // matches, mCurrentGolfer keeps its earlier value.
                                if (golfer.clubId == clubId) {
                                    val date = mCurrentGolfer.creationDate
                                    mCurrentGolfer = golfer
                                    mCurrentGolfer.creationDate = date
                                    break
                                }
                            }
                            //least possibility of this
                            if (mCurrentGolfer == null) {
                                AirshipHelper.resetNamedUser()
                                startIntent(Intent(activity, GhinLoginDpActivity::class.java), activity)
                                return
                            }

                            // These helper calls run first. ghinInitialized is then set before
                            // ghinCallback.onSuccess, so code run by the callback already sees the
                            // app as initialized.
                            ApiCallsHelper.callGetFacilityHomeCourses()
                            ApiCallsHelper.callGetClub()
                            ApiCallsHelper.callGetCountriesAndStates(activity)
                            ghinInitialized = true
                            ghinCallback.onSuccess(true) //dummy value
                            dismissProgressDialog(progressDialog)
                        } else {
                            //least possibility of this
                            AirshipHelper.resetNamedUser()
                            startIntent(Intent(activity, GhinLoginDpActivity::class.java), activity)
                        }
                    }
                }

                // On a lookup failure the message and the progress dialog go to showErrorDialog.
                // Nothing is navigated and ghinCallback is not called.
                override fun onFailure(message: String) {
                    showErrorDialog(activity, message, progressDialog)
                }
            }, mCurrentGolfer!!.ghinNumber, mCurrentGolfer!!.lastName)

        }


    }

}
