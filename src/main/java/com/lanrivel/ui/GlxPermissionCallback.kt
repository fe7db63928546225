/*
 * Asks for location permission once the request succeeds; a failure does nothing.
 */
package com.lanrivel.ui

import com.lanrivel.network.GhinCallback
import com.lanrivel.utils.PermissionHelper

class GlxPermissionCallback(private val activity: GhinPostScoreGamesActivity) : GhinCallback {

    override fun onSuccess(result: Any) {
        PermissionHelper.requestLocationPermission(activity)
    }

    override fun onFailure(error: String) {
    }
}
