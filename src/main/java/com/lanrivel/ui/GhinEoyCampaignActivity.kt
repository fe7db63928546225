/*
 * Shows a year-end rewind banner image fetched from the golfer service and lets the user share it
 * through the system chooser, logging display and share events to Firebase Analytics. onCreate
 * opens a progress dialog and styles the header. It then makes sure GHIN is initialized before
 * requesting the campaign image URL. Picasso loads a returned URL into the image view, and only
 * after a successful load does the share button appear and the dialog close. Sharing saves the
 * loaded bitmap to MediaStore and attaches a broadcast callback whose receiver logs the chosen
 * target, using the analytics instance that onResume stores in the companion object.
 */
package com.lanrivel.ui

import android.app.Activity
import android.app.PendingIntent
import android.app.ProgressDialog
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.graphics.drawable.BitmapDrawable
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.provider.MediaStore
import android.view.View
import android.view.WindowManager
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import com.lanrivel.network.GhinCallback
import com.lanrivel.network.GolferMethods
import com.lanrivel.utils.DeeplinkHelper
import com.lanrivel.utils.FirebaseHelper
import com.lanrivel.utils.GhinCustomDialogHelper
import com.lanrivel.utils.MenuHelper
import com.lanrivel.utils.SocialMediaHelper
import com.alrilio.android.leaguegenius.R
import com.google.firebase.analytics.FirebaseAnalytics
import com.squareup.picasso.Callback
import com.squareup.picasso.Picasso
import java.util.Calendar

private const val TITLE = "2023 GHIN Rewind"
private const val EVENT_YEAR_END_CAMPAIGN_DISPLAY = "Year_End_Campaign_Display"
private const val KEY_DISPLAY = "Year"
private const val EVENT_YEAR_END_CAMPAIGN_SHARE = "GHIN_Rewind_Share"
private const val KEY_SHARE = "Share_Destination"
private const val SERVICE_CLIENT_TAG = "ghin_eoy_campaign_page"

class GhinEoyCampaignActivity : GhinActivity() {

    /**
     * Opened in onCreate and replaced after a deferred GHIN initialization. A load success, a load
     * error, a missing URL or a request failure each closes it through the helper.
     */
    private lateinit var mProgressDialog: ProgressDialog

    companion object {
        /**
         * Held in the companion so the nested receiver class can reach it. Share logging therefore
         * relies on onResume having assigned it in the same process.
         */
        private lateinit var mFirebaseAnalytics: FirebaseAnalytics
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.page_ghin_eoy_campaign)
        // Assigned first because initializeEoyCampaign hands this dialog to the GHIN initializer.
        mProgressDialog = GhinCustomDialogHelper.showProgressDialog(this, getString(R.string.ghin_overview_loading))

        window.setSoftInputMode(
            WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN
        )
        supportActionBar!!.hide()
        setupTitle()
        initializeEoyCampaign()
    }

    private fun setupOverviewImage(bannerImage: String) {
        val imageView: ImageView = findViewById(R.id.overview_image)
        // On success the image and share button are revealed. On error the dialog is only closed
        // and the image stays hidden.
        Picasso.get().load(bannerImage).into(imageView, object : Callback {
            override fun onSuccess() {
                imageView.visibility = View.VISIBLE
                setupShareButton()
            }
            override fun onError(ex: Exception?) {
                // do image loading error operations
                GhinCustomDialogHelper.dismissProgressDialog(mProgressDialog)
            }
        })
    }

    private fun setupTitle() {
        val header = findViewById<LinearLayout>(R.id.header_layout)
        header.setBackgroundColor(brandColor)
        val textView = header.findViewById<TextView>(R.id.page_title)
        textView.text = TITLE
        textView.contentDescription = "$TITLE screen"
        textView.typeface = nationalRegular
    }

    fun setupShareButton() {
        val shareBtn: ImageView = findViewById(R.id.share_button)
        shareBtn.visibility = View.VISIBLE
        shareBtn.setOnClickListener { shareImage(this) }
        GhinCustomDialogHelper.dismissProgressDialog(mProgressDialog)
    }

    private fun shareImage(mActivity: Activity) {
        // The cast holds because the share button only becomes visible after Picasso has placed
        // the downloaded bitmap into this view.
        val drawable: BitmapDrawable = mActivity.findViewById<ImageView>(R.id.overview_image).drawable as BitmapDrawable

        val bitmap = drawable.bitmap

        // Writes the bitmap into the shared image store and returns its content URI as a string,
        // which is parsed into the share stream.
        val bitmapPath =
            MediaStore.Images.Media.insertImage(
                mActivity.contentResolver,
                bitmap,
                "Temp_Overview",
                null
            )
        val receiver = Intent(mActivity.applicationContext, ReceiverShareRewind::class.java)
        // Sent to ReceiverShareRewind once the user picks a chooser target.
        val pendingIntent = PendingIntent.getBroadcast(
            mActivity.applicationContext,
            0,
            receiver,
            PendingIntent.FLAG_MUTABLE
        )
        val shareIntent = Intent(Intent.ACTION_SEND)
        shareIntent.putExtra(Intent.EXTRA_STREAM, Uri.parse(bitmapPath))
        shareIntent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
        shareIntent.type = "image/*"
        // The chooser overload taking an IntentSender exists from API 22. Older releases use the
        // plain chooser, so no share destination is logged there.
        if (Build.VERSION.SDK_INT >= 22) {
            mActivity.startActivity(
                Intent.createChooser(
                    shareIntent,
                    null,
                    pendingIntent.intentSender
                )
            )
        } else {
            mActivity.startActivity(
                Intent.createChooser(
                    shareIntent,
                    null
                )
            )
        }
    }

    /**
     * This function starts the GHIN SDK initialization if needed and then sets up the page
     */
    private fun initializeEoyCampaign() {
        // When ghinInitialized is false, page setup waits for the initializer's success callback,
        // which also opens a fresh progress dialog.
        if (ghinInitialized) setupPage()
        else {
            DeeplinkHelper.initializeGHIN(this,
                object : GhinCallback {
                    override fun onSuccess(response: Any) {
                        mProgressDialog = GhinCustomDialogHelper.showProgressDialog(
                            this@GhinEoyCampaignActivity,
                            getString(R.string.ghin_overview_loading)
                        )
                        setupPage()
                    }
                    override fun onFailure(errorMessage: String) {
                    }
                },
                mProgressDialog
            )
        }
    }

    private fun setupPage() {
        GolferMethods.getEndOfYearCampaign(object : GhinCallback {
            override fun onSuccess(response: Any?) {
                MenuHelper.setupMenu(this@GhinEoyCampaignActivity)
                // A null result, an empty string or the literal text "null" all count as no image.
                // The dialog is then closed and nothing is shown.
                val imageUrl = response as String?
                if (imageUrl != null && imageUrl != "" && imageUrl != "null") {
                    setupOverviewImage(imageUrl)
                }
                else {
                    GhinCustomDialogHelper.dismissProgressDialog(mProgressDialog)
                }
            }

            override fun onFailure(errorMessage: String?) {
                GhinCustomDialogHelper.showErrorDialogAndBack(this@GhinEoyCampaignActivity, errorMessage, mProgressDialog)
            }
        })
    }

    override fun onResume() {
        super.onResume()
        mFirebaseAnalytics = FirebaseAnalytics.getInstance(this)
        FirebaseHelper.setupUserProperties(mFirebaseAnalytics, TITLE, this)
        // Logs the previous calendar year, so a device year Y is recorded as Y minus one, and it
        // does so on every resume.
        val currentYear = Calendar.getInstance().get(Calendar.YEAR) - 1  // previous year
        FirebaseHelper.logEvent(mFirebaseAnalytics,  EVENT_YEAR_END_CAMPAIGN_DISPLAY, KEY_DISPLAY, currentYear.toString());
    }

    override fun onBackPressed() {
        // Both branches run the default back handling. Only when this activity is its task's root
        // is the home page started as well.
        if (!this.isTaskRoot) {
            super.onBackPressed()
        } else {
            super.onBackPressed()
            startGhinActivity(Intent(this, GhinHomePageRedesignActivity::class.java))
        }
    }

    class ReceiverShareRewind : BroadcastReceiver() {
        override fun onReceive(context: Context?, intent: Intent?) {
            // A missing intent or extra yields null, whose toString is the text "null" passed to
            // the platform lookup.
            val clickedComponent = intent?.extras?.get(Intent.EXTRA_CHOSEN_COMPONENT)
            val socialPlatform = SocialMediaHelper.getSocialPlatform(clickedComponent.toString())
            // The share event is logged only when the lookup returns something other than the text
            // "null".
            if(socialPlatform != "null") {
                FirebaseHelper.logEvent(mFirebaseAnalytics, EVENT_YEAR_END_CAMPAIGN_SHARE, KEY_SHARE, socialPlatform)
            }
        }
    }

    override fun getServiceClientTag() : String {
        return SERVICE_CLIENT_TAG
    }
}
