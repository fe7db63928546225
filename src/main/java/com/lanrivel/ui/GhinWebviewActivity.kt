/*
 * Shows one of several web pages in a WebView, picked by the "click_source" intent extra that
 * onCreate stores in the file-level TITLE. onCreate chooses a layout by tablet and golfer state,
 * then sets up the header, footers and sign-up card. It then routes TITLE to a plain loadUrl, to
 * setComplexWebView, to the challenge leaderboard setup, or to the contact form through
 * initializeContactUs and setupContactUs. A progress dialog shown at the start is dismissed either
 * by the WebViewClient when a page finishes or by setupContactUs. onResume logs an analytics event
 * keyed on the same TITLE.
 */
package com.lanrivel.ui

import android.app.ProgressDialog
import android.content.ClipData
import android.content.ClipboardManager
import android.content.Intent
import android.graphics.Typeface
import android.os.Bundle
import android.view.View
import android.view.WindowManager
import android.webkit.WebChromeClient
import android.webkit.WebResourceRequest
import android.webkit.WebSettings
import android.webkit.WebView
import android.webkit.WebViewClient
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView

import androidx.cardview.widget.CardView

import com.lanrivel.client.GhinApi
import com.lanrivel.network.GhinCallback
import com.lanrivel.utils.DeeplinkHelper
import com.lanrivel.utils.FirebaseHelper
import com.lanrivel.utils.GhinCustomDialogHelper
import com.lanrivel.utils.GhinTournamentsHelper
import com.lanrivel.utils.MenuHelper
import com.alrilio.android.leaguegenius.R
import com.google.firebase.analytics.FirebaseAnalytics

class GhinWebviewActivity : GhinActivity() {
    /**
     * Created in onCreate before any page load, and also handed to DeeplinkHelper.initializeGHIN.
     * It is dismissed in onPageFinished for most titles and in setupContactUs for "Contact Us".
     */
    private var mProgressDialog: ProgressDialog? = null
    /**
     * Set to true from the return values of setComplexWebView and the leaderboard setup, and in
     * onPageFinished for "Contact Us" and "GHIN".
     */
    private var pageLoaded = false
    /**
     * Fetched again on every onResume, so it is null until the first resume.
     */
    private var firebaseAnalytics: FirebaseAnalytics? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Four layouts depend on two flags; for example, a tablet with no signed-in golfer gets
        // page_ghin_policy_privacy_t.
        setContentView(
                if (isTablet) if (mCurrentGolfer != null) R.layout.page_ghin_webview_t else R.layout.page_ghin_policy_privacy_t
                else if (mCurrentGolfer != null) R.layout.page_ghin_webview else R.layout.page_ghin_policy_privacy
        )
        window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN)
        this.supportActionBar!!.hide()
        mProgressDialog = GhinCustomDialogHelper.showProgressDialog(this)

        // TITLE can be null when the extra is missing, and then the terms of service page loads.
        // Because TITLE lives at file level, this assignment also replaces the value seen by any
        // other instance.
        TITLE = intent.getStringExtra("click_source")
        if (mCurrentGolfer != null) {
            // The flag is set only for an inactive golfer who opened "Contact Us".
            if (!mCurrentGolfer!!.isActive && TITLE == "Contact Us") {
                contactUsInactiveGolfer = true
            }
            MenuHelper.setupMenu(this)
        } else {
            // With no golfer, both footers are hidden.
            findViewById<View>(R.id.footer_layout).visibility = View.GONE
            findViewById<View>(R.id.footer_layout_inactive_golfers).visibility = View.GONE
        }
        val headerLayout = findViewById<LinearLayout>(R.id.header_layout)
        headerLayout.setBackgroundColor(brandColor)
        val pageTitle = headerLayout.findViewById<TextView>(R.id.page_title)
        pageTitle.text = TITLE
        pageTitle.typeface = nationalRegular
        val webView = findViewById<WebView>(R.id.webview)
        webView.visibility = View.VISIBLE
        // Sign Up hides the plain title and shows a card with the golfer's number. It moves the
        // WebView below that card and wires the close and copy buttons.
        if (TITLE == "Sign Up") {
            pageTitle.visibility = View.INVISIBLE
            val headerSignUpLayout = findViewById<RelativeLayout>(R.id.header_sign_up_layout)
            headerSignUpLayout.visibility = View.VISIBLE
            val headerCard = findViewById<CardView>(R.id.header_card)
            headerCard.visibility = View.VISIBLE
            findViewById<TextView>(R.id.ghin_number_text).text = mCurrentGolfer.ghinNumber
            val layoutParams = webView.layoutParams as RelativeLayout.LayoutParams
            // addRule changes the existing layout params in place, so no new params object has to
            // be set on the view.
            layoutParams.addRule(RelativeLayout.BELOW, R.id.header_card)
            val closeBtn = findViewById<TextView>(R.id.close_btn)
            closeBtn.typeface = nationalSemiBold
            closeBtn.setOnClickListener { onBackPressed() }
            val copyBtn = findViewById<TextView>(R.id.copy_btn)
            copyBtn.setOnClickListener {
                val clipboard = getSystemService(CLIPBOARD_SERVICE) as ClipboardManager
                val clip = ClipData.newPlainText("ghin_number", mCurrentGolfer.ghinNumber)
                clipboard.setPrimaryClip(clip)
            }
        }
        // Inactive golfers see the inactive footer instead of the normal one. The WebView is
        // anchored above that footer so the footer does not cover the page.
        if (mCurrentGolfer != null && !mCurrentGolfer!!.isActive) {
            findViewById<View>(R.id.footer_layout).visibility = View.GONE
            findViewById<View>(R.id.footer_layout_inactive_golfers).visibility = View.VISIBLE
            val layoutParams2 = webView.layoutParams as RelativeLayout.LayoutParams
            layoutParams2.addRule(RelativeLayout.ABOVE, R.id.footer_layout_inactive_golfers)
        }
        // Plain loadUrl branches keep the WebView's default settings, and this code does not turn
        // on JavaScript for them. The setComplexWebView branches turn on JavaScript, DOM storage
        // and zoom. Any title not listed, such as "GHIN", falls to the terms of service page.
        if (TITLE != null) {
            when (TITLE) {
                "Privacy Policy" -> webView.loadUrl(URL_PRIVACY_POLICY)
                "Sign Up" -> pageLoaded = setComplexWebView(webView, URL_SIGN_UP)
                "FAQs" -> webView.loadUrl(URL_FAQS)
                "Tournaments" -> {
                    // The header shows the tournaments category in place of the "Tournaments"
                    // label.
                    pageTitle.text = tournamentsAndEventsCategory
                    pageLoaded = setComplexWebView(webView, tournamentsAndEventsURL)
                }
                "Association News" -> pageLoaded = setComplexWebView(webView, associationNewsUrl)
                " Website" -> {
                    // The key is matched with its leading space as it stands. The header becomes
                    // the association's short name followed by " Website".
                    pageTitle.text = mCurrentGolfer.shortAssocName + " Website"
                    pageLoaded = setComplexWebView(webView, associationWebsiteUrl)
                }
                "Challenges" -> {
                    // Challenges swap the normal header for the no-sponsor header, put the WebView
                    // below it, and pass the "challenge_id" extra to the leaderboard setup.
                    headerLayout.visibility = View.GONE
                    val headerLayoutNoSponsor = findViewById<LinearLayout>(R.id.header_layout_no_sponsor)
                    headerLayoutNoSponsor.setBackgroundColor(brandColor)
                    headerLayoutNoSponsor.visibility = View.VISIBLE
                    val pageTitleNoSponsor = headerLayoutNoSponsor.findViewById<TextView>(R.id.page_title)
                    pageTitleNoSponsor.text = TITLE
                    pageTitleNoSponsor.typeface = nationalRegular
                    val layoutParamsNoSponsor = webView.layoutParams as RelativeLayout.LayoutParams
                    layoutParamsNoSponsor.addRule(RelativeLayout.BELOW, R.id.header_layout_no_sponsor)
                    pageLoaded = GhinChallengeActivity.setupWebviewChallengeLeaderboard(this, webView, intent.getStringExtra("challenge_id"), null, null)
                }
                "2024 WHS Changes" -> pageLoaded = setComplexWebView(webView, URL_WHS)
                "GHIN Trial Terms of Service" -> webView.loadUrl(URL_TRIAL_TERMS_OF_SERVICE)
                "Contact Us" -> initializeContactUs(webView)
                else -> webView.loadUrl(URL_TERMS_OF_SERVICE)
            }
        } else {
            webView.loadUrl(URL_TERMS_OF_SERVICE)
        }

        webView.webViewClient = object : WebViewClient() {
            // This client is assigned after the load calls above, so it covers the pages that
            // finish from then on.
            override fun onPageFinished(view: WebView, url: String) {
                // Pages loaded via setComplexWebView, the challenge leaderboard or plain loadUrl
                // dismiss the dialog on their first finished page. "Contact Us" and "GHIN" never
                // dismiss here; setupContactUs does that.
                if (TITLE != "Contact Us" && TITLE != "GHIN") {
                    mProgressDialog?.dismiss()
                } else {
                    pageLoaded = true
                }
            }

            // Each requested URL is loaded into this same view, and false is returned.
            override fun shouldOverrideUrlLoading(view: WebView, request: WebResourceRequest): Boolean {
                view.loadUrl(request.url.toString())
                return false
            }
        }
    }

    override fun onResume() {
        super.onResume()
        // User properties are set with the current TITLE before the per-title event.
        firebaseAnalytics = FirebaseAnalytics.getInstance(this)
        FirebaseHelper.setupUserProperties(firebaseAnalytics, TITLE, this@GhinWebviewActivity)

        // Titles without a case here, such as "Sign Up" or "Association News", log only the user
        // properties.
        if (TITLE != null) {
            when (TITLE) {
                "Terms of Service" -> FirebaseHelper.logSentryLogo(firebaseAnalytics, "Terms_Of_Service_04_01_2021")
                "Privacy Policy" -> FirebaseHelper.logSentryLogo(firebaseAnalytics, "Privacy_Policy_04_01_2021")
                "FAQs" -> FirebaseHelper.logSentryLogo(firebaseAnalytics, "FAQs_04_01_2021")
                "Tournaments" -> {
                    // Any exception from the tag lookup or the logging skips the tournaments event
                    // silently.
                    try {
                        val tagValues = GhinTournamentsHelper.getTagName(mCurrentGolfer.associationId, mCurrentGolfer.shortAssocName, tournamentsAndEventsCategory)
                        FirebaseHelper.logEvent(firebaseAnalytics, "TournamentsAndEvents", "Content_Type", tagValues)
                    } catch (e: Exception) {
                        // ignore
                    }
                }
                "GHIN Trial Terms of Service" -> FirebaseHelper.logSentryLogo(firebaseAnalytics, "Trial_Terms_Of_Service_04_01_2024")
                "Contact Us" -> FirebaseHelper.logSentryLogo(firebaseAnalytics, "Contact_Us_04_01_2021")
            }
        }
    }

    private fun initializeContactUs(webView: WebView) {
        // When GHIN is not yet initialized and a golfer is present, the form loads only after
        // initialization succeeds; on failure nothing is loaded here. In every other case the form
        // loads at once.
        if (!ghinInitialized && mCurrentGolfer != null) {
            DeeplinkHelper.initializeGHIN(this, object : GhinCallback {
                override fun onSuccess(any: Any) {
                    setupContactUs(webView)
                }

                override fun onFailure(error: String) {
                    // ignore
                }
            }, mProgressDialog!!)
        } else {
            setupContactUs(webView)
        }

    }

    /**
     * Builds the contact form address from a form ID and query parameters. For example, a trial
     * golfer gives the trial form with "?name[first]=…&name[last]=…&email=…&ghinNumber=…". A
     * non-trial golfer gets the production form when GhinApi.BASE_URL equals BASE_URL_PRODUCTION
     * and the stage form otherwise, plus club status and association name. With no golfer, the
     * no-user form gets a preset "howCan" value.
     */
    private fun setupContactUs(webView: WebView) {
        val webSettings = webView.settings
        // JavaScript is enabled here because the contact form does not go through
        // setComplexWebView.
        webSettings.javaScriptEnabled = true
        if (mCurrentGolfer != null) {
            if (mCurrentGolfer!!.isTrial)
                webView.loadUrl(JOTFORM_URL + JOTFORM_ID_TRIAL + "?name[first]=" + mCurrentGolfer.firstName
                        + "&name[last]=" + mCurrentGolfer.lastName + "&email=" + mCurrentGolfer.email + "&ghinNumber=" + mCurrentGolfer.ghinNumber)
            else
                webView.loadUrl(JOTFORM_URL + (if (GhinApi.BASE_URL == GhinApi.BASE_URL_PRODUCTION) JOTFORM_ID_PROD else JOTFORM_ID_STAGE) + "?name[first]=" + mCurrentGolfer.firstName
                        + "&name[last]=" + mCurrentGolfer.lastName + "&email=" + mCurrentGolfer.email + "&ghinNumber=" + mCurrentGolfer.ghinNumber +
                        "&golferClubAffiliation=" + mCurrentGolfer.status + "&golfAssociation=" + mCurrentGolfer.associationName)
        } else
            webView.loadUrl(JOTFORM_URL + (if (GhinApi.BASE_URL == GhinApi.BASE_URL_PRODUCTION) JOTFORM_ID_PROD_NO_USER else JOTFORM_ID_STAGE_NO_USER) + "?howCan=Provide Email Address")
        // The dismissal happens here because onPageFinished skips it for "Contact Us".
        GhinCustomDialogHelper.dismissProgressDialog(mProgressDialog)
    }

    override fun onBackPressed() {
        super.onBackPressed()
        // After the default back handling, if this activity was the root of its task,
        // GhinMoreActivity is started so the app still shows a screen.
        if (isTaskRoot) {
            val intent = Intent(this, GhinMoreActivity::class.java)
            startGhinActivity(intent)
        }
    }

    /**
     * Sets up a fit-to-width page that can be zoomed and is fetched without cache, then loads the
     * URL. The url must not be null, since url!! throws NullPointerException otherwise. It always
     * returns true.
     */
    private fun setComplexWebView(webView: WebView, url: String?): Boolean {
        val prevBtn = findViewById<TextView>(R.id.prev_btn)
        val nextBtn = findViewById<TextView>(R.id.next_btn)
        //allow zoom
        val webSettings = webView.settings
        webSettings.useWideViewPort = true
        webSettings.javaScriptEnabled = true
        webSettings.domStorageEnabled = true
        webSettings.builtInZoomControls = true
        webSettings.loadWithOverviewMode = true
        webSettings.cacheMode = WebSettings.LOAD_NO_CACHE
        webSettings.pluginState = WebSettings.PluginState.ON
        // Scale 1 together with wide viewport and overview mode starts the page zoomed out to its
        // full width.
        webView.setInitialScale(1)
        // Only Sign Up turns the prev and next buttons into icon-font back and forward controls
        // for the WebView's history.
        if (TITLE == "Sign Up") {
            val iconTypeface = Typeface.createFromAsset(resources.assets, "fonts/fontawesomepro.otf")
            prevBtn.typeface = iconTypeface
            prevBtn.text = getString(R.string.prev_unicode)
            prevBtn.setOnClickListener {
                if (webView.canGoBack()) {
                    webView.goBack()
                }
            }
            nextBtn.typeface = iconTypeface
            nextBtn.text = getString(R.string.next_unicode)
            nextBtn.setOnClickListener {
                if (webView.canGoForward()) {
                    webView.goForward()
                }
            }
        }
        webView.webChromeClient = object : WebChromeClient() {
            override fun onProgressChanged(view: WebView, newProgress: Int) {
                // The prev and next buttons appear once Sign Up has a back entry. This code never
                // hides them again.
                if (TITLE == "Sign Up" && webView.canGoBack()) {
                    prevBtn.visibility = View.VISIBLE
                    nextBtn.visibility = View.VISIBLE
                }
                super.onProgressChanged(view, newProgress)
            }
        }
        webView.loadUrl(url!!)
        return true
    }

    override fun getServiceClientTag(): String {
        return SERVICE_CLIENT_TAG
    }

}

/**
 * A file-level value shared by every instance of the activity. It holds "Privacy Policy" until an
 * onCreate overwrites it.
 */
private var TITLE: String? = "Privacy Policy"

private const val URL_TERMS_OF_SERVICE = "http://www.sports-org.example/content/terms-of-service.html"
private const val URL_PRIVACY_POLICY = "http://www.sports-org.example/content/privacy-policy.html"
private const val URL_TRIAL_TERMS_OF_SERVICE = "http://www.sports-org.example/content/apps/trial-terms-conditions.html"
private const val URL_FAQS = "http://www.sports-org.example/content/faqs.html"
private const val URL_WHS = "https://www.sports-org.example/rules/2024-revision.html?utm_source=app&utm_medium=app&utm_campaign=whs"
const val URL_SIGN_UP = "https://signup.sports-org.example/"
private const val SERVICE_CLIENT_TAG = "ghin_webview_page"

/**
 * These leaderboard addresses are not private, so code outside this file can read them.
 */
const val URL_CHALLENGE_LEADERBOARD_PROD = "https://www.scores-portal.example/leaderboard/"
const val URL_CHALLENGE_LEADERBOARD_STAGE = "https://staging.scores-portal.example/leaderboard/"
const val URL_CHALLENGE_LEADERBOARD_LOCAL = "http://192.168.1.130:3001/leaderboard/"

/**
 * Each form ID is added after JOTFORM_URL in setupContactUs to form the full form address.
 */
private const val JOTFORM_ID_PROD = "YOUR_PROD_FORM_ID"
private const val JOTFORM_ID_PROD_NO_USER = "YOUR_PROD_NO_USER_FORM_ID"
private const val JOTFORM_ID_STAGE = "YOUR_STAGE_FORM_ID"
private const val JOTFORM_ID_STAGE_NO_USER = "YOUR_STAGE_NO_USER_FORM_ID"
private const val JOTFORM_ID_TRIAL = "YOUR_TRIAL_FORM_ID"
private const val JOTFORM_URL = "https://form.jotform.com/"
