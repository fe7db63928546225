/*
 * Shows a single club, passed in as a Parcelable argument, and binds it together with the shared
 * activity-scoped view model so the user can enter a hit distance. The view model reports
 * validation results as a pair of kind and detail, and the fragment turns them into toasts. Kind 1
 * is handled only by the instance whose club id matches. Kind 2 is handled by any instance. Both
 * are cleared after display.
 */
package com.galtavel.usga.ui.profile.view

import android.graphics.Color
import android.os.Bundle
import android.view.View
import androidx.fragment.app.activityViewModels
import com.galtavel.usga.R
import com.galtavel.usga.databinding.FragmentConfigureClubDistanceBinding
import com.galtavel.usga.helper.util.ColorPalette
import com.galtavel.usga.models.Club
import com.galtavel.usga.ui.base.view.BaseFragmentWithBinding
import com.galtavel.usga.ui.profile.viewmodel.CustomizeClubViewModel

class ConfigureClubDistanceFragment :
    BaseFragmentWithBinding<FragmentConfigureClubDistanceBinding>(R.layout.fragment_configure_club_distance) {
    private val viewModel: CustomizeClubViewModel by activityViewModels()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val clubDetail = arguments?.getParcelable<Club>(ARG_Club)
        // With no club argument, the layout stays unbound, but validation observers are still
        // registered.
        if (clubDetail != null) {
            binding.setClub(clubDetail)
            binding.setViewModel(viewModel)
            binding.clubView.setData(clubDetail)
            binding.tvDistanceUnit.setTextColor(Color.parseColor(ColorPalette.primaryColorCode))
        }
        setObservers()
    }

    override fun onResume() {
        super.onResume()
        // Focus returns to the distance field on every resume, not only on the first display.
        binding.etDistance.requestFocus()
    }

    private fun setObservers() {
        // first: validation kind (1 = invalid distance for a club id, 2 = minimum distance not met), second: its detail
        viewModel.validation.observe(viewLifecycleOwner) { result ->
            when (result.first) {
                1 -> {
                    // Several instances may observe the same activity-scoped validation, so only
                    // the one showing that club reacts and clears it; the others leave the value
                    // for it.
                    if (binding.mClub?.id == result.second) {
                        showToast(R.string.enter_valid_hit_distance)
                        viewModel.clearValidationLiveData()
                    }
                }

                2 -> {
                    // The detail of a kind-2 result is formatted into the message text.
                    showToast(
                        getString(
                            R.string.min_hit_distance_not_met,
                            result.second
                        )
                    )
                    viewModel.clearValidationLiveData()
                }

            }
        }
    }

    companion object {
        private const val ARG_Club = "clubDetail"

        /**
         * A null club is accepted here; onViewCreated then skips all club binding.
         */
        fun newInstance(club: Club?): ConfigureClubDistanceFragment {
            return ConfigureClubDistanceFragment().apply {
                arguments = Bundle().apply {
                    putParcelable(ARG_Club, club)
                }
            }
        }
    }
}
