package com.lanrivel.ui

import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.graphics.Typeface
import android.graphics.drawable.GradientDrawable
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.BaseAdapter
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.ListView
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.core.view.updateLayoutParams
import androidx.recyclerview.widget.ItemTouchHelper
import androidx.recyclerview.widget.RecyclerView
import com.lanrivel.model.Course
import com.lanrivel.model.Golfer
import com.lanrivel.model.Tee
import com.lanrivel.utils.GhinCustomDialogHelper
import com.lanrivel.utils.GhinCustomDialogListener
import com.lanrivel.utils.ItemTouchHelperAdapter
import com.lanrivel.utils.ItemTouchHelperCallback
import com.lanrivel.utils.OnStartDragListener
import com.lanrivel.utils.SegmentHelper
import com.alrilio.android.leaguegenius.R
import com.michaelflisar.lumberjack.core.L
import com.tooltip.Tooltip
import java.util.Collections

class GhinHandicapCalculatorActivity : GhinActivity(), OnStartDragListener {
    private var destroyState: Boolean = false
    lateinit var mAdapter: ChAdapter
    var list: ListView? = null
    lateinit var items: ArrayList<Any>
    private var mItemTouchHelper: ItemTouchHelper? = null
    private lateinit var recyclerAdapter: ChAdapter.GolfersAdapter
    var handicapAllowances: ArrayList<Int>? = null
    var currentHandicapAllowanceValue: Int? = null
    var selectedTees9H: HashMap<String, Tee>? = null
    var selectedTees18H: HashMap<String, Tee>? = null
    var selectedSegment: Int = 0
    private var selectedFormatSegment: Int = 0

    private var handicapAllowanceTooltip: Tooltip? = null
    private lateinit var course: Course
    private var tees9Hole: ArrayList<Tee>? = null
    private var golfers: ArrayList<Golfer>? = null
    private var tees: ArrayList<Tee>? = null

    private fun setStrokeSegmentActive(formatHolder: FormatHolder) {
        SegmentHelper.setActiveSegment(formatHolder.segment0, formatHolder.strokePlay)
        SegmentHelper.setInactiveSegment(formatHolder.segment1, formatHolder.matchPlay)
    }

    private fun setMatchSegmentActive(formatHolder: FormatHolder) {
        SegmentHelper.setActiveSegment(formatHolder.segment1, formatHolder.matchPlay)
        SegmentHelper.setInactiveSegment(formatHolder.segment0, formatHolder.strokePlay)
    }

    private fun dismissTooltipsBuilders(tooltip: Tooltip?): Unit {
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?): Unit {
        // Result codes 1 to 11 map to allowance indexes 0 to 10, the code minus one; any other
        // result code leaves the allowance unchanged. For example, result 3 selects index 2, which
        // is then looked up in handicapAllowances when the allowance row is drawn.
        if (requestCode == HANDICAP_ALLOWANCE_REQUEST) {
            when (resultCode) {
                1 -> {
                    this.currentHandicapAllowanceValue = 0
                    // The adapter is rebuilt and reassigned rather than notified, so every row,
                    // including the allowance row, re-reads currentHandicapAllowanceValue.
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

    private inner class CourseHolder {
        var root: RelativeLayout? = null
        var courseTxt: TextView? = null
        var facilityName: TextView? = null
        var courseName: TextView? = null
        var exit: TextView? = null
    }

    private inner class FormatHolder {
        var strokePlay: TextView? = null
        var matchPlay: TextView? = null
        var segment0: LinearLayout? = null
        var segment1: LinearLayout? = null
        var root: RelativeLayout? = null
        var formatTxt: TextView? = null
    }

    inner class HandicapAllowanceHolder {
        var root: RelativeLayout? = null
        var handicapAllowanceTxt: TextView? = null
        var info: TextView? = null
        var handicapAllowanceValue: TextView? = null
        var handicapAllowanceValueArea: RelativeLayout? = null
        var handicapDescription: TextView? = null
        var dropdownArrow: ImageView? = null
    }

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

    private inner class SelectOptionAdapter : BaseAdapter {
        private lateinit var inflater: LayoutInflater
        private lateinit var selectOptions: ArrayList<Int>

        constructor(ctx: Context, selectOptions: ArrayList<Int>?) {
            // The system service name string is the layout inflater service.
            this.inflater = ctx.getSystemService("layout_inflater") as LayoutInflater
            if (selectOptions != null) {
                this.selectOptions = selectOptions
            }
        }

        override fun getCount(): Int {
            return this.selectOptions.size
        }

        override fun getItem(position: Int): Any? {
            return position
        }

        override fun getItemId(position: Int): Long {
            return position.toLong()
        }

        override fun getView(position: Int, convertView: View?, parent: ViewGroup): View {
            val view: View
            val optionHolder: GhinSelectCourseActivity.OptionHolder
            if (convertView == null) {
                view = this.inflater.inflate(R.layout.item_ghin_select_course_option, parent, false)
                optionHolder = GhinSelectCourseActivity.OptionHolder()
                optionHolder.optionTxt = view.findViewById(R.id.option_txt) as TextView
                optionHolder.optionCheck = view.findViewById(R.id.check) as ImageView
                optionHolder.separator = view.findViewById(R.id.separator) as ImageView
                optionHolder.arrow = view.findViewById(R.id.arrow) as ImageView
                optionHolder.itemContainer = view.findViewById(R.id.item_container) as LinearLayout
                optionHolder.root = view.findViewById(R.id.root) as RelativeLayout
                L.d { "itemPosition=$position, position=$position" }
                // The check mark is set only when a row is first inflated. A recycled view keeps
                // whatever check state it already had.
                if (this@GhinHandicapCalculatorActivity.currentHandicapAllowanceValue != position) {
                    optionHolder.optionCheck.visibility = 8
                } else {
                    optionHolder.optionCheck.visibility = 0
                    optionHolder.optionCheck.setColorFilter(GhinActivity.brandColor)
                }
                // The option shows the percentage value at this index with a percent sign
                // appended.
                optionHolder.optionTxt.text = "${this.selectOptions[position]}%"
                view.tag = optionHolder
            } else {
                view = convertView
                optionHolder = convertView.tag as GhinSelectCourseActivity.OptionHolder
            }
            return view
        }
    }

    inner class ChAdapter : BaseAdapter {
        private val mItems: ArrayList<Any>?
        private val mInflater: LayoutInflater
        val ctx: Context

        constructor(items: ArrayList<Any>?, ctx: Context) {
            this.mItems = items
            this.ctx = ctx
            this.mInflater = ctx.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
        }

        override fun getCount(): Int {
            return this.mItems!!.size
        }

        override fun getItem(position: Int): Any {
            return this.mItems!![position]
        }

        override fun getItemId(position: Int): Long {
            return position.toLong()
        }

        override fun getView(position: Int, convertView: View?, parent: ViewGroup): View {
            var convertView = convertView
            val isTablet = GhinActivity.isTablet
            // This first inflate is always replaced by the inflate in the matching branch, so rows
            // are never recycled from convertView. Each call builds a fresh view and holder.
            convertView = mInflater.inflate(R.layout.item_ghin_select_course, parent, false)
            var courseTxt: String
            // Row positions are fixed: 0 course, 1 number of holes, 2 format, 3 handicap
            // allowance, and every later position the golfers list. items must hold a Course at
            // index 0.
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
                    // The course name is shown only when it is non-empty and differs from the
                    // facility name, so the same text is never shown twice.
                    if (course.facilityName != courseTxt && courseTxt != "") {
                        courseHolder.courseName!!.text = courseTxt
                    } else {
                        courseHolder.courseName!!.visibility = View.GONE
                    }
                    courseHolder.root = convertView.findViewById(R.id.root) as RelativeLayout

                    courseHolder.exit!!.contentDescription = getString(R.string.exit_btn_handicap_calculator_description)
                    courseHolder.exit!!.setOnClickListener {
                        // With a stored instance, exit opens course selection with the "ch_calc"
                        // target and marks this screen as deliberately destroyed. Otherwise it
                        // just closes.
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

                    // selectedSegment 1 means 9 holes and 0 means 18 holes. Note that segment1
                    // holds the 9-hole views and segment0 the 18-hole views.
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

                    holderSegment.segment0!!.setOnClickListener {
                        holderSegment.root!!.contentDescription = "Number of Holes Played is ${holderSegment.txt18!!.text}"
                        SegmentHelper.setActiveSegment(holderSegment.segment0, holderSegment.txt18, holderSegment.txt18Holes)
                        SegmentHelper.setInactiveSegment(holderSegment.segment1, holderSegment.txt9, holderSegment.txt9Holes)
                        selectedSegment = 0;
                        //check if tees have been selected for the opposite segment
                        for (i in golfers!!.indices) {
                            // 9-hole tee picks carry over to 18 holes only when no 18-hole picks
                            // exist yet. Each carried tee is marked "front" and removed from the
                            // 9-hole map through the iterator, which avoids a
                            // concurrent-modification error.
                            if (selectedTees18H!!.size == 0 && selectedTees9H!!.size != 0) {
                                val iterator = selectedTees9H!!.entries.iterator()
                                while (iterator.hasNext()) {
                                    val map = iterator.next()
                                    val golferCode = map.key
                                    val tee = map.value
                                    tee.type = "front"
                                    selectedTees18H!![golferCode] = tee
                                    iterator.remove()
                                }
                            }
                        }
                        removeGolfersToDelete();
                        // The first visible position and its pixel offset are captured before the
                        // adapter is replaced, then restored, so switching segments does not jump
                        // the list back to the top.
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


                    // selectedFormatSegment 0 is stroke play and 1 is match play. The allowance
                    // row reads this value to decide whether to show its description.
                    if (selectedFormatSegment == 0) {
                        setStrokeSegmentActive(holderFormat)
                    } else {
                        setMatchSegmentActive(holderFormat)
                    }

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

                    val handicapAllowanceInfoIconFont = Typeface.createFromAsset(assets, "fonts/fontawesomepro.otf");
                    holderHandicapAllowance.info!!.typeface = handicapAllowanceInfoIconFont;
                    holderHandicapAllowance.info!!.setText(R.string.info_unicode);
                    holderHandicapAllowance.info!!.setTextColor(GhinActivity.brandColor);
                    holderHandicapAllowance.info!!.setContentDescription(getString(R.string.handicap_allowance_info_popup_description));
                    holderHandicapAllowance.info!!.setOnClickListener {
                        // A tap toggles the tooltip: it is created and shown when none exists, and
                        // dismissed and cleared otherwise. Because it is not cancelable, it also
                        // closes when the tooltip itself is tapped.
                        if (handicapAllowanceTooltip == null) {
                            handicapAllowanceTooltip = Tooltip.Builder(holderHandicapAllowance.info!!)
                                    .setText(getString(R.string.handicap_allowance_info_txt))
                                    .setBackgroundColor(GhinActivity.brandColor)
                                    .setTextColor(Color.WHITE)
                                    .setGravity(Gravity.TOP)
                                    .setCancelable(false)
                                    .setOnClickListener {
                                        // Dismissal errors are logged rather than thrown, so a
                                        // failed dismiss does not crash the tap handler.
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

                    // currentHandicapAllowanceValue is an index into handicapAllowances, not a
                    // percentage. It must be set and within the list's bounds before this row is
                    // drawn, or the !! or the lookup throws.
                    val currentHandicapAllowance = "${handicapAllowances!![currentHandicapAllowanceValue!!]}%";
                    holderHandicapAllowance.root!!.contentDescription = "Handicap Allowance is $currentHandicapAllowance";
                    holderHandicapAllowance.handicapAllowanceValue!!.text = currentHandicapAllowance;

                    //show the handicap description for four golfers in match play when the allowance isn't 100%
                    if ((handicapAllowances!![currentHandicapAllowanceValue!!] != 100) && selectedFormatSegment == 1 && golfers!!.size == 4) {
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
                        // The dialog opens with the current index preselected. When a choice is
                        // made, the position is stored as the new index and the list is rebuilt.
                        GhinCustomDialogHelper.showDialog(this@GhinHandicapCalculatorActivity, SelectOptionAdapter(applicationContext, handicapAllowances!!), currentHandicapAllowanceValue!!, object : GhinCustomDialogListener {
                            override fun onItemSelected(position: Int) {
                                currentHandicapAllowanceValue = position
                                holderHandicapAllowance.handicapAllowanceValue!!.text = "${handicapAllowances!![position]}%"
                                mAdapter = ChAdapter(items, ctx)
                                list!!.adapter = mAdapter
                            }
                        });
                    }
                }
                else -> {
                    // golfers list with drag and swipe support
                    convertView = this.mInflater.inflate(R.layout.item_ghin_recycler_view, parent, false)
                    // A new GolfersAdapter and ItemTouchHelper replace the fields every time this
                    // row is drawn, so onStartDrag always uses the helper from the most recent
                    // draw.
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
         * A golfer is removed only when first name, last name, course, tee and handicap index are
         * all empty strings. Removal is done after the scan, so golfers is never changed while it
         * is being iterated.
         */
        private fun removeGolfersToDelete(): Unit {
            val golfersToDelete = arrayListOf<Golfer>()
            for (golfer in golfers!!) {
                if (golfer.firstName == "" && golfer.lastName == "" && golfer.course == "" && golfer.tee == "" && golfer.handicapIndex == "") {
                    golfersToDelete.add(golfer)
                }
            }
            if (golfersToDelete.size > 0) {
                golfers!!.removeAll(golfersToDelete)
            }
        }

        inner class GolfersAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>, ItemTouchHelperAdapter {

            constructor() : super() {}

            override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
                return GolfersViewHolder(parent);
            }

            override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
                (holder as GolfersViewHolder).bindData(position);
            }

            /**
             * Item count follows golfers directly, so golfers must be set before this list is
             * shown.
             */
            override fun getItemCount(): Int {
                return golfers!!.size;
            }

            override fun onItemDismiss(position: Int) {
                L.d { "onItemDismiss=$position" };
                // The dismissed golfer's tee picks are cleared from both maps. The golfer itself
                // leaves golfers only through removeGolfersToDelete, that is, only if all of its
                // fields are empty.
                if (selectedTees9H!!.containsKey(golfers!![position].getGolferCode())) {
                    selectedTees9H!!.remove(golfers!![position].golferCode)
                }
                if (selectedTees18H!!.containsKey(golfers!![position].getGolferCode())) {
                    selectedTees18H!!.remove(golfers!![position].golferCode);
                }
                removeGolfersToDelete();

                mAdapter = ChAdapter(items, this@GhinHandicapCalculatorActivity);
                list!!.adapter = mAdapter;
                //List of items has been updated
                notifyDataSetChanged();
            }

            override fun onItemMove(fromPosition: Int, toPosition: Int): Boolean {
                L.d { "onItemMove fromPosition=$fromPosition toPosition=$toPosition" };
                // Adjacent swaps move the golfer one step at a time and keep everyone else in
                // order. For example, moving 0 to 2 swaps (0,1) then (1,2), turning A,B,C into
                // B,C,A.
                if (fromPosition < toPosition) {
                    for (i in fromPosition..toPosition - 1) {
                        Collections.swap(golfers!!, i, i + 1);
                    }
                } else {
                    for (i in fromPosition downTo toPosition + 1) {
                        Collections.swap(golfers!!, i, i - 1);
                    }
                }

                // Empty golfers are purged after the move is reported. If any are removed, the
                // positions just reported no longer match the list until the next rebind.
                notifyItemMoved(fromPosition, toPosition);
                removeGolfersToDelete();
                return true;
            }
        }
    }

    override fun onStartDrag(viewHolder: RecyclerView.ViewHolder) {
        // This requires the golfers row to have been drawn at least once, since that is where
        // mItemTouchHelper gets set.
        mItemTouchHelper!!.startDrag(viewHolder);
    }
}
