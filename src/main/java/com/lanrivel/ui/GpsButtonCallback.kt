/*
 * Handles a subscription lookup. It stores the subscription globally and shows the enhanced GPS
 * icon for subscribers. For active golfers who are not minors or juniors, it also sets up the home
 * GPS button, whose text and click handler depend on whether the golfer is pre-trial, in trial or
 * lapsed. Clicks log an analytics event and open a features or status dialog, and starting a trial
 * from a dialog calls setupGpsButton on the activity. Last, it shows a welcome dialog when the
 * activity's intent carries a trial or subscription start flag.
 */
package com.lanrivel.ui

import android.os.Bundle
import android.widget.ImageView
import com.lanrivel.model.Subscription
import com.lanrivel.network.GhinCallback
import com.lanrivel.ui.gps_welcome_modal.WelcomeEnhancedGpsDialog
import com.lanrivel.utils.GhinDateHelper
import com.lanrivel.utils.setVisibilityVisible
import com.alrilio.android.leaguegenius.R
import java.util.Locale

internal class GpsButtonCallback(
    private val icon: ImageView?,
    private val isGolferMinorOrJunior: Boolean,
    private val activity: GhinHomePageRedesignActivity
) : GhinCallback {
    override fun onSuccess(result: Any) {
        // This is stored before any check, so GhinActivity.subscription holds this result even for
        // minors or inactive golfers.
        GhinActivity.subscription = result as Subscription
        if (GhinActivity.subscription.isEnhancedGpsSubscriber()) {
            setVisibilityVisible(icon!!)
        }
        if (!isGolferMinorOrJunior && GhinActivity.mCurrentGolfer.isActive) {
            // One Bundle is shared by every click in the chosen branch, and putString overwrites
            // the same key each time.
            val bundle = Bundle()
            val golferIsPreTrial = GhinActivity.subscription.isPreEnhancedTrialGolfer()
            if (golferIsPreTrial) {
                setVisibilityVisible(activity.gpsButtonValue)

                // The pre-trial dialog is built once and reused on each click, while the lapsed
                // branch builds a new dialog per click.
                val dialog = GhinEnhancedGpsFeaturesDialog.newInstance("pre-enhanced")
                dialog.setOnTrialStartedListener(
                    object : GhinEnhancedGpsFeaturesDialog.OnTrialStartedListener {
                        override fun onTrialStarted() {
                            activity.setupGpsButton()
                        }
                    })
                activity.gpsButtonValue.setOnClickListener {
                    bundle.putString("home_enhanced_gps_btn", "try_enhanced_gps_pressed")
                    activity.mFirebaseAnalytics.logEvent("enhanced_gps_trial_tracking", bundle)
                    dialog.show(activity.supportFragmentManager, "enhanced_tutorial")
                }
            } else if (GhinActivity.subscription.isEnhancedTrialGolfer()) {
                setVisibilityVisible(activity.gpsButtonValue)
                activity.gpsButtonText.text = activity.getString(R.string.enhanced_gps_trial_button_text)

                activity.gpsButtonValue.setOnClickListener {
                    val trialStartDate = GhinActivity.subscription.trialStartDate
                    // Without a trial start date, no dialog is built and the click does nothing.
                    val dialog: GhinGpsStatusDialog? =
                        if (trialStartDate != null) {
                            GhinGpsStatusDialog.newInstance(
                                "in_progress", trialStartDate,
                                "After one round", false
                            )
                        } else {
                            null
                        }
                    dialog?.show(activity.supportFragmentManager, "enhanced_tutorial")
                }
            } else if (GhinActivity.subscription.isLapsedTrialGolfer() ||
                GhinActivity.subscription.isLapsedEnhancedGpsSubscriber()
            ) {
                setVisibilityVisible(activity.gpsButtonValue)
                // The text is lowercased and then its first character is uppercased, so "UPGRADE
                // NOW" becomes "Upgrade now".
                activity.gpsButtonText.text = activity.getString(R.string.upgrade_gps_button_text)
                    .lowercase(Locale.ROOT)
                    .replaceFirstChar { it.uppercase(Locale.ROOT) }

                activity.gpsButtonValue.setOnClickListener {
                    bundle.putString("home_enhanced_gps_btn", "upgrade_pressed")
                    activity.mFirebaseAnalytics.logEvent("enhanced_gps_trial_tracking", bundle)
                    val dialog = GhinEnhancedGpsFeaturesDialog.newInstance("lapsed-enhanced")
                    dialog.setOnTrialStartedListener(
                        object : GhinEnhancedGpsFeaturesDialog.OnTrialStartedListener {
                            override fun onTrialStarted() {
                                activity.setupGpsButton()
                            }
                        })
                    dialog.show(activity.supportFragmentManager, "enhanced_tutorial")
                }
            }

            val i = activity.intent
            if (i.getBooleanExtra("trial_started", false)) {
                val dialog = WelcomeEnhancedGpsDialog.newInstance("trial", "")
                dialog.show(activity.supportFragmentManager, "enhanced_tutorial")

                // Removing the extra keeps the welcome dialog from appearing again the next time
                // this runs with the same intent.
                i.removeExtra("trial_started")
            }
            if (i.getBooleanExtra("gps_sub_started", false)) {
                val dialog = WelcomeEnhancedGpsDialog.newInstance(
                    "subscription",
                    GhinDateHelper.getDateShortMonthFormat(
                        GhinActivity.subscription.currentSubEndDate,
                        true
                    )
                )
                dialog.show(activity.supportFragmentManager, "enhanced_tutorial")

                i.removeExtra("gps_sub_started")
            }
        }
    }

    override fun onFailure(error: String) {

    }
}
