/*
 * Runs a handicap calculator screen for one course, listing the logged-in golfer and the golfers
 * stored in the local golfer table with their chosen tees and values from GolferMethods. Startup
 * is a chain of callbacks: refreshGolfersHi updates each golfer's index display one request at a
 * time, finalizeChSetup restores tee state, and getCourseHandicap fetches each unique golfer's
 * handicaps in turn before installing ChAdapter. ChAdapter is rebuilt on every setting change; its
 * constructor fills default tees and requests phs and sos, and its last row hosts a swipeable
 * RecyclerView of golfers. State survives in static ch* fields, selected by chInstanceStored.
 */
package com.lanrivel.ui

import android.app.Activity
import android.app.AlertDialog
import android.app.ProgressDialog
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.view.WindowManager
import android.widget.Button
import android.widget.LinearLayout
import android.widget.ListView

import androidx.recyclerview.widget.ItemTouchHelper
import androidx.recyclerview.widget.RecyclerView

import com.lanrivel.model.Course
import com.lanrivel.model.CourseHandicap
import com.lanrivel.model.Golfer
import com.lanrivel.model.Tee
import com.lanrivel.network.CourseMethods
import com.lanrivel.network.GhinCallback
import com.lanrivel.network.GolferMethods
import com.lanrivel.ui.glx.GhinGlxCourseMapsGpsActivity
import com.lanrivel.utils.GhinCustomDialogHelper
import com.lanrivel.utils.GlxHelper
import com.lanrivel.utils.MenuHelper
import com.lanrivel.utils.OnStartDragListener
import com.lanrivel.utils.TeeHelper
import com.alrilio.android.leaguegenius.R
import com.google.firebase.analytics.FirebaseAnalytics
import com.tooltip.Tooltip
import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.widget.TextView
import com.lanrivel.utils.FirebaseHelper
import com.lanrivel.utils.GhinGolferHelper
import android.content.DialogInterface
import android.os.Parcelable
import android.util.Log
import com.lanrivel.provider.GhinDatabase
import com.lanrivel.utils.SegmentHelper
import com.lanrivel.utils.SWIPE_LEFT_EXCEPT_0_TYPE
import java.io.Serializable
import android.content.Context
import android.view.LayoutInflater
import android.widget.BaseAdapter
import android.graphics.Typeface
import android.view.Gravity
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.RelativeLayout
import androidx.core.view.updateLayoutParams
import com.lanrivel.utils.GhinCustomDialogListener
import com.lanrivel.utils.ItemTouchHelperAdapter
import com.lanrivel.utils.ItemTouchHelperCallback
import com.michaelflisar.lumberjack.core.L
import java.util.Collections
import android.widget.AdapterView
import java.util.ArrayList
import java.util.HashMap
import com.lanrivel.utils.ItemTouchHelperViewHolder
import com.lanrivel.model.TeeRow

/**
 * Implements OnStartDragListener so golfer rows can ask the activity to start a drag. Most screen
 * state lives in the fields below and is shared with the inner adapters, which read and write
 * those fields directly rather than receiving them as parameters.
 */
class GhinHandicapCalculatorActivity : GhinActivity(), OnStartDragListener {

    // Firebase
    private var firebaseAnalytics: FirebaseAnalytics? = null
    /**
     * Forwards the drag to mItemTouchHelper, which only exists once ChAdapter has bound its
     * golfers row; before that a drag request is dropped. Each bind of that row creates a new
     * helper, so the drag goes to the one attached to the most recently built RecyclerView.
     */
    override fun onStartDrag(viewHolder: RecyclerView.ViewHolder) {
        if (mItemTouchHelper != null) {
            mItemTouchHelper!!.startDrag(viewHolder)
        }
    }

    /**
     * Assigned in onCreate before the first request and again by the GPS button; the startup
     * chain, error dialogs and performIntent dismiss whichever dialog is current, some of them
     * inside try/catch.
     */
    private lateinit var mProgressDialog: ProgressDialog
    /**
     * The course being calculated, taken from the static chCourse or the launching Intent; every
     * handicap response in getCourseHandicap replaces its tees.
     */
    private var course: Course? = null
    /**
     * Logged-in golfer at index 0, followed golfers after it. Filled only by the success path of
     * refreshGolfersHi and rebuilt from the database by deleteGolfer; ChAdapter, the delete-all
     * dialog and deleteAll treat indexes 1 and up as the followed golfers.
     */
    private var golfers: ArrayList<Golfer>? = null
    /**
     * Backing list of the ListView, five entries from computeItems. getView only reads entry 0
     * (the Course); rows 1 to 3 read the live activity fields, and position 4 (anything past 3)
     * hosts the golfers RecyclerView.
     */
    var items: ArrayList<Any?>? = null
    /**
     * Counts deleteGolfer calls since the last reset; deleteGolfer compares it with the expected
     * batch size so playing handicaps are requested once, after the last deletion of a batch.
     */
    private var countDeletedGolfers = 0
    /**
     * Golfers marked while in delete mode; finalizeChSetup, deleteGolfer and removeGolfersToDelete
     * each replace it with a new empty list.
     */
    private var golfersToDelete: ArrayList<Golfer>? = null
    /**
     * Set of distinct ghin numbers in golfers, with empty-string values. getCourseHandicap stops
     * fetching when courseHandicapsH holds as many keys as this map.
     */
    private var uniqueGolfers: HashMap<String, String>? = null

    // tooltips
    private var hiTooltip: Tooltip? = null
    /**
     * Each tooltip field is non-null while its tooltip is shown; the info click handlers treat
     * null as not shown and toggle between showing and dismissing on that basis.
     */
    private var chTooltip: Tooltip? = null
    private var phTooltip: Tooltip? = null
    private var soTooltip: Tooltip? = null
    private var handicapAllowanceTooltip: Tooltip? = null
    /**
     * An index into handicapAllowances, not a percentage: 0 means 100%, 2 means 90%.
     * onActivityResult and the allowance dialog move it; getView, ChAdapter and deleteGolfer index
     * with it.
     */
    var currentHandicapAllowanceValue: Int? = null
    /**
     * Percentages from 100 down to 5 in steps of 5, twenty values, filled once in onCreate.
     */
    var handicapAllowances: ArrayList<Int>? = null
    /**
     * 0 marks the stroke play segment active, 1 the match play segment; with 1 and exactly four
     * entries in golfers the format sent to getPlayingHandicaps is net_score.
     */
    private var selectedFormatSegment = 0
    /**
     * Rows of the golfers RecyclerView with the logged-in golfer first, built by computeGolfers;
     * swipes and deleteAll remove entries from it directly.
     */
    private lateinit var golfersRecycler: ArrayList<Golfer>
    /**
     * Values returned by getPlayingHandicaps, keyed by ghin number. ChAdapter's constructor
     * empties both, and a bound golfer row only shows them while phs is non-empty.
     */
    lateinit var phs: HashMap<String, String>
    lateinit var sos: HashMap<String, String>
    /**
     * Default tee per gender, from the statics or Intent extras, or picked in getCourseHandicap
     * from myCourseTeeId or the course's targetTee; ChAdapter uses them for golfers without a tee.
     */
    var defaultTeeM: Tee? = null
    var defaultTeeF: Tee? = null
    private var refreshedFollowedGolfers: ArrayList<Golfer>? = null
    /**
     * 9-hole and 18-hole tee lists, recomputed from course.tees on the first handicap response and
     * sorted by descending cr.
     */
    private var tees9Hole: ArrayList<Tee>? = null
    private var tees: ArrayList<Tee>? = null
    /**
     * When true, ChAdapter's constructor also reassigns defaults to golfers that already have a
     * tee, if that tee is the course's target tee; the constructor clears it at the end of its
     * loop.
     */
    var changeTeesToLoggedInGolferTee = false
    private var deleteAll: Button? = null
    private var deleteLayout: LinearLayout? = null
    /**
     * True while a delete selection is active; the tee picker does not open while it is set.
     */
    private var deleteModeEnabled = false
    /**
     * Set by the course row's exit button just before finish(); onDestroy then clears
     * chInstanceStored instead of saving state.
     */
    private var destroyState = false
    var list: ListView? = null
    /**
     * Saved to and restored from chLoggedInUserTeeChangeCounter together with the rest of the
     * screen state.
     */
    var loggedInUserTeeChangeCounter = 0
    var mAdapter: ChAdapter? = null
    private var mItemTouchHelper: ItemTouchHelper? = null
    var mSelectedCurrentHandicapAllowancePosition = 0
    private var playWithGpsBtn: Button? = null
    private lateinit var recyclerAdapter: ChAdapter.GolfersAdapter
    private var selectGolfers: Button? = null
    /**
     * 0 for 18 holes, 1 for 9 holes; performIntent sends "18" or "9" from it. It decides which tee
     * map, tee list and handicap column the rows use.
     */
    var selectedSegment = 0
    /**
     * Tee chosen per ghin number for each hole count. Restored from statics in finalizeChSetup,
     * filled with defaults by ChAdapter, and re-keyed when manual golfers are renumbered.
     */
    var selectedTees18H: HashMap<String, Tee>? = null
    var selectedTees9H: HashMap<String, Tee>? = null
    private val TITLE = "Handicap Calculator"
    /**
     * One handicap list per ghin number from getCourseHandicaps; getCh looks up a tee's value in
     * it when a golfer row is bound.
     */
    private val courseHandicapsH = HashMap<String, ArrayList<CourseHandicap>>()

    /**
     * Sets up views, then starts the asynchronous load; the ListView gets its adapter only at the
     * end of the getCourseHandicap chain, so until then only the header and footer are visible
     * under the loading dialog.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        if (GhinActivity.isTablet) run { setContentView(R.layout.page_ghin_course_handicap_t) } else run { setContentView(R.layout.page_ghin_course_handicap) }
        window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN)
        val actionBar = supportActionBar
        actionBar!!.hide()
        hiTooltip = null
        chTooltip = null
        phTooltip = null
        soTooltip = null
        handicapAllowanceTooltip = null
        // Companion fields outlive an activity instance, so they are cleared here to drop the tees
        // chosen on a previous screen.
        currentTee = null
        selectedTee9 = null
        selectedTee18 = null
        golfers = ArrayList()
        currentHandicapAllowanceValue = 0
        selectedFormatSegment = 0
        handicapAllowances = ArrayList()
        // The loop runs while i >= 5, giving 100, 95, ... 5 (twenty entries), so index k stands
        // for 100 - 5k percent.
        var i = 100
        while (i >= 5) {
            handicapAllowances!!.add(i)
            i -= 5
        }
        phs = HashMap()
        sos = HashMap()
        list = findViewById<View>(R.id.list) as ListView
        deleteLayout = findViewById<View>(R.id.delete_layout) as LinearLayout
        playWithGpsBtn = findViewById<View>(R.id.play_with_gps_btn) as Button
        playWithGpsBtn!!.setText(getString(R.string.play_gps_games_button))
        playWithGpsBtn!!.setLetterSpacing(0.1f)
        playWithGpsBtn!!.setTypeface(GhinActivity.nationalBold)
        setupHeader()
        MenuHelper.setupMenu(this)
        // With chInstanceStored the course comes from chCourse saved by onSaveInstanceState or
        // onDestroy; otherwise from the "course" Parcelable extra.
        course = if (GhinActivity.chInstanceStored) GhinActivity.chCourse else getIntent().getParcelableExtra("course")
        // Must run before the deleteAll visibility check below, because it is what assigns
        // deleteAll.
        setupFooterButtons(course)
        // Non-cancelable loading dialog; it stays up until every unique golfer has handicaps or an
        // error dialog is shown with it.
        mProgressDialog = ProgressDialog.show(this, null, "Loading...", true, false)
        // Read once from the golfer table; deleteAll is hidden when there are no followed golfers.
        val followedGolfers = followedGolfers
        if (followedGolfers.size == 0) {
            deleteAll!!.visibility = View.GONE
        } else {
            deleteAll!!.visibility = View.VISIBLE
        }
        // Starts the per-golfer refresh at index 0; refreshGolfersHi recurses until it has passed
        // every followed golfer.
        refreshGolfersHi(followedGolfers, 0)
        val activity: Activity = this
        // firebaseAnalytics is set in onResume, which runs before the user can tap. The loading
        // dialog is handed to GlxHelper.isGlxOn, and only its success continues to
        // playWithGpsIntent.
        playWithGpsBtn!!.setOnClickListener(View.OnClickListener {
               mProgressDialog = ProgressDialog.show(activity, null, getString(R.string.ghin_home_screen_loading), true, false)
               GlxHelper.sendAnalyticsToFirebase(activity, firebaseAnalytics,
                          "event_play_with_gps_button_click",
                          "Handicap_Calculator")
               GlxHelper.isGlxOn(activity, mProgressDialog, object : GhinCallback {
                   override fun onSuccess(result: Any) {
                       playWithGpsIntent()
                   }

                   override fun onFailure(error: String) {
                       GhinCustomDialogHelper.showErrorDialog(this@GhinHandicapCalculatorActivity, error, mProgressDialog)
                   }
               })
           })
    }

    /**
     * Prepares the GhinSelectGameActivity launch for a freshly loaded course, or offers Course
     * Maps & GPS when the current tee cannot post hole by hole.
     */
    private fun performIntent(course: Course) {
        val activity = this
        val myIntent = Intent(activity, GhinSelectGameActivity::class.java)
        myIntent.putExtra("glx", true)
        // filter out non-ratings for the picker and whether hbh posting can be used
        var teeHasHoleByHoleEnabled = true
        // Only with a current tee: tees whose total slope is the string "0" are dropped, and the
        // tee sharing currentTee's crpTeeId turns posting off if it has no holes or
        // TeeHelper.hasAllocations is false. Without a current tee the course keeps all tees and
        // the flag stays true.
        if (currentTee != null) {
            val ratingTees = ArrayList<Tee>()
            for (t in course.tees) {
                if (t.ratingTotal.slope != "0") {
                    ratingTees.add(t)
                }
                if (t.crpTeeId == currentTee!!.crpTeeId) {
                    if (t.holes.size == 0 || !TeeHelper.hasAllocations(t)) {
                        teeHasHoleByHoleEnabled = false
                    }
                }
            }
            course.tees = ratingTees
        }
        // currentTee is the companion value set when the logged-in golfer's row is bound or its
        // tee picker opens; it can still be null here.
        course.targetTee = currentTee
        if (teeHasHoleByHoleEnabled) {
            val golfersC = ArrayList<Golfer>()
            // pass at most three golfers after the first one
            var golfersLength = 3
            // Worked cases: 5 rows keep 3, so indexes 1..3; 3 rows give 2, so indexes 1..2; a
            // single row gives 0 and the range 1..0 is empty, so no golfers are passed.
            if (golfersRecycler.size <= 3) {
                golfersLength = golfersRecycler.size - 1
            }
            for (i in 1..golfersLength) {
                golfersC.add(golfersRecycler.get(i))
            }
            myIntent.putExtra("course", course)
            myIntent.putExtra("current_tee", currentTee)
            myIntent.putExtra("selectedTee18", selectedTee18)
            myIntent.putExtra("selectedTee9", selectedTee9)
            myIntent.putExtra("from_ch_calc", true)
            myIntent.putExtra("numberOfHoles", if (selectedSegment == 0) "18" else "9")
            myIntent.putExtra("golfers", golfersC)
            try {
                mProgressDialog.dismiss()
            } catch (e: Exception) {
                e.printStackTrace()
            }
            startGhinActivity(myIntent)
        } else {
            // Cancel only dismisses the loading dialog; the positive button opens
            // GhinGlxCourseMapsGpsActivity with the course as filtered above.
            AlertDialog.Builder(activity)
                    .setMessage("Hole-by-hole score posting is not available for this course/tee as Par or Stroke Index data is not available.")
                    .setNegativeButton("Cancel") { _, _ -> try {
                        mProgressDialog.dismiss()
                    } catch (e: Exception) {
                        e.printStackTrace()
                    } }
                    .setPositiveButton("Course Maps & GPS") { _, _ ->
                        val i = Intent(activity, GhinGlxCourseMapsGpsActivity::class.java)
                        i.putExtra("current_course", course)
                        startGhinActivity(i)
                    }
                    .show()
        }
    }

    /**
     * Loads full course details for the current course id. The fetched Course gets targetTee from
     * the activity's course, then performIntent sets targetTee again from currentTee. Errors show
     * in a dialog that is given the loading dialog.
     */
    internal fun playWithGpsIntent() {
        CourseMethods.getCourseDetails(course!!.courseId, false, object : GhinCallback {
            override fun onSuccess(result: Any) {
                mProgressDialog.dismiss()
                val course = result as Course
                course.targetTee = this@GhinHandicapCalculatorActivity.course!!.targetTee
                performIntent(course)
            }

            override fun onFailure(error: String) {
                GhinCustomDialogHelper.showErrorDialog(this@GhinHandicapCalculatorActivity, error, mProgressDialog)
            }
        })
    }

    /**
     * counter is the next index to refresh; manual golfers and failed requests simply move on.
     * Example with two followed golfers: calls run with counter 0, 1 and 2, and only the call with
     * 2 requests the logged-in golfer and fills golfers. An empty list goes straight to that
     * request.
     */
    internal fun refreshGolfersHi(followedGolfers: ArrayList<Golfer>, counter: Int) {
        if (counter == followedGolfers.size) {
            GolferMethods.searchGolfer(mCurrentGolfer.ghinNumber, object : GhinCallback {
                override fun onSuccess(obj: Any) {
                    val hi = obj as String
                    mCurrentGolfer.hiDisplay = hi
                    // Order matters: index 0 must be the logged-in golfer, because later code
                    // treats golfers[1..] as the followed golfers.
                    golfers!!.add(mCurrentGolfer)
                    golfers!!.addAll(followedGolfers)
                    finalizeChSetup(followedGolfers)
                }

                // On failure neither the logged-in golfer nor the followed golfers are added to
                // golfers, so it stays empty and getCourseHandicap is not started; the loading
                // dialog closes and the error shows.
                override fun onFailure(errorMessage: String) {
                    finalizeChSetup(followedGolfers)
                    GhinCustomDialogHelper.showErrorDialog(this@GhinHandicapCalculatorActivity, errorMessage, mProgressDialog)
                }
            })
            return
        }
        val golfer = followedGolfers[counter]
        if (golfer!!.isManual) {
            refreshGolfersHi(followedGolfers, counter + 1)
        } else {
            GolferMethods.searchGolfer(golfer.ghinNumber, object : GhinCallback {
                override fun onSuccess(obj: Any) {
                    val hi = obj as String
                    golfer.hiDisplay = hi
                    refreshGolfersHi(followedGolfers, counter + 1)
                }

                override fun onFailure(errorMessage: String) {
                    refreshGolfersHi(followedGolfers, counter + 1)
                }
            })
        }
    }

    /**
     * Restores defaults, tee lists and tee maps either from the static ch* fields (when
     * chInstanceStored) or from the teeM, teeF and tees extras, then rebuilds uniqueGolfers and
     * starts the handicap chain. A missing static map becomes an empty map.
     */
    private fun finalizeChSetup(followedGolfers: ArrayList<Golfer>) {
        selectedTees18H = if (GhinActivity.chInstanceStored) {
            GhinActivity.chSelectedTees18H ?: HashMap()
        } else HashMap()
        selectedTees9H = if (GhinActivity.chInstanceStored) {
            GhinActivity.chSelectedTees9H ?: HashMap()
        } else HashMap()
        if (GhinActivity.chInstanceStored) {
            defaultTeeM = GhinActivity.chDefaultTeeM
            defaultTeeF = GhinActivity.chDefaultTeeF
            tees = GhinActivity.chTees
        } else {
            defaultTeeM = getIntent().getParcelableExtra("teeM")
            defaultTeeF = getIntent().getParcelableExtra("teeF")
            tees = getIntent().getParcelableArrayListExtra("tees")
        }
        if (GhinActivity.chInstanceStored) {
            loggedInUserTeeChangeCounter = GhinActivity.chLoggedInUserTeeChangeCounter
            changeTeesToLoggedInGolferTee = GhinActivity.chChangeTeesToLoggedInGolferTee
        } else {
            loggedInUserTeeChangeCounter = 0
            changeTeesToLoggedInGolferTee = false
        }
        // Duplicate ghin numbers collapse into one key, so uniqueGolfers can be smaller than
        // golfers; getCourseHandicap relies on this count, not on golfers.size.
        uniqueGolfers = HashMap()
        for (i in golfers!!.indices) {
            uniqueGolfers!![golfers!![i]!!.ghinNumber] = ""
        }
        if (golfers!!.size != 0) {
            getCourseHandicap(0, followedGolfers)
        }
        golfersToDelete = ArrayList()
    }

    /**
     * Static tee choices of the logged-in golfer's row, shared across instances; written while
     * that row is bound or its picker opens, read by performIntent, cleared in onCreate.
     */
    companion object {
        private const val SERVICE_CLIENT_TAG = "ghin_course_handicap_page"
        private const val HANDICAP_ALLOWANCE_REQUEST = 1
        private var currentTee: Tee? = null
        private var selectedTee18: Tee? = null
        private var selectedTee9: Tee? = null
    }

    /** Populate the course handicaps, and the list of Golfers **/
    private fun getCourseHandicap(index: Int, followedGolfers: ArrayList<Golfer>) {
        // Each success either ends the chain or recurses with index + 1, so requests run strictly
        // one after another. A failure shows the error and stops the chain with no adapter on the
        // list.
        GolferMethods.getCourseHandicaps(golfers!![index], course!!.courseId, object : GhinCallback {
            override fun onSuccess(result: Any) {
                val array = result as ArrayList<Any>
                // The result is a two-element list: element 0 is this golfer's handicap list,
                // element 1 the course's tees, which replace course.tees on every response.
                courseHandicapsH!![golfers!![index].ghinNumber] = array[0] as ArrayList<CourseHandicap>
                course!!.tees = array[1] as ArrayList<Tee>

                // tees9Hole is only ever assigned inside this block, so it is null on the first
                // response; even a tees list restored from the Intent or statics is recomputed
                // here.
                if (tees == null || tees9Hole == null) {
                    tees = GhinGolferHelper.computeTeesByNumberOfHoles(course!!.tees, 18)
                    tees9Hole = GhinGolferHelper.computeTeesByNumberOfHoles(course!!.tees, 9)

                    var areDefaultTeesSelected = false

                    // Only "M"/"Male" and "F"/"Female" are recognized; any other gender leaves
                    // areDefaultTeesSelected false, so the target tee search below still runs.
                    if (mCurrentGolfer.gender == "M" || mCurrentGolfer.gender == "Male") {
                        if (defaultTeeM != null) {
                            areDefaultTeesSelected = true
                        }
                    }
                    if (mCurrentGolfer.gender == "F" || mCurrentGolfer.gender == "Female") {
                        if (defaultTeeF != null) {
                            areDefaultTeesSelected = true
                        }
                    }

                    if (course!!.targetTee != null || course!!.myCourseTeeId != null) {
                        if (!areDefaultTeesSelected) {
                            var selectedTargetTee = false
                            if (course!!.targetTee != null) {
                                selectedTargetTee = true
                            }

                            // The first 18-hole tee matching myCourseTeeId, or isEq to targetTee
                            // when one is set, becomes the default; a logged-in golfer not marked
                            // "M"/"Male" stores it in defaultTeeF. With no match the defaults stay
                            // as they were.
                            for (tee in tees!!) { // search current tee
                                if (tee.crpTeeId == course!!.myCourseTeeId || (selectedTargetTee && tee.isEq(course!!.targetTee))) {

                                    if (mCurrentGolfer.gender == "M" || mCurrentGolfer.gender == "Male") {
                                        defaultTeeM = tee
                                    } else {
                                        defaultTeeF = tee
                                    }
                                    break
                                }
                            }
                        }
                    }

                    // Called only after both tee lists exist, because computeSelectedSegment reads
                    // their sizes when no stored or Intent value is present.
                    selectedSegment = computeSelectedSegment()

                    // Items and rows are built before the sort; neither holds these lists, so the
                    // order matters only to later readers such as the tee picker.
                    items = computeItems(course, selectedSegment, followedGolfers)
                    computeGolfers(followedGolfers)

                    // Descending by cr: a tee rated 72.1 comes before one rated 70.3.
                    tees!!.sortWith { lhs, rhs ->
                        rhs.ratingTotal.cr.compareTo(lhs.ratingTotal.cr)
                    }

                    tees9Hole!!.sortWith { lhs, rhs ->
                        rhs.ratingTotal.cr.compareTo(lhs.ratingTotal.cr)
                    }
                }

                // Done once every distinct ghin number has an entry. Example: golfers with ghin
                // numbers A, B, A give two keys; index 0 fills A, index 1 fills B, the sizes
                // match, and index 2 is never requested.
                if (courseHandicapsH!!.size == uniqueGolfers!!.size) {
                    // Marks state as stored, which also switches the course row's exit button to
                    // reopen GhinSelectCourseActivity.
                    chInstanceStored = true

                    try {
                        mProgressDialog.dismiss()
                    }
                    catch (e: Exception) {
                        e.printStackTrace()
                    }

                    // Built only now because the constructor assigns default tees and requests
                    // playing handicaps, and the rows need every handicap list.
                    mAdapter = ChAdapter(items, applicationContext)
                    list!!.adapter = mAdapter
                }
                else {
                    getCourseHandicap(index + 1, followedGolfers)
                }
            }

            override fun onFailure(error: String) {
                GhinCustomDialogHelper.showErrorDialog(this@GhinHandicapCalculatorActivity, error, mProgressDialog)
            }
        })
    }

    /**
     * Method used to compute the items variable
     */
    private fun computeItems(course: Course?, selectedSegment: Int, followedGolfers: ArrayList<Golfer>): ArrayList<Any?> {
        // One entry per ListView row; the segment and allowance stored here are snapshots, and the
        // rows read the live fields instead.
        val items: ArrayList<Any?> = ArrayList()
        items.add(course)
        items.add(selectedSegment)
        items.add(currentHandicapAllowanceValue)
        items.add("")
        items.add("")
        return items
    }

    /**
     * Method used to compute the selected segment
     */
    private fun computeSelectedSegment(): Int {
        // Priority: stored chSelectedSegment, then the Intent's selected_segment, then the tee
        // lists. Example: no 18-hole tees and three 9-hole tees give 1; both lists empty give 0;
        // any 18-hole tee gives 0. A stored -1 also ends as 0.
        var selected = -1
        if (chInstanceStored) {
            selected = chSelectedSegment
        }
        else {
            selected = intent.getIntExtra("selected_segment", -1)
            if (selected == -1) {
                if (tees!!.size == 0) {
                    selected = if (tees9Hole!!.size != 0) {
                        1
                    } else {
                        0
                    }
                }
                else {
                    selected = 0
                }
            }
        }

        return if (selected != -1) {
            selected
        } else {
            0
        }
    }

    /**
     * Method used to compute the golfersRecycler variable
     */
    private fun computeGolfers(followedGolfers: ArrayList<Golfer>) {
        // Replaces the list with a new one: logged-in golfer first, then each non-null followed
        // golfer in order.
        golfersRecycler = ArrayList()
        golfersRecycler.add(mCurrentGolfer)

        if (followedGolfers.size > 0) {
            for (golfer in followedGolfers) {
                if (golfer != null) {
                    golfersRecycler.add(golfer)
                }
            }
        }
    }

    /**
     * Colors the header with brandColor and sets the fixed title, its accessibility text and its
     * font.
     */
    private fun setupHeader() {
        val headerLayout = findViewById<View>(R.id.header_layout) as LinearLayout
        headerLayout.setBackgroundColor(brandColor)

        val headerTitle = headerLayout.findViewById<View>(R.id.page_title) as TextView
        headerTitle.text = TITLE
        headerTitle.contentDescription = "$TITLE screen"
        headerTitle.typeface = nationalRegular
    }

    /**
     * Runs on every return to the screen: refreshes analytics user properties and recolors the
     * footer buttons, overriding the color setupFooterButtons gave selectGolfers.
     */
    override fun onResume() {
        super.onResume()

        // Obtain the FirebaseAnalytics instance.
        firebaseAnalytics = FirebaseAnalytics.getInstance(this)
        FirebaseHelper.setupUserProperties(firebaseAnalytics!!, TITLE, this)

        val selectGolfersBtnBg = selectGolfers!!.background as GradientDrawable
        val blue = resources.getColor(R.color.ghin_blue)
        val red = resources.getColor(R.color.ghin_red)
        // Blue when brandColor equals this one parsed color, red for any other brand color.
        if (brandColor == Color.parseColor("#970E16")) {
            selectGolfersBtnBg.setColor(blue)
            selectGolfersBtnBg.setStroke(0, blue)
        }
        else {
            selectGolfersBtnBg.setColor(red)
            selectGolfersBtnBg.setStroke(0, red)
        }

        // Resets the background to round_shape before tinting; the cast below requires that
        // drawable to be a GradientDrawable.
        playWithGpsBtn!!.setBackgroundResource(R.drawable.round_shape)

        val bgShape = playWithGpsBtn!!.background
        (bgShape as GradientDrawable).setColor(brandColor)
        bgShape.setStroke(0, brandColor)
    }

    /**
     * Saves screen state into static ch* fields rather than into the Bundle; the next onCreate and
     * finalizeChSetup read them because chInstanceStored is set.
     */
    override fun onSaveInstanceState(savedInstanceState: Bundle) {
        super.onSaveInstanceState(savedInstanceState)
        chInstanceStored = true

        chCourse = course
        chSelectedSegment = selectedSegment
        chDefaultTeeM = defaultTeeM
        chDefaultTeeF = defaultTeeF
        chTees = tees
        chTees9 = tees9Hole
        chChangeTeesToLoggedInGolferTee = changeTeesToLoggedInGolferTee
        chLoggedInUserTeeChangeCounter = loggedInUserTeeChangeCounter
        chSelectedTees18H = selectedTees18H
        chSelectedTees9H = selectedTees9H
    }
    /**
     * When the exit button set destroyState, the stored flag is cleared so the next screen starts
     * from its Intent; otherwise the same snapshot as onSaveInstanceState is written.
     */
    override fun onDestroy() {
        super.onDestroy()

        if (destroyState) {
            chInstanceStored = false
        } else {
            chInstanceStored = true

            chCourse = course
            chSelectedSegment = selectedSegment
            chDefaultTeeM = defaultTeeM
            chDefaultTeeF = defaultTeeF
            chTees = tees
            chTees9 = tees9Hole
            chChangeTeesToLoggedInGolferTee = changeTeesToLoggedInGolferTee
            chLoggedInUserTeeChangeCounter = loggedInUserTeeChangeCounter
            chSelectedTees18H = selectedTees18H
            chSelectedTees9H = selectedTees9H
        }
    }

    /**
     * Dismisses every tooltip except the one just shown, so at most one of the ch, ph, so and
     * allowance tooltips stays visible. A field that is null makes the !! throw, and the catch
     * absorbs it.
     */
    private fun dismissTooltipsBuilders(tooltipBuilder: Tooltip?) {
        if (tooltipBuilder != chTooltip) {
            try {
                chTooltip!!.dismiss()
            }
            catch (e: Exception) {
                e.printStackTrace()
            }
        }
        if (tooltipBuilder != phTooltip) {
            try {
                phTooltip!!.dismiss()
            }
            catch (e: Exception) {
                e.printStackTrace()
            }
        }
        if (tooltipBuilder != soTooltip) {
            try {
                soTooltip!!.dismiss()
            }
            catch (e: Exception) {
                e.printStackTrace()
            }
        }
        if (tooltipBuilder != handicapAllowanceTooltip) {
            try {
                handicapAllowanceTooltip!!.dismiss()
            }
            catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

    /**
     * Returns the course handicap of the given tee, for 18 holes or for the front or back nine
     */
    private fun getCh(courseHandicaps: ArrayList<CourseHandicap>, crpTeeId: String?, chType: String, isFrontTee: Boolean): String {
        // Linear search for the first entry whose teeId equals crpTeeId. Example: chType "9" with
        // isFrontTee true returns f9Ch, with false b9Ch; "18" returns all18Ch. "Err" when no entry
        // matches.
        for (i in 0 until courseHandicaps.size) {
            val handicap = courseHandicaps[i]
            if (handicap.teeId == crpTeeId) {
                return if (chType == "18") {
                    handicap.all18Ch!!
                } else {
                    (if (isFrontTee) handicap.f9Ch else handicap.b9Ch)!!
                }
            }
        }
        return "Err"
    }

    /**
     * Binds and styles the footer buttons. The select golfers click passes the course, segment,
     * default tees and 18-hole tees to GhinFindPlayersActivity; the casts pick the Parcelable and
     * Serializable putExtra overloads.
     */
    private fun setupFooterButtons(course: Course?) {
        selectGolfers = findViewById<View>(R.id.select_golfers) as Button
        deleteAll = findViewById<View>(R.id.delete_all) as Button

        selectGolfers!!.letterSpacing = 0.1f
        deleteAll!!.letterSpacing = 0.1f

        selectGolfers!!.typeface = nationalBold
        deleteAll!!.typeface = nationalBold

        selectGolfers!!.setBackgroundResource(R.drawable.round_shape)
        deleteAll!!.setBackgroundResource(R.drawable.round_shape)

        deleteAll!!.setTextColor(brandColor)

        val selectGolfersBg = selectGolfers!!.background as GradientDrawable
        selectGolfersBg.setColor(brandColor)

        val deleteAllBg = deleteAll!!.background as GradientDrawable
        deleteAllBg.setColor(Color.WHITE)
        deleteAllBg.setStroke(3, brandColor)

        selectGolfers!!.setOnClickListener {
            val intent = Intent(applicationContext, GhinFindPlayersActivity::class.java).apply {
                putExtra("course", course as Parcelable?)
                putExtra("selected_segment", selectedSegment)
                putExtra("teeM", defaultTeeM as Parcelable?)
                putExtra("teeF", defaultTeeF as Parcelable?)
                putExtra("tees", tees as Serializable?)
            }
            startGhinActivity(intent)
        }

        // Ask for confirmation before removing every followed golfer
        deleteAll!!.setOnClickListener {
            AlertDialog.Builder(this@GhinHandicapCalculatorActivity)
                .setMessage(R.string.remove_all)
                .setNegativeButton("Cancel") { _: DialogInterface?, _: Int ->
                }
                .setPositiveButton(R.string.remove_all_positive) { _: DialogInterface?, _: Int ->
                    for (i in 1 until golfers!!.size) {
                        // The loop starts at 1 so the logged-in golfer at index 0 is never queued;
                        // recyclerAdapter.deleteAll then performs the deletions.
                        golfersToDelete!!.add(golfers!![i])
                    }
                    // recyclerAdapter is the adapter of the golfers row bound most recently.
                    recyclerAdapter.deleteAll()
                }
                .show()
        }
    }

    /**
     * Shows deleteAll for true and removes it from layout with GONE for false.
     */
    private fun setVisibilityOfDeleteAll(deleteAllShouldBeVisible: Boolean) {
        if (!deleteAllShouldBeVisible) {
            deleteAll!!.visibility = View.GONE
        } else {
            deleteAll!!.visibility = View.VISIBLE
        }
    }

    /**
     * Marks stroke play active and match play inactive and updates the row's accessibility
     * description; setMatchSegmentActive is its mirror image.
     */
    private fun setStrokeSegmentActive(views: FormatHolder) {
        views.root!!.contentDescription = getString(R.string.selected_format_stroke_play_desc)
        SegmentHelper.setActiveSegment(views.segment0, views.strokePlay, views.strokePlay)
        SegmentHelper.setInactiveSegment(views.segment1, views.matchPlay, views.matchPlay)
    }

    private fun setMatchSegmentActive(views: FormatHolder) {
        views.root!!.contentDescription = getString(R.string.selected_format_match_play_desc)
        SegmentHelper.setActiveSegment(views.segment1, views.matchPlay, views.matchPlay)
        SegmentHelper.setInactiveSegment(views.segment0, views.strokePlay, views.strokePlay)
    }

    /**
     * Reads the golfer table on every access through a new GhinDatabase, so two reads differ if
     * the table changed in between; deleteGolfer relies on this.
     */
    private val followedGolfers: ArrayList<Golfer>
        get() {
            val ghinDatabase = GhinDatabase(this)
            return GhinDatabase.getFollowedGolfersFromDb("golfer", ghinDatabase)
        }

    /**
     * Returns each tee twice in a row: [A, B] becomes [A, A, B, B].
     */
    private fun get9HoleTees(allTees: ArrayList<Tee>): ArrayList<Tee> {
        val result = ArrayList<Tee>()
        for (tee in allTees) {
            result.add(tee)
            result.add(tee)
        }
        return result
    }

    /**
     * Removes one golfer from the in-memory maps and its row (by ghin number and club id),
     * rewrites the whole golfer table with manual golfers renumbered, rebuilds golfers and
     * uniqueGolfers from storage, and moves in-memory keys of manual golfers to their new numbers.
     * noGolfersToDelete is the batch size that triggers the recalculation.
     */
    private fun deleteGolfer(golfer: Golfer, noGolfersToDelete: Any?) {
        countDeletedGolfers++
        val ghinDatabase = GhinDatabase(applicationContext)
        val database = ghinDatabase.writableDatabase
        val ghinNumber = golfer.ghinNumber
        golfers!!.remove(golfer)
        courseHandicapsH.remove(ghinNumber)
        uniqueGolfers!!.remove(ghinNumber)
        selectedTees18H!!.remove(ghinNumber)
        selectedTees9H!!.remove(ghinNumber)
        sos.remove(ghinNumber)
        phs.remove(ghinNumber)
        database.delete(
            "golfer", "ghin_number=? and club_id=?",
            arrayOf(golfer.ghinNumber, golfer.clubId)
        )
        Log.d(serviceClientTag, "${golfer.playerName} has been deleted from db")
        // Read before the table is wiped on the next line; this list is the only copy of the
        // remaining rows when they are inserted again.
        val followedGolfers = followedGolfers
        GhinDatabase.deleteRecords("golfer", ghinDatabase)
        // Rewrite the followed golfers, renumbering the manual ones
        var count = 1
        // Example: stored manual_golfer_1, manual_golfer_2 and manual_golfer_3 with _2 just
        // deleted are written back as manual_golfer_1 and manual_golfer_2; other golfers keep
        // their numbers.
        for (follower in followedGolfers) {
            if (follower.isManual) {
                follower.ghinNumber = "manual_golfer_$count"
                ++count
            }
            database.insert("golfer", null, GhinDatabase.convertGolferToContentValue(follower))
            Log.d("Golfer", "${follower.playerName} was inserted in db")
        }
        golfersToDelete = ArrayList()
        // golfers is rebuilt from storage, so it carries the new manual numbers as read back from
        // the table.
        golfers = ArrayList()
        golfers!!.add(mCurrentGolfer)
        golfers!!.addAll(this.followedGolfers)
        val followedGolfersAfterDelete = this.followedGolfers
        if (followedGolfersAfterDelete.size == 0) {
            deleteAll!!.visibility = View.GONE
        } else {
            deleteAll!!.visibility = View.VISIBLE
        }
        items = computeItems(course, selectedSegment, followedGolfersAfterDelete)
        deleteLayout!!.visibility = View.GONE
        // Rebuilt from the refreshed golfers so its key count matches the golfers now shown.
        uniqueGolfers = HashMap()
        for (shownGolfer in golfers!!) {
            uniqueGolfers!![shownGolfer.ghinNumber] = ""
        }
        // Only deleting a manual golfer triggers the re-keying of the rows and maps below.
        if (golfer.ghinNumber.contains("manual_golfer_")) {
            // Move the per-golfer data of renumbered manual golfers to their new keys
            var manualNumber = 0
            // The counter must follow the same order used for the database rewrite so the
            // in-memory keys match the stored ghin numbers. Each map entry is moved from the old
            // key to the new one, and absent entries stay absent. The shown golfers still carry
            // their old numbers; golfers was just read back with the new ones.
            for (remainingGolfer in golfersRecycler) {
                // Example: after a swipe removed manual_golfer_2, rows holding manual_golfer_1 and
                // manual_golfer_3 become manual_golfer_1 and manual_golfer_2, and the second row's
                // handicaps, unique key and tees in both maps move to manual_golfer_2.
                if (remainingGolfer.ghinNumber.contains("manual_golfer_")) {
                    manualNumber++
                    val oldGhin = remainingGolfer.ghinNumber
                    remainingGolfer.ghinNumber = "manual_golfer_$manualNumber"
                    val courseHandicaps = courseHandicapsH.remove(oldGhin)
                    if (courseHandicaps != null) {
                        courseHandicapsH[remainingGolfer.ghinNumber] = courseHandicaps
                    }
                    val withoutHandicap = uniqueGolfers!!.remove(oldGhin)
                    if (withoutHandicap != null) {
                        uniqueGolfers!![remainingGolfer.ghinNumber] = withoutHandicap
                    }
                    val teeOf18Holes = selectedTees18H!!.remove(oldGhin)
                    if (teeOf18Holes != null) {
                        selectedTees18H!![remainingGolfer.ghinNumber] = teeOf18Holes
                    }
                    val teeOf9Holes = selectedTees9H!!.remove(oldGhin)
                    if (teeOf9Holes != null) {
                        selectedTees9H!![remainingGolfer.ghinNumber] = teeOf9Holes
                    }
                }
            }
        }
        // Swipes reset the counter and pass 1, so they recalculate at once; deleteAll passes the
        // number of followed rows. Example: three followed golfers give 3, and only the third call
        // reaches the request below.
        if (noGolfersToDelete is Int) {
            if (countDeletedGolfers == noGolfersToDelete) {
                // With index 2 the percentage sent is 90. halfIt is true for the 18-hole segment,
                // the same flag ChAdapter sends.
                val handicapAllowance = handicapAllowances!![currentHandicapAllowanceValue!!]
                val halfIt = selectedSegment == 0
                val golfersList = golfers
                val teeMap = if (selectedSegment == 0) selectedTees18H else selectedTees9H
                // net_score only for match play with exactly four entries in golfers, logged-in
                // golfer included; three followed golfers plus the logged-in one give net_score,
                // two give stroke_score.
                val format = if (selectedFormatSegment == 1) {
                    if (golfersList!!.size == 4) "net_score" else "stroke_score"
                } else {
                    "stroke_score"
                }
                GolferMethods.getPlayingHandicaps(handicapAllowance, halfIt, golfersList, teeMap, format, object : GhinCallback {
                    override fun onSuccess(result: Any) {
                        val phsAndSos = result as ArrayList<*>
                        phs = phsAndSos[0] as HashMap<String, String>
                        sos = phsAndSos[1] as HashMap<String, String>
                        // Keep the list's scroll position across the adapter reset
                        val topPosition = list!!.firstVisiblePosition
                        val topView = list!!.getChildAt(0)
                        val topOffset = if (topView != null) topView.top - list!!.paddingTop else 0
                        // The adapter is rebuilt from the post-delete golfers; its constructor
                        // empties phs and sos and requests them again when the tee map of the
                        // segment is non-empty.
                        items = computeItems(course, selectedSegment, followedGolfersAfterDelete)
                        computeGolfers(followedGolfersAfterDelete)
                        mAdapter = ChAdapter(items, applicationContext)
                        list!!.adapter = mAdapter
                        list!!.setSelectionFromTop(topPosition, topOffset)
                    }

                    // On failure nothing changes: the list keeps its adapter and the previous phs
                    // and sos.
                    override fun onFailure(error: String) {
                    }
                })
            }
        }
    }

    /**
     * Same value as SERVICE_CLIENT_TAG; deleteGolfer logs under it.
     */
    override fun getServiceClientTag(): String {
        return "ghin_course_handicap_page"
    }

    /**
     * Maps result codes 1 to 11 to allowance indexes 0 to 10, i.e. 100% down to 50%; code 3 gives
     * index 2, which is 90%. Other codes leave the value alone. The rebuilt adapter requests
     * playing handicaps with the new allowance.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?): Unit {
        if (requestCode == HANDICAP_ALLOWANCE_REQUEST) {
            when (resultCode) {
                1 -> {
                    this.currentHandicapAllowanceValue = 0
                    this.mAdapter = ChAdapter(this.items, this)
                    this.list!!.adapter = this.mAdapter
                }
                2 -> {
                    this.currentHandicapAllowanceValue = 1
                    this.mAdapter = ChAdapter(this.items, this)
                    this.list!!.adapter = this.mAdapter
                }
                3 -> {
                    this.currentHandicapAllowanceValue = 2
                    this.mAdapter = ChAdapter(this.items, this)
                    this.list!!.adapter = this.mAdapter
                }
                4 -> {
                    this.currentHandicapAllowanceValue = 3
                    this.mAdapter = ChAdapter(this.items, this)
                    this.list!!.adapter = this.mAdapter
                }
                5 -> {
                    this.currentHandicapAllowanceValue = 4
                    this.mAdapter = ChAdapter(this.items, this)
                    this.list!!.adapter = this.mAdapter
                }
                6 -> {
                    this.currentHandicapAllowanceValue = 5
                    this.mAdapter = ChAdapter(this.items, this)
                    this.list!!.adapter = this.mAdapter
                }
                7 -> {
                    this.currentHandicapAllowanceValue = 6
                    this.mAdapter = ChAdapter(this.items, this)
                    this.list!!.adapter = this.mAdapter
                }
                8 -> {
                    this.currentHandicapAllowanceValue = 7
                    this.mAdapter = ChAdapter(this.items, this)
                    this.list!!.adapter = this.mAdapter
                }
                9 -> {
                    this.currentHandicapAllowanceValue = 8
                    this.mAdapter = ChAdapter(this.items, this)
                    this.list!!.adapter = this.mAdapter
                }
                10 -> {
                    this.currentHandicapAllowanceValue = 9
                    this.mAdapter = ChAdapter(this.items, this)
                    this.list!!.adapter = this.mAdapter
                }
                11 -> {
                    this.currentHandicapAllowanceValue = 10
                    this.mAdapter = ChAdapter(this.items, this)
                    this.list!!.adapter = this.mAdapter
                }
            }
        }
    }

    /**
     * View references for row 0: the course label, facility and course names, and the exit button,
     * which shows the edit text.
     */
    private inner class CourseHolder {
        var root: RelativeLayout? = null
        var courseTxt: TextView? = null
        var facilityName: TextView? = null
        var courseName: TextView? = null
        var exit: TextView? = null
    }

    /**
     * View references for row 2, the stroke play (segment0) and match play (segment1) choices.
     */
    private inner class FormatHolder {
        var strokePlay: TextView? = null
        var matchPlay: TextView? = null
        var segment0: LinearLayout? = null
        var segment1: LinearLayout? = null
        var root: RelativeLayout? = null
        var formatTxt: TextView? = null
    }

    /**
     * View references for row 3: the allowance value, its info icon, and the description shown
     * only for four-golfer match play below 100%.
     */
    inner class HandicapAllowanceHolder {
        var root: RelativeLayout? = null
        var handicapAllowanceTxt: TextView? = null
        var info: TextView? = null
        var handicapAllowanceValue: TextView? = null
        var handicapAllowanceValueArea: RelativeLayout? = null
        var handicapDescription: TextView? = null
        var dropdownArrow: ImageView? = null
    }

    /**
     * View references for row 1, where segment0 holds the 18-hole labels and segment1 the 9-hole
     * labels.
     */
    private inner class NumberOfHolesHolder {
        var root: RelativeLayout? = null
        var noOfHolesTxt: TextView? = null
        var segment: LinearLayout? = null
        var txt9: TextView? = null
        var txt18: TextView? = null
        var txt9Holes: TextView? = null
        var txt18Holes: TextView? = null
        var segment0: LinearLayout? = null
        var segment1: LinearLayout? = null
    }

    /**
     * Dialog list of allowance percentages: each row shows the value with a percent sign, and the
     * row whose position equals currentHandicapAllowanceValue gets the brand color. Each getView
     * call inflates a new row.
     */
    private inner class SelectOptionAdapter(private val ctx: Context, private val mHandicapAllowanceValues: ArrayList<Int>) : BaseAdapter() {
        override fun getCount(): Int {
            return mHandicapAllowanceValues.size
        }

        override fun getItem(i: Int): Any {
            return mHandicapAllowanceValues[i]
        }

        override fun getItemId(i: Int): Long {
            return i.toLong()
        }

        override fun getView(position: Int, convertView: View?, viewGroup: ViewGroup): View {
            val inflater = ctx.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
            val v = inflater.inflate(R.layout.item_ghin_select_option, viewGroup, false)

            val root = v.findViewById<View>(R.id.root) as RelativeLayout
            val optionTxt = v.findViewById<View>(R.id.option_txt) as TextView
            optionTxt.text = mHandicapAllowanceValues[position].toString() + "%"

            if (currentHandicapAllowanceValue != null) {
                if (position == currentHandicapAllowanceValue) {
                    root.setBackgroundColor(brandColor)
                    optionTxt.setTextColor(Color.WHITE)
                }
            }

            return v
        }
    }

    /**
     * Dialog list of tees for one golfer. Rows are built once in init: for the 9-hole segment each
     * tee uses its back or front rating by type, otherwise its total rating.
     */
    private inner class SelectTeeAdapter(private val ctx: Context, private val mTees: List<Tee>, private val mSelectedTee: Tee?, private val mSelectedSegment: Int) : BaseAdapter() {
        private val teeRows: MutableList<TeeRow> = ArrayList()

        init {
            for (tee in mTees) {
                if (mSelectedSegment == 1) {
                    if (tee.type == "back") {
                        teeRows.add(TeeRow(tee.teeName + " - Back 9", tee.ratingBack.slope.toString(), tee.ratingBack.cr.toString() + "", TeeHelper.computeTeeYardage(tee), tee.ratingBack.par))
                    } else {
                        teeRows.add(TeeRow(tee.teeName + " - Front 9", tee.ratingFront.slope.toString(), tee.ratingFront.cr.toString() + "", TeeHelper.computeTeeYardage(tee), tee.ratingFront.par))
                    }
                } else {
                    // 18-hole rows call computeTeeYardage with false; 9-hole rows use the
                    // one-argument form.
                    teeRows.add(TeeRow(tee.teeName, tee.ratingTotal.slope.toString(), tee.ratingTotal.cr.toString() + "", TeeHelper.computeTeeYardage(tee, false), tee.ratingTotal.par))
                }
            }
        }

        override fun getCount(): Int {
            return teeRows.size
        }

        override fun getItem(i: Int): Any {
            return teeRows[i]
        }

        override fun getItemId(i: Int): Long {
            return i.toLong()
        }

        override fun getView(position: Int, convertView: View?, viewGroup: ViewGroup): View {
            val inflater = ctx.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
            val v = inflater.inflate(R.layout.item_ghin_select_tee, viewGroup, false)

            val teeName = v.findViewById<View>(R.id.tee_name) as TextView
            val ratingSlope = v.findViewById<View>(R.id.rating_slope) as TextView
            val teeYds = v.findViewById<View>(R.id.yds) as TextView
            val root = v.findViewById<View>(R.id.root) as LinearLayout

            val teeRow = teeRows[position]
            teeName.text = teeRow.teeName + " (" + teeRow.yds + " yds)"
            // Rating/slope, followed by a bullet and the par unless pars is the string "0", e.g.
            // 71.2/128 then Par 72.
            ratingSlope.text = teeRow.rating + "/" + teeRow.slope + (if (teeRow.pars == "0") "" else " \u2022 Par " + teeRow.pars)
            teeYds.text = teeRow.yds + " Yards"

            // Matching on type as well separates entries that share a crpTeeId but differ in type,
            // such as front and back; with no selected tee the first row is highlighted.
            if (mSelectedTee != null) { // Default selection for the current selected tee
                if (mSelectedTee.crpTeeId == mTees[position].crpTeeId) {
                    if (mSelectedTee.type == mTees[position].type) {
                        root.setBackgroundColor(brandColor)
                        teeName.setTextColor(Color.WHITE)
                        ratingSlope.setTextColor(Color.WHITE)
                        teeYds.setTextColor(Color.WHITE)
                    }
                }
            } else {
                if (position == 0) { // Default selection for the first tee
                    root.setBackgroundColor(brandColor)
                    teeName.setTextColor(Color.WHITE)
                    ratingSlope.setTextColor(Color.WHITE)
                    teeYds.setTextColor(Color.WHITE)
                }
            }

            return v
        }
    }

    /**
     * View references for a golfer row, taken by setTypefaces, setupTooltips and addRemoveGolfer;
     * the RecyclerView binds GolferViewHolder instead.
     */
    private inner class GolferHolder {
        var root: RelativeLayout? = null
        var name: TextView? = null
        var dropdownArrow: ImageView? = null
        var dropdownArea: LinearLayout? = null
        var tee: TextView? = null
        var hi: TextView? = null
        var ch: TextView? = null
        var ph: TextView? = null
        var so: TextView? = null
        var chLayout: LinearLayout? = null
        var phLayout: LinearLayout? = null
        var soLayout: LinearLayout? = null
        var teeLayout: LinearLayout? = null
        var hiLayout: LinearLayout? = null
        var infoHi: TextView? = null
        var infoCh: TextView? = null
        var infoPh: TextView? = null
        var infoSo: TextView? = null
        var selectedPosition: Int = 0
        var itemSelected: Boolean = false
        var hiTxt: TextView? = null
        var chTxt: TextView? = null
        var phTxt: TextView? = null
        var soTxt: TextView? = null
        var golfersTxt: TextView?= null
    }

    /**
     * ListView adapter for the five rows, recreated for every change of holes, format, allowance
     * or golfers. Construction does real work: it fills default tees into the current segment's
     * map and, when that map is non-empty, requests phs and sos through ChAdapterLoadCallback.
     */
    inner class ChAdapter(items: ArrayList<Any?>?, val ctx: Context) : BaseAdapter() {

        private val mInflater: LayoutInflater
        private var minRating: Double = 0.0
        private val mItems: ArrayList<Any?>?
        private val showAdj: Boolean

        init {
            mInflater = LayoutInflater.from(ctx)
            mItems = items
            showAdj = false
            // Fails early when the golfer list has not been set
            golfers!!.size
            // Emptied on every construction; until they are set again, newly bound golfer rows
            // leave their ph and so cells unset.
            phs = HashMap()
            sos = HashMap()

            // Get selected tees
            if (selectedSegment == 0) {

                // The 18-hole pass covers every index, the logged-in golfer included.
                for (i in golfers!!.indices) {

                    // Current golfer
                    val g = golfers!![i]

                    // If there is no tee for this golfer, or tees are being reset, use the default tee
                    // when the current tee is missing or matches the course's target tee
                    if (!selectedTees18H!!.containsKey(g.ghinNumber) || changeTeesToLoggedInGolferTee) {
                        var t: Tee? = selectedTees18H!![g.ghinNumber]
                        // Example: with changeTeesToLoggedInGolferTee set, a male golfer whose tee
                        // has the target tee's crpTeeId is moved to defaultTeeM, while one on
                        // another tee keeps it. Genders other than "Male"/"M" get defaultTeeF, and
                        // a null default leaves the map unchanged.
                        if (t == null || (course!!.targetTee != null && t.crpTeeId == course!!.targetTee!!.crpTeeId)) {
                            if (g.gender == "Male" || g.gender == "M") {
                                if (defaultTeeM != null)
                                    selectedTees18H!![g.ghinNumber] = defaultTeeM!!
                            } else {
                                if (defaultTeeF != null)
                                    selectedTees18H!![g.ghinNumber] = defaultTeeF!!
                            }
                        }

                    }

                    // done adding default tees to tees list
                    if (i == golfers!!.size - 1) {
                        // The flag is cleared only when the loop reaches the last index; with an
                        // empty golfers list it stays set.
                        changeTeesToLoggedInGolferTee = false
                    }
                }

            } else {

                // start at 1, skipping the first golfer
                for (i in 1 until golfers!!.size) {

                    // Current golfer
                    val g: Golfer = golfers!![i]

                    // If there is no tee for this golfer, or tees are being reset, use the default tee
                    // when the current tee is missing or matches the course's target tee
                    if (!selectedTees9H!!.containsKey(g.ghinNumber) || changeTeesToLoggedInGolferTee) {
                        var t = selectedTees9H!![g.ghinNumber]
                        if (t == null || (course!!.targetTee != null && t.crpTeeId == course!!.targetTee!!.crpTeeId)) {
                            if (g.gender == "Male" || g.gender == "M") {
                                if (defaultTeeM != null)
                                    selectedTees9H!![g.ghinNumber] = defaultTeeM!!
                            } else {
                                if (defaultTeeF != null)
                                    selectedTees9H!![g.ghinNumber] = defaultTeeF!!
                            }
                        }
                    }

                    // done adding default tees to tees list
                    if (i == golfers!!.size - 1) {
                        // With only the logged-in golfer the range 1 until 1 is empty, so the flag
                        // stays set until an 18-hole pass or a longer list clears it.
                        changeTeesToLoggedInGolferTee = false
                    }
                }
            }

            // Requests values only when the current segment's map has entries; a 9-hole screen
            // with only the logged-in golfer and no restored 9-hole entries sends nothing.
            if ((selectedSegment == 0 && selectedTees18H!!.size != 0) || (selectedSegment != 0 && selectedTees9H!!.size != 0)) {

                // handicapAllowance
                val ha = handicapAllowances!![currentHandicapAllowanceValue!!]

                // Arguments: the allowance percentage, true for 18 holes, all golfers, the
                // segment's tee map, and net_score only for match play with exactly four golfers.
                GolferMethods.getPlayingHandicaps(ha, selectedSegment == 0, golfers, if (selectedSegment == 0) selectedTees18H else selectedTees9H, if (selectedFormatSegment == 1 && golfers!!.size == 4) "net_score" else "stroke_score", ChAdapterLoadCallback(this@GhinHandicapCalculatorActivity))
            }

        }

        override fun getCount(): Int {
            return mItems!!.size
        }

        override fun getItem(i: Int): Any? {
            return mItems!![i]
        }


        override fun getItemId(i: Int): Long {
            return i.toLong()
        }

        /**
         * Builds a new view on each call; position picks the row: 0 course, 1 number of holes, 2
         * format, 3 allowance, anything else the golfers RecyclerView. Holders are stored as tags
         * but not read back.
         */
        override fun getView(position: Int, convertView: View?, parent: ViewGroup): View {
            var convertView = convertView
            val isTablet = GhinActivity.isTablet
            convertView = mInflater.inflate(R.layout.item_ghin_select_course, parent, false)
            var courseTxt: String
            when (position) {
                0 -> {
                    convertView = this.mInflater.inflate(if (isTablet) R.layout.item_ghin_select_course_t else R.layout.item_ghin_select_course, parent, false)
                    val courseHolder = CourseHolder()
                    val course = this.mItems!!.get(position) as Course
                    courseHolder.courseTxt = convertView.findViewById(R.id.course_txt) as TextView
                    courseHolder.facilityName = convertView.findViewById(R.id.club_name) as TextView
                    courseHolder.facilityName!!.text = course.facilityName
                    courseHolder.courseName = convertView.findViewById(R.id.course_name) as TextView
                    courseHolder.exit = convertView.findViewById(R.id.exit) as TextView
                    courseTxt = course.courseName
                    // The course name line shows only when it is non-empty and differs from the
                    // facility name, which is always shown.
                    if (course.facilityName != courseTxt && courseTxt != "") {
                        courseHolder.courseName!!.text = courseTxt
                    } else {
                        courseHolder.courseName!!.visibility = View.GONE
                    }
                    courseHolder.root = convertView.findViewById(R.id.root) as RelativeLayout

                    courseHolder.exit!!.contentDescription = getString(R.string.exit_btn_handicap_calculator_description)
                    courseHolder.exit!!.setOnClickListener {
                        // Once state is stored, exit opens GhinSelectCourseActivity with
                        // target_activity ch_calc and sets destroyState so onDestroy clears the
                        // stored flag; before the handicaps have loaded, exit only finishes.
                        if (chInstanceStored) {
                            destroyState = true;
                            val intent = Intent(applicationContext, GhinSelectCourseActivity::class.java);
                            intent.putExtra("target_activity", "ch_calc");
                            startGhinActivity(intent);
                            finish();
                        } else {
                            finish()
                        }
                    }
                    courseHolder.exit!!.typeface = nationalSemiBold
                    courseHolder.exit!!.setText(R.string.edit_txt)
                    courseHolder.exit!!.setTextColor(brandColor)
                    courseHolder.courseName!!.typeface = nationalLight
                    courseHolder.facilityName!!.typeface = nationalLight
                    courseHolder.courseTxt!!.typeface = nationalRegular
                    convertView.tag = courseHolder
                }
                1 -> {
                    convertView = this.mInflater.inflate(
                            if (isTablet) R.layout.item_ghin_number_of_holes_t else R.layout.item_ghin_number_of_holes, parent, false)
                    val holderSegment = NumberOfHolesHolder()
                    holderSegment.root = convertView.findViewById(R.id.root) as RelativeLayout
                    holderSegment.noOfHolesTxt = convertView.findViewById(R.id.number_of_holes_txt) as TextView
                    holderSegment.segment = convertView.findViewById(R.id.segment) as LinearLayout
                    holderSegment.txt9 = holderSegment.segment!!.findViewById(R.id.txt_9) as TextView
                    holderSegment.txt18 = holderSegment.segment!!.findViewById(R.id.txt_18) as TextView
                    holderSegment.txt9Holes = holderSegment.segment!!.findViewById(R.id.txt_9_holes) as TextView
                    holderSegment.txt18Holes = holderSegment.segment!!.findViewById(R.id.txt_18_holes) as TextView
                    holderSegment.segment0 = holderSegment.segment!!.findViewById(R.id.segment0) as LinearLayout
                    holderSegment.segment1 = holderSegment.segment!!.findViewById(R.id.segment1) as LinearLayout

                    // Highlights the segment matching selectedSegment and sets the row's
                    // accessibility description from that segment's label.
                    if (selectedSegment == 1) {
                        holderSegment.root!!.contentDescription = "Number of Holes Played is ${holderSegment.txt9!!.text}"
                        SegmentHelper.setActiveSegment(holderSegment.segment1, holderSegment.txt9, holderSegment.txt9Holes)
                        SegmentHelper.setInactiveSegment(holderSegment.segment0, holderSegment.txt18, holderSegment.txt18Holes)

                        //18 holes can't be chosen when only 9-hole tees are available
                        if (tees!!.size == 0 && tees9Hole!!.size != 0) {
                            SegmentHelper.setDisabledSegment(applicationContext, holderSegment.segment0, holderSegment.txt18, holderSegment.txt18Holes)
                        }
                    } else {
                        holderSegment.root!!.contentDescription = "Number of Holes Played is ${holderSegment.txt18!!.text}"
                        SegmentHelper.setActiveSegment(holderSegment.segment0, holderSegment.txt18, holderSegment.txt18Holes)
                        SegmentHelper.setInactiveSegment(holderSegment.segment1, holderSegment.txt9, holderSegment.txt9Holes)
                    }

                    // Switching to 18 holes: when no 18-hole tees are chosen but 9-hole ones are,
                    // every 9-hole entry moves to the 18-hole map with its type set to front. The
                    // first pass of the outer loop moves everything, so later passes find the
                    // 9-hole map empty.
                    holderSegment.segment0!!.setOnClickListener {
                        holderSegment.root!!.contentDescription = "Number of Holes Played is ${holderSegment.txt18!!.text}"
                        SegmentHelper.setActiveSegment(holderSegment.segment0, holderSegment.txt18, holderSegment.txt18Holes)
                        SegmentHelper.setInactiveSegment(holderSegment.segment1, holderSegment.txt9, holderSegment.txt9Holes)
                        selectedSegment = 0;
                        //check if tees have been selected for the opposite segment
                        for (i in golfers!!.indices) {
                            if (selectedTees18H!!.size == 0 && selectedTees9H!!.size != 0) {
                                val iterator = selectedTees9H!!.entries.iterator()
                                while (iterator.hasNext()) {
                                    val map = iterator.next()
                                    val golferCode = map.key
                                    val tee = map.value
                                    // The Tee object itself is changed, so every other holder of
                                    // the same object sees type front too.
                                    tee.type = "front"
                                    selectedTees18H!![golferCode] = tee
                                    iterator.remove()
                                }
                            }
                        }
                        // Clears any pending delete selection and hides the delete bar before the
                        // rebuild.
                        removeGolfersToDelete();
                        // Records the first visible row and its pixel offset below the top
                        // padding, then restores both after the new adapter is set so the list
                        // keeps its place.
                        var scrollIndex = this@GhinHandicapCalculatorActivity.list!!.firstVisiblePosition
                        var offset = 0
                        val view = list!!.getChildAt(0)
                        if (view != null) {
                            offset = view.top - list!!.paddingTop
                        }
                        mAdapter = ChAdapter(items, ctx)
                        list!!.adapter = mAdapter
                        list!!.setSelectionFromTop(scrollIndex, offset)
                    }
                    holderSegment.segment1!!.setOnClickListener {
                        holderSegment.root!!.contentDescription = "Number of Holes Played is ${holderSegment.txt9!!.text}"
                        SegmentHelper.setActiveSegment(holderSegment.segment1, holderSegment.txt9, holderSegment.txt9Holes)
                        SegmentHelper.setInactiveSegment(holderSegment.segment0, holderSegment.txt18, holderSegment.txt18Holes)
                        selectedSegment = 1;
                        removeGolfersToDelete();

                        // Switching to 9 holes: when no 9-hole tees are chosen, the 18-hole
                        // choices are copied in; both maps then refer to the same Tee objects, so
                        // later changes to a tee's type or side show in both.
                        for (i in golfers!!.indices) {
                            // check if tees have been selected for the opposite segment
                            if (selectedTees9H!!.size == 0 && selectedTees18H!!.size != 0) {
                                selectedTees9H!!.putAll(selectedTees18H!!);
                            }
                        }
                        var scrollIndex = list!!.getFirstVisiblePosition();
                        var offset = 0;
                        val view = list!!.getChildAt(0);
                        if (view != null) {
                            offset = view.top - list!!.paddingTop;
                        }
                        mAdapter = ChAdapter(items, ctx)
                        list!!.adapter = mAdapter
                        list!!.setSelectionFromTop(scrollIndex, offset);
                    }
                    holderSegment.noOfHolesTxt!!.typeface = nationalRegular
                    holderSegment.txt18Holes!!.typeface = nationalRegular
                    holderSegment.txt9Holes!!.typeface = nationalRegular
                    convertView.tag = holderSegment
                }
                2 -> {
                    convertView = this.mInflater.inflate(
                            R.layout.item_ghin_format, parent, false)
                    val holderFormat = FormatHolder()
                    holderFormat.root = convertView.findViewById(R.id.root) as RelativeLayout
                    holderFormat.formatTxt = convertView.findViewById(R.id.format_txt) as TextView
                    holderFormat.strokePlay = convertView.findViewById(R.id.stroke_play) as TextView
                    holderFormat.matchPlay = convertView.findViewById(R.id.match_play) as TextView
                    holderFormat.segment0 = convertView.findViewById(R.id.segment0) as LinearLayout
                    holderFormat.segment1 = convertView.findViewById(R.id.segment1) as LinearLayout

                    holderFormat.root!!.importantForAccessibility = View.IMPORTANT_FOR_ACCESSIBILITY_YES


                    if (selectedFormatSegment == 0) {
                        setStrokeSegmentActive(holderFormat)
                    } else {
                        setMatchSegmentActive(holderFormat)
                    }

                    // Changing the format rebuilds the adapter so its constructor requests playing
                    // handicaps with the new format; here the scroll position is not carried over.
                    holderFormat.segment0!!.setOnClickListener {
                        L.d { "Selected Stroke Play - segment0" }
                        selectedFormatSegment = 0;
                        setStrokeSegmentActive(holderFormat);
                        mAdapter = ChAdapter(items, ctx);
                        list!!.adapter = mAdapter
                    }

                    holderFormat.segment1!!.setOnClickListener {
                        L.d { "Selected Match Play - segment1" };
                        selectedFormatSegment = 1;
                        setMatchSegmentActive(holderFormat);
                        mAdapter = ChAdapter(items, ctx);
                        list!!.adapter = mAdapter
                    }
                    holderFormat.formatTxt!!.typeface = nationalRegular
                    holderFormat.strokePlay!!.typeface = nationalRegular
                    holderFormat.matchPlay!!.typeface = nationalRegular
                    convertView.tag = holderFormat
                }
                3 -> {

                    convertView = this.mInflater.inflate(
                            R.layout.item_ghin_handicap_calculator_allowance, parent, false)
                    val holderHandicapAllowance = HandicapAllowanceHolder()
                    holderHandicapAllowance.root = convertView.findViewById(R.id.root) as RelativeLayout
                    holderHandicapAllowance.handicapAllowanceTxt = convertView.findViewById(R.id.handicap_allowance_txt) as TextView
                    holderHandicapAllowance.info = convertView.findViewById(R.id.info) as TextView
                    holderHandicapAllowance.handicapAllowanceValueArea = convertView.findViewById(R.id.handicap_allowance_value_area) as RelativeLayout
                    holderHandicapAllowance.handicapAllowanceValue = convertView.findViewById(R.id.allowance_value) as TextView
                    holderHandicapAllowance.dropdownArrow = convertView.findViewById(R.id.dropdown_arrow) as ImageView
                    holderHandicapAllowance.handicapDescription = convertView.findViewById(R.id.handicap_description) as TextView

                    holderHandicapAllowance.handicapAllowanceTxt!!.typeface = GhinActivity.nationalRegular;

                    // The icon font is loaded from assets on every bind of this row.
                    val handicapAllowanceInfoIconFont = Typeface.createFromAsset(assets, "fonts/fontawesomepro.otf");
                    holderHandicapAllowance.info!!.typeface = handicapAllowanceInfoIconFont;
                    holderHandicapAllowance.info!!.setText(R.string.info_unicode);
                    holderHandicapAllowance.info!!.setTextColor(GhinActivity.brandColor);
                    holderHandicapAllowance.info!!.setContentDescription(getString(R.string.handicap_allowance_info_popup_description));
                    // Toggles the allowance tooltip, with null meaning not shown. Showing it
                    // dismisses the others; tapping the icon or the tooltip again dismisses it and
                    // clears the field.
                    holderHandicapAllowance.info!!.setOnClickListener {
                        if (handicapAllowanceTooltip == null) {
                            handicapAllowanceTooltip = Tooltip.Builder(holderHandicapAllowance.info!!)
                                    .setText(getString(R.string.handicap_allowance_info_txt))
                                    .setBackgroundColor(GhinActivity.brandColor)
                                    .setTextColor(Color.WHITE)
                                    .setGravity(Gravity.TOP)
                                    .setCancelable(false)
                                    .setOnClickListener {
                                        try {
                                            handicapAllowanceTooltip!!.dismiss();
                                            handicapAllowanceTooltip = null
                                        } catch (err: Exception) {
                                            err.printStackTrace();
                                        }
                                    }.show();
                            dismissTooltipsBuilders(handicapAllowanceTooltip);
                        } else {
                            try {
                                handicapAllowanceTooltip!!.dismiss();
                                handicapAllowanceTooltip = null;
                            } catch (err: Exception) {
                                err.printStackTrace();
                            }
                        }
                    };

                    val handicapAllowanceValueBorder = GradientDrawable();
                    handicapAllowanceValueBorder.setColor(Color.WHITE);
                    handicapAllowanceValueBorder.setStroke(3, GhinActivity.brandColor);

                    holderHandicapAllowance.handicapAllowanceValueArea!!.background = handicapAllowanceValueBorder;
                    holderHandicapAllowance.dropdownArrow!!.setColorFilter(GhinActivity.brandColor);
                    holderHandicapAllowance.handicapAllowanceValue!!.setTextColor(GhinActivity.brandColor);

                    val currentHandicapAllowance = "${handicapAllowances!![currentHandicapAllowanceValue!!]}%";
                    holderHandicapAllowance.root!!.contentDescription = "Handicap Allowance is $currentHandicapAllowance";
                    holderHandicapAllowance.handicapAllowanceValue!!.text = currentHandicapAllowance;

                    //show the handicap description for four golfers in match play when the allowance isn't 100%
                    if ((handicapAllowances!![currentHandicapAllowanceValue!!] != 100) && selectedFormatSegment == 1 && golfers!!.size == 4) {
                        // The row is taller while the description is visible; tablet and phone use
                        // different sdp dimension resources for both heights.
                        holderHandicapAllowance.root!!.updateLayoutParams {
                            height = resources.getDimensionPixelSize(if (GhinActivity.isTablet) com.intuit.sdp.R.dimen._85sdp else com.intuit.sdp.R.dimen._107sdp)
                        }
                        holderHandicapAllowance.handicapDescription!!.visibility = View.VISIBLE;
                    } else {
                        holderHandicapAllowance.root!!.updateLayoutParams {
                            height = resources.getDimensionPixelSize(if (GhinActivity.isTablet) com.intuit.sdp.R.dimen._35sdp else com.intuit.sdp.R.dimen._52sdp)
                        }
                        holderHandicapAllowance.handicapDescription!!.visibility = View.GONE;

                    }

                    holderHandicapAllowance.handicapAllowanceValueArea!!.setOnClickListener {
                        // Opens the allowance picker seeded with the current index;
                        // HandicapAllowanceDialogListener receives this row's holder and this
                        // adapter.
                        GhinCustomDialogHelper.showDialog(this@GhinHandicapCalculatorActivity, SelectOptionAdapter(applicationContext, handicapAllowances!!), currentHandicapAllowanceValue!!, HandicapAllowanceDialogListener(this@GhinHandicapCalculatorActivity, holderHandicapAllowance, this@ChAdapter))
                    }
                }
                else -> {
                    // golfers list with drag and swipe support
                    convertView = this.mInflater.inflate(R.layout.item_ghin_recycler_view, parent, false)
                    // Every bind of this row makes a new GolfersAdapter and ItemTouchHelper and
                    // stores them in recyclerAdapter and mItemTouchHelper, so both fields refer to
                    // the most recently built row.
                    val recyclerView = convertView.findViewById<RecyclerView>(R.id.recycler)
                    recyclerAdapter = GolfersAdapter()
                    mItemTouchHelper = ItemTouchHelper(ItemTouchHelperCallback(recyclerAdapter))
                    recyclerView.adapter = recyclerAdapter
                    recyclerView.setHasFixedSize(false)
                    mItemTouchHelper!!.attachToRecyclerView(recyclerView)
                }
            }
            return convertView!!
        }

        /**
         * Drops the pending selection, hides the delete bar with INVISIBLE so its space stays, and
         * leaves delete mode.
         */
        private fun removeGolfersToDelete() {

            golfersToDelete = ArrayList()

            deleteLayout!!.visibility = View.INVISIBLE

            deleteModeEnabled = false
        }

        /**
         * Toggles one row in the delete selection. Selecting queues the golfer, shows the delete
         * bar and grays the row; deselecting the only queued golfer also hides the bar and leaves
         * delete mode. With two queued and one deselected, the bar stays and one golfer remains.
         */
        private fun addRemoveGolfer(holder: GolferHolder, golfer: Golfer, pos: Int) {

            if (!holder.itemSelected) {

                golfersToDelete!!.add(golfer)

                deleteLayout!!.visibility = View.VISIBLE

                holder.root!!.setBackgroundColor(resources.getColor(R.color.dark_gray_ios))

                holder.itemSelected = true

            } else {

                if (golfersToDelete!!.size == 1) {
                    deleteLayout!!.visibility = View.INVISIBLE

                    deleteModeEnabled = false
                }

                holder.itemSelected = false

                holder.root!!.setBackgroundColor(-0x1)

                golfersToDelete!!.remove(golfer)
            }
        }

        /**
         * Applies the screen fonts to a GolferHolder's labels; GolferViewHolder does the same in
         * its init.
         */
        private fun setTypefaces(holder: GolferHolder) {
            holder.hiTxt!!.typeface = nationalRegular
            holder.chTxt!!.typeface = nationalRegular
            holder.phTxt!!.typeface = nationalRegular
            holder.soTxt!!.typeface = nationalRegular

            holder.name!!.typeface = nationalRegular
            holder.tee!!.typeface = nationalSemiBold
            holder.golfersTxt!!.typeface = nationalRegular
        }

        /**
         * Shows the three info icons and gives the ch, ph and so layouts a tooltip toggle each: a
         * tap shows its tooltip when its field is null and dismisses the others, and a second tap
         * or a tap on the tooltip dismisses it and resets the field.
         */
        private fun setupTooltips(holder: GolferHolder) {
            holder.infoCh!!.visibility = View.VISIBLE
            holder.infoPh!!.visibility = View.VISIBLE
            holder.infoSo!!.visibility = View.VISIBLE

            holder.chLayout!!.setOnClickListener {

                if (chTooltip == null) {
                    chTooltip = Tooltip.Builder(holder.infoCh!!)
                        .setText(getString(R.string.course_handicap_message))
                        .setBackgroundColor(brandColor)
                        .setTextColor(-0x1)
                        .setGravity(Gravity.TOP)
                        .setCancelable(false)
                        .setOnClickListener {
                            try {
                                chTooltip!!.dismiss()

                                chTooltip = null
                            } catch (e2: Exception) {
                                e2.printStackTrace()
                            }

                        }.show()
                    dismissTooltipsBuilders(chTooltip)
                } else {
                    try {
                        chTooltip!!.dismiss()

                        chTooltip = null
                    } catch (e2: Exception) {
                        e2.printStackTrace()

                    }

                }
            }

            holder.phLayout!!.setOnClickListener {

                if (phTooltip == null) {
                    phTooltip = Tooltip.Builder(holder.infoPh!!)
                        .setText(getString(R.string.playing_handicap_message))
                        .setBackgroundColor(brandColor)
                        .setTextColor(-0x1)
                        .setGravity(Gravity.TOP)
                        .setCancelable(false)
                        .setOnClickListener {
                            try {
                                phTooltip!!.dismiss()

                                phTooltip = null
                            } catch (e2: Exception) {
                                e2.printStackTrace()
                            }

                        }
                        .show()
                    dismissTooltipsBuilders(phTooltip)
                } else {
                    try {
                        phTooltip!!.dismiss()

                        phTooltip = null
                    } catch (e2: Exception) {
                        e2.printStackTrace()

                    }

                }
            }

            holder.soLayout!!.setOnClickListener {

                if (soTooltip == null) {
                    soTooltip = Tooltip.Builder(holder.infoSo!!)
                        .setText("Shots Off\nShots Off the golfer with the lowest Playing Handicap.")
                        .setBackgroundColor(brandColor)
                        .setTextColor(-0x1)
                        .setGravity(Gravity.TOP)
                        .setCancelable(false)
                        .setOnClickListener {
                            try {
                                soTooltip!!.dismiss()

                                soTooltip = null
                            } catch (e2: Exception) {
                                e2.printStackTrace()
                            }

                        }
                        .show()
                    dismissTooltipsBuilders(soTooltip)
                } else {
                    try {
                        soTooltip!!.dismiss()

                        soTooltip = null
                    } catch (e2: Exception) {
                        e2.printStackTrace()

                    }

                }
            }

            // Icon glyphs use the icon font from assets, loaded on each call, in the brand color.
            val font = Typeface.createFromAsset(assets, "fonts/fontawesomepro.otf")
            holder.infoCh!!.typeface = font
            holder.infoCh!!.setText(R.string.info_unicode)
            holder.infoCh!!.setTextColor(brandColor)

            holder.infoPh!!.typeface = font
            holder.infoPh!!.setText(R.string.info_unicode)
            holder.infoPh!!.setTextColor(brandColor)

            holder.infoSo!!.typeface = font
            holder.infoSo!!.setText(R.string.info_unicode)
            holder.infoSo!!.setTextColor(brandColor)
        }

        /**
         * RecyclerView adapter over golfersRecycler with swipe removal through
         * ItemTouchHelperCallback; each row shows the name, hiDisplay, the chosen tee, the ch
         * value from courseHandicapsH and the phs/sos values, and opens the tee picker.
         */
        inner class GolfersAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>(), ItemTouchHelperAdapter {

            override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
                val view: View

                // Tablet and phone use different row layouts.
                if (isTablet)
                    view = LayoutInflater.from(parent.context).inflate(R.layout.item_ghin_ch_other_player_t, parent, false)
                else
                    view = LayoutInflater.from(parent.context).inflate(R.layout.item_ghin_ch_other_player, parent, false)

                return GolferViewHolder(view)
            }

            override fun getItemCount(): Int {
                return golfersRecycler.size
            }

            override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
                // SWIPE_LEFT_EXCEPT_0_TYPE is a golfer row
                if (holder.itemViewType == SWIPE_LEFT_EXCEPT_0_TYPE) {
                    val holder1 = holder as GolferViewHolder
                    // Each bind reads the segment, tee maps and phs/sos as they are at that
                    // moment, so a row only reflects later changes once it is bound again.
                    val golfer = golfersRecycler[position]

                    holder1.root.importantForAccessibility = View.IMPORTANT_FOR_ACCESSIBILITY_NO
                    holder1.name.text = golfer.playerName

                    holder1.hiLayout.contentDescription = "H.I, " + golfer.hiDisplay
                    holder1.hi.text = golfer.hiDisplay

                    // genderTees follows the segment in use at bind time: segment 0 uses the 18-hole
                    // list, any other value the 9-hole list, filtered by the golfer's gender.
                    val genderTees = GhinGolferHelper.computeTeeByGender(if (selectedSegment == 0) tees else tees9Hole, golfer.gender)

                    val genderH = golfer.gender
                    val isFront9 = selectedSegment == 1

                    // The tee shown is the map entry for the current segment, or none; no default
                    // is applied here, that only happens in ChAdapter's constructor.
                    val tee: Tee? = if (isFront9) {
                        if (selectedTees9H!!.containsKey(golfer.ghinNumber))
                            selectedTees9H!![golfer.ghinNumber]
                        else null
                    } else {
                        if (selectedTees18H!!.containsKey(golfer.ghinNumber))
                            selectedTees18H!![golfer.ghinNumber]
                        else null
                    }

                    if (tee != null) {
                        // The side is written onto the Tee held in the map: All18 for 18 holes, F9
                        // for type front and B9 for any other type in 9-hole mode; a 9-hole tee of
                        // type back gets B9.
                        tee.teeSetSide = if (selectedSegment == 0) {
                            "All18"
                        } else {
                            if (tee.type == "front") "F9" else "B9"
                        }

                        holder1.dropdownArrow.importantForAccessibility = View.IMPORTANT_FOR_ACCESSIBILITY_NO

                        holder1.chLayout.visibility = View.VISIBLE
                        if (isFront9) {
                            val teeName = tee.teeName + (if (tee.type == "front") " - Front 9" else " - Back 9")

                            holder1.tee.text = teeName
                            holder1.tee.contentDescription = "The selected tee is $teeName"
                            holder1.dropdownArea.contentDescription = "The selected tee is $teeName"
                        } else {
                            holder1.tee.text = tee.teeName
                            holder1.tee.contentDescription = "The selected tee is ${tee.teeName}"
                            holder1.dropdownArea.contentDescription = "The selected tee is ${tee.teeName}"
                        }
                        // The logged-in golfer's row copies its tee into the companion fields that
                        // performIntent reads, into selectedTee9 or selectedTee18 by segment.
                        if (position == 0) {
                            currentTee = tee

                            if (isFront9) {
                                selectedTee9 = tee
                            } else {
                                selectedTee18 = tee
                            }
                        }

                        val chType = if (selectedSegment == 0) "18" else "9"
                        val isFrontTee = tee.type == "front"
                        // Null when courseHandicapsH has no list for this golfer, which leaves the
                        // cell empty; a 9-hole front tee shows its f9Ch, or Err when its crpTeeId
                        // is not in the list.
                        holder1.ch.text = courseHandicapsH[golfer.ghinNumber]?.let {
                            getCh(it, tee.crpTeeId, chType, isFrontTee)
                        }

                        // Filled only once phs has values; while it is empty the cells keep their
                        // inflated text. A golfer missing from the maps gets null text.
                        if (phs.size != 0) {
                            holder1.ph.text = phs[golfer.ghinNumber]
                            holder1.so.text = sos[golfer.ghinNumber]
                        }
                    } else {
                        holder1.dropdownArrow.importantForAccessibility = View.IMPORTANT_FOR_ACCESSIBILITY_NO
                        holder1.dropdownArrow.contentDescription = "Select tees"
                    }

                    // Only the first row gets the info icons and tooltip toggles; the other rows
                    // instead describe their values for accessibility, reading a lone "-" as dash.
                    if (position == 0) {
                        holder1.infoCh.visibility = View.VISIBLE
                        holder1.infoPh.visibility = View.VISIBLE
                        holder1.infoSo.visibility = View.VISIBLE

                        holder1.chLayout.setOnClickListener(View.OnClickListener {
                            if (chTooltip == null) {
                                chTooltip = Tooltip.Builder(holder1.infoCh).setText(getString(R.string.course_handicap_message))
                                        .setBackgroundColor(brandColor)
                                        .setTextColor(Color.WHITE)
                                        .setGravity(Gravity.TOP)
                                        .setCancelable(false)
                                        .setOnClickListener {
                                            try {
                                                chTooltip!!.dismiss()
                                                chTooltip = null
                                            } catch (e: Exception) {
                                                e.printStackTrace()
                                            }
                                        }.show()

                                dismissTooltipsBuilders(chTooltip)
                            } else {
                                try {
                                    chTooltip!!.dismiss()
                                    chTooltip = null
                                } catch (e: Exception) {
                                    e.printStackTrace()
                                }
                            }
                        })

                        holder1.phLayout.setOnClickListener(View.OnClickListener {
                            if (phTooltip == null) {
                                phTooltip = Tooltip.Builder(holder1.infoPh).setText(getString(R.string.playing_handicap_message))
                                        .setBackgroundColor(brandColor)
                                        .setTextColor(Color.WHITE)
                                        .setGravity(Gravity.TOP)
                                        .setCancelable(false)
                                        .setOnClickListener {
                                            try {
                                                phTooltip!!.dismiss()
                                                phTooltip = null
                                            } catch (e: Exception) {
                                                e.printStackTrace()
                                            }
                                        }.show()

                                dismissTooltipsBuilders(phTooltip)
                            } else {
                                try {
                                    phTooltip!!.dismiss()
                                    phTooltip = null
                                } catch (e: Exception) {
                                    e.printStackTrace()
                                }
                            }
                        })

                        holder1.soLayout.setOnClickListener(View.OnClickListener {
                            if (soTooltip == null) {
                                soTooltip = Tooltip.Builder(holder1.infoSo).setText(R.string.shots_off_tooltip)
                                        .setBackgroundColor(brandColor)
                                        .setTextColor(Color.WHITE)
                                        .setGravity(Gravity.TOP)
                                        .setCancelable(false)
                                        .setOnClickListener {
                                            try {
                                                soTooltip!!.dismiss()
                                                soTooltip = null
                                            } catch (e: Exception) {
                                                e.printStackTrace()
                                            }
                                        }.show()

                                dismissTooltipsBuilders(soTooltip)
                            } else {
                                try {
                                    soTooltip!!.dismiss()
                                    soTooltip = null
                                } catch (e: Exception) {
                                    e.printStackTrace()
                                }
                            }
                        })

                        val font = Typeface.createFromAsset(assets, "fonts/fontawesomepro.otf")

                        holder1.infoCh.typeface = font
                        holder1.infoCh.setText(R.string.info_unicode)
                        holder1.infoCh.setTextColor(brandColor)
                        holder1.infoCh.contentDescription = getString(R.string.ch_info_popup_description)

                        holder1.infoPh.typeface = font
                        holder1.infoPh.setText(R.string.info_unicode)
                        holder1.infoPh.setTextColor(brandColor)
                        holder1.infoPh.contentDescription = getString(R.string.ph_info_popup_description)

                        holder1.infoSo.typeface = font
                        holder1.infoSo.setText(R.string.info_unicode)
                        holder1.infoSo.setTextColor(brandColor)
                        holder1.infoSo.contentDescription = getString(R.string.so_info_popup_description)
                    } else {
                        holder1.chLayout.contentDescription = "C.H, " + if (holder1.ch.text != "-") holder1.ch.text else "dash"
                        holder1.phLayout.contentDescription = "P.H, " + if (holder1.ph.text != "-") holder1.ph.text else "dash"
                        holder1.soLayout.contentDescription = "S.O, " + if (holder1.so.text != "-") holder1.so.text else "dash"
                    }

                    val teeClickListener = View.OnClickListener {
                        // genderTees is fixed when the row is bound, so an empty list shows an alert
                        // even if tees load later, until the row is rebound.
                        if (genderTees.size == 0) {
                            AlertDialog.Builder(this@GhinHandicapCalculatorActivity)
                                    .setMessage("No Tees Available")
                                    .setPositiveButton("OK") { _, _ -> }
                                    .show()
                        } else if (!deleteModeEnabled) {
                            // The picker is seeded with the golfer's tee for the current hole
                            // count and the gender list computed at bind time.
                            val selectedTees = if (isFront9) selectedTees9H else selectedTees18H
                            val currentGolferTee = selectedTees!![golfer.ghinNumber]
                            val adapter: BaseAdapter = SelectTeeAdapter(ctx, genderTees!!, currentGolferTee, selectedSegment)

                            // For the logged-in golfer the companion tee fields are set to the
                            // current choice before the dialog opens.
                            if (position == 0) {
                                currentTee = currentGolferTee
                                if (isFront9) {
                                    selectedTee9 = currentGolferTee
                                } else {
                                    selectedTee18 = currentGolferTee
                                }
                            }

                            // GolferTeeDialogListener receives the row, the golfer, the tee list,
                            // the row position, the hole mode and this adapter.
                            GhinCustomDialogHelper.showDialog(this@GhinHandicapCalculatorActivity, adapter, GolferTeeDialogListener(holder1, this@GhinHandicapCalculatorActivity, golfer, genderTees, position, golfer.gender, isFront9, this@ChAdapter))
                        }
                    }

                    // Tee listeners are only attached when the 18-hole list exists; with tees null
                    // the tee cells ignore taps.
                    if (tees != null) {
                        holder1.tee.setOnClickListener(teeClickListener)
                        holder1.dropdownArrow.setOnClickListener(teeClickListener)
                        holder1.dropdownArea.setOnClickListener(teeClickListener)
                    }
                }
            }

            /**
             * The row leaves golfersRecycler and the view first; deleteGolfer then runs with an
             * expected count of 1 after the counter reset, so playing handicaps are requested
             * right after this single deletion.
             */
            override fun onItemDismiss(position: Int, swipeDir: Int) {
                val golfer = golfersRecycler[position]
                golfersRecycler.removeAt(position)
                notifyItemRemoved(position)

                countDeletedGolfers = 0

                deleteGolfer(golfer, 1)
            }


            /**
             * Every position reports the same type, so onBindViewHolder always takes its golfer
             * branch.
             */
            override fun getItemViewType(position: Int): Int = SWIPE_LEFT_EXCEPT_0_TYPE

            /**
             * Returns false without moving anything, so drags never change the row order.
             */
            override fun onItemMove(fromPosition: Int, toPosition: Int): Boolean {
                return false
            }

            fun deleteAll() {
                // Counts the followed rows: four rows give 3. Each row whose ghin number differs
                // from mGhinNumber triggers one deleteGolfer call, and with three such rows the
                // third call starts the recalculation.
                val noGolfersToDelete = golfersRecycler.size - 1
                countDeletedGolfers = 0

                for (deletedGolfer: Golfer in golfersRecycler) {
                    //Don't delete the current golfer
                    deletedGolfer.let {
                        // Each deletion renumbers the manual golfers left in storage and rebuilds
                        // golfers from it, so the first followed golfer there is taken, as stored now.
                        if (it.ghinNumber != mGhinNumber)
                            deleteGolfer(golfers!![1], noGolfersToDelete)
                    }

                }
                // After the loop only the logged-in golfer remains in the rows, and the whole list
                // is redrawn.
                golfersRecycler.clear()
                golfersRecycler.add(mCurrentGolfer)
                notifyDataSetChanged()
            }

            /**
             * Looks up every view once per holder and applies the fonts; the touch helper
             * callbacks tint the row while it is held.
             */
            inner class GolferViewHolder(row: View) : RecyclerView.ViewHolder(row), ItemTouchHelperViewHolder {
                val name: TextView = row.findViewById(R.id.name)
                val dropdownArrow: ImageView = row.findViewById(R.id.dropdown_arrow)
                val dropdownArea: LinearLayout = row.findViewById(R.id.dropdown_area)
                val tee: TextView = row.findViewById(R.id.tee)
                val hi: TextView = row.findViewById(R.id.hi)
                val ch: TextView = row.findViewById(R.id.ch)
                val ph: TextView = row.findViewById(R.id.ph)
                val so: TextView = row.findViewById(R.id.so)
                val chLayout: LinearLayout = row.findViewById(R.id.ch_layout)
                val phLayout: LinearLayout = row.findViewById(R.id.ph_layout)
                val soLayout: LinearLayout = row.findViewById(R.id.so_layout)
                val teeLayout: LinearLayout = row.findViewById(R.id.tee_layout)
                val hiLayout: LinearLayout = row.findViewById(R.id.hi_layout)
                val root: RelativeLayout = row.findViewById(R.id.root)
                val infoCh: TextView = row.findViewById(R.id.ch_info)
                val infoPh: TextView = row.findViewById(R.id.ph_info)
                val infoSo: TextView = row.findViewById(R.id.so_info)
                val hiTxt: TextView = row.findViewById(R.id.hi_txt)
                val chTxt: TextView = row.findViewById(R.id.ch_txt)
                val phTxt: TextView = row.findViewById(R.id.ph_txt)
                val soTxt: TextView = row.findViewById(R.id.so_txt)
                val golfersTxt: TextView = row.findViewById(R.id.golfers_txt)
                var selectedPosition: Int = -1


                init {
                    hiTxt.typeface = nationalRegular
                    chTxt.typeface = nationalRegular
                    phTxt.typeface = nationalRegular
                    soTxt.typeface = nationalRegular
                    name.typeface = nationalRegular
                    tee.typeface = nationalSemiBold
                    golfersTxt.typeface = nationalRegular
                }

                /**
                 * Light gray while the touch helper holds the row for a drag or swipe.
                 */
                override fun onItemSelected() {

                    itemView.setBackgroundColor(Color.LTGRAY)
                }

                /**
                 * Color 0 is fully transparent, so the row shows whatever lies behind it again.
                 */
                override fun onItemClear() {

                    itemView.setBackgroundColor(0)
                }
            }
        }
    }
}
