/*
 * Pushes analytics data to Firebase. setupUserProperties records the current screen and derives
 * user properties from the shared current-golfer object. The log functions wrap one string
 * parameter into a Bundle and send it as an event, and every entry point does nothing when the
 * FirebaseAnalytics instance is null.
 */
package com.lanrivel.utils

import android.app.Activity
import android.os.Bundle
import com.lanrivel.ui.GhinActivity
import com.google.firebase.analytics.FirebaseAnalytics
import kotlin.jvm.JvmStatic

object FirebaseHelper {

    @JvmStatic
    fun setupUserProperties(mFirebaseAnalytics: FirebaseAnalytics?, title: String?, activity: Activity?) {
        // Nothing, not even the OS property, is set when analytics is null; with no current golfer
        // the golfer block is skipped, leaving only the screen and the OS property.
        mFirebaseAnalytics?.let {
            mFirebaseAnalytics.setCurrentScreen(activity!!, title, null)
            GhinActivity.mCurrentGolfer?.let {
                it.associationName?.let { associationName ->
                    mFirebaseAnalytics.setUserProperty(
                        "AssociationName",
                        associationName
                    )
                }
                it.clubName?.let { clubName ->
                    mFirebaseAnalytics.setUserProperty("ClubName", clubName)
                }
                it.hiDisplay?.let { hiDisplay ->
                    mFirebaseAnalytics.setUserProperty("HandicapIndex", hiDisplay)
                    mFirebaseAnalytics.setUserProperty("HandicapType", "18")
                }

                // Age is sent as a bucket rather than a number; e.g. age 30 falls in 25..34 and is
                // sent as "25_34", while a null result gives "unknown".
                val age = GhinDateHelper
                    .calculateAge(GhinActivity.mCurrentGolfer.dateOfBirth)?.toInt()

                mFirebaseAnalytics.setUserProperty(
                    "age_range",
                    when (age) {
                        null -> "unknown"
                        in Int.MIN_VALUE..17 -> "under_18"
                        in 18..24 -> "18_24"
                        in 25..34 -> "25_34"
                        in 35..44 -> "35_44"
                        else -> "45_plus"
                    }
                )

                // Gender is trimmed and lowercased first, so " M " becomes "m" and maps to "male";
                // any other value, or none, is sent as "unknown".
                val normalizedGender = GhinActivity.mCurrentGolfer.gender?.trim()?.lowercase()
                    ?: "unknown"

                mFirebaseAnalytics.setUserProperty(
                    "gender", when (normalizedGender) {
                        "m", "male" -> "male"
                        "f", "female" -> "female"
                        else -> "unknown"
                    }
                )
            }

            mFirebaseAnalytics.setUserProperty("OS", "Android")
        }
    }

    @JvmStatic
    fun logSentryLogo(firebaseAnalytics: FirebaseAnalytics?, tagName: String?) {
        if (firebaseAnalytics != null) {
            var bundle = Bundle()
            bundle.putString("Logo_Display", tagName)
            firebaseAnalytics.logEvent("Sentry_Logo_Display", bundle)
        }
    }

    @JvmStatic
    fun logEvent(firebaseAnalytics: FirebaseAnalytics?, eventName: String?, keyName: String?, tagName: String?) {
        if (firebaseAnalytics != null) {
            var bundle = Bundle()
            bundle.putString(keyName, tagName)
            firebaseAnalytics.logEvent(eventName!!, bundle)
        }
    }

    @JvmStatic
    fun logGlxEnhanceButtonClicked(firebaseAnalytics: FirebaseAnalytics?) {
        // The tag depends on the shared subscription state: pre-enhanced trial golfers log
        // "try_enhanced_gps_pressed", everyone else "upgrade_pressed".
        logEvent(firebaseAnalytics,
            "enhanced_gps_trial_tracking",
            "gps_hole_view_button",
            if (GhinActivity.subscription.isPreEnhancedTrialGolfer()) "try_enhanced_gps_pressed" else "upgrade_pressed")
    }
}
