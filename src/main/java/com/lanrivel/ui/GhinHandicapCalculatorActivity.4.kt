package com.lanrivel.ui

import android.content.Context
import android.view.LayoutInflater
import android.widget.BaseAdapter
import com.lanrivel.model.Course
import com.lanrivel.model.Golfer
import com.lanrivel.model.Tee
import com.lanrivel.network.GolferMethods
import com.lanrivel.utils.OnStartDragListener

class GhinHandicapCalculatorActivity : GhinActivity(), OnStartDragListener {

    var selectedTees18H: HashMap<String, Tee>? = null
    var selectedTees9H: HashMap<String, Tee>? = null

    var selectedSegment = 0

    var phs: HashMap<String, String>? = null
    var sos: HashMap<String, String>? = null

    var handicapAllowances: ArrayList<Int>? = null
    var currentHandicapAllowanceValue: Int? = null

    var items: ArrayList<Any>? = null

    private var selectedFormatSegment = 0

    var changeTeesToLoggedInGolferTee = false

    private var course: Course? = null
    private var golfers: ArrayList<Golfer>? = null
    var defaultTeeM: Tee? = null
    var defaultTeeF: Tee? = null

    inner class ChAdapter(items: ArrayList<Any>?, val ctx: Context) : BaseAdapter() {

        private val mInflater: LayoutInflater
        private var minRating: Double = 0.toDouble()
        private val mItems: ArrayList<Any>?
        private val showAdj: Boolean

        init {
            mInflater = LayoutInflater.from(ctx)
            mItems = items
            showAdj = false
            // Fails early when the golfer list has not been set
            golfers!!.size
            // Playing handicaps and their counterparts start empty on each adapter build, ready
            // for the callback to fill.
            phs = HashMap()
            sos = HashMap()

            // Get selected tees
            if (selectedSegment == 0) {

                for (i in golfers!!.indices) {

                    // Current golfer
                    val g = golfers!![i]

                    // If there is no tee for this golfer, or tees are being reset, use the default tee
                    // when the current tee is missing or matches the course's target tee
                    if (!selectedTees18H!!.containsKey(g.ghinNumber) || changeTeesToLoggedInGolferTee) {
                        var t: Tee? = selectedTees18H!![g.ghinNumber]
                        // An existing tee is replaced only when it is the course's target tee. Any
                        // other tee the golfer holds is kept, even while tees are being reset.
                        if (t == null || (course!!.targetTee != null && t.crpTeeId == course!!.targetTee!!.crpTeeId)) {
                            // Both "Male" and "M" count as male. Any other value, including null,
                            // gets the female default tee.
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
                        // The reset flag is cleared only after the last golfer, so every golfer in
                        // this pass sees the same flag value.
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
                        // With one golfer, this loop never runs and the reset flag stays set for
                        // the next adapter.
                        changeTeesToLoggedInGolferTee = false
                    }
                }
            }

            // Playing handicaps are requested only when the active segment's tee map holds at
            // least one entry. An empty map, for example when neither default tee is set, skips
            // the request.
            if ((selectedSegment == 0 && selectedTees18H!!.size != 0) || (selectedSegment != 0 && selectedTees9H!!.size != 0)) {

                // handicapAllowance
                val ha = handicapAllowances!![currentHandicapAllowanceValue!!]

                // The "net_score" format is sent only when the format segment is 1 and there are
                // exactly four golfers. Every other case sends "stroke_score".
                GolferMethods.getPlayingHandicaps(ha, selectedSegment == 0, golfers, if (selectedSegment == 0) selectedTees18H else selectedTees9H, if (selectedFormatSegment == 1 && golfers!!.size == 4) "net_score" else "stroke_score", HandicapCallback(this@GhinHandicapCalculatorActivity))
            }

        }

        override fun getCount(): Int {
            // This throws when the adapter was built with a null item list.
            return mItems!!.size
        }

        override fun getItem(i: Int): Any {
            return mItems!![i]
        }

    }
}
