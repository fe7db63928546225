/*
 * Shows a full-screen upsell dialog for enhanced GPS whose headline and secondary button depend on
 * a "status" argument, and lets the user either start a free trial through GlxMethods or buy a
 * subscription through Play Billing. onCreateDialog builds a BillingClient with this fragment as
 * its purchase listener, logs analytics, and calls setupScreen to style views and wire buttons.
 * The upgrade path runs through a confirmation alert, then subscribe, then initiatePurchase, which
 * launches the billing flow. Play reports the outcome to onPurchasesUpdated, which shows a
 * progress dialog and passes purchases to handlePurchase to acknowledge, save and report them.
 * Dismissing the dialog finishes the host when it is one of two GPS activities.
 */
package com.lanrivel.ui

import android.app.Activity
import android.app.Dialog
import android.app.ProgressDialog
import android.content.Intent
import android.content.DialogInterface
import android.os.Bundle
import android.view.Window
import android.view.WindowManager
import android.widget.Button
import android.widget.ImageView
import android.widget.TextView
import android.widget.Toast

import androidx.fragment.app.DialogFragment

import com.android.billingclient.api.AcknowledgePurchaseParams
import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.BillingClient.BillingResponseCode
import com.android.billingclient.api.BillingClientStateListener
import com.android.billingclient.api.BillingFlowParams
import com.android.billingclient.api.BillingResult
import com.android.billingclient.api.Purchase
import com.android.billingclient.api.PurchasesUpdatedListener
import com.android.billingclient.api.SkuDetailsParams
import com.lanrivel.model.Subscription
import com.lanrivel.network.GhinCallback
import com.lanrivel.network.GlxMethods
import com.lanrivel.ui.glx.GhinGlxCourseMapsGpsActivity
import com.lanrivel.utils.FirebaseHelper
import com.lanrivel.utils.GhinSubscriptionHelper
import com.alrilio.android.leaguegenius.R
import com.google.firebase.analytics.FirebaseAnalytics

class GhinEnhancedGpsFeaturesDialog : DialogFragment(), PurchasesUpdatedListener {
    /**
     * Built in onCreateDialog and possibly replaced in subscribe; the billing methods dereference
     * it with !!, so it must be set before any of them runs.
     */
    private var billingClient: BillingClient? = null
    /**
     * Assigned only in onPurchasesUpdated, then handed to checkSubscriptionAndReturnHome once the
     * server accepts the receipt.
     */
    lateinit var mProgressDialog: ProgressDialog
    /**
     * Lets a caller react once the server confirms that a free trial has started.
     */
    interface OnTrialStartedListener {
        fun onTrialStarted()
    }

    /**
     * Stays null unless setOnTrialStartedListener is called; a null listener just means nobody is
     * notified.
     */
    private var trialStartedListener: OnTrialStartedListener? = null

    companion object {
        /**
         * Keeps the status in the arguments bundle, so it survives fragment recreation;
         * setupScreen reads it back under the same "status" key.
         */
        @JvmStatic
        fun newInstance(status: String) = GhinEnhancedGpsFeaturesDialog()
            .apply {
                arguments = Bundle().apply {
                    putString("status", status)
                }
            }

        /**
         * Shows the dialog only when a subscription is loaded. A golfer who is neither
         * pre-enhanced nor on a trial gets status "", which matches no case in setupScreen, so the
         * layout's default texts stay.
         */
        @JvmStatic
        fun handleGlxEnhanceButton(activity: GhinActivity) {
            val subscription: Subscription? = GhinActivity.subscription
            if (subscription != null) {
                // Pre-enhanced status takes priority over an active trial
                val statusString = when {
                    subscription.isPreEnhancedTrialGolfer() -> "pre-enhanced"
                    subscription.isEnhancedTrialGolfer() -> "trial"
                    else -> ""
                }

                newInstance(statusString)
                    .show(activity.supportFragmentManager,"enhanced_tutorial")
            }
        }
    }

    /**
     * Set in onCreateDialog before setupScreen runs, because every click listener logs through it.
     */
    private lateinit var mFirebaseAnalytics: FirebaseAnalytics

    /**
     * The host must be a GhinActivity, since setupScreen receives a cast of requireActivity(). The
     * billing client and analytics are created before setupScreen so that the listeners it wires
     * can use them.
     */
    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        billingClient = BillingClient.newBuilder(requireContext())
            .enablePendingPurchases().setListener(this).build()
        mFirebaseAnalytics = FirebaseAnalytics.getInstance(requireContext())
        FirebaseHelper.setupUserProperties(mFirebaseAnalytics, "Enhanced GPS Upsell modal",
            this.requireActivity() as Activity
        )

        FirebaseHelper.logSentryLogo(
            mFirebaseAnalytics,
            "Enhanced_gps_upsell"
        )
        val dialog = Dialog(requireContext(), R.style.TutorialDialogStyle)
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
        dialog.setContentView(R.layout.enhanced_gps_feature_dialog)
        dialog.setCancelable(true)
        val window: Window? = dialog.window
        // Stretches the window to fill the screen instead of keeping the default dialog size.
        window?.setLayout(
            WindowManager.LayoutParams.MATCH_PARENT,
            WindowManager.LayoutParams.MATCH_PARENT
        )

        setupScreen(dialog, requireActivity() as GhinActivity)
        return dialog
    }


    /**
     * Both the X and "no thanks" paths end in dismiss, so with either of these two hosts, closing
     * the upsell also closes the screen behind it; any other host stays open.
     */
    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        (activity as? EnhancedGpsOverlayActivity)?.finish()
        (activity as? GhinGlxCourseMapsGpsActivity)?.finish()
    }

    /**
     * Purchases at once when the client is ready. Nothing in this class connects the client built
     * in onCreateDialog, so the first call replaces it with a new client and connects that one;
     * later calls reuse it once it is ready. Setup failures and disconnects only show a toast.
     */
    private fun subscribe() {
        if (billingClient!!.isReady) {
            initiatePurchase()
        } else {
            billingClient = BillingClient.newBuilder(requireContext())
                .enablePendingPurchases().setListener(this).build()
            billingClient!!.startConnection(object : BillingClientStateListener {
                override fun onBillingSetupFinished(billingResult: BillingResult) {
                    if (billingResult.responseCode == BillingClient.BillingResponseCode.OK) {
                        initiatePurchase()
                    } else {
                        Toast.makeText(
                            requireContext(),
                            "Error " + billingResult.debugMessage, Toast.LENGTH_SHORT
                        ).show()
                    }
                }

                override fun onBillingServiceDisconnected() {
                    Toast.makeText(
                        requireContext(),
                        "Service Disconnected", Toast.LENGTH_SHORT
                    ).show()
                }
            })
        }
    }

    /**
     * Checks subscription support first, then asynchronously queries details for the single
     * upgrade SKU as a subscription. The result of the launched flow does not return here; it
     * arrives in onPurchasesUpdated.
     */
    private fun initiatePurchase() {
        val skuList = java.util.ArrayList<String?>()
        skuList.add("com.advancedmobile.android.ghin.upgrade_to_gps")
        val params = SkuDetailsParams.newBuilder()
        params.setSkusList(skuList).setType(BillingClient.SkuType.SUBS)
        val responseCode =
            billingClient!!.isFeatureSupported(BillingClient.FeatureType.SUBSCRIPTIONS)
        if (responseCode.responseCode == BillingResponseCode.OK) {
            billingClient!!.querySkuDetailsAsync(
                params.build()
            ) { billingResult, skuDetailsList ->
                if (billingResult.responseCode == BillingResponseCode.OK) {
                    // A successful query can still return no details, for example when the SKU is
                    // not available to this account; that case ends in a toast instead of a
                    // purchase.
                    if (skuDetailsList == null || skuDetailsList.isEmpty()) {
                        Toast.makeText(
                            requireContext(),
                            "Item not found", Toast.LENGTH_SHORT
                        )
                            .show()
                    } else {
                        // Only the first entry is used, which matches the one-SKU query above.
                        val flowParams = BillingFlowParams.newBuilder()
                            .setSkuDetails(skuDetailsList[0])
                            .build()
                        billingClient!!.launchBillingFlow(
                            requireActivity(), flowParams
                        )
                    }
                } else {
                    Toast.makeText(
                        requireContext(),
                        "Error " + billingResult.debugMessage, Toast.LENGTH_SHORT
                    ).show()
                }
            }
        } else {
            Toast.makeText(requireContext(), "Subscription is not supported", Toast.LENGTH_SHORT)
                .show()
        }
    }

    /**
     * Proceeds only on OK with a non-null list; cancellations and errors return without feedback.
     * The progress dialog is indeterminate and cannot be cancelled by the user.
     */
    override fun onPurchasesUpdated(
        billingResult: BillingResult,
        purchases: MutableList<Purchase>?
    ) {
        if (billingResult.responseCode == BillingResponseCode.OK && purchases != null) {
            try {
                // A failure to show the progress dialog is caught and printed, so the purchase is
                // still processed.
                mProgressDialog =
                    ProgressDialog.show(requireActivity(), null, "Loading...", true, false)
            } catch (e: Exception) {
                e.printStackTrace()
            }
            this.handlePurchase(purchases)
        }
    }

    /**
     * Handles only purchases of the upgrade SKU that are PURCHASED and not yet acknowledged;
     * pending or already acknowledged ones are skipped. The token is saved locally and sent to the
     * server only after Play confirms the acknowledgement.
     */
    private fun handlePurchase(purchases: MutableList<Purchase>) {
        for (purchase in purchases) {
            // Looks only at the first SKU of each purchase.
            if (purchase.skus[0] == "com.advancedmobile.android.ghin.upgrade_to_gps") {
                if (purchase.purchaseState == Purchase.PurchaseState.PURCHASED) {
                    if (!purchase.isAcknowledged) {
                        val acknowledgePurchaseParams = AcknowledgePurchaseParams.newBuilder()
                            .setPurchaseToken(purchase.purchaseToken)
                        billingClient!!.acknowledgePurchase(
                            acknowledgePurchaseParams.build()
                        ) {
                            if (it.responseCode == BillingResponseCode.OK) {

                                GhinSubscriptionHelper.savePurchase(purchase.purchaseToken, requireContext())

                                GlxMethods.sendSubscriptionReceipt(
                                    GhinActivity.mGhinNumber, purchase.purchaseToken, "com.advancedmobile.android.ghin.upgrade_to_gps",
                                    object :
                                        GhinCallback {
                                        // After the server accepts the receipt, the current game
                                        // is paused before the subscription check returns the user
                                        // home.
                                        override fun onSuccess(result: Any) {
                                            val activity = requireActivity() as GhinActivity
                                            GhinActivity.gLPlayManager?.pauseCurrentGame()
                                            GhinSubscriptionHelper.checkSubscriptionAndReturnHome(activity, mProgressDialog)
                                        }
                                        override fun onFailure(error: String) {
                                        }
                                    })
                            }
                        }
                    }
                }
            }
        }
    }

    /**
     * Every view looked up here is used with a non-null call except the close button, so the
     * layout must provide all the other ids. Texts for the status are applied last, after the
     * typefaces and listeners.
     */
    private fun setupScreen(dialog: Dialog, ghinActivity: GhinActivity) {
        val title_start = dialog.findViewById<TextView>(R.id.title_start)
        val title_end = dialog.findViewById<TextView>(R.id.title_end)
        val price = dialog.findViewById<TextView>(R.id.price)
        val perMonth = dialog.findViewById<TextView>(R.id.per_month)
        val pricingInfo = dialog.findViewById<TextView>(R.id.pricing_info)
        val yardagesTitle = dialog.findViewById<TextView>(R.id.yardages_title)
        val yardagesInfo = dialog.findViewById<TextView>(R.id.yardages_info)
        val greenMapTitle = dialog.findViewById<TextView>(R.id.green_map_title)
        val greenMapInfo = dialog.findViewById<TextView>(R.id.green_map_info)
        val basicLabel = dialog.findViewById<TextView>(R.id.basic_label)
        val enhancedLabel = dialog.findViewById<TextView>(R.id.enhanced_label)
        val holeOverviewTitle = dialog.findViewById<TextView>(R.id.hole_overview_title)
        val holeOverviewValue = dialog.findViewById<TextView>(R.id.hole_overview_value)
        val distanceToCenterTitle = dialog.findViewById<TextView>(R.id.distance_to_center_title)
        val distanceToGreenTitle = dialog.findViewById<TextView>(R.id.distance_to_green_title)
        val greenMapsTitle = dialog.findViewById<TextView>(R.id.green_maps_title)
        val greenMapsValue = dialog.findViewById<TextView>(R.id.green_maps_value)
        val close_button = dialog.findViewById<ImageView>(R.id.close_button)
        val upgrade_button = dialog.findViewById<Button>(R.id.ugrade_button)
        val no_thanks_button = dialog.findViewById<Button>(R.id.no_thanks_button)

        title_start.typeface = GhinActivity.national2NarrowBoldItalic
        title_end.typeface = GhinActivity.national2NarrowBoldItalic
        price.typeface = GhinActivity.interBoldItalic
        perMonth.typeface = GhinActivity.interBoldItalic
        pricingInfo.typeface = GhinActivity.nationalRegularItalic
        yardagesTitle.typeface = GhinActivity.nationalBold
        greenMapTitle.typeface = GhinActivity.nationalBold
        yardagesInfo.typeface = GhinActivity.nationalMedium
        greenMapInfo.typeface = GhinActivity.nationalMedium
        basicLabel.typeface = GhinActivity.nationalBold
        enhancedLabel.typeface = GhinActivity.nationalBold
        holeOverviewTitle.typeface = GhinActivity.nationalBold
        distanceToCenterTitle.typeface = GhinActivity.nationalBold
        distanceToGreenTitle.typeface = GhinActivity.nationalBold
        greenMapsTitle.typeface = GhinActivity.nationalBold
        holeOverviewValue.typeface = GhinActivity.nationalRegular
        greenMapsValue.typeface = GhinActivity.nationalRegular
        upgrade_button.typeface = GhinActivity.nationalMedium
        no_thanks_button.typeface = GhinActivity.nationalMedium

        // One bundle is shared by all listeners and always written under the same key, so each
        // event carries only the latest action. For example, pressing upgrade and then X logs
        // "upgrade_pressed" and then "x_pressed".
        val params = Bundle()

        close_button?.setOnClickListener {
            params.putString("enhanced_gps_upsell_modal", "x_pressed")
            mFirebaseAnalytics.logEvent("enhanced_gps_trial_tracking", params)
            dismiss()
        }
        no_thanks_button.setOnClickListener {
            // The trial path is chosen by the button's label, which the status switch below sets
            // only for "pre-enhanced" or when no status was given.
            val isTrialFlow = no_thanks_button.text == getString(R.string.try_free_enhanced_gps_button_text)
            if (isTrialFlow) {
                params.putString("enhanced_gps_upsell_modal", "try_free_for_one_round_pressed")
                mFirebaseAnalytics.logEvent("enhanced_gps_trial_tracking", params)
                
                GlxMethods.toggleGpsFreeTrial(
                    GhinActivity.mGhinNumber,
                    object : GhinCallback {
                        override fun onSuccess(result: Any) {
                            // Marks the trial active locally before notifying the listener, so the
                            // listener sees the updated subscription. It then opens the home page
                            // with the trial_started extra, and dismissing afterwards can also
                            // finish the host through onDismiss.
                            GhinActivity.subscription.trialActive = true
                            trialStartedListener?.onTrialStarted()
                            
                            GhinActivity.gLPlayManager?.pauseCurrentGame()
                            val intent = Intent(ghinActivity, GhinHomePageRedesignActivity::class.java)
                            intent.putExtra("trial_started", true)
                            ghinActivity.startGhinActivity(intent)
                            dismiss()
                        }

                        override fun onFailure(error: String) {
                            println(error)
                        }
                    })
            } else {
                params.putString("enhanced_gps_upsell_modal", "no_thanks_pressed")
                mFirebaseAnalytics.logEvent("enhanced_gps_trial_tracking", params)
                dismiss()
            }
        }
        upgrade_button.setOnClickListener {
            params.putString("enhanced_gps_upsell_modal", "upgrade_pressed")
            mFirebaseAnalytics.logEvent("enhanced_gps_trial_tracking", params)

            // Only the positive button starts billing; Cancel just closes the alert. The number is
            // passed as the format argument of the message string.
            android.app.AlertDialog.Builder(requireContext())
                .setMessage(getString(R.string.upgrade_to_enhanced_gps_message, 49.99))
                .setNegativeButton("Cancel") { _, _ ->

                }
                .setPositiveButton(
                    "Upgrade"
                ) { _, _ -> subscribe() }
                .show()
        }
        // The default applies only when there are no arguments or no "status" key. An empty string
        // from handleGlxEnhanceButton stays "" and falls through to the else case.
        val statusString = arguments?.getString("status") ?: "pre-enhanced"
        // handleGlxEnhanceButton produces only "pre-enhanced", "trial" or ""; "post-enhanced" and
        // "lapsed-enhanced" arrive only when newInstance is called with them directly.
        when (statusString) {
            "pre-enhanced" -> no_thanks_button.text = getString(R.string.try_free_enhanced_gps_button_text)
            "trial" -> {
                title_start.text = ""
                title_end.text = "UPGRADE TODAY"
            }
            "post-enhanced" -> {
                title_start.text = "YOUR TRIAL HAS ENDED"
                title_end.text = "UPGRADE TODAY"
            }
            "lapsed-enhanced" -> {
                title_start.text = "ELEVATE YOUR GAME WITH"
                title_end.text = "ENHANCED GPS"
            }
            else -> {}
        }
    }

    /**
     * Call this before the trial button can be pressed; a later call replaces the earlier
     * listener.
     */
    fun setOnTrialStartedListener(listener: OnTrialStartedListener) {
        trialStartedListener = listener
    }
}
