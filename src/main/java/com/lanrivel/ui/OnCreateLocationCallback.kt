/*
 * On success it requests location permission through PermissionHelper; on failure it clears
 * startGlx before calling playIntent.
 */
package com.lanrivel.ui

import com.lanrivel.network.GhinCallback
import com.lanrivel.utils.PermissionHelper

class OnCreateLocationCallback(private val activity: GhinMatchSetupActivity) : GhinCallback {
    override fun onSuccess(result: Any) {
        PermissionHelper.requestLocationPermission(activity)
    }

    override fun onFailure(error: String) {
        activity.startGlx = false
        activity.playIntent()
    }
}
