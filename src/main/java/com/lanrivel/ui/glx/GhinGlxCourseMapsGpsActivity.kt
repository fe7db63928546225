/*
 * Shows the GLX SDK's course map and GPS play screen for one course and handles in-app
 * subscription purchases for the GPS upgrade. onCreate fetches the golfer's GPS subscription if
 * none is held yet. startGlx then sets up the SDK once per process, configures a GLPlayManager
 * from the subscription and golfer, and opens the play screen with a GLConfig built from the
 * "current_course" intent extra. While the activity is started, a broadcast receiver reacts to SDK
 * actions: tab clicks go to analytics, exit ends the game, enhance defers a dialog to onResume,
 * and errors show an alert. Purchases flow from onPurchasesUpdated into handlePurchase, which
 * acknowledges the purchase, saves and reports the receipt, then rechecks the subscription.
 */
package com.lanrivel.ui.glx

import android.app.AlertDialog
import android.app.ProgressDialog
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.widget.Toast
import androidx.core.content.ContextCompat

import com.android.billingclient.api.AcknowledgePurchaseParams
import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.BillingClientStateListener
import com.android.billingclient.api.BillingFlowParams
import com.android.billingclient.api.BillingResult
import com.android.billingclient.api.Purchase
import com.android.billingclient.api.PurchasesUpdatedListener
import com.android.billingclient.api.SkuDetailsParams
import com.lanrivel.model.Course
import com.lanrivel.model.Subscription
import com.lanrivel.network.GhinCallback
import com.lanrivel.network.GlxMethods
import com.lanrivel.ui.GhinActivity
import com.lanrivel.ui.GhinEnhancedGpsFeaturesDialog
import com.lanrivel.utils.FirebaseHelper
import com.lanrivel.utils.GhinCustomDialogHelper
import com.lanrivel.utils.GhinSubscriptionHelper
import com.lanrivel.utils.GlxHelper
import com.galtavel.usga.GLConfig
import com.galtavel.usga.GLPlayManager
import com.galtavel.usga.GLSDKSetting
import com.alrilio.android.leaguegenius.R
import com.google.firebase.analytics.FirebaseAnalytics

import java.util.ArrayList

/**
 * Implements PurchasesUpdatedListener, and every BillingClient built here passes this activity as
 * its listener, so purchase results arrive in onPurchasesUpdated.
 */
class GhinGlxCourseMapsGpsActivity : GhinActivity(), PurchasesUpdatedListener {
    /**
     * Built in startGlx; subscribe replaces it with a new client when the current one is not
     * ready.
     */
    private var billingClient: BillingClient? = null
    /**
     * Assigned only in onResume, so it is null until the first resume, and the receiver and
     * helpers get it as it is.
     */
    private var firebaseAnalytics: FirebaseAnalytics? = null
    /**
     * Assigned in startGlx; the exit broadcast calls endCurrentGame on it.
     */
    private lateinit var playManager: GLPlayManager
    private var pendingGlxDialogToLoad = false
    /**
     * Shared by the subscription fetch in onCreate and the purchase flow; onPurchasesUpdated
     * assigns it before handlePurchase so that checkSubscription receives the dialog shown for
     * that purchase.
     */
    private lateinit var mProgressDialog: ProgressDialog

    private val genericBroadcastReceiver: BroadcastReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent) {
            when (intent.action) {
                "com.galtavel.action.hole_view_tab_click",
                "com.galtavel.action.green_view_tab_click",
                "com.galtavel.action.heat_map_tab_click",
                "com.galtavel.action.putt_break_map_tab_click" -> {
                    // Passes the raw action string and the "Course_Maps" label to GlxHelper, so
                    // each of the four tab actions is reported under its own action name.
                    GlxHelper.sendAnalyticsToFirebase(applicationContext, firebaseAnalytics, intent.action!!, "Course_Maps")
                }
                "com.galtavel.action.play_screen_exit" ->{
                    // Ends the current game before closing so the SDK session is stopped along
                    // with the activity.
                    playManager.endCurrentGame()
                    finish()
                }
                "com.galtavel.action.enhance" ->{
                    FirebaseHelper.logGlxEnhanceButtonClicked(firebaseAnalytics)
                    // Only sets the flag; the dialog is opened from onResume, when this activity
                    // is in the foreground again, rather than inside the receiver.
                    pendingGlxDialogToLoad = true
                }
                "com.galtavel.action.error" ->{
                    // Default text, used when the intent has no errorCode or has any code other
                    // than 1003.
                    var message = "Sorry, but GPS is currently not available. Please try again later."
                    // 1003: no GPS data for this course
                    if(intent.hasExtra("errorCode") && intent.extras?.get("errorCode") == 1003)
                        message = "GPS is not available for this course."

                    // The alert's only button finishes the activity, so any SDK error closes this
                    // screen.
                    AlertDialog.Builder(this@GhinGlxCourseMapsGpsActivity)
                        .setMessage(message)
                        .setPositiveButton("Cancel") { _, _ ->
                            finish()
                        }.show()
                }
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Tablets get a separate layout; both layouts are followed by the same setup.
        if(!isTablet) {
            setContentView(R.layout.page_ghin_glx)
        }else{
            setContentView(R.layout.page_ghin_glx_t)
        }
        supportActionBar!!.hide()
        // With no subscription held, it is fetched first; both success and failure call startGlx,
        // so the play screen is attempted either way.
        if(subscription == null) {
            mProgressDialog = GhinCustomDialogHelper.showProgressDialog(this@GhinGlxCourseMapsGpsActivity)
            GlxMethods.getGpsSubscriptions(mGhinNumber, object: GhinCallback{
                override fun onSuccess(result: Any) {
                    GhinCustomDialogHelper.dismissProgressDialog(mProgressDialog)
                    subscription = result as Subscription
                    startGlx()
                }

                override fun onFailure(error: String?) {
                    startGlx()
                }

            })
        }else{
            startGlx()
        }
    }

    private fun startGlx(){
        // The flag lives on GhinActivity, so initializeWithKey runs once per process even when
        // this activity is created again.
        if(!GhinActivity.isGlxInitialized){
            GLSDKSetting.initializeWithKey(this,"YOUR_GLX_SDK_KEY")
            GhinActivity.isGlxInitialized = true
        }
        // The premium state is taken from subscription.isActive both here and in setHasPremium,
        // together with the golfer's GHIN number.
        playManager = GLPlayManager(this, subscription!!.isActive, 49.99, mCurrentGolfer.ghinNumber)
        playManager.setHasPremium(subscription!!.isActive)
        // Masking keeps the low 24 bits, so a brandColor of 0xFF1A2B3C becomes 0x1A2B3C and is
        // formatted as "#1A2B3C"; %06X pads smaller values, e.g. 0xFF is formatted as "#0000FF".
        val hex = String.format("#%06X", 0xFFFFFF and GhinActivity.brandColor)
        playManager.setStateAssociationColor(hex)
        // Upgrade prompts are hidden for under-13 golfers and for under-19 golfers with a null or
        // empty email; for example, a 17-year-old with email "" is hidden, while one with an email
        // set is not.
        val hide = (mCurrentGolfer.isUnder13 || (mCurrentGolfer.isUnder19 && (mCurrentGolfer.email == null || mCurrentGolfer.email == "")))
        playManager.setHideUpgradePopup(hide)
        playManager.setIsBackNine(false)
        playManager.setScoreButton(false)
        billingClient = BillingClient.newBuilder(this)
            .enablePendingPurchases()
            .setListener(this)
            .build()
        // Upgrade text is set only for active golfers whose prompt is not hidden and who have a
        // subscription; pre-enhanced-trial golfers get the try-enhanced string instead.
        if(!hide && mCurrentGolfer.isActive && subscription != null){
            val upgradeText = if(subscription!!.isPreEnhancedTrialGolfer())
                getString(R.string.try_enhanced_txt)
            else getString(R.string.upgrade_txt)
            playManager.setUpgradeText(upgradeText)
        }

        // A null configuration means createConfiguration already showed a toast, and no play
        // screen is opened.
        val configuration = createConfiguration()
        if(configuration != null){
            playManager.showPlayGolfScreenWithConfig(configuration, 0)
        }
    }

    /**
     * Any exception while building the config, including a missing course extra or a null courseId
     * throwing at the !! on courseId, is caught; the method then toasts the exception message and
     * returns null.
     */
    private fun createConfiguration(): GLConfig?{
        var config: GLConfig?
        try{
            val stateAcronym = String.format("#%06X", 0xFFFFFF and GhinActivity.brandColor)
            val course = intent.getParcelableExtra<Course>("current_course")
            config = GLConfig(stateAcronym, course?.courseId!!,18,1)
        }catch (e: Exception){
            config = null
            Toast.makeText(this, e.message, Toast.LENGTH_SHORT).show()
        }
        return config
    }

    override fun onStart() {
        super.onStart()
        // API 33 and above use the platform overload that takes flags, and older versions use the
        // ContextCompat equivalent; both register the receiver as not exported, so other apps
        // cannot deliver these actions to it.
        if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU)
            registerReceiver(genericBroadcastReceiver, GlxHelper.getBroadcastActions(), Context.RECEIVER_NOT_EXPORTED)
        else
            ContextCompat.registerReceiver(this, genericBroadcastReceiver, GlxHelper.getBroadcastActions(), ContextCompat.RECEIVER_NOT_EXPORTED)
    }

    override fun onResume() {
        super.onResume()
        if(pendingGlxDialogToLoad){
            // The flag is cleared before the dialog opens, so one enhance click shows the dialog
            // once, on the next resume only.
            pendingGlxDialogToLoad = false
            GhinEnhancedGpsFeaturesDialog.handleGlxEnhanceButton(this)
        }

        // The instance is fetched on every resume, and user properties are set again with the
        // screen name each time.
        firebaseAnalytics = FirebaseAnalytics.getInstance(this)
        FirebaseHelper.setupUserProperties(firebaseAnalytics, "Course Maps & GPS", this)
    }

    override fun onDestroy() {
        unregisterReceiver(genericBroadcastReceiver)
        super.onDestroy()
    }

    override fun onBackPressed() {
        super.onBackPressed()
        finish()
    }

    /**
     * A ready client starts the purchase at once; otherwise a new client is built and connected,
     * and the purchase starts only if setup returns OK.
     */
    private fun subscribe(){
        if (billingClient!!.isReady()) {
            initiatePurchase()
        }
        //else reconnect service
        else{
            val mBuilder = BillingClient.newBuilder(this)
            mBuilder.enablePendingPurchases()
            mBuilder.setListener(this)
            billingClient = mBuilder.build()
            billingClient!!.startConnection(object : BillingClientStateListener {
                override fun onBillingSetupFinished(billingResult: BillingResult) {
                    if (billingResult.responseCode ==  BillingClient.BillingResponseCode.OK) {
                        initiatePurchase()
                    } else {
                        Toast.makeText(applicationContext,"Error " + billingResult.debugMessage,Toast.LENGTH_SHORT).show()
                    }
                }

                override fun onBillingServiceDisconnected() {
                    Toast.makeText(applicationContext, "Service Disconnected", Toast.LENGTH_SHORT).show()
                }
            })
        }
    }

    /**
     * Checks subscription support first, then asynchronously queries details for the single
     * upgrade product and launches the billing flow; the outcome arrives later in
     * onPurchasesUpdated.
     */
    private fun initiatePurchase(){
        val skuList: MutableList<String> = ArrayList()
        skuList.add("com.advancedmobile.android.ghin.upgrade_to_gps")
        val params: SkuDetailsParams.Builder = SkuDetailsParams.newBuilder()
        params.setSkusList(skuList).setType(BillingClient.SkuType.SUBS)
        // leverage querySkuDetails Method

        val responseCode = billingClient!!.isFeatureSupported(BillingClient.FeatureType.SUBSCRIPTIONS)
        if (responseCode.responseCode ==  BillingClient.BillingResponseCode.OK) {
            val activity = this
            billingClient!!.querySkuDetailsAsync(params.build()
            ) { billingResult, skuDetailsList ->
                // Process the result.
                if (billingResult.responseCode == BillingClient.BillingResponseCode.OK) {
                    if (skuDetailsList != null && skuDetailsList.size > 0) {
                        // The query holds one product ID, so the first entry is the upgrade
                        // product.
                        val mSkuDetails = skuDetailsList[0]
                        val flowParams = BillingFlowParams.newBuilder().setSkuDetails(mSkuDetails).build()
                        billingClient!!.launchBillingFlow(activity, flowParams)
                    } else{
                        Toast.makeText(applicationContext,"Item not found",Toast.LENGTH_SHORT).show()
                    }

                }
                else
                {
                    Toast.makeText(applicationContext,"Error " + billingResult.debugMessage,Toast.LENGTH_SHORT).show()
                }
            }
        } else {
            Toast.makeText(applicationContext, "Subscription is not supported", Toast.LENGTH_SHORT).show()
        }
    }

    override fun onPurchasesUpdated(billingResult: BillingResult, purchases: List<Purchase>?) {
        // Only an OK result with a non-null list is handled; cancellations and errors are ignored
        // here.
        if (billingResult.responseCode == BillingClient.BillingResponseCode.OK && purchases != null) {
            try{
                // A non-cancelable loading dialog covers the whole purchase flow; if showing it
                // throws, the trace is printed and the purchase is still handled.
                mProgressDialog = ProgressDialog.show(this,null,"Loading...",true,false)
            }catch (ex: Exception){
                ex.printStackTrace()
            }
            handlePurchase(purchases)
        }
    }

    /**
     * Handles only purchases whose first SKU is the upgrade product and whose state is PURCHASED
     * and not yet acknowledged; pending and already-acknowledged purchases are skipped.
     */
    private fun handlePurchase(purchases: List<Purchase>) {
        val activity = this
        for (purchase in purchases) {
            if(purchase.skus?.get(0) == "com.advancedmobile.android.ghin.upgrade_to_gps")
            {
                if (purchase.purchaseState == Purchase.PurchaseState.PURCHASED) {
                    if (!purchase.isAcknowledged) {
                        val acknowledgePurchaseParams: AcknowledgePurchaseParams = AcknowledgePurchaseParams.newBuilder()
                            .setPurchaseToken(purchase.purchaseToken)
                            .build()
                        // The steps are chained: the token is saved and the receipt sent only
                        // after the acknowledgement returns OK, and the subscription is rechecked
                        // only after the receipt is accepted.
                        billingClient!!.acknowledgePurchase(acknowledgePurchaseParams) { billingResult ->
                            if (billingResult.responseCode ==  BillingClient.BillingResponseCode.OK) {
                                //Save subscription data for future validation.
                                GhinSubscriptionHelper.savePurchase(purchase.purchaseToken, applicationContext)
                                GlxMethods.sendSubscriptionReceipt(mGhinNumber, purchase.purchaseToken, "com.advancedmobile.android.ghin.upgrade_to_gps", object: GhinCallback{
                                    override fun onSuccess(result: Any) {
                                        GhinSubscriptionHelper.checkSubscription(activity, mProgressDialog)
                                    }

                                    override fun onFailure(error: String?) {

                                    }

                                })
                            }
                        }
                    }
                }
            }
        }
    }

    override fun getServiceClientTag(): String {
        return SERVICE_CLIENT_TAG
    }

    companion object{
        const val SERVICE_CLIENT_TAG = "ghin_glx_course_maps_gps_activity"
        const val TITLE = "Course Maps & GPS"
    }
}
