/*
 * Shows a one-button alert about the play date. The message comes from the current golfer's
 * isTrial flag, read once when the dialog is built, so an open dialog keeps it.
 */
package com.lanrivel.utils.modals

import android.app.AlertDialog
import android.content.Context
import com.lanrivel.ui.GhinActivity
import com.alrilio.android.leaguegenius.R

class GhinPostSameDateModal {
    companion object {
        fun display(context: Context) {
            AlertDialog.Builder(context)
                .setMessage(if (GhinActivity.mCurrentGolfer.isTrial) context.resources.getString(R.string.date_play_warning_trial) else context.resources.getString(R.string.date_play_warning))
                .setPositiveButton("OK") { _, _ ->
                    // Nothing to do; the dialog just closes.
                }
                .show()
        }
    }
}
