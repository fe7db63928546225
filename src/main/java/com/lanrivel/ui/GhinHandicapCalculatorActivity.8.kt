package com.lanrivel.ui

import android.graphics.Color
import android.view.View
import android.widget.BaseAdapter
import android.widget.Button
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.lanrivel.model.Golfer
import com.lanrivel.utils.ItemTouchHelperAdapter
import com.lanrivel.utils.ItemTouchHelperViewHolder
import com.lanrivel.utils.OnStartDragListener
import com.alrilio.android.leaguegenius.R
import java.util.ArrayList

class GhinHandicapCalculatorActivity : GhinActivity(), OnStartDragListener {

    //Variables declaration
    private var deleteAll: Button? = null
    private lateinit var golfersRecycler: ArrayList<Golfer>

    /**
     * Set to 0 at the start of every deleteAll call.
     */
    private var countDeletedGolfers: Int = 0

    inner class HandicapAllowanceHolder {
        var root: RelativeLayout? = null
        var handicapAllowanceTxt: TextView? = null
        var info: TextView? = null
        var handicapAllowanceValueArea: RelativeLayout? = null
        var dropdownArrow: ImageView? = null
        var handicapAllowanceValue: TextView? = null
        var handicapDescription: TextView? = null
    }

inner class ChAdapter : BaseAdapter() {

    inner class GolfersAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>(), ItemTouchHelperAdapter {

        /**
         * Every row reports the same view type, so all rows share one pool of recycled views.
         */
        override fun getItemViewType(position: Int): Int = 5

        /**
         * Returning false reports that no move happened, so dragging never reorders the golfers.
         */
        override fun onItemMove(fromPosition: Int, toPosition: Int): Boolean {
            return false
        }

        /**
         * Removes every golfer except the one whose ghinNumber equals mGhinNumber, then leaves the
         * list holding only mCurrentGolfer. On an empty list noGolfersToDelete is -1.
         */
        fun deleteAll() {
            // Total passed to each deleteGolfer call. It assumes the current golfer is in the
            // list, so with 4 golfers it is 3.
            val noGolfersToDelete = golfersRecycler.size - 1
            // Reset before the loop so the count applies to this call only.
            countDeletedGolfers = 0

            // The list is only read inside the loop and cleared after it, so iterating it does not
            // conflict with the later clear.
            for (deletedGolfer: Golfer in golfersRecycler) {
                //Don't delete the current golfer
                deletedGolfer.let {
                    if (it.ghinNumber != mGhinNumber)
                        deleteGolfer(it, noGolfersToDelete)
                }

            }
            // Rebuilt with mCurrentGolfer even if it was never in the list, so after this call the
            // list always has exactly one entry.
            golfersRecycler.clear()
            golfersRecycler.add(mCurrentGolfer)
            // A full refresh is needed because every row may have changed.
            notifyDataSetChanged()
        }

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
            /**
             * -1 means no row has been chosen yet, unlike GolferHolder, which starts at 0.
             */
            var selectedPosition: Int = -1


            /**
             * Fonts are set once when the holder is created, so rows reused by the list keep them.
             */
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
             * Gray background marks the row while it is selected by the touch helper.
             */
            override fun onItemSelected() {

                itemView.setBackgroundColor(Color.LTGRAY)
            }

            override fun onItemClear() {

                // 0 is a fully transparent color, so the row goes back to showing whatever is
                // behind it.
                itemView.setBackgroundColor(0)
            }
        }
    }
}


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

private inner class CourseHolder {
    var root: RelativeLayout? = null
    var facilityName: TextView? = null
    var courseTxt: TextView? = null
    var courseName: TextView? = null
    var exit: TextView? = null
}

private inner class FormatHolder {
    var root: RelativeLayout? = null
    var formatTxt: TextView? = null
    var strokePlay: TextView? = null
    var matchPlay: TextView? = null
    var segment0: LinearLayout? = null
    var segment1: LinearLayout? = null
}

companion object

}
