/*
 * Asks the player to choose Junior, Mens or Womens. The choice is saved through the
 * activity-scoped view model, and the flow moves on to CustomizeGolfBagFragment. The same view
 * model instance is shared there. A stop button instead ends the host activity without saving
 * anything.
 */
package com.galtavel.usga.ui.profile.view

import android.os.Bundle
import android.view.View
import androidx.fragment.app.activityViewModels
import androidx.navigation.fragment.findNavController
import com.galtavel.usga.R
import com.galtavel.usga.databinding.FragmentPlayerTypeSelectionBinding
import com.galtavel.usga.models.PlayerType
import com.galtavel.usga.ui.base.view.BaseFragmentWithBinding
import com.galtavel.usga.ui.profile.viewmodel.CustomizeClubViewModel

class PlayerTypeSelectionFragment :
    BaseFragmentWithBinding<FragmentPlayerTypeSelectionBinding>(R.layout.fragment_player_type_selection) {
    /**
     * Shared through the activity, so the type saved here is held by the instance
     * CustomizeGolfBagFragment uses.
     */
    private val viewModel: CustomizeClubViewModel by activityViewModels()
    private fun moveToCustomizeGolfBagFragment() {
        findNavController().navigate(R.id.action_playerTypeSelectionFragment_to_customizeGolfBagFragment)
    }

    private fun setupClickListeners() {
        binding.buttonJunior.setOnClickListener {
            viewModel.savePlayerType(PlayerType.Junior)
            // Saving before navigating means the type is already stored when the next screen
            // appears.
            moveToCustomizeGolfBagFragment()
        }

        binding.buttonMens.setOnClickListener {
            viewModel.savePlayerType(PlayerType.Mens)
            moveToCustomizeGolfBagFragment()
        }

        binding.buttonWomens.setOnClickListener {
            viewModel.savePlayerType(PlayerType.Womens)
            moveToCustomizeGolfBagFragment()
        }

        binding.buttonStopAndFinish.setOnClickListener {
            // The safe call skips finishing when the fragment is detached. Otherwise the activity
            // finishes after any exit transition.
            activity?.supportFinishAfterTransition()
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupClickListeners()
    }
}
