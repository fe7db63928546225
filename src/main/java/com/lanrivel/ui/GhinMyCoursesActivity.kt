/*
 * Shows the golfer's saved courses as a list whose rows can be dragged to reorder, swiped to
 * delete or edit, and tapped to edit. onCreate opens a progress dialog, builds the views, and
 * loads the list with GolferMethods.getMyCourses, first running GHIN initialization if it has not
 * been done. The loaded ArrayList is stored in myCourses and also handed to the inner
 * CourseAdapter as its list. Because both names point at the same object, deleting a row through
 * the adapter changes myCourses.size too, and the AdapterListener then switches to the empty-state
 * text when nothing is left.
 */
package com.lanrivel.ui

import android.app.AlertDialog
import android.app.ProgressDialog
import android.content.DialogInterface
import android.content.Intent
import android.graphics.Color
import android.graphics.Typeface
import android.graphics.drawable.GradientDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.Button
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.recyclerview.widget.ItemTouchHelper
import androidx.recyclerview.widget.RecyclerView
import com.lanrivel.model.Course
import com.lanrivel.network.GhinCallback
import com.lanrivel.network.GolferMethods
import com.lanrivel.utils.DeeplinkHelper
import com.lanrivel.utils.GhinCustomDialogHelper
import com.lanrivel.utils.ItemTouchHelperAdapter
import com.lanrivel.utils.ItemTouchHelperCallback
import com.lanrivel.utils.ItemTouchHelperViewHolder
import com.lanrivel.utils.MenuHelper
import com.lanrivel.utils.SWIPE_LEFT_AND_DRAG_TYPE
import com.alrilio.android.leaguegenius.R
import com.alrilio.android.leaguegenius.databinding.ItemGhinMyCourseBinding
import java.io.Serializable
import java.util.Collections

private const val TAG = "my_courses_page"

class GhinMyCoursesActivity : GhinActivity() {
    /**
     * Opened in onCreate. It is dismissed after a successful load, or passed to the error-dialog
     * helper when a load or delete fails.
     */
    lateinit var mProgressDialog: ProgressDialog
    private lateinit var adapter: CourseAdapter
    private lateinit var addCourseBtn: Button
    /**
     * Assigned only when getMyCourses succeeds. The add-button click and onItemRemoved read it, so
     * neither can run safely before the first successful load.
     */
    private lateinit var myCourses: ArrayList<Course>
    private lateinit var recyclerView: RecyclerView
    private lateinit var backgroundText: TextView

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.page_ghin_my_courses)
        window.setSoftInputMode(
            WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN)
        supportActionBar!!.hide()
        mProgressDialog = GhinCustomDialogHelper.showProgressDialog(this)
        MenuHelper.setupMenu(this)
        initialize()
    }

    private fun initialize() {
        // Views and the adapter have to exist before any load starts, because the load callbacks
        // use recyclerView, backgroundText, addCourseBtn and adapter.
        setupViews()
        // The course list needs GHIN set up, so initialization runs first when it hasn't been
        // done. If it fails, nothing is loaded; initializeGHIN shows the error and closes the
        // progress dialog.
        if (ghinInitialized) {
            setupMyCoursesList()
        } else {
            DeeplinkHelper.initializeGHIN(this, object : GhinCallback {
                override fun onSuccess(result: Any) {
                    setupMyCoursesList()
                }

                override fun onFailure(error: String) {
                }
            }, mProgressDialog)
        }
    }

    private fun setupViews() {
        initProperties()
        setupHeader()
        setupAddCourseButton()
        setupFooterArea()
    }

    private fun initProperties() {
        recyclerView = findViewById(R.id.recycler_view)
        backgroundText = findViewById(R.id.background_text)
        addCourseBtn = findViewById(R.id.add_course_btn)
        // The adapter is created only once, here. Later loads replace its list instead of building
        // a new adapter.
        adapter = CourseAdapter(object : AdapterListener {
            override fun onItemRemoved() {
                if (myCourses.size == 0) {
                    showContent(false)
                }
            }
        })
    }

    /**
     * Shows exactly one of the two views: the list when true, the background text when false.
     */
    private fun showContent(showContent: Boolean) {
        if (showContent) {
            backgroundText.visibility = View.GONE
            recyclerView.visibility = View.VISIBLE
        } else {
            backgroundText.visibility = View.VISIBLE
            recyclerView.visibility = View.GONE
        }
    }

    override fun onResume() {
        super.onResume()
        // The add-courses screen sets this flag when a course is deleted there. The list reloads
        // on the next resume, and the flag is cleared so one deletion causes only one reload.
        if (GhinAddCoursesActivity.myCourseDeleted) {
            setupMyCoursesList()
            GhinAddCoursesActivity.myCourseDeleted = false
        }
        // The background is set back to round_shape on every resume. The cast to GradientDrawable
        // relies on that resource being a shape drawable, and then both its fill and its 3-pixel
        // stroke take brandColor.
        addCourseBtn.setBackgroundResource(R.drawable.round_shape)
        val drawable = addCourseBtn.background as GradientDrawable
        drawable.setColor(brandColor)
        drawable.setStroke(3, brandColor)
    }

    private fun setupHeader() {
        val headerLayout = findViewById<LinearLayout>(R.id.header_layout)
        headerLayout.visibility = View.VISIBLE
        headerLayout.setBackgroundColor(brandColor)
        val titleTextView = headerLayout.findViewById<TextView>(R.id.page_title)
        titleTextView.text = getString(R.string.my_courses_title)
        titleTextView.contentDescription = getString(R.string.my_courses_title) + " screen"
        titleTextView.typeface = nationalRegular
    }

    private fun setupFooterArea() {
        val footerLayout = findViewById<RelativeLayout>(R.id.footer_layout)
        if (mCurrentGolfer.isActive) {
            footerLayout.visibility = View.VISIBLE
        } else {
            footerLayout.visibility = View.GONE
            findViewById<RelativeLayout>(R.id.footer_layout).visibility = View.VISIBLE
        }
    }

    private fun setupAddCourseButton() {
        addCourseBtn.typeface = nationalSemiBold
        addCourseBtn.setOnClickListener {
            val intent = Intent(this, GhinAddCoursesActivity::class.java)
            // Sends the currently loaded list to the add screen as a Serializable extra under the
            // key "my_courses".
            intent.putExtra("my_courses", myCourses as Serializable)
            startGhinActivity(intent)
        }
    }

    private fun setupMyCoursesList() {
        GolferMethods.getMyCourses(mGhinNumber, object : GhinCallback {
            override fun onSuccess(result: Any) {
                // This is an unchecked cast. The callback's result is taken to be an
                // ArrayList<Course>.
                myCourses = result as ArrayList<Course>
                if (myCourses.size == 0) {
                    showContent(false)
                } else {
                    // On the first non-empty load, the adapter and the drag/swipe ItemTouchHelper
                    // are attached together, once. Later loads only swap in the new list, so the
                    // RecyclerView keeps a single touch helper.
                    if (recyclerView.adapter == null) {
                        val callback: ItemTouchHelper.Callback = ItemTouchHelperCallback(adapter)
                        val touchHelper = ItemTouchHelper(callback)
                        adapter.list = myCourses
                        recyclerView.adapter = adapter
                        touchHelper.attachToRecyclerView(recyclerView)
                    } else {
                        adapter.list = myCourses
                        adapter.notifyDataSetChanged()
                    }
                    showContent(true)
                }
                // The add button is shown, and the progress dialog closed, after any successful
                // load, whether the list is empty or not.
                addCourseBtn.visibility = View.VISIBLE
                GhinCustomDialogHelper.dismissProgressDialog(mProgressDialog)
            }

            override fun onFailure(error: String) {
                GhinCustomDialogHelper.showErrorDialog(this@GhinMyCoursesActivity, error, mProgressDialog)
            }
        })
    }

    override fun getServiceClientTag(): String = TAG

    override fun onBackPressed() {
        super.onBackPressed()
        // When this activity is the only one in its task, going back finishes it and opens the
        // More screen in its place.
        if (isTaskRoot) {
            startGhinActivity(Intent(this, GhinMoreActivity::class.java))
        }
    }

    /**
     * Lets the adapter tell the activity after a server delete has succeeded and the row is gone.
     */
    interface AdapterListener {
        fun onItemRemoved()
    }

    inner class CourseAdapter(private val listener: AdapterListener) : RecyclerView.Adapter<CourseAdapter.CourseViewHolder>(), ItemTouchHelperAdapter {
        /**
         * Every assignment redraws every row. In practice this list is the same object as
         * myCourses.
         */
        var list = ArrayList<Course>()
            set(value) {
                field = value
                notifyDataSetChanged()
            }

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): CourseViewHolder {
            val binding = ItemGhinMyCourseBinding.inflate(LayoutInflater.from(parent.context), parent, false)
            return CourseViewHolder(binding)
        }

        override fun onBindViewHolder(holder: CourseViewHolder, position: Int) {
            holder.bind(list[position], position)
        }

        /**
         * Every row reports the same view type, a constant imported from the utils package.
         */
        override fun getItemViewType(position: Int): Int {
            return SWIPE_LEFT_AND_DRAG_TYPE
        }

        inner class CourseViewHolder(val binding: ItemGhinMyCourseBinding) : RecyclerView.ViewHolder(binding.root), ItemTouchHelperViewHolder {
            fun bind(course: Course, position: Int) {
                with(binding) {
                    // The check is against the literal text "null". A facility name with that text
                    // hides the title.
                    if (course.facilityName == "null") {
                        title.visibility = View.GONE
                    } else {
                        title.text = course.facilityName
                        title.visibility = View.VISIBLE
                    }
                    // The subtitle is hidden when the course name is null, empty, or the same as
                    // the facility name. For example, facility "Oak Hill" with course "Oak Hill"
                    // shows only the title.
                    if (course.courseName == null
                            || course.courseName == "" || course.facilityName == course.courseName) {
                        subtitle.visibility = View.GONE
                    } else {
                        subtitle.text = course.courseName
                        subtitle.visibility = View.VISIBLE
                    }
                    // The tee name appears in the address view unless it is empty or the text
                    // "null".
                    if (course.myCourseTeeName == "null" || course.myCourseTeeName == "") {
                        address.visibility = View.GONE
                    } else {
                        address.text = course.myCourseTeeName
                        address.visibility = View.VISIBLE
                    }

                    // Set Font
                    title.typeface = nationalLight
                    subtitle.typeface = nationalLight
                    address.typeface = nationalRegular
                    // The icon font is loaded from the app's assets on every bind and drawn on the
                    // drag handle.
                    val typeface = Typeface.createFromAsset(assets, "fonts/fontawesome.ttf")
                    this.dragView.typeface = typeface
                    this.dragView.setText(R.string.drag_unicode)
                    this.dragView.visibility = View.VISIBLE

                    // Set Content Description
                    this.dragView.contentDescription = getString(R.string.drag_course_button_desc)

                    // Row Click
                    this.root.setOnClickListener {
                        // The position is read when the click happens, not taken from bind's
                        // argument, because dragging can move the row after it was bound. The
                        // value is NO_POSITION while the row is not in the adapter's current
                        // layout.
                        val currentPosition = adapterPosition
                        if (currentPosition != RecyclerView.NO_POSITION) {
                            editItem(currentPosition)
                        }
                    }
                }
            }

            /**
             * Highlights the row while it is being dragged or swiped. onItemClear sets it back to
             * white.
             */
            override fun onItemSelected() {
                itemView.setBackgroundColor(Color.LTGRAY)
            }

            override fun onItemClear() {
                itemView.setBackgroundColor(Color.WHITE)
            }
        }

        override fun getItemCount(): Int {
            return list.size
        }

        /**
         * Each call swaps two entries. Moving a row from 0 to 2 in two steps swaps (0,1) and then
         * (1,2). Every step sends the whole reordered list to updateMyCourses. On success all rows
         * are redrawn; on failure the local order stays as it is.
         */
        override fun onItemMove(fromPosition: Int, toPosition: Int): Boolean {
            Collections.swap(list, fromPosition, toPosition)
            notifyItemMoved(fromPosition, toPosition)
            GolferMethods.updateMyCourses(mGhinNumber, list, object : GhinCallback {
                override fun onSuccess(result: Any) {
                    notifyDataSetChanged()
                }

                override fun onFailure(error: String) {
                }
            })
            return true
        }

        /**
         * A swipe toward START asks whether to delete. A swipe toward END opens tee selection. Any
         * other direction does nothing.
         */
        override fun onItemDismiss(position: Int, swipeDir: Int) {
            when (swipeDir) {
                ItemTouchHelper.START -> {
                    deleteItem(position)
                }
                ItemTouchHelper.END -> {
                    editItem(position)
                }
            }
        }

        /**
         * The course is captured before the dialog opens. Answering No, cancelling, or a failed
         * delete calls notifyItemChanged, which draws the swiped-away row back in place.
         */
        private fun deleteItem(position: Int) {
            val course = list[position]
            AlertDialog.Builder(this@GhinMyCoursesActivity)
                    .setMessage(getString(R.string.remove_my_course_alert, course.facilityName, if (course.courseName == null || course.courseName == course.facilityName) "" else " ${course.courseName}"))
                    .setPositiveButton(R.string.yes) { d: DialogInterface?, w: Int -> GolferMethods.deleteMyCourse(mGhinNumber, course.myCourseId, object : GhinCallback {
                        override fun onSuccess(result: Any) {
                            // Removes the captured course object and animates removal at the
                            // position recorded when the swipe happened. The listener then checks
                            // whether the list is now empty.
                            list.remove(course)
                            notifyItemRemoved(position)
                            listener.onItemRemoved()
                        }

                        override fun onFailure(error: String) {
                            notifyItemChanged(position)
                            GhinCustomDialogHelper.showErrorDialog(this@GhinMyCoursesActivity, error, mProgressDialog)
                        }
                    }) }
                    .setNegativeButton(R.string.no) { d: DialogInterface?, w: Int -> notifyItemChanged(position) }
                    .setOnCancelListener { notifyItemChanged(position) }
                    .show()
        }

        /**
         * Both a tap and an END swipe come here. The course and a "no_tee" flag go to the
         * default-tee screen.
         */
        private fun editItem(position: Int) {
            val intent = Intent(this@GhinMyCoursesActivity, GhinSelectDefaultTeeActivity::class.java)
            intent.putExtra("course", list[position])
            // The flag is true when myCourseTeeId is not the text "null".
            intent.putExtra("no_tee", list[position].myCourseTeeId != "null")
            startGhinActivity(intent)
            // Redraws the row so that a row swiped toward END comes back into view.
            notifyItemChanged(position)
        }
    }
}
