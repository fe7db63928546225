/*
 * Lets the user set a hit distance for each club the shared CustomizeClubViewModel returns, one
 * club per page of a ViewPager2. The view model is scoped to the activity, so this fragment works
 * on the same club state as its host. The Next button checks the distance of the club on the
 * visible page and, if valid, saves it together with every selected club. Navigation to the club
 * list waits until the view model's saved flag turns true, not the button press.
 */
package com.galtavel.usga.ui.profile.view

import android.os.Bundle
import android.view.View
import androidx.core.os.bundleOf
import androidx.fragment.app.activityViewModels
import androidx.navigation.fragment.findNavController
import androidx.viewpager2.widget.ViewPager2
import com.galtavel.usga.R
import com.galtavel.usga.config.Config
import com.galtavel.usga.databinding.FragmentConfigureListClubDistanceBinding
import com.galtavel.usga.models.Club
import com.galtavel.usga.ui.base.view.BaseFragmentWithBinding
import com.galtavel.usga.ui.profile.adapter.ConfigureClubAdapter
import com.galtavel.usga.ui.profile.viewmodel.CustomizeClubViewModel

class ConfigureListClubDistanceFragment :
    BaseFragmentWithBinding<FragmentConfigureListClubDistanceBinding>(R.layout.fragment_configure_list_club_distance) {
    private val viewModel: CustomizeClubViewModel by activityViewModels()
    /**
     * Read once, when the fragment is created, and later sent to the club list as
     * "firstClubListing".
     */
    private val isFirstClubsConfiguration = Config.setting.isFirstClubsConfiguration

    private lateinit var configureClubAdapter: ConfigureClubAdapter

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setOnClickListeners()
        initClubsViewPager()
        initObservers()
    }

    private fun initClubsViewPager() {
        val activity = requireActivity()
        configureClubAdapter = ConfigureClubAdapter(activity, viewModel.getClubsToConfigureHitDistance())
        binding.viewPagerClubs.apply {
            // Swiping is off, so the visible page changes only from code, never by a user gesture.
            isUserInputEnabled = false
            adapter = configureClubAdapter
        }
    }

    private fun initObservers() {
        viewModel.clubSavedLiveData.observe(viewLifecycleOwner) { isSaved ->
            if (isSaved) {
                // The flag is reset before navigating because LiveData hands its last value to new
                // observers; if it stayed true, returning to this view would navigate away again
                // at once.
                viewModel.clearClubSavedLiveData()
                val args = bundleOf("firstClubListing" to isFirstClubsConfiguration)
                findNavController().navigate(
                    R.id.action_configureListClubDistanceFragment_to_clubListFragment,
                    args
                )
            }
        }
    }

    private fun onNextClubButtonClick(viewPager: ViewPager2) {
        // The pager index selects from the same list the adapter was built from, so page 2 maps to
        // element 2. The cast expects that element to be a Club.
        val clubId = (viewModel.getClubsToConfigureHitDistance()[viewPager.currentItem] as Club).id
        if (viewModel.validateClubHitDistance(clubId)) {
            // If the club list has no value yet, an empty list is saved rather than null.
            val allSelectedClubs = viewModel.allClubList.value?.filter { it.isSelected }.orEmpty()
            viewModel.saveClubs(viewModel.getHitDistance(clubId), allSelectedClubs)
        }
    }

    private fun setOnClickListeners() {
        binding.buttonNext.setOnClickListener {
            onNextClubButtonClick(binding.viewPagerClubs)
        }
    }
}
