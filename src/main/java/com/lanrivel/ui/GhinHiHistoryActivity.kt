/*
 * Lists the golfer's Handicap Index revisions over the past year, then fills in the Low H.I. line.
 * onCreate opens a progress dialog that cannot be cancelled and asks
 * GolferMethods.getHandicapHistory for the one-year date range. On success, showRevisions draws
 * one row per revision, and only then does loadLowHi run; it dismisses the dialog when its answer
 * arrives. Because the two requests run one after the other, the progress dialog stays up until
 * both have answered. A failure in either request hands that dialog to showErrorDialog.
 */
package com.lanrivel.ui

import android.app.ProgressDialog
import android.os.Bundle
import com.lanrivel.model.HandicapHistory
import com.lanrivel.network.GhinCallback
import com.lanrivel.network.GolferMethods
import com.lanrivel.utils.GhinCustomDialogHelper
import com.lanrivel.utils.GhinDateHelper
import com.lanrivel.utils.MenuHelper
import com.alrilio.android.leaguegenius.R
import com.alrilio.android.leaguegenius.databinding.ItemGhinHandicapHistoryBinding
import com.alrilio.android.leaguegenius.databinding.PageHandicapHistoryBinding
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale

private const val SERVICE_CLIENT_TAG = "ghin_handicap_history"
private const val TITLE = "Handicap History"

/**
 * The golfer's Handicap Index revisions of the last twelve months, newest first, under the Low
 * H.I. of the golfer's club record. Opened from the More page and the handicap history deeplink.
 */
class GhinHiHistoryActivity : GhinActivity() {

    private val binding by lazy { PageHandicapHistoryBinding.inflate(layoutInflater) }
    /**
     * Shared by both requests: it is dismissed when the low H.I. arrives, or passed to the error
     * dialog on any failure.
     */
    private var mProgressDialog: ProgressDialog? = null

    override fun getServiceClientTag() = SERVICE_CLIENT_TAG

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)
        supportActionBar?.hide()
        MenuHelper.setupMenu(this)

        binding.headerLayout.header.setBackgroundColor(brandColor)
        binding.headerLayout.pageTitle.text = TITLE
        binding.headerLayout.pageTitle.contentDescription = "$TITLE screen"
        binding.headerLayout.pageTitle.typeface = nationalRegular
        binding.labelHi.text = "Handicap Index"
        binding.lowLabelHi.text = "Low H.I."
        binding.revisionTxt.text = "Revision Date"

        // The last argument false makes the dialog not cancelable, so the page waits for both
        // requests.
        mProgressDialog = ProgressDialog.show(this, null, getString(R.string.ghin_home_screen_loading), true, false)
        // Dates go to the server as yyyy-MM-dd; Locale.US keeps the digits ASCII whatever the
        // device locale.
        val format = SimpleDateFormat("yyyy-MM-dd", Locale.US)
        val end = Calendar.getInstance()
        // Same calendar day one year earlier; when that day does not exist in the month, Calendar
        // clamps it to the month's last day.
        val start = Calendar.getInstance().apply { add(Calendar.YEAR, -1) }
        GolferMethods.getHandicapHistory(format.format(start.time), format.format(end.time), mGhinNumber, object : GhinCallback {
            @Suppress("UNCHECKED_CAST")
            override fun onSuccess(result: Any) {
                showRevisions(result as ArrayList<HandicapHistory>)
                // The low H.I. request starts only after the history succeeds, so one progress
                // dialog covers both calls.
                loadLowHi()
            }

            override fun onFailure(error: String) {
                GhinCustomDialogHelper.showErrorDialog(this@GhinHiHistoryActivity, error, mProgressDialog)
            }
        })
    }

    private fun showRevisions(revisions: ArrayList<HandicapHistory>) {
        // Cleared first so that a second call does not add the rows twice.
        binding.hiHistoryArea.removeAllViews()
        for (revision in revisions) {
            val row = ItemGhinHandicapHistoryBinding.inflate(layoutInflater, binding.hiHistoryArea, false)
            // Only the part before T is kept, dropping any time of day from the revision timestamp
            // before it is formatted.
            row.date.text = GhinDateHelper.convertDate(revision.revDate.split("T")[0])
            row.hIndex.text = revision.display
            row.root.contentDescription = "Handicap Index ${revision.display} on ${row.date.text}"
            binding.hiHistoryArea.addView(row.root)
        }
    }

    private fun loadLowHi() {
        GolferMethods.getLowHi(mCurrentGolfer.clubId, mGhinNumber, object : GhinCallback {
            override fun onSuccess(result: Any) {
                GhinCustomDialogHelper.dismissProgressDialog(mProgressDialog)
                val lowHi = result as HandicapHistory
                // A null revDate is turned into empty text before conversion.
                val date = GhinDateHelper.convertDate(lowHi.revDate ?: "")
                // When the converted date is empty only the value shows; otherwise the date
                // follows in parentheses.
                binding.lowHiTxt.text = if (date.isEmpty()) lowHi.display else "${lowHi.display} ($date)"
                // Built from the final shown text, so screen readers hear exactly what is
                // displayed.
                binding.lowHiArea.contentDescription = "Low H.I. value is ${binding.lowHiTxt.text}"
            }

            override fun onFailure(error: String) {
                GhinCustomDialogHelper.showErrorDialog(this@GhinHiHistoryActivity, error, mProgressDialog)
            }
        })
    }
}
