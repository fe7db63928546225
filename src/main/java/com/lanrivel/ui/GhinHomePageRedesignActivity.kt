/*
 * Drives the home screen for the signed-in golfer: onCreate shows a blocking progress dialog,
 * binds the views and retries stored GPS purchase tokens and draft scores, and every onResume
 * starts a fresh data chain. That chain runs from GolferMethods.findGolfer through the memberships
 * callback, which picks and stores the current golfer, then the association settings call, which
 * leads on to finalizeAPISetup, the challenge request and finally fillData, which colours the
 * card, fills its text and rebuilds the scrolling content list. Most state lives in fields
 * inherited from GhinActivity, such as mCurrentGolfer, mGhinNumber, brandColor and
 * promotionalImages. The *SentToFirebase flags are shared with the scroll listeners so that each
 * impression is logged once per resume. Rules AI access is kept in RulesAiCache, keyed by GHIN
 * number and reused for thirty minutes.
 */
package com.lanrivel.ui

import android.Manifest.permission.POST_NOTIFICATIONS
import android.app.AlertDialog
import android.app.ProgressDialog
import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import android.content.pm.PackageManager
import android.content.res.ColorStateList
import android.graphics.Color
import android.graphics.Typeface
import android.graphics.drawable.GradientDrawable
import android.graphics.drawable.LayerDrawable
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.text.Spannable
import android.text.SpannableString
import android.text.style.RelativeSizeSpan
import android.text.style.SuperscriptSpan
import android.util.Patterns
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.view.WindowManager
import android.widget.Button
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.PopupWindow
import android.widget.RelativeLayout
import android.widget.ScrollView
import android.widget.TextView

import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.content.res.AppCompatResources
import androidx.appcompat.widget.PopupMenu
import androidx.cardview.widget.CardView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.app.NotificationManagerCompat
import androidx.core.content.ContextCompat
import androidx.core.net.toUri
import androidx.core.view.updateLayoutParams

import com.lanrivel.client.GhinApi
import com.lanrivel.model.Challenge
import com.lanrivel.model.DraftScore
import com.lanrivel.model.Event
import com.lanrivel.model.Golfer
import com.lanrivel.model.Memberships
import com.lanrivel.model.RulesAiAccess
import com.lanrivel.model.Score
import com.lanrivel.model.Subscription
import com.lanrivel.model.TrialGolferMessage
import com.lanrivel.network.AssociationMethods
import com.lanrivel.network.ChallengeMethods
import com.lanrivel.network.GhinCallback
import com.lanrivel.network.GlxMethods
import com.lanrivel.network.GolferMethods
import com.lanrivel.network.PicassoCache
import com.lanrivel.network.ScoreMethods
import com.lanrivel.network.UserMethods
import com.lanrivel.utils.ApiCallsHelper
import com.lanrivel.utils.ColorUtil
import com.lanrivel.utils.DeeplinkHelper
import com.lanrivel.utils.FirebaseHelper
import com.lanrivel.utils.GhinChartHelper
import com.lanrivel.utils.GhinCustomDialogHelper
import com.lanrivel.utils.GhinDateHelper
import com.lanrivel.utils.GhinDpHelper
import com.lanrivel.utils.GhinPostScoreHelper
import com.lanrivel.utils.GhinSubscriptionHelper
import com.lanrivel.utils.GhinTournamentsHelper
import com.lanrivel.utils.MenuHelper
import com.lanrivel.utils.OneTrustHelper
import com.lanrivel.utils.SharedPreferencesHelper
import com.lanrivel.utils.SocialMediaHelper
import com.lanrivel.utils.setTypefaceNationalRegular
import com.lanrivel.utils.setTypefaceNationalSemiBold
import com.lanrivel.utils.airship.AirshipHelper
import com.lanrivel.utils.rssHelper.RssReader
import com.github.mikephil.charting.charts.BarChart
import com.alrilio.android.leaguegenius.R
import com.alrilio.android.leaguegenius.databinding.ItemGhinChallengeScoresProgressBinding
import com.alrilio.android.leaguegenius.service.ServiceTask
import com.google.android.material.button.MaterialButton
import com.google.android.material.floatingactionbutton.FloatingActionButton
import com.google.android.material.snackbar.Snackbar
import com.google.firebase.analytics.FirebaseAnalytics
import com.google.gson.Gson
import com.squareup.picasso.Picasso
import com.tooltip.Tooltip

import java.io.File
import java.io.Serializable
import java.util.Locale

/**
 * Screen name, service tag and analytics event names, parameter keys and values; they match the
 * string literals that the class passes to FirebaseHelper.logEvent and getServiceClientTag.
 */
private const val HOMEPAGE_SCREEN = "homepage"
private const val SERVICE_CLIENT_TAG = "ghin_home_page"
private const val EVENT_PROMO_DISPLAY = "Promotional_Images_Display"
private const val KEY_DISPLAY = "Display"
private const val KEY_CONTENT_TYPE = "Content_Type"
private const val VALUE_TOURNAMENTS = "Tournaments"
private const val VALUE_NEWS = "News"
private const val VALUE_ASSOC_NEWS = "Association_News"
private const val EVENT_PROMO_CLICK = "Promotional_Images_Click"
private const val KEY_CLICK = "Click"
private const val NOTIFICATION_PERMISSION = "android.permission.POST_NOTIFICATIONS"
private const val EVENT_CONTENT_CLICK = "Content_Click"
private const val VALUE_SOCIAL = "Social"
private const val EVENT_RULES_AI_DISPLAY = "Rules_AI_Button_Display"
private const val EVENT_RULES_AI_CLICK = "Rules_AI_Button_Click"
private const val EVENT_RULES_AI_MODAL_DISPLAY = "Rules_AI_Modal_Display"
private const val EVENT_RULES_AI_MODAL_DISMISS = "Rules_AI_Modal_Dismiss"
private const val EVENT_SENTRY_DISPLAY = "Permanent_Sentry_Display"
private const val EVENT_SENTRY_CLICK = "Permanent_Sentry_Click"

/**
 * Relies on GhinActivity for the current golfer, brand colour, fonts, promotional images,
 * association settings and the flags ghinInitialized and inactiveAlertDialogShown, all of which
 * are read and written here.
 */
class GhinHomePageRedesignActivity : GhinActivity() {
    lateinit var root: ConstraintLayout
    lateinit var gpsButtonText: TextView
    private lateinit var golferName: TextView
    private lateinit var hiValue: TextView
    private lateinit var hiText: TextView
    private lateinit var postScoreBtn: Button
    private lateinit var roundProgressBtn: MaterialButton
    private lateinit var hiLowValue: TextView
    private lateinit var hiLowText: TextView
    private lateinit var hiLowDate: TextView
    private lateinit var handicapCalculator: Button
    private lateinit var content: LinearLayout
    private lateinit var signUpBtn: Button
    private lateinit var startRoundBtn: Button
    private lateinit var exploreMoreText: TextView
    private lateinit var inactiveLabel: TextView
    private lateinit var info: TextView
    /**
     * The saved-round files are the marker for a round in progress: onResume checks whether either
     * one exists, and their paths are built in onCreate from mGhinNumber.
     */
    private lateinit var fSavedRound: File
    private lateinit var fSavedRoundGroup: File
    private lateinit var rulesAiBtn: FloatingActionButton
    private lateinit var ghinNumberText: TextView
    private lateinit var ghinNumberCopy: ImageView
    private lateinit var sentryLogo: ImageView
    /**
     * Non-null only while the cap tooltip is on screen, so a tap on the info icon can tell whether
     * to build the tooltip or dismiss it.
     */
    private var tooltipBuilder: Tooltip? = null
    lateinit var gpsButtonValue: ConstraintLayout
    /**
     * A null list still draws the scores chart, while an empty list skips it (see
     * setupMostRecentScoresChart).
     */
    var mostRecentScores: ArrayList<Score>? = null
    /**
     * Both values are captured at construction from GhinActivity's mCurrentGolfer and may be null;
     * the memberships callback fills any null value and then compares the stored value with each
     * fresh golfer to detect a change of state.
     */
    private var initialGolferIsActive: Boolean? = mCurrentGolfer?.isActive
    private var initialGolferIsTrial: Boolean? = mCurrentGolfer?.isTrial
    lateinit var mFirebaseAnalytics: FirebaseAnalytics
    private lateinit var associationImage: ImageView
    private lateinit var associationImageChampionships: ImageView
    private lateinit var associationName: TextView
    private lateinit var clubName: TextView
    private lateinit var scrollView: ScrollView
    /**
     * Read once in onCreate and then used for layout choices, so a trial change detected later is
     * handled by relaunching the activity rather than by updating this field.
     */
    private var isTrial = false
    private var challenge: Challenge? = null
    /**
     * Impression flags shared with PromoScrollListener and, going by its name,
     * SentryScrollListener; onResume clears them so each image and the scroll event are logged at
     * most once per visit.
     */
    var promoImage0SentToFirebase = false
    var promoImage1SentToFirebase = false
    var adsVisibleSentToFirebase = false
    var sentryImageSentToFirebase = false
    lateinit var mProgressDialog: ProgressDialog
    private var socialRowIndex = 0

    // RULES AI
    private var rulesAiTooltip: PopupWindow? = null

    override fun getServiceClientTag(): String = "ghin_home_page"

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        supportActionBar?.hide()
        setContentView(R.layout.page_ghin_homepage_redesign)

        // The dialog is indeterminate and cannot be cancelled; fillData dismisses it, and the
        // memberships callback swaps it for a new one when the golfer's active state changes.
        mProgressDialog = ProgressDialog.show(this, null, getString(R.string.ghin_home_screen_loading), true, false)

        isTrial = mCurrentGolfer.isTrial
        // Preference XML files under the app's data directory, keyed by GHIN number; for GHIN
        // number 1234 they are shared_prefs/saved_round1234.xml and
        // shared_prefs/saved_round_group_1234.xml.
        fSavedRound = File(applicationContext.applicationInfo.dataDir + "/shared_prefs/saved_round$mGhinNumber.xml")
        fSavedRoundGroup = File(applicationContext.applicationInfo.dataDir + "/shared_prefs/saved_round_group_$mGhinNumber.xml")
        // The consent SDK gets one app id when GhinApi.BASE_URL equals the production URL and a
        // "-test" variant otherwise.
        OneTrustHelper.initOneTrustSdk(this, if (GhinApi.BASE_URL == GhinApi.BASE_URL_PRODUCTION) {
            "YOUR_ONETRUST_APP_ID"
        } else {
            "YOUR_ONETRUST_APP_ID-test"
        })
        // Views are bound here, before any network callback can touch them; fillData calls
        // setupViews again when the golfer's active state changes.
        setupViews()

        // Reload API calls that have failed
        reloadFailedOperations()
    }

    override fun onPause() {
        super.onPause()
        // The popup is dismissed when the screen leaves the foreground, and the field is cleared
        // so that a later showRulesAiTooltip call builds a new popup instead of returning early on
        // isShowing.
        rulesAiTooltip?.dismiss()
        rulesAiTooltip = null
    }


    override fun onResume() {
        super.onResume()

        // scrollHomepageToTop is a GhinActivity flag that lets another screen ask for the list to
        // start from the top when the user comes back.
        if (scrollHomepageToTop) {
            scrollView.smoothScrollTo(0, 0)
        }

        // A round counts as in progress when either the single-golfer file or the group file
        // exists.
        val round = fSavedRoundGroup.exists() || fSavedRound.exists()
        // For inactive golfers both buttons keep the visibility set by setupPostScoreButton and
        // setupRoundInProgressBtn, which hide them.
        if (mCurrentGolfer.isActive) {
            postScoreBtn.visibility =
                if (round) {
                    View.INVISIBLE
                } else {
                    View.VISIBLE
                }
            // roundProgressBtn is lateinit and assigned only in setupRoundInProgressBtn, which
            // runs only after a saved round has been seen; reading it before that would throw
            // UninitializedPropertyAccessException.
            if (::roundProgressBtn.isInitialized) {
                roundProgressBtn.visibility =
                    if (round) {
                        View.VISIBLE
                    } else {
                        View.GONE
                    }
            }
        }
        // Runs on every resume that finds a round, so brand colour, stroke and click handler are
        // reapplied each time.
        if (round) setupRoundInProgressBtn()

        // For an active trial golfer the start-round button is chained below whichever button is
        // showing: with a round, below round_progress_btn with a 4sdp gap; otherwise below
        // post_score_btn with 5sdp on tablets or 8sdp on phones.
        if (isTrial && mCurrentGolfer.isActive) {
            val idEndOfPreviousButton = if (round) R.id.round_progress_btn else  R.id.post_score_btn
            val smallMarginToPostScoreBtnDimen = if (isTablet) {
                if (round) com.intuit.sdp.R.dimen._4sdp else  com.intuit.sdp.R.dimen._5sdp
            } else {
                if (round) com.intuit.sdp.R.dimen._4sdp else  com.intuit.sdp.R.dimen._8sdp
            }
            startRoundBtn.updateLayoutParams<ConstraintLayout.LayoutParams> {
                topToBottom = idEndOfPreviousButton
                topMargin = resources.getDimensionPixelSize(smallMarginToPostScoreBtnDimen)
            }
        }

        // mFirebaseAnalytics is lateinit and set here, so click handlers and callbacks that log
        // events depend on onResume having run first.
        mFirebaseAnalytics = FirebaseAnalytics.getInstance(this)
        FirebaseHelper.setupUserProperties(mFirebaseAnalytics, "Home Page", this)
        FirebaseHelper.logSentryLogo(mFirebaseAnalytics, "Homepage_Background_12_12_2022")

        // Clearing the flags lets the scroll listeners log the promotional impressions again on
        // this visit.
        promoImage0SentToFirebase = false
        promoImage1SentToFirebase = false
        sentryImageSentToFirebase = false
        adsVisibleSentToFirebase = false

        // Starts the refresh chain; everything down to fillData follows from this callback, so the
        // screen data is reloaded on every resume.
        GolferMethods.findGolfer(this.getMembershipsCallback(), mCurrentGolfer.ghinNumber, mCurrentGolfer.lastName)
        // Requests the GPS subscription through the shared helper; the result is handled outside
        // this class.
        ApiCallsHelper.callGetGpsSubscription()
    }

    /**
     * Picks which membership becomes the current golfer, stores it and moves the chain on to the
     * association settings request.
     */
    private fun getMembershipsCallback() = object : GhinCallback {
        override fun onSuccess(response: Any) {
            // We check if it is a TP under multiple memberships
            val memberships = response as Memberships
            // Counts lists separately, so one active plus one inactive membership gives false,
            // while two active memberships give true.
            mAreMultipleMemberships = (memberships.activeMemberships.size > 1) || (memberships.inactiveMemberships.size > 1)

            // No memberships at all
            if (memberships.activeMemberships.size == 0 && memberships.inactiveMemberships.size == 0) {
                redirectToLogin()
            } else {
                // Active memberships win; the inactive list is used only when there are no active
                // ones.
                val membership: ArrayList<Golfer> = when {
                    memberships.activeMemberships.size == 0 -> {
                        memberships.inactiveMemberships
                    }
                    else -> {
                        memberships.activeMemberships
                    }
                }
                // The stored value is a club id kept under the GHIN number of the first
                // membership; with no stored value the session is treated as invalid and the user
                // is sent to login.
                val oktaMembership = getSharedPreferences("ghin_league_preferences", MODE_PRIVATE).getString(membership[0].ghinNumber, null)
                if (oktaMembership == null) {
                    redirectToLogin()
                    return
                }
                // Uses the membership whose clubId matches the stored club, otherwise the first
                // one; for example, stored club 42 picks the golfer with clubId 42 even when it is
                // third in the list.
                var currentGolfer: Golfer = membership[0]
                for (golfer in membership) {
                    if (golfer.clubId == oktaMembership) {
                        currentGolfer = golfer
                        break
                    }
                }
                // Keep the creation date of the previous golfer
                val creationDate = mCurrentGolfer?.creationDate ?: ""
                mCurrentGolfer = currentGolfer
                mCurrentGolfer.creationDate = creationDate
                if (mCurrentGolfer == null) {
                    startGhinActivity(Intent(applicationContext, GhinLoginDpActivity::class.java))
                    finish()
                }
                // The chosen GHIN number and its club are saved, so the next launch and the lookup
                // above find the same membership.
                mGhinNumber = mCurrentGolfer!!.ghinNumber
                getSharedPreferences("com.lanrivel.user_preferences", MODE_PRIVATE).edit().putString("com.lanrivel.ghin_number", mGhinNumber).apply()
                getSharedPreferences("ghin_league_preferences", MODE_PRIVATE).edit().putString(mGhinNumber, mCurrentGolfer!!.clubId).apply()

                // Save current golfer initial state
                if (initialGolferIsActive == null) {
                    initialGolferIsActive = mCurrentGolfer!!.isActive
                }
                if (initialGolferIsTrial == null) {
                    initialGolferIsTrial = mCurrentGolfer!!.isTrial
                } else {
                    // A change of trial status relaunches the home screen, because isTrial and the
                    // trial layout were fixed in onCreate.
                    if (initialGolferIsTrial != mCurrentGolfer!!.isTrial) {
                        val intent = Intent(applicationContext, GhinHomePageRedesignActivity::class.java)
                        startGhinActivity(intent)
                        finish()
                    }
                }

                // The active state changed, so a new progress dialog covers the screen until
                // fillData rebuilds the views for the new state.
                if (initialGolferIsActive != mCurrentGolfer!!.isActive) {
                    GhinCustomDialogHelper.dismissProgressDialog(mProgressDialog)
                    mProgressDialog = GhinCustomDialogHelper.showProgressDialog(this@GhinHomePageRedesignActivity)
                }

                val mCurrentGhinNumber = mGhinNumber
                // Links the push-notification user to the current GHIN number; redirectToLogin
                // clears this link again.
                AirshipHelper.identifyNamedUser(mCurrentGhinNumber)

                val golfer = mCurrentGolfer
                // The settings are kept in GhinActivity's fields; the most recent scores follow,
                // then finalizeAPISetup.
                AssociationMethods.getAssociationSettings(GolferFetchCallback(this@GhinHomePageRedesignActivity, golfer), mCurrentGolfer!!.associationId)
            }
        }

        override fun onFailure(error: String) {
            // This particular server message is treated as a sign-out case; any other error is
            // shown in a dialog that also takes down the progress dialog.
            if (error == getString(R.string.tech_provider_not_ghin_message)) {
                redirectToLogin()
            } else {
                GhinCustomDialogHelper.showErrorDialog(this@GhinHomePageRedesignActivity, error, mProgressDialog)
            }
        }
    }

    /**
     * Continues the setup after ensuring mCurrentGolfer is set.
     */
    internal fun finalizeAPISetup(currentGolfer: Golfer) {

        // Falls back to the golfer passed along the callback chain when no current golfer is set.
        if (mCurrentGolfer == null) {
            mCurrentGolfer = currentGolfer
        }

        // Runs before the deep-link branch, so the Rules AI button is resolved even when the user
        // is about to be sent elsewhere.
        checkRulesAiAccess()

        // When a deep link was received while the app was closed, DeeplinkHelper handles
        // navigation, and neither the challenge request nor fillData runs here.
        if (targetActivityFromDeeplinkAppOff != null) {
            DeeplinkHelper.checkTargetActivityDeeplink(this)
        } else {
            // Both outcomes end in fillData; a null or missing challenge just leaves the challenge
            // card hidden.
            ChallengeMethods.getChallengesGolfer(object : GhinCallback {
                override fun onSuccess(response: Any?) {
                    challenge = response as Challenge?
                    challenge?.let { setupCardChallenge(it) }
                    fillData()
                }

                override fun onFailure(error: String) {
                    fillData()
                }
            })
        }
    }

    /**
     * Clears the session state held by the app, the Rules AI cache and the push user before
     * opening login, so the next golfer starts from a clean state.
     */
    private fun redirectToLogin() {
        ghinInitialized = false
        RulesAiCache.reset()
        AirshipHelper.resetNamedUser()
        startGhinActivity(Intent(applicationContext, GhinLoginDpActivity::class.java))
        finish()
    }

    /**
     * Only status 4 with the tournaments-and-events action is handled; the response is a list of
     * two lists, club events at index 0 and association events at index 1.
     */
    override fun onServiceResult(task: ServiceTask?, status: Int, resultData: Bundle) {
        super.onServiceResult(task, status, resultData)

        when(status) {
            4 -> {
                when(resultData.getString("action")) {
                    "com.lanrivel.action.ACTION_GET_TOURNAMENTS_AND_EVENTS" -> {
                        @Suppress("UNCHECKED_CAST")
                        val response =
                            resultData.getSerializable("response") as ArrayList<ArrayList<Event>>?
                        clubTournamentsAndEvents = response!![0]
                        associationTournamentsAndEvents = response[1]
                    }
                }
            }
        }
    }

    /**
     * The presence of these preference files marks uploads that failed earlier; each retry path
     * removes or rewrites its own file.
     */
    private fun reloadFailedOperations() {
        // Resend failed GPS purchase token
        val fGps =
            File(applicationContext.applicationInfo.dataDir + "/shared_prefs/com.lanrivel.purchase_token_preferences.xml")
        if (fGps.exists()) subscribe()

        // Resend failed draft scores
        val ff = File(applicationContext.applicationInfo.dataDir + "/shared_prefs/saved_draft_scores.xml")
        if (ff.exists()) resendDraftScores(ff)
    }

    /**
     * Gets trial alerts from the server and shows the matching dialogs to trial golfers.
     */
    internal fun manageTrialGolferState() {
        // Only trial golfers are checked; each message in the response is passed on to
        // TrialGolferMessage.showTrialAlerts.
        if (mCurrentGolfer!!.isTrial) {
            UserMethods.checkTrialGolferState("homepage", object: GhinCallback {
                override fun onSuccess(response: Any?) {
                    @Suppress("UNCHECKED_CAST")
                    val responseList = (response as? com.lanrivel.network.TrialGolferStateResult)?.messageList
                    // A response of another type is ignored through the safe cast instead of
                    // throwing.
                    responseList?.forEach { message ->
                        TrialGolferMessage.showTrialAlerts(
                            message,
                            this@GhinHomePageRedesignActivity,
                            mFirebaseAnalytics
                        )
                    }
                }

                override fun onFailure(error: String?) {
                    // do nothing
                }
            })
        }
    }

    /**
     * The GPS button is set up only for non-trial golfers.
     */
    private fun fillData() {
        if (!isTrial) setupGpsButton()
        GhinCustomDialogHelper.dismissProgressDialog(mProgressDialog)

        // When the active state differs from the recorded one, the new state is stored, inactive
        // golfers get the alert, and setupViews rebinds the footer and the buttons for the new
        // state.
        if (initialGolferIsActive != mCurrentGolfer!!.isActive) {
            initialGolferIsActive = mCurrentGolfer!!.isActive
            if (!mCurrentGolfer!!.isActive) showInactiveAlertDialog()
            setupViews()
        }
        MenuHelper.setupMenu(this)
        setupAssociationImage(associationImage)

        // post score button
        postScoreBtn.setBackgroundResource(R.drawable.round_shape)
        val postScoreShape = postScoreBtn.background as GradientDrawable
        val postScoreTextColor = ColorUtil.getContrast(brandColor, this)
        postScoreShape.setColor(postScoreTextColor)
        // Stroke widths are raw pixels, so the border looks thinner on dense screens; tablets get
        // a 20sdp corner radius on top.
        val strokeWidth = 2
        val strokeColor = Color.WHITE
        postScoreShape.setStroke(strokeWidth, strokeColor)
        if (isTablet) postScoreShape.cornerRadius = applicationContext.resources.getDimensionPixelSize(com.intuit.sdp.R.dimen._20sdp).toFloat()

        // handicap calculator button
        handicapCalculator.setBackgroundResource(R.drawable.round_shape)
        val shape = handicapCalculator.background as GradientDrawable
        shape.setColor(Color.WHITE)
        val borderWidth = 5
        val borderColor = ContextCompat.getColor(applicationContext, R.color.rewind_red)
        shape.setStroke(borderWidth, borderColor)
        if (isTablet) shape.cornerRadius = applicationContext.resources.getDimensionPixelSize(com.intuit.sdp.R.dimen._20sdp).toFloat()

        // Runs only when a challenge was returned; it draws the progress bar, tints the status
        // circles and places the explore text below the challenge card.
        challenge?.let {
            val scoresProgressBinding = ItemGhinChallengeScoresProgressBinding.bind(findViewById(R.id.scores_progress))
            GhinChallengeActivity.setupScoresProgressView(
                scoresProgressBinding,
                it.challengeScoreInfo.progress,
                brandColor,
                resources.getColor(R.color.light_gray_ios),
            )
            // add brand color to card challenge status circles
            val challengeRoundShape = findViewById<ImageView>(R.id.round_shape).background as LayerDrawable
            val circleOuter = challengeRoundShape.getDrawable(0) as GradientDrawable
            circleOuter.setColor(ColorUtil.getLighterBrandColor())
            val circleInner = challengeRoundShape.getDrawable(1) as GradientDrawable
            circleInner.setColor(brandColor)
            // show challenge info
            val cardChallenge = findViewById<CardView>(R.id.card_challenge)
            cardChallenge.visibility = View.VISIBLE
            val description = findViewById<TextView>(R.id.explore_more_text)
            // The params object is changed in place without setLayoutParams, so the new rule takes
            // effect on the next layout pass.
            val lp = description.layoutParams as RelativeLayout.LayoutParams
            lp.addRule(RelativeLayout.BELOW, R.id.card_challenge)
        }

        // The start-round button is styled only for active trial golfers, but the unlock-more
        // section is set up for every trial golfer.
        if (isTrial) {
            // configure start round button
            if (mCurrentGolfer?.isActive == true) {
                startRoundBtn.setBackgroundResource(R.drawable.round_shape)
                val startRoundBtnShape = startRoundBtn.background as GradientDrawable
                val roundShapeBackgroundColor = Color.WHITE
                startRoundBtnShape.setColor(roundShapeBackgroundColor)
                val roundShapeStrokeWidth = 5
                val roundShapeStrokeColor = ColorUtil.getContrast(brandColor, this)
                startRoundBtnShape.setStroke(roundShapeStrokeWidth, roundShapeStrokeColor)
                if (isTablet) startRoundBtnShape.cornerRadius = applicationContext.resources.getDimensionPixelSize(com.intuit.sdp.R.dimen._20sdp).toFloat()
            }

            setupUnlockMoreSection()
        }

        findViewById<View>(R.id.card_first_top).setBackgroundColor(brandColor)

        setBrandColor(associationName)
        setBrandColor(golferName)
        setBrandColor(hiValue)
        setBrandColor(hiValue)
        setBrandColor(hiLowValue)
        setBrandColor(hiLowDate)
        setBrandColor(hiText)
        setBrandColor(hiLowText)
        setBrandColor(exploreMoreText)

        inactiveLabel.setTextColor(ColorUtil.getContrast(brandColor, this))
        // The label is shown only for inactive golfers; for trial golfers it reads as trial
        // expired instead.
        inactiveLabel.visibility = if (mCurrentGolfer!!.isActive) View.GONE else View.VISIBLE
        if (inactiveLabel.visibility == View.VISIBLE && isTrial) {
            inactiveLabel.text = getString(R.string.trial_expired_txt)
        }
        associationName.text = mCurrentGolfer!!.associationName
        associationName.contentDescription = "${mCurrentGolfer!!.associationName} home page"
        golferName.text = mCurrentGolfer!!.playerName
        hiValue.text = mCurrentGolfer!!.hiDisplay
        // Trial golfers see only the estimate label and have the low-index rows hidden; "NH" means
        // there is no index to label, so the text is made invisible while keeping its space.
        if (isTrial) {
            clubName.visibility = View.GONE
            hiLowText.visibility = View.GONE
            hiLowValue.visibility = View.GONE
            hiLowDate.visibility = View.GONE
            // trial content population
            if (mCurrentGolfer!!.hiDisplay != "NH") {
                hiText.text = getString(R.string.estimated_handicap_range_text)
                postScoreBtn.updateLayoutParams<ViewGroup.MarginLayoutParams> {
                    topMargin = resources.getDimensionPixelSize(com.intuit.sdp.R.dimen._15sdp)
                }
                hiText.visibility = View.VISIBLE
            } else {
                hiText.visibility = View.INVISIBLE
            }
        } else {
            clubName.text = mCurrentGolfer!!.clubName
            hiLowValue.text = mCurrentGolfer!!.lowHiDisplay
            // The server can send the literal string "null", so both it and a real null give an
            // empty date.
            hiLowDate.text = if (mCurrentGolfer!!.lowHiDate != null && mCurrentGolfer!!.lowHiDate != "null") getString(R.string.hi_low_date, GhinDateHelper.convertDate(mCurrentGolfer!!.lowHiDate!!)) else ""
        }
        ghinNumberText.text = getString(
            if (isTrial) R.string.ghin_trial_number else R.string.ghin_number,
            mCurrentGolfer?.ghinNumber,
        )
        // The copy icon is tinted to the GHIN number's current text colour so the two always
        // match.
        syncGhinNumberCopyIconTint()

        root.visibility = View.VISIBLE

        GhinCustomDialogHelper.dismissProgressDialog(mProgressDialog)

        setupCappedGolfer()

        setupContent()

        // The alert is shown once per session, and only to inactive golfers who are not on trial.
        if (!inactiveAlertDialogShown && !mCurrentGolfer!!.isActive && !mCurrentGolfer!!.isTrial) {
            showInactiveAlertDialog()
        }

        // The extras are removed after use because fillData runs again on every resume with the
        // same intent; leaving them would repeat the snackbar.
        val extras = intent

        if (extras.getBooleanExtra("challenge_left", false)) {
            createSnackbar(
                scrollView,
                getString(
                    R.string.challenge_left,
                    extras.getStringExtra("challenge_name_left"),
                )
            )
            extras.removeExtra("challenge_name_left")
            extras.removeExtra("challenge_left")
        }

        // Marks the first full load as done; redirectToLogin sets it back to false.
        ghinInitialized = true
    }

    /**
     * Margins are raw pixels: 40 on each side and 250 at the bottom, which lifts the snackbar
     * above the footer; the text is set to 20sp semibold on a 16-pixel rounded background.
     */
    private fun createSnackbar(view: View, text: String) {
        val snackbar = Snackbar.make(
            view,
            text,
            Snackbar.LENGTH_LONG,
        )

        val snackbarView = snackbar.view
        val params = snackbarView.layoutParams as ViewGroup.MarginLayoutParams
        params.setMargins(40, params.topMargin, 40, 250)
        snackbarView.layoutParams = params

        val textView = snackbarView.findViewById<TextView>(com.google.android.material.R.id.snackbar_text)
        textView.textSize = 20F
        textView.typeface = nationalSemiBold

        val background = GradientDrawable()
        background.setColor(resources.getColor(R.color.snackbar_color))
        background.cornerRadius = 16F

        snackbarView.background = background
        snackbar.show()
    }

    /**
     * Shows the Rewind alert as a bottom sheet.
     */
    private fun showRewindAlert() {

        // The layout is inflated with content as parent only for layout params and is not
        // attached, because the dialog owns it.
        val alertLayout =
            LayoutInflater.from(applicationContext)
                .inflate(if (isTablet) R.layout.item_ghin_rewind_alert_t else R.layout.item_ghin_rewind_alert, content, false)

        val alertDialog = AlertDialog.Builder(this, R.style.BottomSheetDialog)
            .setView(alertLayout)
            .show()
        setupRewindAlertViews(alertLayout, alertDialog)

        // The window only exists once the dialog is shown, so full width and bottom gravity are
        // applied after show().
        val dialogWindow: Window? = alertDialog.window
        if(dialogWindow != null){
            // Full width dialog anchored to the bottom
            dialogWindow.setGravity(Gravity.BOTTOM)
            val attributes = dialogWindow.attributes
            attributes.width = WindowManager.LayoutParams.MATCH_PARENT
            attributes.height = WindowManager.LayoutParams.WRAP_CONTENT
            dialogWindow.attributes = attributes
        }

        alertDialog.show()
    }


    /**
     * Sets the shared flag so that fillData does not show the alert a second time.
     */
    private fun showInactiveAlertDialog() {
        AlertDialog.Builder(this)
            .setTitle(R.string.title_inactive_ghin_membership)
            .setMessage(R.string.title_inactive_ghin_message)
            .setPositiveButton(R.string.ok) { _: DialogInterface, _: Int -> }
            .show()
        inactiveAlertDialogShown = true
    }

    /**
     * Screens 640dp tall or less get 30sdp buttons and the compact layout from
     * setupRewindAlertVerySmallScreen.
     */
    private fun setupRewindAlertViews(alertLayout: View, alertDialog: AlertDialog) {
        val description = alertLayout.findViewById<TextView>(R.id.description)
        val checkBtn = alertLayout.findViewById<Button>(R.id.check_button)
        val maybeBtn = alertLayout.findViewById<Button>(R.id.maybe_button)
        val closeBtn = alertLayout.findViewById<ImageView>(R.id.close_btn)
        val configuration = applicationContext.resources.configuration

        description.setTypefaceNationalRegular()
        // set maybe btn
        (maybeBtn.background as GradientDrawable).apply {
            setColor(Color.WHITE)
            setStroke(3, brandColor)
        }
        //set check btn
        FirebaseHelper.logEvent(
            this.mFirebaseAnalytics,
            "GHIN_Rewind_2025",
            "Subject",
            "landing_screen_check_it_out_button_clicked"
        )
        checkBtn.setBackgroundResource(R.drawable.round_shape)
        checkBtn.backgroundTintList = ColorStateList.valueOf(brandColor)
        checkBtn.setTypefaceNationalSemiBold()
        checkBtn.letterSpacing = 0.05F
        if (configuration.screenHeightDp <= 640) {
            checkBtn.updateLayoutParams {
                height = checkBtn.resources.getDimensionPixelSize(com.intuit.sdp.R.dimen._30sdp)
            }
        }
        // Opens the rewind screen with the GHIN number and first name, then closes the sheet.
        checkBtn.setOnClickListener {
            val intent = Intent(this, GhinRewindActivity::class.java)
            intent.apply {
                putExtra("com.lanrivel.ghin_number", mGhinNumber)
                putExtra("golfer_name", mCurrentGolfer.firstName)
            }

            startGhinActivity(intent)
            alertDialog.dismiss()
        }
        // set maybe btn
        FirebaseHelper.logEvent(
            this.mFirebaseAnalytics,
            "GHIN_Rewind_2025",
            "Subject",
            "landing_screen_dismiss_button_clicked"
        )
        maybeBtn.setTextColor(brandColor)
        maybeBtn.setTypefaceNationalSemiBold()
        maybeBtn.letterSpacing = 0.05F
        maybeBtn.setOnClickListener {
            alertDialog.dismiss()
        }
        if (configuration.screenHeightDp <= 640) {
            maybeBtn.updateLayoutParams {
                height = maybeBtn.resources.getDimensionPixelSize(com.intuit.sdp.R.dimen._30sdp)
            }
        }
        //Close btn
        closeBtn.setOnClickListener {
            alertDialog.dismiss()
        }

        //Resize view for small screens
        if (configuration.screenHeightDp <= 640) {
            setupRewindAlertVerySmallScreen(alertLayout, description)
        }
    }

    /**
     * Shrinks the logo to 70sdp square, pins the sentry logo 10sdp above the description and caps
     * the main image at 180sdp with FIT_CENTER so the sheet fits on short screens.
     */
    private fun setupRewindAlertVerySmallScreen(alertLayout: View, description: TextView) {
        val rewindLogo = alertLayout.findViewById<ImageView>(R.id.rewind_logo)
        val sentryLogo = alertLayout.findViewById<ImageView>(R.id.sentry_logo)
        val mainImage = alertLayout.findViewById<ImageView>(R.id.rewind_img_alert)

        mainImage.scaleType = ImageView.ScaleType.FIT_CENTER
        rewindLogo.updateLayoutParams {
            height = resources.getDimensionPixelSize(com.intuit.sdp.R.dimen._70sdp)
            width = resources.getDimensionPixelSize(com.intuit.sdp.R.dimen._70sdp)
        }
        sentryLogo.updateLayoutParams<ConstraintLayout.LayoutParams> {
            bottomToTop = description.id
            bottomMargin = resources.getDimensionPixelSize(com.intuit.sdp.R.dimen._10sdp)
        }
        mainImage.updateLayoutParams {
            height = resources.getDimensionPixelSize(com.intuit.sdp.R.dimen._180sdp)
        }

    }

    /**
     * Called from onCreate and again from fillData when the active state changes, so every view
     * lookup and listener here has to be safe to run twice.
     */
    private fun setupViews() {
        root = findViewById(R.id.root)
        content = findViewById(R.id.content)
        scrollView = findViewById(R.id.scroll_view)
        exploreMoreText = findViewById(R.id.explore_more_text)
        exploreMoreText.typeface = nationalMedium
        rulesAiBtn = findViewById(R.id.rules_ai_btn)
        // A tap first dismisses any open tooltip, which also records the modal as shown, and then
        // opens the web view only when a URL is cached; with no URL it does nothing.
        rulesAiBtn.setOnClickListener {
            rulesAiTooltip?.let {
                if (it.isShowing) dismissRulesAiTooltip()
            }
            val rulesAiUrl = RulesAiCache.access?.rulesAiUrl ?: return@setOnClickListener
            FirebaseHelper.logEvent(mFirebaseAnalytics, "Rules_AI_Button_Click", "Screen_Name", "Homepage")
            val rulesAiActivityIntent = Intent(this, RulesAiWebViewActivity::class.java)
            rulesAiActivityIntent.putExtra("rules_ai_url", rulesAiUrl)
            startActivity(rulesAiActivityIntent)
        }
        setupHeader()
        setupCardFirst()

        // For trial golfers the unlock-more card is shown and the explore text is re-anchored
        // below it.
        if (isTrial) {
            findViewById<CardView>(R.id.card_unlock_more).visibility = View.VISIBLE
            val layoutParams = exploreMoreText.layoutParams as? RelativeLayout.LayoutParams
            layoutParams?.addRule(RelativeLayout.BELOW, R.id.card_unlock_more)
            exploreMoreText.layoutParams = layoutParams
        }

        // Active golfers get the normal footer and a bottom margin on the content so the last card
        // clears it; inactive golfers get the inactive footer instead.
        if (mCurrentGolfer!!.isActive) {
            findViewById<RelativeLayout>(R.id.footer_layout).visibility = View.VISIBLE
            findViewById<RelativeLayout>(R.id.footer_layout_inactive_golfers).visibility = View.GONE
            content.updateLayoutParams<ViewGroup.MarginLayoutParams> {
                bottomMargin = resources.getDimensionPixelSize(
                    if (isTablet) com.intuit.sdp.R.dimen._12sdp else com.intuit.sdp.R.dimen._20sdp
                )
            }
        } else {
            findViewById<RelativeLayout>(R.id.footer_layout).visibility = View.GONE
            findViewById<RelativeLayout>(R.id.footer_layout_inactive_golfers).visibility = View.VISIBLE
        }
    }

    /**
     * A ranking of "-" means the golfer has no rank yet, so the shorter text without a ranking is
     * used.
     */
    private fun setupCardChallenge(challenge: Challenge) {
        val name = findViewById<TextView>(R.id.challenge_name)
        name.setTypefaceNationalSemiBold()
        name.text = challenge.name

        val info = findViewById<TextView>(R.id.challenge_info)
        info.setTypefaceNationalRegular()
        info.text =
            if (challenge.ranking == "-") {
                getString(
                    R.string.challenge_homepage_progress_info,
                    challenge.challengeScoreInfo.progress,
                    challenge.deadlineStatus,
                )
            } else {
                getString(
                    R.string.challenge_homepage_progress_info_with_ranking,
                    challenge.challengeScoreInfo.progress,
                    challenge.deadlineStatus,
                    addOrdinalSuffix(challenge.ranking),
                )
            }

        // Tapping the card opens the challenge page through GhinChallengeActivity.
        findViewById<ConstraintLayout>(R.id.card_challenge_container).setOnClickListener {
            GhinChallengeActivity.redirectToChallengePage(this@GhinHomePageRedesignActivity, challenge)
        }
    }

    /**
     * Appends an English ordinal suffix to plain numbers: "1" gives "1st", "22" gives "22nd", "12"
     * and "113" give "12th" and "113th", and "7" gives "7th". Text that is not a number, such as
     * "-", and values that already have a suffix, such as "3rd", come back unchanged.
     */
    private fun addOrdinalSuffix(numberStr: String): String {
        val suffixRegex = Regex("^\\d+(st|nd|rd|th)?$") // Check if it's a valid number format

        if (!numberStr.matches(suffixRegex)) return numberStr // Return as is if not a number

        // If already has a suffix, return as is
        if (numberStr.endsWith("st") || numberStr.endsWith("nd") ||
            numberStr.endsWith("rd") || numberStr.endsWith("th")) {
            return numberStr
        }

        // Digit strings too large for Int, such as "99999999999", pass the regex but fail here and
        // are returned unchanged.
        val number = numberStr.toIntOrNull() ?: return numberStr

        val suffix = when {
            (number % 100) in 11..13 -> "th"  // Special case for 11th, 12th, 13th
            number % 10 == 1 -> "st"
            number % 10 == 2 -> "nd"
            number % 10 == 3 -> "rd"
            else -> "th"
        }

        return "$number$suffix"
    }

    /**
     * The list is cleared first because fillData runs on every resume, and the cards are added in
     * this fixed order.
     */
    private fun setupContent() {
        content.removeAllViews()
        setupPromotionalImage(0)
        setupCardSentry()
        setupMostRecentScoresChart()
        setupSocialRow()
        setupCardBanner()
        setupPromotionalImage(1)
        setupRSSFeed()
        // The count is taken before the RSS request comes back, so the RSS card added later by
        // addRssFeed does not count towards showing the explore text.
        exploreMoreText.visibility = if (content.childCount == 0) View.INVISIBLE else View.VISIBLE
    }

    /**
     * The info icon appears only for non-trial golfers who have a club message or a soft or hard
     * cap; the icon is a FontAwesome glyph loaded from assets.
     */
    private fun setupCappedGolfer() {
        if (!mCurrentGolfer!!.isTrial && (
                mCurrentGolfer!!.messageClubAuthorized != null ||
                mCurrentGolfer!!.isSoftCap || mCurrentGolfer!!.isHardCap)
        ) {
            val typeface = Typeface.createFromAsset(assets, "fonts/fontawesome.ttf")

            info = findViewById(R.id.info)
            info.typeface = typeface
            info.visibility = View.VISIBLE
            setBrandColor(info)
            info.setText(R.string.info_exclamation_unicode)
            info.setOnClickListener {
                // The tap toggles the tooltip: it is built when none is held and dismissed
                // otherwise. Its text is the club message when present, otherwise the hard-cap
                // text when hard capped, otherwise the soft-cap text.
                if (tooltipBuilder == null) {
                    val tiptext =
                        mCurrentGolfer!!.messageClubAuthorized
                            ?: if (mCurrentGolfer!!.isHardCap) {
                                getString(
                                    R.string.hard_cap,
                                )
                            } else {
                                getString(
                                    R.string.soft_cap,
                                )
                            }
                    // The tooltip cannot be cancelled by outside touches, so only a tap on the
                    // tooltip or on the icon closes it; both paths clear the field.
                    tooltipBuilder = Tooltip.Builder(info)
                        .setText(tiptext)
                        .setBackgroundColor(brandColor).setTextColor(Color.WHITE)
                        .setGravity(Gravity.TOP)
                        .setOnClickListener {
                            try {
                                tooltipBuilder?.dismiss()
                                tooltipBuilder = null
                            } catch (e: java.lang.Exception) {
                                e.printStackTrace()
                            }
                        }.setCancelable(false).show()
                } else {
                    try {
                        tooltipBuilder?.dismiss()
                        tooltipBuilder = null
                    } catch (e: java.lang.Exception) {
                        e.printStackTrace()
                    }
                }
            }
        }
    }

    /**
     * Trial golfers have the association area hidden.
     */
    private fun setupHeader() {
        associationImage = findViewById(R.id.association_image_header)
        associationName = findViewById(R.id.association_name)
        associationName.typeface = nationalMedium

        if (mCurrentGolfer!!.isTrial) {
            val assocArea = findViewById<CardView>(R.id.assoc_area)
            assocArea.visibility = View.GONE
        }
    }

    /**
     * Only binds the header card views and fonts; text and colours are filled later in fillData,
     * once the golfer data has arrived.
     */
    private fun setupCardFirst() {
        sentryLogo = findViewById(R.id.sentry_logo)
        golferName = findViewById(R.id.golfer_name)
        clubName = findViewById(R.id.club_name)
        ghinNumberText = findViewById(R.id.ghin_number)
        ghinNumberCopy = findViewById(R.id.ghin_number_copy)
        hiValue = findViewById(R.id.hi_value)
        hiLowValue = findViewById(R.id.hi_low_value)
        gpsButtonText = findViewById(R.id.gps_text)
        hiLowDate = findViewById(R.id.hi_low_date)
        hiText = findViewById(R.id.hi_text)
        hiLowText = findViewById(R.id.hi_low_text)
        inactiveLabel = findViewById(R.id.inactive_label)
        golferName.typeface = nationalMedium
        clubName.typeface = nationalRegular
        ghinNumberText.typeface = nationalRegular
        ghinNumberCopy.setOnClickListener { v -> showGhinNumberCopyMenu(v) }
        inactiveLabel.typeface = nationalSemiBold
        hiValue.typeface = nationalSemiBold
        hiLowValue.typeface = interBold
        gpsButtonText.typeface = nationalBold
        hiLowDate.typeface = interMedium
        hiText.typeface = nationalSemiBold
        hiLowText.typeface = nationalRegular
        hiValue.letterSpacing = -0.02F

        // The label gets a scaled superscript registered mark from setHandicapIndexText.
        hiText.text = setHandicapIndexText()

        setupPostScoreButton()
        setupHandicapCalculatorButton()

        // Active trial golfers get a tighter layout: more space above the index, the post-score
        // background chained below the post-score button with a height and top margin per device
        // type, and the start-round button.
        if (isTrial && mCurrentGolfer?.isActive == true) {
            findViewById<View>(R.id.hi_cap_area).updateLayoutParams<ViewGroup.MarginLayoutParams> {
                topMargin = resources.getDimensionPixelSize(com.intuit.sdp.R.dimen._25sdp)
            }

            postScoreBtn.updateLayoutParams<ViewGroup.MarginLayoutParams> {
                topMargin = resources.getDimensionPixelSize(com.intuit.sdp.R.dimen._5sdp)
            }

            findViewById<View>(R.id.card_post_score_image_background).updateLayoutParams<ConstraintLayout.LayoutParams> {
                topToBottom = postScoreBtn.id
                height = resources.getDimensionPixelSize(
                    if (isTablet) com.intuit.sdp.R.dimen._130sdp else com.intuit.sdp.R.dimen._165sdp
                )
                topMargin = resources.getDimensionPixelSize(
                    if (isTablet) com.intuit.sdp.R.dimen._4sdp else com.intuit.sdp.R.dimen._1sdp
                )
            }

            setupStartRoundButton()
        }
    }

    /**
     * The trial start-round button uses the "trial_round" flow of GhinPostScoreHelper.
     */
    private fun setupStartRoundButton() {
        startRoundBtn = findViewById(R.id.start_round_btn)
        startRoundBtn.visibility = View.VISIBLE
        startRoundBtn.typeface = nationalMedium
        startRoundBtn.letterSpacing = 0.08F
        startRoundBtn.setOnClickListener { GhinPostScoreHelper.managePostScore("trial_round", false, this) }
    }

    /**
     * The button is shown and wired only for active golfers.
     */
    private fun setupPostScoreButton() {
        postScoreBtn = findViewById(R.id.post_score_btn)
        if (mCurrentGolfer == null) {
            redirectToLogin()
        }
        if (mCurrentGolfer!!.isActive) {
            postScoreBtn.typeface = nationalSemiBold
            postScoreBtn.letterSpacing = 0.1F
            postScoreBtn.setOnClickListener {
                GhinPostScoreHelper.managePostScore("select_score_type", false, this)
            }
            postScoreBtn.visibility = View.VISIBLE
        } else {
            postScoreBtn.visibility = View.GONE
        }
    }

    /**
     * The flag is true for golfers under 13, or under 19 with no email (null or empty), and is
     * handed to GpsButtonCallback along with the golfer icon.
     */
    internal fun setupGpsButton() {
        val isUnder13Or18WithoutDob = mCurrentGolfer!!.isUnder13 || (mCurrentGolfer!!.isUnder19 &&
            (mCurrentGolfer!!.email == null || mCurrentGolfer!!.email == ""))
        val golferIcon = findViewById<ImageView>(R.id.golfer_icon)
        gpsButtonValue = findViewById(R.id.gps_button)
        GlxMethods.getGpsSubscriptions(mGhinNumber, GpsButtonCallback(golferIcon, isUnder13Or18WithoutDob, this))
    }

    /**
     * Styles the outlined button in brand colour, with a 20sdp corner radius on tablets, and wires
     * it to resume the round stored in the two saved-round files.
     */
    private fun setupRoundInProgressBtn() {
        roundProgressBtn =  findViewById(R.id.round_progress_btn)
        if (mCurrentGolfer == null) {
            redirectToLogin()
        }
        if (mCurrentGolfer!!.isActive) {
            roundProgressBtn.visibility = View.VISIBLE
            roundProgressBtn.setTextColor(brandColor)
            roundProgressBtn.setTypefaceNationalSemiBold()
            roundProgressBtn.strokeColor = ColorStateList.valueOf(brandColor)
            if (isTablet) roundProgressBtn.cornerRadius = applicationContext.resources.getDimensionPixelSize(com.intuit.sdp.R.dimen._20sdp)
            if (isTrial && mCurrentGolfer?.isActive == true) {
                roundProgressBtn.updateLayoutParams<ViewGroup.MarginLayoutParams> {
                    // For trial golfers with an index the top margin is 12sdp on tablets or 10sdp
                    // on phones; with "NH" it is 0.
                    topMargin = if (mCurrentGolfer?.hiDisplay != "NH") resources.getDimensionPixelSize(
                        if (isTablet) com.intuit.sdp.R.dimen._12sdp else com.intuit.sdp.R.dimen._10sdp
                    ) else 0
                }
            }
            roundProgressBtn.strokeWidth = resources.getDimensionPixelSize(
                com.intuit.sdp.R.dimen._1sdp,
            )
            roundProgressBtn.letterSpacing = 0.05F
            roundProgressBtn.setOnClickListener {
                GhinPostScoreHelper.manageRoundInProgress(
                    fSavedRoundGroup,
                    fSavedRound,
                    "play",
                    this,
                )
            }
        } else {
            roundProgressBtn.visibility = View.GONE
        }
    }

    /**
     * Colours the trial sign-up section; a tap logs Trial_Sign_Up_Click and opens the sign-up web
     * view.
     */
    private fun setupUnlockMoreSection() {
        val unlockMoreText = findViewById<TextView>(R.id.unlock_more_txt)
        val wantExperienceText = findViewById<TextView>(R.id.want_full_experience_txt)
        setBrandColor(unlockMoreText)
        unlockMoreText.setTypefaceNationalRegular()
        wantExperienceText.setTypefaceNationalRegular()

        signUpBtn = findViewById(R.id.join_now_btn)
        signUpBtn.setTypefaceNationalSemiBold()
        signUpBtn.setBackgroundResource(R.drawable.round_shape)
        val signUpShape = signUpBtn.background as GradientDrawable
        signUpShape.setColor(ColorUtil.getContrast(brandColor, this))
        signUpBtn.setOnClickListener {
            FirebaseHelper.logEvent(mFirebaseAnalytics, "Trial_Sign_Up_Click", "Screen_Name", "Homepage")
            GhinDpHelper.redirectToSignUpWebview(this)
        }
    }

    /**
     * The calculator is offered only to active non-trial golfers and opens course selection with
     * target_activity "ch_calc".
     */
    private fun setupHandicapCalculatorButton() {
        handicapCalculator = findViewById(R.id.handicap_calculator)

        // handicap calculator button
        if (mCurrentGolfer!!.isActive && !isTrial) {
            handicapCalculator.contentDescription = getString(R.string.handicap_calculator) + " ,button"
            handicapCalculator.typeface = nationalMedium
            handicapCalculator.letterSpacing = 0.08F
            handicapCalculator.setOnClickListener {
                val intent = Intent(applicationContext, GhinSelectCourseActivity::class.java)
                intent.putExtra("target_activity", "ch_calc")
                startGhinActivity(intent)
            }
            handicapCalculator.visibility = View.VISIBLE
        } else {
            handicapCalculator.visibility = View.GONE
        }
    }

    /**
     * index 0 and 1 are the two promotional slots in the content list; an image is added only when
     * its URL is neither empty nor "null".
     */
    private fun setupPromotionalImage(index: Int) {
        if(promotionalImages[index] != null){
            val image = promotionalImages[index]
            val adUrl = image.adUrl
            val photoUrl = image.imageUrl!!
            if (isNotEmpty(photoUrl)) {
                val promotionalCard = layoutInflater.inflate(R.layout.item_ghin_home_promo_image, content, false)
                val photo = promotionalCard.findViewById<ImageView>(R.id.photo)
                // caching_id becomes Picasso's stable key, so the same image keeps one cache entry
                // even when other parts of its URL change; without the parameter the full URL is
                // the key.
                val cachingId = photoUrl.toUri().getQueryParameter("caching_id")
                val picasso = PicassoCache.getPicassoInstance(applicationContext)
                picasso.load(photoUrl).stableKey(cachingId ?: photoUrl).into(photo)

                // The listener is added to root's tree observer and removes itself once both
                // promotional impressions have been logged.
                root.viewTreeObserver.addOnScrollChangedListener(
                    PromoScrollListener(photo, index, this, image),
                )
                if(isNotEmpty(adUrl!!)){
                    photo.setOnClickListener {
                        FirebaseHelper.logEvent(
                            mFirebaseAnalytics,
                            "Promotional_Images_Click",
                            "Click",
                            image.tagAnalytics,
                        )
                        // GHIN Deep Link
                        if (image.adUrlDeepLink) {
                            val findValue = adUrl.split("ghin://")
                            if (findValue.size > 1) targetActivityFromDeeplinkAppOn.setTargetActivity(findValue[1])
                        }
                        // Usual link
                        else {
                            val browserIntent = Intent(Intent.ACTION_VIEW, adUrl.toUri())
                            startActivity(browserIntent)
                        }
                    }
                }
                content.addView(promotionalCard)
            }
        }
    }

    /**
     * The sentry slot is the third promotional image and is shown only when the list holds exactly
     * three entries.
     */
    private fun setupCardSentry() {

        // Sentry ad
        if ( promotionalImages.size == 3 ) {
            val image = promotionalImages[2]
            val photoUrl = image.imageUrl!!
            val adUrl = image.adUrl
            if (isNotEmpty(photoUrl)) {
                val promotionalCard = layoutInflater.inflate(R.layout.item_ghin_home_promo_image, content, false)
                val photo = promotionalCard.findViewById<ImageView>(R.id.photo)
                val cachingId = photoUrl.toUri().getQueryParameter("caching_id")
                val picasso = PicassoCache.getPicassoInstance(applicationContext)
                picasso.load(photoUrl).stableKey(cachingId ?: photoUrl).into(photo)

                root.viewTreeObserver.addOnScrollChangedListener(
                    SentryScrollListener(photo, this, image),
                )

                // Same click rules as the promotional images, but the tap is logged as
                // Permanent_Sentry_Click.
                if (isNotEmpty(adUrl!!)) {
                    photo.setOnClickListener {
                        FirebaseHelper.logEvent(
                            mFirebaseAnalytics,
                            "Permanent_Sentry_Click",
                            "Click",
                            image.tagAnalytics,
                        )
                        // GHIN Deep Link
                        if (image.adUrlDeepLink) {
                            val findValue = adUrl.split("ghin://")
                            if (findValue.size > 1) targetActivityFromDeeplinkAppOn.setTargetActivity(findValue[1])
                        }
                        // Usual link
                        else {
                            val browserIntent = Intent(Intent.ACTION_VIEW, adUrl.toUri())
                            startActivity(browserIntent)
                        }
                    }
                }

                content.addView(promotionalCard)
            }
        }
    }

    private fun setupMostRecentScoresChart() {
        // A null list still draws the chart and lets GhinChartHelper handle it; only a non-null
        // empty list skips the card.
        if (mostRecentScores == null || mostRecentScores!!.size != 0) {
            val cardChart =
                LayoutInflater.from(applicationContext).inflate(R.layout.item_ghin_home_chart, content, false)
            val holder = ChartHolder()
            holder.barChart = cardChart.findViewById(R.id.chart)

            holder.barChart = GhinChartHelper.getMostRecentScoresChartFromHome(
                holder.barChart,
                mostRecentScores,
                metrics,
                true,
            )

            // Inter font for the chart values
            val data = holder.barChart.data
            data?.setValueTypeface(interRegular)

            holder.barChart.onChartGestureListener = ChartGestureListener(holder, this)

            holder.next = cardChart.findViewById(R.id.next)
            holder.prev = cardChart.findViewById(R.id.prev)
            holder.nextArea = cardChart.findViewById(R.id.next_area)
            holder.prevArea = cardChart.findViewById(R.id.prev_area)
            holder.panel = cardChart.findViewById(R.id.panel)
            holder.recentScoresTxt = cardChart.findViewById(R.id.recent_scores_txt)
            holder.statsTxt = cardChart.findViewById(R.id.stats_txt)
            holder.arrow = cardChart.findViewById(R.id.arrow)

            holder.prev.typeface = awesomeFontPro
            holder.next.typeface = awesomeFontPro
            holder.arrow.typeface = awesomeFontPro
            holder.recentScoresTxt.typeface = nationalRegular
            holder.statsTxt.typeface = nationalRegular

            holder.prev.text = getString(R.string.prev_unicode)
            holder.next.text = getString(R.string.next_unicode)
            holder.arrow.text = getString(R.string.next_unicode)
            setBrandColor(holder.prev)
            setBrandColor(holder.next)
            setBrandColor(holder.arrow)

            holder.panel.setOnClickListener {
                startGhinActivity(
                    Intent(this, GhinStatsActivity::class.java),
                )
            }

            // Tablets show 8 bars and phones show 6; only a longer list enables paging.
            val lastVisibleBar = if (isTablet) 8 else 6

            if ((mostRecentScores?.size ?: 0) > lastVisibleBar) {
                // Each tap moves the window by 6 bars from the whole-number left edge: a
                // lowestVisibleX of 3.4 moves to 9. The arrows are re-evaluated 100 ms later so
                // the chart has applied the move.
                val next = View.OnClickListener {
                    holder.barChart.moveViewToX(
                        holder.barChart.lowestVisibleX.toInt() + 6f,
                    )

                    Handler().postDelayed({
                        // next hides when the last bar is in view, for example highestVisibleX 9
                        // with 10 scores, and prev hides at the left edge.
                        if (holder.barChart.highestVisibleX >= mostRecentScores!!.size - 1) {
                            holder.next.visibility = View.GONE
                        } else {
                            holder.next.visibility = View.VISIBLE
                        }

                        if (holder.barChart.lowestVisibleX <= 0) {
                            holder.prev.visibility = View.GONE
                        } else {
                            holder.prev.visibility = View.VISIBLE
                        }
                    }, 100)
                }

                val previous = View.OnClickListener {
                    holder.barChart.moveViewToX(
                        holder.barChart.lowestVisibleX.toInt() - 6f,
                    )

                    Handler().postDelayed({
                        if (holder.barChart.highestVisibleX >= mostRecentScores!!.size - 1) {
                            holder.next.visibility = View.GONE
                        } else {
                            holder.next.visibility = View.VISIBLE
                        }

                        if (holder.barChart.lowestVisibleX <= 0) {
                            holder.prev.visibility = View.GONE
                        } else {
                            holder.prev.visibility = View.VISIBLE
                        }
                    }, 100)
                }

                holder.prevArea.setOnClickListener(previous)
                holder.prev.setOnClickListener(previous)
                holder.nextArea.setOnClickListener(next)
                holder.next.setOnClickListener(next)
            } else {
                // With no paging the arrows and their tap areas stay invisible but still take
                // their space, which keeps the chart card the same size.
                holder.prevArea.visibility = View.INVISIBLE
                holder.prev.visibility = View.INVISIBLE
                holder.nextArea.visibility = View.INVISIBLE
                holder.next.visibility = View.INVISIBLE
            }

            // Runs in both branches, so next always starts hidden and only the paging handlers
            // show it again.
            holder.next.visibility = View.INVISIBLE

            content.addView(cardChart)
        }
    }

    /**
     * The banner appears only when the association news URL is set and is not "null"; a tap logs
     * the content click and opens the web view with the "Association News" source.
     */
    private fun setupCardBanner() {

        val associationNewsUrl = GhinActivity.associationNewsUrl

        if (isNotEmpty(associationNewsUrl)) {
            val cardAssociationNewsBanner =
                layoutInflater.inflate(
                    R.layout.item_ghin_home_association_news_banner,
                    content,
                    false,
                )

            val card = cardAssociationNewsBanner.findViewById<CardView>(R.id.card_association_news_banner)
            val text = cardAssociationNewsBanner.findViewById<TextView>(R.id.association_news_text)
            val icon = cardAssociationNewsBanner.findViewById<ImageView>(R.id.icon)
            card.setCardBackgroundColor(brandColor)
            text.typeface = nationalMedium
            icon.setImageDrawable(AppCompatResources.getDrawable(this, R.drawable.association_news_icon))
            text.text = getString(R.string.association_news_banner_text, mCurrentGolfer?.shortAssocName)

            cardAssociationNewsBanner.setOnClickListener {
                FirebaseHelper.logEvent(mFirebaseAnalytics, "Content_Click", "Content_Type", "Association_News")
                val intent = Intent(this, GhinWebviewActivity::class.java)
                intent.putExtra("click_source", "Association News")
                startGhinActivity(intent)
            }

            content.addView(cardAssociationNewsBanner)
        }
    }

    /**
     * Falls back to the usga_ghin_logo drawable when the logo fails to load; the cache key follows
     * the same caching_id rule as the promotional images.
     */
    private fun setupAssociationImage(associationImage: ImageView) {
        val cachingId = associationLogoUrl.toUri().getQueryParameter("caching_id")
        val picasso = PicassoCache.getPicassoInstance(applicationContext)
        val request =
            picasso.load(associationLogoUrl).stableKey(cachingId ?: associationLogoUrl).error(R.drawable.usga_ghin_logo)
        request.into(associationImage)
    }

    /**
     * The championships and social cards share one row; when either is missing the centre spacer
     * is hidden, and the row is added only when at least one card is shown.
     */
    private fun setupSocialRow() {
        val card = layoutInflater.inflate(R.layout.item_ghin_home_championships_and_social_row, content, false)
        val hasTournaments = GhinTournamentsHelper.hasTournaments(tournamentsAndEventsURL)
        // whether at least one card of the row is shown
        var showRow = false

        // check if the championship card exists
        if (hasTournaments) {
            // The championship card gets an extra end margin when either social value is empty.
            setupChampionshipCard(card, preferredSocialPlatform == "" || preferredSocialFeed == "")
            showRow = true
        } else {
            card.findViewById<View>(R.id.center_shim).visibility = View.GONE
            card.findViewById<View>(R.id.card_championships).visibility = View.GONE
        }

        // check if the social media card exists
        if (preferredSocialPlatform != "" && preferredSocialPlatform != "null" && preferredSocialFeed != "" && preferredSocialFeed != "https://null") {
            setupSocialMediaCard(card, !hasTournaments)
            showRow = true
        } else {
            card.findViewById<View>(R.id.center_shim).visibility = View.GONE
            card.findViewById<View>(R.id.card_social_media).visibility = View.GONE
        }

        if (showRow) content.addView(card)
    }

    private fun setupSocialMediaCard(
        card: View,
        championshipCardHidden: Boolean,
    ) {
        val socialcard = card.findViewById<CardView>(R.id.card_social_media)
        val socialMediaLogo = card.findViewById<ImageView>(R.id.social_media_platform_logo)
        val associationTxt = card.findViewById<TextView>(R.id.association_txt)

        // When the championship card is hidden, the social card gets a start margin (30sdp on
        // tablets, 18sdp on phones) to stand alone in the row.
        if (championshipCardHidden) {
            val params = socialcard.layoutParams as RelativeLayout.LayoutParams
            params.marginStart = resources.getDimensionPixelSize(
                if (isTablet) com.intuit.sdp.R.dimen._30sdp else com.intuit.sdp.R.dimen._18sdp
            )
        }

        associationTxt.typeface = nationalBold
        associationTxt.text = "${mCurrentGolfer?.shortAssocName} Social"

        // Only "Facebook", "Twitter" and "Instagram" get a colour and logo; any other platform
        // keeps the layout defaults.
        when (preferredSocialPlatform) {
            "Facebook" -> {
                socialcard.setCardBackgroundColor(ContextCompat.getColor(this, R.color.facebook))
                Picasso.get().load(R.drawable.icon_facebook).into(socialMediaLogo)
            }
            "Twitter" -> {
                socialcard.setCardBackgroundColor(ContextCompat.getColor(this, R.color.x))
                Picasso.get().load(R.drawable.icon_x).into(socialMediaLogo)
            }
            "Instagram" -> {
                socialcard.setCardBackgroundColor(ContextCompat.getColor(this, R.color.instagram))
                Picasso.get().load(R.drawable.icon_instagram).into(socialMediaLogo)
            }
        }

        socialcard.setOnClickListener {
            FirebaseHelper.logEvent(mFirebaseAnalytics, "Content_Click", "Content_Type", "Social")

            SocialMediaHelper.openSocialApp(this)
        }
    }

    /**
     * Fills the championships card with the category name, the brand colour and the association
     * logo.
     */
    private fun setupChampionshipCard(
        card: View,
        socialMediaCardHidden: Boolean,
    ) {
        associationImageChampionships = card.findViewById(R.id.association_image_championship)
        val championshipCard = card.findViewById<CardView>(R.id.card_championships)
        val championshipsText = card.findViewById<TextView>(R.id.championships_text)

        // extra end margin when the social media card is hidden
        if (socialMediaCardHidden) {
            val params = championshipCard.layoutParams as RelativeLayout.LayoutParams
            params.marginEnd = resources.getDimensionPixelSize(
                if (isTablet) com.intuit.sdp.R.dimen._30sdp else com.intuit.sdp.R.dimen._18sdp
            )
        }

        championshipsText.text = tournamentsAndEventsCategory
        championshipsText.typeface = nationalBold
        setBrandColor(championshipsText)

        setupAssociationImage(associationImageChampionships)

        // The check repeats the caller's test on tournamentsAndEventsURL, so the click is wired
        // only when tournaments exist.
        if (GhinTournamentsHelper.hasTournaments(tournamentsAndEventsURL)) {
            championshipCard.setOnClickListener {
                FirebaseHelper.logEvent(mFirebaseAnalytics,
                    "Content_Click", "Content_Type", "Tournaments"
                )
                val intent = Intent(this, GhinWebviewActivity::class.java)
                intent.putExtra("click_source", "Tournaments")
                startGhinActivity(intent)
            }
        }
    }

    /**
     * Empties the shared article list before fetching, so other screens reading it never see a
     * previous association's feed.
     */
    private fun setupRSSFeed() {
        GhinActivity.articleList = ArrayList()

        if (newsfeed != "" && newsfeed != "null") {
            if (!newsfeed.contains("http") && !newsfeed.contains("www")) {
                newsfeed = "http://$newsfeed"
            }
            if (Patterns.WEB_URL.matcher(newsfeed).matches()) {
                AssociationMethods.getRSSFeed(
                    newsfeed,
                    object : GhinCallback {
                        override fun onSuccess(response: Any) {
                            // The feed body arrives as a String and is parsed with RssReader;
                            // parse errors are swallowed, so a bad feed just leaves the card out.
                            val inputStreamFeed = (response as String).byteInputStream()
                            val rssReader = RssReader(inputStreamFeed)
                            try {
                                GhinActivity.articleList = rssReader.items
                                if (GhinActivity.articleList.size != 0) {
                                    // The card is added on the UI thread and only when at least
                                    // one article was parsed.
                                    runOnUiThread { addRssFeed() }
                                }
                            } catch (e: Exception) {
                            }
                        }
                        override fun onFailure(error: String) {}
                    },
                )
            }
        }
    }

    /**
     * Shows up to three articles: with 5 articles max is 2 and indexes 0 to 2 are shown, with 2
     * articles max is 1, and with 1 article max is 0. A divider goes between items but not after
     * the last.
     */
    private fun addRssFeed() {
        val card =
            layoutInflater.inflate(R.layout.item_ghin_home_rss_feed, content, false)
        val root = card.findViewById<CardView>(R.id.root)
        val rssFeed =
            card.findViewById<LinearLayout>(R.id.content_rss)
        val associationName = card.findViewById<TextView>(R.id.association_name)
        val viewAll = card.findViewById<TextView>(R.id.view_all)

        root.setCardBackgroundColor(brandColor)
        associationName.text = mCurrentGolfer?.associationName
        associationName.typeface = nationalBold
        viewAll.typeface = nationalBold
        viewAll.setOnClickListener {
            startGhinActivity(
                Intent(this, GhinLatestActivity::class.java),
            )
        }

        // index of the last article shown (at most three articles)
        val max =
            if (GhinActivity.articleList.size > 2) {
                2
            } else {
                GhinActivity.articleList.size - 1
            }

        for (i in 0..max) {
            val feed = GhinActivity.articleList[i]
            val rssFeedCard =
                layoutInflater.inflate(R.layout.item_ghin_rss_feed_item, rssFeed, false)
            val title = rssFeedCard.findViewById<TextView>(R.id.title)
            val description = rssFeedCard.findViewById<TextView>(R.id.description)

            rssFeedCard.setBackgroundColor(brandColor)
            title.typeface = nationalBook
            description.typeface = nationalBook
            title.text = feed.title
            description.text = feed.feedDate
            rssFeed.addView(rssFeedCard)

            if (i < max) {
                rssFeed.addView(layoutInflater.inflate(R.layout.item_ghin_rss_feed_divider, rssFeed, false))
            }

            // Each item opens GhinLatestActivity at that article's link, along with the social
            // feed data.
            rssFeedCard.setOnClickListener {
                FirebaseHelper.logEvent(mFirebaseAnalytics,
                    "Content_Click", "Content_Type", "News"
                )
                val intent = Intent(this, GhinLatestActivity::class.java)
                intent.putExtra("link", feed.link)
                intent.putExtra("isFacebookPrefSocial", isFacebookPrefSocial)
                intent.putExtra("feeds", socialFeeds as Serializable)
                startGhinActivity(intent)
            }
        }
        content.addView(card)
    }

    /**
     * Checks the golfer's notification preference on the server.
     */
    internal fun manageNotificationPermission() {
        // Only for golfers who are not under 13, not under 19 without email, and not on trial
        if (!mCurrentGolfer!!.isUnder13 && (!mCurrentGolfer!!.isUnder19 || (mCurrentGolfer!!.email != null && mCurrentGolfer!!.email != "")) && !mCurrentGolfer!!.isTrial) {
            val preferenceFile = applicationContext.getSharedPreferences("com.lanrivel.user_preferences", Context.MODE_PRIVATE)
            val areAppNotificationsEnabled = NotificationManagerCompat.from(this).areNotificationsEnabled()
            GolferMethods.getGolferNotificationPreference(mGhinNumber, ManageNotificationPermissionCallback(preferenceFile, areAppNotificationsEnabled, this))
        }
    }

    /**
     * Androids who use SDK_INT >= 33 need a special permission to send notifications
     */
    private val requestPermissionLauncher =
        registerForActivityResult(
            ActivityResultContracts.RequestPermission(),
        ) { isGranted: Boolean ->
            if (isGranted) {
                setGolferNotificationPreferences(true)
            } else {
                setGolferNotificationPreferences(false)
            }
        }

    internal fun requestNotificationsPermission() {
        // This is for Android's SDK_INT >= 33
        if (!isFinishing && !isDestroyed) {
            if (ContextCompat.checkSelfPermission(
                    this,
                    POST_NOTIFICATIONS,
                ) != PackageManager.PERMISSION_GRANTED ||
                !NotificationManagerCompat.from(this).areNotificationsEnabled()
            ) {
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                    requestPermissionLauncher.launch(POST_NOTIFICATIONS)
                } else {
                    // Android SDK_INT < 33 has a custom alert to ask for permission to send notifications
                    requestNotificationsPermissionCustom()
                }
            }
        }
    }

    /**
     * Clears the first-run flag before showing the dialog, so the prompt is not offered again even
     * if the user leaves without answering.
     */
    internal fun requestNotificationsPermissionCustom() {
        // Show the notification first run message on Android SDK_INT < 33
        if (!isFinishing) {
            val preferenceFile =
                applicationContext.getSharedPreferences(
                    "com.lanrivel.user_preferences",
                    Context.MODE_PRIVATE,
                )
            val editor = preferenceFile.edit()
            editor.putBoolean("com.lanrivel.notifications_prefs_first_run", false).apply()
            val noticeDialogTxt = R.string.notification_first_run_message
            AlertDialog.Builder(this)
                .setTitle(R.string.notification_first_run_title)
                .setMessage(noticeDialogTxt)
                .setPositiveButton(
                    R.string.cta_allow,
                    DialogInterface.OnClickListener { _, _ ->
                        setGolferNotificationPreferences(true)
                    },
                )
                .setNegativeButton(
                    R.string.cta_not_allow,
                    DialogInterface.OnClickListener { _, _ ->
                        setGolferNotificationPreferences(false)
                    },
                )
                .show()
        }
    }

    /**
     * Sends the golfer's notification preferences to the server.
     */
    private fun setGolferNotificationPreferences(isAllowNotifications: Boolean) {

        // Nine flags are sent: allowing turns all nine on, while denying turns off the first eight
        // and keeps only the last one on.
        val preferences =
            if (isAllowNotifications) arrayListOf(true, true, true, true, true, true, true, true, true) else arrayListOf(
                false,
                false,
                false,
                false,
                false,
                false,
                false,
                false,
                true,
            )
        GolferMethods.updateGolferNotificationPreference(
            mGhinNumber,
            mCurrentGolfer!!.clubId,
            preferences,
            object : GhinCallback {
                override fun onSuccess(response: Any) {
                }

                override fun onFailure(error: String) {
                    AlertDialog.Builder(this@GhinHomePageRedesignActivity)
                        .setMessage(error)
                        .setPositiveButton(
                            "OK",
                            DialogInterface.OnClickListener { _, _ ->
                                // Do nothing
                            },
                        ).show()
                }
            },
        )
    }

    /**
     * An active subscription means the stored token is no longer needed, so the file is deleted.
     * Otherwise the token in encrypted preferences is sent again as a receipt, with "" when none
     * is stored.
     */
    private fun subscribe() {
        GlxMethods.getGpsSubscriptions(
            mGhinNumber,
            object : GhinCallback {
                override fun onSuccess(response: Any) {
                    subscription = response as Subscription
                    if (subscription.isActive) {
                        GhinSubscriptionHelper.deleteFile(this@GhinHomePageRedesignActivity)
                    } else {
                        val preferences =
                            SharedPreferencesHelper.getEncryptedSharedPreferences(
                                applicationContext,
                                "com.lanrivel.purchase_token_preferences",
                            )
                        val purchaseToken = preferences.getString("purchase_token", "")

                        GlxMethods.sendSubscriptionReceipt(
                            mGhinNumber,
                            purchaseToken,
                            "com.advancedmobile.android.ghin.upgrade_to_gps",
                            SubscribeCallback(this@GhinHomePageRedesignActivity),
                        )
                    }
                }

                override fun onFailure(error: String) {
                }
            },
        )
    }

    /**
     * Drafts are stored under keys "1" to n, with n in "no_draft_scores"; missing keys are
     * skipped, and "9" holes marks a nine-hole score.
     */
    private fun resendDraftScores(ff: File) {
        val gson = Gson()
        val preferences = getSharedPreferences("saved_draft_scores", Context.MODE_PRIVATE)
        val drafts = preferences.getInt("no_draft_scores", 0)
        // The one-element array is one counter shared by every ResendDraftScoresCallback created
        // in the loop, along with the 0-based index i and the file.
        val draftScoreCount = IntArray(1)
        draftScoreCount[0] = drafts
        if (drafts > 0) {
            val listType = DraftScoreTypeToken().type
            var draftScore: DraftScore
            for (i in 0 until drafts) {
                val draft = preferences.getString(Integer.toString(i + 1), null)
                if (draft != null) {
                    draftScore = gson.fromJson(draft, listType)
                    ScoreMethods.saveDraftScore(
                        draftScore,
                        draftScore.numberOfHoles == "9",
                        ResendDraftScoresCallback(
                            draftScoreCount,
                            preferences,
                            i,
                            ff,
                        ),
                    )
                }
            }
        }
    }

    /**
     * The label is upper-cased with Locale.ROOT, so locale rules cannot change the text. A
     * registered mark, if present, is shrunk to 70 % and raised as superscript.
     */
    private fun setHandicapIndexText(): SpannableString {
        val handicapIndex = getString(R.string.handicap_index_txt).uppercase(Locale.ROOT)
        val handicapIndexWithLogo = SpannableString(handicapIndex)
        val logoIndex = handicapIndex.indexOf("®", 0, false)

        if (logoIndex != -1) {
            handicapIndexWithLogo.setSpan(
                RelativeSizeSpan(0.7f),
                logoIndex, logoIndex + 1, Spannable.SPAN_EXCLUSIVE_INCLUSIVE,
            )
            handicapIndexWithLogo.setSpan(
                SuperscriptSpan(),
                logoIndex, logoIndex + 1, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE,
            )
        }

        return handicapIndexWithLogo
    }

    /**
     * @return Whether the value is neither empty nor "null".
     */

    private fun isNotEmpty(url: String?): Boolean {
        return url != "" && url != "null"
    }

    private fun setBrandColor(view: TextView) {
        view.setTextColor(brandColor)
    }

    private fun syncGhinNumberCopyIconTint() {
        ghinNumberCopy.imageTintList = ColorStateList.valueOf(ghinNumberText.currentTextColor)
    }

    /**
     * A one-item popup menu anchored on the copy icon; its only item copies the GHIN number.
     */
    private fun showGhinNumberCopyMenu(anchor: View) {
        val menu = PopupMenu(this, anchor)
        menu.menu.add(0, MENU_COPY_GHIN_NUMBER, 0, R.string.copy_text)
        menu.setOnMenuItemClickListener { item ->
            if (item.itemId == MENU_COPY_GHIN_NUMBER) {
                copyGhinNumberToClipboard()
                true
            } else {
                false
            }
        }
        menu.show()
    }

    private fun copyGhinNumberToClipboard() {
        val clipboard: ClipboardManager =
            getSystemService(CLIPBOARD_SERVICE) as ClipboardManager
        // The clip label is "ghin_number" and the text is the current golfer's GHIN number.
        val clip: ClipData = ClipData.newPlainText("ghin_number", mCurrentGolfer!!.ghinNumber)
        clipboard.setPrimaryClip(clip)
    }

    /**
     * When the feature is turned off globally the cache is cleared and the button hidden; a
     * different GHIN number also clears the cache so one golfer's access is never reused for
     * another.
     */
    private fun checkRulesAiAccess() {
        if (!rulesAiGloballyEnabled) {
            RulesAiCache.reset()
            rulesAiBtn.visibility = View.GONE
            return
        }

        if (RulesAiCache.lastGhinNumber != mGhinNumber) {
            RulesAiCache.reset()
            RulesAiCache.lastGhinNumber = mGhinNumber
            rulesAiBtn.visibility = View.GONE
        }

        val currentTime = System.currentTimeMillis()
        val cached = RulesAiCache.access

        // The cached answer is reused for 30 × 60 × 1000 = 1,800,000 ms, that is 30 minutes since
        // lastCheckTime; after that the server is asked again.
        if (cached != null && (currentTime - RulesAiCache.lastCheckTime) < 30 * 60 * 1000) {
            applyRulesAiAccess(cached)
            return
        }

        GolferMethods.getRulesAiAccess(mGhinNumber, object : GhinCallback {
            override fun onSuccess(result: Any) {
                val access = result as RulesAiAccess
                RulesAiCache.access = access
                RulesAiCache.lastCheckTime = System.currentTimeMillis()
                // A fresh answer resets displayLogged, so the button display event is logged once
                // per fetch.
                RulesAiCache.displayLogged = false
                applyRulesAiAccess(access)
            }

            override fun onFailure(error: String) {
                rulesAiBtn.visibility = View.GONE
            }
        })
    }

    /**
     * The button shows only when a URL came back; the tooltip is posted to the button's queue so
     * it runs after layout, and only while the server reports that the modal has not been shown
     * yet.
     */
    private fun applyRulesAiAccess(access: RulesAiAccess) {
        if (access.rulesAiUrl != null) {
            rulesAiBtn.visibility = View.VISIBLE
            if (!RulesAiCache.displayLogged) {
                FirebaseHelper.logEvent(mFirebaseAnalytics, "Rules_AI_Button_Display", "Screen_Name", "Homepage")
                RulesAiCache.displayLogged = true
            }

            if (!access.isModalShown) {
                rulesAiBtn.post {
                    showRulesAiTooltip()
                }
            }
        } else {
            rulesAiBtn.visibility = View.GONE
        }
    }

    /**
     * Returns early when the activity is going away, a tooltip is already up, or the button has no
     * size yet, since the offsets below depend on the button's measured width and height.
     */
    private fun showRulesAiTooltip() {
        if (isDestroyed || isFinishing || rulesAiTooltip?.isShowing == true) return

        if (!rulesAiBtn.isLaidOut) return

        val tooltipView = LayoutInflater.from(this).inflate(R.layout.item_rules_ai_tooltip, null)

        val title = tooltipView.findViewById<TextView>(R.id.title)
        title.setTypefaceNationalSemiBold()
        
        val description = tooltipView.findViewById<TextView>(R.id.description)
        description.setTypefaceNationalRegular()

        val arrow = tooltipView.findViewById<ImageView>(R.id.tooltip_arrow)
        val arrowParams = arrow.layoutParams as LinearLayout.LayoutParams

        // Centres the arrow over the button: with a 150-pixel button and a 24-pixel arrow the end
        // margin is (150 − 24) / 2 = 63.
        arrowParams.marginEnd = (rulesAiBtn.width - arrowParams.width) / 2

        rulesAiTooltip = PopupWindow(tooltipView, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT).apply {
            isOutsideTouchable = false
            isFocusable = false
        }

        tooltipView.findViewById<ImageView>(R.id.close_btn).setOnClickListener {
            dismissRulesAiTooltip()
        }

        FirebaseHelper.logEvent(mFirebaseAnalytics, "Rules_AI_Modal_Display", "Screen_Name", "Homepage")
        // Measured with unspecified specs to get the natural popup size before showing it.
        tooltipView.measure(View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED),
                          View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED))
        val textWidth = tooltipView.measuredWidth
        val textHeight = tooltipView.measuredHeight
        
        // showAsDropDown places the popup below the button's left edge; these offsets align right
        // edges and lift it above. A 600×200 popup over a 150×150 button gives x −450 and y −350.
        val xOffset = -(textWidth - rulesAiBtn.width)
        val yOffset = -(textHeight + rulesAiBtn.height)
        
        rulesAiTooltip?.showAsDropDown(rulesAiBtn, xOffset, yOffset)
    }

    /**
     * Marks the modal as shown both in the cache and on the server, so neither a cache hit nor a
     * fresh fetch shows the tooltip again.
     */
    private fun dismissRulesAiTooltip() {
        rulesAiTooltip?.dismiss()
        rulesAiTooltip = null

        FirebaseHelper.logEvent(mFirebaseAnalytics, "Rules_AI_Modal_Dismiss", "Screen_Name", "Homepage")

        RulesAiCache.access?.isModalShown = true
        GolferMethods.updateRulesAiModalShown(mGhinNumber, DismissRulesAiTooltipCallback())
    }

    private companion object {
        /**
         * Item id used by showGhinNumberCopyMenu to recognise the copy action.
         */
        const val MENU_COPY_GHIN_NUMBER = 1
    }

    /**
     * Holds the chart card's views so the paging listeners and ChartGestureListener can share
     * them.
     */
    internal class ChartHolder {
        lateinit var next: TextView
        lateinit var prev: TextView
        lateinit var nextArea: LinearLayout
        lateinit var prevArea: LinearLayout

        lateinit var barChart: BarChart
        lateinit var panel: LinearLayout
        lateinit var recentScoresTxt: TextView
        lateinit var statsTxt: TextView
        lateinit var arrow: TextView
    }
}
