/*
 * Drives hole-by-hole score entry for a game with several golfers. Each hole gets one page, with a
 * row per golfer and a custom digit keypad. onCreate reads the setup from intent extras. A chain
 * of server calls then runs, first the net strokes and then each golfer's maximum hole scores,
 * before the first hole is shown. Each typed score goes into the package-level
 * team1Scores/team2Scores maps, keyed by course hole number, and saveRound persists it at once.
 * Finishing checks that every hole is filled, asks the server for the match status in match play,
 * and hands everything to the round review screen; the class also hosts the GPS broadcast receiver
 * and the Play Billing subscription flow.
 */
package com.lanrivel.ui

import android.app.AlertDialog
import android.app.ProgressDialog
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.Color
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.widget.Button
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView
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
import com.lanrivel.model.DraftScore
import com.lanrivel.model.GolferDto
import com.lanrivel.model.GolferScoresDto
import com.lanrivel.model.GolferStrokeDto
import com.lanrivel.model.Tee
import com.lanrivel.network.GhinCallback
import com.lanrivel.network.GlxMethods
import com.lanrivel.network.GolferMethods
import com.lanrivel.network.ScoreMethods
import com.lanrivel.utils.GhinCustomDialogHelper
import com.lanrivel.utils.GhinSubscriptionHelper
import com.lanrivel.utils.GlxHelper
import com.lanrivel.utils.MenuHelper
import com.lanrivel.utils.PermissionHelper
import com.galtavel.usga.GLHoleTrialType
import com.galtavel.usga.GLPlayManager
import com.galtavel.usga.GLSDKSetting
import com.alrilio.android.leaguegenius.R
import com.alrilio.android.leaguegenius.databinding.ItemGhinMatchStatusBinding
import com.alrilio.android.leaguegenius.databinding.ItemGhinMatchTeamHeaderBinding
import com.alrilio.android.leaguegenius.databinding.ItemGhinPlayerScoreEntryBinding
import com.alrilio.android.leaguegenius.databinding.PageGhinPostScoreGamesBinding
import com.google.android.material.textfield.TextInputEditText
import com.google.firebase.analytics.FirebaseAnalytics
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import java.text.SimpleDateFormat
import java.util.LinkedHashMap
import java.util.Locale
import java.util.TreeMap

/**
 * Shown in the header, and with " screen" appended it becomes the title's content description.
 */
private const val TITLE = "Score Entry"
/**
 * Returned by getServiceClientTag for this page.
 */
private const val SERVICE_CLIENT_TAG = "ghin_post_score_games_page"
/**
 * Label of the next button on the last hole in play order; clicking it then runs finishGame
 * instead of moving on.
 */
private const val FINISH = "Finish"

/**
 * Package-level state that every onCreate replaces; reading either map before an onCreate has
 * assigned it throws UninitializedPropertyAccessException. The key is the golfer id, and each
 * GolferScoresDto.scores maps course hole number to strokes.
 */
lateinit var team1Scores: LinkedHashMap<String, GolferScoresDto>
lateinit var team2Scores: LinkedHashMap<String, GolferScoresDto>

/**
 * Default match type when the intent has none; in this mode no status header or team headers are
 * shown, and Finish skips the server match status.
 */
private const val KEEP_SCORE_FOR_GROUP = "Keep Score for Group"

/**
 * Score entry of a game (match play or a group's scores), one hole a page with a row per golfer,
 * opened from the match setup and from a saved group round. The teams' hole scores are kept in
 * team1Scores / team2Scores (by golfer id, hole number to strokes), which the round review reads
 * too. Every entry saves the round as the golfer's "saved_round_group_<number>"; Finish gets the
 * match status for match play (HeaderPostScoreCallback) and opens the round review, which posts
 * the logged-in golfer's score and sends the others theirs.
 */
class GhinPostScoreGamesActivity : GhinActivity(), PurchasesUpdatedListener {

    /**
     * Inflated lazily on first access, which is the setContentView call in onCreate.
     */
    private val binding by lazy { PageGhinPostScoreGamesBinding.inflate(layoutInflater) }

    /**
     * The single loading dialog slot, reused for the initial load, the GPS check and Finish; each
     * show replaces the reference, and the helpers dismiss whatever it holds at that moment.
     */
    var mProgressDialog: ProgressDialog? = null
    /**
     * Shown in the status header of each hole page and forwarded to the review; starts empty.
     */
    var matchStatus = ""
    var statusText: TextView? = null
    lateinit var matchStatusTextView: TextView
    /**
     * Forwarded unchanged to the review as match_progress.
     */
    var matchProgress = HashMap<String, Any>()
    /**
     * Forwarded unchanged to the review as names.
     */
    var teamsNames = ArrayList<String>()

    private lateinit var tee: Tee
    private lateinit var course: Course
    /**
     * pars, yards and allocations are indexed by the 0-based hole of the round, unlike the score
     * maps, which use course hole numbers.
     */
    private lateinit var pars: Array<String?>
    private lateinit var yards: Array<String?>
    private lateinit var allocations: Array<String?>
    private lateinit var team1: ArrayList<GolferDto>
    private lateinit var team2: ArrayList<GolferDto>
    /**
     * Keyed by player name, not golfer id; teamScores, the draft scores and saveRound all look
     * tees up by name.
     */
    private lateinit var golfersTees: HashMap<String, Tee>
    private var matchType = KEEP_SCORE_FOR_GROUP
    private var is9Hole = false
    /**
     * Only ever 9 or 18, set from is9Hole in onCreate.
     */
    private var numberOfHoles = 18
    /**
     * 0-based holes in the order they are played: from the starting hole to the end, then wrapping
     * to the front, e.g. 18 holes starting at 10 give 10..17 then 0..9.
     */
    private var holeOrder = listOf<Int>()
    /**
     * The 0-based round hole on screen, not its position in holeOrder; prev and next look the
     * position up with indexOf.
     */
    private var currentIndex = 0
    /**
     * 0-based holes on which every golfer has a score; kept up to date by the row watchers and
     * saved with the round.
     */
    private var completedHoles = LinkedHashSet<Int>()
    /**
     * Shots off by golfer id, shown in the S.O. area in net match play, with "-" when a golfer has
     * none.
     */
    private var shotsOff = HashMap<String, String>()
    /**
     * Golfer id to maximum hole scores; filled by loadMaxScores or restored from a saved round.
     */
    private var maxScoresPerPlayer = HashMap<String, IntArray>()
    /**
     * Golfer id to (course hole number to strokes received); only filled for net match play, so
     * the stroke dots stay hidden otherwise.
     */
    private val strokesPerPlayer = HashMap<String, HashMap<Int, Int>>()
    // The logged-in golfer's stats, kept for the round review.
    private var putts = HashMap<String, String>()
    private var greenInReg = HashMap<String, String>()
    private var fairways = HashMap<String, String>()
    private var missedFairways = HashMap<String, String>()
    /**
     * The score cell the custom keypad writes into; null until a cell gains focus, and reset on
     * every page change.
     */
    private var currentEditText: EditText? = null
    /**
     * Either the intent's value or, after a TRIAL_USED broadcast, trialHole18 or trialHole9; saved
     * with the round and passed on to the review.
     */
    private var trialUsed: String? = null
    /**
     * 0 until a round id arrives from the intent or from a NEW_GAME_ROUND broadcast.
     */
    private var roundIdGlx = 0L
    /**
     * Built on the first subscribe call and reused afterwards.
     */
    private var billingClient: BillingClient? = null
    private var firebaseAnalytics: FirebaseAnalytics? = null

    /**
     * Receives the GPS broadcasts only between onStart and onStop.
     */
    private val glxReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent) {
            when (intent.action) {
                GlxHelper.HOLE, GlxHelper.LAUNCH -> {
                    // Maps the broadcast's course hole number to a 0-based round hole: on a
                    // back-nine round, hole 12 gives 12 - 1 - 9 = 2. A result outside the round,
                    // e.g. hole 3 on a back nine, is ignored.
                    val hole = intent.getIntExtra("holeNumber", 1) - 1 - if (isBackNine()) 9 else 0
                    if (hole in 0 until numberOfHoles) showHole(hole)
                }
                GlxHelper.ENHANCE -> showEnhancedOverlay()
                GlxHelper.ERROR -> GlxHelper.computeErrorMessage(intent, this@GhinPostScoreGamesActivity, binding.root)
                // HOLE_TRIAL_18 records trialHole18; any other or missing holeType records
                // trialHole9.
                GlxHelper.TRIAL_USED -> trialUsed =
                    if (intent.getIntExtra("holeType", 0) == GLHoleTrialType.HOLE_TRIAL_18.type) "trialHole18" else "trialHole9"
                GlxHelper.NEW_GAME_ROUND -> roundIdGlx = intent.getLongExtra("roundId", 0L)
                else -> GlxHelper.sendAnalyticsToFirebase(context, firebaseAnalytics, intent.action!!, "Post_Score_Games")
            }
        }
    }

    override fun getServiceClientTag() = SERVICE_CLIENT_TAG

    @Suppress("UNCHECKED_CAST")
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)
        supportActionBar?.hide()
        MenuHelper.setupMenu(this)
        firebaseAnalytics = FirebaseAnalytics.getInstance(this)

        tee = intent.getParcelableExtra("current_tee")!!
        course = intent.getParcelableExtra("current_course")!!
        matchType = intent.getStringExtra("match_type") ?: KEEP_SCORE_FOR_GROUP
        // Only the exact string 9 selects a nine-hole round; anything else, including a missing
        // extra, gives 18.
        is9Hole = intent.getStringExtra("numberOfHoles") == "9"
        numberOfHoles = if (is9Hole) 9 else 18
        trialUsed = intent.getStringExtra("trial_used")
        roundIdGlx = intent.getLongExtra("round_id_glx", 0L)
        pars = intent.getSerializableExtra("pars") as Array<String?>
        yards = intent.getSerializableExtra("yards") as Array<String?>
        allocations = intent.getSerializableExtra("allocations") as Array<String?>
        team1 = intent.getParcelableArrayListExtra("team_1") ?: ArrayList()
        team2 = intent.getParcelableArrayListExtra("team_2") ?: ArrayList()
        golfersTees = intent.getSerializableExtra("golfers_tees") as HashMap<String, Tee>
        shotsOff = intent.getSerializableExtra("shots_off") as HashMap<String, String>? ?: HashMap()
        completedHoles = intent.getSerializableExtra("completed_holes") as LinkedHashSet<Int>? ?: LinkedHashSet()
        putts = intent.getSerializableExtra("putts") as HashMap<String, String>? ?: HashMap()
        greenInReg = intent.getSerializableExtra("greenInReg") as HashMap<String, String>? ?: HashMap()
        fairways = intent.getSerializableExtra("fairways") as HashMap<String, String>? ?: HashMap()
        missedFairways = intent.getSerializableExtra("missed_f") as HashMap<String, String>? ?: HashMap()
        // Clamped into the round, so e.g. 12 on a nine-hole round becomes 8.
        val startingHole = intent.getIntExtra("startingHole", 0).coerceIn(0, numberOfHoles - 1)
        holeOrder = (startingHole until numberOfHoles) + (0 until startingHole)

        // A saved round brings the scores typed so far; a new game starts every golfer empty.
        val gson = Gson()
        val savedTeam1 = intent.getStringExtra("team_1_scores")
        val savedTeam2 = intent.getStringExtra("team_2_scores")
        // A saved round's JSON replaces the fresh maps, keeping its golfers, tees and scores; a
        // fresh map needs a golfersTees entry for every player name, or teamScores throws.
        team1Scores = if (savedTeam1 != null) gson.fromJson(savedTeam1, GolferScoresTypeToken().type) else teamScores(team1)
        team2Scores = if (savedTeam2 != null) gson.fromJson(savedTeam2, GolferScoresTypeToken().type) else teamScores(team2)
        (intent.getSerializableExtra("max_scores_per_player") as HashMap<String, IntArray>?)?.let { maxScoresPerPlayer = it }

        setupViews()
        // Shown before loadStrokes; it is dismissed at the end of loadMaxScores, or handed to the
        // error helper if a call fails.
        mProgressDialog = ProgressDialog.show(this, null, getString(R.string.ghin_home_screen_loading), true, false)
        loadStrokes()
    }

    /**
     * Builds an empty score map per golfer in team order; the LinkedHashMap's insertion order
     * decides the row order on each page. A golfer tee without a side falls back to teeSetSide().
     */
    private fun teamScores(team: List<GolferDto>): LinkedHashMap<String, GolferScoresDto> {
        val scores = LinkedHashMap<String, GolferScoresDto>()
        for (golfer in team) {
            val golferTee = golfersTees[golfer.playerName]!!
            scores[golfer.ghinNumber] = GolferScoresDto(golfer.ghinNumber, golferTee.crpTeeId, golferTee.teeSetSide ?: teeSetSide(),
                golfer.isManual, golfer.playerName, golfer.gender, golfer.handicapIndex, TreeMap())
        }
        return scores
    }

    /**
     * Team 1 golfers then team 2, built as a new list on each call.
     */
    private fun allGolfers() = team1Scores.values + team2Scores.values

    /** For net match play, the strokes each golfer gets on each hole. */
    private fun loadStrokes() {
        // Only the exact type Match Play (Net) needs strokes; every other type goes straight to
        // the maximum scores.
        if (matchType != "Match Play (Net)") {
            loadMaxScores(0)
            return
        }
        val golfers = allGolfers().map {
            // date_played must be present here, since it is read with !!.
            GolferStrokeDto(it.id, it.teeId, it.teeSetSide, intent.getStringExtra("date_played")!!, it.isManual, it.handicapIndex)
        }
        // handicap_allowance defaults to 100 when the extra is absent.
        GolferMethods.getGolfersStrokes(golfers, intent.getIntExtra("handicap_allowance", 100), object : GhinCallback {
            @Suppress("UNCHECKED_CAST")
            override fun onSuccess(result: Any) {
                // Each inner map is copied into a HashMap so that strokesPerPlayer can later go
                // into the review intent as a Serializable extra.
                for ((id, strokes) in result as Map<String, Map<Int, Int>>) strokesPerPlayer[id] = HashMap(strokes)
                loadMaxScores(0)
            }

            override fun onFailure(error: String) {
                // A failure stops the chain, so no hole page is shown; the error helper receives
                // the loading dialog.
                GhinCustomDialogHelper.showErrorDialogAndBack(this@GhinPostScoreGamesActivity, error, mProgressDialog)
            }
        })
    }

    /** Each golfer's maximum hole scores, one golfer after the other; a manual golfer's are 19 a hole. */
    private fun loadMaxScores(index: Int) {
        // Each call handles one golfer and the server callback makes the next call, so requests
        // never overlap. For example, with three golfers where the second is cached, golfer 0 is
        // fetched, golfer 1 is skipped and golfer 2 is fetched; then index 3 equals the size and
        // the first page opens. With no golfers the page opens at once.
        val golfers = allGolfers()
        if (index == golfers.size) {
            GhinCustomDialogHelper.dismissProgressDialog(mProgressDialog)
            // currentHole lets a saved round reopen where it stopped; without it the page opens on
            // the starting hole, clamped into the round.
            showHole(intent.getIntExtra("currentHole", holeOrder.first()).coerceIn(0, numberOfHoles - 1))
            // GPS starts only after a page exists, since startGps uses currentIndex.
            if (intent.getBooleanExtra("glx", false)) startGps()
            return
        }
        val golfer = golfers[index]
        if (maxScoresPerPlayer.containsKey(golfer.id)) {
            loadMaxScores(index + 1)
        } else if (golfer.isManual) {
            maxScoresPerPlayer[golfer.id] = IntArray(numberOfHoles) { 19 }
            loadMaxScores(index + 1)
        } else {
            ScoreMethods.getMaximumHoleScores(golfer.id, golfer.teeId, golfer.teeSetSide, intent.getStringExtra("date_played"), object : GhinCallback {
                override fun onSuccess(result: Any) {
                    maxScoresPerPlayer[golfer.id] = result as IntArray
                    loadMaxScores(index + 1)
                }

                override fun onFailure(error: String) {
                    GhinCustomDialogHelper.showErrorDialogAndBack(this@GhinPostScoreGamesActivity, error, mProgressDialog)
                }
            })
        }
    }

    private fun setupViews() {
        binding.headerLayout.header.setBackgroundColor(brandColor)
        binding.headerLayout.pageTitle.text = TITLE
        binding.headerLayout.pageTitle.contentDescription = "$TITLE screen"
        binding.headerLayout.pageTitle.typeface = nationalRegular
        // These controls stay hidden on this page; navigation uses the prev/next buttons and the
        // arrows wired below.
        binding.headerLayout.gpsButton.visibility = View.GONE
        binding.enhancedOverlay.visibility = View.GONE
        binding.statsBtn.visibility = View.GONE
        binding.rotate.visibility = View.GONE
        binding.prevBtn.visibility = View.GONE
        binding.nextBtn.visibility = View.GONE
        binding.gpsLayout2.visibility = View.GONE
        binding.gpsTxt2.visibility = View.GONE
        binding.parTxt.text = "Par"
        binding.ydsTxt.text = "Yds"
        binding.strokeIndexTxt.text = "Stroke Index"

        // GPS is offered when the round was started with GLX or flagged with_gps.
        val withGps = intent.getBooleanExtra("glx", false) || intent.getBooleanExtra("with_gps", false)
        binding.gpsLayout.visibility = if (withGps) View.VISIBLE else View.GONE
        binding.gpsTxt.visibility = binding.gpsLayout.visibility
        binding.gpsTxt.setOnClickListener {
            // The loading dialog is shown first because GlxHelper.isGlxOn is handed it together
            // with GlxPermissionCallback.
            mProgressDialog = ProgressDialog.show(this, null, getString(R.string.ghin_home_screen_loading), true, false)
            GlxHelper.isGlxOn(this, mProgressDialog!!, GlxPermissionCallback(this))
        }

        // Moves one position back in holeOrder; on the first position, getOrNull(-1) is null and
        // the click does nothing.
        val previous = View.OnClickListener { holeOrder.getOrNull(holeOrder.indexOf(currentIndex) - 1)?.let { showHole(it) } }
        // Moves one position forward; past the last position it runs finishGame, e.g. after
        // 0-based hole 9 of an 18-hole round started at 10.
        val following = View.OnClickListener {
            val hole = holeOrder.getOrNull(holeOrder.indexOf(currentIndex) + 1)
            if (hole == null) finishGame() else showHole(hole)
        }
        binding.prev.setOnClickListener(previous)
        binding.arrowLeft.setOnClickListener(previous)
        binding.next.setOnClickListener(following)
        binding.arrowRight.setOnClickListener(following)
        binding.next.setBackgroundColor(brandColor)
        binding.next.setTextColor(Color.WHITE)
        binding.saveRound.text = getString(R.string.stop_and_finish_later)
        binding.saveRound.setTextColor(brandColor)
        // Stop and finish later: the round is saved synchronously before the home page opens and
        // this page closes.
        binding.saveRound.setOnClickListener {
            saveRound()
            startGhinActivity(Intent(this, GhinHomePageRedesignActivity::class.java))
            finish()
        }

        val keyboard = binding.keyboard.root
        val digits = intArrayOf(R.id.btn_0, R.id.btn_1, R.id.btn_2, R.id.btn_3, R.id.btn_4, R.id.btn_5, R.id.btn_6, R.id.btn_7, R.id.btn_8, R.id.btn_9)
        // The ids are in digit order, so the index is the digit the button types.
        for ((digit, id) in digits.withIndex()) {
            // A score is 1 to 9, or 10 to 19 after a leading 1.
            keyboard.findViewById<Button>(id).setOnClickListener {
                val cell = currentEditText ?: return@setOnClickListener
                val score = cell.text.toString()
                // Traces: empty + 0 is ignored, empty + 5 gives 5, 1 + 4 gives 14, and any digit
                // after 5 or 14 is ignored; each accepted setText fires the row's TextWatcher.
                if ((digit != 0 && score.isEmpty()) || score == "1") cell.setText(score + digit)
            }
        }
        // Clearing fires the watcher, which removes that hole's score.
        keyboard.findViewById<View>(R.id.btn_c).setOnClickListener { currentEditText?.setText("") }
        keyboard.findViewById<View>(R.id.done).setOnClickListener {
            // Only hides the keypad; currentEditText still points at the cell.
            currentEditText?.clearFocus()
            keyboard.visibility = View.GONE
        }
        keyboard.visibility = View.GONE
    }

    /** The page of one hole (0-based in the round): its details, the match status and a row per golfer. */
    private fun showHole(hole: Int) {
        currentIndex = hole
        // Score and stroke maps are keyed by this course hole number, while pars, yards and
        // allocations use the 0-based hole.
        val holeNumber = courseHole(hole)
        binding.holeNumber.text = "Hole $holeNumber"
        binding.parNumber.text = pars[hole]
        binding.ydsValue.text = yards[hole]
        binding.strokeIndexValue.text = allocations[hole]
        // First and last are positions in holeOrder, not hole numbers, so an 18-hole round started
        // at course hole 11 (0-based 10) finishes on course hole 10.
        val last = holeOrder.indexOf(hole) == holeOrder.size - 1
        binding.next.text = if (last) FINISH else "Next"
        // INVISIBLE keeps the prev button's space, so the layout does not shift.
        binding.prev.visibility = if (holeOrder.indexOf(hole) == 0) View.INVISIBLE else View.VISIBLE

        val content = binding.content
        // The page is rebuilt each time, which discards the old rows and their watchers.
        content.removeAllViews()
        if (matchType != KEEP_SCORE_FOR_GROUP) {
            val status = ItemGhinMatchStatusBinding.inflate(layoutInflater, content, false)
            // Both views are replaced by the new header's views on each page.
            matchStatusTextView = status.matchStatusText
            statusText = status.playersStatusText
            matchStatusTextView.text = matchStatus
            status.expandableStatus.visibility = View.GONE
            content.addView(status.root)
        }
        val group = matchType == KEEP_SCORE_FOR_GROUP
        for ((team, scores) in listOf(getString(R.string.team_a_txt) to team1Scores, getString(R.string.team_b_txt) to team2Scores)) {
            // Empty teams are skipped, e.g. a group whose golfers are all in team 1.
            if (scores.isEmpty()) continue
            if (!group) {
                val header = ItemGhinMatchTeamHeaderBinding.inflate(layoutInflater, content, false)
                header.rootText.text = team
                content.addView(header.root)
            }
            for (golfer in scores.values) addGolferRow(golfer, holeNumber)
        }
        // No cell is selected on a new page, so keypad taps do nothing until a cell gains focus.
        currentEditText = null
        binding.keyboard.root.visibility = View.GONE
    }

    private fun addGolferRow(golfer: GolferScoresDto, holeNumber: Int) {
        val row = ItemGhinPlayerScoreEntryBinding.inflate(layoutInflater, binding.content, false)
        row.playerName.text = golfer.name
        // Only positive scores count toward the total.
        row.playerScoreOrSo.text = "Total: ${golfer.scores.values.filter { it > 0 }.sum()}"
        // Dots for the strokes the golfer gets on this hole in a net match.
        val strokes = strokesPerPlayer[golfer.id]?.get(holeNumber) ?: 0
        for ((i, dot) in listOf(row.dot1, row.dot2, row.dot3).withIndex()) dot.visibility = if (i < strokes) View.VISIBLE else View.GONE
        row.soTxt.text = "S.O."
        row.soInfo.text = shotsOff[golfer.id] ?: "-"
        // Shots off appear only in net match play.
        row.soArea.visibility = if (matchType == "Match Play (Net)") View.VISIBLE else View.GONE
        row.soInfo.visibility = row.soArea.visibility
        row.soTxt.visibility = row.soArea.visibility
        // Uses the text field inside the score layout, or adds one when the layout has none.
        val cell = row.scoreEntry.editText ?: TextInputEditText(row.scoreEntry.context).also { row.scoreEntry.addView(it) }
        // The system keyboard is suppressed; the custom keypad supplies the digits.
        cell.showSoftInputOnFocus = false
        cell.contentDescription = "Score of ${golfer.name} for hole $holeNumber"
        // The cell is prefilled before the watcher is added, so showing a saved score does not
        // trigger a save; a stored 0 is left blank.
        golfer.scores[holeNumber]?.let { if (it > 0) cell.setText(it.toString()) }
        cell.setOnFocusChangeListener { _, hasFocus ->
            if (hasFocus) {
                currentEditText = cell
                binding.keyboard.root.visibility = View.VISIBLE
            }
        }
        cell.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {}
            override fun afterTextChanged(s: Editable) {
                val text = s.toString()
                // The keypad only allows 1 to 19, so toInt gets one of those values; an emptied
                // cell removes the hole rather than storing 0.
                if (text.isEmpty()) golfer.scores.remove(holeNumber) else golfer.scores[holeNumber] = text.toInt()
                row.playerScoreOrSo.text = "Total: ${golfer.scores.values.filter { it > 0 }.sum()}"
                // completedHoles is keyed by the 0-based currentIndex, while the check uses the
                // course hole; clearing any golfer's score reopens the hole.
                if (allGolfers().all { it.scores.containsKey(holeNumber) }) completedHoles.add(currentIndex) else completedHoles.remove(currentIndex)
                // Every keystroke rewrites the whole saved round.
                saveRound()
            }
        })
        binding.content.addView(row.root)
    }

    /**
     * Every golfer needs a score on every hole. Match play then asks
     * the server for the match status; a group goes straight to the round review.
     */
    private fun finishGame() {
        // Holes are checked in play order, so the gap reported is the earliest one played; e.g. an
        // empty score on 0-based hole 4 of a front-nine round reports hole 5.
        val missing = holeOrder.firstOrNull { hole -> allGolfers().any { !it.scores.containsKey(courseHole(hole)) } }
        if (missing != null) {
            // Tapping OK jumps to that hole's page.
            AlertDialog.Builder(this).setMessage("Please enter a score for every golfer on hole ${courseHole(missing)}.")
                .setPositiveButton("OK") { _, _ -> showHole(missing) }.show()
            return
        }
        if (matchType == KEEP_SCORE_FOR_GROUP) {
            startPostScoreIntent()
            return
        }
        mProgressDialog = ProgressDialog.show(this, null, getString(R.string.ghin_home_screen_loading), true, false)
        // Match Play (Gross) is sent as gross_score and every other match type as net_score; the
        // reply goes to HeaderPostScoreCallback while the loading dialog is still shown.
        ScoreMethods.getMatchStatus(if (matchType == "Match Play (Gross)") "gross_score" else "net_score",
            intent.getStringExtra("date_played"), intent.getIntExtra("handicap_allowance", 100), is9Hole,
            if (isBackNine()) "back" else "front", intent.getIntExtra("startingHole", 0), team1Scores, team2Scores,
            HeaderPostScoreCallback(this))
    }

    /**
     * Opens the round review of the game: the logged-in golfer's card (hole scores by the round's
     * 0-based holes) with the match progress, and the other golfers' scores as draft scores the
     * review sends them.
     */
    fun startPostScoreIntent() {
        // Dismisses whatever dialog mProgressDialog holds, e.g. the one finishGame opened for
        // match play.
        GhinCustomDialogHelper.dismissProgressDialog(mProgressDialog)
        // The logged-in golfer, found by id in either team; if that golfer is not playing, scores
        // stays empty.
        val me = team1Scores[mGhinNumber] ?: team2Scores[mGhinNumber]
        val scores = HashMap<String, String>()
        for (hole in 0 until numberOfHoles) {
            // Keys are 0-based round holes as strings, and a stored 0 is shown as an em dash; on a
            // back-nine round, key 0 holds course hole 10.
            me?.scores?.get(courseHole(hole))?.let { scores[hole.toString()] = if (it == 0) "\u2014" else it.toString() }
        }
        // Rebuilt on each call, so returning and finishing again does not duplicate drafts.
        draftScores = ArrayList()
        // One draft per other golfer, with hole scores still keyed by course hole number;
        // totalScore adds every stored value.
        for (golfer in allGolfers().filter { it.id != mGhinNumber }) {
            draftScores.add(DraftScore(golferId = golfer.id, senderId = mGhinNumber, gender = golfer.gender,
                facilityName = course.facilityName ?: "", courseId = course.courseId, datePlayed = intent.getStringExtra("date_played")!!,
                numberOfHoles = numberOfHoles.toString(), teeSetId = golfer.teeId, teeSetSide = golfer.teeSetSide,
                scoreType = intent.getStringExtra("score_type") ?: "H", holeDetails = TreeMap(golfer.scores), teeName = golfersTees[golfer.name]?.teeName ?: "",
                courseName = course.courseName ?: "", senderName = mCurrentGolfer.playerName, totalScore = golfer.scores.values.sum(),
                playerName = golfer.name, gameType = matchType))
        }
        val review = Intent(this, GhinHbhWSRoundReviewActivity::class.java)
        review.putExtra("from_play_games", true)
        review.putExtra("match_type", matchType)
        review.putExtra("match_progress", matchProgress)
        review.putExtra("match_status", matchStatus)
        review.putExtra("draft_scores", draftScores)
        review.putExtra("names", teamsNames)
        review.putExtra("shots_off", shotsOff)
        review.putExtra("strokes_per_player", strokesPerPlayer)
        review.putExtra("max_scores_per_player", maxScoresPerPlayer)
        // All golfers in one JSON map, team 1 first; an id present in both teams keeps team 2's
        // entry.
        review.putExtra("group_scores", Gson().toJson(LinkedHashMap(team1Scores).apply { putAll(team2Scores) }))
        review.putExtra("scores", scores)
        review.putExtra("putts", putts)
        review.putExtra("greenInReg", greenInReg)
        review.putExtra("fairways", fairways)
        review.putExtra("missed_f", missedFairways)
        review.putExtra("current_tee", tee)
        review.putExtra("current_course", course)
        review.putExtra("numberOfHoles", numberOfHoles.toString())
        review.putExtra("tee_type", intent.getStringExtra("tee_type") ?: "")
        review.putExtra("pars", pars)
        review.putExtra("yards", yards)
        review.putExtra("allocations", allocations)
        review.putExtra("date_played", intent.getStringExtra("date_played"))
        review.putExtra("score_type", intent.getStringExtra("score_type"))
        review.putExtra("ch", intent.getStringExtra("ch"))
        review.putExtra("handicap_allowance", intent.getIntExtra("handicap_allowance", 100))
        review.putExtra("startingHole", intent.getIntExtra("startingHole", 0))
        // The 0-based hole on screen.
        review.putExtra("currentHole", currentIndex)
        review.putExtra("with_gps", intent.getBooleanExtra("glx", false) || intent.getBooleanExtra("with_gps", false))
        review.putExtra("trial_used", trialUsed)
        review.putExtra("round_id_glx", roundIdGlx)
        // True only when this game was reopened from a saved group round.
        review.putExtra("finish_round", intent.getBooleanExtra("from_saved_round_group", false))
        startGhinActivity(review)
    }

    /** Keeps the game in "saved_round_group_<number>" as the saved rounds screens read it back. */
    private fun saveRound() {
        val gson = Gson()
        // date_played must be present and in yyyy-MM-dd form, or parse throws; this runs on every
        // score change.
        val datePlayed = intent.getStringExtra("date_played")!!
        val date = SimpleDateFormat("yyyy-MM-dd", Locale.getDefault()).parse(datePlayed)!!
        val me = team1Scores[mGhinNumber] ?: team2Scores[mGhinNumber]
        val myScores = HashMap<String, String>()
        // Uses the same 0-based keys as the review's card, but here a 0 is stored as 0.
        for (hole in 0 until numberOfHoles) me?.scores?.get(courseHole(hole))?.let { myScores[hole.toString()] = it.toString() }
        // One saved group round per logged-in golfer; each save overwrites the previous one.
        val editor = getSharedPreferences("saved_round_group_$mGhinNumber", Context.MODE_PRIVATE).edit()
            .putString("facility_name", course.facilityName)
            .putString("course_name", course.courseName)
            .putString("course_id", course.courseId)
            .putString("tee_id", tee.crpTeeId)
            .putString("tee_name", tee.teeName)
            .putString("tee_type", intent.getStringExtra("tee_type") ?: "")
            .putString("hole_number", currentIndex.toString())
            .putInt("startingHole", intent.getIntExtra("startingHole", 0))
            .putString("day_of_week", SimpleDateFormat("EEEE", Locale.getDefault()).format(date))
            .putString("month", SimpleDateFormat("MMMM", Locale.getDefault()).format(date))
            .putInt("day_of_month", SimpleDateFormat("d", Locale.getDefault()).format(date).toInt())
            .putString("current_date", intent.getStringExtra("current_date"))
            .putString("is9Hole", if (is9Hole) "9" else "18")
            .putString("numberOfHoles", numberOfHoles.toString())
            .putString("ch", intent.getStringExtra("ch"))
            .putString("date_played", datePlayed)
            .putString("score_type", intent.getStringExtra("score_type"))
            .putBoolean("with_gps", intent.getBooleanExtra("glx", false) || intent.getBooleanExtra("with_gps", false))
            .putString("trial_used", trialUsed)
            .putLong("round_id_glx", roundIdGlx)
            .putInt("handicap_allowance", intent.getIntExtra("handicap_allowance", 100))
            .putString("match_type", matchType)
            .putString("saved_group_round_names", allGolfers().joinToString(", ") { it.name })
            .putInt("team_1_size", team1.size)
            .putInt("team_2_size", team2.size)
            .putString("team_1_scores", gson.toJson(team1Scores))
            .putString("team_2_scores", gson.toJson(team2Scores))
            .putString("completed_holes", gson.toJson(completedHoles))
            .putString("team_1", gson.toJson(team1))
            .putString("team_2", gson.toJson(team2))
            .putString("scores", gson.toJson(myScores))
            .putString("putts", gson.toJson(putts))
            .putString("greenInReg", gson.toJson(greenInReg))
            .putString("fairways", gson.toJson(fairways))
            .putString("missed_f", gson.toJson(missedFairways))
            .putString("shots_off", gson.toJson(shotsOff))
            .putString("max_scores_per_player", gson.toJson(maxScoresPerPlayer))
        // Per-player names and tee ids are indexed by position in each team, alongside team_1_size
        // and team_2_size, for reading back.
        for ((prefix, team) in listOf("team_1" to team1, "team_2" to team2)) {
            for ((i, golfer) in team.withIndex()) {
                editor.putString("${prefix}_player_$i", golfer.playerName)
                editor.putString("${prefix}_tee_id_player_$i", golfersTees[golfer.playerName]?.crpTeeId)
            }
        }
        // commit writes synchronously, so the round is stored before saveRound returns, e.g.
        // before the stop-and-finish-later button leaves the page.
        editor.commit()
    }

    /** The upsell the GPS screen's enhance button asks for, laid over the score entry. */
    private fun showEnhancedOverlay() {
        val overlay = binding.enhancedOverlay
        // Cleared first so that repeated ENHANCE broadcasts do not stack upsell views.
        overlay.removeAllViews()
        val upsell = layoutInflater.inflate(R.layout.enhanced_gps_feature_dialog, overlay, false)
        overlay.addView(upsell)
        overlay.visibility = View.VISIBLE
        upsell.findViewById<ImageView>(R.id.close_button).setOnClickListener { hideEnhancedOverlay() }
        upsell.findViewById<Button>(R.id.ugrade_button).setOnClickListener { subscribe() }
        val trialButton = upsell.findViewById<Button>(R.id.no_thanks_button)
        // Only a golfer who has not had the trial yet is offered it.
        if (subscription != null && subscription.isPreEnhancedTrialGolfer()) {
            trialButton.text = getString(R.string.try_free_enhanced_gps_button_text)
            // The trial request replies through EnhancedOverlayCallback.
            trialButton.setOnClickListener { GlxMethods.toggleGpsFreeTrial(mGhinNumber, EnhancedOverlayCallback(this)) }
        } else {
            // Otherwise the button only closes the overlay.
            trialButton.setOnClickListener { hideEnhancedOverlay() }
        }
    }

    /**
     * Empties and hides the overlay; public so that code outside the class can close it.
     */
    fun hideEnhancedOverlay() {
        binding.enhancedOverlay.removeAllViews()
        binding.enhancedOverlay.visibility = View.GONE
    }

    private fun subscribe() {
        // Purchase results reach onPurchasesUpdated, since the activity is the client's listener.
        val client = billingClient ?: BillingClient.newBuilder(this).enablePendingPurchases().setListener(this).build()
        billingClient = client
        if (client.isReady) {
            initiatePurchase()
        } else {
            // Connects asynchronously and starts the purchase only when setup returns OK; a
            // disconnect is ignored, and the next tap tries again because isReady stays false.
            client.startConnection(object : BillingClientStateListener {
                override fun onBillingSetupFinished(billingResult: BillingResult) {
                    if (billingResult.responseCode == BillingClient.BillingResponseCode.OK) initiatePurchase()
                }

                override fun onBillingServiceDisconnected() {}
            })
        }
    }

    private fun initiatePurchase() {
        // Looks up the subscription product and opens the billing flow with the first result; an
        // error or an empty list does nothing.
        val params = SkuDetailsParams.newBuilder().setSkusList(listOf(GLX_SUBSCRIPTION_PRODUCT_ID)).setType(BillingClient.SkuType.SUBS)
        billingClient!!.querySkuDetailsAsync(params.build()) { billingResult, skuDetailsList ->
            if (billingResult.responseCode == BillingClient.BillingResponseCode.OK && !skuDetailsList.isNullOrEmpty()) {
                billingClient!!.launchBillingFlow(this, BillingFlowParams.newBuilder().setSkuDetails(skuDetailsList[0]).build())
            }
        }
    }

    /** A bought subscription is acknowledged, kept and sent to the server, which then rechecks it. */
    override fun onPurchasesUpdated(billingResult: BillingResult, purchases: MutableList<Purchase>?) {
        // Updates that are not OK, or that carry no purchases, are ignored.
        if (billingResult.responseCode != BillingClient.BillingResponseCode.OK || purchases == null) return
        for (purchase in purchases) {
            // Skips other products (only the first SKU is compared), purchases not yet in the
            // PURCHASED state, and ones already acknowledged.
            if (purchase.skus[0] != GLX_SUBSCRIPTION_PRODUCT_ID || purchase.purchaseState != Purchase.PurchaseState.PURCHASED || purchase.isAcknowledged) continue
            val params = AcknowledgePurchaseParams.newBuilder().setPurchaseToken(purchase.purchaseToken).build()
            // Acknowledgement is asynchronous; only when it succeeds is the token saved locally
            // and the receipt sent, with PurchaseCallback getting the reply.
            billingClient!!.acknowledgePurchase(params) {
                if (it.responseCode == BillingClient.BillingResponseCode.OK) {
                    GhinSubscriptionHelper.savePurchase(purchase.purchaseToken, applicationContext)
                    GlxMethods.sendSubscriptionReceipt(mGhinNumber, purchase.purchaseToken, GLX_SUBSCRIPTION_PRODUCT_ID, PurchaseCallback(this))
                }
            }
        }
    }

    /** Opens the GPS play screen on the hole shown. */
    private fun startGps() {
        // The SDK is initialized once, guarded by the shared isGlxInitialized flag; the play
        // manager below is likewise created once and reused.
        if (!isGlxInitialized) {
            GLSDKSetting.initializeWithKey(this, GLX_API_KEY)
            isGlxInitialized = true
        }
        if (gLPlayManager == null) gLPlayManager = GLPlayManager(this, subscription?.isActive == true, GLX_AMOUNT, mGhinNumber)
        // Opens GPS on currentIndex, so this must run after a page has been shown.
        GlxHelper.prepareCurrentHoleGpsScreen(intent, gLPlayManager, currentIndex, is9Hole, isGameInProgress)
    }

    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<out String>, grantResults: IntArray) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        // Only requestCode 1 is handled here; for it the loading dialog from the GPS check is
        // closed whether or not permission was granted.
        if (requestCode != 1) return
        GhinCustomDialogHelper.dismissProgressDialog(mProgressDialog)
        if (grantResults.isNotEmpty() && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
            startGps()
        } else if (!permissionPopupDisplayedPostScore) {
            PermissionHelper.requestEnableLocationFromSettings(this)
            permissionPopupDisplayedPostScore = true
        }
    }

    override fun onStart() {
        super.onStart()
        // Registered as not exported, so other apps' broadcasts do not reach it; paired with the
        // unregister in onStop.
        ContextCompat.registerReceiver(this, glxReceiver, GlxHelper.getBroadcastActions(), ContextCompat.RECEIVER_NOT_EXPORTED)
    }

    override fun onStop() {
        // Unregistered before super.onStop, matching the registration in onStart.
        unregisterReceiver(glxReceiver)
        super.onStop()
    }

    /**
     * Only a nine-hole round whose tee_type is back counts as a back nine.
     */
    private fun isBackNine() = is9Hole && intent.getStringExtra("tee_type") == "back"

    /**
     * E.g. 18 holes give All18, a back nine gives B9, and any other nine-hole round gives F9.
     */
    private fun teeSetSide() = if (!is9Hole) "All18" else if (isBackNine()) "B9" else "F9"

    /** The course's hole number (1-18) of a 0-based hole of the round. */
    private fun courseHole(hole: Int) = hole + 1 + if (isBackNine()) 9 else 0
}
