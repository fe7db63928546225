/*
 * Once the preceding check succeeds, asks for the location permission on the stats screen; a
 * failure does nothing at all.
 */
package com.lanrivel.ui

import com.lanrivel.network.GhinCallback
import com.lanrivel.utils.PermissionHelper

class GhinPostScoreHbhWithStatsActivityLocationPermissionCallback(private val activity: GhinPostScoreHbhWithStatsActivity) : GhinCallback {
    override fun onSuccess(result: Any) {
        PermissionHelper.requestLocationPermission(activity)
    }
    override fun onFailure(error: String) {

    }
}
