/*
 * Screen where the golfer picks a default tee for a course, or, when opened from the add-courses
 * flow, picks a target tee for a course being added. onCreate reads the intent flags and builds
 * the header, list header and footer, then setupTees gets the course's tees, either from the
 * passed Course or from a details request, and setupList filters, sorts and binds them to
 * TeeAdapter. Row taps write newTeeSelected and newTeeId, which the save listener and getView both
 * read. The progress dialog opened in onCreate is closed at the end of setupList or handed to the
 * error dialog on failure.
 */
package com.lanrivel.ui

import android.app.ProgressDialog
import android.content.Context
import android.content.Intent
import android.graphics.PorterDuff
import android.graphics.Typeface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.BaseAdapter
import android.widget.ImageView
import android.widget.ListView
import android.widget.RelativeLayout
import android.widget.TextView

import com.lanrivel.model.Course
import com.lanrivel.model.Tee
import com.lanrivel.network.CourseMethods
import com.lanrivel.network.GhinCallback
import com.lanrivel.network.GolferMethods
import com.lanrivel.utils.GhinCustomDialogHelper
import com.lanrivel.utils.GhinGolferHelper
import com.lanrivel.utils.GhinTextDrawable
import com.lanrivel.utils.MenuHelper
import com.alrilio.android.leaguegenius.R

private const val TAG = "select_tee_page"

class GhinSelectDefaultTeeActivity : GhinActivity() {

    /**
     * Read once in onCreate; it switches rows between the add-courses behaviour (pick and return)
     * and the default-tee behaviour (check, then save).
     */
    private var fromAddMyCourses: Boolean = false
    lateinit var mProgressDialog: ProgressDialog
    /**
     * Separates "no row tapped yet" from "the remove entry was tapped", because newTeeId is null
     * in both cases.
     */
    private var newTeeSelected: Boolean = false
    private var newTeeId: String? = null
    private lateinit var save: TextView
    private lateinit var list: ListView
    private lateinit var course: Course

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.ghin_page_select_default_tee)
        window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN)
        supportActionBar!!.hide()
        // Stays visible until setupList finishes or an error dialog is shown with it.
        mProgressDialog = GhinCustomDialogHelper.showProgressDialog(this)
        MenuHelper.setupMenu(this)
        fromAddMyCourses = intent.getBooleanExtra("from_add_my_courses", false)

        setupHeader()
        setupListHeader()
        setupTees()
        setupFooter()
    }

    private fun setupHeader() {
        val headerLayout = findViewById<RelativeLayout>(R.id.header_layout_more)
        headerLayout.setBackgroundColor(brandColor)
        val title = headerLayout.findViewById<TextView>(R.id.page_title)
        title.text = getString(R.string.select_default_tee_txt)
        title.contentDescription = getString(R.string.select_default_tee_txt) + " screen"
        title.typeface = nationalRegular
        save = headerLayout.findViewById<View>(R.id.save) as TextView
        save.typeface = nationalRegular
        save.contentDescription = getString(R.string.save_button)
        save.setOnClickListener {
            // A request is sent only after a tap on a different tee. For example, if the saved id
            // is "12" and the golfer taps "12" again, the screen just goes back. Tapping the
            // remove entry sets newTeeId to null, which differs from a non-null saved id, so the
            // update is sent with null.
            if (newTeeSelected && newTeeId != course.myCourseTeeId) {
                // Call API to update default tee
                GolferMethods.updateMyCourse(mGhinNumber, course.courseId, newTeeId, object : GhinCallback
                {
                    override fun onSuccess(result: Any) {
                        val intent = Intent(this@GhinSelectDefaultTeeActivity, GhinMyCoursesActivity::class.java)
                        startGhinActivity(intent)
                    }

                    override fun onFailure(error: String) {
                        GhinCustomDialogHelper.showErrorDialog(this@GhinSelectDefaultTeeActivity, error, mProgressDialog)
                    }
                })
            } else {
                onBackPressed()
            }
        }
    }

    private fun setupListHeader() {
        val teeColumnName = findViewById<TextView>(R.id.tee_column_name)
        val propertiesColumnName = findViewById<TextView>(R.id.properties_column_name)

        teeColumnName.typeface = nationalRegular
        propertiesColumnName.typeface = nationalRegular

        // Trial golfers get no properties column, and getView leaves their ratings text unset to
        // match.
        if (mCurrentGolfer.isTrial) {
            propertiesColumnName.visibility = View.GONE
        }
    }

    private fun setupFooter() {
        val footerLayout = findViewById<RelativeLayout>(R.id.footer_layout)
        footerLayout.visibility = View.VISIBLE
    }

    private fun setupTees() {
        val teeList = findViewById<ListView>(R.id.list)
        this.list = teeList
        // The course extra is required, and the non-null assertion throws if it is absent.
        course = intent.getParcelableExtra<Course>("course")!!
        // When tees are missing, they are fetched asynchronously and only the tees are copied into
        // this course, so the other fields from the intent are kept.
        if (course.tees == null) {
            CourseMethods.getCourseDetails(course.courseId, false, object : GhinCallback {
                override fun onSuccess(result: Any) {
                    val pCourse = result as Course
                    course.tees = pCourse.tees
                    setupList()
                }

                override fun onFailure(error: String) {
                    GhinCustomDialogHelper.showErrorDialog(this@GhinSelectDefaultTeeActivity, error, mProgressDialog)
                }
            })
        } else {
            setupList()
        }
    }

    private fun setupList() {
        // Tees are sorted by course rating, highest first, so 72.4 comes before 70.1. The remove
        // entry is added after the sort so it always stays last.
        val tees = GhinGolferHelper.computeTeeByGender(course.tees, mCurrentGolfer.gender)!!
        tees.sortByDescending { it.ratingTotal.cr }
        val noTee = intent.getBooleanExtra("no_tee", false)
        if(noTee) {
            // The remove entry has a null crpTeeId, so getView shows no ratings for it and
            // selecting it clears the tee.
            val tee = Tee()
            tee.crpTeeId = null
            tee.teeName = getString(R.string.remove_tee_item_name)
            tees.add(tee)
        }
        val teeAdapter = TeeAdapter(applicationContext, tees)
        list!!.adapter = teeAdapter
        findViewById<RelativeLayout>(R.id.tees_header).visibility = View.VISIBLE
        // Save appears only when the course already has a default tee; otherwise the button keeps
        // its layout visibility.
        if (course.myCourseTeeId != null) {
            save.visibility = View.VISIBLE
        }
        GhinCustomDialogHelper.dismissProgressDialog(mProgressDialog)
    }

    private inner class TeeAdapter(private val context: Context, private val tees: ArrayList<Tee>) : BaseAdapter() {
        /**
         * Holds the row that currently shows the checkmark, so the next tap can revert it.
         */
        private var currentTeeHolder: TeeHolder? = null

        override fun getCount(): Int {
            return tees.size
        }

        override fun getItem(i: Int): Any {
            return tees[i]
        }

        override fun getItemId(i: Int): Long {
            return i.toLong()
        }

        /**
         * The recycled view is ignored, and every call inflates a fresh row and builds a new
         * holder.
         */
        override fun getView(position: Int, view: View?, parent: ViewGroup): View {
            val tee = tees[position]
            val inflater = LayoutInflater.from(context)
            val rowView = inflater.inflate(R.layout.item_ghin_tee, parent, false)
            val teeHolder = TeeHolder()
            teeHolder.root = rowView.findViewById(R.id.root)
            teeHolder.teeName = rowView.findViewById(R.id.tee_name)
            teeHolder.ratings = rowView.findViewById(R.id.ratings)
            teeHolder.logo = rowView.findViewById(R.id.logo)
            teeHolder.logoChecked = rowView.findViewById(R.id.logo_checked)

            teeHolder.teeName.text = tee.teeName
            // Ratings need a real tee id and a non-trial golfer; otherwise the text keeps its
            // layout default.
            if (tee.crpTeeId != null && !mCurrentGolfer.isTrial)
                teeHolder.ratings.text = getString(R.string.tee_rating, tee.ratingTotal.cr.toString(), tee.ratingTotal.slope, tee.totalPar)
            teeHolder.teeName.typeface = nationalRegular

            if (fromAddMyCourses) {
                teeHolder.logo.visibility = View.GONE
                teeHolder.logoChecked.visibility = View.GONE
                val params = teeHolder.teeName.layoutParams as ViewGroup.MarginLayoutParams
                params.marginStart = 0
                teeHolder.teeName.layoutParams = params
            } else {
                val drawableTeeAdded = GhinTextDrawable.builder().beginConfig()
                        .textColor(brandColor)
                        .bold()
                        .withBorder(density).fontSize(density * 18).endConfig()
                        .buildRound("", context.resources.getColor(R.color.white))
                teeHolder.logo.setImageDrawable(drawableTeeAdded)

                // The checked row is the pending choice if one was tapped, and the saved default
                // otherwise, so rows rebuilt while scrolling keep the right mark. Because Kotlin's
                // == treats null as equal to null, a course with no default tee checks the remove
                // entry.
                if ((if (newTeeSelected) newTeeId else course.myCourseTeeId) == tee.crpTeeId) {
                    setCheckedLogo(teeHolder)
                    currentTeeHolder = teeHolder
                }
            }

            teeHolder.root.setOnClickListener {
                if(fromAddMyCourses) {
                    // In the add flow, nothing is saved here; the tee is stored on the course in
                    // the shared added-courses list and the screen closes.
                    val addedCourses = GhinAddCoursesActivity.addedCourses
                    // Falls back to the first entry when the course is not in the list
                    var index = 0
                    for(i in addedCourses.indices) {
                        if (addedCourses[i].courseId == course.courseId) {
                            index = i
                            break
                        }
                    }
                    course.targetTee = tee
                    addedCourses[index] = course
                    onBackPressed()
                } else {
                    // The tapped row is checked, the previously checked row is restored to its
                    // plain logo, and the new id is kept as pending until save is pressed.
                    setCheckedLogo(teeHolder)
                    currentTeeHolder?.logo?.visibility = View.VISIBLE
                    currentTeeHolder?.logoChecked?.visibility = View.INVISIBLE
                    newTeeId = tee.crpTeeId
                    newTeeSelected = true
                    currentTeeHolder = teeHolder
                }
            }

            return rowView
        }

        /**
         * Loads the FontAwesome typeface from assets on every call and tints the checkmark
         * background with the brand colour. INVISIBLE keeps the logo's space, so the checkmark
         * appears in the same place.
         */
        private fun setCheckedLogo(teeHolder: TeeHolder) {
            val fontAwesome = Typeface.createFromAsset(context.assets, "fonts/fontawesome.ttf")
            teeHolder.logoChecked.background.setColorFilter(brandColor, PorterDuff.Mode.SRC_ATOP)
            teeHolder.logoChecked.typeface = fontAwesome
            teeHolder.logoChecked.setText(R.string.checked_player_unicode)
            teeHolder.logo.visibility = View.INVISIBLE
            teeHolder.logoChecked.visibility = View.VISIBLE
        }

        private inner class TeeHolder {
            internal lateinit var root: RelativeLayout
            internal lateinit var teeName: TextView
            internal lateinit var ratings: TextView
            internal lateinit var logo: ImageView
            internal lateinit var logoChecked: TextView
        }
    }

    /**
     * Returns this screen's TAG as its service client tag.
     */
    override fun getServiceClientTag(): String {
        return TAG
    }
}
