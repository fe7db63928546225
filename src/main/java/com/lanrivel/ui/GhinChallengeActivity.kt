/*
 * Shows one challenge to the golfer, with its details, state-dependent top area, join or leave
 * actions, score popups and an embedded leaderboard web view. The challenge arrives either
 * parcelled in the intent or, for a deeplink, fetched by id once `ghinInitialized` holds; in both
 * cases `setupViews` then configures the page. `setupViews` runs again after a successful join,
 * and it reads the shared `challenge` and `unableToJoinChallenge` fields in a fixed order. The
 * companion object holds helpers that need only an activity reference: page redirects, sharing,
 * the three-bar progress view, leaderboard web view setup and the join confirmation popup.
 * Bottom-sheet and rounded dialogs are built from view bindings, styled with brand colours, and
 * closed through `setupAlertExitButton`.
 */
package com.lanrivel.ui

import android.app.AlertDialog
import android.app.ProgressDialog
import android.content.Intent
import android.content.res.ColorStateList
import android.graphics.Color
import android.graphics.PorterDuff
import android.graphics.PorterDuffColorFilter
import android.graphics.Typeface
import android.graphics.drawable.Drawable
import android.graphics.drawable.GradientDrawable
import android.graphics.drawable.LayerDrawable
import android.os.Bundle
import android.os.Parcelable
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.view.ViewTreeObserver
import android.view.WindowManager
import android.webkit.JavascriptInterface
import android.webkit.WebResourceError
import android.webkit.WebResourceRequest
import android.webkit.WebSettings
import android.webkit.WebView
import android.webkit.WebViewClient
import android.widget.Button
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import android.widget.Toast

import com.lanrivel.client.GhinApi
import com.lanrivel.model.Challenge
import com.lanrivel.model.ChallengeScore
import com.lanrivel.model.ChallengeScoreInfo
import com.lanrivel.network.ChallengeMethods
import com.lanrivel.network.GhinCallback
import com.lanrivel.utils.BottomSheetDialogHelper
import com.lanrivel.utils.ColorUtil
import com.lanrivel.utils.DeeplinkHelper
import com.lanrivel.utils.GhinCustomDialogHelper
import com.lanrivel.utils.MenuHelper
import com.lanrivel.utils.setTextBrandColor
import com.lanrivel.utils.setTypefaceNationalBold
import com.lanrivel.utils.setTypefaceNationalRegular
import com.lanrivel.utils.setTypefaceNationalSemiBold
import com.lanrivel.utils.setVisibilityGone
import com.lanrivel.utils.setVisibilityVisible
import com.alrilio.android.leaguegenius.R
import com.alrilio.android.leaguegenius.databinding.ItemGhinChallengeHowChallengeWorkInfoBinding
import com.alrilio.android.leaguegenius.databinding.ItemGhinChallengePopupHowChallengesWorkBinding
import com.alrilio.android.leaguegenius.databinding.ItemGhinChallengePopupJoinConfirmationBinding
import com.alrilio.android.leaguegenius.databinding.ItemGhinChallengePopupLeaveChallengeBinding
import com.alrilio.android.leaguegenius.databinding.ItemGhinChallengePopupScoresBinding
import com.alrilio.android.leaguegenius.databinding.ItemGhinChallengeScoreCalculationBinding
import com.alrilio.android.leaguegenius.databinding.ItemGhinChallengeScoreRowBinding
import com.alrilio.android.leaguegenius.databinding.ItemGhinChallengeScoresProgressBinding
import com.alrilio.android.leaguegenius.databinding.PageGhinChallengeBinding
import com.google.firebase.analytics.FirebaseAnalytics
import com.michaelflisar.lumberjack.core.L
import com.tooltip.Tooltip

class GhinChallengeActivity : GhinActivity() {
    /**
     * Inflated on first access, which is the `setContentView` call in `onCreate`. Every later
     * setup call, including a repeat of `setupViews` after joining, restyles this same view tree
     * rather than a new one.
     */
    private val binding: PageGhinChallengeBinding by lazy {
        PageGhinChallengeBinding.inflate(layoutInflater)
    }
    /**
     * Assigned either from the "challenge" extra in `onCreate` or by `showChallenge` after a
     * deeplink fetch. `setupViews`, the click listeners and the callbacks all read it, so none of
     * them may run before one of those assignments.
     */
    private lateinit var challenge: Challenge
    /**
     * Starts from `challenge.unableToJoin` in `setupViews` and may be forced to true by
     * `setupMenu` for an inactive golfer. `setupCard` reads it afterwards to choose the grey,
     * non-clickable join button.
     */
    private var unableToJoinChallenge: Boolean = false
    /**
     * Created only on the deeplink path. The deeplink callbacks reach it through the activity
     * reference, either dismissing it in `showChallenge` or handing it to the error helper, and it
     * stays null when the challenge comes as an extra.
     */
    var mProgressDialog: ProgressDialog? = null
    /**
     * Holds the tooltip currently open from either info icon, with null meaning none is open. Both
     * tooltip setups toggle on this one field, so at most one tooltip is tracked at a time. A tap
     * on either icon while one is open closes that tooltip instead of opening another.
     */
    private var tooltipBuilder: Tooltip? = null
    private var mFirebaseAnalytics: FirebaseAnalytics? = null

    override fun getServiceClientTag() : String {
        return "ghin_challenge_page"
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Keeps the soft keyboard hidden when the page opens, as the page has no text input to
        // focus.
        window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN)
        // The `!!` throws if the theme provides no action bar. The page draws its own
        // brand-coloured header in `setupHeader`.
        supportActionBar!!.hide()
        setContentView(binding.root)

        // A "challenge_id" extra selects the deeplink path. Without it, the parcelled "challenge"
        // extra must be present, because the `!!` throws otherwise.
        val privateChallengeId = intent.getStringExtra("challenge_id")
        if (privateChallengeId == null) {
            challenge = intent.getParcelableExtra("challenge")!!
            setupViews()
        } else {
            // Covers the whole fetch. `showChallenge` dismisses it on success, and the failure
            // paths pass it to `showErrorDialogAndBack`.
            mProgressDialog = GhinCustomDialogHelper.showProgressDialog(this@GhinChallengeActivity)
            // The challenge can only be fetched once GHIN is initialized. If initialization fails,
            // initializeGHIN shows the error and dismisses the progress dialog handed to it.
            if (ghinInitialized) {
                setupPageFromDeeplink(privateChallengeId)
            } else {
                DeeplinkHelper.initializeGHIN(this, object : GhinCallback {
                    override fun onSuccess(result: Any) {
                        setupPageFromDeeplink(privateChallengeId)
                    }

                    override fun onFailure(error: String) {
                        GhinCustomDialogHelper.showErrorDialogAndBack(this@GhinChallengeActivity, error, mProgressDialog)
                    }
                }, mProgressDialog)
            }
        }
    }

    private fun setupPageFromDeeplink(privateChallengeId: String) {
        // First asks for the golfer's own challenge. `deeplinkPageCallback` compares its id with
        // the deeplink id and sends a second request, by id, only when they differ or no challenge
        // came back.
        ChallengeMethods.getChallengesGolfer(
            deeplinkPageCallback(
                privateChallengeId,
                this
            )
        )
    }

    @Deprecated("Deprecated in Java")
    override fun onBackPressed() {
        // `super` finishes the activity. When it was the task root, for example after a deeplink
        // launch with nothing beneath it, the home page is started so that back leads into the app
        // instead of out of it.
        super.onBackPressed()
        if (isTaskRoot) {
            val intent = Intent(this, GhinHomePageRedesignActivity::class.java)
            startGhinActivity(intent)
        }
    }


    /**
     * Order matters. `unableToJoinChallenge` is reset from the challenge before `setupMenu` may
     * override it, and `setupCard` runs after both so it sees the final value. `showChallenge` and
     * the join callback call this again, and each step re-applies its state to the existing views.
     */
    private fun setupViews() {
        unableToJoinChallenge = challenge.unableToJoin
        setupMenu()
        setupHeader()
        setupTopArea()
        setupCard()
        // The root is made visible only after the challenge-dependent views have been configured.
        binding.root.setVisibilityVisible()
        // The embedded leaderboard is limited to 10 entries per page and gets no load callback.
        // The full list is reached through `viewLeaderboardBtn`.
        setupWebviewChallengeLeaderboard(this, binding.webview, challenge.id, 10, null)
        setupViewLeaderboardBtn()
        setupLeaveChallengeBtn()
    }

    private fun setupMenu() {
        MenuHelper.setupMenu(this)
        if (!mCurrentGolfer.isActive) {
            with(binding) {
                // An inactive golfer cannot join whatever the challenge says. The flag is forced
                // true, the regular footer is swapped for the inactive-golfer footer, and the
                // content is anchored above that footer.
                unableToJoinChallenge = true
                footerLayout.root.setVisibilityGone()
                footerLayoutInactiveGolfers.root.setVisibilityVisible()
                (content.layoutParams as RelativeLayout.LayoutParams).addRule(
                    RelativeLayout.ABOVE, R.id.footer_layout_inactive_golfers);
            }
        }
    }

    private fun setupViewLeaderboardBtn() {
        with(binding.viewLeaderboardBtn) {
            (background as GradientDrawable).apply {
                setColor(Color.WHITE)
                setStroke(3, brandColor)
            }
            setTextColor(brandColor)
            typeface = nationalSemiBold

            setOnClickListener {
                // Opens `GhinWebviewActivity` with this challenge id, through the companion
                // helper.
                redirectToFullLeaderboardPage(this@GhinChallengeActivity, challenge.id)
            }
        }

    }

    private fun setupHeader() {
        with(binding.header) {
            root.setBackgroundColor(brandColor)
            pageTitle.text = "Challenges"
        }
    }
    private fun setupLeaveChallengeBtn() {
        // Leaving is offered only for a joined challenge whose status is not "completed". The icon
        // and the button are shown together and both use the brand colour.
        if (challenge.joined && challenge.status != "completed") {
            binding.apply {
                leaveIcon.apply {
                    setVisibilityVisible()
                    // `SRC_IN` paints the icon's visible pixels in the brand colour while keeping
                    // its alpha shape.
                    colorFilter = PorterDuffColorFilter(brandColor, PorterDuff.Mode.SRC_IN)
                }
                leaveBtn.apply {
                    setTypefaceNationalRegular()
                    setTextBrandColor()
                    setVisibilityVisible()
                    setOnClickListener {
                        showLeaveChallengeAlert()
                    }
                }
            }
        }
    }

    private fun setupTopArea() {
        // The local copy lets the binding be passed to the helpers from inside the `with` block.
        val binding = this.binding
        with(binding) {
            topAreaBackground.backgroundTintList =
                ColorStateList.valueOf(brandColor)
            // Setup page top section for active or completed challenges
            if (!challenge.joined && challenge.status != "completed") {
                // Reached only for a challenge that is neither joined nor completed, so the button
                // keeps its layout position. The `else` branch covers joined or completed. A
                // completed challenge takes the completed layout whether joined or not, and only a
                // joined, still-active challenge hides the title and moves the button.
                setupHowChallengesWorkBtn(binding)
            } else {
                // Configure on this state use the full screen so we require a cleaner page
                if (challenge.status == "completed") {
                    // For completed challenges we hide how challenges work button
                    howChallengesWorkBtn.setVisibilityGone()
                    setupTopAreaChallengeCompleted()
                } else { // Joined active challenge: hide the title and move the button
                    title.setVisibilityGone()
                    setupHowChallengesWorkBtn(binding, true)
                }
            }
        }


    }

    /**
     * This method is responsible for showing the "How challenges work" button and the actions available
     * associated with this button.
     *
     * @param binding [PageGhinChallengeBinding] instance required to configure "How challenges work" button.
     * @param moveButton [Boolean] flag to reposition the button below the challenge info card.
     */
    private fun setupHowChallengesWorkBtn(
        binding: PageGhinChallengeBinding,
        moveButton: Boolean = false
    ) {
        with(binding) {
            // Setup background for this button
            howChallengesWorkBtn.apply {
                setTypefaceNationalRegular()
                // Uses the brand shade from `ColorUtil` with factor 0.15, the same shade used for
                // empty progress bars and the outer ring on the completed page.
                backgroundTintList = ColorStateList.valueOf(
                    ColorUtil.generateBrandColorShade(
                        0.15f
                    )
                )
                // Setup click on button to show the "How challenges work" alert dialog.
                setOnClickListener {
                    // The popup text is built from this challenge's date range and course name in
                    // `setupHowChallengesWorkAlert`.
                    showHowChallengesWorkAlert(this@GhinChallengeActivity, challenge)
                }
            }

            // With the title hidden, the card is pinned below the header, the button is centred
            // below the card, and the leaderboard heading sits below the coloured background. A
            // global layout listener on `copy` then resizes that background once real positions
            // are known.
            if (moveButton) {
                (cardChallengeInfo.layoutParams as RelativeLayout.LayoutParams).apply {
                    addRule(RelativeLayout.BELOW, R.id.header)
                }
                (howChallengesWorkBtn.layoutParams as? RelativeLayout.LayoutParams)?.apply {
                    addRule(RelativeLayout.BELOW, R.id.card_challenge_info)
                    addRule(RelativeLayout.CENTER_HORIZONTAL)
                    howChallengesWorkBtn.layoutParams = this
                }
                (leaderboardText.layoutParams as RelativeLayout.LayoutParams).apply {
                    addRule(RelativeLayout.BELOW, R.id.top_area_background)
                }
                // Adjust the layout once the copy text has been laid out.
                copy.viewTreeObserver.addOnGlobalLayoutListener(
                    howChallengesWorkLayoutListener(
                        binding
                    )
                )
            }
        }
    }

    /**
     * Builds the final-results layout: it hides the info card, shows four labelled stats, and
     * picks a trophy, a ranked or an ended layout from `challenge.ranking`. It finishes with a
     * one-shot layout listener on `title` that stretches the coloured background over the stats.
     */
    private fun setupTopAreaChallengeCompleted() {
        val binding = this.binding
        with(binding) {
            // Hide challenge info cases for a challenge completed.
            cardChallengeInfo.setVisibilityGone()
            // Center text inside this view
            title.gravity = Gravity.CENTER_HORIZONTAL
            // Show stats
            finalRankingLbl.apply {
                // The labels and their values are all shown here. The values are copied directly
                // from the challenge's string fields, with no formatting apart from the
                // parentheses around the best-score difference.
                setTypefaceNationalSemiBold()
                setVisibilityVisible()
            }
            bestNetScoreLbl.apply {
                setTypefaceNationalSemiBold()
                setVisibilityVisible()
            }
            roundsPostedLbl.apply {
                setTypefaceNationalSemiBold()
                setVisibilityVisible()
            }
            totalNetScoreLbl.apply {
                setTypefaceNationalSemiBold()
                setVisibilityVisible()
            }
            roundsCountValue.apply {
                setTypefaceNationalBold()
                setVisibilityVisible()
                text = challenge.roundsPosted
            }
            bestNetScoreValue.apply {
                setTypefaceNationalBold()
                setVisibilityVisible()
                text = challenge.bestNetScore
            }
            bestNetScoreDiff.apply {
                setTypefaceNationalBold()
                setVisibilityVisible()
                // `parentheses_value` wraps the to-par value, so a `bestNetScoreToPar` of "+2"
                // appears inside brackets next to the best net score.
                text = getString(R.string.parentheses_value, challenge.bestNetScoreToPar)
            }
            totalNetValue.apply {
                setTypefaceNationalBold()
                setVisibilityVisible()
                text = challenge.totalNetScoreToPar
            }
            // Update final section title
            leaderboardText.text =
                getString(R.string.challenge_final_leaderboard_txt)
            (leaderboardText.layoutParams as RelativeLayout.LayoutParams).apply {
                // The heading is moved below the coloured background because the info card above
                // it is now gone.
                addRule(RelativeLayout.BELOW, R.id.top_area_background)
            }
            // Show best net score
            bestNetScoreValueContainer.setVisibilityVisible()
            // Show correct ranking messages and UI considering "-" or ranking from API.
            if (challenge.ranking == "1st") { // Winner case
                // Rankings are compared as display strings. Exactly "1st" gives the winner layout
                // with the trophy, and any other value goes to the progress-ring branch, which
                // then splits "-" and "" apart from real ranks.
                title.text =
                    getString(R.string.challenge_won_title_txt, challenge.name)
                trophy.apply {
                    setVisibilityVisible()
                    // Set background fill color shade (25%)
                    val backgroundRankShape: Drawable = background
                    // Tints the trophy's background drawable with the 0.25 brand shade, which is
                    // darker than the 0.15 shade used elsewhere on this page.
                    backgroundRankShape.apply {
                        // Modify the fill color.
                        setTint(
                            ColorUtil.generateBrandColorShade(
                                0.25f
                            )
                        )
                    }
                }
                rankValue.apply {
                    // Set rank number
                    setTypefaceNationalBold()
                    setVisibilityVisible()
                    text = challenge.ranking
                    // Sizes are in sp: 44 on tablets and 28 on phones. The top margin then comes
                    // from the sdp dimensions, 8 on tablets and 11 on phones, to fit the number
                    // inside the trophy.
                    textSize =
                        if (isTablet) 44f
                        else 28f
                    val params: RelativeLayout.LayoutParams =
                        layoutParams as RelativeLayout.LayoutParams
                    // Change margin top
                    params.topMargin =
                        resources.getDimensionPixelSize(if (isTablet) com.intuit.sdp.R.dimen._8sdp else com.intuit.sdp.R.dimen._11sdp)
                }
                rankCount.apply {
                    // Set golfer count ranking
                    setTypefaceNationalRegular()
                    setVisibilityVisible()
                    // `golfersCount` fills the `challenge_completed_golfers_count` string, shown
                    // under the rank.
                    text = getString(
                        R.string.challenge_completed_golfers_count,
                        challenge.challengeScoreInfo.golfersCount
                    )
                }
                // Place the stats labels below the trophy
                (roundsPostedLbl.layoutParams as RelativeLayout.LayoutParams).addRule(RelativeLayout.BELOW, R.id.trophy)
                (bestNetScoreLbl.layoutParams as RelativeLayout.LayoutParams).addRule(RelativeLayout.BELOW, R.id.trophy)
                (totalNetScoreLbl.layoutParams as RelativeLayout.LayoutParams).addRule(RelativeLayout.BELOW, R.id.trophy)

            } else {
                // Show scores progress in here
                roundShape.apply {
                    // The background must be a `LayerDrawable` whose first two layers are
                    // `GradientDrawable`s. Layer 0 gets the 0.15 shade and layer 1 the 0.3 shade,
                    // and a different layout drawable would fail these casts.
                    setVisibilityVisible()
                    // Set background fill colors
                    val layerRankShape: LayerDrawable =
                        background as LayerDrawable
                    (layerRankShape.getDrawable(0) as GradientDrawable).setColor(
                        ColorUtil.generateBrandColorShade(
                            0.15f
                        )
                    )
                    (layerRankShape.getDrawable(1) as GradientDrawable).setColor(
                        ColorUtil.generateBrandColorShade(
                            0.3f
                        )
                    )
                }
                // For the progress here, bars are white when filled and the 0.15 shade when empty.
                // With a progress of 1, only the first bar turns white and the other two stay
                // shaded.
                scoresProgressCompleted.root.apply {
                    setVisibilityVisible()
                }
                // Show scores progress in the curve
                setupScoresProgressView(
                    binding = binding.scoresProgressCompleted,
                    size = challenge.challengeScoreInfo.progress,
                    fillColor = Color.WHITE,
                    emptyColor = ColorUtil.generateBrandColorShade(
                        0.15f
                    )
                )
                // Configure UI for a Completed Challenge for having or not a ranking.
                if (challenge.ranking != "-" && challenge.ranking != "") {
                    // Both "-" and the empty string mean there is no ranking, and they go to the
                    // "challenge ended" branch. Anything else is treated as a placed rank.
                    title.text =
                        getString(R.string.challenge_completed_title_txt, challenge.name)
                    rankValue.apply {
                        // Set rank number
                        setTypefaceNationalBold()
                        setVisibilityVisible()
                        text = challenge.ranking
                        // For rankings 2nd and 3rd we need to modify styles.
                        if (challenge.ranking == "2nd" || challenge.ranking == "3rd") {
                            // Only "2nd" and "3rd" get the larger top margin (15 sdp on tablets,
                            // 20 on phones) and text sizes of 46 and 27 sp. Other ranks such as
                            // "4th" keep the layout's default size and margin.
                            val params: RelativeLayout.LayoutParams =
                                layoutParams as RelativeLayout.LayoutParams
                            // Change text margin top
                            params.topMargin = resources.getDimensionPixelSize(
                                if (isTablet) com.intuit.sdp.R.dimen._15sdp else com.intuit.sdp.R.dimen._20sdp
                            )
                            // Set text size
                            textSize =
                                if (isTablet) 46f
                                else 27f
                        }
                    }
                    rankCount.apply {
                        // Set golfer count ranking
                        setTypefaceNationalRegular()
                        setVisibilityVisible()
                        text = getString(
                            R.string.challenge_completed_golfers_count,
                            challenge.challengeScoreInfo.golfersCount
                        )
                    }
                } else {
                    // If this challenge is completed but has no ranking will be something similar to a "challenge ended".
                    title.text =
                        getString(R.string.challenge_ended_title_txt, challenge.name)
                    // `rankValueNull` is shown in place of `rankValue`; its text is not set here
                    // and comes from the layout.
                    rankValueNull.apply {
                        setTypefaceNationalBold()
                        setVisibilityVisible()
                    }
                }
            }
        }
        // Adjust the layout once the title has been laid out.
        binding.title.viewTreeObserver.addOnGlobalLayoutListener(
            challengeCompletedLayoutListener(
                binding
            )
        )
    }

    private fun setupCard() {
        val binding = this.binding
        with(binding) {
            // Only typefaces and brand tints are applied first. The name, date range and golfer
            // count come from the challenge just below.
            subcopy.apply {
                setTypefaceNationalRegular()
            }
            infoCard3.apply {
                setTypefaceNationalRegular()
            }
            leaderboardText.apply {
                setTypefaceNationalSemiBold()
            }
            icon1.apply {
                backgroundTintList =
                    ColorStateList.valueOf(brandColor)
            }
            icon2.backgroundTintList =
                ColorStateList.valueOf(brandColor)
            icon3.backgroundTintList =
                ColorStateList.valueOf(brandColor)
            copy.apply {
                setTypefaceNationalBold()
                text = challenge.name
            }
            infoCard1.apply {
                setTypefaceNationalRegular()
                text = challenge.dateRange
            }
            infoCard2.apply {
                setTypefaceNationalRegular()
                // `golfersCount` fills the `challenge_count_golfers` string on the card.
                text =
                    getString(
                        R.string.challenge_count_golfers,
                        challenge.challengeScoreInfo.golfersCount
                    )
            }
            joinBtn.apply {
                setTypefaceNationalSemiBold()
                // Three exclusive states. A joined challenge hides the button. An unable-to-join
                // challenge gets a grey button with an info tooltip and no click listener.
                // Otherwise a brand-coloured button sends the join request.
                if (challenge.joined) { // This is an active challenge in which we are subscribed
                    setVisibilityGone()
                } else if (unableToJoinChallenge) {
                    (this.layoutParams as RelativeLayout.LayoutParams).apply {
                        // The end margin is dropped in the unable-to-join state, where the
                        // `joinInfo` icon is shown through `setupJoinInfoTooltip`.
                        marginEnd = 0
                    }
                    text =
                        getString(R.string.unable_to_join_btn)
                    (background as GradientDrawable).apply {
                        // Fill and 1 px stroke share the same grey, so the button shows as a flat
                        // disabled block.
                        setColor(resources.getColor(R.color.dark_gray_ios))
                        setStroke(
                            1,
                            resources.getColor(R.color.dark_gray_ios)
                        )
                    }
                    setupJoinInfoTooltip(binding.joinInfo)
                } else { // Configure instance in a state to join a challenge
                    (background as GradientDrawable).apply {
                        setColor(brandColor)
                        setStroke(1,brandColor)
                    }
                    (background as GradientDrawable).setColor(brandColor)
                    setOnClickListener {
                        // Clicks are disabled before the request, so a second tap cannot send a
                        // second join while the first is pending. `joinChallengeCallback` makes
                        // the button clickable again only on failure, and on success the redraw
                        // hides it.
                        setClickable(false)
                        // The score date and score id extras come from `redirectToChallengePage`.
                        // They are null when that call omitted them and on the deeplink path,
                        // which never sets them.
                        ChallengeMethods.joinChallenge(
                            challenge.id,
                            intent.getStringExtra("score_date_created_at"),
                            intent.getStringExtra("score_id"),
                            joinChallengeCallback(
                                this,
                                this@GhinChallengeActivity
                            )
                        )
                    }
                }
            }

            shareBtn.apply {
                setTypefaceNationalBold()
                setTextColor(brandColor)
                setOnClickListener {
                    // Shares `challenge.link` through the system share sheet, or shows a toast
                    // when no app can take plain text.
                    shareChallenge(this@GhinChallengeActivity, challenge.link)
                }
            }
            shareIcon.apply {
                colorFilter =
                    PorterDuffColorFilter(
                        brandColor,
                        PorterDuff.Mode.SRC_IN
                    )
            }

            if (challenge.joined) { // This is an active challenge in which we are subscribed
                // Configure view button
                if (challenge.scoresChallengeScoreFormula.isNotEmpty()) {
                    viewScoresBtn.apply {
                        setTextBrandColor()
                        setTypefaceNationalSemiBold()
                        setVisibilityVisible()
                        setOnClickListener {
                            showScoresAlert(this@GhinChallengeActivity, challenge)
                        }
                    }
                }
                countScoresPosted.apply {
                    setTypefaceNationalRegular()
                    setVisibilityVisible()
                    // `challenge_scores_posted_count` is filled with the progress number, the same
                    // number that drives the three bars below.
                    text = getString(
                        R.string.challenge_scores_posted_count,
                        challenge.challengeScoreInfo.progress
                    )
                }
                scoresProgress.root.setVisibilityVisible()
                // On the open page, filled bars use the brand colour and empty bars use the light
                // grey.
                setupScoresProgressView(
                    binding = scoresProgress,
                    size = challenge.challengeScoreInfo.progress,
                    fillColor = brandColor,
                    emptyColor = resources.getColor(R.color.light_gray_ios)
                )
            }
        }
    }

    private fun setupJoinInfoTooltip(info: TextView) {
        // The icon glyph comes from an icon font in the app's assets, with the character taken
        // from `question_unicode`, and the text is white over the grey join button.
        val typeFace =
            Typeface.createFromAsset(assets, "fonts/fontawesomepro.otf")
        info.setVisibilityVisible()
        info.setTextColor(Color.WHITE)
        info.typeface = typeFace
        info.setText(R.string.question_unicode)
        info.setOnClickListener {
            // Tapping the icon toggles: with no tooltip open it builds and shows one with the
            // unable-to-join message, otherwise it dismisses the open one and clears the field.
            // `setCancelable(false)` keeps outside touches from closing it, so only a tap on the
            // tooltip or the icon does.
            if (tooltipBuilder == null) {
                tooltipBuilder =
                    Tooltip.Builder(info)
                        .setGravity(Gravity.TOP)
                        .setText(challenge.unableToJoinMessage)
                        .setBackgroundColor(brandColor)
                        .setTextColor(Color.WHITE)
                        .setOnClickListener {
                            // Exceptions from dismissing are swallowed, so a tooltip that cannot
                            // be dismissed does not crash the page.
                            try {
                                tooltipBuilder?.dismiss()
                                tooltipBuilder = null
                            } catch (_: Exception) {
                            }
                        }
                        .setCancelable(false)
                        .show()
            } else {
                try {
                    tooltipBuilder?.dismiss()
                    tooltipBuilder = null
                } catch (_: Exception) {
                }
            }
        }
    }

    private fun setupChInfoTooltip(info: TextView) {
        // Same toggle pattern as the join tooltip, but with a brand-coloured `info_unicode` glyph
        // and the fixed `course_handicap_message`. It is attached to the CH header icon in the
        // scores popup.
        val typeFace =
            Typeface.createFromAsset(assets, "fonts/fontawesomepro.otf")
        info.setTextBrandColor()
        info.setVisibilityVisible()
        info.typeface = typeFace
        info.setText(R.string.info_unicode)
        info.setOnClickListener {
            if (tooltipBuilder == null) {
                tooltipBuilder = Tooltip.Builder(info)
                    .setText(R.string.course_handicap_message)
                    .setBackgroundColor(brandColor)
                    .setTextColor(Color.WHITE)
                    .setGravity(Gravity.TOP)
                    .setOnClickListener {
                        try {
                            tooltipBuilder?.dismiss()
                            tooltipBuilder = null
                        } catch (_: Exception) {
                        }
                    }
                    .setCancelable(false)
                    .show()
            } else {
                try {
                    tooltipBuilder?.dismiss()
                    tooltipBuilder = null
                } catch (_: Exception) {
                }
            }
        }
    }

    private fun createChallengeScoreRow(score: ChallengeScore): View {
        // Builds one row of the scores popup. Date and course handicap are shown as given, gross
        // and net are integers converted with `toString`, and each to-par value is wrapped by
        // `parentheses_value`.
        return ItemGhinChallengeScoreRowBinding
            .inflate(layoutInflater)
            .apply {
                dot.setTextBrandColor()
                date.apply {
                    setTypefaceNationalSemiBold()
                    text = score.playedAt
                }
                chValue.apply {
                    setTypefaceNationalSemiBold()
                    text = score.courseHandicap
                }
                grossValue.apply {
                    setTypefaceNationalSemiBold()
                    text = score.adjGrossScore.toString()
                }
                grossToPar.apply {
                    setTypefaceNationalRegular()
                    text = getString(R.string.parentheses_value, score.grossToPar)
                }
                netValue.apply {
                    setTypefaceNationalSemiBold()
                    text = score.netScore.toString()
                }
                netToPar.apply {
                    setTypefaceNationalRegular()
                    text = getString(R.string.parentheses_value, score.netToPar)
                }
            }.root
    }

    private fun setGolferChallengeScoresHeaderLabel(view: TextView) {
        // Styles a column header (CH, gross, net) in bold and makes it visible.
        view.setTypefaceNationalBold()
        view.setVisibilityVisible()
    }

    /**
     * This method is responsible for showing leave the challenge a [AlertDialog].
     */
    private fun showLeaveChallengeAlert() {
        val binding = ItemGhinChallengePopupLeaveChallengeBinding.inflate(layoutInflater)
        // `Builder.show` creates and displays the dialog, so the bound views already belong to the
        // dialog when `setupChallengeLeaveAlert` styles them. Tablets get the tablet rounded
        // style.
        val alert =
            AlertDialog.Builder(this, if (isTablet) R.style.RoundedAlertDialogTablet else R.style.RoundedAlertDialog)
                .setView(binding.root)
                .show()
        setupChallengeLeaveAlert(alert, binding)
        alert.show()
    }

    /**
     * This method is responsible configure all views related to a [AlertDialog]
     * for leaving the challenge.
     *
     * @param alert [AlertDialog] hosting the leave challenge view.
     * @param leaveChallengeBinding [ItemGhinChallengePopupLeaveChallengeBinding] inflated with [AlertDialog].
     */
    private fun setupChallengeLeaveAlert(
        alert: AlertDialog,
        leaveChallengeBinding: ItemGhinChallengePopupLeaveChallengeBinding
    ) {
        // The icon-font typeface is loaded from assets on every call and is used only for the
        // close glyph.
        val fap =
            Typeface.createFromAsset(assets, "fonts/fontawesomepro.otf")

        setupAlertExitButton(leaveChallengeBinding.exit, alert, fap)

        leaveChallengeBinding.title.apply {
            setTypefaceNationalSemiBold()
            text = leaveChallengeBinding.root.context.getString(R.string.challenge_leave_copy, challenge.name)
        }
        leaveChallengeBinding.copy.apply {
            setTypefaceNationalRegular()
        }
        leaveChallengeBinding.leaveBtn.apply {
            (background as GradientDrawable).apply {
                // The leave button's fill and stroke use `ColorUtil`'s contrast colour for the
                // brand colour, with white text, so it stands apart from the outlined "nevermind"
                // button.
                setColor(ColorUtil.getContrast(brandColor, this@GhinChallengeActivity))
                setStroke(3, ColorUtil.getContrast(brandColor, this@GhinChallengeActivity))
            }
            setTextColor(Color.WHITE)
            typeface = nationalSemiBold
            setOnClickListener {
                // On success the callback opens the home page and finishes this activity. On
                // failure the dialog stays open and `showErrorDialog` reports the error.
                ChallengeMethods.leaveChallenge(challenge.id, leaveChallengeCallback(this@GhinChallengeActivity))
            }
        }

        leaveChallengeBinding.nevermindBtn.apply {
            (background as GradientDrawable).apply {
                setColor(Color.WHITE)
                setStroke(3, brandColor)
            }
            setTextColor(brandColor)
            typeface = nationalSemiBold
            setOnClickListener {
                alert.dismiss()
            }
        }
    }

    /**
     * This method is responsible for showing a bottom sheet [AlertDialog]
     * describing how challenges work.
     *
     * @param activity [GhinActivity] reference required to use [LayoutInflater],
     * and bind the view for popup action for dialog message.
     * @param challenge [Challenge] reference required for obtaining popup description.
     */
    private fun showHowChallengesWorkAlert(
        activity: GhinActivity,
        challenge: Challenge
    ){
        // Each call inflates a fresh popup. The parent check detaches the root before `setView`,
        // since a view can have only one parent.
        val bindingPopup = ItemGhinChallengePopupHowChallengesWorkBinding.inflate(activity.layoutInflater)
        bindingPopup.root.apply {
            if (parent != null){
                (parent as ViewGroup).removeView(this)
            }
        }
        // `Builder.show` displays the dialog before `setupHowChallengesWorkAlert` fills it, and
        // `BottomSheetDialogHelper.showAlert` is then applied to the shown dialog.
        val alert =
            AlertDialog.Builder(activity,  R.style.BottomSheetDialog)
                .setView(bindingPopup.root)
                .show()
        setupHowChallengesWorkAlert(bindingPopup, alert, challenge)
        BottomSheetDialogHelper.showAlert(alert)
    }

    /**
     * This method is responsible configure all views related to a [AlertDialog]
     * for showing the informative copy for "How challenges work".
     *
     * @param bindingPopup [ItemGhinChallengePopupHowChallengesWorkBinding] inflated with [AlertDialog].
     * @param alert [AlertDialog] hosting the popup.
     * @param challenge [Challenge] reference required for obtaining popup description.
     */
    private fun setupHowChallengesWorkAlert(
        bindingPopup: ItemGhinChallengePopupHowChallengesWorkBinding,
        alert: AlertDialog,
        challenge: Challenge
    ){
        // The icon-font typeface supplies both the close glyph and the two arrow glyphs between
        // the info groups.
        val fap: Typeface =
            Typeface.createFromAsset(bindingPopup.root.context.assets, "fonts/fontawesomepro.otf")
        with(bindingPopup) {
            setupAlertExitButton(exit, alert, fap)
            title.apply {
                setTypefaceNationalSemiBold()
            }
            arrowDown1.apply {
                typeface = fap
                setTextBrandColor()
            }
            arrowDown2.apply {
                typeface = fap
                setTextBrandColor()
            }
            // Setup Score Calculation table for first CH equation sample
            setupScoreCalculationGroup(scoreCalculation)

            with(root.context) {
                // The first group's text carries this challenge's date range and course name,
                // while the other two groups use fixed strings.
                setupHowChallengesWorkInfo(
                    infoGroup1,
                    getString(R.string.challenge_join_info_learn_more_1),
                    getString(R.string.challenge_learn_more_text_slide1, challenge.dateRange, challenge.courseName),
                )

                setupHowChallengesWorkInfo(
                    infoGroup2,
                    getString(R.string.challenge_join_info_learn_more_2),
                    getString(R.string.challenge_learn_more_text_slide2)
                )

                setupHowChallengesWorkInfo(
                    infoGroup3,
                    getString(R.string.challenge_join_info_learn_more_3),
                    getString(R.string.challenge_learn_more_text_slide3)
                )
            }
        }

    }

    private fun setupHowChallengesWorkInfo(
        binding: ItemGhinChallengeHowChallengeWorkInfoBinding,
        copyText: String,
        subcopyText: String
    ){
        binding.apply {
            // Each info group gets a brand-coloured vertical bar, a semi-bold title and a regular
            // subtitle.
            verticalBar.setBackgroundColor(brandColor)

            title.apply {
                text = copyText
                setTypefaceNationalSemiBold()
            }

            subtitle.apply {
                text = subcopyText
                setTypefaceNationalRegular()
            }
        }
    }

    private fun setupScoreCalculationGroup(
        binding: ItemGhinChallengeScoreCalculationBinding
    ) {
        binding.apply {
            info1.apply {
                setTypefaceNationalBold()
            }

            info2.apply {
                setTypefaceNationalBold()
            }
            info3.apply {
                setTypefaceNationalBold()
            }
            minus.apply {
                setTypefaceNationalBold()
                visibility = View.VISIBLE
            }
            equal.apply {
                setTypefaceNationalBold()
                visibility = View.VISIBLE
            }
            grossValue.apply {
                setTypefaceNationalBold()
                text = "86"
            }
            chValue.apply {
                setTypefaceNationalBold()
                text = "11"
            }
            netValue.apply {
                setTypefaceNationalBold()
                text = "75"
            }
            netToPar.apply {
                setTypefaceNationalBold()
                // The to-par value of the sample is also fixed, as "+3" in parentheses.
                text = root.context.getString(R.string.parentheses_value, "+3")
            }
        }
    }

    /**
     * This method is responsible for showing a bottom sheet [AlertDialog]
     * listing the golfer scores for the challenge.
     *
     * @param activity [GhinActivity] reference required to use [LayoutInflater],
     * and bind the view for popup action for dialog message.
     * @param challenge [Challenge] reference required for obtaining popup description.
     */
    private fun showScoresAlert(
        activity: GhinActivity,
        challenge: Challenge
    ){
        val bindingPopup = ItemGhinChallengePopupScoresBinding.inflate(activity.layoutInflater)
        // Same detach guard as the how-challenges-work popup; the popup is freshly inflated, so
        // its score list starts empty on every open.
        bindingPopup.root.apply {
            if (parent != null){
                (parent as ViewGroup).removeView(this)
            }
        }
        val alert =
            AlertDialog.Builder(activity,  R.style.BottomSheetDialog)
                .setView(bindingPopup.root)
                .show()
        setupScoresAlert(bindingPopup, alert, challenge)
        BottomSheetDialogHelper.showAlert(alert)
    }

    private fun setupScoresAlert(
        bindingPopup: ItemGhinChallengePopupScoresBinding,
        alert: AlertDialog,
        challenge: Challenge
    ){
        val fap: Typeface =
            Typeface.createFromAsset(bindingPopup.root.context.assets, "fonts/fontawesomepro.otf")
        with(bindingPopup) {
            // The close glyph dismisses the dialog, and the subtitle repeats the challenge name
            // under the title.
            setupAlertExitButton(exit, alert, fap)
            title.apply {
                setTypefaceNationalSemiBold()
            }
            subtitle.apply {
                setTypefaceNationalRegular()
                text = challenge.name
            }
            // The info icon beside the CH header opens the course-handicap tooltip, which shares
            // `tooltipBuilder` with the join tooltip.
            setupChInfoTooltip(info)
            setGolferChallengeScoresHeaderLabel(chLbl)
            setGolferChallengeScoresHeaderLabel(grossLbl)
            setGolferChallengeScoresHeaderLabel(netLbl)
            // For each score, in list order, a 3 px full-width grey divider is added and then the
            // row, so every row, including the first, has a divider above it.
            for (score: ChallengeScore in challenge.scoresChallengeScoreFormula) {
                challengeScoresGroup.apply {
                    addView(
                        View(this@GhinChallengeActivity).apply {
                            layoutParams = LinearLayout.LayoutParams(
                                LinearLayout.LayoutParams.MATCH_PARENT,
                                3
                            )
                            setBackgroundColor(resources.getColor(R.color.medium_gray_ios))
                        })
                    addView(createChallengeScoreRow(score))
                }
            }
        }

    }

    /**
     * Opens the challenge named by a deeplink: the golfer's current challenge when it is that one,
     * otherwise the challenge fetched by its id.
     */
    private fun deeplinkPageCallback(privateChallengeId: String, activity: GhinChallengeActivity) = object : GhinCallback {
        override fun onSuccess(result: Any?) {
            // A null result, meaning the golfer has no current challenge, is allowed by the
            // nullable cast and falls through to the fetch by id.
            val current = result as Challenge?
            if (current != null && current.id == privateChallengeId) {
                showChallenge(activity, current)
            } else {
                ChallengeMethods.getChallenge(privateChallengeId, object : GhinCallback {
                    override fun onSuccess(result: Any?) {
                        // The by-id fetch is expected to return a `Challenge`, and it is passed on
                        // without a null check.
                        showChallenge(activity, result as Challenge)
                    }

                    override fun onFailure(error: String?) {
                        // Either failure shows the error and leaves the page, passing the progress
                        // dialog so the error helper receives it.
                        GhinCustomDialogHelper.showErrorDialogAndBack(activity, error, activity.mProgressDialog)
                    }
                })
            }
        }

        override fun onFailure(error: String?) {
            GhinCustomDialogHelper.showErrorDialogAndBack(activity, error, activity.mProgressDialog)
        }
    }

    private fun showChallenge(activity: GhinChallengeActivity, challenge: Challenge) {
        // The progress dialog is dismissed and `challenge` is assigned before `setupViews`, which
        // reads the `lateinit` field throughout.
        activity.mProgressDialog?.dismiss()
        activity.challenge = challenge
        activity.setupViews()
    }

    /**
     * Marks the challenge joined with the returned score info, confirms it and redraws the page; a
     * failure gives the join button back.
     */
    private fun joinChallengeCallback(joinButton: Button, activity: GhinChallengeActivity) = object : GhinCallback {
        override fun onSuccess(result: Any?) {
            // `joined` and the returned score info are written before the redraw. `setupViews`
            // therefore hides the join button and shows the leave button, the score count and the
            // progress bars, and the confirmation popup then opens above the redrawn page.
            activity.challenge.joined = true
            activity.challenge.challengeScoreInfo = result as ChallengeScoreInfo
            activity.setupViews()
            showChallengeJoinAlert(activity, activity.challenge)
        }

        override fun onFailure(error: String?) {
            // Restores the click that was disabled when the join request was sent, so the golfer
            // can retry.
            joinButton.isClickable = true
            GhinCustomDialogHelper.showErrorDialog(activity, error, null)
        }
    }

    /**
     * After leaving, the home page is shown, as the challenge no longer belongs to the golfer.
     */
    private fun leaveChallengeCallback(activity: GhinChallengeActivity) = object : GhinCallback {
        override fun onSuccess(result: Any?) {
            // Opens the home page and finishes this activity, so back does not return to the
            // challenge just left.
            activity.startGhinActivity(Intent(activity, GhinHomePageRedesignActivity::class.java))
            activity.finish()
        }

        override fun onFailure(error: String?) {
            GhinCustomDialogHelper.showErrorDialog(activity, error, null)
        }
    }

    /**
     * With the title hidden, the coloured top area ends halfway down the challenge card once the
     * card's copy has been laid out.
     */
    private fun howChallengesWorkLayoutListener(binding: PageGhinChallengeBinding) = object : ViewTreeObserver.OnGlobalLayoutListener {
        override fun onGlobalLayout() {
            // Removing the listener first makes it run once. Otherwise every layout pass would set
            // the height and call `requestLayout`, triggering the listener again.
            binding.copy.viewTreeObserver.removeOnGlobalLayoutListener(this)
            with(binding) {
                // Ends the background halfway down the card. For example, a card top of 300 and
                // height 200 with a background top of 100 gives 300 + 100 − 100 = 200 px.
                topAreaBackground.layoutParams.height = cardChallengeInfo.top + cardChallengeInfo.height / 2 - topAreaBackground.top
                topAreaBackground.requestLayout()
            }
        }
    }

    /**
     * For a completed challenge the coloured top area is stretched to cover the final stats, however
     * many lines the title took.
     */
    private fun challengeCompletedLayoutListener(binding: PageGhinChallengeBinding) = object : ViewTreeObserver.OnGlobalLayoutListener {
        override fun onGlobalLayout() {
            // Runs once, for the same reason as the how-challenges-work listener.
            binding.title.viewTreeObserver.removeOnGlobalLayoutListener(this)
            with(binding) {
                // The lowest of the three stat values sets the bottom, so a value that wraps to
                // more lines still falls inside the coloured area.
                val statsBottom = maxOf(roundsCountValue.bottom, bestNetScoreValueContainer.bottom, totalNetValue.bottom)
                // Adds half the rounds value's height below that bottom. For example, bottoms of
                // 520, 540 and 530 with a 40 px value height and a background top of 0 give 540 +
                // 20 = 560 px.
                topAreaBackground.layoutParams.height = statsBottom + roundsCountValue.height / 2 - topAreaBackground.top
                topAreaBackground.requestLayout()
            }
        }
    }

    /**
     * Holds helpers that take the activity, binding or web view as parameters instead of using
     * instance state. The public ones are also used from the join confirmation popup, which
     * re-opens this page or the full leaderboard.
     */
    companion object {


        /**
         * The leaderboard page posts its messages through window.ReactNativeWebView.postMessage;
         * they carry nothing the screen acts on, so they are logged.
         */
        private fun leaderboardWebAppInterface(activity: GhinActivity) = object {
            // Registered under the name "ReactNativeWebView", so the page's
            // `window.ReactNativeWebView.postMessage` calls reach this method. Only
            // `@JavascriptInterface` methods are exposed, and they run on a WebView thread rather
            // than the main thread, which suffices here because the method only logs.
            @JavascriptInterface
            fun postMessage(message: String) {
                L.d { "${activity.javaClass.simpleName} leaderboard message: $message" }
            }
        }

        /**
         * Keeps the leaderboard's own links inside the web view and reports the end of the load,
         * or its failure, to the optional callback.
         */
        private fun leaderboardWebViewClient(webView: WebView, ghinCallback: GhinCallback?) = object : WebViewClient() {
            // Returning false lets the WebView load every navigation itself instead of handing it
            // to another app.
            override fun shouldOverrideUrlLoading(view: WebView, request: WebResourceRequest): Boolean = false

            override fun onPageFinished(view: WebView, url: String) {
                // The loaded URL is passed as the success result. With a null callback, as
                // `setupViews` passes, nothing is reported.
                ghinCallback?.onSuccess(url)
            }

            override fun onReceivedError(view: WebView, request: WebResourceRequest, error: WebResourceError) {
                // Only main-frame errors of this WebView are reported. Failed images or scripts
                // inside the page do not call `onFailure`.
                if (request.isForMainFrame && view == webView) {
                    ghinCallback?.onFailure(error.description.toString())
                }
            }
        }

        fun redirectToChallengePage(
            activity: GhinActivity, challenge: Challenge,
            scoreDateCreated: String? = null, scoreId: String? = null
        ) {
            val intent = Intent(activity, GhinChallengeActivity::class.java)
            // The `Parcelable` cast selects the `putExtra` overload that `onCreate` reads back
            // with `getParcelableExtra`. The score extras are read only by the join button's
            // click.
            intent.putExtra("challenge", challenge as Parcelable)
            intent.putExtra("score_date_created_at", scoreDateCreated)
            intent.putExtra("score_id", scoreId)
            activity.startGhinActivity(intent)
        }

        fun redirectToFullLeaderboardPage(
            activity: GhinActivity,
            challengeId: String
        ) {
            // The "challenge_id" extra and the "Challenges" click source are handed to
            // `GhinWebviewActivity`.
            val intent = Intent(activity, GhinWebviewActivity::class.java)
            intent.putExtra("click_source","Challenges")
            intent.putExtra("challenge_id", challengeId)
            activity.startGhinActivity(intent)
        }


        fun shareChallenge(activity: GhinActivity, challengeLink: String) {
            // A plain-text `ACTION_SEND` whose text is the `challenge_share` string filled with
            // the link.
            val sendIntent: Intent = Intent(Intent.ACTION_SEND).apply {
                putExtra(Intent.EXTRA_TEXT,
                    activity.getString(R.string.challenge_share, challengeLink)
                )
                type = "text/plain"
            }
            // Verify that the intent will resolve to an activity
            val intentSent = sendIntent.resolveActivity(activity.packageManager)?.let {
                activity.startActivity(Intent.createChooser(sendIntent, null))
            }

            if (intentSent == null) {
                Toast.makeText(
                    activity,
                    "No app found to share",
                    Toast.LENGTH_SHORT
                ).show()
            }
        }

        /**
         * Colours three fixed bars from a count. Bar n is filled when `size` is at least n: 0 or
         * less leaves all three empty, 2 fills the first two, and 3 or more fills all three.
         */
        fun setupScoresProgressView(
            binding: ItemGhinChallengeScoresProgressBinding,
            size: Int, fillColor: Int, emptyColor: Int
        ) {
            binding.apply {
                bar1.apply {
                    backgroundTintList =
                        ColorStateList.valueOf(if (size > 0) fillColor else emptyColor)
                }
                bar2.backgroundTintList =
                    ColorStateList.valueOf(if (size > 1) fillColor else emptyColor)
                bar3.backgroundTintList =
                    ColorStateList.valueOf(if (size > 2) fillColor else emptyColor)
            }
        }

        fun setupWebviewChallengeLeaderboard(
            activity: GhinActivity, webView: WebView,
            challengeId: String, perPage: Int?, ghinCallback: GhinCallback?
        ): Boolean {
            // Enables JavaScript and DOM storage for the leaderboard page, and `LOAD_NO_CACHE`
            // makes every load fetch from the network, so standings are not served from a stale
            // cache.
            with(webView) {
                settings.apply {
                    useWideViewPort = true
                    javaScriptEnabled = true
                    domStorageEnabled = true
                    builtInZoomControls = false
                    loadWithOverviewMode = true
                    cacheMode = WebSettings.LOAD_NO_CACHE
                    pluginState = WebSettings.PluginState.ON
                }
                addJavascriptInterface(leaderboardWebAppInterface(activity), "ReactNativeWebView")
                webViewClient = leaderboardWebViewClient(this, ghinCallback)
                var url = "https://www.lanrivel.com/leaderboard/"

                // The base address switches to the non-production one whenever `GhinApi.BASE_URL`
                // differs from `BASE_URL_PRODUCTION`, and the challenge id is appended. With
                // `perPage`, that address and the count are formatted through
                // `challenge_leaderboard_url_params`; without it the bare address is loaded.
                url =
                    if (perPage == null) {
                        "${if (GhinApi.BASE_URL != GhinApi.BASE_URL_PRODUCTION) "https://staging.lanrivel.com/leaderboard/" else url}${challengeId}"
                    } else {
                        activity.getString(
                            R.string.challenge_leaderboard_url_params,
                            "${if (GhinApi.BASE_URL != GhinApi.BASE_URL_PRODUCTION) "https://staging.lanrivel.com/leaderboard/" else url}${challengeId}",
                            perPage
                        )
                    }

                loadUrl(url)
            }
            // Returns true in every case; the load result goes to `ghinCallback` instead.
            return true
        }

        fun setupAlertExitButton(exit: TextView, alert: AlertDialog, fap: Typeface) {
            // Gives every popup the same brand-coloured close glyph from the icon font, dismissing
            // only the dialog it belongs to.
            exit.apply {
                typeface = fap
                setText(R.string.x_unicode)
                setTextBrandColor()
                setOnClickListener {
                    alert.dismiss()
                }
            }
        }

        /**
         * This method is responsible for showing a bottom sheet [AlertDialog]
         * confirming that the golfer joined the challenge.
         *
         * @param activity [GhinActivity] reference required to use [LayoutInflater],
         * and bind the view for popup action for dialog message.
         * @param challenge [Challenge] reference required for obtaining popup description.
         */
        fun showChallengeJoinAlert(
            activity: GhinActivity,
            challenge: Challenge
        ){
            // Called from `joinChallengeCallback` after the page has been redrawn. Like the other
            // popups, it inflates a fresh view, detaches any parent, shows the dialog and then
            // fills it.
            val bindingPopup = ItemGhinChallengePopupJoinConfirmationBinding.inflate(activity.layoutInflater)
            bindingPopup.root.apply {
                if (parent != null){
                    (parent as ViewGroup).removeView(this)
                }
            }
            val alert =
                AlertDialog.Builder(activity,  R.style.BottomSheetDialog)
                    .setView(bindingPopup.root)
                    .show()
            setupChallengeJoinAlert(bindingPopup, alert, challenge)
            BottomSheetDialogHelper.showAlert(alert)
        }


        /**
         * This method is responsible configure all views related to a [AlertDialog]
         * for showing what happen after joining a specific challenge.
         *
         * @param bindingPopup [ItemGhinChallengePopupJoinConfirmationBinding] inflated with [AlertDialog].
         * @param alert [AlertDialog] hosting the popup.
         * @param challenge [Challenge] reference required for obtaining popup description.
         */
        private fun setupChallengeJoinAlert(
            bindingPopup: ItemGhinChallengePopupJoinConfirmationBinding,
            alert: AlertDialog,
            challenge: Challenge
        ){
            // The cast holds because the popup was inflated with the activity's layout inflater,
            // so its root context is that activity.
            val activity = bindingPopup.root.context as GhinActivity
            val fap =
                Typeface.createFromAsset(activity.assets, "fonts/fontawesomepro.otf")
            // Two icon fonts are used: the pro font for the close glyph and the regular one for
            // the check mark inside the round shape.
            val fontawesome =
                Typeface.createFromAsset(activity.assets, "fonts/fontawesome.ttf")

            setupAlertExitButton(bindingPopup.exit, alert, fap)
            // Set background colors
            (bindingPopup.roundShape.background as LayerDrawable).apply {
                (getDrawable(0) as GradientDrawable).setColor(
                    ColorUtil.getLighterBrandColor()
                )
                (getDrawable(1) as GradientDrawable).setColor(
                    GhinActivity.brandColor
                )
            }
            bindingPopup.tick.apply {
                typeface = fontawesome
                setText(R.string.checked_player_unicode)
            }
            bindingPopup.title.apply {
                setTypefaceNationalSemiBold()
                text = activity.getString(R.string.challenge_joined_title, challenge.name)
            }
            bindingPopup.countScores.apply {
                setTypefaceNationalSemiBold()
            }
            bindingPopup.subtitle.apply {
                setTypefaceNationalRegular()
            }
            bindingPopup.viewBtn.apply {
                setTypefaceNationalSemiBold()
            }
            (bindingPopup.viewBtn.background as GradientDrawable).apply {
                setColor(
                    GhinActivity.brandColor
                )
            }
            bindingPopup.shareIcon.apply {
                colorFilter =
                    PorterDuffColorFilter(
                        GhinActivity.brandColor,
                        PorterDuff.Mode.SRC_IN
                    )
            }
            // Check if this challenge has scores or not for confihuring view elements.
            if (challenge.challengeScoreInfo.progress == 0){ // This case has no scores.
                // With no scores yet, the subtitle gives the date range with a larger bottom
                // margin, the count and bars are hidden, and the view button re-opens this
                // challenge page, without score extras.
                bindingPopup.subtitle.apply {
                    text = activity.getString(R.string.challenge_join_confirmation_subtitle, challenge.dateRange)
                    (layoutParams as LinearLayout.LayoutParams).apply {
                        bottomMargin = activity.resources.getDimensionPixelSize(com.intuit.sdp.R.dimen._50sdp)
                    }
                }
                bindingPopup.countScores.setVisibilityGone()
                bindingPopup.scoresProgress.root.setVisibilityGone()
                bindingPopup.viewBtn.apply {
                    text = activity.getString(R.string.view_challenge_btn)
                    setOnClickListener {
                        redirectToChallengePage(activity, challenge)
                    }
                }
            } else {
                // The golfer already has scores for this challenge.
                bindingPopup.subtitle.text = challenge.challengeScoreInfo.info?.message
                // With scores already posted, the subtitle comes from the returned score info's
                // message, which may be null. The count and the bars (brand-coloured on white)
                // show the progress, and the view button opens the full leaderboard.
                bindingPopup.countScores.apply {
                    text = activity.getString(R.string.challenge_scores_posted_count, challenge.challengeScoreInfo.progress)
                }
                setupScoresProgressView(
                    binding = bindingPopup.scoresProgress,
                    size = challenge.challengeScoreInfo.progress,
                    fillColor = GhinActivity.brandColor,
                    emptyColor = Color.WHITE
                )
                bindingPopup.viewBtn.setOnClickListener {
                    redirectToFullLeaderboardPage(activity, challenge.id)
                }
            }

            with(bindingPopup.shareBtn) {
                // Whichever branch was taken, the share button sends the challenge link, as on the
                // page itself.
                setTypefaceNationalSemiBold()
                setTextBrandColor()
                setOnClickListener {
                    shareChallenge(activity, challenge.link)
                }
            }
        }
    }
}
