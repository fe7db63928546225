/*
 * Lets a user type a GHIN number and, on tapping the button, opens GhinRewindActivity for that
 * golfer. The tap chains two lookups: year-end summaries first, then golfer name details only
 * after the summaries succeed. If either lookup fails, or the name result is an empty string, an
 * error dialog is shown instead. onCreate sets the content view from the lazy binding, hides the
 * action bar, then styles and wires the views with brandColor.
 */
package com.lanrivel.ui

import android.content.Intent
import android.content.res.ColorStateList
import android.os.Bundle
import com.lanrivel.network.GhinCallback
import com.lanrivel.network.GolferMethods
import com.lanrivel.utils.GhinCustomDialogHelper
import com.lanrivel.utils.setTypefaceNationalRegular
import com.lanrivel.utils.setTypefaceNationalSemiBold
import com.alrilio.android.leaguegenius.R
import com.alrilio.android.leaguegenius.databinding.ActivityGhinRewindTestBinding
import com.alrilio.android.leaguegenius.ui.EnterScoresPagerActivity

/**
 * Returned from getServiceClientTag for the GhinActivity base class.
 */
private const val SERVICE_CLIENT_TAG = "ghin_rewind_page_test"

class GhinRewindTestActivity : GhinActivity() {

    /**
     * Lazy because layoutInflater needs a live activity; the first access is setContentView in
     * onCreate, which inflates the layout once.
     */
    val binding by lazy { ActivityGhinRewindTestBinding.inflate(layoutInflater) }
    override fun getServiceClientTag() = SERVICE_CLIENT_TAG

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)
        supportActionBar!!.hide()
        setupViews()

    }

    private fun setupViews() {
        with(binding){
            headerLayout.header.setBackgroundColor(brandColor)
            headerLayout.pageTitle.text = "GHIN Rewind Test"
            description.setTextColor(brandColor)
            viewRewindBtn.backgroundTintList = ColorStateList.valueOf(brandColor)
            headerLayout.pageTitle.setTypefaceNationalRegular()
            description.setTypefaceNationalSemiBold()
            viewRewindBtn.setTypefaceNationalSemiBold()

            closeButton.setOnClickListener { finish() }

            viewRewindBtn.setOnClickListener {
                // Read at tap time, so each tap uses the current input; empty text is passed
                // unchanged to both lookups.
                val ghinNumber = editGhinNumber.text.toString()
                // Once the year-end summaries load, look up the golfer's name and index for the rewind page
                GolferMethods.getYearEndSummaries(ghinNumber, "2025", object : GhinCallback {
                    override fun onSuccess(result: Any?) {
                        // Nested in the summaries callback so the name lookup starts only once the
                        // summaries succeed; the summaries result itself is never used.
                        GolferMethods.getGolferName(ghinNumber, object : GhinCallback{
                            override fun onSuccess(result: Any?) {
                                // A result that is not a HashMap becomes null, so the name, first
                                // name and index all fall back to "" instead of throwing.
                                val golferInfo = (result as? HashMap<*,*>)
                                val firstName = golferInfo?.get("first_name") as String? ?: ""
                                val hiValue = golferInfo?.get("hi_display") as String? ?: ""
                                val golferName = golferInfo?.get("full_name") as String? ?: ""
                                if(result != "") {
                                    val intent = Intent(applicationContext, GhinRewindActivity::class.java).apply {
                                        putExtra("com.lanrivel.ghin_number", ghinNumber)
                                        putExtra("golfer_name", firstName)
                                        putExtra("hi_display", hiValue)
                                        putExtra("golfer_full_name", golferName)
                                    }
                                    // Name and index come from the name lookup, so the new screen
                                    // receives them without fetching them again.
                                    startGhinActivity(intent)
                                } else {
                                    GhinCustomDialogHelper.showErrorDialog(
                                        this@GhinRewindTestActivity, resources.getString(
                                            R.string.golfer_not_found),EnterScoresPagerActivity.mProgressDialog)
                                    return
                                }
                            }

                            override fun onFailure(error: String?) {
                                GhinCustomDialogHelper.showErrorDialog(
                                    this@GhinRewindTestActivity, if(error =="") resources.getString(R.string.generic_error) else error,EnterScoresPagerActivity.mProgressDialog)
                                return
                            }

                        })
                    }

                    override fun onFailure(error: String?) {
                        GhinCustomDialogHelper.showErrorDialog(
                            this@GhinRewindTestActivity,
                            if(error == "") resources.getString(R.string.golfer_not_found) else error,EnterScoresPagerActivity.mProgressDialog)
                        return
                    }
                })

            }
        }

    }
}
