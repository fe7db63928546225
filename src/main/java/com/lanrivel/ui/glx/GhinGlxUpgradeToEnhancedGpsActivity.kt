/*
 * Shows the enhanced GPS upgrade screen and runs a Google Play Billing subscription purchase for
 * it. onCreate binds and styles the views and builds a BillingClient with this activity as its
 * purchase listener. The button logs an analytics event and asks for confirmation; subscribe then
 * connects the client if needed, and initiatePurchase launches the billing flow for the single
 * upgrade product. Play reports the outcome to onPurchasesUpdated, which shows mProgressDialog and
 * hands matching purchases to handlePurchase to acknowledge, send the receipt through GlxMethods,
 * then save and recheck via GhinSubscriptionHelper.
 */
package com.lanrivel.ui.glx

import android.app.AlertDialog
import android.app.ProgressDialog
import android.content.Intent
import android.graphics.drawable.GradientDrawable
import android.os.Bundle
import android.text.SpannableStringBuilder
import android.text.method.LinkMovementMethod
import android.widget.Button
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import android.widget.Toast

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
import com.lanrivel.ui.GhinActivity
import com.lanrivel.ui.GhinMoreActivity
import com.lanrivel.utils.DeeplinkHelper
import com.lanrivel.utils.FirebaseHelper
import com.lanrivel.utils.GhinSubscriptionHelper
import com.lanrivel.utils.GlxHelper
import com.lanrivel.utils.MenuHelper
import com.lanrivel.utils.spanText
import com.alrilio.android.leaguegenius.R
import com.google.firebase.analytics.FirebaseAnalytics

import java.util.ArrayList

class GhinGlxUpgradeToEnhancedGpsActivity : GhinActivity(),PurchasesUpdatedListener{
    private lateinit var title: TextView
    private lateinit var upgradeToEnhancedGps: TextView
    private lateinit var termsOfUpgrade: TextView
    private lateinit var enhancedGpsFeatures: TextView
    private lateinit var approachHeatMaps: TextView
    private lateinit var approachHeatMapsText: TextView
    private lateinit var puttBreakMaps: TextView
    private lateinit var puttBreakMapsText: TextView
    private lateinit var shotTracking: TextView
    private lateinit var shotTrackingText: TextView
    private lateinit var distanceToTheGreen: TextView
    private lateinit var distanceToTheGreenText: TextView
    private lateinit var thousandsOfCourses: TextView
    private lateinit var thousandsOfCoursesText: TextView
    private lateinit var upgradeButton:Button
    /**
     * Filled in onResume, which runs before the user can tap the upgrade button, so the click
     * handler normally gets a non-null instance.
     */
    private var firebaseAnalytics: FirebaseAnalytics? = null
    /**
     * Replaced with a fresh client whenever subscribe finds it not ready, so code must not keep
     * its own reference across calls.
     */
    private var billingClient: BillingClient? = null
    /**
     * Public and shared with initialize and GhinSubscriptionHelper.checkSubscription; it stays
     * null until a successful purchase result arrives in onPurchasesUpdated.
     */
    var mProgressDialog: ProgressDialog? = null




    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Chooses the tablet layout variant when isTablet is true; both layouts must define every
        // view id looked up below, or findViewById returns null into a non-null lateinit.
        setContentView(if(!isTablet) R.layout.page_ghin_glx_upgrade_to_enhanced_gps else R.layout.page_ghin_glx_upgrade_to_enhanced_gps_t)
        initialize()
        supportActionBar?.hide()
        MenuHelper.setupMenu(this)

        //Custom action bar
        val headerLayout = findViewById<LinearLayout>(R.id.header_layout)
        headerLayout.setBackgroundColor(brandColor)
        title = headerLayout.findViewById(R.id.page_title)
        upgradeToEnhancedGps = findViewById(R.id.upgrade_to_enhanced_gps)
        termsOfUpgrade = findViewById(R.id.terms_of_upgrade)
        enhancedGpsFeatures = findViewById(R.id.enhanced_gps_features)
        approachHeatMaps = findViewById(R.id.approach_heat_maps)
        approachHeatMapsText= findViewById(R.id.approach_heat_maps_text)
        puttBreakMaps = findViewById(R.id.putt_break_maps)
        puttBreakMapsText= findViewById(R.id.putt_break_maps_text)
        shotTracking = findViewById(R.id.shot_tracking)
        shotTrackingText= findViewById(R.id.shot_tracking_text)
        distanceToTheGreen = findViewById(R.id.distance_to_the_green)
        distanceToTheGreenText= findViewById(R.id.distance_to_the_green_text)
        thousandsOfCourses = findViewById(R.id.thousands_of_courses)
        thousandsOfCoursesText= findViewById(R.id.thousands_of_courses_text)
        upgradeButton = findViewById(R.id.upgrade_now_button)


        val titleLayout: RelativeLayout = findViewById(R.id.back_layer)
        titleLayout.setBackgroundColor(brandColor)
        title.text = TITLE
        title.contentDescription = "Upgrade screen"
        title.typeface = nationalRegular
        upgradeToEnhancedGps.typeface = nationalRegular
        termsOfUpgrade.typeface = nationalRegular
        enhancedGpsFeatures.typeface = nationalRegular
        approachHeatMapsText.typeface = nationalRegular
        approachHeatMaps.typeface = nationalRegular
        puttBreakMapsText.typeface = nationalRegular
        puttBreakMaps.typeface = nationalRegular
        shotTrackingText.typeface = nationalRegular
        shotTracking.typeface = nationalRegular
        distanceToTheGreenText.typeface = nationalRegular
        distanceToTheGreen.typeface = nationalRegular
        thousandsOfCoursesText.typeface = nationalRegular
        thousandsOfCourses.typeface = nationalRegular
        upgradeButton.typeface = nationalRegular
        customTextView(termsOfUpgrade)
        // Built here but not connected, so isReady is false on the first tap and subscribe takes
        // its reconnect branch.
        billingClient = BillingClient.newBuilder(this)
            .enablePendingPurchases().setListener(this).build()

        upgradeButton.setOnClickListener {
            val context = this
            GlxHelper.sendAnalyticsToFirebase(
                context,
                firebaseAnalytics,
                "event_upgrade_button_click",
                "Upgrade_To_Enhanced_Gps"
            )
            AlertDialog.Builder(context)
                .setMessage(getString(R.string.upgrade_to_enhanced_gps_message, 49.99))
                .setNegativeButton(
                    "Cancel"
                ) { _, _ ->
                }
                .setPositiveButton("Upgrade") { _, _ ->
                    subscribe()

                }
                .show()
        }
    }

    override fun onResume() {
        super.onResume()
        // The background is reset on every resume and then cast, so round_shape must inflate to a
        // GradientDrawable or this cast throws.
        upgradeButton.setBackgroundResource(R.drawable.round_shape)
        val drawable = upgradeButton.background as GradientDrawable
        drawable.setColor(brandColor)
        // A zero-width stroke in the brand colour leaves the button with no visible border.
        drawable.setStroke(0, brandColor)
        val analytics = FirebaseAnalytics.getInstance(this)
        firebaseAnalytics = analytics
        // TITLE doubles as the screen name sent with the user properties.
        FirebaseHelper.setupUserProperties(analytics, TITLE, this)
    }

    override fun getServiceClientTag(): String {
        return SERVICE_CLIENT_TAG
    }

    override fun onBackPressed() {
        super.onBackPressed()
        // When this screen is the only one in its task, backing out would leave the app, so the
        // More screen is opened after this activity finishes.
        if (isTaskRoot) {
            startGhinActivity(Intent(this, GhinMoreActivity::class.java))
        }
    }

    private fun initialize() {
        // Initialisation only runs when the GHIN layer is not yet ready and a progress dialog
        // already exists to hand to DeeplinkHelper.
        if (!ghinInitialized) {
            if (null != mProgressDialog) {
                DeeplinkHelper.initializeGHIN(this,
                    object : GhinCallback {
                        override fun onSuccess(result: Any) {

                        }

                        override fun onFailure(error: String) {

                        }
                    }, mProgressDialog!!)
            }
        }
    }
    private fun customTextView(view: TextView) {
        val spannableString = SpannableStringBuilder(getString(R.string.terms_of_upgrade_text))
        // Each phrase must appear verbatim in terms_of_upgrade_text for spanText to have anything
        // to mark.
        spanText(spannableString, this, "Terms of Use", true, "Terms of Service")
        spanText(spannableString, this, "Privacy Policy", true, "Privacy Policy")
        // Without LinkMovementMethod, clickable spans added by spanText would not respond to taps.
        view.movementMethod = LinkMovementMethod.getInstance()
        view.setText(spannableString, TextView.BufferType.SPANNABLE)

    }

    private fun subscribe() {
        // A ready client skips straight to the purchase; otherwise a new client is built and the
        // purchase waits for onBillingSetupFinished.
        if (billingClient!!.isReady) {
            initiatePurchase()
        }
        // else reconnect service
        else {
            billingClient =
                BillingClient.newBuilder(this).enablePendingPurchases().setListener(this).build()
            billingClient!!.startConnection(object : BillingClientStateListener {
                override fun onBillingSetupFinished(billingResult: BillingResult) {
                    // Any non-OK setup result only shows a toast; the user must tap Upgrade again
                    // to retry.
                    if (billingResult.responseCode ==  BillingClient.BillingResponseCode.OK){
                        initiatePurchase()
                    } else {
                        Toast.makeText(applicationContext, "Error " + billingResult.debugMessage, Toast.LENGTH_SHORT).show()
                    }
                }

                // No reconnect is attempted here; the next subscribe call sees isReady false and
                // rebuilds the client.
                override fun onBillingServiceDisconnected() {
                    Toast.makeText(applicationContext, "Service Disconnected", Toast.LENGTH_SHORT).show()
                }
            })
        }

    }

    private fun initiatePurchase() {
       var skuList: MutableList<String> = ArrayList()
        // The same product id is matched in handlePurchase and sent with the receipt, so all three
        // places must agree.
        skuList.add("com.advancedmobile.android.ghin.upgrade_to_gps")
        var params = SkuDetailsParams.newBuilder()
        params.setSkusList(skuList).setType(BillingClient.SkuType.SUBS)
        // Devices or Play versions without subscription support stop here with a toast instead of
        // querying details.
        var responseCode = billingClient!!.isFeatureSupported(BillingClient.FeatureType.SUBSCRIPTIONS).responseCode

        if (responseCode == BillingClient.BillingResponseCode.OK) {
            billingClient!!.querySkuDetailsAsync(params.build()
            ) { billingResult, skuDetailsList -> if (billingResult.responseCode == BillingClient.BillingResponseCode.OK) {
                // Only one id is requested, so the first entry is the upgrade product; an empty or
                // null list means Play does not know the id.
                if (skuDetailsList!=null&&skuDetailsList.size!= 0){
                    val billingFlowParams = BillingFlowParams.newBuilder().setSkuDetails(skuDetailsList.get(0)).build()
                    // The result of the flow arrives later through onPurchasesUpdated, not through
                    // this call's return value.
                    billingClient!!.launchBillingFlow(this, billingFlowParams)
                } else {
                    Toast.makeText(applicationContext, "Item not found", Toast.LENGTH_SHORT).show()
                }
            } else {
                Toast.makeText(applicationContext, "Error " + billingResult.debugMessage, Toast.LENGTH_SHORT).show()
            }}
        }
        else {
            Toast.makeText(getApplicationContext(), "Subscription is not supported", Toast.LENGTH_SHORT).show()
        }
    }

    override fun onPurchasesUpdated(billingResult: BillingResult, purchases: MutableList<Purchase>?) {
        // User cancellation and errors, and an OK result with a null list, all fall to the toast
        // branch.
        if (billingResult.responseCode == BillingClient.BillingResponseCode.OK && purchases != null) {
            try {
                // If showing the dialog throws, the trace is printed and mProgressDialog keeps its
                // previous value while the purchase is still handled.
                mProgressDialog = ProgressDialog.show(this, null,
                    "Loading...", true, false);
            } catch (e: Exception) {
                e.printStackTrace();
            }
            handlePurchase(purchases)
        }
        else{
            Toast.makeText(getApplicationContext(), "Error "+ billingResult.debugMessage, Toast.LENGTH_SHORT).show()
        }
    }
    private fun handlePurchase(purchases: List<Purchase>) {
        for (purchase in purchases) {
            // Only the first product id of each purchase is compared, and pending purchases are
            // skipped until Play reports them as PURCHASED.
            if (purchase.skus[0].equals("com.advancedmobile.android.ghin.upgrade_to_gps") && purchase.purchaseState == Purchase.PurchaseState.PURCHASED) {
                // Already acknowledged purchases are left alone, so no receipt is resent for them
                // here.
                if (!purchase.isAcknowledged) {
                    var acknowledgePurchaseParams =
                        AcknowledgePurchaseParams.newBuilder().setPurchaseToken(purchase.getPurchaseToken()).build()
                    val activity = this@GhinGlxUpgradeToEnhancedGpsActivity
                    // Play Billing expects each purchase to be acknowledged; the server receipt is
                    // sent only after acknowledgement succeeds.
                    billingClient!!.acknowledgePurchase(acknowledgePurchaseParams) {
                        billingResult ->
                        if (billingResult.responseCode == BillingClient.BillingResponseCode.OK){
                        GlxMethods.sendSubscriptionReceipt(mGhinNumber,
                            purchase.purchaseToken,
                            "com.advancedmobile.android.ghin.upgrade_to_gps",
                            object : GhinCallback {
                                override fun onSuccess(result: Any) {
                                    // The token is saved locally only after the server accepts the
                                    // receipt, and checkSubscription then receives the dialog
                                    // shown in onPurchasesUpdated.
                                    GhinSubscriptionHelper.savePurchase(purchase.purchaseToken, activity.applicationContext)
                                    GhinSubscriptionHelper.checkSubscription(activity, mProgressDialog)
                                }

                                override fun onFailure(error: String) {

                                }
                            })}
                    }

                }

            }
        }
    }

    companion object {
        /**
         * Returned by getServiceClientTag to identify this screen to the GhinActivity base.
         */
        const val SERVICE_CLIENT_TAG = "ghin_glx_upgrade_to_enhanced_gps_activity"
        const val TITLE = "Upgrade"
    }



}
