/*
 * Once the preceding check succeeds, asks GhinPostScoreHbhActivity's user for the location
 * permission; a failure does nothing.
 */
package com.lanrivel.ui

import com.lanrivel.network.GhinCallback
import com.lanrivel.utils.PermissionHelper

class GhinPostScoreHbhActivityLocationPermissionCallback(private val activity: GhinPostScoreHbhActivity) : GhinCallback {
    override fun onSuccess(result: Any) {
        PermissionHelper.requestLocationPermission(activity)
    }
    override fun onFailure(error: String) {

    }
}
