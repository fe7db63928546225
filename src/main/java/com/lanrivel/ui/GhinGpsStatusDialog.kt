/*
 * Shows a bottom sheet with the user's enhanced GPS trial or subscription status, and can run a
 * Google Play subscription purchase. newInstance stores four values in the fragment arguments.
 * onViewCreated reads them back, formats the dates, binds and styles the views, then calls
 * setupStatus to pick the layout from the status string. For purchases, subscribe connects the
 * billing client and initiatePurchase starts the Play flow. Play reports the result to
 * onPurchasesUpdated, which shows mProgressDialog, and handlePurchase then acknowledges the
 * purchase, saves it and sends the receipt. The progress dialog is passed on to
 * checkSubscriptionAndReturnHome.
 */
package com.lanrivel.ui

import android.app.ProgressDialog
import android.graphics.Color
import android.os.Bundle
import android.text.method.LinkMovementMethod
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import android.widget.Toast

import androidx.core.text.HtmlCompat

import com.android.billingclient.api.AcknowledgePurchaseParams
import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.BillingClientStateListener
import com.android.billingclient.api.BillingFlowParams
import com.android.billingclient.api.BillingResult
import com.android.billingclient.api.Purchase
import com.android.billingclient.api.PurchasesUpdatedListener
import com.android.billingclient.api.SkuDetailsParams
import com.lanrivel.network.GhinCallback
import com.lanrivel.network.GlxMethods
import com.lanrivel.utils.GhinDateHelper
import com.lanrivel.utils.GhinPostScoreHelper
import com.lanrivel.utils.GhinSubscriptionHelper
import com.alrilio.android.leaguegenius.R
import com.google.android.material.bottomsheet.BottomSheetDialogFragment

import kotlin.jvm.JvmStatic

/**
 * Implements PurchasesUpdatedListener so that every BillingClient built here with
 * setListener(this) sends purchase results back to onPurchasesUpdated.
 */
class GhinGpsStatusDialog : BottomSheetDialogFragment(), PurchasesUpdatedListener {

    private lateinit var startValue: TextView
    private lateinit var endValue: TextView
    private lateinit var cancelButton: ImageView
    private lateinit var firstDescription: TextView
    private lateinit var autoRenewSection: LinearLayout
    private lateinit var autoRenewStatus: TextView
    private lateinit var secondDescription: TextView
    private lateinit var infoBox: LinearLayout
    /**
     * Stays "unknown" when no status argument is given. That value matches neither branch in
     * setupStatus, so the layout keeps its inflated defaults.
     */
    private var status: String = "unknown"
    private lateinit var upgradeButton: Button
    private lateinit var statusLabel: TextView
    private lateinit var title: TextView
    private var startDate: String = ""
    private var expireDate: String = ""
    /**
     * Keeps the raw expire argument, unformatted, so setupStatus can reformat it in short-month
     * form for the auto-renew description.
     */
    private var expireDateFormat: String = ""
    private lateinit var playButton: Button
    private var autoRenew: Boolean = false
    private lateinit var startTitle: TextView
    private lateinit var endTitle: TextView
    private lateinit var autoRenewTitle: TextView
    private lateinit var autoRenewValue: TextView
    private lateinit var secondLine: View
    /**
     * Built in onViewCreated and replaced in subscribe when not ready. Later calls use !!, so they
     * rely on onViewCreated having run first.
     */
    private var billingClient: BillingClient? = null
    /**
     * Assigned in onPurchasesUpdated and read later in the receipt callback, so it must be set
     * before handlePurchase's callbacks fire.
     */
    lateinit var mProgressDialog: ProgressDialog

    companion object {
        private const val ARG_STATUS = "arg_status"
        private const val ARG_START_DATE = "arg_start_date"
        private const val ARG_EXPIRE_DATE = "arg_expire_date"
        private const val ARG_AUTO_RENEW = "arg_auto_renew"

        /**
         * Passes the values through the arguments Bundle rather than constructor parameters,
         * because fragment arguments are restored when the system recreates the fragment.
         */
        @JvmStatic
        fun newInstance(
            status: String,
            startDate: String,
            expireDate: String,
            autoRenew: Boolean
        ): GhinGpsStatusDialog {
            return GhinGpsStatusDialog().apply {
                arguments = Bundle().apply {
                    putString(ARG_STATUS, status)
                    putString(ARG_START_DATE, startDate)
                    putString(ARG_EXPIRE_DATE, expireDate)
                    putBoolean(ARG_AUTO_RENEW, autoRenew)
                }
            }
        }
    }


    override fun getTheme(): Int {
        return R.style.GpsBottomSheetDialogTheme
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(R.layout.ghin_gps_status_dialog, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // Created before the arguments are read so the client exists even if the user never buys.
        // Its listener is this fragment.
        billingClient = BillingClient.newBuilder(requireContext())
            .enablePendingPurchases()
            .setListener(this)
            .build()
        super.onViewCreated(view, savedInstanceState)
        status = arguments?.getString(ARG_STATUS) ?: "unknown"
        val startArg = arguments?.getString(ARG_START_DATE)
        // The literal string "null" is treated like a missing date and shown as empty. Any other
        // value is formatted, and a null result from the formatter also becomes "".
        startDate = if (startArg == "null") "" else GhinDateHelper.getDateStandardFormat(startArg, true) ?: ""
        // "After one round" is shown as is instead of being parsed as a date
        expireDate = if (arguments?.getString(ARG_EXPIRE_DATE) != "After one round") {
            // If the formatter returns null, the expiry is shown as an empty string.
            GhinDateHelper.getDateStandardFormat(arguments?.getString(ARG_EXPIRE_DATE), true) ?: ""
        } else {
            arguments?.getString(ARG_EXPIRE_DATE) ?: ""
        }
        expireDateFormat = arguments?.getString(ARG_EXPIRE_DATE) ?: ""
        // getBoolean already returns false for a missing key, so the elvis only covers a null
        // arguments Bundle.
        autoRenew = arguments?.getBoolean(ARG_AUTO_RENEW) ?: false

        startValue = view.findViewById(R.id.text_start_date)
        endValue = view.findViewById(R.id.text_expire_date)
        startTitle = view.findViewById(R.id.title_start_time)
        endTitle = view.findViewById(R.id.title_expire_date)
        autoRenewTitle = view.findViewById(R.id.auto_renew_title)
        // autoRenewValue and autoRenewStatus, bound below, both look up R.id.auto_renew_status, so
        // they refer to the same TextView.
        autoRenewValue = view.findViewById(R.id.auto_renew_status)
        firstDescription = view.findViewById(R.id.first_description)
        secondDescription = view.findViewById(R.id.second_description)
        autoRenewStatus = view.findViewById(R.id.auto_renew_status)
        upgradeButton = view.findViewById(R.id.upgrade_button)
        playButton = view.findViewById(R.id.play_with_gps_button)
        cancelButton = view.findViewById(R.id.btn_x)
        infoBox = view.findViewById(R.id.info_box)
        // Both dates are shown whatever the status; setupStatus only changes visibility and labels
        // around them.
        startValue.text = startDate
        endValue.text = expireDate

        statusLabel = view.findViewById(R.id.status_label)
        autoRenewSection = view.findViewById(R.id.auto_renew_section)
        secondLine = view.findViewById(R.id.second_line)
        title = view.findViewById(R.id.title)

        // Fonts come from static typefaces held on GhinActivity.
        title.typeface = GhinActivity.nationalBold
        statusLabel.typeface = GhinActivity.nationalBold
        startTitle.typeface = GhinActivity.nationalBold
        endTitle.typeface = GhinActivity.nationalBold
        autoRenewTitle.typeface = GhinActivity.nationalBold
        autoRenewValue.typeface = GhinActivity.nationalRegular
        startValue.typeface = GhinActivity.nationalRegular
        endValue.typeface = GhinActivity.nationalRegular
        firstDescription.typeface = GhinActivity.nationalRegular
        secondDescription.typeface = GhinActivity.nationalRegular
        upgradeButton.typeface = GhinActivity.nationalMedium
        playButton.typeface = GhinActivity.nationalMedium

        // Legacy HTML mode turns the anchor into a clickable span pointing at the Play account
        // page.
        secondDescription.text = HtmlCompat.fromHtml(
            "Change your settings under <a href='https://play.google.com/store/account'>Google Play Settings</a>.",
            HtmlCompat.FROM_HTML_MODE_LEGACY
        )
        // Without LinkMovementMethod the link would be drawn but would not respond to taps.
        secondDescription.movementMethod = LinkMovementMethod.getInstance()
        secondDescription.setLinkTextColor(Color.parseColor("#0057D9"))

        cancelButton.setOnClickListener {
            dismiss()
        }
        // Called last because it touches the lateinit views bound above; calling it earlier would
        // throw UninitializedPropertyAccessException.
        setupStatus()

    }


    /**
     * If the current client is ready, the purchase starts at once. Otherwise a new client replaces
     * it and the purchase starts only after setup reports OK; any other result shows a toast with
     * the debug message.
     */
    private fun subscribe() {
        if (billingClient!!.isReady) {
            initiatePurchase()
        } else {
            billingClient = BillingClient.newBuilder(requireContext())
                .enablePendingPurchases()
                .setListener(this)
                .build()

            billingClient!!.startConnection(object : BillingClientStateListener {
                override fun onBillingSetupFinished(billingResult: BillingResult) {
                    if (billingResult.responseCode ==  BillingClient.BillingResponseCode.OK) {
                        initiatePurchase()
                    } else {
                        Toast.makeText(requireContext(), "Error ${billingResult.debugMessage}", Toast.LENGTH_SHORT).show()
                    }
                }

                override fun onBillingServiceDisconnected() {
                    // A lost connection only shows a toast; nothing retries, so the next subscribe
                    // call rebuilds the client.
                    Toast.makeText(requireContext(), "Service Disconnected", Toast.LENGTH_SHORT).show()
                }
            })
        }
    }

    /**
     * Checks subscription support first, then asynchronously looks up the details of the single
     * GPS subscription SKU. It launches the Play flow with the first result; the outcome arrives
     * later in onPurchasesUpdated.
     */
    private fun initiatePurchase() {
        val skuList = ArrayList<String>()
        skuList.add("com.advancedmobile.android.ghin.upgrade_to_gps")
        val params = SkuDetailsParams.newBuilder()
        params.setSkusList(skuList).setType(BillingClient.SkuType.SUBS)
        val featureSupport = billingClient!!.isFeatureSupported(BillingClient.FeatureType.SUBSCRIPTIONS)
        if (featureSupport.responseCode == BillingClient.BillingResponseCode.OK) {
            billingClient!!.querySkuDetailsAsync(params.build()) { billingResult, skuDetailsList ->
                if (billingResult.responseCode == BillingClient.BillingResponseCode.OK) {
                    // A null or empty detail list means Play returned no product for the SKU, so
                    // only a toast is shown.
                    if (!skuDetailsList.isNullOrEmpty()) {
                        val flowParams = BillingFlowParams.newBuilder()
                            .setSkuDetails(skuDetailsList[0])
                            .build()
                        billingClient!!.launchBillingFlow(requireActivity(), flowParams)
                    } else {
                        Toast.makeText(requireContext(), "Item not found", Toast.LENGTH_SHORT).show()
                    }
                } else {
                    Toast.makeText(requireContext(), "Error ${billingResult.debugMessage}", Toast.LENGTH_SHORT).show()
                }
            }
        } else {
            Toast.makeText(requireContext(), "Subscription is not supported", Toast.LENGTH_SHORT).show()
        }
    }

    override fun onPurchasesUpdated(billingResult: BillingResult, purchases: MutableList<Purchase>?) {
        // Only an OK result with a non-null list goes on; a cancelled or failed purchase is
        // dropped without feedback. The dialog is indeterminate and not cancelable, so it stays
        // until checkSubscriptionAndReturnHome receives it.
        if (billingResult.responseCode == BillingClient.BillingResponseCode.OK && purchases != null) {
            try {
                mProgressDialog = ProgressDialog.show(
                    requireActivity(),
                    null,
                    "Loading...",
                    true,
                    false
                )
            } catch (ex: Exception) {
                // A failure to show the dialog is only logged, so handlePurchase still runs.
                ex.printStackTrace()
            }
            handlePurchase(purchases)
        }
    }

    /**
     * Acts only on purchases whose first SKU is the GPS subscription, whose state is PURCHASED,
     * and which are not yet acknowledged. Pending or already acknowledged purchases are skipped.
     */
    private fun handlePurchase(purchases: List<Purchase>) {
        for (purchase in purchases) {
            if (purchase.skus[0] == "com.advancedmobile.android.ghin.upgrade_to_gps" &&
                purchase.purchaseState == Purchase.PurchaseState.PURCHASED &&
                !purchase.isAcknowledged
            ) {
                val ackPurchase = AcknowledgePurchaseParams.newBuilder()
                    .setPurchaseToken(purchase.purchaseToken)
                    .build()
                // Acknowledgement is asynchronous. Only an OK response leads to saving the token
                // locally and sending the receipt with the current GHIN number.
                billingClient!!.acknowledgePurchase(ackPurchase) {
                    if (it.responseCode == BillingClient.BillingResponseCode.OK) {
                        GhinSubscriptionHelper.savePurchase(
                            purchase.purchaseToken, requireContext()
                        )
                        GlxMethods.sendSubscriptionReceipt(
                            GhinActivity.mGhinNumber,
                            purchase.purchaseToken,
                            "com.advancedmobile.android.ghin.upgrade_to_gps",
                            object : GhinCallback {
                                override fun onSuccess(result: Any) {
                                    GhinSubscriptionHelper.checkSubscriptionAndReturnHome(
                                        requireActivity() as GhinActivity,
                                        mProgressDialog
                                    )
                                }

                                override fun onFailure(error: String) {
                                }

                            })
                    }
                }
            }
        }
    }

    /**
     * Wires the two buttons, then changes texts and visibility for the two recognised statuses,
     * "in_progress" and "active".
     */
    private fun setupStatus() {

        playButton.setOnClickListener {
            // A trial golfer gets "select_score_type" with isPrintCard false; any other golfer
            // gets "play" with isPrintCard true.
            val isPrintCard = !GhinActivity.mCurrentGolfer.isTrial
            // The activity is captured before dismiss, so the later call does not depend on this
            // fragment still being attached.
            val activity = requireActivity() as GhinActivity
            dismiss()
            GhinPostScoreHelper.managePostScore(
                if (GhinActivity.mCurrentGolfer.isTrial) {
                    "select_score_type"
                } else {
                    "play"
                }, isPrintCard, activity
            )
        }
        upgradeButton.setOnClickListener {

            // Opens the feature dialog in "trial" mode on the parent fragment manager; this sheet
            // is not dismissed, so it stays beneath the new dialog.
            GhinEnhancedGpsFeaturesDialog.newInstance("trial")
                .show(parentFragmentManager, "enhanced_tutorial")
        }

        // In progress: hides the auto-renew section, both descriptions and the second divider,
        // while the upgrade button stays visible.
        if (status == "in_progress") {
            autoRenewSection.visibility = View.GONE
            firstDescription.visibility = View.GONE
            secondDescription.visibility = View.GONE
            statusLabel.text = getString(R.string.gps_in_progress_status)
            secondLine.visibility = View.GONE
            title.text = getString(R.string.enhanced_gps_trial_button_text)
        } else if (status == "active") {
            statusLabel.text = getString(R.string.gps_active_status)
            upgradeButton.visibility = View.GONE

            if (autoRenew) {
                // Puts the raw expire argument, reformatted in short-month form, into the
                // description, for example as the renewal date.
                firstDescription.text = getString(
                    R.string.gps_auto_renew_description,
                    GhinDateHelper.getDateShortMonthFormat(expireDateFormat, true)
                )
            } else {
                // "Off" is set only here; when autoRenew is true the status keeps the layout's
                // default text.
                autoRenewStatus.text = "Off"
                firstDescription.text = getString(R.string.gps_auto_renew_off_description)
            }

            infoBox.visibility = View.GONE

            statusLabel.setBackgroundResource(R.drawable.status_bar_active)
            statusLabel.setTextColor(Color.parseColor("#0B800D"))
            title.text = getString(R.string.enhanced_gps_subscription)
        }
    }


}
