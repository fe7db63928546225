/*
 * On success, starts the activity's GPS play flow; on failure, shows the error message in an alert
 * whose OK button only dismisses it.
 */
package com.lanrivel.ui

import android.app.AlertDialog

import com.lanrivel.network.GhinCallback

class GpsIntentCallback(private val activity: GhinHandicapCalculatorActivity): GhinCallback {

    override fun onSuccess(result: Any) {
        activity.playWithGpsIntent();
    }

    override fun onFailure(error: String) {
        AlertDialog.Builder(activity).setMessage(error)
            .setPositiveButton("OK") { di, i -> }
            .show()
    }
}
