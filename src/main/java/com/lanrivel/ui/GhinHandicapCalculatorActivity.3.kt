package com.lanrivel.ui

import android.app.AlertDialog
import android.content.DialogInterface
import android.content.Intent
import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.os.Parcelable
import android.util.Log
import android.view.View
import android.widget.Button
import android.widget.LinearLayout
import android.widget.ListView
import com.lanrivel.model.Course
import com.lanrivel.model.CourseHandicap
import com.lanrivel.model.Golfer
import com.lanrivel.model.Tee
import com.lanrivel.network.GhinCallback
import com.lanrivel.network.GolferMethods
import com.lanrivel.provider.GhinDatabase
import com.lanrivel.utils.OnStartDragListener
import com.lanrivel.utils.SegmentHelper
import com.alrilio.android.leaguegenius.R
import java.io.Serializable

class GhinHandicapCalculatorActivity : GhinActivity(), OnStartDragListener {
    private var course: Course? = null
    private var countDeletedGolfers = 0
    var currentHandicapAllowanceValue: Int? = null
    var defaultTeeF: Tee? = null
    var defaultTeeM: Tee? = null
    private var deleteAll: Button? = null
    private var deleteLayout: LinearLayout? = null
    private var golfers: ArrayList<Golfer>? = null
    private var golfersToDelete: ArrayList<Golfer>? = null
    var handicapAllowances: ArrayList<Int>? = null
    var items: ArrayList<Any>? = null
    var list: ListView? = null
    var mAdapter: ChAdapter? = null
    lateinit var phs: HashMap<String, String>
    private lateinit var recyclerAdapter: ChAdapter.GolfersAdapter
    private var selectGolfers: Button? = null
    private var selectedFormatSegment = 0
    var selectedSegment = 0
    var selectedTees18H: HashMap<String, Tee>? = null
    var selectedTees9H: HashMap<String, Tee>? = null
    lateinit var sos: HashMap<String, String>
    private var tees: ArrayList<Tee>? = null
    private var uniqueGolfers: HashMap<String, String>? = null
    private var courseHandicapsH = HashMap<String, ArrayList<CourseHandicap>>()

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
                        golfersToDelete!!.add(golfers!![i])
                    }
                    recyclerAdapter.deleteAll()
                }
                .show()
        }
    }

    private fun setVisibilityOfDeleteAll(deleteAllShouldBeVisible: Boolean) {
        if (!deleteAllShouldBeVisible) {
            deleteAll!!.visibility = View.GONE
        } else {
            deleteAll!!.visibility = View.VISIBLE
        }
    }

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

    private val followedGolfers: ArrayList<Golfer>
        get() {
            val ghinDatabase = GhinDatabase(this)
            return GhinDatabase.getFollowedGolfersFromDb("golfer", ghinDatabase)
        }

    private fun get9HoleTees(allTees: ArrayList<Tee>): ArrayList<Tee> {
        val result = ArrayList<Tee>()
        for (tee in allTees) {
            result.add(tee)
            result.add(tee)
        }
        return result
    }

    /**
     * Called once per golfer being removed; noGolfersToDelete, when an Int, is the batch size, and
     * playing handicaps are only refetched once countDeletedGolfers reaches it. The counter is
     * never reset here, so a later batch compares against the running total.
     */
    private fun deleteGolfer(golfer: Golfer, noGolfersToDelete: Any?) {
        countDeletedGolfers++
        val ghinDatabase = GhinDatabase(applicationContext)
        val database = ghinDatabase.writableDatabase
        val ghinNumber = golfer.ghinNumber
        // Every per-golfer map is keyed by ghinNumber, so the same key is dropped from each one
        // before any renumbering changes the keys.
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
        // The remaining followed golfers are read before the table is cleared, so they survive the
        // deleteRecords call and can be written back.
        val followedGolfers = followedGolfers
        GhinDatabase.deleteRecords("golfer", ghinDatabase)
        // Rewrite the followed golfers, renumbering the manual ones
        var count = 1
        // Manual golfers are renumbered from 1 in stored order, so after a deletion their numbers
        // stay contiguous. For example, deleting manual_golfer_2 of three leaves manual_golfer_1
        // and manual_golfer_2, with the old third becoming the new second.
        for (follower in followedGolfers) {
            if (follower.isManual) {
                follower.ghinNumber = "manual_golfer_$count"
                ++count
            }
            database.insert("golfer", null, GhinDatabase.convertGolferToContentValue(follower))
            Log.d("Golfer", "${follower.playerName} was inserted in db")
        }
        golfersToDelete = ArrayList()
        golfers = ArrayList()
        // The current golfer always sits at index 0, ahead of the followed golfers, which the
        // delete-all loop depends on.
        golfers!!.add(mCurrentGolfer)
        golfers!!.addAll(this.followedGolfers)
        val followedGolfers2 = this.followedGolfers
        if (followedGolfers2.size == 0) {
            deleteAll!!.visibility = View.GONE
        } else {
            deleteAll!!.visibility = View.VISIBLE
        }
        items = computeItems(course, selectedSegment, followedGolfers2)
        deleteLayout!!.visibility = View.GONE
        // Rebuilt from the list so it holds exactly the golfers still shown.
        uniqueGolfers = HashMap()
        for (golfer2 in golfers!!) {
            uniqueGolfers!![golfer2.ghinNumber] = ""
        }
        val ghinNumber2 = golfer.ghinNumber
        // Renumbering is only needed when a manual golfer was removed; deleting a non-manual
        // golfer leaves manual numbers unchanged.
        if (ghinNumber2.contains("manual_golfer_")) {
            // Move the per-golfer data of renumbered manual golfers to their new keys
            var count2 = 0
            // The counter must follow the same order used for the database rewrite so the
            // in-memory keys match the stored ghin numbers. Each map entry is moved from the old
            // key to the new one, and absent entries stay absent.
            for (golfer3 in golfers!!) {
                val ghinNumber3 = golfer3.ghinNumber
                if (ghinNumber3.contains("manual_golfer_")) {
                    count2++
                    val oldGhin = golfer3.ghinNumber
                    golfer3.ghinNumber = "manual_golfer_$count2"
                    val courseHandicaps = courseHandicapsH.remove(oldGhin)
                    if (courseHandicaps != null) {
                        courseHandicapsH[golfer3.ghinNumber] = courseHandicaps
                    }
                    val withoutHandicap = uniqueGolfers!!.remove(oldGhin)
                    if (withoutHandicap != null) {
                        uniqueGolfers!![golfer3.ghinNumber] = withoutHandicap
                    }
                    val teeOf18Holes = selectedTees18H!!.remove(oldGhin)
                    if (teeOf18Holes != null) {
                        selectedTees18H!![golfer3.ghinNumber] = teeOf18Holes
                    }
                    val teeOf9Holes = selectedTees9H!!.remove(oldGhin)
                    if (teeOf9Holes != null) {
                        selectedTees9H!![golfer3.ghinNumber] = teeOf9Holes
                    }
                }
            }
        }
        if (noGolfersToDelete is Int) {
            val golfersToBeDeleted = noGolfersToDelete as Int
            if (countDeletedGolfers == golfersToBeDeleted) {
                // currentHandicapAllowanceValue is an index into handicapAllowances, not the
                // allowance itself.
                val handicapAllowance = handicapAllowances!![currentHandicapAllowanceValue!!]
                // Segment 0 selects the 18-hole tee map, so halfIt is true for 18 holes and false
                // for 9.
                val halfIt = selectedSegment == 0
                val golfersList = golfers
                val teeMap = if (selectedSegment == 0) selectedTees18H else selectedTees9H
                // The "net_score" format is used only in format segment 1 with exactly four
                // golfers in the list, the current golfer included; every other case uses
                // "stroke_score".
                val format = if (selectedFormatSegment == 1) {
                    if (golfersList!!.size == 4) "net_score" else "stroke_score"
                } else {
                    "stroke_score"
                }
                GolferMethods.getPlayingHandicaps(handicapAllowance, halfIt, golfersList, teeMap, format, object : GhinCallback {
                    override fun onSuccess(result: Any) {
                        // The result is a list whose element 0 holds the playing handicaps and
                        // element 1 holds the second per-golfer map, both keyed by ghin number.
                        val r = result as ArrayList<*>
                        phs = r[0] as HashMap<String, String>
                        sos = r[1] as HashMap<String, String>
                        // Keep the list's scroll position across the adapter reset
                        val topPosition = list!!.firstVisiblePosition
                        val topView = list!!.getChildAt(0)
                        // The offset is measured relative to the list's top padding; it is 0 when
                        // no child is laid out yet.
                        val topOffset = if (topView != null) topView.top - list!!.paddingTop else 0
                        items = computeItems(course, selectedSegment, followedGolfers2)
                        computeGolfers(followedGolfers2)
                        mAdapter = ChAdapter(items, applicationContext)
                        list!!.adapter = mAdapter
                        list!!.setSelectionFromTop(topPosition, topOffset)
                    }

                    override fun onFailure(error: String) {
                    }
                })
            }
        }
    }

    override fun getServiceClientTag(): String {
        return "ghin_course_handicap_page"
    }
}
