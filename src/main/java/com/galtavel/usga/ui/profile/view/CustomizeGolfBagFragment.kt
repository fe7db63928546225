/*
 * Presents a choice between a custom golf bag and industry default clubs, reached from
 * PlayerTypeSelectionFragment. Each button records a CustomizeGolfBag event, with true for custom
 * and false for default, then navigates. Only the default path saves clubs, through the
 * activity-scoped view model, before leaving the screen. Views are styled and listeners attached
 * in onViewCreated, once the binding exists.
 */
package com.galtavel.usga.ui.profile.view

import android.os.Bundle
import android.view.View
import androidx.fragment.app.activityViewModels
import androidx.navigation.fragment.findNavController
import com.galtavel.usga.CustomizeGolfBag
import com.galtavel.usga.GLEvent
import com.galtavel.usga.R
import com.galtavel.usga.databinding.FragmentCustomizeGolfBagBinding
import com.galtavel.usga.extension.toHtmlSpan
import com.galtavel.usga.helper.util.setStateAttributionTint
import com.galtavel.usga.ui.base.view.BaseFragmentWithBinding
import com.galtavel.usga.ui.profile.viewmodel.CustomizeClubViewModel

class CustomizeGolfBagFragment : BaseFragmentWithBinding<FragmentCustomizeGolfBagBinding>(R.layout.fragment_customize_golf_bag) {
    /**
     * Scoped to the activity, so this is the same instance that PlayerTypeSelectionFragment saves
     * the player type into.
     */
    private val viewModel: CustomizeClubViewModel by activityViewModels()

    private fun initViews() {
        binding.buttonCustom.setStateAttributionTint()
        binding.buttonUseIndustryDefault.setStateAttributionTint()
        binding.tvClubSetup.text = getString(R.string.question_setup_club_distances).toHtmlSpan()
    }

    private fun setupClickListeners() {
        binding.buttonCustom.setOnClickListener {
            GLEvent.setEventData(CustomizeGolfBag(true))
            findNavController().navigate(R.id.action_customizeGolfBagFragment_to_clubListSelectionFragment)
        }

        binding.buttonUseIndustryDefault.setOnClickListener {
            // Clubs are saved before navigating, so the save has already been requested when the
            // club list opens.
            viewModel.saveDefaultClubs()
            GLEvent.setEventData(CustomizeGolfBag(false))
            findNavController().navigate(R.id.clubListFragment)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initViews()
        setupClickListeners()
    }
}
