/*
 * Shows a full-screen survey popup whose slider rating is posted with the round details given to
 * the constructor, and limits how often a golfer sees it. canSee and markSeenTime share one
 * preferences entry per ghinNumber. showPopupWindow records nothing itself, so the 30-day gap
 * holds only if markSeenTime is called when the popup is shown.
 */
package com.lanrivel.utils

import android.content.Context
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.PopupWindow
import com.alrilio.android.leaguegenius.databinding.ItemGhinSurveyPopupBinding
import com.lanrivel.network.GhinCallback
import com.lanrivel.network.UserMethods
import com.lanrivel.ui.GhinActivity
import java.util.UUID

/**
 * The round satisfaction survey shown over the round summary: the golfer rates the round on the
 * slider and the answer is posted with the round's details.
 */
class SurveyPopupHelper(
    private val uuid: UUID,
    private val scoreDate: String,
    private val courseId: String?,
    private val teeId: String?,
    private val score: Int?,
    private val differential: Double?,
    private val handicapIndex: Double?,
    private val age: Long?,
    private val gender: Int?
) {

    companion object {
        private const val SURVEY_PREFERENCES = "com.lanrivel.survey_preferences"
        private const val SEEN_TIME = "survey_seen_time_"

        /** A golfer is asked at most once in this many days. */
        private const val DAYS_BETWEEN_SURVEYS = 30L

        /**
         * With no stored time, seenTime is 0 and the check passes. The limit is computed in Long
         * because 30 days is 2,592,000,000 ms, which is beyond Int range. A null ghinNumber
         * becomes the key suffix "null".
         */
        fun canSee(context: Context, ghinNumber: String?): Boolean {
            val seenTime = context.getSharedPreferences(SURVEY_PREFERENCES, Context.MODE_PRIVATE)
                .getLong(SEEN_TIME + ghinNumber, 0L)
            return System.currentTimeMillis() - seenTime >= DAYS_BETWEEN_SURVEYS * 24 * 60 * 60 * 1000
        }

        /**
         * apply() writes to disk in the background, but the in-memory preferences change at once,
         * so an immediate canSee already sees the new time.
         */
        fun markSeenTime(context: Context, ghinNumber: String?) {
            context.getSharedPreferences(SURVEY_PREFERENCES, Context.MODE_PRIVATE).edit()
                .putLong(SEEN_TIME + ghinNumber, System.currentTimeMillis()).apply()
        }
    }

    fun showPopupWindow(root: View) {
        val binding = ItemGhinSurveyPopupBinding.inflate(LayoutInflater.from(root.context))
        val popupWindow = PopupWindow(binding.root, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT, true)
        GhinActivity.survey?.let { binding.surveyTitle.text = it.question }
        // The listener below fires only on changes, so the label is first set from the slider's
        // initial value.
        binding.valueSlider.text = binding.slider.value.toInt().toString()
        binding.slider.addOnChangeListener { _, value, _ -> binding.valueSlider.text = value.toInt().toString() }
        binding.skipButton.setOnClickListener { popupWindow.dismiss() }
        binding.xButton.setOnClickListener { popupWindow.dismiss() }
        binding.submitButton.setOnClickListener {
            // Disabled so a second tap cannot post twice; both outcomes below dismiss the popup,
            // so it is never turned back on.
            binding.submitButton.isEnabled = false
            // The slider's Float value is truncated toward zero, e.g. 7.9 is sent as 7.
            UserMethods.postSurvey(uuid.toString(), binding.slider.value.toInt(), scoreDate, courseId, teeId, score,
                differential, handicapIndex, age, gender, object : GhinCallback {
                    override fun onSuccess(result: Any?) {
                        popupWindow.dismiss()
                    }

                    override fun onFailure(error: String?) {
                        popupWindow.dismiss()
                    }
                })
        }
        popupWindow.showAtLocation(root, Gravity.CENTER, 0, 0)
    }
}
