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

class GhinHandicapCalculatorActivity : GhinActivity(), OnStartDragListener {

    // Firebase
    private var firebaseAnalytics: FirebaseAnalytics? = null
    override fun onStartDrag(viewHolder: RecyclerView.ViewHolder) {
        // mItemTouchHelper is checked for null first, so a drag that starts before it is assigned
        // does nothing.
        if (mItemTouchHelper != null) {
            mItemTouchHelper!!.startDrag(viewHolder)
        }
    }

    private lateinit var mProgressDialog: ProgressDialog
    private var course: Course? = null
    private var golfers: ArrayList<Golfer>? = null
    var items: ArrayList<Any>? = null
    private var countDeletedGolfers = 0
    private var golfersToDelete: ArrayList<Golfer>? = null
    private var uniqueGolfers: HashMap<String, String>? = null

    // tooltips
    private var hiTooltip: Tooltip? = null
    private var chTooltip: Tooltip? = null
    private var phTooltip: Tooltip? = null
    private var soTooltip: Tooltip? = null
    private var handicapAllowanceTooltip: Tooltip? = null
    var currentHandicapAllowanceValue: Int? = null
    var handicapAllowances: ArrayList<Int>? = null
    private var selectedFormatSegment = 0
    private lateinit var golfersRecycler: ArrayList<Golfer>
    var phs: HashMap<String, String>? = null
    var sos: HashMap<String, String>? = null
    var defaultTeeM: Tee? = null
    var defaultTeeF: Tee? = null
    private var refreshedFollowedGolfers: ArrayList<Golfer>? = null
    private var tees9Hole: ArrayList<Tee>? = null
    private var tees: ArrayList<Tee>? = null
    var changeTeesToLoggedInGolferTee = false
    private var deleteAll: Button? = null
    private var deleteLayout: LinearLayout? = null
    private var deleteModeEnabled = false
    private var destroyState = false
    var list: ListView? = null
    var loggedInUserTeeChangeCounter = 0
    var mAdapter: ChAdapter? = null
    private var mItemTouchHelper: ItemTouchHelper? = null
    var mSelectedCurrentHandicapAllowancePosition = 0
    private var playWithGpsBtn: Button? = null
    private var recyclerAdapter: ChAdapter.GolfersAdapter? = null
    private var selectGolfers: Button? = null
    var selectedSegment = 0
    var selectedTees18H: HashMap<String, Tee>? = null
    var selectedTees9H: HashMap<String, Tee>? = null
    private val TITLE = "Handicap Calculator"
    private val courseHandicapsH = HashMap<String, ArrayList<CourseHandicap>>()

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
        currentTee = null
        selectedTee9 = null
        selectedTee18 = null
        golfers = ArrayList()
        currentHandicapAllowanceValue = 0
        selectedFormatSegment = 0
        handicapAllowances = ArrayList()
        // Handicap allowance choices run from 100 down to 5 in steps of 5: 100, 95, ..., 5, which
        // gives 20 entries.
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
        // A stored calculator instance takes precedence over the course in the intent. The same
        // flag also chooses the source of tees and defaults in finalizeChSetup.
        course = if (GhinActivity.chInstanceStored) GhinActivity.chCourse else getIntent().getParcelableExtra("course")
        setupFooterButtons(course)
        mProgressDialog = ProgressDialog.show(this, null, "Loading...", true, false)
        val followedGolfers = getFollowedGolfers()
        if (followedGolfers.size == 0) {
            // deleteAll is used here before the click listener below is set up, so
            // setupFooterButtons must have assigned it by this point or this line throws.
            deleteAll!!.visibility = View.GONE
        } else {
            deleteAll!!.visibility = View.VISIBLE
        }
        refreshGolfersHi(followedGolfers, 0)
        val activity: Activity = this
        playWithGpsBtn!!.setOnClickListener(View.OnClickListener {
               // A fresh progress dialog replaces the field; the GPS check and the course fetch
               // both dismiss this instance.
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

    private fun performIntent(course: Course) {
        val activity = this
        val myIntent = Intent(activity, GhinSelectGameActivity::class.java)
        myIntent.putExtra("glx", true)
        // filter out non-ratings for the picker and whether hbh posting can be used
        var teeHasHoleByHoleEnabled = true
        if (currentTee != null) {
            val ratingTees = ArrayList<Tee>()
            for (t in course.tees) {
                // Tees whose slope is the string "0" are left out of the tee list handed to the
                // next screen.
                if (t.ratingTotal.slope != "0") {
                    ratingTees.add(t)
                }
                // Hole-by-hole posting is turned off when the chosen tee has no holes or no
                // allocations, which sends the user to the dialog below instead of game selection.
                if (t.crpTeeId == currentTee!!.crpTeeId) {
                    if (t.holes.size == 0 || !TeeHelper.hasAllocations(t)) {
                        teeHasHoleByHoleEnabled = false
                    }
                }
            }
            // The tee list is replaced only when a current tee exists; otherwise course.tees is
            // passed on unfiltered.
            course.tees = ratingTees
        }
        course.targetTee = currentTee
        if (teeHasHoleByHoleEnabled) {
            val golfersC = ArrayList<Golfer>()
            // pass at most three golfers after the first one
            var golfersLength = 3
            // Index 0 of golfersRecycler is skipped and up to three following entries are passed.
            // With 5 golfers, indices 1..3 are sent; with 3, indices 1..2; with 1, the range 1..0
            // is empty and no golfers are passed.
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
            // Dismissing can throw if the dialog is no longer attached; the error is logged and
            // the launch goes ahead anyway.
            try {
                mProgressDialog.dismiss()
            } catch (e: Exception) {
                e.printStackTrace()
            }
            startGhinActivity(myIntent)
        } else {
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

    internal fun playWithGpsIntent() {
        CourseMethods.getCourseDetails(course!!.courseId, false, object : GhinCallback {
            override fun onSuccess(result: Any) {
                mProgressDialog.dismiss()
                val course = result as Course
                // The freshly fetched course has no target tee of its own, so the one from the
                // course already on screen is copied over before it is passed on.
                course.targetTee = this@GhinHandicapCalculatorActivity.course!!.targetTee
                performIntent(course)
            }

            override fun onFailure(error: String) {
                GhinCustomDialogHelper.showErrorDialog(this@GhinHandicapCalculatorActivity, error, mProgressDialog)
            }
        })
    }

    /**
     * Looks up each followed golfer's handicap index one at a time, moving to the next only after
     * the current lookup returns, so the calls never overlap. When counter reaches the list size
     * the logged-in golfer is looked up last, then setup finishes. An empty list goes straight to
     * that final lookup.
     */
    internal fun refreshGolfersHi(followedGolfers: ArrayList<Golfer>, counter: Int) {
        if (counter == followedGolfers.size) {
            GolferMethods.searchGolfer(mCurrentGolfer.ghinNumber, object : GhinCallback {
                override fun onSuccess(obj: Any) {
                    val hi = obj as String
                    mCurrentGolfer.hiDisplay = hi
                    // The logged-in golfer goes in first, ahead of the followed golfers.
                    golfers!!.add(mCurrentGolfer)
                    golfers!!.addAll(followedGolfers)
                    finalizeChSetup(followedGolfers)
                }

                // On failure neither the logged-in golfer nor the followed golfers are added to
                // golfers, so it stays empty and getCourseHandicap is not started.
                override fun onFailure(errorMessage: String) {
                    finalizeChSetup(followedGolfers)
                }
            })
            return
        }
        val golfer = followedGolfers[counter]
        // Manual golfers are skipped without a lookup and keep their existing hiDisplay.
        if (golfer!!.isManual) {
            refreshGolfersHi(followedGolfers, counter + 1)
        } else {
            GolferMethods.searchGolfer(golfer.ghinNumber, object : GhinCallback {
                override fun onSuccess(obj: Any) {
                    val hi = obj as String
                    golfer.hiDisplay = hi
                    refreshGolfersHi(followedGolfers, counter + 1)
                }

                // A failed lookup still advances, so one bad golfer never stalls the chain; that
                // golfer keeps its previous hiDisplay.
                override fun onFailure(errorMessage: String) {
                    refreshGolfersHi(followedGolfers, counter + 1)
                }
            })
        }
    }

    private fun finalizeChSetup(followedGolfers: ArrayList<Golfer>) {
        // Stored maps can be null, so an empty map is used in their place and these fields are
        // never null once setup finishes.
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
        // Keyed by GHIN number with empty values, so two golfers that share a number produce only
        // one entry.
        uniqueGolfers = HashMap()
        for (i in golfers!!.indices) {
            uniqueGolfers!![golfers!![i]!!.ghinNumber] = ""
        }
        // Course handicaps are computed starting at index 0, and only when there is at least one
        // golfer.
        if (golfers!!.size != 0) {
            getCourseHandicap(0, followedGolfers)
        }
        golfersToDelete = ArrayList()
    }

    companion object {
        private const val SERVICE_CLIENT_TAG = "ghin_course_handicap_page"
        /**
         * These are kept in the companion object, so they are shared across all instances;
         * onCreate clears them on each launch.
         */
        private var currentTee: Tee? = null
        private var selectedTee18: Tee? = null
        private var selectedTee9: Tee? = null
    }
}
