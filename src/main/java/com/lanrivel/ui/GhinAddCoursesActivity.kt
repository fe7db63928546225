/*
 * Lets a golfer search for courses, mark some as pending additions, and post them to the server as
 * new saved courses. onCreate shows a progress dialog, reads the golfer's existing courses from
 * the intent, wires up the views and then requests recently played courses, whose callback reveals
 * the page. Typing is debounced through a CountDownTimer before search picks an endpoint by zone,
 * country or neither, and showCourses binds the sorted results to a CourseAdapter. Adapter rows
 * toggle courses in the shared addedCourses list and the horizontal strip, or offer to delete a
 * course already owned. The add button posts addedCourses together with the ignoreDefaultTee flag.
 */
package com.lanrivel.ui

import android.app.AlertDialog
import android.app.ProgressDialog
import android.app.SearchManager
import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.graphics.PorterDuff
import android.graphics.Typeface
import android.graphics.drawable.GradientDrawable
import android.os.Bundle
import android.os.CountDownTimer
import android.os.Handler
import android.text.InputType
import android.view.LayoutInflater
import android.view.Menu
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.view.inputmethod.InputMethodManager
import android.widget.AutoCompleteTextView
import android.widget.BaseAdapter
import android.widget.Button
import android.widget.HorizontalScrollView
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.ListView
import android.widget.RelativeLayout
import android.widget.SearchView
import android.widget.TextView

import androidx.core.content.ContextCompat
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat

import com.lanrivel.model.Country
import com.lanrivel.model.Course
import com.lanrivel.model.Zone
import com.lanrivel.network.CourseMethods
import com.lanrivel.network.GhinCallback
import com.lanrivel.network.GolferMethods
import com.lanrivel.provider.CountryStateDatabase
import com.lanrivel.utils.GhinCustomDialogHelper
import com.lanrivel.utils.GhinTextDrawable
import com.lanrivel.utils.MenuHelper
import com.alrilio.android.leaguegenius.R

/**
 * Query callbacks from the search view arrive here only after onCreateOptionsMenu registers this
 * activity as its listener.
 */
class GhinAddCoursesActivity : GhinActivity(), SearchView.OnQueryTextListener {
    // UI Elements
    private val rootLayout: RelativeLayout by lazy { findViewById(R.id.root_layout) }
    /**
     * Holds one child view per entry of addedCourses, in the same order, so an index found in
     * addedCourses also addresses the matching child here.
     */
    private val addedCoursesLayoutList: LinearLayout by lazy { findViewById(R.id.added_courses_list) }
    /**
     * Scrolled to its right end after each addition so the newest pending course stays visible.
     */
    private val horizontalScrollView: HorizontalScrollView by lazy { findViewById(R.id.horizontal_list_scroll_view) }

    // State and Data
    private var cdt: CountDownTimer? = null
    /**
     * Milliseconds of quiet typing before the timer finishes; with the further 500 ms post in
     * onFinish, a search starts about 1.1 s after the last keystroke.
     */
    private val waitingTime = 600
    /**
     * Loaded from shared preferences in setupCountryZone; used by search only when no zone is set.
     */
    private var selectedCountry: Country? = null
    /**
     * When non-null this takes priority over selectedCountry in search.
     */
    private var selectedZone: Zone? = null
    private var mSearchQuery: String? = null
    /**
     * Set to true when the golfer declines to pick a default tee, and sent with the post from the
     * add button.
     */
    private var ignoreDefaultTee: Boolean = false
    /**
     * Replaced by the server result in getRecentlyPlayedCourses and shown again whenever the
     * search view closes.
     */
    private lateinit var recentlyPlayedCourses: ArrayList<Course>
    /**
     * Courses the golfer already owns. Rows matching one of these show as checked and offer
     * deletion, a successful deletion removes the entry, and its size counts toward the 100-course
     * limit.
     */
    private lateinit var myCourses: ArrayList<Course>

    // UI Elements
    private lateinit var searchLinearLayout: LinearLayout
    private lateinit var searchView: SearchView
    private lateinit var list: ListView
    private lateinit var filter: TextView
    private lateinit var recentlyPlayedText: TextView
    private lateinit var hint: TextView
    private lateinit var backgroundTextHint: TextView
    private lateinit var addCoursesBtn: Button

    /**
     * Wraps the pending strip and the add button; its visibility also decides which view the list
     * is anchored above.
     */
    private lateinit var addedCoursesLayout: LinearLayout

    /**
     * Rebuilt each time a list is bound. It stays null until the first bind, which
     * onQueryTextChange checks before clearing results.
     */
    private var mAdapter: CourseAdapter? = null

    /**
     * Shown in onCreate and dismissed once the recently played request returns; error dialogs also
     * receive it.
     */
    lateinit var mProgressDialog: ProgressDialog

    override fun getServiceClientTag(): String = "add_courses_page"

    /**
     * The latest search result. onResume rebinds it, the filter screen receives it, and a short
     * query clears it in place.
     */
    var courses: ArrayList<Course>? = null

    /**
     * Lives outside any one instance, so other screens can read it after this one finishes.
     */
    companion object {
        /**
         * Set once a saved course is deleted from this screen so the previous screen knows to
         * refresh.
         */
        var myCourseDeleted = false
        /**
         * Pending courses to post. setupPage replaces it with a new empty list, so a new instance
         * starts with nothing selected.
         */
        var addedCourses: ArrayList<Course> = ArrayList()
    }

    /**
     * The progress dialog is shown before any request starts, and setupMyCourses runs before
     * setupPage because adapter rows read myCourses.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.page_ghin_add_courses)
        // Keeps the soft keyboard closed when the page opens, until the golfer taps into search.
        window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN)
        supportActionBar!!.hide()
        MenuHelper.setupMenu(this)
        mProgressDialog = GhinCustomDialogHelper.showProgressDialog(this)

        setupMyCourses()
        setupPage()
    }


    private fun setupMyCourses() {
        // Falls back to an empty list when the extra is absent, so the lateinit field is always
        // assigned before rows are built.
        myCourses = intent.getParcelableArrayListExtra<Course>("my_courses") ?: ArrayList()
    }

    /**
     * Each setup step assigns views the later ones use, and the recently played request comes last
     * because its callback touches list, recentlyPlayedText and backgroundTextHint. The layout
     * listener from setupFooterArea reads addedCoursesLayout, which is assigned later here; this
     * works because global-layout callbacks only run on a later layout pass.
     */
    private fun setupPage() {
        addedCourses = ArrayList()
        recentlyPlayedCourses = ArrayList()
        list = findViewById(R.id.list)
        setupHeader()
        setupSearchArea()
        setupRecentlyPlayText()
        setupFilter()
        setupCountryZone()
        setupBackgroundTextHint()
        setupFooterArea()
        setupAddedCoursesArea()
        getRecentlyPlayedCourses()
    }

    private fun setupHeader() {
        val headerLayout = findViewById<LinearLayout>(R.id.header_layout)
        headerLayout.visibility = View.VISIBLE
        headerLayout.setBackgroundColor(brandColor)

        val headerTitle = headerLayout.findViewById<TextView>(R.id.page_title)
        headerTitle.text = getString(R.string.add_courses)
        headerTitle.typeface = nationalRegular
    }

    private fun setupFooterArea() {
        val mRelativeLayout = findViewById<RelativeLayout>(R.id.footer_layout)
        mRelativeLayout.visibility = View.VISIBLE

        val mRelativeRootLayout = findViewById<RelativeLayout>(R.id.root_layout)
        // Runs on every layout pass and treats a non-zero bottom IME inset as an open keyboard.
        // While the keyboard is open the footer and pending strip are hidden. Once it closes, the
        // footer returns, and the strip returns only if addedCourses is non-empty, e.g. with 0
        // pending courses it stays hidden.
        mRelativeRootLayout.viewTreeObserver.addOnGlobalLayoutListener {
            val rootView = window.decorView
            val insets = ViewCompat.getRootWindowInsets(rootView)

            if (insets != null) {
                val isKeyboardVisible = insets.getInsets(WindowInsetsCompat.Type.ime()).bottom != 0
                if (!isKeyboardVisible) {
                    mRelativeLayout.visibility = View.VISIBLE
                    if (addedCourses.size != 0) {
                        setAddedCoursesLayoutVisibility(true)
                    }
                } else {
                    mRelativeLayout.visibility = View.GONE
                    setAddedCoursesLayoutVisibility(false)
                }
            }
        }
    }

    private fun setupRecentlyPlayText() {
        recentlyPlayedText = findViewById(R.id.recently_played_courses_txt)
        recentlyPlayedText.setTextColor(brandColor)
        recentlyPlayedText.typeface = nationalRegular
        // Appends " header" so accessibility services announce the text as a section header.
        recentlyPlayedText.contentDescription = getString(R.string.recently_played_courses_text) + " header"
    }

    private fun setupAddedCoursesArea() {
        addedCoursesLayout = findViewById(R.id.added_courses_layout)
        addCoursesBtn = findViewById(R.id.add_courses_btn)
        addCoursesBtn.letterSpacing = .1f
        addCoursesBtn.typeface = nationalBold
        addCoursesBtn.setTextColor(Color.WHITE)
        // Requires the button's background to be a GradientDrawable, or this cast throws; fill and
        // a 3 px stroke both take the brand color.
        val bgShape = addCoursesBtn.background as GradientDrawable
        bgShape.setColor(brandColor)
        bgShape.setStroke(3, brandColor)

        addCoursesBtn.setOnClickListener {
            // Sends every pending course with the current ignoreDefaultTee value. Success opens
            // the saved-courses screen and failure shows the server error.
            GolferMethods.postMyCourses(mGhinNumber, addedCourses, ignoreDefaultTee, object : GhinCallback{
                override fun onSuccess(result: Any?) {
                    startGhinActivity(Intent( this@GhinAddCoursesActivity, GhinMyCoursesActivity::class.java))
                }

                override fun onFailure(error: String?) {
                    GhinCustomDialogHelper.showErrorDialog(this@GhinAddCoursesActivity, error, mProgressDialog)
                }

            })
        }

        ignoreDefaultTee = false
    }

    private fun setupBackgroundTextHint() {
        backgroundTextHint = findViewById(R.id.text_helper)
        backgroundTextHint.text = getString(R.string.find_course_tip)
        backgroundTextHint.visibility = View.VISIBLE
    }

    private fun setupCountryZone() {
        // A stored id of -1 means nothing was chosen. With no country the method returns early,
        // leaving both selections null so search covers all courses.
        val sharedPref = getSharedPreferences("com.lanrivel.user_preferences", Context.MODE_PRIVATE)
        val countryId = sharedPref.getInt("selected_country_my_courses", -1)
        val zoneId = sharedPref.getInt("selected_zone_my_courses", -1)

        if (countryId == -1) return
        val db = CountryStateDatabase(this)
        // The database lookups take ids as strings, so both ints are converted first.
        selectedCountry = CountryStateDatabase.getCountry("country_course", db, countryId.toString())
        selectedZone = CountryStateDatabase.getState("zone_course", db, zoneId.toString(), countryId.toString())
    }

    private fun setupFilter() {
        filter = findViewById(R.id.filter)
        filter.typeface = nationalLight
        filter.setTextColor(brandColor)

        filter.setOnClickListener {
            // Hands the current selection, results, query text and saved courses to the filter
            // screen; onResume later reads a "query" extra from the intent.
            val filterIntent = Intent(this@GhinAddCoursesActivity, GhinFilterActivity::class.java)
            filterIntent.putExtra("selected_country", selectedCountry)
            filterIntent.putExtra("selected_zone", selectedZone)
            filterIntent.putExtra("courses", courses)
            filterIntent.putExtra("query", searchView.query.toString())
            filterIntent.putExtra("target_activity", "my_courses")
            filterIntent.putExtra("my_courses", myCourses)
            startGhinActivity(filterIntent)
        }
    }

    private fun setupSearchArea() {
        searchLinearLayout = findViewById(R.id.search_layout)
        searchView = findViewById<View>(R.id.search_foursome) as SearchView
        hint = findViewById(R.id.hint)

        // Looks up the platform's internal search button id by name so a tap on the surrounding
        // layout can expand the search view.
        val resId = resources.getIdentifier("android:id/search_button", null, null)
        val btSearchImg = searchView.findViewById<View>(resId) as ImageView

        hint.typeface = nationalRegular
        // A tap anywhere in the search area expands the search view, restores the find-course tip,
        // and hides the recently played header and the list until results arrive.
        searchLinearLayout.setOnClickListener {
            hint.visibility = View.GONE
            btSearchImg.performClick()
            backgroundTextHint.text = getText(R.string.find_course_tip)
            backgroundTextHint.visibility = View.VISIBLE
            recentlyPlayedText.visibility = View.GONE
            list.visibility = View.GONE
        }

        val ll = searchView.getChildAt(0) as LinearLayout
        val ll2 = ll.getChildAt(2) as LinearLayout
        val ll3 = ll2.getChildAt(1) as LinearLayout
        // Reached through fixed child indices 0, 2, 1, 0 of the search view's internal layout, so
        // each cast depends on that nesting. The text size is 22 on tablets and 16 otherwise.
        val autoComplete = ll3.getChildAt(0) as AutoCompleteTextView
        autoComplete.textSize = if (isTablet) 22f else 16f

        searchView.setOnSearchClickListener {
            hint.visibility = View.GONE
        }

        // Closing search brings the hint and the recently played list back. Returning false leaves
        // the search view's default close handling in place.
        searchView.setOnCloseListener {
            hint.visibility = View.VISIBLE
            showRecentlyPlayedCourses()
            false
        }
    }

    /**
     * Rebinds the last search results when the page comes back into view. A non-empty "query"
     * extra then reruns that search; a null extra fails the == true check and is skipped.
     */
    override fun onResume() {
        super.onResume()
        if (courses != null) {
            mAdapter = CourseAdapter(applicationContext, courses, this, addedCoursesLayoutList, horizontalScrollView)
            list.adapter = mAdapter
        }

        val query = intent.getStringExtra("query")

        if (query?.isNotEmpty() == true) {
            recentlyPlayedText.visibility = View.GONE
            backgroundTextHint.visibility = View.INVISIBLE
            // Expands the search view before filling it; passing false to setQuery avoids a
            // submit, so the search is started directly on the next line.
            searchLinearLayout.performClick()
            searchView.setQuery(query, false)
            search(query)
        }
    }

    override fun onQueryTextSubmit(query: String?): Boolean {
        // Starts the search after 500 ms; returning true marks the submit as handled.
        Handler().postDelayed({ search(query) }, 500)
        return true
    }

    /**
     * Debounces typing: every change restarts the 600 ms timer. When it finishes, text longer than
     * 2 characters is searched, e.g. "pin" (3) searches while "pi" (2) clears the results and
     * shows the tip again.
     */
    override fun onQueryTextChange(newText: String): Boolean {
        cdt?.cancel()
        cdt = object : CountDownTimer(waitingTime.toLong(), 1000) {
            override fun onTick(millisUntilFinished: Long) {
            }

            override fun onFinish() {
                if (newText.length > 2) {
                    Handler().postDelayed({ search(newText) }, 500)
                } else {
                    list.visibility = View.GONE
                    backgroundTextHint.visibility = View.VISIBLE
                    backgroundTextHint.setOnClickListener(null)
                    backgroundTextHint.text = getString(R.string.find_course_tip)
                    // When the current adapter was built from courses it holds that same list, so
                    // clearing it in place empties the rows before the refresh.
                    if (mAdapter != null) {
                        courses?.clear()
                        mAdapter!!.notifyDataSetChanged()
                    }
                }
            }
        }.start()
        return true
    }

    /**
     * Registers the searchable configuration and this activity as query listener; the text
     * callbacks above depend on this having run.
     */
    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        menuInflater.inflate(R.menu.activity_foursomes_ss, menu)
        val searchManager = getSystemService(SEARCH_SERVICE) as SearchManager
        searchView.setSearchableInfo(searchManager.getSearchableInfo(componentName))
        searchView.inputType = InputType.TYPE_TEXT_FLAG_CAP_WORDS
        searchView.setOnQueryTextListener(this)
        return true
    }

    /**
     * The endpoint follows the selection priority: a zone searches by state, otherwise a country
     * searches by country, otherwise the search is unrestricted. For example, with a country saved
     * but no zone the country endpoint is used. Every success path goes through showCourses.
     */
    fun search(query: String?) {
        mSearchQuery = query
        // Removes any click handler on the tip text while a search is in progress.
        backgroundTextHint.setOnClickListener(null)

        if (selectedZone != null) {
            CourseMethods.searchCoursesByState(mSearchQuery, selectedZone!!, object : GhinCallback {
                override fun onSuccess(result: Any) {
                    showCourses(result as ArrayList<Course>)
                }

                override fun onFailure(error: String) {
                    GhinCustomDialogHelper.showErrorDialog(this@GhinAddCoursesActivity, error, mProgressDialog)
                }
            })
        } else if (selectedCountry != null) {
            CourseMethods.searchCoursesByCountry(mSearchQuery, selectedCountry!!, object : GhinCallback {
                override fun onSuccess(result: Any) {
                    showCourses(result as ArrayList<Course>)
                }

                override fun onFailure(error: String) {
                    GhinCustomDialogHelper.showErrorDialog(this@GhinAddCoursesActivity, error, mProgressDialog)
                }
            })
        } else {
            CourseMethods.searchCourses(mSearchQuery, object : GhinCallback {
                override fun onSuccess(result: Any) {
                    showCourses(result as ArrayList<Course>)
                }

                override fun onFailure(error: String) {
                    GhinCustomDialogHelper.showErrorDialog(this@GhinAddCoursesActivity, error, mProgressDialog)
                }
            })
        }
    }

    /**
     * An empty result replaces the tip with the unable-to-find message. Otherwise the list is
     * placed below the search area, sorted case-insensitively by facility name (e.g. "bay" and
     * "Alder" become Alder, bay) and bound to a new adapter.
     */
    private fun showCourses(result: ArrayList<Course>) {
        courses = result
        recentlyPlayedText.visibility = View.GONE

        if (result.size == 0) {
            list.visibility = View.GONE
            backgroundTextHint.text = getString(R.string.unable_to_find_course_text)
            backgroundTextHint.visibility = View.VISIBLE
        } else {
            list.visibility = View.VISIBLE
            backgroundTextHint.visibility = View.INVISIBLE
            val params = list.layoutParams as RelativeLayout.LayoutParams
            params.addRule(RelativeLayout.BELOW, R.id.search_layout)

            // order ascending
            result.sortWith { course1, course2 -> course1.getFacilityName().compareTo(course2.getFacilityName(), true) }
            courses = result
            mAdapter = CourseAdapter(applicationContext, courses, this, addedCoursesLayoutList, horizontalScrollView)
            list.adapter = mAdapter
        }
    }

    /**
     * Requests recently played courses for the current golfer. Either outcome reveals the root
     * layout and dismisses the progress dialog; on failure the list stays empty.
     */
    private fun getRecentlyPlayedCourses() {
        CourseMethods.getMostRecentCourses(mGhinNumber,  object : GhinCallback{
            override fun onSuccess(result: Any) {
                recentlyPlayedCourses = result as ArrayList<Course>
                showRecentlyPlayedCourses()
                rootLayout.visibility = View.VISIBLE
                GhinCustomDialogHelper.dismissProgressDialog(mProgressDialog)
            }

            override fun onFailure(error: String) {
                rootLayout.visibility = View.VISIBLE
                GhinCustomDialogHelper.dismissProgressDialog(mProgressDialog)
            }
        })


    }

    /**
     * With no recent courses the list is hidden and anchored under the search area with the tip
     * shown. Otherwise the list is anchored under the recently played header and bound to a new
     * adapter.
     */
    private fun showRecentlyPlayedCourses() {
        val recentlyPlayed = recentlyPlayedCourses

        if (recentlyPlayed.size == 0) {
            list.visibility = View.GONE
            recentlyPlayedText.visibility = View.GONE
            backgroundTextHint.visibility = View.VISIBLE

            val params = list.layoutParams as RelativeLayout.LayoutParams
            params.addRule(RelativeLayout.BELOW, R.id.search_layout)
        } else {
            list.visibility = View.VISIBLE
            recentlyPlayedText.visibility = View.VISIBLE
            backgroundTextHint.visibility = View.GONE

            val params = list.layoutParams as RelativeLayout.LayoutParams
            params.addRule(RelativeLayout.BELOW, R.id.recently_played_courses_txt)

            mAdapter = CourseAdapter(applicationContext, recentlyPlayed, this, addedCoursesLayoutList, horizontalScrollView)
            list.adapter = mAdapter
        }
    }

    /**
     * Called by adapter rows after a course is added or removed.
     */
    fun hideKeyboard(view: View) {
        val imm = getSystemService(INPUT_METHOD_SERVICE) as InputMethodManager
        imm.hideSoftInputFromWindow(view.windowToken, 0)
    }

    /**
     * Anchors the list above the strip when it is visible and above the footer when it is not, so
     * rows are never drawn beneath it.
     */
    private fun setAddedCoursesLayoutVisibility(mVisible: Boolean) {
        if (mVisible) {
            addedCoursesLayout.visibility = View.VISIBLE
            val params = list.layoutParams as RelativeLayout.LayoutParams
            params.addRule(RelativeLayout.ABOVE, R.id.added_courses_layout)
        } else {
            addedCoursesLayout.visibility = View.GONE
            val params = list.layoutParams as RelativeLayout.LayoutParams
            params.addRule(RelativeLayout.ABOVE, R.id.footer_layout)
        }
    }

    /**
     * Inner so rows can read activity state directly: addedCourses, myCourses, brandColor, fonts,
     * density and the search view. Every adapter shares the same pending strip and scroll view.
     */
    inner class CourseAdapter(
        context: Context,
        courses: ArrayList<Course>?,
        activity: GhinActivity,
        addedGolfersLayout: LinearLayout,
        horizontalScrollView: HorizontalScrollView
    ) : BaseAdapter() {
        private val mInflater: LayoutInflater = LayoutInflater.from(context)
        /**
         * A null list is treated as empty, so getCount returns 0.
         */
        private var mCourses: ArrayList<Course> = courses ?: ArrayList()
        private val mActivity: GhinActivity = activity
        val ctx: Context = context
        var mAddedCoursesLayout: LinearLayout = addedGolfersLayout
        private var mHorizontalScrollView: HorizontalScrollView = horizontalScrollView


        override fun getCount(): Int = mCourses.size

        override fun getItem(position: Int): Any = mCourses[position]

        /**
         * Ids are simply row positions.
         */
        override fun getItemId(position: Int): Long = position.toLong()

        /**
         * Inflates a new row on each call and decides its state. A "+" icon appears when the
         * course is neither pending nor owned; otherwise a brand-tinted check mark appears. The
         * click handler below captures this row's views and flags.
         */
        override fun getView(position: Int, convertView: View?, parent: ViewGroup): View {
            var convertView = convertView
            val ViewHolder = ViewHolder()
            var selectedId: Course? = null

            convertView = mInflater.inflate(R.layout.item_ghin_my_course, parent, false)
            ViewHolder.title = convertView.findViewById(R.id.title)
            ViewHolder.subtitle = convertView.findViewById(R.id.subtitle)
            ViewHolder.address = convertView.findViewById(R.id.address)
            ViewHolder.layout = convertView.findViewById(R.id.root)
            ViewHolder.logo = convertView.findViewById(R.id.logo)
            ViewHolder.logoChecked = convertView.findViewById(R.id.logo_checked)

            val course = mCourses[position]

            // The model can return the text "null", which hides the title instead of printing it.
            if (course.getFacilityName() == "null") {
                ViewHolder.title.visibility = View.GONE
            } else {
                ViewHolder.title.text = course.getFacilityName()
            }

            // The subtitle is shown only when it adds something, e.g. facility "Pine Hill" with
            // course "Pine Hill" shows just the title.
            if (course.getCourseName() == null || course.getCourseName() == "" ||
                course.getFacilityName() == course.getCourseName()
            ) {
                ViewHolder.subtitle.visibility = View.GONE
            } else {
                ViewHolder.subtitle.text = course.getCourseName()
            }

            // City and state become "Austin, TX"; a state of "null" gives just "Austin", and a
            // missing city hides the line.
            if (course.getCity() == null || course.getCity() == "" ||
                course.getCity() == "null"
            ) {
                ViewHolder.address.visibility = View.GONE
            } else {
                val incl = if (course.getState() == "null") "" else ", " + course.getState()
                ViewHolder.address.text = course.getCity() + incl
                ViewHolder.address.visibility = View.VISIBLE
            }

            // Loads the icon font from assets for every row and draws the check glyph on a
            // brand-tinted background.
            val font = Typeface.createFromAsset(assets, "fonts/fontawesomepro.otf")
            ViewHolder.logoChecked.setText(R.string.checked_player_unicode)
            ViewHolder.logoChecked.typeface = font
            ViewHolder.logoChecked.background.setColorFilter(brandColor, PorterDuff.Mode.SRC_ATOP)
            // Builds the round "+" icon with brand-colored text on white. Border and font size are
            // scaled by screen density, using 50 on tablets and 40 otherwise.
            val holderBuilder = GhinTextDrawable.builder()
            val drawableBuilder = holderBuilder.beginConfig()
                .textColor(brandColor)
                .withBorder((3 * density!!).toInt())
                .useFont(Typeface.create("sans-serif-thin", Typeface.NORMAL))
                .fontSize(
                    if (isTablet) (50 * density!!).toInt()
                    else (40 * density!!).toInt()
                )
                .endConfig()
            val textDrawable =
                drawableBuilder.buildRound("+", ContextCompat.getColor(mActivity, R.color.white))
            ViewHolder.logo.setImageDrawable(textDrawable)

            // check if course already been selected to be added
            var courseExistentInAddedCourses = false
            // Matching is by course id only, so a pending course shows as checked in any list it
            // appears in.
            for (i in addedCourses.indices) {
                if (addedCourses[i].getCourseId() == course.getCourseId()) {
                    courseExistentInAddedCourses = true
                    break
                }
            }

            // check if course is already one of my courses
            var myCourseExists = false

            // A saved match is kept in selectedId so a tap can offer to delete that saved course.
            for (i in myCourses.indices) {
                if (myCourses[i].getCourseId() == course.getCourseId()) {
                    selectedId = myCourses[i]
                    myCourseExists = true
                    break
                }
            }

            // Used for the accessibility label, e.g. facility "Oak Ridge" with course "East" gives
            // "Oak Ridge East".
            val courseName =
                if (course.getFacilityName() != course.getCourseName()) course.getFacilityName() + " " + course.getCourseName() else course.getCourseName()

            if (!myCourseExists && !courseExistentInAddedCourses) {
                ViewHolder.logo.visibility = View.VISIBLE
                ViewHolder.logoChecked.visibility = View.GONE
                ViewHolder.layout.contentDescription = "Add $courseName"
            } else {
                ViewHolder.logo.visibility = View.GONE
                ViewHolder.logoChecked.visibility = View.VISIBLE
                ViewHolder.layout.contentDescription = "$courseName is added"
            }

            ViewHolder.title.typeface = nationalLight
            ViewHolder.subtitle.typeface = nationalLight
            ViewHolder.address.typeface = nationalRegular

            // Set false before the course-details request and back to true at the end of its
            // success callback, so repeated taps in between do nothing.
            var enabled = true
            // A tap has three outcomes: a pending course is removed from the pending list, a saved
            // course offers deletion, and any other course is added subject to the limit. Pending
            // state is checked again because addedCourses may have changed since the row was
            // drawn.
            ViewHolder.layout.setOnClickListener { view ->
                if (enabled) {
                    courseExistentInAddedCourses = false
                    // after click, check again if course already been selected to be added
                    for (i in addedCourses.indices) {
                        if (addedCourses[i].getCourseId() == course.getCourseId()) {
                            courseExistentInAddedCourses = true
                            break
                        }
                    }

                    if (courseExistentInAddedCourses) {
                        // logic for deleting a course from the added courses
                        ViewHolder.logo.visibility = View.VISIBLE
                        ViewHolder.logoChecked.visibility = View.GONE

                        val courseId = course.getCourseId()
                        // addToAddedCoursesLayout appends to addedCourses and the strip together,
                        // so the same index removes both the course and its chip. Removing the
                        // last one collapses the strip.
                        val index = findCoursePosition(courseId)
                        if (index != -1) {
                            addedCourses.removeAt(index)
                            mAddedCoursesLayout.removeViewAt(index)
                        }
                        if (addedCourses.isEmpty()) {
                            setAddedCoursesLayoutVisibility(false)
                        }

                        hideKeyboard(view)
                    } else if (selectedId != null) {
                        // alert asking is sure to remove my course
                        AlertDialog.Builder(mActivity)
                            .setMessage(mActivity.getString(R.string.remove_my_course_alert,
                                course.getFacilityName(),
                                if (course.getCourseName() == course.getFacilityName()) "" else " " + course.getCourseName()))
                            .setPositiveButton(
                                R.string.yes
                            ) { dialog, which ->
                                val myGhinNumber = mGhinNumber
                                // Deletes by the saved entry's own id. On success the row returns
                                // to "+", the entry leaves myCourses and selectedId is cleared, so
                                // the next tap on this row takes the add path.
                                GolferMethods.deleteMyCourse(myGhinNumber, selectedId!!.getMyCourseId(), object : GhinCallback {
                                    override fun onSuccess(result: Any?) {
                                        ViewHolder.logo.visibility = View.VISIBLE
                                        ViewHolder.logoChecked.visibility = View.GONE

                                        selectedId?.let { myCourses.remove(it) }
                                        selectedId = null

                                        // set flag for info to be refreshed in previous activity
                                        myCourseDeleted = true
                                    }

                                    override fun onFailure(error: String?) {
                                        GhinCustomDialogHelper.showErrorDialog(mActivity, error, mProgressDialog)
                                    }
                                })
                            }
                            .setNegativeButton(
                                R.string.no
                            ) { dialog, which -> }.show()
                    } else {
                        enabled = false
                        // Saved plus pending courses must stay under 100, e.g. 95 saved and 4
                        // pending allows another, while 95 and 5 shows the over-limit message.
                        if (myCourses.size + addedCourses.size < 100) {
                            // fetch the course details before selecting it
                            CourseMethods.getCourseDetails(course.getCourseId(), false, object : GhinCallback {
                                override fun onSuccess(result: Any) {
                                    val courseDetails = result as Course
                                    val checkIfNoRatedTees =
                                        if (mCurrentGolfer.getGenderShort() == "M") courseDetails.isCourseHasNoRatedActiveTeesM() else courseDetails.isCourseHasNoRatedActiveTeesF()
                                    if (checkIfNoRatedTees) {
                                        // show alert indicating the course has no active rated tees
                                        AlertDialog.Builder(mActivity)
                                            .setMessage(R.string.no_active_rated_tees_message)
                                            .setPositiveButton(
                                                R.string.ok
                                            ) { dialog, which -> }.show()
                                    } else {
                                        // Marks the row as added, puts the course on the pending
                                        // strip, then asks about a default tee. Yes opens tee
                                        // selection with the fetched details, and No sets
                                        // ignoreDefaultTee for the later post.
                                        ViewHolder.logo.visibility = View.GONE
                                        ViewHolder.logoChecked.visibility = View.VISIBLE
                                        hideKeyboard(view)

                                        // add it to the list of selected courses to be added
                                        addToAddedCoursesLayout(course)

                                        // show a prompt asking if user wants to pick their default tee
                                        AlertDialog.Builder(mActivity)
                                            .setMessage(R.string.add_default_tee_text)
                                            .setPositiveButton(
                                                R.string.yes
                                            ) { dialog, which ->
                                                searchView.clearFocus()
                                                val intent = Intent(
                                                    mActivity,
                                                    GhinSelectDefaultTeeActivity::class.java
                                                )
                                                intent.putExtra("course", courseDetails)
                                                intent.putExtra("from_add_my_courses", true)
                                                mActivity.startGhinActivity(intent)
                                            }
                                            .setNegativeButton(
                                                R.string.no
                                            ) { dialog, which -> ignoreDefaultTee = true }
                                            .show()
                                    }
                                    enabled = true
                                }

                                override fun onFailure(error: String) {
                                    GhinCustomDialogHelper.showErrorDialog(mActivity, error, mProgressDialog)
                                }
                            })
                        } else {
                            AlertDialog.Builder(mActivity)
                                .setMessage(R.string.my_courses_over_the_limit_message)
                                .setPositiveButton(
                                    R.string.ok
                                ) { dialog, which -> }.show()
                        }
                    }
                }
            }

            return convertView
        }

        /**
         * Keeps addedCourses and the strip in the same order, which findCoursePosition relies on.
         * The label starts as the course name, becomes the facility name unless that is "null",
         * then gets the course name appended when it differs, e.g. "Oak Ridge East". The round
         * avatar shows the first character of the course name, or nothing when there is no name.
         */
        fun addToAddedCoursesLayout(course: Course) {
            addedCourses.add(course)
            val fInflater = LayoutInflater.from(ctx)
            val layout = if (isTablet) R.layout.item_selected_player_t else R.layout.item_selected_player
            // Inflated with no parent; addView attaches it below.
            val newGolferView = fInflater.inflate(layout, null) as LinearLayout
            val golferName = newGolferView.findViewById<TextView>(R.id.golfer_name)
            golferName.typeface = nationalRegular
            golferName.text = course.getCourseName()

            if (course.getFacilityName() != "null") {
                golferName.text = course.getFacilityName()
            }

            if (course.getCourseName() != null && course.getCourseName() != ""
                && course.getFacilityName() != course.getCourseName()
            ) {
                golferName.text = golferName.text.toString() + " " + course.getCourseName()
            }

            val holderBuilder = GhinTextDrawable.builder()
            val drawableBuilder = holderBuilder.beginConfig()
            drawableBuilder.textColor(Color.WHITE)
            drawableBuilder.bold()
            drawableBuilder.withBorder((3 * GhinActivity.density!!).toInt())
            drawableBuilder.fontSize((density!! * 10).toInt())
            val shapeBuilder = drawableBuilder.endConfig()
            var courseName = ""
            if (!course.getCourseName().isNullOrEmpty()) courseName =
                course.getCourseName().get(0)
                    .toString() + ""
            val textDrawable = shapeBuilder.buildRound(courseName, brandColor)
            val circleImageView = newGolferView.findViewById<ImageView>(R.id.logo)
            circleImageView.setImageDrawable(textDrawable)
            mAddedCoursesLayout.addView(newGolferView)

            // autoscroll
            mHorizontalScrollView.fullScroll(HorizontalScrollView.FOCUS_RIGHT);
            // Only the first addition needs to reveal the strip; later additions find it already
            // visible.
            if (addedCoursesLayout.visibility == View.GONE) setAddedCoursesLayoutVisibility(true)
        }

        /**
         * Returns the index of the first pending course with this id, or -1 when none matches.
         */
        private fun findCoursePosition(courseId: String): Int {
            for (i in addedCourses.indices) {
                if (addedCourses[i].getCourseId() == courseId) {
                    return i
                }
            }
            return -1
        }

        /**
         * Holds the row's views so the click handler and callbacks in getView can update the icons
         * after the row is built.
         */
        inner class ViewHolder {
            lateinit var title: TextView
            lateinit var subtitle: TextView
            lateinit var address: TextView
            lateinit  var layout: RelativeLayout
            lateinit  var logo: ImageView
            lateinit  var logoChecked: TextView
        }
    }
}
