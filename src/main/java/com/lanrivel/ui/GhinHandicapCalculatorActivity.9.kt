package com.lanrivel.ui

import android.content.Context
import android.graphics.Color
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.BaseAdapter
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import com.lanrivel.model.Tee
import com.lanrivel.model.TeeRow
import com.lanrivel.utils.OnStartDragListener
import com.lanrivel.utils.TeeHelper
import com.alrilio.android.leaguegenius.R

class GhinHandicapCalculatorActivity : GhinActivity(), OnStartDragListener {
    private var currentHandicapAllowanceValue: Int? = null
    private var selectedSegment = 0

    /**
     * The adapter reads currentHandicapAllowanceValue from the activity on each getView, so
     * changing it only takes effect once the list is redrawn.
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
            // convertView is ignored and a fresh row is inflated on every call, so no colour is
            // carried over from a reused row and only the selected row is recoloured.
            val inflater = ctx.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
            val v = inflater.inflate(R.layout.item_ghin_select_option, viewGroup, false)

            val root = v.findViewById<View>(R.id.root) as RelativeLayout
            val optionTxt = v.findViewById<View>(R.id.option_txt) as TextView
            optionTxt.text = mHandicapAllowanceValues[position].toString() + "%"

            if (currentHandicapAllowanceValue != null) {
                // The stored allowance is compared with the row position, not with the percentage
                // shown, so it acts as an index into mHandicapAllowanceValues.
                if (position == currentHandicapAllowanceValue) {
                    root.setBackgroundColor(brandColor)
                    optionTxt.setTextColor(Color.WHITE)
                }
            }

            return v
        }
    }

    private inner class SelectTeeAdapter(private val ctx: Context, private val mTees: List<Tee>, private val mSelectedTee: Tee?, private val mSelectedSegment: Int) : BaseAdapter() {
        private val teeRows: MutableList<TeeRow> = ArrayList()

        init {
            for (tee in mTees) {
                // Segment 1 shows nine-hole ratings: a tee of type "back" uses the back-nine
                // rating and any other type uses the front-nine rating. Any other segment shows
                // the full 18-hole rating.
                if (mSelectedSegment == 1) {
                    if (tee.type == "back") {
                        teeRows.add(TeeRow(tee.teeName + " - Back 9", tee.ratingBack.slope.toString(), tee.ratingBack.cr.toString() + "", TeeHelper.computeTeeYardage(tee), tee.ratingBack.par))
                    } else {
                        teeRows.add(TeeRow(tee.teeName + " - Front 9", tee.ratingFront.slope.toString(), tee.ratingFront.cr.toString() + "", TeeHelper.computeTeeYardage(tee), tee.ratingFront.par))
                    }
                } else {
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
            // A par of "0" is treated as unknown and left out. Otherwise a row reads like
            // "72.1/131 • Par 72".
            ratingSlope.text = teeRow.rating + "/" + teeRow.slope + (if (teeRow.pars == "0") "" else " \u2022 Par " + teeRow.pars)
            teeYds.text = teeRow.yds + " Yards"

            if (mSelectedTee != null) { // Default selection for the current selected tee
                // Highlighting compares against mTees[position], so it relies on teeRows holding
                // exactly one row per tee in the same order as mTees; the init block keeps that by
                // adding one row per tee.
                if (mSelectedTee.crpTeeId == mTees[position].crpTeeId) {
                    // Matching crpTeeId alone is not enough: the same tee can appear once as a
                    // front-nine entry and once as a back-nine entry, so the type must also match.
                    if (mSelectedTee.type == mTees[position].type) {
                        root.setBackgroundColor(brandColor)
                        teeName.setTextColor(Color.WHITE)
                        ratingSlope.setTextColor(Color.WHITE)
                        teeYds.setTextColor(Color.WHITE)
                    }
                }
            } else {
                // With no current tee, the first row is highlighted as the default choice.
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

    private inner class NumberOfHolesHolder {
        var root: RelativeLayout? = null
        var txt9: TextView? = null
        var txt18: TextView? = null
        var txt9Holes: TextView? = null
        var txt18Holes: TextView? = null
        var noOfHolesTxt: TextView? = null

        var segment: LinearLayout? = null
        var segment0: LinearLayout? = null
        var segment1: LinearLayout? = null
    }
}
