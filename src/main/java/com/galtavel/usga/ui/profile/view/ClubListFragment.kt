/*
 * Shows the user's clubs in a three-column grid and lets them open, remove or reset a club, with
 * the state kept in a CustomizeClubViewModel scoped to the activity and so shared with the
 * activity's other fragments. onViewCreated reads the firstClubListing argument first, then sets
 * visibility, click listeners, the adapter and the observers in that order, because the adapter
 * and observers depend on that flag. Removal mode lives in the view model: menu picks set it,
 * invalidateOptionsMenu rebuilds the menu from it, and an observer pushes it into the adapter.
 * Tapping a club navigates to the edit screen with that club's id.
 */
package com.galtavel.usga.ui.profile.view

import android.app.AlertDialog
import android.content.DialogInterface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup

import androidx.core.content.ContextCompat
import androidx.core.os.bundleOf
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.distinctUntilChanged
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.GridLayoutManager

import com.galtavel.usga.R
import com.galtavel.usga.core.Result
import com.galtavel.usga.databinding.FragmentClubListBinding
import com.galtavel.usga.extension.launchActivity
import com.galtavel.usga.interfaces.ClubItemListener
import com.galtavel.usga.models.Club
import com.galtavel.usga.ui.base.view.BaseActivity
import com.galtavel.usga.ui.base.view.BaseFragmentWithBinding
import com.galtavel.usga.ui.profile.adapter.ClubListAdapter
import com.galtavel.usga.ui.profile.viewmodel.CustomizeClubViewModel
import com.galtavel.usga.ui.widget.USGAGridItemDecoration

class ClubListFragment :
    BaseFragmentWithBinding<FragmentClubListBinding>(R.layout.fragment_club_list),
    ClubItemListener {
    private val viewModel by activityViewModels<CustomizeClubViewModel>()
    private lateinit var clubListAdapter: ClubListAdapter
    /**
     * True only when the firstClubListing argument is true; it shows the review text and Finish
     * button and is passed negated as the adapter's first argument.
     */
    private var isFirstClubsConfiguration = false

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?,
    ): View? {
        // Without this, onCreateOptionsMenu and onOptionsItemSelected below are never called for
        // this fragment.
        setHasOptionsMenu(true)
        return super.onCreateView(inflater, container, savedInstanceState)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        arguments?.run {
            // A missing key yields false, and null arguments leave the flag false.
            isFirstClubsConfiguration = getBoolean("firstClubListing")
        }

        setUIAsPerClubConfigureState()

        initClickListeners()
        initClubsRecyclerView()
        initObservers()

        baseActivity?.hideKeyboard()
    }

    private fun setUIAsPerClubConfigureState() {
        val visibility = if (isFirstClubsConfiguration) View.VISIBLE else View.GONE
        binding.tvReviewBag.visibility = visibility
        binding.buttonFinish.visibility = visibility
    }

    private fun initClickListeners() {
        binding.buttonFinish.setOnClickListener { activity?.finishAfterTransition() }
    }

    private fun initClubsRecyclerView() {
        // Must run before initObservers, since the observers call the lateinit adapter and would
        // fail if it were still unset.
        clubListAdapter = ClubListAdapter(!isFirstClubsConfiguration, onResetClubClicked(), this)
        binding.rvClubs.run {
            layoutManager = GridLayoutManager(requireContext(), 3)
            setHasFixedSize(true)
            setItemViewCacheSize(24)
            adapter = clubListAdapter
            addItemDecoration(
                USGAGridItemDecoration(
                    spanCount = 3, spacing = 48,
                    includeEdge = true
                )
            )
        }
    }

    private fun initObservers() {
        //Observer for club list
        viewModel.userClubList.observe(viewLifecycleOwner) { result ->
            if (result is Result.Success) {
                // Every non-empty success triggers the reverse-sync prompt again, not just the
                // first one.
                clubListAdapter.submitList(result.data)
                if (result.data.isNotEmpty()) {
                    viewModel.promptReverseSync()
                }
            } else {
                // Any non-success result is shown as an error and the whole activity is closed.
                baseActivity?.run {
                    showError(result as Result.Error)
                    finishAfterTransition()
                }
            }
        }

        //Observer for club save
        viewModel.clubSavedLiveData.observe(viewLifecycleOwner) {
            // Nothing on this screen reacts to a save; the value is only cleared.
            viewModel.clearClubSavedLiveData()
        }

        //Observer for club removal mode
        viewModel.isRemoveClubMode().distinctUntilChanged().observe(viewLifecycleOwner) {
            // distinctUntilChanged stops the adapter from being told the same mode again on
            // repeated emissions.
            clubListAdapter.setClubsRemoveMode(removeMode = it)
        }

        //Observer for validations
        viewModel.validation.observe(viewLifecycleOwner) {
            // Codes other than 2 and 3 are ignored and are not cleared.
            when (it.first) {
                // Minimum hit distance not met
                2 -> {
                    // it.second fills the distance placeholder of the message.
                    showToast(getString(R.string.min_hit_distance_not_met, it.second))
                    viewModel.clearValidationLiveData()
                }
                // Minimum number of non-wedge clubs required
                3 -> {
                    showAlertDialog(R.string.error_delete_min_2_non_wedge_clubs_required)
                    viewModel.clearValidationLiveData()
                }
            }
        }
    }

    /**
     * Built once and handed to the adapter; each invocation creates and shows a fresh confirmation
     * dialog.
     */
    private fun onResetClubClicked(): () -> Unit = {
        val alertDialog = AlertDialog.Builder(activity)
        alertDialog.setMessage(R.string.question_reset_club)
        alertDialog.setPositiveButton(R.string.yes) { dialogInterface, _ ->
            viewModel.resetClub()
            dialogInterface.dismiss()
            // After the reset the golf-bag activity is launched anew and this activity is
            // finished.
            activity?.launchActivity<CustomizeGolfBagActivity>()
            activity?.finish()
        }
        alertDialog.setNegativeButton(R.string.no) { dialogInterface, _ -> dialogInterface.dismiss() }
        alertDialog.create().run {
            show()
            // AlertDialog creates its buttons during show(), so recolouring must come after it.
            getButton(DialogInterface.BUTTON_NEGATIVE).setTextColor(
                ContextCompat.getColor(
                    requireContext(),
                    R.color.color_black
                )
            )
        }
    }

    private fun setClubListRemoveMode(isRemoveMode: Boolean) {
        viewModel.setClubListRemoveMode(isRemoveMode)
        // Forces onCreateOptionsMenu to run again so the menu swaps between the delete and done
        // actions.
        activity?.invalidateOptionsMenu()
    }

    /**
     * The club is removed only after the user confirms with Yes.
     */
    override fun onClubRemove(club: Club) {
        val alertDialog = AlertDialog.Builder(activity)
        alertDialog.setMessage(R.string.question_delete_club)
        alertDialog.setPositiveButton(R.string.yes) { dialogInterface, _ ->
            viewModel.removeClub(club)
            dialogInterface.dismiss()
        }
        alertDialog.setNegativeButton(R.string.no) { dialogInterface, _ -> dialogInterface.dismiss() }
        alertDialog.create().run {
            show()
            getButton(DialogInterface.BUTTON_NEGATIVE).setTextColor(
                ContextCompat.getColor(
                    requireContext(),
                    R.color.color_black
                )
            )
        }
    }

    override fun onClubSelection(club: Club) {
        // The edit screen looks the club up by this id under the key selectedClubId.
        val args = bundleOf("selectedClubId" to club.id)
        findNavController().navigate(R.id.editClubFragment, args)
    }

    //Override functions for Option Menu Handling

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        super.onCreateOptionsMenu(menu, inflater)
        // A null mode counts as not removing, so the delete action is shown.
        if (viewModel.isRemoveClubMode().value == true) {
            inflater.inflate(R.menu.menu_club_done, menu)
        } else {
            inflater.inflate(R.menu.menu_club_delete, menu)
        }
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // The two ids are checked separately; the result always comes from the superclass.
        if (item.itemId == R.id.actionDelete)
            setClubListRemoveMode(true)
        if (item.itemId == R.id.actionDone)
            setClubListRemoveMode(false)
        return super.onOptionsItemSelected(item)
    }

    override fun onDestroy() {
        // Because the view model outlives this fragment, removal mode is switched off here so it
        // is not still active the next time the list appears.
        setClubListRemoveMode(false)
        super.onDestroy()
    }

}
