/*
 * Shows a list of round or match-format choices for the course passed in the launching intent,
 * with one button-and-description row per choice. The list depends on whether the current golfer
 * is a trial golfer: trial golfers get four round options, and everyone else gets four match
 * formats. When a row is clicked, the app either hands a saved round to SavedRoundHelper, if the
 * golfer's saved-round preferences file exists, or logs an analytics event and starts the next
 * setup activity. That next activity gets the course, tee, hole count and golfer extras copied
 * from the incoming intent. The analytics instance is created in onResume, which runs before any
 * click handler can fire.
 */
package com.lanrivel.ui

import android.annotation.SuppressLint
import android.app.AlertDialog
import android.content.Intent
import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.os.Bundle
import android.os.Parcelable
import android.view.View
import android.view.WindowManager
import android.widget.Button
import android.widget.LinearLayout
import android.widget.TextView
import com.lanrivel.model.Course
import com.lanrivel.model.Tee
import com.lanrivel.utils.FirebaseHelper
import com.lanrivel.utils.MenuHelper
import com.lanrivel.utils.SavedRoundHelper
import com.alrilio.android.leaguegenius.R
import com.google.firebase.analytics.FirebaseAnalytics
import com.michaelflisar.lumberjack.core.L
import java.io.File
import java.io.Serializable

/**
 * Value returned by getServiceClientTag at the end of the class.
 */
private const val SERVICE_CLIENT_TAG = "ghin_select_game_page"

/**
 * Trial golfers see this in the header title, its accessibility description and the analytics
 * screen name set in onResume.
 */
private const val TITLE_TRIAL = "Start Round"

/**
 * Non-trial counterpart of TITLE_TRIAL, used in the same three places.
 */
private const val TITLE_GAMES = "Select Format"

class GhinSelectGameActivity : GhinActivity() {
    /**
     * Pairs of button label and description string resource for non-trial golfers. The labels
     * double as keys, because getRowLayout compares btnText against these exact strings, so
     * renaming one changes which click branch it takes. The null resource for the skip option
     * gives it an empty description.
     */
    private val playGamesOptions = listOf(
        "Match Play (Net)" to R.string.match_play_net_text,
        "Match Play (Gross)" to R.string.match_play_gross_text,
        "Keep Score for Group" to R.string.keep_score_for_group_text,
        "Skip & Just Keep My Score" to null,
    )

    /**
     * Trial options. Every resource here must be non-null, because setupMatchOptions passes it
     * straight to getString. The first two labels lead to hole-by-hole setup, and every other
     * label, including "Setup A Match", takes the group or match path in getRowLayout.
     */
    private val trialRoundOptions = listOf(
        "Keep My Score (Hole-By-Hole)" to R.string.round_keep_my_score_hbh_text,
        "Keep My Score (Hole-By-Hole With Stats)" to R.string.round_keep_my_score_hbh_ws_text,
        "Keep Score For Group" to R.string.round_keep_score_for_group_text,
        "Setup A Match" to R.string.round_setup_a_match_text,
    )

    /**
     * Assigned in onResume rather than onCreate; click handlers read it, and they can only fire
     * after the activity has resumed.
     */
    private lateinit var firebaseAnalytics: FirebaseAnalytics
    private lateinit var course: Course

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(if (isTablet) R.layout.page_ghin_select_match_type_t else R.layout.page_ghin_select_match_type)
        window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN)
        supportActionBar!!.hide()
        MenuHelper.setupMenu(this)
        // The launching intent must carry a "course" Parcelable, or the !! throws and the screen
        // fails to open; this course is forwarded to every next screen.
        course = intent.getParcelableExtra("course")!!
        setupViews()
    }

    private fun setupViews() {
        setupHeader()
        setupMatchOptions()
    }

    /**
     * Appends one inflated row per option to the content layout, in list order, so the list order
     * is the on-screen order.
     */
    private fun setupMatchOptions() {
        val mainLayout = findViewById<LinearLayout>(R.id.content)
        if (mCurrentGolfer.isTrial){
            for ((btnText, rowText) in trialRoundOptions) {
                val rowLayout = getRowLayout(mainLayout, btnText, getString(rowText))
                mainLayout.addView(rowLayout)
            }
        }else{
            for ((btnText, rowText) in playGamesOptions) {
                // A null description resource becomes an empty string instead of calling
                // getString.
                val rowLayout = getRowLayout(mainLayout, btnText, rowText?.let { getString(it) } ?: "")
                mainLayout.addView(rowLayout)
            }
        }

    }

    private fun setupHeader() {
        val headerLayout = findViewById<LinearLayout>(R.id.header_layout)
        headerLayout.setBackgroundColor(brandColor)


        val titleTextView = headerLayout.findViewById<TextView>(R.id.page_title)
        titleTextView.text = if (mCurrentGolfer.isTrial) TITLE_TRIAL else TITLE_GAMES
        // Uses the inverted condition but gives the same result as the title, for example "Select
        // Format screen" for a non-trial golfer.
        titleTextView.contentDescription = "${if (!mCurrentGolfer.isTrial) TITLE_GAMES else TITLE_TRIAL} screen"
        titleTextView.typeface = nationalRegular

    }

    /**
     * Inflates one row without attaching it, because the caller adds it, then styles the button
     * and wires its click behaviour from btnText and the trial flag.
     */
    @SuppressLint("SetText18", "SetTextI18n")
    private fun getRowLayout(mainLayout: LinearLayout, btnText: String, rowText: String): View {
        val rowLayout = layoutInflater.inflate(if (isTablet) R.layout.item_ghin_post_score_type_t else R.layout.item_ghin_post_score_type, mainLayout, false)
        val setupButton = rowLayout.findViewById<Button>(R.id.btn)
        val rowTextTextView = rowLayout.findViewById<TextView>(R.id.txt)
        setupButton.text = btnText
        setupButton.letterSpacing = 0.1F
        setupButton.typeface = nationalBold
        rowTextTextView.typeface = nationalRegular
        rowTextTextView.setTextColor(brandColor)
        rowTextTextView.text = rowText

        setupButton.setBackgroundResource(R.drawable.round_shape)
        // The cast requires round_shape to be a shape drawable; setColor and setStroke below
        // recolour it per row.
        val buttonBackground = setupButton.background as GradientDrawable

        if (mCurrentGolfer.isTrial){
            buttonBackground.setColor(brandColor)
            buttonBackground.setStroke(3, brandColor)
            setupButton.setOnClickListener {
                // True only for the two hole-by-hole trial labels; despite the name, it selects
                // the hole-by-hole setup path.
                val hideHbh = btnText == "Keep My Score (Hole-By-Hole)" || btnText == "Keep My Score (Hole-By-Hole With Stats)"
                if (hideHbh) {
                    // This is the SharedPreferences XML file named saved_round plus the GHIN
                    // number; when it exists, SavedRoundHelper takes over instead of a new setup
                    // starting.
                    val savedRoundFile = File("${applicationContext.applicationInfo.dataDir}/shared_prefs/saved_round$mGhinNumber.xml")
                    if (savedRoundFile.exists()) {
                        SavedRoundHelper.getSavedRound(savedRoundFile, false, "select_score_type", this)
                    } else {
                        L.d { "Selected post score type - ${if (btnText == "Keep My Score (Hole-By-Hole)") "hbh" else "hbh_with_stats"}" }
                        val intent = Intent(this, GhinHbhRoundSetupActivity::class.java)
                        intent.putExtra("course", course)
                        // "hbh" for the plain label and "hbh_with_stats" for the stats label. The
                        // same incoming current_tee string also fills selectedTee9 and
                        // selectedTee18 below.
                        intent.putExtra("target_activity", if (btnText == "Keep My Score (Hole-By-Hole)") "hbh" else "hbh_with_stats")
                        intent.putExtra("current_tee", this.intent.getStringExtra("current_tee"))
                        intent.putExtra("selectedTee9", this.intent.getStringExtra("current_tee"))
                        intent.putExtra("selectedTee18", this.intent.getStringExtra("current_tee"))
                        startGhinActivity(intent)
                    }
                } else {
                    val bundle = Bundle()
                    // Only the exact "Keep Score For Group" label is logged as group. Any other
                    // label reaching here, such as "Setup A Match", logs "Match Play Gross" and is
                    // sent on with match_type "Match Play (Gross)".
                    val gameType = if (btnText == "Keep Score For Group") {
                        L.d { "Selected game type - Keep Score For Group" }
                        "Keep Score for Group"
                    } else {
                        L.d { "Selected game type - Match Play (Gross)" }
                        "Match Play Gross"
                    }
                    bundle.putString("Select_Type", gameType)
                    firebaseAnalytics.logEvent("Play_Select_Game_Format", bundle)
                    val intent = Intent(applicationContext, GhinManuallyAddGolferActivity::class.java)
                    intent.putExtra("course", course)
                    intent.putExtra("match_type", if (btnText == "Keep Score For Group") "Keep Score for Group" else "Match Play (Gross)")
                    intent.putExtra("match_setup", true)
                    // The incoming key is numberOfHoles and the outgoing key is number_of_holes;
                    // when the incoming extra is missing, "18" is sent.
                    intent.putExtra("number_of_holes", this.intent.getStringExtra("numberOfHoles") ?: "18")
                    intent.putExtra("current_tee", this.intent.getParcelableExtra("current_tee") as Tee?)
                    intent.putExtra("from_ch_calc", this.intent.getBooleanExtra("from_ch_calc", false))
                    // The golfer list is read as a Parcelable ArrayList and passed on as a
                    // Serializable extra; it stays null when the incoming intent has none.
                    intent.putExtra("golfers", this.intent.getParcelableArrayListExtra<Parcelable>("golfers") as Serializable?)
                    startGhinActivity(intent)
                }
            }
        } else {
            // For non-trial golfers, the skip option gets a white button with brand-coloured
            // outline and text, and every other format gets a filled brand-coloured button.
            when (btnText) {
                "Skip & Just Keep My Score" -> {
                    setupButton.setTextColor(brandColor)
                    buttonBackground.setStroke(3, brandColor)
                    buttonBackground.setColor(Color.WHITE)
                    setupButton.setOnClickListener {
                        val savedRoundFile =
                            File("${applicationContext.applicationInfo.dataDir}/shared_prefs/saved_round$mGhinNumber.xml")
                        if (savedRoundFile.exists()) {
                            // Same saved-round check as the trial hole-by-hole path, except
                            // SavedRoundHelper is called with true instead of false.
                            SavedRoundHelper.getSavedRound(savedRoundFile, true, "select_score_type", this)
                        } else {
                            // Analytics is logged only when no saved round exists, with the raw
                            // button label as Select_Type.
                            FirebaseHelper.logEvent(firebaseAnalytics, "Play_Select_Game_Format", "Select_Type", btnText)
                            L.d { "Selected game type - Skip & Just Keep My Score" }
                            val intent = Intent(applicationContext, GhinSelectScoreTypeActivity::class.java)
                            // The hide_hbh and glx flags are passed through unchanged and default
                            // to false when absent.
                            intent.putExtra("hide_hbh", this.intent.getBooleanExtra("hide_hbh", false))
                            intent.putExtra("glx", this.intent.getBooleanExtra("glx", false))
                            intent.putExtra("course", course)
                            intent.putExtra("current_tee", this.intent.getStringExtra("current_tee"))
                            startGhinActivity(intent)
                        }
                    }
                }

                else -> {
                    buttonBackground.setColor(brandColor)
                    buttonBackground.setStroke(3, brandColor)
                    setupButton.setOnClickListener {
                        // When hiDisplay is "WD" or "NH" and the golfer picks Match Play (Net),
                        // only a message dialog appears and nothing is started; Gross and group
                        // formats proceed regardless.
                        val show18Warning = mCurrentGolfer.hiDisplay == "WD" || mCurrentGolfer.hiDisplay == "NH"
                        val isMatchNet = btnText == "Match Play (Net)"
                        if (show18Warning && isMatchNet) {
                            val alert = AlertDialog.Builder(this)
                            alert.setMessage(getString(R.string.NH_match_net_msg))
                            alert.setPositiveButton("OK") { _, _ -> }
                            alert.show()
                        } else {
                            val bundle = Bundle()
                            // Maps button labels to analytics values, for example "Match Play
                            // (Net)" to "Match Play Net". A null result leaves the bundle without
                            // Select_Type, but the event is still logged.
                            val gameType = when (btnText) {
                                "Match Play (Net)" -> {
                                    L.d { "Selected game type - Match Play (Net)" }
                                    "Match Play Net"
                                }

                                "Match Play (Gross)" -> {
                                    L.d { "Selected game type - Match Play (Gross)" }
                                    "Match Play Gross"
                                }

                                "Keep Score for Group" -> {
                                    L.d { "Selected game type - Keep Score for Group" }
                                    "Keep Score for Group"
                                }

                                else -> null
                            }
                            gameType?.let { bundle.putString("Select_Type", it) }
                            firebaseAnalytics.logEvent("Play_Select_Game_Format", bundle)
                            val intent = Intent(applicationContext, GhinFindPlayersActivity::class.java)
                            intent.putExtra("course", course)
                            // The raw button label, parentheses included, goes to the next screen,
                            // unlike the analytics value above.
                            intent.putExtra("match_type", btnText)
                            intent.putExtra("match_setup", true)
                            intent.putExtra("number_of_holes", this.intent.getStringExtra("numberOfHoles") ?: "18")
                            intent.putExtra("current_tee", this.intent.getParcelableExtra("current_tee") as Tee?)
                            intent.putExtra("from_ch_calc", this.intent.getBooleanExtra("from_ch_calc", false))
                            intent.putExtra("golfers", this.intent.getParcelableArrayListExtra<Parcelable>("golfers") as Serializable?)
                            startGhinActivity(intent)
                        }
                    }
                }
            }
        }

        return rowLayout
    }

    override fun onResume() {
        super.onResume()
        // Recreated on every resume. Setting user properties with the same title logic keeps the
        // analytics screen name matching the header.
        firebaseAnalytics = FirebaseAnalytics.getInstance(this)
        val analyticsScreen = if (mCurrentGolfer.isTrial) TITLE_TRIAL else TITLE_GAMES
        FirebaseHelper.setupUserProperties(firebaseAnalytics, analyticsScreen, this@GhinSelectGameActivity)
    }

    override fun getServiceClientTag() = SERVICE_CLIENT_TAG
}
