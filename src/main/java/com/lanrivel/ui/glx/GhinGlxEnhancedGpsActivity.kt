/*
 * Shows an Enhanced GPS dashboard of three tappable rows and logs GLX broadcasts to Firebase
 * Analytics. onCreate initializes the SDK behind the isGlxInitialized flag, builds a GLPlayManager
 * tinted with the brand color, and inflates one row per DashboardItem. Rows with a target intent
 * start that activity. The others first run GlxHelper.isGlxOn, then open the bag or rounds screen
 * on the shared playManager. The receiver is registered in onStart and removed in onDestroy, and
 * it reads firebaseAnalytics, which is set only in onResume.
 */
package com.lanrivel.ui.glx

import android.app.ProgressDialog
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import com.lanrivel.network.GhinCallback
import com.lanrivel.ui.GhinActivity
import com.lanrivel.ui.GhinMoreActivity
import com.lanrivel.utils.FirebaseHelper
import com.lanrivel.utils.GlxHelper
import com.lanrivel.utils.MenuHelper
import com.galtavel.usga.GLPlayManager
import com.galtavel.usga.GLSDKSetting
import com.alrilio.android.leaguegenius.R
import com.google.firebase.analytics.FirebaseAnalytics

class GhinGlxEnhancedGpsActivity : GhinActivity() {

    private lateinit var mProgressDialog: ProgressDialog
    lateinit var playManager: GLPlayManager

    private var firebaseAnalytics: FirebaseAnalytics? = null

    /**
     * Maps each known action to a Firebase event under a fixed category. The golf-bag action gets
     * a suffix from its extra, and any other action is ignored.
     */
    private val genericBroadcastReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent) {
            when (intent.action) {
                "com.galtavel.action.shot_tracking_round" -> GlxHelper.sendAnalyticsToFirebase(applicationContext, firebaseAnalytics, intent.action!!, "Shot_Tracking")
                "com.galtavel.action.customize_golf_bag" -> {
                    // A missing extra reads as false, so the event is logged with the "_default"
                    // suffix.
                    val isCustomized = intent.getBooleanExtra("isCustomized",false)
                    when (isCustomized) {
                        true -> GlxHelper.sendAnalyticsToFirebase(applicationContext, firebaseAnalytics, intent.action!! + "_customized", "My_Golf_Bag")
                        else -> GlxHelper.sendAnalyticsToFirebase(applicationContext, firebaseAnalytics, intent.action!! + "_default", "My_Golf_Bag")
                    }
                }
            }
        }
    }

    /**
     * super finishes the activity. If it was the only one in its task, GhinMoreActivity is opened
     * so the user lands there.
     */
    override fun onBackPressed() {
        super.onBackPressed()
        if(isTaskRoot) {
            val intent = Intent(this, GhinMoreActivity::class.java)
            startGhinActivity(intent)
        }
    }

    override fun getServiceClientTag(): String = SERVICE_CLIENT_TAG

    companion object {
        const val TITLE = "Enhanced GPS"
        const val SERVICE_CLIENT_TAG = "ghin_glx_enhanced_gps_activity"
    }

    /**
     * A row with a null targetIntent is handled through playManager instead of starting an
     * activity.
     */
    class DashboardItem {
        var title: String? = null
        var targetIntent: Intent? = null
    }

    private lateinit var title: TextView
    private lateinit var dashboardItems: MutableList<DashboardItem>

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The phone and tablet layouts must both provide the ids looked up below.
        setContentView(if (isTablet) R.layout.page_ghin_glx_enhanced_gps_t else R.layout.page_ghin_glx_enhanced_gps)
        supportActionBar?.hide()

        MenuHelper.setupMenu(this)

        // Sets the flag right after initializing, so later screens that check it skip
        // initialization.
        if(!isGlxInitialized) {
            GLSDKSetting.initializeWithKey(this, "YOUR_GLX_SDK_KEY")
            isGlxInitialized = true
        }

        playManager = GLPlayManager(this, false, 49.99, mCurrentGolfer.ghinNumber)
        // Masks off the alpha byte before formatting. For example, brandColor 0xFF1A2B3C becomes
        // 0x1A2B3C and then "#1A2B3C".
        playManager.setStateAssociationColor(String.format("#%06X", 0xFFFFFF and brandColor))

        val header = findViewById<LinearLayout>(R.id.header_layout)
        header.setBackgroundColor(brandColor)

        // Inactive golfers see the alternate footer in place of the standard one.
        if(!mCurrentGolfer.isActive) {
            findViewById<View>(R.id.footer_layout).visibility = View.GONE
            findViewById<View>(R.id.footer_layout_inactive_golfers).visibility = View.VISIBLE
        }

        title = header.findViewById(R.id.page_title)
        title.text = TITLE
        title.typeface = nationalRegular

        val item1 = DashboardItem()
        item1.title = "My Subscription"
        item1.targetIntent = Intent(this, GhinGlxMySubscriptionActivity::class.java)
        // The subscription screen is always opened with inactive_membership set to true.
        item1.targetIntent!!.putExtra("inactive_membership", true)

        val item2 = DashboardItem()
        item2.title = "My Golf Bag"

        val item3 = DashboardItem()
        item3.title = "Shot Tracking"

        dashboardItems = ArrayList()
        dashboardItems.add(item1)
        dashboardItems.add(item2)
        dashboardItems.add(item3)

        val itemsContainer = findViewById<LinearLayout>(R.id.content)

        dashboardItems.forEach {

            val view = LayoutInflater.from(applicationContext)
                .inflate(if (isTablet) R.layout.item_ghin_section_t else R.layout.item_ghin_section, itemsContainer, false)

            val itemTitle = view.findViewById<TextView>(R.id.title)
            itemTitle.text = it.title
            itemTitle.typeface = nationalSemiBold

            // The lambda's it is the DashboardItem, so each row's listener keeps its own item.
            if(it.targetIntent != null) {
                view.setOnClickListener { _ ->
                    startGhinActivity(it.targetIntent)
                }
            } else {
                // A blocking, non-cancelable progress dialog is shown and handed to
                // GlxHelper.isGlxOn.
                view.setOnClickListener { _ ->
                    mProgressDialog = ProgressDialog.show(this, null, getString(R.string.ghin_home_screen_loading), true, false)
                    GlxHelper.isGlxOn(this, mProgressDialog, object: GhinCallback {
                        override fun onSuccess(result: Any) {
                            // Picks the screen by exact title match, so any title other than "My
                            // Golf Bag" opens the rounds screen.
                            if (it.title == "My Golf Bag") {
                                playManager.showMyBagScreen()
                            } else {
                                playManager.showMyRoundsScreen()
                            }
                        }

                        // A failure triggers no screen here.
                        override fun onFailure(error: String) {
                            // nothing to do
                        }
                    })
                }
            }


            itemsContainer.addView(view)

        }

    }

    override fun onStart() {
        super.onStart()
        // On TIRAMISU and later the receiver is registered with an explicit exported flag.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            registerReceiver(genericBroadcastReceiver, GlxHelper.getBroadcastActions(), RECEIVER_EXPORTED)
        } else {
            registerReceiver(genericBroadcastReceiver, GlxHelper.getBroadcastActions())
        }
    }

    override fun onResume() {
        super.onResume()
        // Broadcasts received between onStart and the first onResume pass a null firebaseAnalytics
        // to the helper.
        firebaseAnalytics = FirebaseAnalytics.getInstance(this)
        FirebaseHelper.setupUserProperties(firebaseAnalytics, TITLE, this)
        FirebaseHelper.logSentryLogo(firebaseAnalytics, "Enhanced_GPS_04_01_2021")
    }

    override fun onDestroy() {
        // Unregisters the receiver before super.onDestroy, mirroring the registration in onStart.
        unregisterReceiver(genericBroadcastReceiver)
        super.onDestroy()
    }
}
