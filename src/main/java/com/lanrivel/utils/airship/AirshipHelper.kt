package com.lanrivel.utils.airship

import android.content.Context
import com.urbanairship.PrivacyManager
import com.urbanairship.UAirship

class AirshipHelper {

    enum class AirshipScreen(val value: String) {
        HOMEPAGE("Home"),
        POST_SCORE("Post Score"),
        GOLFER_LOOKUP("Golfer Lookup"),
        STATS("Stats"),
        MORE_MENU("More")
    }

    companion object {

        const val KEY = "YOUR_AIRSHIP_APP_KEY"
        const val SECRET = "YOUR_AIRSHIP_APP_SECRET"

        // DEV APP INFO
        const val DEV_KEY = "YOUR_AIRSHIP_DEV_APP_KEY"
        const val DEV_SECRET = "YOUR_AIRSHIP_DEV_APP_SECRET"

        private const val NO_BACKUP_PREFERENCES = "com.advancedmobile.android.ghin.no_backup"
        private const val USER_NOTIFICATION_FIRST_RUN_KEY = "user_notification_first_run"
        private const val IDENTIFY_NAMED_USER_FIRST_RUN_KEY = "identify_named_user_first_run"

        /**
         * On the first run only, enables the push feature and turns on user notifications.
         */
        fun userNotificationFirstRun(airship: UAirship) {

            // The flags live in a separate no-backup preferences file, so a restored install runs
            // the first-run steps again.
            val prefs =
                UAirship.getApplicationContext().getSharedPreferences(NO_BACKUP_PREFERENCES, Context.MODE_PRIVATE)

            // A missing key reads as true, so a fresh install counts as a first run.
            if (prefs.getBoolean(USER_NOTIFICATION_FIRST_RUN_KEY, true)) {

                UAirship.shared().privacyManager.enable(PrivacyManager.Feature.PUSH)

                // Mark the first run as done so this only happens once.
                prefs.edit().putBoolean(USER_NOTIFICATION_FIRST_RUN_KEY, false).apply()
                // Runs after the flag is written, so this step is not retried on a later call.
                airship.pushManager.isUserNotificationsEnabled = true
            }
        }

        /**
         * On the first call only, identifies the contact in Airship by the given GHIN number.
         */
        fun identifyNamedUser(mGhinNumber: String) {
            val prefs =
                UAirship.getApplicationContext().getSharedPreferences(NO_BACKUP_PREFERENCES, Context.MODE_PRIVATE)

            // Only the first identify after install or after resetNamedUser goes through; later
            // calls with another number are ignored.
            if (prefs.getBoolean(IDENTIFY_NAMED_USER_FIRST_RUN_KEY, true)) {

                // Enable airship contacts features like tagging and attributes.
                UAirship.shared().privacyManager.enable(PrivacyManager.Feature.CONTACTS)
                // The flag is cleared before identify, so identify is not retried on a later call.
                prefs.edit().putBoolean(IDENTIFY_NAMED_USER_FIRST_RUN_KEY, false).apply()
                // Identify the user and associate it to the named user in Airship
                UAirship.shared().contact.identify(mGhinNumber)
            }
        }

        /**
         * Resets the Airship contact and allows the named user to be identified again.
         */
        fun resetNamedUser() {
            // Obtained before the try, so a failure getting the preferences is not caught below.
            val prefs =
                UAirship.getApplicationContext().getSharedPreferences(NO_BACKUP_PREFERENCES, Context.MODE_PRIVATE)
            try {
                UAirship.shared().contact.reset()
                // Removing the key makes the next identifyNamedUser act as a first call again;
                // skipped if reset throws.
                prefs.edit().remove(IDENTIFY_NAMED_USER_FIRST_RUN_KEY).apply()
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }

        /**
         * Only analytics is toggled; the push and contacts features enabled above are left as they
         * are.
         */
        fun managePrivacySettings(enable: Boolean) {
            if (enable) {
                UAirship.shared().privacyManager.enable(PrivacyManager.Feature.ANALYTICS)
            } else {
                UAirship.shared().privacyManager.disable(PrivacyManager.Feature.ANALYTICS)
            }
        }

        fun trackPageAirship(screen: AirshipScreen) {
            // The screen name sent is the enum's display value, so renaming a value splits its
            // screen history.
            UAirship.shared().analytics.trackScreen(screen.value)
        }
    }
}
