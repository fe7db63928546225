/*
 * Shows a full-screen dialog whose texts depend on the type argument. "subscription" gets the
 * subscription title and an end-date line built from the date argument, and any other type gets
 * the trial texts. newInstance is how to create it, since onViewCreated reads its arguments
 * through requireArguments. The buttons either dismiss the dialog, open
 * EnhancedTutorialDialogFragment, or start a GPS round through GhinPostScoreHelper from the host
 * GhinActivity.
 */
package com.lanrivel.ui.gps_welcome_modal

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.DialogFragment
import com.lanrivel.ui.GhinActivity
import com.lanrivel.ui.gps_tutorial.EnhancedTutorialDialogFragment
import com.lanrivel.utils.GhinPostScoreHelper
import com.alrilio.android.leaguegenius.R
import com.alrilio.android.leaguegenius.databinding.WelcomeEnhancedGpsBinding

/**
 * The welcome the home page shows once an Enhanced GPS trial ("trial") or subscription
 * ("subscription", with the date it runs to) has started: Take a Tour opens the feature tour,
 * Play with GPS starts a round as the Play menu does.
 */
class WelcomeEnhancedGpsDialog : DialogFragment() {

    /**
     * Set only between onCreateView and onDestroyView.
     */
    private var _binding: WelcomeEnhancedGpsBinding? = null
    private val binding get() = _binding!!

    companion object {
        private const val ARG_TYPE = "arg_type"
        private const val ARG_DATE = "arg_date"

        @JvmStatic
        fun newInstance(type: String, date: String) = WelcomeEnhancedGpsDialog().apply {
            arguments = Bundle().apply {
                putString(ARG_TYPE, type)
                putString(ARG_DATE, date)
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(STYLE_NO_TITLE, R.style.TutorialDialogStyle)
    }

    override fun onStart() {
        super.onStart()
        dialog?.window?.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        _binding = WelcomeEnhancedGpsBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Only the exact string "subscription" selects the subscription texts. "trial" and
        // anything else fall through to the trial texts.
        if (requireArguments().getString(ARG_TYPE) == "subscription") {
            binding.title.text = getString(R.string.welcome_to_your_enhanced_gps_subscription)
            binding.subtitle.text = getString(R.string.welcome_gps_subscription_description)
            // The date is inserted exactly as it was passed to newInstance.
            binding.infoText.text = "Your subscription is active until ${requireArguments().getString(ARG_DATE)}."
        } else {
            binding.title.text = getString(R.string.enjoy_this_round_on_us)
            binding.subtitle.text = getString(R.string.try_enhanced_gps_for_free_in_your_next_round)
            binding.infoText.text = getString(R.string.you_will_not_be_charged_when_your_trial_ends)
        }
        binding.playWithGps.setBackgroundColor(GhinActivity.brandColor)
        binding.takeATour.setTextColor(GhinActivity.brandColor)
        binding.closeBtn.setOnClickListener { dismiss() }
        binding.takeATour.setOnClickListener {
            // Shown on the parent's fragment manager, so the tour stays up after this dialog is
            // dismissed.
            EnhancedTutorialDialogFragment().show(parentFragmentManager, "enhanced_tutorial")
            dismiss()
        }
        binding.playWithGps.setOnClickListener {
            // The activity is taken before dismiss(), which detaches this fragment from it.
            val activity = requireActivity() as GhinActivity
            dismiss()
            // Uses the activity taken above. The cast there fails unless the host is a
            // GhinActivity.
            GhinPostScoreHelper.managePostScore("play", true, activity)
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Drops the binding once the views are destroyed.
        _binding = null
    }
}
