/*
 * Holds the text, icon key and sign-up flag for a trial message and renders them as a custom alert
 * dialog. showTrialAlerts inflates the dialog layout, fills title and description, wires or hides
 * the sign-up button, wires the close control, picks the icon, fills or hides the footer, then
 * attaches the view and shows the dialog.
 */
package com.lanrivel.model

import android.app.AlertDialog
import android.view.LayoutInflater
import android.view.View
import android.widget.Button
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.content.res.AppCompatResources
import com.lanrivel.ui.GhinActivity
import com.lanrivel.utils.FirebaseHelper
import com.lanrivel.utils.GhinDpHelper
import com.lanrivel.utils.setTypefaceNationalRegular
import com.lanrivel.utils.setTypefaceNationalSemiBold
import com.alrilio.android.leaguegenius.R
import com.google.firebase.analytics.FirebaseAnalytics

data class TrialGolferMessage(
    val headline: String, val description: String,
    val subHeadline: String, val subDescription: String,
    val icon: String, val showSignup: Boolean
) {
    companion object {

        /**
         * Builds and shows a new dialog on every call, keeping no reference to it, so two calls
         * stack two dialogs.
         */
        fun showTrialAlerts(
            trialGolferState: TrialGolferMessage, activity: GhinActivity,
            firebaseAnalytics: FirebaseAnalytics
        ) {
            val alertDialog = AlertDialog.Builder(activity).create()
            val mDialogViewDialog: View =
                LayoutInflater.from(activity).inflate(R.layout.item_trial_custom_alert_dialog, null)
            val mAlertDialogTitle = mDialogViewDialog.findViewById<TextView>(R.id.title)
            mAlertDialogTitle.setTypefaceNationalSemiBold()
            mAlertDialogTitle.text = trialGolferState.headline
            val mAlertDialogDescription = mDialogViewDialog.findViewById<TextView>(R.id.description)
            mAlertDialogDescription.setTypefaceNationalRegular()
            mAlertDialogDescription.text = trialGolferState.description

            val buttonSubscribe = mDialogViewDialog.findViewById<Button>(R.id.sign_up_btn)

            // With showSignup false the button is removed from layout and never gets a click
            // listener.
            if (trialGolferState.showSignup) {
                buttonSubscribe.setTypefaceNationalSemiBold()
                // This listener logs an analytics event, then redirects; it does not dismiss the
                // dialog.
                buttonSubscribe.setOnClickListener {
                    FirebaseHelper.logEvent(firebaseAnalytics, "Trial_Sign_Up_Click", "Screen_Name", "Pop_Up")
                    GhinDpHelper.redirectToSignUpWebview(activity)
                }
            } else {
                buttonSubscribe.visibility = View.GONE
            }



            val buttonClose = mDialogViewDialog.findViewById<TextView>(R.id.close_btn)
            // Gives the close control a spoken label for accessibility services.
            buttonClose.contentDescription = buttonClose.context.getString(R.string.close_button_desc)

            buttonClose.setOnClickListener {
                alertDialog.dismiss()
            }
            // Only the exact key "calendar" selects the calendar flag icon; any other value,
            // including a differently cased one, falls back to the golf flag icon.
            mDialogViewDialog.findViewById<ImageView>(R.id.alert_icon).setImageDrawable(
                AppCompatResources.getDrawable(
                    activity, if (trialGolferState.icon == "calendar") R.drawable.calendar_flag_icon else R.drawable.golf_flag_icon
                )
            )
            // An empty subHeadline hides the whole footer, so subDescription is ignored even when
            // it has text.
            if (trialGolferState.subHeadline == "") {
                mDialogViewDialog.findViewById<LinearLayout>(R.id.footer).visibility = View.GONE
            } else {
                val mAlertDialogTitleFooter =
                    mDialogViewDialog.findViewById<TextView>(R.id.footer_title)
                mAlertDialogTitleFooter.setTypefaceNationalRegular()
                mAlertDialogTitleFooter.text = trialGolferState.subHeadline

                val mAlertDialogDescriptionFooter =
                    mDialogViewDialog.findViewById<TextView>(R.id.footer_description)
                mAlertDialogDescriptionFooter.setTypefaceNationalRegular()
                mAlertDialogDescriptionFooter.text = trialGolferState.subDescription
            }

            alertDialog.setView(mDialogViewDialog)
            alertDialog.show()
        }
    }
}
