/*
 * Shows every club as a selectable list and checks the choice before moving on to distance setup.
 * Selection state lives in an activity-scoped view model, so it persists across navigation. Each
 * toggle in the adapter tells the view model and refreshes the selected-count label. The Next
 * button filters the selected clubs and either shows an alert or navigates.
 */
package com.galtavel.usga.ui.profile.view

import androidx.fragment.app.activityViewModels
import androidx.navigation.fragment.findNavController
import com.galtavel.usga.R
import com.galtavel.usga.databinding.FragmentClubListSelectionBinding
import com.galtavel.usga.extension.toHtmlSpan
import com.galtavel.usga.ui.base.view.BaseFragmentWithBinding
import com.galtavel.usga.ui.profile.adapter.ClubListSelectionAdapter
import com.galtavel.usga.ui.profile.viewmodel.CustomizeClubViewModel
import com.galtavel.usga.ui.widget.USGADividerItemDecoration
import android.os.Bundle
import android.view.View

class ClubListSelectionFragment : BaseFragmentWithBinding<FragmentClubListSelectionBinding>(R.layout.fragment_club_list_selection) {

    private val viewModel: CustomizeClubViewModel by activityViewModels()
    private lateinit var clubListAdapter: ClubListSelectionAdapter

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The recycler view must be set up before setObservers, because the list observer calls
        // submitList on the lateinit adapter and would throw if it were not yet assigned.
        initClubsRecyclerView()
        initClickListeners()
        setObservers()
    }

    private fun initClickListeners() {
        binding.buttonNext.setOnClickListener {
            val selectedClubs =
                viewModel.allClubList.value?.filter { it.isSelected } ?: emptyList()
            val isValid = viewModel.validateMinimumClubTypeSelection(selectedClubs)
            if (!isValid) {
                showAlertDialog(R.string.min_2_non_wedge_clubs_required)
            } else {
                findNavController().navigate(R.id.action_clubListSelectionFragment_to_configureListClubDistanceFragment)
            }
        }
    }

    private fun initClubsRecyclerView() {
        clubListAdapter = ClubListSelectionAdapter {
            viewModel.onClubSelectionChanged()
            // The count is read only after onClubSelectionChanged is called, so the label shows
            // the value the view model holds at that point.
            binding.tvClubsSelectedCount.text = getString(
                R.string.no_of_club_selected_edit,
                viewModel.selectedClubCount.value
            ).toHtmlSpan()
        }
        binding.rvClubs.apply {
            addItemDecoration(USGADividerItemDecoration(requireContext()))
            setHasFixedSize(true)
            setItemViewCacheSize(24)
            adapter = clubListAdapter
        }
    }

    private fun setObservers() {
        // The list is fetched only when none is held yet, so coming back to this screen keeps the
        // existing selections.
        if (viewModel.allClubList.value.isNullOrEmpty()) {
            viewModel.fetchAllClubList()
        }
        viewModel.allClubList.observe(viewLifecycleOwner) { list ->
            clubListAdapter.submitList(list)
        }
    }
}
