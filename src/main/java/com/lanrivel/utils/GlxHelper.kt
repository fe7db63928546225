/*
 * Bridges the app's round screens and the GPS play library. getBroadcastActions gives the filter
 * for the library's action broadcasts, sendAnalyticsToFirebase turns an action string into a
 * Firebase event, and computeErrorMessage shows an alert for an error intent. Before play, isGlxOn
 * checks the service. prepareCurrentHoleGpsScreen then either starts a round, reading course, tee,
 * hole count and round id extras from the intent through initGpsCurrentHole and
 * createConfiguration, or reopens the running screen at a hole. Shared state is read from and
 * written to GhinActivity's static fields: brand colour, game flag, member number and
 * subscription.
 */
package com.lanrivel.utils

import android.app.Activity
import android.app.AlertDialog
import android.app.ProgressDialog
import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import android.content.IntentFilter
import android.os.Bundle
import android.view.View
import android.widget.RelativeLayout
import com.lanrivel.model.Course
import com.lanrivel.model.Subscription
import com.lanrivel.model.Tee
import com.lanrivel.network.GhinCallback
import com.lanrivel.network.GlxMethods
import com.lanrivel.ui.GhinActivity
import com.lanrivel.ui.GhinHbhRoundSetupActivity
import com.lanrivel.ui.GhinMatchSetupActivity
import com.galtavel.usga.GLConfig
import com.galtavel.usga.GLCourseScoreCard
import com.galtavel.usga.GLPlayManager
import com.alrilio.android.leaguegenius.R
import com.google.firebase.analytics.FirebaseAnalytics
import com.google.gson.Gson
import org.json.JSONArray
import org.json.JSONObject

/**
 * Holds no instance state; every member lives in the companion and is called as GlxHelper.member.
 */
class GlxHelper {

    companion object {
        /**
         * Intent action strings for the library's broadcasts; every constant with the
         * com.galtavel.action prefix is registered in getBroadcastActions.
         */
        const val LAUNCH = "com.galtavel.action.launch"
        const val LOAD_FINISHED = "com.galtavel.action.load_finished"
        const val HOLE = "com.galtavel.action.hole"
        const val ERROR = "com.galtavel.action.error"
        const val ENHANCE = "com.galtavel.action.enhance"
        const val EXIT = "com.galtavel.action.play_screen_exit"
        const val HOLE_VIEW_TAB_CLICK = "com.galtavel.action.hole_view_tab_click"
        const val GREEN_VIEW_TAB_CLICK = "com.galtavel.action.green_view_tab_click"
        const val HEAT_MAP_TAB_CLICK = "com.galtavel.action.heat_map_tab_click"
        const val PUTT_BREAK_MAP_TAB_CLICK = "com.galtavel.action.putt_break_map_tab_click"
        const val UPGRADE_VIEW_DEMO_CLICK = "com.galtavel.action.upgrade_view_demo_click"
        const val SHOT_TRACKING_CLICK = "com.galtavel.action.shot_tracking_click"
        const val CUSTOMIZE_GOLF_BAG = "com.galtavel.action.customize_golf_bag"
        const val SHOT_TRACKING_ROUND = "com.galtavel.action.shot_tracking_round"
        const val TRIAL_USED = "com.galtavel.action.trial_used"
        const val NEW_GAME_ROUND = "com.galtavel.action.new_game"
        /**
         * These four event_ names are never added to the broadcast filter; they are only matched
         * as action values in sendAnalyticsToFirebase.
         */
        const val PLAY_WITH_GPS_BUTTON_CLICK = "event_play_with_gps_button_click"
        const val UPGRADE_BUTTON_CLICK = "event_upgrade_button_click"
        const val MANAGE_SUBSCRIPTION_LINK_CLICK = "event_manage_subscription_link_click"
        const val COURSE_MAPS_ENTRY_CLICK = "event_course_maps_entry_click"

        /**
         * Builds a new filter on each call with all sixteen com.galtavel.action constants, so a
         * receiver registered with it gets none of the event_ actions. The order of addAction
         * calls does not affect matching.
         */
        fun getBroadcastActions(): IntentFilter {
            val filterGLX = IntentFilter()
            filterGLX.addAction(HOLE)
            filterGLX.addAction(LAUNCH)
            filterGLX.addAction(ENHANCE)
            filterGLX.addAction(EXIT)
            filterGLX.addAction(ERROR)
            filterGLX.addAction(HOLE_VIEW_TAB_CLICK)
            filterGLX.addAction(GREEN_VIEW_TAB_CLICK)
            filterGLX.addAction(HEAT_MAP_TAB_CLICK)
            filterGLX.addAction(PUTT_BREAK_MAP_TAB_CLICK)
            filterGLX.addAction(SHOT_TRACKING_CLICK)
            filterGLX.addAction(UPGRADE_VIEW_DEMO_CLICK)
            filterGLX.addAction(CUSTOMIZE_GOLF_BAG)
            filterGLX.addAction(SHOT_TRACKING_ROUND)
            filterGLX.addAction(TRIAL_USED)
            filterGLX.addAction(NEW_GAME_ROUND)
            filterGLX.addAction(LOAD_FINISHED)
            return filterGLX
        }

        /**
         * Picks the text from the errorCode extra: 1003 gives the course-specific message, and any
         * other or missing code keeps the generic one. Either way the dialog has one Cancel button
         * that makes root visible again, so root must be non-null by the time that button is
         * tapped.
         */
        fun computeErrorMessage(intent: Intent, activity: GhinActivity, root: RelativeLayout?) {
            var message = "Sorry, but GPS is currently not available. Please try again later."
            // The extra is compared as a boxed value, so it only matches when errorCode was stored
            // as an Int 1003.
            if (intent.hasExtra("errorCode") && intent.extras?.get("errorCode") == 1003) {
                message = "GPS is not available for this course."
            }
            if (intent.extras != null && intent.extras!!["errorCode"] == 1003) {
                AlertDialog.Builder(activity).setMessage(message)
                    .setPositiveButton(
                        "Cancel"
                    ) { _, _ ->
                        root!!.visibility = View.VISIBLE
                    }.show()
            } else {
                AlertDialog.Builder(activity).setMessage(message)
                    .setPositiveButton(
                        "Cancel"
                    ) { _, _ ->
                        root!!.visibility = View.VISIBLE
                    }.show()
            }
        }

        /**
         * Returns null instead of throwing when anything fails. That covers a missing
         * current_course extra (cs stays null and cs!! throws), a missing numberOfHoles extra, or
         * one that is not an integer. currentIndex is 0-based, and GLConfig receives it plus one.
         */
        fun createConfiguration(intent: Intent, currentIndex: Int): GLConfig? {
            var glCofig: GLConfig? = null
            try {
                // Masks off the alpha byte and formats the remaining RGB as six upper-case hex
                // digits, e.g. a brandColor of 0xFF1A2B3C gives "#1A2B3C".
                val color = String.format("#%06X", 0xFFFFFF and GhinActivity.brandColor)
                var cs: String? = null
                val course = intent.getParcelableExtra<Course>("current_course")
                if (course != null) cs = course.courseId
                // numberOfHoles is carried as a string extra, e.g. "18" becomes 18.
                val num = intent.getStringExtra("numberOfHoles")!!.toInt()
                glCofig = GLConfig(color, cs!!, num, currentIndex + 1)
            } catch (ignored: Exception) {
            }
            return glCofig
        }

        /**
         * Annotated so Java callers can call GlxHelper.isGlxOn directly. The progress dialog is
         * dismissed on both outcomes. On success the caller gets true. On failure only the two
         * setup activities receive onFailure, while any other activity gets an Ok alert and
         * ghinCallback is not called at all.
         */
        @JvmStatic
        fun isGlxOn(
            activity: Activity,
            progressDialog: ProgressDialog,
            ghinCallback: GhinCallback
        ) {
            GlxMethods.checkGlxService(object : GhinCallback {
                override fun onSuccess(response: Any) {
                    GhinCustomDialogHelper.dismissProgressDialog(progressDialog)
                    ghinCallback.onSuccess(true)
                }

                override fun onFailure(errorMessage: String) {
                    GhinCustomDialogHelper.dismissProgressDialog(progressDialog)
                    if (activity is GhinHbhRoundSetupActivity || activity is GhinMatchSetupActivity) {
                        ghinCallback.onFailure(errorMessage)
                    } else {
                        AlertDialog.Builder(activity).setMessage(errorMessage).setPositiveButton(
                            "Ok"
                        ) { _: DialogInterface?, _: Int -> }.show()
                    }
                }
            })
        }

        /**
         * Starts a new GPS round at the given 0-based hole. The tee's holes string must be a JSON
         * array; it is wrapped as {"Holes": [...]} so Gson can map it onto GLCourseScoreCard. A
         * missing current_tee extra or malformed holes JSON throws out of this method. Failures
         * inside createConfiguration only skip the start.
         */
        private fun initGpsCurrentHole(
            currentHole: Int,
            intent: Intent,
            glPlayManager: GLPlayManager
        ) {
            val holesObj = JSONObject()
            val teeLocal = intent.getParcelableExtra<Tee>("current_tee")!!
            val teesHolesStr = teeLocal.holesJSONArrayAsString
            holesObj.put("Holes", JSONArray(teesHolesStr))
            val gson = Gson()
            val course = gson.fromJson(holesObj.toString(), GLCourseScoreCard::class.java)
            // A missing round_id_glx extra gives 0.
            val mGlxRoundID = intent.getLongExtra("round_id_glx", 0)
            val glxConfiguration = createConfiguration(intent, currentHole)
            // The scorecard is set before the screen is shown, and neither happens if the
            // configuration could not be built.
            if (glxConfiguration != null) {
                glPlayManager.setCourseScoreCard(course)
                glPlayManager.showPlayGolfScreenWithConfig(glxConfiguration, mGlxRoundID)
            }
        }

        /**
         * Takes a 1-based hole number, unlike initGpsCurrentHole.
         */
        private fun showCurrentGpsScreen(currentHole: Int, glPlayManager: GLPlayManager) {
            glPlayManager.showPlayGolfScreen(currentHole)
        }

        /**
         * currentHole is 0-based. The condition reads as (no glx extra and the manager has no
         * game) or isGameinProgress is false. When it holds, a round is started; otherwise the
         * running one is reopened. For a 9-hole round, any tee_type other than "front", including
         * a missing extra, counts as the back nine and is shifted by nine holes. Example: back
         * nine with currentHole 0 starts at index 9, which GLConfig receives as hole 10, and
         * reopening shows hole 0 + 10 = 10.
         */
        fun prepareCurrentHoleGpsScreen(
            intent: Intent,
            glPlayManager: GLPlayManager,
            currentHole: Int,
            is9Hole: Boolean,
            isGameinProgress: Boolean
        ) {
            if (!intent.getBooleanExtra("glx", false) && !glPlayManager.isGameInProgress() ||
                !isGameinProgress
            ) {
                // Sets the shared flag before the round is built, so it stays true even if
                // initGpsCurrentHole skips the start or throws.
                GhinActivity.isGameInProgress = true
                if (is9Hole) {
                    if (intent.getStringExtra("tee_type") != "front") {
                        initGpsCurrentHole(currentHole + 9, intent, glPlayManager)
                    } else {
                        initGpsCurrentHole(currentHole, intent, glPlayManager)
                    }
                } else {
                    initGpsCurrentHole(currentHole, intent, glPlayManager)
                }
            } else {
                // Game already running: reopen the GPS screen at the current hole (1-based)
                if (is9Hole) {
                    if (intent.getStringExtra("tee_type") != "front") {
                        showCurrentGpsScreen(currentHole + 10, glPlayManager)
                    } else {
                        showCurrentGpsScreen(currentHole + 1, glPlayManager)
                    }
                } else {
                    showCurrentGpsScreen(currentHole + 1, glPlayManager)
                }
            }
        }

        /**
         * Logs one Firebase event whose name comes from the string resource matched to action,
         * with bundleValue under the "GLX" key. Actions with no branch, including LAUNCH, HOLE and
         * CUSTOMIZE_GOLF_BAG itself, log nothing. firebaseAnalytics is only dereferenced when a
         * branch matches, and it must then be non-null.
         */
        fun sendAnalyticsToFirebase(
            context: Context,
            firebaseAnalytics: FirebaseAnalytics?,
            action: String,
            bundleValue: String
        ) {
            val params = Bundle()
            params.putString("GLX", bundleValue)
            when (action) {
                HOLE_VIEW_TAB_CLICK -> {
                    firebaseAnalytics!!.logEvent(context.getString(R.string.event_hole_view_tab_click), params)
                }
                HEAT_MAP_TAB_CLICK -> {
                    firebaseAnalytics!!.logEvent(context.getString(R.string.event_heat_map_tab_click), params)
                }
                PUTT_BREAK_MAP_TAB_CLICK -> {
                    firebaseAnalytics!!.logEvent(context.getString(R.string.event_putt_break_map_tab_click), params)
                }
                SHOT_TRACKING_CLICK -> {
                    firebaseAnalytics!!.logEvent(context.getString(R.string.event_shot_tracking_click), params)
                }
                UPGRADE_VIEW_DEMO_CLICK -> {
                    firebaseAnalytics!!.logEvent(context.getString(R.string.event_upgrade_view_demo_click), params)
                }
                SHOT_TRACKING_ROUND -> {
                    firebaseAnalytics!!.logEvent(context.getString(R.string.event_shot_tracking_round), params)
                }
                "com.galtavel.action.customize_golf_bag_default" -> {
                    firebaseAnalytics!!.logEvent(context.getString(R.string.event_customize_golf_bag_default), params)
                }
                "com.galtavel.action.customize_golf_bag_customized" -> {
                    firebaseAnalytics!!.logEvent(context.getString(R.string.event_customize_golf_bag_customized), params)
                }
                GREEN_VIEW_TAB_CLICK -> {
                    firebaseAnalytics!!.logEvent(context.getString(R.string.event_green_view_tab_click), params)
                }
                UPGRADE_BUTTON_CLICK -> {
                    firebaseAnalytics!!.logEvent(context.getString(R.string.event_upgrade_button_click), params)
                }
                PLAY_WITH_GPS_BUTTON_CLICK -> {
                    firebaseAnalytics!!.logEvent(context.getString(R.string.event_play_with_gps_button_click), params)
                }
                MANAGE_SUBSCRIPTION_LINK_CLICK -> {
                    firebaseAnalytics!!.logEvent(context.getString(R.string.event_manage_subscription_link_click), params)
                }
                COURSE_MAPS_ENTRY_CLICK -> {
                    firebaseAnalytics!!.logEvent(context.getString(R.string.event_course_maps_entry_click), params)
                }
            }
        }

        /**
         * A null argument does nothing. "trialHole18" is sent as trial type 1 and any other
         * non-null value as type 2. The same test picks which flag on the shared subscription is
         * marked complete once the call succeeds.
         */
        fun consumeTrialGLX(trialUsed: String?) {
            if (trialUsed != null) {
                GlxMethods.consumeGpsFreeTrial(
                    GhinActivity.mGhinNumber,
                    if (trialUsed == "trialHole18") 1 else 2,
                    object : GhinCallback {
                        override fun onSuccess(response: Any) {
                            val subscription: Subscription? = GhinActivity.subscription
                            // If no subscription is loaded, success changes no local state.
                            if (subscription != null) {
                                if (trialUsed == "trialHole18") {
                                    subscription.trialHole18Complete = true
                                } else {
                                    subscription.trialHole9Complete = true
                                }
                            }
                        }

                        // Failures are ignored, so both local trial flags stay unchanged.
                        override fun onFailure(errorMessage: String) {}
                    })
            }
        }
    }
}
