/*
 * Builds a hole-by-hole card from intent extras and keeps five parallel string rows indexed by
 * column. These rows are labels, yards, pars, raw scores and adjusted scores, with 21 columns for
 * 18 holes or 10 for 9. The per-hole maxima come from the saved round or from ScoreMethods, and
 * only then does setupTable draw the card. After that, cell focus drives the custom keypad, a
 * separate watcher class handles edits, and recomputeScores refreshes the totals and header.
 * Posting runs postScore, then sendScore, then a callback that leads back to reviewStatus and on
 * to the round summary. A broadcast receiver and the billing client serve the GPS screen and its
 * upsell.
 */
package com.lanrivel.ui

import android.app.AlertDialog
import android.app.ProgressDialog
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.content.res.Configuration
import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.os.Bundle
import android.view.Gravity
import android.view.View
import android.widget.Button
import android.widget.EditText
import android.widget.ImageView
import android.widget.TableRow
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
import com.lanrivel.model.Score
import com.lanrivel.model.Tee
import com.lanrivel.network.GhinCallback
import com.lanrivel.network.GlxMethods
import com.lanrivel.network.ScoreMethods
import com.lanrivel.utils.GhinCustomDialogHelper
import com.lanrivel.utils.GhinSubscriptionHelper
import com.lanrivel.utils.GlxHelper
import com.lanrivel.utils.PermissionHelper
import com.galtavel.usga.GLHoleTrialType
import com.galtavel.usga.GLPlayManager
import com.galtavel.usga.GLSDKSetting
import com.alrilio.android.leaguegenius.R
import com.alrilio.android.leaguegenius.databinding.ItemGhinHbhCellPortraitBinding
import com.alrilio.android.leaguegenius.databinding.PageGhinPostScoreHbhBinding
import com.google.firebase.analytics.FirebaseAnalytics
import org.json.JSONArray
import org.json.JSONObject
import java.io.File
import java.text.SimpleDateFormat
import java.util.Locale

/**
 * This tag is returned by getServiceClientTag.
 */
private const val SERVICE_CLIENT_TAG = "ghin_post_score_hbh_page"
private const val TITLE = "Hole By Hole"

/**
 * Hole-by-hole score entry without stats, opened from the round setup (new round) and from the
 * saved rounds (finish_round, with the scores typed so far). Each hole's gross score is typed on
 * the keypad; the adjusted score is the gross capped at the hole's maximum score from the server.
 * Rows are laid out as the round setup prepared them: holes 1-9, Out, holes 10-18, In, Total
 * (or one side and its total for 9 holes). Every edit saves the round for later; Post sends the
 * card hole by hole and moves on to the round summary.
 */
class GhinPostScoreHbhActivity : GhinActivity(), PurchasesUpdatedListener {

    /**
     * The binding is inflated on first use, which is setContentView in onCreate.
     */
    private val binding by lazy { PageGhinPostScoreHbhBinding.inflate(layoutInflater) }

    var mProgressDialog: ProgressDialog? = null
    var postScoreBtn: Button? = null
    var postScoreLabelBtn: TextView? = null
    /** The adjusted score cells, one per column of the card. */
    var escScores: ArrayList<View>? = null
    /**
     * Raw score cells are held in column order, including the disabled Out, In and Total cells, so
     * an index here is a column of row0.
     */
    private val scoreCells = ArrayList<EditText>()

    /**
     * row0 holds the column labels, row1 yards, row2 pars, row3 raw scores and row4 adjusted
     * scores, all indexed by the same columns.
     */
    lateinit var row0: Array<String>
    lateinit var row1: Array<String>
    lateinit var row2: Array<String>
    lateinit var row3: Array<String>
    lateinit var row4: Array<String>
    private lateinit var strokeIndexRow: Array<String>
    /**
     * The maximum score for each hole is indexed by hole, not column (see maxIndex), and it must
     * be filled before setupTable runs.
     */
    var maxScores = IntArray(0)
    /**
     * This is the column of the cell in focus, not a hole number.
     */
    var currentIndex = 0
    var is9Hole = false

    private lateinit var tee: Tee
    private lateinit var course: Course
    private var currentEditText: EditText? = null
    /**
     * The trial flag starts from the intent, can be replaced by a TRIAL_USED broadcast, and is
     * passed on to the saved round and the round summary.
     */
    private var trialUsed: String? = null
    /**
     * The GPS round id starts from the intent, is replaced on NEW_GAME_ROUND and is saved with the
     * round.
     */
    private var roundIdGlx = 0L
    private var billingClient: BillingClient? = null
    private var firebaseAnalytics: FirebaseAnalytics? = null

    /**
     * The receiver is registered in onStart and removed in onStop, so GPS broadcasts reach only a
     * started screen.
     */
    private val glxReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent) {
            // Any action not listed is only sent to Firebase analytics.
            when (intent.action) {
                GlxHelper.HOLE, GlxHelper.LAUNCH -> focusHole(intent.getIntExtra("holeNumber", 1))
                GlxHelper.ENHANCE -> showEnhancedOverlay()
                GlxHelper.ERROR -> GlxHelper.computeErrorMessage(intent, this@GhinPostScoreHbhActivity, binding.root)
                GlxHelper.TRIAL_USED -> trialUsed =
                    if (intent.getIntExtra("holeType", 0) == GLHoleTrialType.HOLE_TRIAL_18.type) "trialHole18" else "trialHole9"
                GlxHelper.NEW_GAME_ROUND -> roundIdGlx = intent.getLongExtra("roundId", 0L)
                else -> GlxHelper.sendAnalyticsToFirebase(context, firebaseAnalytics, intent.action!!, "Post_Score_Hbh")
            }
        }
    }

    override fun getServiceClientTag() = SERVICE_CLIENT_TAG

    /**
     * The serializable extras are cast unchecked to Array<String>.
     */
    @Suppress("UNCHECKED_CAST")
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)
        supportActionBar?.hide()
        firebaseAnalytics = FirebaseAnalytics.getInstance(this)

        // Both extras are required, and onCreate throws if either is missing.
        tee = intent.getParcelableExtra("current_tee")!!
        course = intent.getParcelableExtra("current_course")!!
        // Any value other than "9", including a missing one, is treated as 18 holes.
        is9Hole = intent.getStringExtra("numberOfHoles") == "9"
        trialUsed = intent.getStringExtra("trial_used")
        roundIdGlx = intent.getLongExtra("round_id_glx", 0L)
        row1 = intent.getSerializableExtra("yards") as Array<String>
        row2 = intent.getSerializableExtra("pars") as Array<String>
        strokeIndexRow = intent.getSerializableExtra("allocations") as Array<String>
        // Column 9 is always the side total, labelled Out or In. For a back-nine round the labels
        // read 10 to 18 even though the columns are 0 to 8.
        row0 = if (!is9Hole) arrayOf("1", "2", "3", "4", "5", "6", "7", "8", "9", "Out", "10", "11", "12", "13", "14", "15", "16", "17", "18", "In", "Total")
        else if (isBackNine()) arrayOf("10", "11", "12", "13", "14", "15", "16", "17", "18", "In")
        else arrayOf("1", "2", "3", "4", "5", "6", "7", "8", "9", "Out")
        // A finished round brings back the scores typed so far, laid out like the other rows.
        row3 = (intent.getSerializableExtra("scores") as Array<String>?)?.copyOf() ?: Array(row0.size) { "" }
        // Adjusted scores start empty and are filled from row3 in setupTable.
        row4 = Array(row0.size) { "" }
        // currentHole is a 0-based hole that displayIndex turns into a column; for example, hole 9
        // (the tenth) becomes column 10, skipping Out.
        currentIndex = displayIndex(intent.getIntExtra("currentHole", 0))

        setupViews()
        // The progress dialog stays up until onMaxScoresLoaded runs; on failure it is handed to
        // the error dialog helper.
        mProgressDialog = ProgressDialog.show(this, null, getString(R.string.ghin_home_screen_loading), true, false)
        val savedMaxScores = intent.getStringExtra("max_number_of_strokes")
        if (!savedMaxScores.isNullOrEmpty()) {
            // A saved round carries the maxima as comma-separated integers, so the server call is
            // skipped. A non-number entry throws NumberFormatException.
            maxScores = savedMaxScores.split(",").map { it.trim().toInt() }.toIntArray()
            onMaxScoresLoaded()
        } else {
            // Otherwise the maxima are fetched for this tee, side and play date, and no table is
            // built if the call fails.
            ScoreMethods.getMaximumHoleScores(mGhinNumber, tee.crpTeeId, teeSetSide(), intent.getStringExtra("date_played"), object : GhinCallback {
                override fun onSuccess(result: Any) {
                    maxScores = result as IntArray
                    onMaxScoresLoaded()
                }

                override fun onFailure(error: String) {
                    GhinCustomDialogHelper.showErrorDialogAndBack(this@GhinPostScoreHbhActivity, error, mProgressDialog)
                }
            })
        }
    }

    /**
     * The table needs maxScores, so it is built only here. GPS starts only when the glx extra is
     * set, not when with_gps alone is set.
     */
    private fun onMaxScoresLoaded() {
        GhinCustomDialogHelper.dismissProgressDialog(mProgressDialog)
        setupTable()
        if (intent.getBooleanExtra("glx", false)) startGps()
    }

    private fun setupViews() {
        binding.header.setBackgroundColor(brandColor)
        binding.pageTitle.text = TITLE
        binding.pageTitle.contentDescription = "$TITLE screen"
        binding.pageTitle.typeface = nationalRegular
        binding.hbhHeader.totalEscScoreTxt.text = "Total Adj. Score"
        binding.hbhHeader.toParTxt.text = "To Par"
        binding.hbhHeader.info.setOnClickListener {
            AlertDialog.Builder(this).setMessage(R.string.total_adj_score_info_popup_description).setPositiveButton("OK", null).show()
        }
        // The rotate control, the numerical keyboard and the enhanced overlay start hidden; input
        // uses binding.keyboard instead.
        binding.hbhHeader.rotate.visibility = View.GONE
        binding.numericalKeyboard.root.visibility = View.GONE
        binding.enhancedOverlay.visibility = View.GONE

        postScoreBtn = binding.postScoreBtn
        postScoreBtn!!.text = getString(R.string.post_score_btn)
        postScoreBtn!!.setBackgroundColor(brandColor)
        postScoreBtn!!.setTextColor(Color.WHITE)
        postScoreBtn!!.setOnClickListener { postScore() }
        // Shown while exactly one whole side of an 18-hole card is filled: that side is then
        // posted as a 9-hole score.
        postScoreLabelBtn = TextView(this).apply {
            text = getString(R.string.post_score_label_button)
            setTextColor(brandColor)
            visibility = View.INVISIBLE
            setOnClickListener { postScore() }
        }
        // The label button starts invisible, and recomputeScores toggles it.
        binding.bottomActions.addView(postScoreLabelBtn)

        binding.saveRound.text = getString(R.string.stop_and_finish_later)
        binding.saveRound.setTextColor(brandColor)
        // Saving with autoSave false writes the round and then leaves for the home screen.
        binding.saveRound.setOnClickListener { saveRound(savedRoundFile(), false) }

        // Either extra shows the GPS entry, and saveRound and sendScore read the same pair.
        val withGps = intent.getBooleanExtra("glx", false) || intent.getBooleanExtra("with_gps", false)
        binding.gpsLayout.visibility = if (withGps) View.VISIBLE else View.GONE
        binding.gpsTxt.visibility = binding.gpsLayout.visibility
        binding.gpsTxt.setOnClickListener {
            mProgressDialog = ProgressDialog.show(this, null, getString(R.string.ghin_home_screen_loading), true, false)
            GlxHelper.isGlxOn(this, mProgressDialog!!, GhinPostScoreHbhActivityLocationPermissionCallback(this))
        }
        setupKeyboard()
    }

    /** The keypad types into the score cell in focus: 1 to 9, or 10 to 19 after a leading 1. */
    private fun setupKeyboard() {
        val keyboard = binding.keyboard.root
        val digits = intArrayOf(R.id.btn_0, R.id.btn_1, R.id.btn_2, R.id.btn_3, R.id.btn_4, R.id.btn_5, R.id.btn_6, R.id.btn_7, R.id.btn_8, R.id.btn_9)
        for ((digit, id) in digits.withIndex()) {
            keyboard.findViewById<Button>(id).setOnClickListener {
                // With no cell in focus, digit keys do nothing.
                val cell = currentEditText ?: return@setOnClickListener
                val score = cell.text.toString()
                // A 0 cannot start a score, and a cell already holding two digits, or one digit
                // other than 1, ignores further digits. For example, "4" followed by 6 stays "4",
                // so C must clear it first.
                if ((digit != 0 && score.isEmpty()) || score == "1") cell.setText(score + digit)
            }
        }
        // Clearing goes through setText, so the cell's text watcher sees it like any other edit.
        keyboard.findViewById<View>(R.id.btn_c).setOnClickListener { currentEditText?.setText("") }
        keyboard.findViewById<View>(R.id.done).setOnClickListener {
            currentEditText?.clearFocus()
            keyboard.visibility = View.GONE
        }
        keyboard.visibility = View.GONE
    }

    /**
     * The whole card is rebuilt from the row arrays, so this can run again. escScores and
     * scoreCells are reset so their indexes keep matching columns.
     */
    private fun setupTable() {
        val orientation = resources.configuration.orientation
        binding.table.removeAllViews()
        escScores = ArrayList()
        scoreCells.clear()
        addTextRow("Hole", row0)
        addTextRow("Yards", row1)
        addTextRow("Par", row2)
        addTextRow("Stroke Index", strokeIndexRow)
        val scoreRow = newRow("Score")
        val escRow = newRow("Adj. Score")
        for (i in row0.indices) {
            val cell = ItemGhinHbhCellPortraitBinding.inflate(layoutInflater, scoreRow, false)
            val esc = ItemGhinHbhCellPortraitBinding.inflate(layoutInflater, escRow, false)
            scoreRow.addView(cell.root)
            escRow.addView(esc.root)
            escScores!!.add(esc.root)
            scoreCells.add(cell.value)
            // Adjusted cells are never editable; they only show row4.
            esc.value.isEnabled = false
            cell.border1.visibility = View.GONE
            cell.border2.visibility = View.GONE
            esc.border1.visibility = View.INVISIBLE
            esc.border2.visibility = View.INVISIBLE
            // The text is set before the watcher is attached, so loading saved scores does not
            // fire it.
            cell.value.setText(row3[i])
            // The Out, In and Total columns get their text but stay disabled, with no adjusted
            // value or marks.
            if (i !in holeIndices()) {
                cell.value.isEnabled = false
                continue
            }
            if (row3[i].isNotEmpty()) {
                // Example: a raw 9 on a hole with maximum 7 gives "7", while a raw 5 stays "5".
                // maxIndex maps column 12 to hole 11.
                row4[i] = minOf(row3[i].toInt(), maxScores[maxIndex(i)]).toString()
                esc.value.setText(row4[i])
                // Raw and adjusted scores are marked separately. For example, par 3 with raw 6 and
                // maximum 4 shows two squares on the raw cell and one on the adjusted cell.
                computeSymbol(row2[i].toDouble(), row3[i].toDouble(), orientation, cell.border1, cell.border2)
                computeSymbol(row2[i].toDouble(), row4[i].toDouble(), orientation, esc.border1, esc.border2)
            }
            // The system keyboard is suppressed so that only the keypad types into the cell.
            cell.value.showSoftInputOnFocus = false
            cell.value.contentDescription = "Score for hole ${row0[i]}"
            cell.value.setOnFocusChangeListener { _, hasFocus ->
                if (hasFocus) {
                    // Focus sets both the column used by the watcher and
                    // focusOnFirstEmptyEditText, and the cell the keypad types into.
                    currentIndex = i
                    currentEditText = cell.value
                    binding.keyboard.root.visibility = View.VISIBLE
                }
            }
            // Each hole cell gets its own watcher, which is given the column index, the cell and
            // that cell's borders.
            cell.value.addTextChangedListener(GhinPostScoreHbhActivityCreateRowWatcher(this, orientation, cell.border1, cell.border2, i, cell.value))
        }
        // Marks were just drawn above, so only the totals and header are refreshed here.
        recomputeScores(false)
        // Refocusing fires the focus listener, which reopens the keypad on the remembered hole.
        if (currentIndex in holeIndices()) scoreCells[currentIndex].requestFocus()
    }

    /**
     * The label cell is added first, so value cells start one position right of it in the
     * TableRow.
     */
    private fun newRow(label: String): TableRow {
        val row = TableRow(this)
        row.addView(TextView(this).apply {
            text = label
            typeface = nationalMedium
            setPadding(8, 8, 16, 8)
        })
        binding.table.addView(row)
        return row
    }

    private fun addTextRow(label: String, values: Array<String>) {
        val row = newRow(label)
        for (value in values) {
            row.addView(TextView(this).apply {
                text = value
                gravity = Gravity.CENTER
                setPadding(8, 8, 8, 8)
            })
        }
    }

    /** Holds the Out, In and Total columns, the header figures and the 9-hole label in step. */
    fun recomputeScores(redrawSymbols: Boolean) {
        // Raw and adjusted rows are summed alike, and a sum of 0 is shown as blank. Example for 18
        // holes: a front total of 40 and a back total of 38 set columns 9, 19 and 20 to 40, 38 and
        // 78.
        for (row in listOf(row3, row4)) {
            val out = sumOf(row, 0..8)
            row[9] = if (out == 0) "" else out.toString()
            if (!is9Hole) {
                val back = sumOf(row, 10..18)
                row[19] = if (back == 0) "" else back.toString()
                row[20] = if (out + back == 0) "" else (out + back).toString()
            }
        }
        val totals = if (is9Hole) listOf(9) else listOf(9, 19, 20)
        for (i in totals) {
            // Total cells have no watcher attached, so setting them here triggers no further
            // recompute.
            scoreCells[i].setText(row3[i])
            escScores!![i].findViewById<EditText>(R.id.value).setText(row4[i])
        }
        if (redrawSymbols) {
            val orientation = resources.configuration.orientation
            // Only the adjusted marks are redrawn, and only for holes with a value.
            for (i in holeIndices().filter { row4[it].isNotEmpty() }) {
                val esc = escScores!![i]
                computeSymbol(row2[i].toDouble(), row4[i].toDouble(), orientation, esc.findViewById(R.id.border1), esc.findViewById(R.id.border2))
            }
        }
        val played = holeIndices().filter { row4[it].isNotEmpty() }
        val totalAdj = played.sumOf { row4[it].toInt() }
        // Example: adjusted 5, 4 and 6 on pars 4, 4 and 5 give a total of 15 and +2. Untyped holes
        // are left out of both sums.
        val toPar = totalAdj - played.sumOf { row2[it].toInt() }
        binding.hbhHeader.totalEscScoreValue.text = if (played.isEmpty()) "-" else totalAdj.toString()
        // No played hole shows "-", and an even score shows "E".
        binding.hbhHeader.toParValue.text = if (played.isEmpty()) "-" else if (toPar == 0) "E" else if (toPar > 0) "+$toPar" else toPar.toString()
        postScoreLabelBtn?.visibility = if (showPost9HoleButton()) View.VISIBLE else View.INVISIBLE
    }

    /** True when an 18-hole card holds exactly one whole side, which can then be posted as 9 holes. */
    fun showPost9HoleButton(): Boolean {
        if (is9Hole) return false
        val filled = holeIndices().filter { row3[it].isNotEmpty() }
        // Both lists are in ascending column order, so equality checks for exactly one whole side.
        // For example, holes 1 to 9 filled gives true, but adding any back hole gives false.
        return filled == (0..8).toList() || filled == (10..18).toList()
    }

    /**
     * After a hole is typed, the next empty hole takes the focus (after the last hole, the first
     * empty one); with every hole filled the keypad closes.
     */
    fun focusOnFirstEmptyEditText(isLastHole: Boolean, value: EditText) {
        val empty = holeIndices().filter { row3[it].isEmpty() }
        // Example: with empty columns 2 and 6 and focus on 4, column 6 is next; with focus on 7,
        // the search wraps to 2. The last hole always jumps to the first empty one.
        val next = if (isLastHole) empty.firstOrNull() else empty.firstOrNull { it > currentIndex } ?: empty.firstOrNull()
        if (next == null) {
            value.clearFocus()
            // Dropping the cell reference stops the keypad from typing into the cell it just left.
            currentEditText = null
            binding.keyboard.root.visibility = View.GONE
        } else {
            scoreCells[next].requestFocus()
        }
    }

    /**
     * Keeps the round in the golfer's "saved_round<number>" preferences, in the form the saved
     * rounds screens read back. A card with no score left is not kept. Unless it is the save that
     * follows each edit, the golfer then goes home to finish later.
     */
    fun saveRound(file: File, autoSave: Boolean) {
        val holes = holeIndices()
        // An empty card deletes the preferences file directly rather than clearing its keys.
        if (holes.all { row3[it].isEmpty() }) {
            if (file.exists()) file.delete()
        } else {
            val scores = JSONArray()
            // Only hole columns are written, in column order and without the totals; unplayed
            // holes are kept as empty strings.
            for (i in holes) scores.put(JSONObject().put("HoleScoreRaw", row3[i]))
            val datePlayed = intent.getStringExtra("date_played")
            // date_played must be present and in yyyy-MM-dd form, or this throws before anything
            // is saved.
            val date = SimpleDateFormat("yyyy-MM-dd", Locale.getDefault()).parse(datePlayed!!)!!
            // The next hole is the first empty one, or the last hole when all are filled. For
            // example, first empty column 12 gives hole_number "11".
            val nextHole = holes.firstOrNull { row3[it].isEmpty() } ?: holes.last()
            // commit writes synchronously, so the file exists before the screen leaves. The saved
            // maxima let onCreate skip the server call on reopening.
            getSharedPreferences("saved_round$mGhinNumber", Context.MODE_PRIVATE).edit()
                .putString("type", "hbh")
                .putString("facility_name", course.facilityName)
                .putString("course_name", course.courseName)
                .putString("course_id", course.courseId)
                .putString("tee_id", tee.crpTeeId)
                .putString("tee_name", tee.teeName)
                .putString("tee_type", intent.getStringExtra("tee_type") ?: "")
                .putString("hole_number", holeOf(nextHole).toString())
                .putString("day_of_week", SimpleDateFormat("EEEE", Locale.getDefault()).format(date))
                .putString("month", SimpleDateFormat("MMMM", Locale.getDefault()).format(date))
                .putInt("day_of_month", SimpleDateFormat("d", Locale.getDefault()).format(date).toInt())
                .putString("current_date", intent.getStringExtra("current_date"))
                .putString("is9Hole", if (is9Hole) "9" else "18")
                .putString("numberOfHoles", if (is9Hole) "9" else "18")
                .putString("ch", intent.getStringExtra("ch"))
                .putString("date_played", datePlayed)
                .putString("score_type", intent.getStringExtra("score_type"))
                .putString("max_number_of_strokes", maxScores.joinToString(","))
                .putBoolean("with_gps", intent.getBooleanExtra("glx", false) || intent.getBooleanExtra("with_gps", false))
                .putString("trial_used", trialUsed)
                .putLong("round_id_glx", roundIdGlx)
                .putString("scores", scores.toString())
                .commit()
        }
        // An autosave leaves the golfer on the card.
        if (!autoSave) {
            startGhinActivity(Intent(this, GhinHomePageRedesignActivity::class.java))
            finish()
        }
    }

    /**
     * Fewer than 9 holes cannot be posted. One whole side of an 18-hole card goes as a 9-hole
     * score; 10 to 17 holes go as an 18-hole score with the others unplayed, once the golfer agrees
     * to the scaling (a golfer without a handicap index cannot post those).
     */
    private fun postScore() {
        val scored = holeIndices().filter { row3[it].isNotEmpty() }
        // Only hole columns count, so a round with fewer than 9 typed holes is stopped before
        // anything is sent.
        if (scored.size < 9) {
            AlertDialog.Builder(this).setMessage(R.string.post_score_minimum_9_holes_warning).setPositiveButton("OK", null).show()
            return
        }
        // Exactly 9 holes on an 18-hole card skip this prompt. If they are not one whole side,
        // sendScore posts all 18 with the rest marked unplayed.
        if (!is9Hole && scored.size in 10..17) {
            if (mCurrentGolfer.hiDisplay == "NH") {
                AlertDialog.Builder(this).setMessage(R.string.post_score_nh_message).setPositiveButton("OK", null).show()
                return
            }
            AlertDialog.Builder(this)
                .setMessage(if (mCurrentGolfer.isTrial) R.string.post_score_scaling_message_trials else R.string.post_score_scaling_message)
                .setNegativeButton("Cancel", null)
                .setPositiveButton("Post Anyway") { _, _ -> sendScore() }
                .show()
            return
        }
        sendScore()
    }

    private fun sendScore() {
        // The button stays disabled to block a second post until reviewStatus re-enables it on
        // Cancel or Incomplete.
        postScoreBtn!!.isEnabled = false
        mProgressDialog = ProgressDialog.show(this, null, getString(R.string.ghin_home_screen_loading), true, false)
        val oneSide = showPost9HoleButton()
        // One whole side sends only its 9 holes; otherwise every hole column is sent, empty ones
        // included.
        val holes = if (oneSide) holeIndices().filter { row3[it].isNotEmpty() } else holeIndices()
        val holeDetails = JSONArray()
        for (i in holes) {
            // Example: column 12 on 18 holes gives hole 12, and column 3 on a back-nine round
            // gives 3 + 1 + 9 = 13.
            val hole = JSONObject().put("hole_number", holeOf(i) + 1 + if (isBackNine()) 9 else 0)
            // An empty hole is sent as unplayed with a raw score of "0".
            if (row3[i].isEmpty()) hole.put("x_hole", true).put("raw_score", "0") else hole.put("raw_score", row3[i])
            holeDetails.put(hole)
        }
        // For a single side, tee_set_side comes from its first column: column 0 gives F9 and
        // column 10 gives B9.
        val body = JSONObject()
            .put("is_manual", "false")
            .put("golfer_id", mGhinNumber)
            .put("gender", mCurrentGolfer.gender)
            .put("course_id", course.courseId)
            .put("played_at", intent.getStringExtra("date_played"))
            .put("tee_set_id", tee.crpTeeId)
            .put("with_gps", intent.getBooleanExtra("glx", false) || intent.getBooleanExtra("with_gps", false))
            .put("score_type", intent.getStringExtra("score_type"))
            .put("number_of_holes", if (oneSide) "9" else intent.getStringExtra("numberOfHoles"))
            .put("tee_set_side", if (oneSide) (if (holes.first() == 0) "F9" else "B9") else teeSetSide())
            .put("hole_details", holeDetails)
        // The post result goes to a callback that is given the saved-round file and this activity.
        ScoreMethods.postScoreHBH(body, GhinPostScoreHbhActivityPostScoresCallback(savedRoundFile(), this))
    }

    /**
     * A score under review is posted only once the golfer confirms it; an incomplete one only shows
     * the server's message.
     */
    fun reviewStatus(score: Score) {
        // The progress dialog from sendScore is closed before any follow-up dialog.
        GhinCustomDialogHelper.dismissProgressDialog(mProgressDialog)
        when (score.status) {
            "UnderReview" -> AlertDialog.Builder(this)
                .setMessage(score.validationMessageDisplay)
                .setNegativeButton("Cancel") { _, _ -> postScoreBtn!!.isEnabled = true }
                .setPositiveButton("Post Anyway") { _, _ ->
                    ScoreMethods.confirmScoreUpdate(score.id, mGhinNumber, GhinPostScoreHbhActivityReviewStatusCallback(this))
                }.show()
            "Incomplete" -> {
                postScoreBtn!!.isEnabled = true
                AlertDialog.Builder(this).setMessage(score.validationMessageDisplay).setPositiveButton("OK", null).show()
            }
            else -> goToRoundSummary(score)
        }
    }

    /**
     * The screen finishes after starting the summary, so Back does not return to a posted card.
     */
    fun goToRoundSummary(score: Score) {
        val intent = Intent(this, GhinPageRoundSummaryActivity::class.java)
        intent.putExtra("course", course)
        intent.putExtra("score", score)
        intent.putExtra("trial_used", trialUsed)
        intent.putExtra("click_source", "hbh_without_stats")
        startGhinActivity(intent)
        finish()
    }

    /** The upsell the GPS screen's enhance button asks for, laid over the card. */
    private fun showEnhancedOverlay() {
        val overlay = binding.enhancedOverlay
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
                GlxMethods.toggleGpsFreeTrial(mGhinNumber, GhinPostScoreHbhActivityEnhancedOverlayCallback(this))
            }
        } else {
            trialButton.setOnClickListener { hideEnhancedOverlay() }
        }
    }

    fun hideEnhancedOverlay() {
        binding.enhancedOverlay.removeAllViews()
        binding.enhancedOverlay.visibility = View.GONE
    }

    private fun subscribe() {
        // The client is built once and reused; this activity is its listener, so purchases arrive
        // in onPurchasesUpdated.
        val client = billingClient ?: BillingClient.newBuilder(this).enablePendingPurchases().setListener(this).build()
        billingClient = client
        if (client.isReady) {
            initiatePurchase()
        } else {
            client.startConnection(object : BillingClientStateListener {
                override fun onBillingSetupFinished(billingResult: BillingResult) {
                    // A failed setup or a disconnect ends the attempt silently.
                    if (billingResult.responseCode == BillingClient.BillingResponseCode.OK) initiatePurchase()
                }

                override fun onBillingServiceDisconnected() {}
            })
        }
    }

    private fun initiatePurchase() {
        // The subscription product is queried first, and the billing flow is launched with the
        // first detail returned; an empty result does nothing.
        val params = SkuDetailsParams.newBuilder().setSkusList(listOf(GLX_SUBSCRIPTION_PRODUCT_ID)).setType(BillingClient.SkuType.SUBS)
        billingClient!!.querySkuDetailsAsync(params.build()) { billingResult, skuDetailsList ->
            if (billingResult.responseCode == BillingClient.BillingResponseCode.OK && !skuDetailsList.isNullOrEmpty()) {
                billingClient!!.launchBillingFlow(this, BillingFlowParams.newBuilder().setSkuDetails(skuDetailsList[0]).build())
            }
        }
    }

    /** A bought subscription is acknowledged, kept and sent to the server, which then rechecks it. */
    override fun onPurchasesUpdated(billingResult: BillingResult, purchases: MutableList<Purchase>?) {
        if (billingResult.responseCode != BillingClient.BillingResponseCode.OK || purchases == null) return
        for (purchase in purchases) {
            // Only the first product id is checked. Pending or already acknowledged purchases are
            // skipped, so each purchase is acknowledged once.
            if (purchase.skus[0] != GLX_SUBSCRIPTION_PRODUCT_ID || purchase.purchaseState != Purchase.PurchaseState.PURCHASED || purchase.isAcknowledged) continue
            val params = AcknowledgePurchaseParams.newBuilder().setPurchaseToken(purchase.purchaseToken).build()
            billingClient!!.acknowledgePurchase(params) {
                if (it.responseCode == BillingClient.BillingResponseCode.OK) {
                    GhinSubscriptionHelper.savePurchase(purchase.purchaseToken, applicationContext)
                    GlxMethods.sendSubscriptionReceipt(mGhinNumber, purchase.purchaseToken, GLX_SUBSCRIPTION_PRODUCT_ID,
                        GhinPostScoreHbhActivityPurchaseCallback(this))
                }
            }
        }
    }

    /** Opens the GPS play screen on the hole in focus. */
    private fun startGps() {
        // The SDK key is applied once per isGlxInitialized flag, and the play manager is reused
        // once created.
        if (!isGlxInitialized) {
            GLSDKSetting.initializeWithKey(this, GLX_API_KEY)
            isGlxInitialized = true
        }
        if (gLPlayManager == null) gLPlayManager = GLPlayManager(this, subscription?.isActive == true, GLX_AMOUNT, mGhinNumber)
        // The GPS screen gets a 0-based hole, converted from the focused column.
        GlxHelper.prepareCurrentHoleGpsScreen(intent, gLPlayManager, holeOf(currentIndex), is9Hole, isGameInProgress)
    }

    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<out String>, grantResults: IntArray) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        // Only request code 1 is handled. A denial opens the settings prompt the first time only,
        // guarded by permissionPopupDisplayedPostScore.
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
        // RECEIVER_NOT_EXPORTED keeps other apps from delivering these actions.
        ContextCompat.registerReceiver(this, glxReceiver, GlxHelper.getBroadcastActions(), ContextCompat.RECEIVER_NOT_EXPORTED)
    }

    override fun onStop() {
        unregisterReceiver(glxReceiver)
        super.onStop()
    }

    /** A hole the GPS screen moved to (1-based course hole) takes the focus on the card. */
    private fun focusHole(holeNumber: Int) {
        // Example: hole 12 on 18 holes maps to column 12, and hole 13 on a back-nine round maps to
        // 13 - 1 - 9 = 3. A result outside the hole columns is ignored.
        val index = displayIndex(holeNumber - 1 - if (isBackNine()) 9 else 0)
        if (index in holeIndices()) scoreCells[index].requestFocus()
    }

    private fun isBackNine() = is9Hole && intent.getStringExtra("tee_type") == "back"

    private fun teeSetSide() = if (!is9Hole) "All18" else if (isBackNine()) "B9" else "F9"

    /** Columns that hold a hole (not Out, In or Total). */
    private fun holeIndices(): List<Int> = if (is9Hole) (0..8).toList() else (0..8) + (10..18)

    /** The round's 0-based hole for a column, and back. */
    private fun holeOf(index: Int) = if (index < 9) index else index - 1

    /**
     * This is the inverse of holeOf: holes 0 to 8 keep their column, and later holes shift one
     * past Out, so hole 9 goes to column 10.
     */
    private fun displayIndex(hole: Int) = if (hole < 9) hole else hole + 1

    /**
     * This is the same mapping as holeOf, used to index maxScores by hole; for example, column 10
     * maps to 9.
     */
    private fun maxIndex(index: Int) = if (index < 9) index else index - 1

    /**
     * Empty cells and columns past the row's end count as 0, so an empty range sums to 0, which
     * recomputeScores shows as blank.
     */
    private fun sumOf(row: Array<String>, range: IntRange) = range.filter { it < row.size && row[it].isNotEmpty() }.sumOf { row[it].toInt() }

    /**
     * This is where Android keeps the saved_round preferences named in saveRound, so the file can
     * be checked and deleted directly.
     */
    private fun savedRoundFile() = File("${applicationContext.applicationInfo.dataDir}/shared_prefs/saved_round$mGhinNumber.xml")

    companion object {
        /**
         * Marks a hole's score against its par: a circle for a birdie and two for an eagle or
         * better, a square for a bogey and two for a double bogey or worse, nothing for par. A score
         * of 0 (an unplayed hole) is left unmarked.
         */
        @JvmStatic
        fun computeSymbol(par: Double, score: Double, orientation: Int, border1: View, border2: View) {
            // Example: par 4 with a score of 2 (diff -2) shows two circles, a 5 shows one square,
            // and par 5 with a score of 8 shows two squares.
            val diff = score - par
            if (score == 0.0 || diff == 0.0) {
                border1.visibility = View.GONE
                border2.visibility = View.GONE
                return
            }
            val shape = if (diff < 0) GradientDrawable.OVAL else GradientDrawable.RECTANGLE
            // Landscape cells get a thinner stroke than portrait cells.
            val stroke = if (orientation == Configuration.ORIENTATION_LANDSCAPE) 2 else 3
            for (border in listOf(border1, border2)) {
                // Each border gets its own drawable, so the two can be sized independently by
                // their views.
                border.background = GradientDrawable().apply {
                    this.shape = shape
                    setStroke(stroke, Color.DKGRAY)
                }
            }
            border1.visibility = View.VISIBLE
            border2.visibility = if (diff <= -2 || diff >= 2) View.VISIBLE else View.GONE
        }
    }
}
