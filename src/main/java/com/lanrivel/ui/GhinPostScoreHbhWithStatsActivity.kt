/*
 * Collects a round's score and stats one hole at a time. onCreate reads the course, tee, per-hole
 * par, yardage and stroke-index arrays, and any per-hole maps already entered from the launching
 * intent. It then works out the play order from the starting hole, and showHole rebuilds the page
 * for one hole. Each tap on an option goes through onRowClick, which updates the shared per-hole
 * maps, refreshes the totals header and, outside the stats flow, saves the round to preferences.
 * Prev and Next walk holeOrder, and the last hole hands every map to the review screen. A
 * broadcast receiver, live between onStart and onStop, lets the GPS screen change the hole, ask
 * for the upsell, or report trial and round ids; the upsell runs a Play Billing subscription
 * purchase.
 */
package com.lanrivel.ui

import android.annotation.SuppressLint
import android.app.ProgressDialog
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.content.res.Resources
import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.os.Bundle
import android.view.View
import android.widget.Button
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.core.view.children
import com.android.billingclient.api.AcknowledgePurchaseParams
import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.BillingClientStateListener
import com.android.billingclient.api.BillingFlowParams
import com.android.billingclient.api.BillingResult
import com.android.billingclient.api.Purchase
import com.android.billingclient.api.PurchasesUpdatedListener
import com.android.billingclient.api.SkuDetailsParams
import com.lanrivel.model.Course
import com.lanrivel.model.Tee
import com.lanrivel.network.GlxMethods
import com.lanrivel.utils.GhinSubscriptionHelper
import com.lanrivel.utils.GhinCustomDialogHelper
import com.lanrivel.utils.GlxHelper
import com.lanrivel.utils.MenuHelper
import com.lanrivel.utils.PermissionHelper
import com.galtavel.usga.GLHoleTrialType
import com.galtavel.usga.GLPlayManager
import com.galtavel.usga.GLSDKSetting
import com.alrilio.android.leaguegenius.R
import com.alrilio.android.leaguegenius.databinding.ItemGhinCircleSelectionBinding
import com.alrilio.android.leaguegenius.databinding.ItemGhinHbhWithStatsHoleDetailsBinding
import com.alrilio.android.leaguegenius.databinding.ItemGhinSelectionBinding
import com.alrilio.android.leaguegenius.databinding.PageGhinHbhWithStatsBinding
import com.google.firebase.analytics.FirebaseAnalytics
import com.google.gson.Gson
import java.text.SimpleDateFormat
import java.util.Locale

/**
 * Returned by getServiceClientTag to name this screen to its base activity.
 */
private const val SERVICE_CLIENT_TAG = "ghin_post_score_hbh_with_stats_page"
private const val TITLE = "Hole By Hole With Stats"

/** Rows of the hole page, the index each option hands to onRowClick. */
private const val SCORE = 0
/**
 * PUTTS, FAIRWAY and GIR follow SCORE; onRowClick maps every index above FAIRWAY to greenInReg.
 */
private const val PUTTS = 1
private const val FAIRWAY = 2
private const val GIR = 3

/**
 * Hole-by-hole entry with stats, one hole a page: score, putts, fairway and green in regulation,
 * each picked from a row of options. Opened from the round setup, the saved rounds, the stats
 * page and the round review (to edit a hole or add stats); whichever way it came, the last hole's
 * Review button opens GhinHbhWSRoundReviewActivity with the same extras and the updated per-hole
 * maps (keys are the round's 0-based holes, fairway and green codes: 0 hit, 1 missed, 2 left,
 * 3 right, 4 short, 5 long).
 */
class GhinPostScoreHbhWithStatsActivity : GhinActivity(), PurchasesUpdatedListener {

    /**
     * Lazy, so the binding is inflated on first use in onCreate, once layoutInflater exists; every
     * later view lookup goes through this one instance.
     */
    private val binding by lazy { PageGhinHbhWithStatsBinding.inflate(layoutInflater) }

    /**
     * Shown while GlxHelper.isGlxOn checks GPS; onRequestPermissionsResult dismisses it once the
     * location request with code 1 returns.
     */
    var mProgressDialog: ProgressDialog? = null
    /**
     * Cached in onCreate; showHole hides it on the first entry of holeOrder.
     */
    var prev: Button? = null
    /**
     * Cached in onCreate; showHole relabels it Review on the last entry of holeOrder, where a tap
     * opens the review.
     */
    var next: Button? = null

    private lateinit var tee: Tee
    private lateinit var course: Course
    private lateinit var pars: Array<String?>
    private lateinit var yards: Array<String?>
    private lateinit var allocations: Array<String?>
    /**
     * The per-hole maps are keyed by the 0-based hole as text ("0" to "17"), and each value is the
     * tapped option's tag. A missing key means nothing has been picked for that hole.
     */
    private var scores = HashMap<String, String>()
    private var putts = HashMap<String, String>()
    private var fairways = HashMap<String, String>()
    private var greenInReg = HashMap<String, String>()
    /**
     * Holds only fairway misses: onRowClick stores every fairway code other than "0" here and
     * removes the key when the fairway is hit or cleared.
     */
    private var missedFairways = HashMap<String, String>()
    /**
     * True only when the "numberOfHoles" extra is exactly "9"; any other value, or none, gives an
     * 18-hole round.
     */
    private var is9Hole = false
    private var numberOfHoles = 18
    /** The order holes are played in: from the starting hole round to the one before it. */
    private var holeOrder = listOf<Int>()
    /**
     * Holds the 0-based hole shown, not its position in holeOrder; the listeners find the position
     * with holeOrder.indexOf(currentIndex).
     */
    private var currentIndex = 0
    /**
     * Set when adding stats to a posted score: scores are locked, taps are not saved to
     * preferences, and close just finishes.
     */
    private var fromStats = false
    /**
     * Becomes "trialHole18" or "trialHole9" when the GPS screen reports a trial; passed on to the
     * review and saved with the round.
     */
    private var trialUsed: String? = null
    /**
     * Round id from the GPS play SDK; stays 0 until the intent or a NEW_GAME_ROUND broadcast
     * supplies one.
     */
    private var roundIdGlx = 0L
    private var billingClient: BillingClient? = null
    private var firebaseAnalytics: FirebaseAnalytics? = null

    /**
     * Registered only between onStart and onStop, so broadcasts that arrive while the page is
     * stopped are not seen.
     */
    private val glxReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent) {
            when (intent.action) {
                GlxHelper.HOLE, GlxHelper.LAUNCH -> {
                    // The broadcast hole is 1-based on the whole course. On a back-nine 9-hole
                    // round, holeNumber 12 gives 12-1-9 = 2, the third hole of this round. Values
                    // that land outside the round, such as 5 on the back nine giving -5, fail the
                    // range check and are ignored.
                    val hole = intent.getIntExtra("holeNumber", 1) - 1 - if (isBackNine()) 9 else 0
                    if (hole in 0 until numberOfHoles) showHole(hole)
                }
                GlxHelper.ENHANCE -> showEnhancedOverlay()
                GlxHelper.ERROR -> GlxHelper.computeErrorMessage(intent, this@GhinPostScoreHbhWithStatsActivity, binding.root)
                // Any trial type other than the 18-hole one is recorded as a 9-hole trial.
                GlxHelper.TRIAL_USED -> trialUsed =
                    if (intent.getIntExtra("holeType", 0) == GLHoleTrialType.HOLE_TRIAL_18.type) "trialHole18" else "trialHole9"
                // A missing roundId extra resets the id to 0.
                GlxHelper.NEW_GAME_ROUND -> roundIdGlx = intent.getLongExtra("roundId", 0L)
                else -> GlxHelper.sendAnalyticsToFirebase(context, firebaseAnalytics, intent.action!!, "Post_Score_Hbh_With_Stats")
            }
        }
    }

    override fun getServiceClientTag() = SERVICE_CLIENT_TAG

    @Suppress("UNCHECKED_CAST")
    @SuppressLint("ClickableViewAccessibility")
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)
        supportActionBar?.hide()
        MenuHelper.setupMenu(this)
        firebaseAnalytics = FirebaseAnalytics.getInstance(this)

        // The !! throws if a caller leaves out the tee or course extra, so every caller must pass
        // both.
        tee = intent.getParcelableExtra("current_tee")!!
        course = intent.getParcelableExtra("current_course")!!
        is9Hole = intent.getStringExtra("numberOfHoles") == "9"
        numberOfHoles = if (is9Hole) 9 else 18
        fromStats = intent.getBooleanExtra("fromStats", false)
        trialUsed = intent.getStringExtra("trial_used")
        roundIdGlx = intent.getLongExtra("round_id_glx", 0L)
        // pars, yards and allocations are indexed by the round's 0-based hole, so each needs at
        // least numberOfHoles entries. updateHeader throws once a hole is scored whose par is null
        // or not a number.
        pars = intent.getSerializableExtra("pars") as Array<String?>
        yards = intent.getSerializableExtra("yards") as Array<String?>
        allocations = intent.getSerializableExtra("allocations") as Array<String?>
        // Absent extras become empty maps. The new HashMaps keep edits local to this page until
        // goToRoundReview or saveRound passes them on.
        scores = HashMap(intent.getSerializableExtra("scores") as Map<String, String>? ?: emptyMap())
        putts = HashMap(intent.getSerializableExtra("putts") as Map<String, String>? ?: emptyMap())
        fairways = HashMap(intent.getSerializableExtra("fairways") as Map<String, String>? ?: emptyMap())
        greenInReg = HashMap(intent.getSerializableExtra("greenInReg") as Map<String, String>? ?: emptyMap())
        missedFairways = HashMap(intent.getSerializableExtra("missed_f") as Map<String, String>? ?: emptyMap())
        // Clamped into the round: -1 becomes 0, and 20 on a 9-hole round becomes 8.
        val startingHole = intent.getIntExtra("startingHole", 0).coerceIn(0, numberOfHoles - 1)
        // An 18-hole round starting at 15 gives 15, 16, 17, 0, 1, …, 14. Every hole appears
        // exactly once, so indexOf always finds currentIndex.
        holeOrder = (startingHole until numberOfHoles) + (0 until startingHole)

        binding.header.setBackgroundColor(brandColor)
        binding.pageTitle.text = TITLE
        binding.pageTitle.contentDescription = "$TITLE screen"
        binding.pageTitle.typeface = nationalRegular
        binding.hbhHeader.totalEscScoreTxt.text = "Total Score"
        binding.hbhHeader.toParTxt.text = "To Par"
        binding.hbhHeader.rotate.visibility = View.GONE
        binding.enhancedOverlay.visibility = View.GONE
        binding.gpsLayout2.visibility = View.GONE
        binding.gpsTxt2.visibility = View.GONE
        // The same "glx or with_gps" test is repeated in goToRoundReview and saveRound, so the GPS
        // flag carries through to the review and the saved round.
        val withGps = intent.getBooleanExtra("glx", false) || intent.getBooleanExtra("with_gps", false)
        binding.gpsLayout.visibility = if (withGps) View.VISIBLE else View.GONE
        binding.gpsTxt.visibility = binding.gpsLayout.visibility
        binding.gpsTxt.setOnClickListener {
            // The dialog cannot be cancelled by the user; it stays until the permission path
            // dismisses it.
            mProgressDialog = ProgressDialog.show(this, null, getString(R.string.ghin_home_screen_loading), true, false)
            GlxHelper.isGlxOn(this, mProgressDialog!!, GhinPostScoreHbhWithStatsActivityLocationPermissionCallback(this))
        }

        prev = binding.prev
        next = binding.next
        // On the first entry getOrNull returns null and nothing happens; the button is also hidden
        // there.
        prev!!.setOnClickListener { holeOrder.getOrNull(holeOrder.indexOf(currentIndex) - 1)?.let { showHole(it) } }
        next!!.setOnClickListener {
            // Past the last entry, following is null, so Next opens the review instead of a hole.
            val following = holeOrder.getOrNull(holeOrder.indexOf(currentIndex) + 1)
            if (following == null) goToRoundReview() else showHole(following)
        }
        next!!.setBackgroundColor(brandColor)
        next!!.setTextColor(Color.WHITE)
        // Both views get their own swipe listener, so a swipe is caught whichever one receives the
        // touch.
        binding.content.setOnTouchListener(GhinPostScoreHbhWithStatsActivitySwipeListener(this, this))
        binding.scroll.setOnTouchListener(GhinPostScoreHbhWithStatsActivitySwipeListener(this, this))

        // A posted score only gets stats added: its card cannot be saved as a round in progress.
        binding.saveRound.visibility = if (fromStats) View.GONE else View.VISIBLE
        // Stop and finish later saves the round and leaves for the home page.
        binding.saveRound.text = getString(R.string.stop_and_finish_later)
        binding.saveRound.setTextColor(brandColor)
        binding.saveRound.setOnClickListener { saveRound(true) }
        // In the stats flow nothing is saved on close; otherwise close behaves like Stop and
        // finish later.
        binding.closeBtn.setOnClickListener { if (fromStats) finish() else saveRound(true) }

        // Opens on the "currentHole" extra, for example when the review sends the golfer back to
        // edit a hole. It defaults to the starting hole and is clamped into the round.
        showHole(intent.getIntExtra("currentHole", startingHole).coerceIn(0, numberOfHoles - 1))
        // Only "glx" opens the GPS screen at once; "with_gps" alone just shows the GPS button.
        if (intent.getBooleanExtra("glx", false)) startGps()
    }

    /** Builds the page of one hole of the round (0-based). */
    private fun showHole(hole: Int) {
        // Set first, because onRowClick reads it to pick the map key the taps write to.
        currentIndex = hole
        val key = hole.toString()
        val content = binding.content
        // The page is rebuilt from scratch, so the previous hole's option views and their
        // listeners are dropped.
        content.removeAllViews()

        val details = ItemGhinHbhWithStatsHoleDetailsBinding.inflate(layoutInflater, content, false)
        details.holeTxt.text = "Hole"
        // Shown 1-based on the course: a back-nine 9-hole round shows holes 10 to 18.
        details.holeNumber.text = (hole + 1 + if (isBackNine()) 9 else 0).toString()
        details.parTxt.text = "Par"
        details.parNumber.text = pars[hole]
        details.ydsTxt.text = "Yds"
        details.ydsValue.text = yards[hole]
        details.strokeIndexTxt.text = "Stroke Index"
        details.strokeIndexValue.text = allocations[hole]
        content.addView(details.root)

        // A posted score keeps its hole scores; only the stats are added to it.
        val scoreLocked = fromStats || intent.getBooleanExtra("add_stats_mode", false)
        addSection("Score", SCORE, listOf((1..5).map { "$it" }, (6..10).map { "$it" }, (11..15).map { "$it" }), scores[key], !scoreLocked)
        // Putts offer 0–9 in two lines. The empty third line still makes addSection build the
        // three layouts the click listener takes.
        addSection("Putts", PUTTS, listOf((0..4).map { "$it" }, (5..9).map { "$it" }, listOf()), putts[key], true)
        // Par 3s are played to the green: they have no fairway.
        if (pars[hole] != "3") {
            // Columns are left "2"; centre with hit "0" over missed "1"; right "3".
            addSection("Fairway", FAIRWAY, listOf(listOf("2"), listOf("0", "1"), listOf("3")), fairways[key], true)
        }
        // The centre column stacks long "5", hit "0" and short "4" from top to bottom.
        addSection("Green In Regulation", GIR, listOf(listOf("2"), listOf("5", "0", "4"), listOf("3")), greenInReg[key], true)

        // This is the position in play order, not the hole number. In a round starting at hole 15,
        // hole 15 has no Prev, and hole 14 shows Review.
        val position = holeOrder.indexOf(hole)
        prev!!.visibility = if (position == 0) View.INVISIBLE else View.VISIBLE
        next!!.text = if (position == holeOrder.size - 1) "Review" else "Next"
        updateHeader()
    }

    /**
     * A row of options in up to three lines (score and putts) or three columns (fairway and green:
     * left, centre, right); picking one selects it in place of the others.
     */
    private fun addSection(title: String, row: Int, lines: List<List<String>>, selected: String?, enabled: Boolean) {
        val section = ItemGhinSelectionBinding.inflate(layoutInflater, binding.content, false)
        section.title.text = title
        section.title.typeface = nationalMedium
        // Fairway and green lay their lines out as side-by-side vertical columns; score and putts
        // stack horizontal lines.
        val columns = row == FAIRWAY || row == GIR
        val holder = LinearLayout(this).apply { orientation = if (columns) LinearLayout.HORIZONTAL else LinearLayout.VERTICAL }
        val layouts = lines.map {
            LinearLayout(this).apply {
                orientation = if (columns) LinearLayout.VERTICAL else LinearLayout.HORIZONTAL
                holder.addView(this)
            }
        }
        for ((line, values) in lines.withIndex()) {
            for (value in values) {
                val option = ItemGhinCircleSelectionBinding.inflate(layoutInflater, layouts[line], false)
                // Direction rows show a symbol from optionLabel; any code outside 0–4 shows the up
                // symbol used for long, "5".
                option.value.text = if (columns) optionLabel(value) else value
                // The tag keeps the raw code, which onRowClick reads back as the value stored in
                // the map.
                option.value.tag = value
                option.root.contentDescription = "$title ${optionDescription(value, columns)}"
                // Preselects the option whose code equals this hole's stored value.
                markSelected(option.circleLayout, option.value, value == selected)
                // A locked score row is still shown with its selection, but gets no listener, so
                // it cannot change.
                if (enabled) {
                    // All three line layouts go to the handler so it can deselect every option of
                    // the row. lines must therefore hold exactly three entries, or layouts[1] or
                    // layouts[2] throws.
                    option.root.setOnClickListener(GhinPostScoreHbhWithStatsActivityClickListener(this, option.circleLayout, row,
                        option.value, layouts[0], layouts[1], layouts[2]))
                }
                layouts[line].addView(option.root)
            }
        }
        section.content.addView(holder)
        binding.content.addView(section.root)
    }

    /**
     * An option of a row was tapped: it is selected in place of the others of its row and kept
     * for the current hole; tapping the selected option again clears it.
     */
    fun onRowClick(layout: RelativeLayout, index: Int, view: TextView, firstLayout: LinearLayout, secondLayout: LinearLayout,
                   thirdLayout: LinearLayout, clicked: View) {
        // The tag set in addSection, which is a digit code.
        val value = view.tag as String
        val key = currentIndex.toString()
        val map = when (index) {
            SCORE -> scores
            PUTTS -> putts
            FAIRWAY -> fairways
            else -> greenInReg
        }
        // Decided before the loop: if the map already holds "4" and "4" is tapped again, clear is
        // true and the entry is removed.
        val clear = map[key] == value
        // Every option of the row is deselected first, found by its circle_layout and value ids.
        // Only the tapped one is then reselected.
        for (line in listOf(firstLayout, secondLayout, thirdLayout)) {
            for (option in line.children) {
                markSelected(option.findViewById(R.id.circle_layout), option.findViewById(R.id.value), false)
            }
        }
        if (clear) {
            map.remove(key)
        } else {
            map[key] = value
            markSelected(layout, view, true)
        }
        // Tapping left "2" stores fairway "2" and missed "2". Tapping hit "0" then stores "0" and
        // removes the miss. Tapping "0" again clears both.
        if (index == FAIRWAY) {
            if (!clear && value != "0") missedFairways[key] = value else missedFairways.remove(key)
        }
        updateHeader()
        // Outside the stats flow every tap is written to preferences without leaving, so the saved
        // round keeps up with the page.
        if (!fromStats) saveRound(false)
    }

    private fun markSelected(circle: RelativeLayout, value: TextView, selected: Boolean) {
        // Each call builds a new oval with a brand-colour stroke, filled when selected. The text
        // colour is inverted so it stays readable on either fill.
        circle.background = GradientDrawable().apply {
            shape = GradientDrawable.OVAL
            setStroke(3, brandColor)
            setColor(if (selected) brandColor else Color.WHITE)
        }
        value.setTextColor(if (selected) Color.WHITE else brandColor)
        circle.isSelected = selected
    }

    private fun optionLabel(code: String) = getString(
        when (code) {
            "0" -> R.string.circle_check_unicode
            "1" -> R.string.circle_times_unicode
            "2" -> R.string.circle_left_unicode
            "3" -> R.string.circle_right_unicode
            "4" -> R.string.circle_down_unicode
            else -> R.string.circle_up_unicode
        }
    )

    /**
     * Score and putts read out their number; direction codes are given in words for screen
     * readers.
     */
    private fun optionDescription(code: String, columns: Boolean) = if (!columns) code else when (code) {
        "0" -> "hit"
        "1" -> "missed"
        "2" -> "missed left"
        "3" -> "missed right"
        "4" -> "missed short"
        else -> "missed long"
    }

    /** Total of the scores entered so far and its difference to the par of those holes. */
    private fun updateHeader() {
        // Only scored holes count; empty values and the dash value are skipped.
        val played = scores.filterValues { it.isNotEmpty() && it != "\u2014" }
        val total = played.values.sumOf { it.toInt() }
        // Pars come from the same holes as the scores. With pars 4 and 5 and scores 5 and 5, the
        // total is 10 and to par is 10 - 9 = 1. A non-numeric score throws from toInt.
        val toPar = total - played.keys.sumOf { pars[it.toInt()]!!.toInt() }
        binding.hbhHeader.totalEscScoreValue.text = if (played.isEmpty()) "-" else total.toString()
        // 0 shows "E", positive values get a "+", and negative values keep their minus sign.
        binding.hbhHeader.toParValue.text = if (played.isEmpty()) "-" else if (toPar == 0) "E" else if (toPar > 0) "+$toPar" else toPar.toString()
    }

    /**
     * Opens the round review with everything this page was given and the per-hole maps as they
     * are now; a posted score's stats count as changed.
     */
    private fun goToRoundReview() {
        val review = Intent(this, GhinHbhWSRoundReviewActivity::class.java)
        // putExtras copies every original extra first; the putExtra calls after it overwrite the
        // keys that changed here.
        review.putExtras(intent)
        review.putExtra("scores", scores)
        review.putExtra("putts", putts)
        review.putExtra("fairways", fairways)
        review.putExtra("greenInReg", greenInReg)
        review.putExtra("missed_f", missedFairways)
        // The 0-based hole shown, so the review can reopen this page on it.
        review.putExtra("currentHole", currentIndex)
        review.putExtra("trial_used", trialUsed)
        review.putExtra("round_id_glx", roundIdGlx)
        review.putExtra("with_gps", intent.getBooleanExtra("glx", false) || intent.getBooleanExtra("with_gps", false))
        // Set only in the stats flow.
        if (fromStats) review.putExtra("statsAreChanged", true)
        startGhinActivity(review)
    }

    /**
     * Keeps the round in the golfer's "saved_round<number>" preferences as the saved rounds
     * screens read it back; leaving to finish later then goes home.
     */
    private fun saveRound(leave: Boolean) {
        // date_played must be present and in yyyy-MM-dd form, or the !! or parse throws.
        val datePlayed = intent.getStringExtra("date_played")!!
        val date = SimpleDateFormat("yyyy-MM-dd", Locale.getDefault()).parse(datePlayed)!!
        val gson = Gson()
        // The preference file is named after the golfer's number, and every save writes the same
        // keys, replacing the previous save.
        getSharedPreferences("saved_round$mGhinNumber", Context.MODE_PRIVATE).edit()
            .putString("type", "hbh_with_stats")
            .putString("facility_name", course.facilityName)
            .putString("course_name", course.courseName)
            .putString("course_id", course.courseId)
            .putString("tee_id", tee.crpTeeId)
            .putString("tee_name", tee.teeName)
            .putString("tee_type", intent.getStringExtra("tee_type") ?: "")
            .putString("hole_number", currentIndex.toString())
            .putInt("startingHole", holeOrder.first())
            .putString("day_of_week", SimpleDateFormat("EEEE", Locale.getDefault()).format(date))
            .putString("month", SimpleDateFormat("MMMM", Locale.getDefault()).format(date))
            .putInt("day_of_month", SimpleDateFormat("d", Locale.getDefault()).format(date).toInt())
            .putString("current_date", intent.getStringExtra("current_date"))
            .putString("is9Hole", if (is9Hole) "9" else "18")
            .putString("numberOfHoles", if (is9Hole) "9" else "18")
            .putString("ch", intent.getStringExtra("ch"))
            .putString("date_played", datePlayed)
            .putString("score_type", intent.getStringExtra("score_type"))
            .putBoolean("with_gps", intent.getBooleanExtra("glx", false) || intent.getBooleanExtra("with_gps", false))
            .putString("trial_used", trialUsed)
            .putLong("round_id_glx", roundIdGlx)
            .putString("scores", gson.toJson(scores))
            .putString("putts", gson.toJson(putts))
            .putString("greenInReg", gson.toJson(greenInReg))
            .putString("fairways", gson.toJson(fairways))
            .putString("missed_f", gson.toJson(missedFairways))
            .commit()
        // A per-tap save stays on the page; only Stop and finish later, or close outside the stats
        // flow, leaves.
        if (leave) {
            startGhinActivity(Intent(this, GhinHomePageRedesignActivity::class.java))
            finish()
        }
    }

    /** The upsell the GPS screen's enhance button asks for, laid over the hole page. */
    private fun showEnhancedOverlay() {
        val overlay = binding.enhancedOverlay
        // Cleared first, so repeated ENHANCE broadcasts do not stack upsell views.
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
            trialButton.setOnClickListener {
                GlxMethods.toggleGpsFreeTrial(mGhinNumber, GhinPostScoreHbhWithStatsActivityEnhancedOverlayCallback(this))
            }
        } else {
            // For anyone else the third button only closes the overlay.
            trialButton.setOnClickListener { hideEnhancedOverlay() }
        }
    }

    fun hideEnhancedOverlay() {
        binding.enhancedOverlay.removeAllViews()
        binding.enhancedOverlay.visibility = View.GONE
    }

    private fun subscribe() {
        // The client is created once and reused; this activity is its purchases listener.
        val client = billingClient ?: BillingClient.newBuilder(this).enablePendingPurchases().setListener(this).build()
        billingClient = client
        // A ready client starts the purchase at once; otherwise it connects first and buys only
        // after an OK setup. A disconnect does nothing until Upgrade is tapped again.
        if (client.isReady) {
            initiatePurchase()
        } else {
            client.startConnection(object : BillingClientStateListener {
                override fun onBillingSetupFinished(billingResult: BillingResult) {
                    if (billingResult.responseCode == BillingClient.BillingResponseCode.OK) initiatePurchase()
                }

                override fun onBillingServiceDisconnected() {}
            })
        }
    }

    private fun initiatePurchase() {
        // Queries the single subscription product, and launches the flow with its first details
        // only when the query is OK and non-empty.
        val params = SkuDetailsParams.newBuilder().setSkusList(listOf(GLX_SUBSCRIPTION_PRODUCT_ID)).setType(BillingClient.SkuType.SUBS)
        billingClient!!.querySkuDetailsAsync(params.build()) { billingResult, skuDetailsList ->
            if (billingResult.responseCode == BillingClient.BillingResponseCode.OK && !skuDetailsList.isNullOrEmpty()) {
                billingClient!!.launchBillingFlow(this, BillingFlowParams.newBuilder().setSkuDetails(skuDetailsList[0]).build())
            }
        }
    }

    /** A bought subscription is acknowledged, kept and sent to the server, which then rechecks it. */
    override fun onPurchasesUpdated(billingResult: BillingResult, purchases: MutableList<Purchase>?) {
        // A failed result or a null list ends the handling without any change.
        if (billingResult.responseCode != BillingClient.BillingResponseCode.OK || purchases == null) return
        for (purchase in purchases) {
            // Skips purchases of other products, pending ones, and ones already acknowledged; only
            // the first SKU of each purchase is checked.
            if (purchase.skus[0] != GLX_SUBSCRIPTION_PRODUCT_ID || purchase.purchaseState != Purchase.PurchaseState.PURCHASED || purchase.isAcknowledged) continue
            val params = AcknowledgePurchaseParams.newBuilder().setPurchaseToken(purchase.purchaseToken).build()
            billingClient!!.acknowledgePurchase(params) {
                if (it.responseCode == BillingClient.BillingResponseCode.OK) {
                    // The token is stored and the receipt sent only after acknowledgement
                    // succeeds.
                    GhinSubscriptionHelper.savePurchase(purchase.purchaseToken, applicationContext)
                    GlxMethods.sendSubscriptionReceipt(mGhinNumber, purchase.purchaseToken, GLX_SUBSCRIPTION_PRODUCT_ID,
                        GhinPostScoreHbhWithStatsActivityPurchaseCallback(this))
                }
            }
        }
    }

    /** Opens the GPS play screen on the hole shown. */
    private fun startGps() {
        // The SDK is initialised once; the flag shared with the base activity stops repeats.
        if (!isGlxInitialized) {
            GLSDKSetting.initializeWithKey(this, GLX_API_KEY)
            isGlxInitialized = true
        }
        // The play manager is created once, with the subscription's active state at that moment.
        if (gLPlayManager == null) gLPlayManager = GLPlayManager(this, subscription?.isActive == true, GLX_AMOUNT, mGhinNumber)
        // The GPS screen opens on currentIndex, the 0-based hole shown.
        GlxHelper.prepareCurrentHoleGpsScreen(intent, gLPlayManager, currentIndex, is9Hole, isGameInProgress)
    }

    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<out String>, grantResults: IntArray) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        // Only the location request with code 1 is handled here.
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
        // Paired with onStop, so the receiver is registered once per start and never left behind.
        ContextCompat.registerReceiver(this, glxReceiver, GlxHelper.getBroadcastActions(), ContextCompat.RECEIVER_NOT_EXPORTED)
    }

    override fun onStop() {
        // Unregistered before super.onStop, matching the registration made in onStart.
        unregisterReceiver(glxReceiver)
        super.onStop()
    }

    /**
     * A back nine exists only on a 9-hole round with tee_type "back". It shifts the displayed hole
     * numbers and incoming GPS hole numbers by 9.
     */
    private fun isBackNine() = is9Hole && intent.getStringExtra("tee_type") == "back"

    /**
     * The system display density is used and the product truncated: 10 dp at density 2.75 gives 27
     * px.
     */
    companion object {
        /** Pixels for a size in dp on this device's screen. */
        @JvmStatic
        fun dpToPx(dp: Int): Int = (dp * Resources.getSystem().displayMetrics.density).toInt()
    }
}
