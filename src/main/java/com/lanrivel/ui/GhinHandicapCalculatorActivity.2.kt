package com.lanrivel.ui

import android.app.ProgressDialog
import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.os.Bundle
import android.view.View
import android.widget.Button
import android.widget.LinearLayout
import android.widget.ListView
import android.widget.TextView
import com.lanrivel.model.Course
import com.lanrivel.model.CourseHandicap
import com.lanrivel.model.Golfer
import com.lanrivel.model.Tee
import com.lanrivel.network.GhinCallback
import com.lanrivel.network.GolferMethods
import com.lanrivel.utils.FirebaseHelper
import com.lanrivel.utils.GhinCustomDialogHelper
import com.lanrivel.utils.GhinGolferHelper
import com.lanrivel.utils.OnStartDragListener
import com.alrilio.android.leaguegenius.R
import com.google.firebase.analytics.FirebaseAnalytics
import com.tooltip.Tooltip

class GhinHandicapCalculatorActivity : GhinActivity(), OnStartDragListener {

    private val TITLE: String

    /**
     * ArrayList containing all the golfers that this golfer follows
     */
    private var golfers: ArrayList<Golfer>? = null
    /**
     * ArrayList containing the logged in golfer followed by the golfers that this golfer follows
     */
    private lateinit var golfersRecycler: ArrayList<Golfer>
    /**
     * HashMap containing the course handicaps of a golfer, as value, and the golfer ghin number, as key.
     */
    private var courseHandicapsH: HashMap<String, ArrayList<CourseHandicap>>? = null
    /**
     * HashMap containing unique ghin numbers.
     */
    private var uniqueGolfers: HashMap<String, String>? = null
    private var course: Course? = null

    private var tees: ArrayList<Tee>? = null
    private var tees9Hole: ArrayList<Tee>? = null
    var defaultTeeM: Tee? = null
    var defaultTeeF: Tee? = null
    var selectedTees18H: HashMap<String, Tee>? = null
    var selectedTees9H: HashMap<String, Tee>? = null
    var changeTeesToLoggedInGolferTee: Boolean = false
    var loggedInUserTeeChangeCounter: Int = 0
    var currentHandicapAllowanceValue: Int? = null
    private var destroyState: Boolean = false

    var list: ListView? = null
    var mAdapter: ChAdapter? = null
    private var selectGolfers: Button? = null

    var selectedSegment: Int = 0
    var items: ArrayList<Any?>? = null

    private lateinit var mProgressDialog: ProgressDialog

    private var firebaseAnalytics: FirebaseAnalytics? = null

    /** Populate the course handicaps, and the list of Golfers **/
    private fun getCourseHandicap(index: Int, followedGolfers: ArrayList<Golfer>) {
        // Handicaps are fetched one golfer at a time. Each success starts the request for index +
        // 1, so only one call is in flight and the responses fill courseHandicapsH in golfer
        // order.
        GolferMethods.getCourseHandicaps(golfers!![index], course!!.courseId, object : GhinCallback {
            override fun onSuccess(result: Any) {
                val array = result as ArrayList<Any>
                // Entries are keyed by GHIN number, so a repeated golfer overwrites its entry
                // instead of adding one. That is why completion is measured against uniqueGolfers
                // rather than golfers.
                courseHandicapsH!![golfers!![index].ghinNumber] = array[0] as ArrayList<CourseHandicap>
                course!!.tees = array[1] as ArrayList<Tee>

                // Tee lists, default tees, items and golfersRecycler are built only once, from the
                // first response. Later responses only add handicaps.
                if (tees == null || tees9Hole == null) {
                    tees = GhinGolferHelper.computeTeesByNumberOfHoles(course!!.tees, 18)
                    tees9Hole = GhinGolferHelper.computeTeesByNumberOfHoles(course!!.tees, 9)

                    var areDefaultTeesSelected = false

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

                    // A default tee is derived only when none is already set for the logged-in
                    // golfer's gender. The tee must match either myCourseTeeId or targetTee.
                    if (course!!.targetTee != null || course!!.myCourseTeeId != null) {
                        if (!areDefaultTeesSelected) {
                            var selectedTargetTee = false
                            if (course!!.targetTee != null) {
                                selectedTargetTee = true
                            }

                            for (tee in tees!!) { // search current tee
                                if (tee.crpTeeId == course!!.myCourseTeeId || (selectedTargetTee && tee.isEq(course!!.targetTee))) {

                                    // Any gender other than "M" or "Male" stores the match as the
                                    // female default.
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

                    // This must run after tees and tees9Hole are assigned, because
                    // computeSelectedSegment dereferences both.
                    selectedSegment = computeSelectedSegment()

                    items = computeItems(course, selectedSegment, followedGolfers)
                    computeGolfers(followedGolfers)

                    // Both lists are sorted by course rating, highest first. The sort happens
                    // after computeItems and computeGolfers, which do not use the order.
                    tees!!.sortWith { lhs, rhs ->
                        rhs.ratingTotal.cr.compareTo(lhs.ratingTotal.cr)
                    }

                    tees9Hole!!.sortWith { lhs, rhs ->
                        rhs.ratingTotal.cr.compareTo(lhs.ratingTotal.cr)
                    }
                }

                // The adapter is attached only once every unique golfer has a handicap entry.
                // Until then the progress dialog stays up.
                if (courseHandicapsH!!.size == uniqueGolfers!!.size) {
                    chInstanceStored = true

                    try {
                        // Dismissal may throw, for example if the window is already gone. The
                        // exception is swallowed so the adapter is still attached.
                        mProgressDialog.dismiss()
                    }
                    catch (e: Exception) {
                        e.printStackTrace()
                    }

                    mAdapter = ChAdapter(items, applicationContext)
                    list!!.adapter = mAdapter
                }
                else {
                    getCourseHandicap(index + 1, followedGolfers)
                }
            }

            override fun onFailure(error: String) {
                // A single failure stops the chain. No later golfer is requested, and the adapter
                // is not set.
                GhinCustomDialogHelper.showErrorDialog(this@GhinHandicapCalculatorActivity, error, mProgressDialog)
            }
        })
    }

    /**
     * Method used to compute the items variable
     */
    private fun computeItems(course: Course?, selectedSegment: Int, followedGolfers: ArrayList<Golfer>): ArrayList<Any?> {
        // Fixed layout: course, selected segment, handicap allowance, then two empty strings.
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
        // Precedence is the stored segment after a restore, then the "selected_segment" intent
        // extra, then a choice from the tees. For example, with no 18-hole tees and two 9-hole
        // tees the result is 1.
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

        // A stored or passed value of -1 falls back to 0.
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
        // The logged-in golfer is always first, followed by the followed golfers in their given
        // order. Null entries are skipped.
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

    private fun setupHeader() {
        val headerLayout = findViewById<View>(R.id.header_layout) as LinearLayout
        headerLayout.setBackgroundColor(brandColor)

        val headerTitle = headerLayout.findViewById<View>(R.id.page_title) as TextView
        headerTitle.text = TITLE
        headerTitle.contentDescription = "$TITLE screen"
        headerTitle.typeface = nationalRegular
    }

    override fun onResume() {
        super.onResume()

        // Obtain the FirebaseAnalytics instance.
        firebaseAnalytics = FirebaseAnalytics.getInstance(this)
        FirebaseHelper.setupUserProperties(firebaseAnalytics!!, TITLE, this)

        val selectGolfersBtnBg = selectGolfers!!.background as GradientDrawable
        val blue = resources.getColor(R.color.ghin_blue)
        val red = resources.getColor(R.color.ghin_red)
        // The button takes whichever of blue or red differs from the brand colour. It is blue when
        // the brand is that exact red, and red otherwise.
        if (brandColor == Color.parseColor("#970E16")) {
            selectGolfersBtnBg.setColor(blue)
            selectGolfersBtnBg.setStroke(0, blue)
        }
        else {
            selectGolfersBtnBg.setColor(red)
            selectGolfersBtnBg.setStroke(0, red)
        }

        // The GPS button is given a fresh shape resource before being tinted, so the background
        // cast to GradientDrawable below holds.
        playWithGpsBtn!!.setBackgroundResource(R.drawable.round_shape)

        val bgShape = playWithGpsBtn!!.background
        (bgShape as GradientDrawable).setColor(brandColor)
        bgShape.setStroke(0, brandColor)
    }

    override fun onSaveInstanceState(savedInstanceState: Bundle) {
        super.onSaveInstanceState(savedInstanceState)
        // The screen state is copied into the ch* fields so a recreated instance can restore it.
        // This copy must stay in step with the one in onDestroy.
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
    override fun onDestroy() {
        super.onDestroy()

        // When destroyState is set, the stored state is marked invalid so the next instance starts
        // fresh. Otherwise the same snapshot as onSaveInstanceState is written.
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

    private var chTooltip: Tooltip? = null
    private var phTooltip: Tooltip? = null
    private var soTooltip: Tooltip? = null
    private var handicapAllowanceTooltip: Tooltip? = null
    /**
     * Dismisses every tooltip except the one passed in. Tooltips that were never created throw on
     * the !!, and that exception is caught and ignored. Passing null dismisses all four.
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
        // The first handicap whose teeId matches crpTeeId is used.
        for (i in 0 until courseHandicaps.size) {
            val handicap = courseHandicaps[i]
            if (handicap.teeId == crpTeeId) {
                // For "18" the full-round value is returned. Any other chType returns the
                // front-nine or back-nine value, chosen by isFrontTee. A null value at the chosen
                // field throws.
                return if (chType == "18") {
                    handicap.all18Ch!!
                } else {
                    (if (isFrontTee) handicap.f9Ch else handicap.b9Ch)!!
                }
            }
        }
        // This is returned when no handicap matches the tee, including when the list is empty.
        return "Err"
    }

    private var playWithGpsBtn: Button? = null

}
