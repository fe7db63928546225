/*
 * Runs the welcome screen: a four-page tutorial carousel that advances itself every 3 seconds
 * until the user drags or holds it, a dot row marking the current page, and buttons that open the
 * registration, login and profile setup screens. onCreate inflates the binding and calls
 * setupViews, which wires the pager listeners and then starts the timer whose runnable those
 * listeners cancel. currentSlide, userInteracted and autoSlideRunnable are the state the timer and
 * listeners share. Each onResume fetches alerts and shows either an update dialog or the fetched
 * alert. TutorialAdapter builds each page, choosing the title margin and image size from isTablet
 * and the screen's pixel width and height.
 */
package com.lanrivel.ui

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.viewpager.widget.PagerAdapter
import androidx.viewpager.widget.ViewPager
import com.lanrivel.model.Alert
import com.lanrivel.model.TutorialSlideInformation
import com.lanrivel.model.VersionName
import com.lanrivel.network.GhinCallback
import com.lanrivel.network.UserMethods
import com.lanrivel.utils.FirebaseHelper
import com.lanrivel.utils.GhinCustomDialogHelper
import com.lanrivel.utils.GhinHelper
import com.lanrivel.utils.setTypefaceNationalBold
import com.lanrivel.utils.setTypefaceNationalRegular
import com.lanrivel.utils.setTypefaceNationalSemiBold
import com.alrilio.android.leaguegenius.R
import com.alrilio.android.leaguegenius.databinding.PageGhinWelcomeBinding
import com.google.firebase.analytics.FirebaseAnalytics

/**
 * Returned by getServiceClientTag for the GhinActivity base class.
 */
private const val SERVICE_CLIENT_TAG = "ghin_landing_page"

class GhinWelcomePageActivity : GhinActivity() {

    /**
     * Assigned on every onResume, so it is not initialized before the first resume.
     */
    private lateinit var mFirebaseAnalytics: FirebaseAnalytics

    /**
     * Replaced with a new array of fresh ImageViews on every createDots call.
     */
    private lateinit var dots: Array<ImageView>

    /**
     * Inflated on first access, which is the setContentView call in onCreate, once the activity's
     * layoutInflater is available.
     */
    private val binding by lazy {
        PageGhinWelcomeBinding.inflate(layoutInflater)
    }

    /**
     * Indexed by pager position in TutorialAdapter, so it needs at least as many entries as
     * layouts; entry n supplies page n's title, description and image resources.
     */
    private val tutorialSlideInformationList = listOf(
        TutorialSlideInformation(
            R.string.tutorial_slide_1_title,
            R.string.tutorial_slide_1_description,
            R.drawable.tutorial_slide_1_img
        ),
        TutorialSlideInformation(
            R.string.tutorial_slide_2_title,
            R.string.tutorial_slide_2_description,
            R.drawable.tutorial_slide_2_img
        ),

        TutorialSlideInformation(
            R.string.tutorial_slide_3_title,
            R.string.tutorial_slide_3_description,
            R.drawable.tutorial_slide_3_img
        ),
        TutorialSlideInformation(
            R.string.tutorial_slide_4_title,
            R.string.tutorial_slide_4_description,
            R.drawable.tutorial_slide_4_img
        )
    )

    /**
     * Four copies of the same page layout; its size sets the page count, the number of dots and
     * the last page the auto-slide timer moves to.
     */
    private val layouts: IntArray = IntArray(4) { R.layout.tutorial_welcome_page }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Keeps the soft keyboard hidden when this screen gains focus.
        window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN)


        // The !! throws if the activity's theme provides no action bar.
        supportActionBar!!.hide()
        setContentView(binding.root)
        setupViews()
    }

    override fun getServiceClientTag() = SERVICE_CLIENT_TAG

    override fun onResume() {
        super.onResume()
        mFirebaseAnalytics = FirebaseAnalytics.getInstance(this)
        FirebaseHelper.setupUserProperties(mFirebaseAnalytics, "Welcome Page", this)
        // Runs on every resume, so a dialog can appear again each time the user returns here; the
        // result is read as a list holding a VersionName first and, optionally, an Alert second.
        UserMethods.getAlerts(object : GhinCallback {
            override fun onSuccess(result: Any) {
                result as ArrayList<*>

                val GHINversion = GhinHelper.getApplicationVersionName(this@GhinWelcomePageActivity)
                // Hard cast: the list must have at least one element and it must be a VersionName,
                // or this throws.
                val alertVersion = result[0] as VersionName

                // isOlderThan picks the branch: true shows a dialog built from the activity alone,
                // false falls through to the fetched alert.
                val showUpdateApp = GHINversion.isOlderThan(alertVersion)
                if (showUpdateApp) {
                    // The final true argument sets this call apart from the fetched-alert call
                    // below, which passes false.
                    val alert = Alert(this@GhinWelcomePageActivity)
                    GhinCustomDialogHelper.showAlertDialog(
                        this@GhinWelcomePageActivity,
                        isTablet,
                        alert,
                        true
                    )
                } else {
                    // as? yields null when the second element is not an Alert, and then nothing is
                    // shown.
                    val alert = result[1] as? Alert
                    // Also skipped when GhinHelper.alertWasDisplayedToday returns true for this
                    // activity.
                    if (alert != null && !GhinHelper.alertWasDisplayedToday(this@GhinWelcomePageActivity)) {
                        GhinCustomDialogHelper.showAlertDialog(
                            this@GhinWelcomePageActivity,
                            isTablet,
                            alert,
                            false
                        )
                    }
                }
            }

            // Failures are ignored: no dialog appears and the welcome screen stays usable.
            override fun onFailure(error: String) {
            }
        })
    }

    /**
     * Index of the page the timer last moved to; manual swipes do not change it, and the timer
     * stops for good once the user interacts.
     */
    private var currentSlide = 0
    /**
     * The no-argument Handler binds to the looper of the thread creating the activity, the main
     * thread, so its runnables can touch views.
     */
    private val autoSlideHandler = Handler()
    /**
     * Assigned by startAutoSlide; stopAutoSlide reads it, so it must be set before any listener
     * calls stopAutoSlide.
     */
    private lateinit var autoSlideRunnable: Runnable
    /**
     * Set by a completed drag or a 200 ms hold and never reset in this class; once true, the timer
     * runnable stops rescheduling.
     */
    private var userInteracted = false

    private fun setupViews() {

        // setupCarousel runs first, but its listeners can only fire after setupViews returns, by
        // which time startAutoSlide has assigned autoSlideRunnable for them to cancel.
        setupCarousel()
        startAutoSlide()
        setupStartTrialBtn()
        setupLoginBtn()
        setupBottomPageText()

    }

    /**
     * Styles the bottom text and makes its profile link open GhinCreateDpActivity.
     */
    private fun setupBottomPageText() {
        with(binding) {
            setTypefaceNationalRegular(bottomPageText)
            with(bottomPageTextProfileButton) {
                setTypefaceNationalBold(this)
                contentDescription = getString(R.string.set_up_profile_btn_desc)
                setOnClickListener {
                    startActivity(
                        Intent(
                            this@GhinWelcomePageActivity,
                            GhinCreateDpActivity::class.java
                        )
                    )
                }
            }
        }
    }

    /**
     * The start-trial button opens GhinRegistrationActivity; this activity is not finished when it
     * does.
     */
    private fun setupStartTrialBtn() {
        with(binding.startTrialButton) {
            setTypefaceNationalSemiBold(this)
            contentDescription = getString(R.string.start_trial_now_btn_desc)
            setOnClickListener {
                startActivity(
                    Intent(
                        this@GhinWelcomePageActivity,
                        GhinRegistrationActivity::class.java
                    )
                )
            }
        }
    }

    /**
     * The login button opens GhinLoginDpActivity; this activity is not finished when it does.
     */
    private fun setupLoginBtn() {
        with(binding.loginButton) {
            setTypefaceNationalSemiBold(this)
            contentDescription = getString(R.string.login_btn_desc)
            setOnClickListener {
                startActivity(
                    Intent(
                        this@GhinWelcomePageActivity,
                        GhinLoginDpActivity::class.java
                    )
                )
            }
        }
    }

    /**
     * Installs the adapter, the page listener and a touch listener, then draws the first dots. A
     * drag stops the timer at once, a press held 200 ms stops it and sets userInteracted, and a
     * shorter tap cancels the pending hold check and changes nothing.
     */
    private fun setupCarousel() {
        val handler = android.os.Handler()
        var isHolding = false

        // Posted on every press and removed on release, so it only runs when the finger stays down
        // for 200 ms.
        val runnable = Runnable {
            isHolding = true
            userInteracted = true
            stopAutoSlide()
        }

        with(binding.viewPager) {
            adapter = TutorialAdapter(layouts, this@GhinWelcomePageActivity, tutorialSlideInformationList)

            addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
                // Tells idle after a user drag apart from idle after the timer's smooth
                // setCurrentItem, which settles without a DRAGGING state, so only real swipes set
                // userInteracted.
                var isDragging = false

                override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {}

                // Redraws the dots whenever a page is selected, whether by swipe or by the timer.
                override fun onPageSelected(position: Int) {
                    createDots(position)
                }

                override fun onPageScrollStateChanged(state: Int) {
                    when (state) {
                        ViewPager.SCROLL_STATE_DRAGGING -> {
                            isDragging = true
                            stopAutoSlide()
                        }

                        ViewPager.SCROLL_STATE_IDLE -> {
                            if (isDragging) {
                                userInteracted = true
                                isDragging = false
                            }
                        }
                    }
                }
            })

            // Example: a finger lifted after 150 ms removes the runnable before it runs, while a
            // finger held for 250 ms has already triggered it at 200 ms. Returning false leaves
            // the event to the ViewPager, so swiping still works.
            setOnTouchListener { _, event ->
                when (event.action) {
                    MotionEvent.ACTION_DOWN -> {
                        isHolding = false
                        handler.postDelayed(runnable, 200) // only set as holding if user holds 200ms
                    }

                    MotionEvent.ACTION_UP,
                    MotionEvent.ACTION_CANCEL -> {
                        handler.removeCallbacks(runnable)
                    }
                }
                false
            }
        }

        // The page listener does not report the initial page, so the dots for page 0 are drawn
        // here.
        createDots(0)
    }

    /**
     * Removes only the pending post; because the runnable reposts itself only while running,
     * nothing restarts auto-sliding afterwards.
     */
    private fun stopAutoSlide() {
        autoSlideHandler.removeCallbacks(autoSlideRunnable)
    }

    /**
     * Each run moves one page and reposts. With 4 layouts, page 1 shows at 3 s, page 2 at 6 s and
     * page 3 at 9 s; at 12 s currentSlide is 3, which is not below 3, so it stops without
     * reposting.
     */
    private fun startAutoSlide() {
        autoSlideRunnable = object : Runnable {
            override fun run() {
                if (!userInteracted && currentSlide < layouts.size - 1) {
                    currentSlide++
                    binding.viewPager.setCurrentItem(currentSlide, true)
                    autoSlideHandler.postDelayed(this, 3000) // adjust delay per slide (ms)
                }
            }
        }
        // The first advance comes 3 seconds after setup, not immediately.
        autoSlideHandler.postDelayed(autoSlideRunnable, 3000)
    }

    //view pager dots config
    private fun createDots(currentPosition: Int) {
        // Clears the old dots so repeated calls don't pile them up, then adds one new ImageView
        // per layout, with the active drawable at currentPosition and the default drawable
        // elsewhere.
        binding.dotsLayout.removeAllViews()
        dots = Array(layouts.size) { ImageView(this) }
        for (i in 0 until layouts.size) {
            if (i == currentPosition) {
                dots[i].setImageDrawable(
                    ContextCompat.getDrawable(this, R.drawable.active_dots)
                )
            } else {
                dots[i].setImageDrawable(
                    ContextCompat.getDrawable(this, R.drawable.default_dots)
                )
            }

            val params = LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.WRAP_CONTENT,
                LinearLayout.LayoutParams.WRAP_CONTENT
            )
            // setMargins takes raw pixels, so the 10-pixel gaps look smaller on denser screens.
            params.setMargins(10, 0, 10, 0)

            binding.dotsLayout.addView(dots[i], params)
        }
    }

    //Pager
    class TutorialAdapter(
        private val layouts: IntArray,
        private val ctx: Context,
        private val tutorialSlideInformationList: List<TutorialSlideInformation>
    ) : PagerAdapter() {
        /**
         * Taken from ctx, so the inflated pages use the activity's context and theme.
         */
        private val layoutInflater =
            ctx.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater

        /**
         * The page count follows layouts; tutorialSlideInformationList must be at least as long,
         * or instantiateItem throws.
         */
        override fun getCount(): Int {
            return layouts.size
        }

        /**
         * instantiateItem returns the page view itself as the key, so a view matches only its own
         * key object.
         */
        override fun isViewFromObject(view: View, `object`: Any): Boolean {
            return view === `object`
        }

        /**
         * Inflates without attaching, fills the title, text and image for this position and sizes
         * them by screen, then adds the view to the container and returns it as the page key.
         * Width and height are pixel values from displayMetrics.
         */
        override fun instantiateItem(container: ViewGroup, position: Int): Any {
            val view: View = layoutInflater.inflate(layouts[position], container, false)

            val screenWidth = view.resources.displayMetrics.widthPixels
            val screenHeight = view.resources.displayMetrics.heightPixels

            view.findViewById<TextView>(R.id.tutorial_title).apply {
                text = ctx.getString(tutorialSlideInformationList[position].title)
                setTypefaceNationalRegular(this)

                // Widths under 1080 pixels get a _190sdp title margin, and this applies to tablets
                // too.
                if (screenWidth < 1080) {
                    val params = layoutParams as ViewGroup.MarginLayoutParams
                    params.topMargin = resources.getDimensionPixelSize(com.intuit.sdp.R.dimen._190sdp)
                    this.layoutParams = params
                }

                // Applies only to phones exactly 1080 pixels wide and under 2280 tall: 1080×2200
                // gets _195sdp, while 1080×2400 keeps the layout's own margin, as do wider
                // screens.
                if ( !isTablet && screenWidth == 1080 && screenHeight < 2280) {
                    val params = layoutParams as ViewGroup.MarginLayoutParams
                    params.topMargin = resources.getDimensionPixelSize(com.intuit.sdp.R.dimen._195sdp)
                    this.layoutParams = params
                }

            }

            view.findViewById<TextView>(R.id.tutorial_text).apply {
                text = ctx.getString(tutorialSlideInformationList[position].description)
                setTypefaceNationalRegular(this)
            }

            // The drawable is set as the background, so it stretches to the width and height
            // chosen below.
            view.findViewById<ImageView>(R.id.tutorial_image).apply {
                background = ContextCompat.getDrawable(
                    ctx,
                    tutorialSlideInformationList[position].image
                )
                // Get the current layout params and modify width/height
                val layoutParams = this.layoutParams
                // Positions 0 and 2 have their own size tables, and 1 and 3 share the last one;
                // isTablet is checked before any width, and widths above 1080 use the sizes for
                // tall 1080 screens.
                if (position == 0) {
                    val marginParams = this.layoutParams as ViewGroup.MarginLayoutParams
                    // A negative raw-pixel top margin pulls the first image upward: -25 on
                    // tablets, -50 below 1080 wide, -75 otherwise.
                    marginParams.topMargin = if (isTablet) {
                        -25
                    } else {
                        if (screenWidth < 1080) {
                            -50
                        } else {
                            -75
                        }

                    }
                    // marginParams and the local layoutParams are the same object, so the width
                    // and height set next still land on the view's params.
                    this.layoutParams = marginParams   // <-- assign back


                    // Example: a 1080×2400 phone takes the inner else and gets _195sdp by _220sdp,
                    // while a 720-wide phone gets _175sdp by _200sdp.
                    if (isTablet) {
                        layoutParams.width = resources.getDimensionPixelSize(com.intuit.sdp.R.dimen._120sdp)
                        layoutParams.height = resources.getDimensionPixelSize(com.intuit.sdp.R.dimen._130sdp)
                    } else if (screenWidth < 1080) {
                        layoutParams.width = resources.getDimensionPixelSize(com.intuit.sdp.R.dimen._175sdp)
                        layoutParams.height = resources.getDimensionPixelSize(com.intuit.sdp.R.dimen._200sdp)
                    } else if (screenWidth == 1080) {
                        if (screenHeight < 2280) {
                            layoutParams.width = resources.getDimensionPixelSize(com.intuit.sdp.R.dimen._175sdp)
                            layoutParams.height = resources.getDimensionPixelSize(com.intuit.sdp.R.dimen._200sdp)
                        } else {
                            layoutParams.width = resources.getDimensionPixelSize(com.intuit.sdp.R.dimen._195sdp)
                            layoutParams.height = resources.getDimensionPixelSize(com.intuit.sdp.R.dimen._220sdp)
                        }
                    } else {
                        layoutParams.width = resources.getDimensionPixelSize(com.intuit.sdp.R.dimen._195sdp)
                        layoutParams.height = resources.getDimensionPixelSize(com.intuit.sdp.R.dimen._220sdp)
                    }

                } else if (position == 2) {
                    // The third page gets boxes that are wider than tall, for example _120sdp by
                    // _110sdp on tablets.
                    if (isTablet) {
                        layoutParams.width = resources.getDimensionPixelSize(com.intuit.sdp.R.dimen._120sdp)
                        layoutParams.height = resources.getDimensionPixelSize(com.intuit.sdp.R.dimen._110sdp)
                    } else if (screenWidth < 1080) {
                        layoutParams.width = resources.getDimensionPixelSize(com.intuit.sdp.R.dimen._200sdp)
                        layoutParams.height = resources.getDimensionPixelSize(com.intuit.sdp.R.dimen._180sdp)
                    } else if (screenWidth == 1080) {
                        if (screenHeight < 2280) {
                            layoutParams.width = resources.getDimensionPixelSize(com.intuit.sdp.R.dimen._180sdp)
                            layoutParams.height = resources.getDimensionPixelSize(com.intuit.sdp.R.dimen._160sdp)
                        } else {
                            layoutParams.width = resources.getDimensionPixelSize(com.intuit.sdp.R.dimen._200sdp)
                            layoutParams.height = resources.getDimensionPixelSize(com.intuit.sdp.R.dimen._180sdp)
                        }
                    } else {
                        layoutParams.width = resources.getDimensionPixelSize(com.intuit.sdp.R.dimen._220sdp)
                        layoutParams.height = resources.getDimensionPixelSize(com.intuit.sdp.R.dimen._200sdp)
                    }
                } else {
                    // Pages at positions 1 and 3 get square boxes, from _120sdp on tablets up to
                    // _200sdp on tall or wide phones.
                    if (isTablet) {
                        layoutParams.width = resources.getDimensionPixelSize(com.intuit.sdp.R.dimen._120sdp)
                        layoutParams.height = resources.getDimensionPixelSize(com.intuit.sdp.R.dimen._120sdp)
                    } else if (screenWidth < 1080) {
                        layoutParams.width = resources.getDimensionPixelSize(com.intuit.sdp.R.dimen._180sdp)
                        layoutParams.height = resources.getDimensionPixelSize(com.intuit.sdp.R.dimen._180sdp)
                    } else if (screenWidth == 1080) {
                        if (screenHeight < 2280) {
                            layoutParams.width = resources.getDimensionPixelSize(com.intuit.sdp.R.dimen._180sdp)
                            layoutParams.height = resources.getDimensionPixelSize(com.intuit.sdp.R.dimen._180sdp)
                        } else {
                            layoutParams.width = resources.getDimensionPixelSize(com.intuit.sdp.R.dimen._200sdp)
                            layoutParams.height = resources.getDimensionPixelSize(com.intuit.sdp.R.dimen._200sdp)
                        }
                    } else {
                        layoutParams.width = resources.getDimensionPixelSize(com.intuit.sdp.R.dimen._200sdp)
                        layoutParams.height = resources.getDimensionPixelSize(com.intuit.sdp.R.dimen._200sdp)
                    }
                }
            }

            // Needed because inflate was called with attachToRoot false; the size edits above
            // happen before this, so the first layout uses them.
            container.addView(view)
            return view
        }

        /**
         * Removes the view that instantiateItem returned as this page's key.
         */
        override fun destroyItem(container: ViewGroup, position: Int, `object`: Any) {
            container.removeView(`object` as View)
        }
    }

}
