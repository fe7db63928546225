/*
 * Lists saved draft rounds: the signed-in golfer's own rounds, or other golfers' rounds when the
 * intent asks for that view. On every start, initialize either reads the intent extras at once or
 * first waits for DeeplinkHelper.initializeGHIN; setupHeader and setupContent then run, and
 * showScores builds the RecyclerView once the rounds are fetched or totalled. The activity's
 * draftScores list is shared state: ScoresAdapter reads it for every row, swipes and the trash
 * button remove from it, and redirectToMoreMenuWhenEmptyList leaves for GhinMoreActivity when it
 * empties. Two rounds kept as local shared-preference files get the ids saved_score_personal and
 * saved_score_team, and they are deleted by removing their files rather than through ScoreMethods.
 */
package com.lanrivel.ui

import android.app.AlertDialog
import android.app.ProgressDialog
import android.content.Context
import android.content.Intent
import android.content.SharedPreferences
import android.graphics.Typeface
import android.os.Bundle
import android.os.Parcelable
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.recyclerview.widget.ItemTouchHelper
import androidx.recyclerview.widget.RecyclerView
import com.lanrivel.model.Course
import com.lanrivel.model.DraftScore
import com.lanrivel.model.Hole
import com.lanrivel.model.Tee
import com.lanrivel.network.CourseMethods
import com.lanrivel.network.GhinCallback
import com.lanrivel.network.ScoreMethods
import com.lanrivel.utils.DeeplinkHelper
import com.lanrivel.utils.GhinCustomDialogHelper
import com.lanrivel.utils.GhinDateHelper
import com.lanrivel.utils.ItemTouchHelperAdapter
import com.lanrivel.utils.ItemTouchHelperCallback
import com.lanrivel.utils.MenuHelper
import com.lanrivel.utils.NO_ACTION_TYPE
import com.lanrivel.utils.SavedRoundHelper
import com.lanrivel.utils.SWIPE_LEFT_TYPE
import com.lanrivel.utils.TeeHelper
import com.lanrivel.utils.TooltipHelper
import com.alrilio.android.leaguegenius.R
import com.michaelflisar.lumberjack.core.L
import java.io.File
import java.util.TreeMap
import org.json.JSONArray

class GhinSavedRoundsActivity : GhinActivity() {

    /**
     * Set in setupHeader. It is the trash icon that asks for confirmation before
     * deleteAllSavedRounds, and it is hidden in the other-golfers view.
     */
    private lateinit var deleteBtn: TextView
    /**
     * Replaced by getIntentExtras. When that is not called, the header keeps this default.
     */
    private var screenTitle = "Saved Rounds"
    /**
     * Positions removed by deleteItem since the last row tap. Row click listeners keep the
     * position they were bound with, and notifyItemRemoved does not rebind the other rows, so
     * onItemDetailClicked uses this list to shift a stale position back into range.
     */
    private val deletedItemsPositions: ArrayList<Int> by lazy { arrayListOf<Int>() }

    /**
     * Taken from the intent. When true, it changes the title, hides the delete button and the
     * saved-rounds text, returns NO_ACTION_TYPE rows, skips adding local rounds and drops the
     * score-type suffix.
     */
    internal var viewOtherGolfersScores = false
    private var content: LinearLayout? = null
    /**
     * Each loading step stores a new dialog here. showScores dismisses it, and it is also handed
     * to error dialogs and to DeeplinkHelper.
     */
    internal var mProgressDialog: ProgressDialog? = null
    /**
     * Assigned in getIntentExtras, or replaced by the server result in getDraftScores. The
     * adapter, deletes and clicks all index into this same list.
     */
    internal lateinit var draftScores: ArrayList<DraftScore>
    override fun getServiceClientTag(): String = "ghin_saved_rounds_page"

    public override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Both layouts must contain every id looked up later: header_layout, page_title,
        // delete_btn, content, recycler and saved_rounds_text.
        setContentView(if (isTablet) R.layout.page_ghin_draft_scores_t else R.layout.page_ghin_draft_scores)
        window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN)
        // The double-bang throws if the theme provides no action bar. The title is drawn in
        // header_layout instead.
        supportActionBar!!.hide()
        MenuHelper.setupMenu(this@GhinSavedRoundsActivity)
    }

    override fun onStart() {
        super.onStart()
        // This runs on every start, not only on create, so returning to this screen rebuilds the
        // header and fetches the list again. The local rounds are then prepended to that fresh
        // list.
        initialize()
    }

    private fun initialize() {
        if (ghinInitialized) {
            getIntentExtras()
            setupViews()
        } else {
            // The arguments make the dialog indeterminate and not cancelable, so it stays until
            // one of the callbacks dismisses it.
            mProgressDialog = ProgressDialog.show(this@GhinSavedRoundsActivity, null, getString(R.string.ghin_home_screen_loading), true, false)
            DeeplinkHelper.initializeGHIN(this@GhinSavedRoundsActivity, object : GhinCallback {
                override fun onSuccess(result: Any) {
                    // This path calls setupViews without getIntentExtras. viewOtherGolfersScores
                    // therefore stays false, the title keeps its default, and the list comes from
                    // the server.
                    setupViews()
                }

                override fun onFailure(error: String) {

                }
            }, mProgressDialog!!)
        }
    }

    /**
     * The other-golfers flag wins over the parcelable extra. In that view the list comes from the
     * static GhinActivity.draftScores. Otherwise it is the extra, or an empty list when the extra
     * is missing.
     */
    private fun getIntentExtras() {
        viewOtherGolfersScores = intent.getBooleanExtra("from_view_other_golfers_scores", false)
        var extraDraftScores: ArrayList<DraftScore>? = intent.getParcelableArrayListExtra("draft_scores")

        if (viewOtherGolfersScores) {
            extraDraftScores = GhinActivity.draftScores
        } else if (extraDraftScores == null) {
            extraDraftScores = ArrayList<DraftScore>()
        }
        // In the saved-rounds view this value is replaced when getDraftScores receives the server
        // result.
        draftScores = extraDraftScores
        screenTitle = if (viewOtherGolfersScores) "Other Golfers' Scores" else "Saved Rounds"
    }

    private fun setupViews() {
        setupHeader()
        setupContent()
    }

    private fun setupHeader() {
        val header = this.findViewById<LinearLayout>(R.id.header_layout)
        val title = header.findViewById<TextView>(R.id.page_title)
        // Throws if the base activity has not set brandColor.
        header.setBackgroundColor(brandColor!!)

        title!!.text = screenTitle
        title.contentDescription = "$screenTitle screen"
        title.typeface = nationalRegular

        deleteBtn = findViewById(R.id.delete_btn)!!
        // The trash glyph in R.string.trash_can_unicode only renders with this icon font.
        val iconTypeface = Typeface.createFromAsset(assets, "fonts/fontawesome.ttf")
        deleteBtn!!.typeface = iconTypeface
        deleteBtn!!.setText(R.string.trash_can_unicode)
        if (viewOtherGolfersScores) {
            deleteBtn!!.visibility = View.GONE
        }
        // YES deletes every listed round. NO only dismisses the dialog.
        deleteBtn!!.setOnClickListener { AlertDialog.Builder(this@GhinSavedRoundsActivity).setMessage(R.string.delete_all_golfers_message).setPositiveButton("YES") { dialog, which -> deleteAllSavedRounds() }.setNegativeButton("NO") { dialog, which -> }.show() }
    }

    /**
     * Local rounds are removed at once by deleting their files. Server drafts are removed one by
     * one as each deleteDraftScore callback succeeds. The progress dialog is closed by
     * redirectToMoreMenuWhenEmptyList once the list is empty, or handed to the error dialog on a
     * failure.
     */
    private fun deleteAllSavedRounds() {
        mProgressDialog = ProgressDialog.show(this@GhinSavedRoundsActivity, null, getString(R.string.ghin_home_screen_loading), true, false)

        // The loop walks a copy because removeItem shrinks draftScores. Iterating draftScores
        // itself while it is being removed from would throw ConcurrentModificationException.
        val items2Delete = ArrayList<DraftScore>()
        items2Delete.addAll(draftScores)
        for (item: DraftScore in items2Delete) {
            if (item.id == "saved_score_personal") {
                // This path is the backing file of the preferences named
                // "saved_round$mGhinNumber", which showScores reads. Deleting the file removes the
                // round.
                removeItem(File(applicationContext.applicationInfo.dataDir + "/shared_prefs/saved_round$mGhinNumber.xml"), item)
            } else if (item.id == "saved_score_team") {
                removeItem(File(applicationContext.applicationInfo.dataDir + "/shared_prefs/saved_round_group_$mGhinNumber.xml"), item)
            } else {
                // A failed delete leaves that item in the list and shows the error. The remaining
                // items are still requested.
                ScoreMethods.deleteDraftScore(item.id, object : GhinCallback {
                    override fun onSuccess(result: Any) {
                        removeItem(null, item)
                    }

                    override fun onFailure(error: String) {
                        GhinCustomDialogHelper.showErrorDialog(this@GhinSavedRoundsActivity, error, mProgressDialog)
                    }
                })
            }
        }
    }

    /**
     * The item is removed through the adapter when possible, so the row animates out and its
     * position is recorded in deletedItemsPositions. Before an adapter is attached, or when
     * indexOf finds nothing (-1), it falls back to a plain list removal, which does nothing for a
     * missing item. Either way it ends with the empty-list check.
     */
    private fun removeItem(savedRound: File?, draftScore: DraftScore) {
        savedRound?.delete()
        val index = draftScores.indexOf(draftScore)
        val adapter = findViewById<RecyclerView>(R.id.recycler).adapter as? ScoresAdapter
        if (adapter != null && index >= 0) {
            adapter.deleteItem(index)
        } else {
            draftScores.remove(draftScore)
        }
        redirectToMoreMenuWhenEmptyList()
    }

    private fun setupContent() {
        content = findViewById(R.id.content)
        getDraftScores()
        if (viewOtherGolfersScores) {
            // The explanatory text applies only to the golfer's own saved rounds.
            findViewById<TextView>(R.id.saved_rounds_text).visibility = View.GONE
        } else {
            findViewById<TextView>(R.id.saved_rounds_text).typeface = nationalRegular
        }
    }

    private fun getDraftScores() {
        if (viewOtherGolfersScores) { //get score and detailed info about every round
            mProgressDialog = ProgressDialog.show(this@GhinSavedRoundsActivity, null, getString(R.string.ghin_home_screen_loading), true, false)

            // Counts finished rounds, both manual and remote, in one variable shared by all
            // callbacks. showOtherGolfersScores builds the list only when the count reaches
            // draftScores.size. For example, with three rounds, showScores runs on the third
            // completion, whichever order they arrive in.
            var index = 0

            for (draftScore in draftScores) {
                // Golfer ids containing "manual_golfer_" are not looked up on the server. Every
                // hole is capped at 19 locally instead.
                if (draftScore.golferId.contains("manual_golfer_")) {
                    val maxHoleScores = ArrayList<Int>()
                    // 0..8 gives 9 entries for a nine-hole round; any other numberOfHoles gives
                    // 18.
                    for (i in 0..(if (draftScore.numberOfHoles == "9") 8 else 17)) {
                        maxHoleScores.add(19)
                    }
                    computeTotalScore(draftScore, maxHoleScores.toIntArray())
                    index++
                    showOtherGolfersScores(index)
                } else {
                    // The cap per hole depends on golfer, tee set, side and date, so it is fetched
                    // for each round separately.
                    ScoreMethods.getMaximumHoleScores(draftScore.golferId, draftScore.teeSetId, draftScore.teeSetSide, draftScore.datePlayed, object : GhinCallback {
                        override fun onSuccess(result: Any) {
                            val maxHoleScores = result as IntArray
                            computeTotalScore(draftScore, maxHoleScores)
                            index++
                            showOtherGolfersScores(index)
                        }

                        // On failure the round is still counted, so showScores, which also
                        // dismisses the progress dialog, is reached once all responses are in.
                        override fun onFailure(error: String) {
                            GhinCustomDialogHelper.showErrorDialog(this@GhinSavedRoundsActivity, error, mProgressDialog)
                            index++
                            showOtherGolfersScores(index)
                        }
                    })
                }
            }
        } else {
            mProgressDialog = ProgressDialog.show(this@GhinSavedRoundsActivity, null, getString(R.string.ghin_home_screen_loading), true, false)
            ScoreMethods.getDraftScores(mGhinNumber, object : GhinCallback {
                override fun onSuccess(result: Any) {
                    // This unchecked cast replaces any list from the intent. The local rounds are
                    // added in showScores.
                    draftScores = result as ArrayList<DraftScore>
                    showScores()
                }

                override fun onFailure(error: String) {
                    GhinCustomDialogHelper.showErrorDialog(this@GhinSavedRoundsActivity, error, mProgressDialog)
                }
            })
        }
    }

    /**
     * Gate for the counter in getDraftScores. Any count short of the full size does nothing.
     */
    private fun showOtherGolfersScores(index: Int) {
        if (index == draftScores.size) {
            showScores()
        }
    }

    /**
     * Sums each hole's score, capped at that hole's maximum. Keys of holeDetails are 1-based hole
     * numbers, hence key - 1, and every key must lie within 1..maxHoleScores.size. For example,
     * hole 3 scored 9 with a cap of 7 adds 7, and hole 4 scored 5 with a cap of 7 adds 5.
     */
    private fun computeTotalScore(draftScore: DraftScore, maxHoleScores: IntArray) {
        // Reset first, because the total is accumulated in place on the shared DraftScore object.
        draftScore.totalScore = 0
        for (currentHole in draftScore.holeDetails.entries) {
            val key = currentHole.key
            val holeScore = currentHole.value
            draftScore.totalScore += if (maxHoleScores[key - 1] > holeScore) holeScore else maxHoleScores[key - 1]
        }
    }

    private fun showScores() {
        // These are the backing files of the preferences read below. A file's existence is the
        // test for whether that local round exists.
        val savedRound = File(applicationContext.applicationInfo.dataDir + "/shared_prefs/saved_round$mGhinNumber.xml")
        val savedGroupRound = File(applicationContext.applicationInfo.dataDir + "/shared_prefs/saved_round_group_$mGhinNumber.xml")
        if (draftScores.size != 0 || savedRound.exists() || savedGroupRound.exists()) { //add the logged-in user's locally saved rounds on top of the list
            // Local rounds belong to the signed-in golfer, so they are only added to that golfer's
            // own list.
            if (!viewOtherGolfersScores) {
                if (savedRound.exists()) {
                    val prefs = getSharedPreferences("saved_round$mGhinNumber", Context.MODE_PRIVATE)
                    // Built entirely from stored preference keys. Every getString is
                    // force-unwrapped, so a missing key throws. Rounds stored with type "hbh" are
                    // totalled from the JSON array; any other type uses the group-round parser.
                    // The personal round always goes to index 0.
                    draftScores.add(0, DraftScore("saved_score_personal", mGhinNumber!!, mGhinNumber!!, mCurrentGolfer.gender, prefs.getString("facility_name", null)!!, prefs.getString("course_id", null)!!, prefs.getString("date_played", null)!!, prefs.getString("numberOfHoles", null)!!, prefs.getString("tee_id", null)!!, "", prefs.getString("score_type", null)!!, TreeMap(), prefs.getString("tee_name", null)!!, prefs.getString("course_name", null)!!, "you", if (prefs.getString("type", null) == "hbh") getTotalScoreForSavedRound(prefs) else getTotalScoreForSavedGroupRound(prefs)))
                }
                if (savedGroupRound.exists()) {
                    val prefs = getSharedPreferences("saved_round_group_$mGhinNumber", Context.MODE_PRIVATE)
                    // Inserted at index 1 when a personal round exists, so the personal round
                    // stays first and this one sits second.
                    draftScores.add(if (savedRound.exists()) 1 else 0, DraftScore("saved_score_team", mGhinNumber!!, mGhinNumber!!, mCurrentGolfer.gender, prefs.getString("facility_name", null)!!, prefs.getString("course_id", null)!!, prefs.getString("date_played", null)!!, prefs.getString("numberOfHoles", null)!!, prefs.getString("tee_id", null)!!, "", prefs.getString("score_type", null)!!, TreeMap(), prefs.getString("tee_name", null)!!, prefs.getString("course_name", null)!!, prefs.getString("saved_group_round_names", null)!!, getTotalScoreForSavedGroupRound(prefs)))
                }
            }

            //setup adapter and display all scores
            val adapterCallback = object : AdapterCallback {
                // The two local ids reopen their rounds through SavedRoundHelper. Any other id is
                // a server draft, which is opened through postScore.
                override fun onItemDetailClicked(id: String, _position: Int) {
                    if (id == "saved_score_personal") {
                        SavedRoundHelper.finishSavedRound(this@GhinSavedRoundsActivity, true)
                    } else if (id == "saved_score_team") {
                        SavedRoundHelper.finishSavedGroupRound(this@GhinSavedRoundsActivity, true)
                    } else {
                        // Shifts the bound position down once for each earlier removal. For
                        // example, a row bound at 4, with rows 1 and 6 deleted since, maps to 3,
                        // because only 1 < 4. The record is then cleared.
                        var position = _position
                        for (removedElement in deletedItemsPositions) {
                            if (removedElement < position) {
                                position--
                            }
                        }
                        deletedItemsPositions.clear()
                        // If the shifted position still points at a different draft, the draft is
                        // found by its id instead.
                        if (draftScores.getOrNull(position)?.id != id) {
                            position = draftScores.indexOfFirst { it.id == id }
                        }
                        L.d { "Clicked on the score of golfer ${draftScores[position].golferId}" }
                        // postScore needs the tee's hole data (pars, yards and allocations), so
                        // that is fetched before the review screen opens.
                        CourseMethods.getTeeDetails(draftScores[position].teeSetId, object : GhinCallback {
                            override fun onSuccess(result: Any) {
                                postScore(this@GhinSavedRoundsActivity, viewOtherGolfersScores, draftScores[position], result as ArrayList<Hole>)
                            }

                            override fun onFailure(error: String) {
                                GhinCustomDialogHelper.showErrorDialog(this@GhinSavedRoundsActivity, error, mProgressDialog)
                            }
                        })
                    }
                }
            }
            val adapter = ScoresAdapter(adapterCallback)
            // Swipes reach the adapter through this callback and end in onItemDismiss.
            val callback = ItemTouchHelperCallback(adapter)
            val touchHelper = ItemTouchHelper(callback)
            val recycler = findViewById<RecyclerView>(R.id.recycler)

            recycler.adapter = adapter
            // Disables the fixed-size optimisation, so the RecyclerView re-measures itself when
            // its content changes, such as after a row removal.
            recycler.setHasFixedSize(false)
            touchHelper.attachToRecyclerView(recycler)
        }

        // Runs whether or not a list was built. With no drafts and neither file present, no
        // adapter is attached, but the loading dialog still closes.
        GhinCustomDialogHelper.dismissProgressDialog(mProgressDialog)
    }

    /**
     * Parses the JSON array stored under "scores" and reads each object's HoleScoreRaw string. For
     * example, "4", "" and "5" give 9.
     */
    private fun getTotalScoreForSavedRound(prefs: SharedPreferences): Int {
        val scores = JSONArray(prefs.getString("scores", null))
        var score = 0
        // Reads every stored hole entry (9 for a nine-hole round, 18 otherwise). Blank and "—"
        // holes add nothing.
        for (i in 0 until scores.length()) {
            val currentScore = scores.getJSONObject(i).getString("HoleScoreRaw")
            if (currentScore != "" && currentScore != "—") {
                // Any value other than blank or "—" must be numeric text, or toInt throws
                // NumberFormatException.
                score += currentScore.toInt()
            }
        }
        return score
    }

    /**
     * Uses the same skip rule as getTotalScoreForSavedRound, but over the entries that
     * SavedRoundHelper.prepareHbhWithStatsData builds from the stored "scores" string.
     */
    private fun getTotalScoreForSavedGroupRound(prefs: SharedPreferences): Int {
        val scores = SavedRoundHelper.prepareHbhWithStatsData(prefs.getString("scores", null))
        var score = 0
        for (i in scores) {
            if (i.value != "" && i.value != "—") {
                score += i.value.toInt()
            }
        }
        return score
    }

    /**
     * Called after every removal. Nothing happens until the list is empty; then the dialog is
     * closed and the golfer is sent to GhinMoreActivity.
     */
    internal fun redirectToMoreMenuWhenEmptyList() {
        if (draftScores.size == 0) {
            try {
                // Inside try because the dialog may be null, which the double-bang turns into an
                // exception, or already gone. Either exception is ignored so that the redirect
                // still happens.
                mProgressDialog!!.dismiss()
            } catch (e: Exception) {
            }
            startGhinActivity(Intent(this@GhinSavedRoundsActivity, GhinMoreActivity::class.java))
        }
    }


    /**
     * An inner class, so it reads the activity's draftScores and viewOtherGolfersScores directly.
     * Implementing ItemTouchHelperAdapter lets ItemTouchHelperCallback deliver swipes and moves to
     * it.
     */
    internal inner class ScoresAdapter(val adapterCallback: AdapterCallback) : RecyclerView.Adapter<ScoresAdapter.ScoreViewHolder>(), ItemTouchHelperAdapter {

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ScoreViewHolder {
            val v = layoutInflater.inflate(R.layout.item_ghin_draft_score, parent, false)
            return ScoreViewHolder(v)
        }

        override fun getItemViewType(position: Int): Int {
            // The type only tags rows for touch handling. onCreateViewHolder inflates the same
            // layout for both types.
            return if (viewOtherGolfersScores) NO_ACTION_TYPE else SWIPE_LEFT_TYPE
        }

        override fun onBindViewHolder(holder: ScoreViewHolder, position: Int) {
            val currentDraftScore = draftScores[position]
            holder.date.text = GhinDateHelper.getDateStandardFormat(currentDraftScore.datePlayed, true)

            // The arrow glyph needs this icon font, which is loaded from assets on each bind.
            val arrowTypeface = Typeface.createFromAsset(assets, "fonts/fontawesomepro.otf")
            holder.arrow.typeface = arrowTypeface
            holder.arrow.text = getString(R.string.next_unicode)
            holder.arrow.setTextColor(brandColor!!)

            holder.root.setOnClickListener {
                // The position is the one at bind time. onItemDetailClicked corrects it for later
                // removals.
                adapterCallback.onItemDetailClicked(currentDraftScore.id, position)
            }

            holder.noStatsTxt.typeface = nationalRegularItalic
            holder.courseName.typeface = nationalMediumItalic
            holder.facilityName.typeface = nationalMediumItalic
            holder.date.typeface = nationalRegularItalic
            holder.teeName.typeface = nationalMedium
            holder.fromGolfer.typeface = nationalRegular

            // The score type "T" is shown as "C"; other types are shown as stored. For example, a
            // total of 85 with type "T" reads "85 C". The other-golfers view shows only a trailing
            // space.
            val scoreType = " " + if (viewOtherGolfersScores) "" else if (currentDraftScore.scoreType == "T") "C" else currentDraftScore.scoreType

            holder.esc.text = currentDraftScore.totalScore.toString() + scoreType
            holder.facilityName.text = currentDraftScore.facilityName
            holder.courseName.text = currentDraftScore.courseName
            holder.teeName.text = currentDraftScore.teeName
            // The other-golfers view shows the player name. Own rounds show who uploaded them,
            // with fixed wording for the two local rounds.
            holder.fromGolfer.text = if (viewOtherGolfersScores) currentDraftScore.playerName else (if (currentDraftScore.id == "saved_score_personal") "Round uploaded by you" else if (currentDraftScore.id == "saved_score_team") "Group Round uploaded by you" else "Score uploaded by " + currentDraftScore.senderName)

            // Rows are recycled, so visibility is set both ways here for each bound row.
            holder.courseName.visibility = if (currentDraftScore.courseName == "") View.GONE else View.VISIBLE
            holder.teeName.visibility = if (currentDraftScore.teeName == "") View.GONE else View.VISIBLE
            holder.facilityName.visibility = View.VISIBLE
            // Reads the text just set, so an empty facility name hides the whole facility row.
            holder.facilityLayout.visibility = if (holder.facilityName.text == "") View.GONE else View.VISIBLE

            // A course name matching the facility name, ignoring case, would repeat it, so the
            // course name is hidden.
            if (currentDraftScore.facilityName.equals(currentDraftScore.courseName, true)) {
                holder.courseName.visibility = View.GONE
            }


            // A course id equal to the text "null" marks a combined "facility / course" name. For
            // example, "Pine Hills / North" shows "Pine Hills" as the facility and "North" as the
            // course.
            if (currentDraftScore.courseId == "null") {
                holder.facilityName.visibility = View.VISIBLE
                holder.facilityLayout.visibility = View.VISIBLE
                holder.courseName.visibility = View.VISIBLE

                val subTitles = currentDraftScore.courseName.split(" / ").toTypedArray()
                holder.facilityName.text = subTitles[0]
                try {
                    // Without " / " there is no second part. The index error is caught and the
                    // course line is hidden.
                    holder.courseName.text = subTitles[1]
                } catch (e: Exception) {
                    holder.courseName.visibility = View.GONE
                }
            }

            // A facility name that is the literal text "null" hides the facility row.
            if (holder.facilityName.text.toString() == "null") {
                holder.facilityLayout.visibility = View.GONE
                holder.facilityName.visibility = View.GONE
            }

            if (holder.facilityName.visibility == View.VISIBLE) {
                holder.facilityName.viewTreeObserver.addOnGlobalLayoutListener {
                    if (TooltipHelper.verifyIfTextTooLong(holder.facilityName) || TooltipHelper.verifyIfTextTooLong(holder.courseName)) {
                        holder.facilityName.text.toString()
                        if (holder.courseName.visibility == View.VISIBLE && TooltipHelper.verifyIfTextTooLong(holder.courseName)) {
                            ("\n                        \n                        " + holder.courseName.text + "\n                        ").trimIndent()
                        }
                    }
                }
            } else {
                holder.courseName.viewTreeObserver.addOnGlobalLayoutListener {
                    if (TooltipHelper.verifyIfTextTooLong(holder.courseName)) {
                        holder.courseName.text.toString()
                    }
                }
            }
        }

        override fun getItemCount(): Int {
            return draftScores.size
        }

        /**
         * ItemTouchHelper has already swiped the row away. Cancel, dismissing the dialog and a
         * failed server delete all call notifyItemChanged to draw it back.
         */
        override fun onItemDismiss(position: Int, swipeDir: Int) {
            // Both values are read before the dialog opens, so the handlers act on the draft that
            // was swiped even if the list changes meanwhile.
            val isSavedPersonalRound = draftScores[position].id == "saved_score_personal"
            val isSavedCombinedRound = draftScores[position].id == "saved_score_team"
            val confirmationMessage = getString(R.string.delete_round_message)
            val selectedScore = draftScores[position]

            AlertDialog.Builder(this@GhinSavedRoundsActivity)
                    .setMessage(confirmationMessage)
                    .setPositiveButton("Delete") { dialog, which ->
                        if (isSavedPersonalRound) {
                            val file = File(applicationContext.applicationInfo.dataDir + "/shared_prefs/saved_round$mGhinNumber.xml")
                            // For a local round, the row is removed only after its preference file
                            // is actually deleted.
                            if (file.delete()) {
                                deleteItem(position)
                                redirectToMoreMenuWhenEmptyList()
                            }
                        } else if (isSavedCombinedRound) {
                            val file = File(applicationContext.applicationInfo.dataDir + "/shared_prefs/saved_round_group_$mGhinNumber.xml")
                            if (file.delete()) {
                                deleteItem(position)
                                redirectToMoreMenuWhenEmptyList()
                            }
                        } else {
                            // For a server draft, the row is removed only when the server confirms
                            // the delete.
                            ScoreMethods.deleteDraftScore(selectedScore.id, object : GhinCallback {

                                override fun onSuccess(result: Any) {
                                    deleteItem(position)
                                    redirectToMoreMenuWhenEmptyList()
                                }

                                override fun onFailure(error: String) {
                                    notifyItemChanged(position)
                                    GhinCustomDialogHelper.showErrorDialog(this@GhinSavedRoundsActivity, error, mProgressDialog)
                                }
                            })
                        }
                    }
                    .setNegativeButton("Cancel") { dialog, which -> notifyItemChanged(position) }
                    .setOnCancelListener { notifyItemChanged(position) }
                    .show()
        }

        /**
         * Every removal by position records that position for onItemDetailClicked.
         * notifyItemRemoved animates the row out without rebinding its neighbours.
         */
        internal fun deleteItem(position: Int) {
            draftScores.removeAt(position)
            deletedItemsPositions.add(position)
            notifyItemRemoved(position)
        }

        /**
         * Returning false refuses every drag, so rows cannot be reordered.
         */
        override fun onItemMove(fromPosition: Int, toPosition: Int): Boolean {
            return false
        }

        /**
         * Looks up each row's views once, when the holder is created, so binds reuse them.
         */
        inner class ScoreViewHolder(row: View) : RecyclerView.ViewHolder(row) {
            val root: LinearLayout = row.findViewById(R.id.root)
            val escArea: LinearLayout = row.findViewById(R.id.esc_area)
            val facilityLayout: RelativeLayout = row.findViewById(R.id.facility_layout)
            val date: TextView = row.findViewById(R.id.date)
            val courseName: TextView = row.findViewById(R.id.course_name)
            val facilityName: TextView = row.findViewById(R.id.facility_name)
            val teeName: TextView = row.findViewById(R.id.tee_name)
            val noStatsTxt: TextView = row.findViewById(R.id.no_stats_txt)
            val esc: TextView = row.findViewById(R.id.esc)
            val fromGolfer: TextView = row.findViewById(R.id.from_golfer)
            val arrow: TextView = row.findViewById(R.id.dropdown_arrow)
        }
    }

    /**
     * Lets the adapter pass row taps back to the activity, with the draft id and the bound
     * position.
     */
    interface AdapterCallback {
        fun onItemDetailClicked(id: String, position: Int)
    }

    companion object {

        /**
         * Opens GhinHbhWSRoundReviewActivity for a draft. It builds a Course and a Tee from the
         * draft and converts the hole scores to a map keyed by zero-based hole index. For example,
         * holeDetails {1→4, 2→5} becomes {"0":"4","1":"5"}. It is in the companion so any
         * GhinActivity can call it.
         */
        fun postScore(activity: GhinActivity, viewOtherGolfersScores: Boolean, item: DraftScore, holesDetails: ArrayList<Hole>) {
            val fCourse = Course()
            fCourse.courseId = item.courseId
            fCourse.courseName = item.courseName
            fCourse.facilityName = item.facilityName
            fCourse.facilityId = item.facilityId.toString()
            fCourse.associationId = item.associationId.toString()

            val osTee = Tee()
            osTee.crpTeeId = item.teeSetId
            // "B9" maps to "back"; any other side, including none, maps to "front".
            val tee = if (item.teeSetSide == "B9") "back" else "front"

            val scores = HashMap<String, String>()
            for (i in item.holeDetails.entries) {
                scores[(i.key - 1).toString()] = i.value.toString()
            }

            val statsIntent = Intent(activity.applicationContext, GhinHbhWSRoundReviewActivity::class.java)
            statsIntent.putExtra("currentHole", 0)
            statsIntent.putExtra("startingHole", 0)
            statsIntent.putExtra("statsAreChanged", true)
            statsIntent.putExtra("tee_type", tee)
            // These extras are copied from the calling activity's own intent, with the defaults
            // shown when they are absent.
            statsIntent.putExtra("position", activity.intent.getIntExtra("position", 0))
            statsIntent.putExtra("no_adv_stats", activity.intent.getBooleanExtra("no_adv_stats", false))
            statsIntent.putExtra("edit_mode", activity.intent.getBooleanExtra("edit_mode", true))
            statsIntent.putExtra("add_stats_mode", activity.intent.getBooleanExtra("add_stats_mode", false))
            statsIntent.putExtra("isCombined", activity.intent.getBooleanExtra("isCombined", false))
            statsIntent.putExtra("fromStats", activity.intent.getBooleanExtra("fromStats", false))
            statsIntent.putExtra("finish_round", activity.intent.getBooleanExtra("finish_round", false))
            statsIntent.putExtra("max_number_of_strokes", activity.intent.getStringExtra("max_number_of_strokes"))
            statsIntent.putExtra("labels", activity.intent.getSerializableExtra("labels"))
            statsIntent.putExtra("adj_scores", activity.intent.getSerializableExtra("adj_scores"))
            statsIntent.putExtra("with_gps", activity.intent.getBooleanExtra("with_gps", false))

            statsIntent.putExtra("numberOfHoles", item.numberOfHoles)
            statsIntent.putExtra("date_played", item.datePlayed)
            statsIntent.putExtra("score_type", item.scoreType)
            statsIntent.putExtra("draft_score_id", item.id)
            statsIntent.putExtra("scores", scores)
            statsIntent.putExtra("current_tee", osTee as Parcelable)
            statsIntent.putExtra("current_course", fCourse as Parcelable)
            // The stat maps start empty; only the scores map carries data.
            statsIntent.putExtra("greenInReg", HashMap<String, String>())
            statsIntent.putExtra("putts", HashMap<String, String>())
            statsIntent.putExtra("fairways", HashMap<String, String>())
            statsIntent.putExtra("missed_f", HashMap<String, String>())
            statsIntent.putExtra("match_type", item.gameType)
            statsIntent.putExtra("from_saved_rounds", true)
            // Pars, yards and allocations all come from the fetched holes. The nine-hole and
            // front-nine flags are computed from the draft and its side, and the last argument is
            // false only for allocations.
            statsIntent.putExtra("allocations", GhinHbhRoundSetupActivity.prepareData(TeeHelper.getAllocationsHoles(holesDetails), true, item.numberOfHoles == "9", item.numberOfHoles == "9" && tee == "front", false))
            statsIntent.putExtra("yards", GhinHbhRoundSetupActivity.prepareData(TeeHelper.getYards(holesDetails), true, item.numberOfHoles == "9", item.numberOfHoles == "9" && tee == "front", true))
            statsIntent.putExtra("pars", GhinHbhRoundSetupActivity.prepareData(TeeHelper.getPars(holesDetails), true, item.numberOfHoles == "9", item.numberOfHoles == "9" && tee == "front", true))

            // In the other-golfers view, the screen opens with no transition and carries the
            // viewed golfer's id plus the signed-in golfer's number and profile. Otherwise it
            // opens in hole-edit mode through startGhinActivity.
            if (viewOtherGolfersScores) {
                statsIntent.putExtra("from_view_other_golfer_scorecard", true)
                statsIntent.putExtra("ghin_number", item.golferId)
                statsIntent.putExtra("com.lanrivel.number", mGhinNumber)
                statsIntent.putExtra("com.lanrivel.mCurrentGolfer", mCurrentGolfer as Parcelable)
                activity.startActivity(statsIntent)
                activity.overridePendingTransition(0, 0)
            } else {
                statsIntent.putExtra("from_saved_rounds_edit_holes", true)
                activity.startGhinActivity(statsIntent)
            }
        }

    }

}
