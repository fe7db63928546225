/*
 * Builds a game's setup and hands it to GhinPostScoreGamesActivity. onCreate reads the intent, and
 * refreshGolfersHi refreshes the indexes one golfer at a time, ending with the logged-in golfer.
 * getCourseHandicap then loads course handicaps in sequence, takes the course's tees from the
 * first answer and builds ChAdapter. Each new ChAdapter assigns missing tees and requests playing
 * handicaps. Rows for holes, starting hole, allowance and tees change the shared fields or rebuild
 * the adapter. playIntent reads those fields, whether it is reached from Start Round, from the
 * permission result or after the GPS check.
 */
package com.lanrivel.ui

import android.app.AlertDialog
import android.app.ProgressDialog
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.Color
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.BaseAdapter
import android.widget.Button
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.ListView
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.ItemTouchHelper
import androidx.recyclerview.widget.RecyclerView
import com.lanrivel.model.Course
import com.lanrivel.model.CourseHandicap
import com.lanrivel.model.Golfer
import com.lanrivel.model.GolferDto
import com.lanrivel.model.Tee
import com.lanrivel.network.GhinCallback
import com.lanrivel.network.GlxMethods
import com.lanrivel.network.GolferMethods
import com.lanrivel.utils.GhinCustomDialogHelper
import com.lanrivel.utils.GhinDateHelper
import com.lanrivel.utils.GhinGolferHelper
import com.lanrivel.utils.GhinPostScoreHelper
import com.lanrivel.utils.GlxHelper
import com.lanrivel.utils.ItemTouchHelperAdapter
import com.lanrivel.utils.ItemTouchHelperCallback
import com.lanrivel.utils.ItemTouchHelperViewHolder
import com.lanrivel.utils.MenuHelper
import com.lanrivel.utils.PermissionHelper
import com.lanrivel.utils.SegmentHelper
import com.lanrivel.utils.SWIPE_LEFT_EXCEPT_0_TYPE
import com.lanrivel.utils.TeeHelper
import com.alrilio.android.leaguegenius.R
import com.google.firebase.analytics.FirebaseAnalytics
import java.util.Calendar

private const val SERVICE_CLIENT_TAG = "ghin_match_setup_page"
private const val TITLE = "Match Setup"
private const val KEEP_SCORE_FOR_GROUP = "Keep Score for Group"

/**
 * Setting up a game with other golfers, opened from Find Players and Add Golfer (match_setup)
 * with the course, the game ("match_type"), the number of holes and the golfers picked. As in
 * the handicap calculator, each golfer gets a tee and the list shows their Handicap Index, Course
 * Handicap, Playing Handicap and shots off; here the starting hole and, for net match play, the
 * handicap allowance are set too. The first half of the golfers (the logged-in golfer first)
 * play as team 1 against the others; a group keeps one team. Start Round (or Play with GPS)
 * opens the game's score entry, GhinPostScoreGamesActivity.
 */
class GhinMatchSetupActivity : GhinActivity() {

    var firebaseAnalytics: FirebaseAnalytics? = null
    var mProgressDialog: ProgressDialog? = null
    var course: Course? = null
    /**
     * Rows for ChAdapter, made by computeItems and rebuilt whenever the number of holes changes.
     */
    var items: ArrayList<Any?>? = null
    var list: ListView? = null
    var mAdapter: ChAdapter? = null
    /** Playing handicaps and shots off of the golfers, by GHIN number. */
    var phs: HashMap<*, *> = HashMap<String, String>()
    /**
     * Shots off by GHIN number; each row reads it, and playIntent turns it into a string-to-string
     * map.
     */
    var sos: HashMap<*, *> = HashMap<String, String>()
    /**
     * 0 means 18 holes and 1 means 9 holes throughout the page.
     */
    var selectedSegment = 0
    /**
     * Tee picked for each GHIN number, kept separately for 18 and 9 holes so that switching
     * segments back restores the earlier picks.
     */
    var selectedTees18H: HashMap<String, Tee?>? = HashMap()
    var selectedTees9H: HashMap<String, Tee?>? = HashMap()
    /**
     * Defaults for male and female golfers; they come from the intent, or else from the tees
     * matching the course's target tee.
     */
    var defaultTeeM: Tee? = null
    var defaultTeeF: Tee? = null
    /**
     * When set, the next ChAdapter init gives every golfer their gender default tee and then
     * clears the flag.
     */
    var changeTeesToLoggedInGolferTee = false
    var loggedInUserTeeChangeCounter = 0
    var nineHolesTeeType: String? = null
    /**
     * Copy of the tees assigned in ChAdapter init, by GHIN number; a swiped-away golfer is removed
     * from it as well.
     */
    val golfersTeesInfo = HashMap<String, Tee>()
    /**
     * The logged-in golfer's tee for the current segment; for 9 holes its type decides whether the
     * starting hole list covers the front or the back nine.
     */
    var currentTee: Tee? = null
    var selectedTee9: Tee? = null
    var selectedTee18: Tee? = null
    /**
     * Positions index the hole list of the starting hole dialog; startingHole18 and startingHole9
     * are the values that computeItems and playIntent use.
     */
    var startingHolePosition18 = 0
    var startingHolePosition9 = 0
    var startingHole18 = 0
    var startingHole9 = 0
    /**
     * Filled once in onCreate, from 100 down to 5.
     */
    val handicapAllowances = ArrayList<Int>()
    /**
     * Used as an index into handicapAllowances when the allowance row is drawn, so 0 shows 100%.
     */
    var currentHandicapAllowanceValue: Int? = 0
    var mSelectedCurrentHandicapAllowancePosition: Int? = 0
    /**
     * Percent sent with every playing handicap request and, for net match play only, to score
     * entry; it starts at full allowance.
     */
    var handicapAllowanceValue = 100
    /** The golfers of the game other than the logged-in one, with their index refreshed. */
    var refreshedFollowedGolfers: ArrayList<Golfer>? = null
    /**
     * True when Play with GPS began the flow; playIntent sends it as both with_gps and glx.
     */
    var startGlx = false

    private var matchType = ""
    private var golfers = ArrayList<Golfer>()
    /**
     * Both tee lists stay null until the first course handicap answer; that null is how
     * getCourseHandicap knows to fill them once.
     */
    private var tees: ArrayList<Tee>? = null
    private var tees9Hole: ArrayList<Tee>? = null
    /**
     * Each golfer's course handicaps by GHIN number, filled by getCourseHandicap and read by the
     * rows and playIntent.
     */
    private val courseHandicapsH = HashMap<String, ArrayList<CourseHandicap>>()

    override fun getServiceClientTag() = SERVICE_CLIENT_TAG

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The course handicap layouts are reused here, in a tablet or a phone version.
        setContentView(if (isTablet) R.layout.page_ghin_course_handicap_t else R.layout.page_ghin_course_handicap)
        supportActionBar?.hide()
        MenuHelper.setupMenu(this)
        firebaseAnalytics = FirebaseAnalytics.getInstance(this)

        course = intent.getParcelableExtra("course")
        // A missing game falls back to group scoring, which keeps every golfer on one team.
        matchType = intent.getStringExtra("match_type") ?: KEEP_SCORE_FOR_GROUP
        // Any value other than "9", absent included, gives the 18-hole segment.
        selectedSegment = if (intent.getStringExtra("number_of_holes") == "9") 1 else 0
        defaultTeeM = intent.getParcelableExtra("teeM")
        defaultTeeF = intent.getParcelableExtra("teeF")
        // A current_tee extra replaces the course's target tee; without it the course keeps its
        // own.
        course!!.targetTee = intent.getParcelableExtra("current_tee") ?: course!!.targetTee
        // Allowances from 100% down to 5% in steps of 5; full allowance unless changed.
        var allowance = 100
        // The loop yields twenty entries: index 0 is 100 and index 19 is 5.
        while (allowance >= 5) {
            handicapAllowances.add(allowance)
            allowance -= 5
        }

        val headerLayout = findViewById<LinearLayout>(R.id.header_layout)
        headerLayout.setBackgroundColor(brandColor)
        val headerTitle = headerLayout.findViewById<TextView>(R.id.page_title)
        headerTitle.text = TITLE
        headerTitle.contentDescription = "$TITLE screen"
        headerTitle.typeface = nationalRegular
        val gpsButton = headerLayout.findViewById<ConstraintLayout>(R.id.gps_button)
        // Stays hidden until the GPS subscription answer reaches SetupGpsButtonCallback, which is
        // given the button and its text view.
        gpsButton.visibility = View.GONE
        GlxMethods.getGpsSubscriptions(mGhinNumber, SetupGpsButtonCallback(gpsButton, headerLayout.findViewById(R.id.gps_text), this))

        list = findViewById(R.id.list)
        // The shared layout's delete controls have no use on this page.
        findViewById<View>(R.id.delete_layout).visibility = View.GONE
        findViewById<View>(R.id.delete_all).visibility = View.GONE
        // The shared layout's select_golfers button serves as Start Round.
        val startRound = findViewById<Button>(R.id.select_golfers)
        startRound.text = "Start Round"
        startRound.setBackgroundColor(brandColor)
        startRound.setTextColor(Color.WHITE)
        startRound.setOnClickListener {
            // Cleared so that a plain start never carries the GPS choice of an earlier tap.
            startGlx = false
            playIntent()
        }
        val playWithGps = findViewById<Button>(R.id.play_with_gps_btn)
        playWithGps.text = getString(R.string.play_gps_games_button)
        playWithGps.setOnClickListener {
            startGlx = true
            // Stays up during GlxHelper's check; playIntent dismisses it first thing when the flow
            // reaches it.
            mProgressDialog = ProgressDialog.show(this, null, getString(R.string.ghin_home_screen_loading), true, false)
            GlxHelper.sendAnalyticsToFirebase(this, firebaseAnalytics, GlxHelper.PLAY_WITH_GPS_BUTTON_CLICK, "Match_Setup")
            GlxHelper.isGlxOn(this, mProgressDialog!!, OnCreateLocationCallback(this))
        }

        // Stays up until every course handicap has loaded or a request fails.
        mProgressDialog = ProgressDialog.show(this, null, getString(R.string.ghin_home_screen_loading), true, false)
        // Copied into a new list so later swipe removals do not touch the list read from the
        // intent; a missing extra gives an empty list.
        refreshGolfersHi(ArrayList(intent.getParcelableArrayListExtra<Golfer>("golfers") ?: ArrayList()), 0)
    }

    /**
     * Refreshes each golfer's Handicap Index in turn (manual golfers keep theirs), then the
     * logged-in golfer's, then loads everybody's course handicaps.
     */
    fun refreshGolfersHi(followedGolfers: ArrayList<Golfer>, counter: Int) {
        // Recursion walks the list one golfer at a time. For example, with three golfers counters
        // 0, 1 and 2 each handle one golfer, and counter 3 moves on to the logged-in golfer.
        if (counter < followedGolfers.size) {
            val golfer = followedGolfers[counter]
            // Manual golfers skip the search and go straight to the next counter; others continue
            // through GhinMatchSetupActivityRefreshGolferHiCallback, which is given the counter.
            if (golfer.isManual) refreshGolfersHi(followedGolfers, counter + 1)
            else GolferMethods.searchGolfer(golfer.ghinNumber, GhinMatchSetupActivityRefreshGolferHiCallback(golfer, this, followedGolfers, counter))
            // The return keeps the logged-in golfer's refresh from starting until the counter has
            // passed the last golfer.
            return
        }
        // Kept so that a swipe can later remove a golfer from it.
        refreshedFollowedGolfers = followedGolfers
        GolferMethods.searchGolfer(mCurrentGolfer.ghinNumber, object : GhinCallback {
            override fun onSuccess(result: Any) {
                // The search answer is the index's display text.
                mCurrentGolfer.hiDisplay = result as String
                computeGolfers(followedGolfers)
                // Course handicaps start only once golfers holds the logged-in golfer first and
                // the others after.
                getCourseHandicap(0)
            }

            override fun onFailure(error: String) {
                GhinCustomDialogHelper.showErrorDialogAndBack(this@GhinMatchSetupActivity, error, mProgressDialog)
            }
        })
    }

    /** Loads the golfers' course handicaps one after the other; the list shows once all are in. */
    private fun getCourseHandicap(index: Int) {
        // golfers[index] relies on computeGolfers having run, which refreshGolfersHi ensures
        // before the first call.
        GolferMethods.getCourseHandicaps(golfers[index], course!!.courseId, object : GhinCallback {
            @Suppress("UNCHECKED_CAST")
            override fun onSuccess(result: Any) {
                // The answer holds the golfer's course handicaps at index 0 and the course's tees
                // at index 1.
                val array = result as ArrayList<Any>
                courseHandicapsH[golfers[index].ghinNumber] = array[0] as ArrayList<CourseHandicap>
                // Tees are taken from the first answer only; later golfers reuse them.
                if (tees == null) {
                    course!!.tees = array[1] as ArrayList<Tee>
                    tees = GhinGolferHelper.computeTeesByNumberOfHoles(course!!.tees, 18)
                    tees9Hole = GhinGolferHelper.computeTeesByNumberOfHoles(course!!.tees, 9)
                    // The course's tee (from the previous screens) is the default one for its gender.
                    val target = course!!.targetTee
                    if (target != null) {
                        for (tee in tees!!) {
                            if (!tee.isEq(target)) continue
                            // The elvis keeps any default from the intent, so only an absent
                            // default is filled, by the first matching tee of that gender.
                            if (isMale(tee.gender)) defaultTeeM = defaultTeeM ?: tee else defaultTeeF = defaultTeeF ?: tee
                        }
                    }
                    // A course with only 9-hole tees switches to the 9-hole segment.
                    if (tees!!.isEmpty() && tees9Hole!!.isNotEmpty()) selectedSegment = 1
                }
                // Chaining keeps the requests sequential. For example, with three golfers indexes
                // 0, 1 and 2 each answer before the next starts, and index 2 builds the list.
                if (index + 1 < golfers.size) {
                    getCourseHandicap(index + 1)
                } else {
                    GhinCustomDialogHelper.dismissProgressDialog(mProgressDialog)
                    items = computeItems(course, selectedSegment)
                    mAdapter = ChAdapter(items, this@GhinMatchSetupActivity)
                    list!!.adapter = mAdapter
                }
            }

            override fun onFailure(error: String) {
                // Any failure stops the chain, so the list never shows with only some of the
                // handicaps.
                GhinCustomDialogHelper.showErrorDialog(this@GhinMatchSetupActivity, error, mProgressDialog)
            }
        })
    }

    /** The rows of the page: course, number of holes, starting hole, allowance (net match play only), golfers. */
    fun computeItems(course: Course?, selectedSegment: Int): ArrayList<Any?> {
        val items = ArrayList<Any?>()
        items.add(course)
        items.add(selectedSegment)
        // The starting hole of the current segment.
        items.add(if (selectedSegment == 1) startingHole9 else startingHole18)
        // Only net match play adds the allowance row, so the golfers item sits at index 3 or 4;
        // getView finds it by its type, not its position.
        if (matchType == "Match Play (Net)") items.add(currentHandicapAllowanceValue)
        items.add(golfers)
        return items
    }

    /** The logged-in golfer first, then the others in the order they were picked. */
    fun computeGolfers(followedGolfers: ArrayList<Golfer>) {
        golfers = ArrayList()
        golfers.add(mCurrentGolfer)
        golfers.addAll(followedGolfers)
    }

    /**
     * Opens the score entry of the game: every golfer needs a tee. The teams, their tees (by
     * name), the hole data of the logged-in golfer's tee, the starting hole, the allowance and
     * the shots off go with it, as a saved group round brings them back.
     */
    fun playIntent() {
        // Dismissed first, because this also runs after the GPS check and the permission answer
        // with a dialog still showing.
        GhinCustomDialogHelper.dismissProgressDialog(mProgressDialog)
        val is9Hole = selectedSegment == 1
        val teesMap = if (is9Hole) selectedTees9H!! else selectedTees18H!!
        // Takes the first golfer in list order who has no tee; the alert names only that golfer.
        val withoutTee = golfers.firstOrNull { teesMap[it.ghinNumber] == null }
        if (withoutTee != null) {
            AlertDialog.Builder(this).setMessage("Please select tees for ${withoutTee.playerName}.").setPositiveButton("OK", null).show()
            return
        }
        // The check above found every golfer in teesMap, the logged-in one included, so this
        // lookup has a value.
        val myTee = teesMap[mCurrentGolfer.ghinNumber]!!
        val isFront = myTee.type == Tee.FRONT
        val startingHole = if (is9Hole) startingHole9 else startingHole18
        val group = matchType == KEEP_SCORE_FOR_GROUP
        // A group keeps everybody on one team; otherwise team 1 gets half, rounded down, and at
        // least one. For example, 5 golfers give 2 against 3, and a single golfer gives 1 against
        // an empty team 2.
        val teamSize = if (group) golfers.size else maxOf(1, golfers.size / 2)
        val golfersTees = HashMap<String, Tee>()
        // Keyed by player name rather than GHIN number, the form in which score entry receives the
        // tees.
        for (golfer in golfers) golfersTees[golfer.playerName] = teesMap[golfer.ghinNumber]!!
        val calendar = Calendar.getInstance()

        val intent = Intent(this, GhinPostScoreGamesActivity::class.java)
        intent.putExtra("current_tee", myTee)
        intent.putExtra("current_course", course)
        // The starting hole goes under three keys, and it is also the hole that score entry opens
        // on.
        intent.putExtra("currentHole", startingHole)
        intent.putExtra("startingHole", startingHole)
        intent.putExtra("starting_hole", startingHole)
        intent.putExtra("current_date", GhinDateHelper.getTotalScoreDate(calendar))
        intent.putExtra("date_played", GhinPostScoreHelper.computeDate(calendar))
        // The number of holes is sent as the text "9" or "18" under two keys.
        intent.putExtra("is9Hole", if (is9Hole) "9" else "18")
        intent.putExtra("numberOfHoles", if (is9Hole) "9" else "18")
        // The tee type is sent only for 9 holes; 18 holes sends empty text.
        intent.putExtra("tee_type", if (is9Hole) myTee.type else "")
        intent.putExtra("tee_name", myTee.teeName)
        // The logged-in golfer's course handicap for their tee and side, or null when none were
        // loaded for them.
        intent.putExtra("ch", courseHandicapsH[mCurrentGolfer.ghinNumber]?.let { courseHandicap(it, myTee, is9Hole) })
        intent.putExtra("score_type", GhinPostScoreHelper.computeScoreType(0))
        intent.putExtra("with_gps", startGlx)
        intent.putExtra("glx", startGlx)
        // Yards, pars and stroke allocations of the logged-in golfer's tee, each shaped by
        // prepareData for 9 or 18 holes and for front or back; allocations pass false as the last
        // argument where the others pass true.
        intent.putExtra("yards", GhinHbhRoundSetupActivity.prepareData(TeeHelper.getYards(myTee.holes), true, is9Hole, isFront, true))
        intent.putExtra("pars", GhinHbhRoundSetupActivity.prepareData(TeeHelper.getPars(myTee.holes), true, is9Hole, isFront, true))
        intent.putExtra("allocations", GhinHbhRoundSetupActivity.prepareData(TeeHelper.getAllocations(myTee), true, is9Hole, isFront, false))
        // Every other game sends 100, whatever allowance was picked.
        intent.putExtra("handicap_allowance", if (matchType == "Match Play (Net)") handicapAllowanceValue else 100)
        intent.putExtra("match_type", matchType)
        intent.putExtra("golfers_tees", golfersTees)
        // take and drop split golfers in the same order and at the same size that label the rows'
        // teams.
        intent.putExtra("team_1", ArrayList(golfers.take(teamSize).map { golferDto(it) }))
        intent.putExtra("team_2", ArrayList(golfers.drop(teamSize).map { golferDto(it) }))
        // sos has star-projected types, so its keys and values are made strings and copied into a
        // HashMap for the extra.
        intent.putExtra("shots_off", HashMap(sos.entries.associate { it.key.toString() to it.value.toString() }))
        startGhinActivity(intent)
    }

    /**
     * The index is the display text parsed as a number; text that does not parse falls back to
     * hiValue, while "12.4", for example, gives 12.4.
     */
    private fun golferDto(golfer: Golfer) = GolferDto(golfer.ghinNumber, golfer.gender, golfer.lastName ?: "", golfer.playerName,
        golfer.isManual, golfer.hiDisplay?.toDoubleOrNull() ?: golfer.hiValue)

    /**
     * Both the short and the long spelling count as male; anything else, null included, takes the
     * female defaults.
     */
    private fun isMale(gender: String?) = gender == "M" || gender == "Male"

    private fun courseHandicap(courseHandicaps: ArrayList<CourseHandicap>, tee: Tee, is9Hole: Boolean): String {
        // Matched by crpTeeId; no match, or a missing value below, gives "-". 18 holes use
        // all18Ch, and 9 holes use f9Ch for a front tee and b9Ch otherwise.
        val handicap = courseHandicaps.firstOrNull { it.teeId == tee.crpTeeId } ?: return "-"
        return (if (!is9Hole) handicap.all18Ch else if (tee.type == Tee.FRONT) handicap.f9Ch else handicap.b9Ch) ?: "-"
    }

    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<out String>, grantResults: IntArray) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        // Only request code 1 continues the round setup.
        if (requestCode != 1) return
        // Without the location the round is played without GPS.
        if (grantResults.isEmpty() || grantResults[0] != PackageManager.PERMISSION_GRANTED) startGlx = false
        // The round starts either way, with or without GPS.
        playIntent()
    }

    /**
     * Views of the allowance row, passed to the allowance dialog listener together with the
     * adapter.
     */
    inner class HandicapAllowanceHolder {
        var root: RelativeLayout? = null
        var handicapAllowanceValue: TextView? = null
    }

    /** A list of texts to pick one from in GhinCustomDialogHelper's dialog. */
    private inner class OptionAdapter(private val options: List<String>, private val selected: Int) : BaseAdapter() {
        override fun getCount() = options.size
        override fun getItem(position: Int) = options[position]
        override fun getItemId(position: Int) = position.toLong()
        override fun getView(position: Int, convertView: View?, parent: ViewGroup): View {
            // A new view is inflated for every call, and convertView is not reused.
            val v = LayoutInflater.from(parent.context).inflate(R.layout.item_ghin_select_option, parent, false)
            val option = v.findViewById<TextView>(R.id.option_txt)
            option.text = options[position]
            v.findViewById<TextView>(R.id.selection_txt).visibility = if (position == selected) View.VISIBLE else View.INVISIBLE
            return v
        }
    }

    /**
     * Every new ChAdapter runs init, which assigns tees and requests playing handicaps, so
     * replacing the adapter is how the page recomputes.
     */
    inner class ChAdapter(items: ArrayList<Any?>?, val ctx: Context) : BaseAdapter() {

        private val mItems: ArrayList<Any?>? = items
        private val mInflater = LayoutInflater.from(ctx)

        init {
            val is9Hole = selectedSegment == 1
            val selectedTees = if (is9Hole) selectedTees9H!! else selectedTees18H!!
            val teeList = if (is9Hole) tees9Hole else tees
            // A golfer without a tee, or every golfer after the logged-in one changed theirs, gets
            // the default tee of their gender (the first of their gender otherwise).
            for (golfer in golfers) {
                // Existing picks stay unless the flag forces every golfer back to a default.
                if (selectedTees[golfer.ghinNumber] == null || changeTeesToLoggedInGolferTee) {
                    val default = if (isMale(golfer.gender)) defaultTeeM else defaultTeeF
                    // Prefers the listed tee equal to the gender default, and for 9 holes also of
                    // the same side; otherwise the first tee of the golfer's gender.
                    val tee = teeList?.firstOrNull { default != null && it.isEq(default) && (!is9Hole || it.type == default.type) }
                        ?: GhinGolferHelper.computeTeeByGender(teeList, golfer.gender).firstOrNull()
                    if (tee != null) {
                        // The side tag is All18 for 18 holes, F9 for a front tee and B9 otherwise.
                        tee.teeSetSide = if (!is9Hole) "All18" else if (tee.type == Tee.FRONT) "F9" else "B9"
                        selectedTees[golfer.ghinNumber] = tee
                        golfersTeesInfo[golfer.ghinNumber] = tee
                    }
                }
            }
            // Reset so that the forced reassignment happens only once.
            changeTeesToLoggedInGolferTee = false
            currentTee = selectedTees[mCurrentGolfer.ghinNumber]
            if (is9Hole) selectedTee9 = currentTee else selectedTee18 = currentTee
            nineHolesTeeType = currentTee?.teeSetSide
            val withTees = HashMap<String, Tee>()
            // Only golfers who hold a tee go into the request.
            for ((ghinNumber, tee) in selectedTees) if (tee != null) withTees[ghinNumber] = tee
            // Skipped when nobody has a tee, for example when the course lists no tees for the
            // golfers' genders.
            if (withTees.isNotEmpty()) {
                // !is9Hole tells the request whether the round is 18 holes, and the score type
                // follows the game; ChAdapterRefreshCallback takes the answer.
                GolferMethods.getPlayingHandicaps(handicapAllowanceValue, !is9Hole, golfers, withTees,
                    if (matchType == "Match Play (Net)") "net_score" else "stroke_score", ChAdapterRefreshCallback(this@GhinMatchSetupActivity))
            }
        }

        override fun getCount() = mItems!!.size
        override fun getItem(i: Int) = mItems!![i]
        override fun getItemId(i: Int) = i.toLong()

        override fun getView(position: Int, convertView: View?, parent: ViewGroup): View {
            val item = mItems!![position]
            // Positions 0 to 2 are fixed; after them the golfers list is recognised by its type,
            // and any other item is the allowance.
            return when {
                position == 0 -> courseRow(item as Course, parent)
                position == 1 -> numberOfHolesRow(parent)
                position == 2 -> startingHoleRow(parent)
                item is ArrayList<*> -> golfersRow(parent)
                else -> handicapAllowanceRow(parent)
            }
        }

        private fun courseRow(course: Course, parent: ViewGroup): View {
            val v = mInflater.inflate(R.layout.item_ghin_select_course, parent, false)
            v.findViewById<TextView>(R.id.course_txt).text = "Course"
            v.findViewById<TextView>(R.id.club_name).text = course.facilityName
            val courseName = v.findViewById<TextView>(R.id.course_name)
            // The course name shows only when it is not empty and differs from the facility name.
            if (course.courseName != course.facilityName && course.courseName != "") courseName.text = course.courseName
            else courseName.visibility = View.GONE
            val exit = v.findViewById<TextView>(R.id.exit)
            exit.setText(R.string.edit_txt)
            exit.setTextColor(brandColor)
            // Edit closes this page, going back to the screen that opened it.
            exit.setOnClickListener { finish() }
            return v
        }

        private fun numberOfHolesRow(parent: ViewGroup): View {
            val v = mInflater.inflate(R.layout.item_ghin_number_of_holes, parent, false)
            val segment18 = v.findViewById<LinearLayout>(R.id.segment0)
            val segment9 = v.findViewById<LinearLayout>(R.id.segment1)
            val txt18 = v.findViewById<TextView>(R.id.txt_18)
            val txt18Holes = v.findViewById<TextView>(R.id.txt_18_holes)
            val txt9 = v.findViewById<TextView>(R.id.txt_9)
            val txt9Holes = v.findViewById<TextView>(R.id.txt_9_holes)
            if (selectedSegment == 1) {
                SegmentHelper.setActiveSegment(segment9, txt9, txt9Holes)
                SegmentHelper.setInactiveSegment(segment18, txt18, txt18Holes)
            } else {
                SegmentHelper.setActiveSegment(segment18, txt18, txt18Holes)
                SegmentHelper.setInactiveSegment(segment9, txt9, txt9Holes)
            }
            segment18.setOnClickListener { changeSegment(0) }
            segment9.setOnClickListener { changeSegment(1) }
            return v
        }

        private fun changeSegment(segment: Int) {
            // Tapping the active segment does nothing; a change rebuilds the items and a new
            // ChAdapter, whose init assigns tees for the new segment.
            if (segment == selectedSegment) return
            selectedSegment = segment
            items = computeItems(course, selectedSegment)
            mAdapter = ChAdapter(items, ctx)
            list!!.adapter = mAdapter
        }

        private fun startingHoleRow(parent: ViewGroup): View {
            val v = mInflater.inflate(R.layout.item_ghin_starting_hole_picker, parent, false)
            val holder = StartingHoleHolder()
            holder.root = v
            holder.holeNumber = v.findViewById(R.id.hole_number)
            v.findViewById<TextView>(R.id.starting_hole_txt).text = "Starting Hole"
            val is9Hole = selectedSegment == 1
            // The holes of the side played: 1-18, or the nine of the logged-in golfer's tee.
            val back = is9Hole && currentTee?.type == Tee.BACK
            val holes = IntArray(if (is9Hole) 9 else 18) { it + if (back) 9 else 0 }
            // The stored position indexes holes, and adding 1 turns the value into a hole number.
            val startingHole = holes[if (is9Hole) startingHolePosition9 else startingHolePosition18] + 1
            holder.holeNumber!!.text = "Hole $startingHole"
            holder.root!!.contentDescription = "Selected starting hole is $startingHole"
            v.setOnClickListener {
                GhinCustomDialogHelper.showDialog(this@GhinMatchSetupActivity, OptionAdapter(holes.map { "Hole ${it + 1}" },
                    if (is9Hole) startingHolePosition9 else startingHolePosition18), StartingHoleDialogListener(this@GhinMatchSetupActivity, holes, holder))
            }
            return v
        }

        private fun handicapAllowanceRow(parent: ViewGroup): View {
            val v = mInflater.inflate(R.layout.item_ghin_handicap_calculator_allowance, parent, false)
            val holder = HandicapAllowanceHolder()
            holder.root = v.findViewById(R.id.root)
            holder.handicapAllowanceValue = v.findViewById(R.id.allowance_value)
            v.findViewById<TextView>(R.id.handicap_allowance_txt).text = "Handicap Allowance"
            v.findViewById<View>(R.id.handicap_description).visibility = View.GONE
            // currentHandicapAllowanceValue is an index into handicapAllowances: 0 shows 100% and
            // 4 shows 80%.
            val allowance = "${handicapAllowances[currentHandicapAllowanceValue!!]}%"
            holder.handicapAllowanceValue!!.text = allowance
            holder.handicapAllowanceValue!!.setTextColor(brandColor)
            holder.root!!.contentDescription = "Handicap Allowance is $allowance"
            v.findViewById<View>(R.id.handicap_allowance_value_area).setOnClickListener {
                GhinCustomDialogHelper.showDialog(this@GhinMatchSetupActivity, OptionAdapter(handicapAllowances.map { "$it%" },
                    currentHandicapAllowanceValue!!), GhinMatchSetupActivityHandicapAllowanceDialogListener(this@GhinMatchSetupActivity, holder, this))
            }
            return v
        }

        private fun golfersRow(parent: ViewGroup): View {
            val v = mInflater.inflate(R.layout.item_ghin_recycler_view, parent, false)
            val recyclerView = v.findViewById<RecyclerView>(R.id.recycler)
            val golfersAdapter = GolfersAdapter()
            recyclerView.adapter = golfersAdapter
            // The touch helper lets golfers be swiped off, with the row type limiting which rows
            // it acts on.
            ItemTouchHelper(ItemTouchHelperCallback(golfersAdapter)).attachToRecyclerView(recyclerView)
            return v
        }

        inner class StartingHoleHolder {
            var root: View? = null
            var holeNumber: TextView? = null
        }

        inner class GolfersAdapter : RecyclerView.Adapter<GolfersAdapter.GolferViewHolder>(), ItemTouchHelperAdapter {

            override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) = GolferViewHolder(
                LayoutInflater.from(parent.context).inflate(if (isTablet) R.layout.item_ghin_ch_other_player_t else R.layout.item_ghin_ch_other_player, parent, false))

            override fun getItemCount() = golfers.size

            /** One type for every row: the touch helper keeps the first (the logged-in golfer) in place. */
            override fun getItemViewType(position: Int) = SWIPE_LEFT_EXCEPT_0_TYPE

            override fun onBindViewHolder(holder: GolferViewHolder, position: Int) {
                val golfer = golfers[position]
                val is9Hole = selectedSegment == 1
                val group = matchType == KEEP_SCORE_FOR_GROUP
                // The same team split as in playIntent, so the labels match the teams sent to
                // score entry.
                val teamSize = if (group) golfers.size else maxOf(1, golfers.size / 2)
                // A group shows no team label; otherwise the first teamSize rows get the first
                // team's text.
                holder.golfersTxt.text = if (group) "" else getString(if (position < teamSize) R.string.team_a_txt else R.string.team_b_txt)
                holder.name.text = golfer.playerName
                holder.hi.text = golfer.hiDisplay
                val tee = (if (is9Hole) selectedTees9H else selectedTees18H)!![golfer.ghinNumber]
                if (tee != null) {
                    // For 9 holes the tee name gains its side: Front 9 for a FRONT tee, Back 9
                    // otherwise.
                    holder.tee.text = if (is9Hole) tee.teeName + if (tee.type == Tee.FRONT) " - Front 9" else " - Back 9" else tee.teeName
                    holder.tee.contentDescription = "The selected tee is ${holder.tee.text}"
                    holder.ch.text = courseHandicapsH[golfer.ghinNumber]?.let { courseHandicap(it, tee, is9Hole) } ?: "-"
                    // phs and sos values are cast to String; a golfer missing from them shows "-".
                    holder.ph.text = phs[golfer.ghinNumber] as String? ?: "-"
                    holder.so.text = sos[golfer.ghinNumber] as String? ?: "-"
                }
                // The tees offered are those of the golfer's gender for the current segment.
                val golferTees = GhinGolferHelper.computeTeeByGender(if (is9Hole) tees9Hole else tees, golfer.gender)
                val teeClickListener = View.OnClickListener {
                    if (golferTees.isEmpty()) {
                        AlertDialog.Builder(this@GhinMatchSetupActivity).setMessage("No Tees Available").setPositiveButton("OK", null).show()
                    } else {
                        // Reset before the dialog opens, so the listener starts with nothing
                        // picked.
                        holder.selectedPosition = -1
                        // The current tee is marked by matching both tee and side; indexOfFirst
                        // gives -1 when there is none, which marks no row.
                        GhinCustomDialogHelper.showDialog(this@GhinMatchSetupActivity,
                            OptionAdapter(golferTees.map { it.teeName + if (is9Hole) (if (it.type == Tee.FRONT) " - Front 9" else " - Back 9") else "" },
                                golferTees.indexOfFirst { tee != null && it.isEq(tee) && it.type == tee.type }),
                            GhinMatchSetupActivityGolferTeeDialogListener(holder, this@GhinMatchSetupActivity, golfer, golferTees, position,
                                golfer.gender, is9Hole, this@ChAdapter))
                    }
                }
                holder.tee.setOnClickListener(teeClickListener)
                holder.dropdownArea.setOnClickListener(teeClickListener)
            }

            /** Moving golfers is not offered: their order makes the teams. */
            override fun onItemMove(fromPosition: Int, toPosition: Int) = false

            /**
             * A golfer swiped away leaves the game; the handicaps
             * are computed again for the ones left.
             */
            override fun onItemDismiss(position: Int, swipeDir: Int) {
                // The golfer leaves every store before the removal is announced, so rebinds see
                // the shorter list; refreshedFollowedGolfers was set in refreshGolfersHi before
                // any row existed.
                val golfer = golfers[position]
                refreshedFollowedGolfers!!.remove(golfer)
                golfers.removeAt(position)
                selectedTees18H!!.remove(golfer.ghinNumber)
                selectedTees9H!!.remove(golfer.ghinNumber)
                golfersTeesInfo.remove(golfer.ghinNumber)
                notifyItemRemoved(position)
                val is9Hole = selectedSegment == 1
                val withTees = HashMap<String, Tee>()
                // Handicaps are asked for again with the remaining golfers' tees of the current
                // segment, and GolfersAdapterDismissCallback takes the answer.
                for ((ghinNumber, tee) in (if (is9Hole) selectedTees9H!! else selectedTees18H!!)) if (tee != null) withTees[ghinNumber] = tee
                GolferMethods.getPlayingHandicaps(handicapAllowanceValue, !is9Hole, golfers, withTees,
                    if (matchType == "Match Play (Net)") "net_score" else "stroke_score", GolfersAdapterDismissCallback(this@GhinMatchSetupActivity, this@ChAdapter))
            }

            inner class GolferViewHolder(row: View) : RecyclerView.ViewHolder(row), ItemTouchHelperViewHolder {
                val name: TextView = row.findViewById(R.id.name)
                val dropdownArea: LinearLayout = row.findViewById(R.id.dropdown_area)
                val dropdownArrow: ImageView = row.findViewById(R.id.dropdown_arrow)
                val tee: TextView = row.findViewById(R.id.tee)
                val hi: TextView = row.findViewById(R.id.hi)
                val ch: TextView = row.findViewById(R.id.ch)
                val ph: TextView = row.findViewById(R.id.ph)
                val so: TextView = row.findViewById(R.id.so)
                val golfersTxt: TextView = row.findViewById(R.id.golfers_txt)
                /** The row picked in the tee dialog; -1 while none is. */
                var selectedPosition: Int = -1

                init {
                    name.typeface = nationalRegular
                    tee.typeface = nationalSemiBold
                    tee.setTextColor(brandColor)
                    dropdownArrow.setColorFilter(brandColor)
                }

                override fun onItemSelected() {
                    // The row turns grey while it is being dragged or swiped; onItemClear sets it
                    // back to 0, fully transparent.
                    itemView.setBackgroundColor(Color.LTGRAY)
                }

                override fun onItemClear() {
                    itemView.setBackgroundColor(0)
                }
            }
        }
    }
}
