/*
 * Sets up the enhanced GPS button once a Subscription arrives. The result is cached in
 * GhinActivity.subscription and checked against golfer states in order. A match shows the button
 * and wires a click that logs an analytics event and opens GhinEnhancedGpsFeaturesDialog with an
 * argument for that state. With no match, the button and its text are left unchanged; failures are
 * ignored.
 */
package com.lanrivel.ui

import android.view.View
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout

import com.lanrivel.model.Subscription
import com.lanrivel.network.GhinCallback
import com.lanrivel.utils.GlxHelper

class SetupGpsButtonCallback(private val gpsButton: ConstraintLayout, private val gpsText: TextView, private val activity: GhinMatchSetupActivity) : GhinCallback {
    override fun onSuccess(result: Any) {
        // Written to the shared static field, not a local; the cast throws ClassCastException if
        // the result is another type.
        GhinActivity.subscription = result as Subscription
        if (GhinActivity.subscription.isPreEnhancedTrialGolfer()) {
            gpsButton.visibility = View.VISIBLE
            gpsButton.setOnClickListener{
                GlxHelper.sendAnalyticsToFirebase(activity, activity.firebaseAnalytics, "round_setup_enhanced_gps_btn", "enhanced_pressed")
                val bottomSheetDialogFragment = GhinEnhancedGpsFeaturesDialog.newInstance("pre-enhanced")
                bottomSheetDialogFragment.show(activity.supportFragmentManager, "enhanced_tutorial")
            }
        } else if (GhinActivity.subscription.isEnhancedTrialGolfer()) {
            gpsButton.visibility = View.VISIBLE
            // The pre-enhanced branch keeps the existing label; this branch and the lapsed branch
            // set it to Upgrade.
            gpsText.text = "Upgrade"
            gpsButton.setOnClickListener{
                GlxHelper.sendAnalyticsToFirebase(activity, activity.firebaseAnalytics, "round_setup_enhanced_gps_btn", "upgrade_pressed")
                val bottomSheetDialogFragment = GhinEnhancedGpsFeaturesDialog.newInstance("trial")
                bottomSheetDialogFragment.show(activity.supportFragmentManager, "enhanced_tutorial")
            }
        } else if (GhinActivity.subscription.isLapsedTrialGolfer() || GhinActivity.subscription.isLapsedEnhancedGpsSubscriber()) {
            gpsButton.visibility = View.VISIBLE
            gpsText.text = "Upgrade"
            gpsButton.setOnClickListener {
                GlxHelper.sendAnalyticsToFirebase(activity, activity.firebaseAnalytics, "round_setup_enhanced_gps_btn", "upgrade_pressed")
                val bottomSheetDialogFragment = GhinEnhancedGpsFeaturesDialog.newInstance("lapsed-enhanced")
                bottomSheetDialogFragment.show(activity.supportFragmentManager, "enhanced_tutorial")
            }
        }
    }

    override fun onFailure(error: String) {

    }
}
