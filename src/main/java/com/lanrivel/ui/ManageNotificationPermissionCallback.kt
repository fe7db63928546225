/*
 * On the first run only, this chooses which notification permission request the activity makes,
 * using the last element of the returned list as the default club status.
 */
package com.lanrivel.ui

import android.content.SharedPreferences
import com.lanrivel.network.GhinCallback

class ManageNotificationPermissionCallback(
    private val credsStore: SharedPreferences,
    private val notificationsAppActive: Boolean,
    private val activity: GhinHomePageRedesignActivity
) : GhinCallback {
    override fun onSuccess(result: Any) {
        val clubStatuses = result as java.util.ArrayList<*>
        // The last entry is cast to Boolean, so an empty list throws here.
        val defaultClubStatus = clubStatuses[clubStatuses.size - 1] as Boolean

        if (credsStore.getBoolean("com.lanrivel.notifications_prefs_first_run", true)) {
            // The custom request is made only when app notifications are active and the default
            // club status is false. Otherwise the standard request is made.
            if (notificationsAppActive && !defaultClubStatus) {
                activity.requestNotificationsPermissionCustom()
            } else {
                activity.requestNotificationsPermission()
            }
        }
    }

    override fun onFailure(error: String) {

    }
}
