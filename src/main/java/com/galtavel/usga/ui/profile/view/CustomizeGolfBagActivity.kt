/*
 * Hosts the golf-bag customization navigation graph and chooses its first screen after the user's
 * club list loads. If the user already has clubs, the graph starts at the club list. Otherwise, a
 * stored player type of zero or more starts it at the bag customization screen and also passes
 * that type to the view model, which the fragments share at activity scope. A failed load shows
 * the error and closes the activity. Up navigation closes the activity from the start screen or
 * the club list and steps back everywhere else.
 */
package com.galtavel.usga.ui.profile.view

import android.os.Bundle
import androidx.activity.viewModels
import androidx.appcompat.widget.Toolbar
import androidx.core.view.isVisible
import androidx.navigation.Navigation
import com.galtavel.usga.R
import com.galtavel.usga.config.Config
import com.galtavel.usga.core.Result
import com.galtavel.usga.models.PlayerType
import com.galtavel.usga.ui.base.view.BaseActivity
import com.galtavel.usga.databinding.ActivityCustomizeGolfBagBinding
import com.galtavel.usga.ui.profile.viewmodel.CustomizeClubViewModel

class CustomizeGolfBagActivity :
    BaseActivity<ActivityCustomizeGolfBagBinding>(R.layout.activity_customize_golf_bag, true, R.string.my_bag) {
    val viewModel: CustomizeClubViewModel by viewModels()

    override fun onCreateToolbar(): Toolbar? {
        return binding?.toolbar?.toolbar
    }

    private fun setCustomizeGolfNavGraph(startDestination: Int?) {
        // The destination stays null when no start destination is given, which sends control to
        // the fallback below.
        val destination = startDestination?.let {
            R.navigation.customize_golf_bag_nav_graph.run {
                setNavGraph(R.id.fragmentContainerView, this, it)
            }
        }

        if (destination == null) {
            var destinationId: Int? = null
            // A negative player type counts as unset, so destinationId stays null and is passed to
            // setNavGraph unchanged.
            if (Config.setting.playerType >= 0) {
                destinationId = R.id.customizeGolfBagFragment
                // Values other than the three known types still open customizeGolfBagFragment but
                // leave the view model's player type unchanged.
                when (Config.setting.playerType) {
                    PlayerType.Mens.value -> viewModel.savePlayerType(PlayerType.Mens)
                    PlayerType.Womens.value -> viewModel.savePlayerType(PlayerType.Womens)
                    PlayerType.Junior.value -> viewModel.savePlayerType(PlayerType.Junior)
                }
            }
            R.navigation.customize_golf_bag_nav_graph.run {
                setNavGraph(R.id.fragmentContainerView, this, destinationId)
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding?.tvLoading?.setTextColor(getStateAttributionColor())

        // Observers are removed on the first result, so later updates to the list never rebuild
        // the graph or reset navigation.
        viewModel.userClubList.observe(this) { result ->
            viewModel.userClubList.removeObservers(this)

            binding?.tvLoading?.isVisible = false

            if (result is Result.Success) {
                // Any non-empty list counts; a user with even one saved club starts at the club
                // list.
                val goToClubList = result.data.any()

                setCustomizeGolfNavGraph(if (goToClubList) R.id.clubListFragment else null)
            } else {
                // Any result that is not Success is handled as an Error; it is shown and then the
                // activity closes.
                showError((result as Result.Error))
                finishAfterTransition()
            }
        }
    }

    override fun onSupportNavigateUp(): Boolean {
        val navController = Navigation.findNavController(this, R.id.fragmentContainerView)

        val currentDestination = navController.currentDestination?.id
        val startDestination = navController.graph.startDestinationId
        val clubListFragment = R.id.clubListFragment

        // Check if the current destination is the startDestination or a specific destination (like clubListFragment)
        if (currentDestination == startDestination || currentDestination == clubListFragment) {
            // From the club list, Up leaves the whole activity rather than going back through the
            // setup screens behind it.
            supportFinishAfterTransition()
        } else {
            navController.navigateUp()
        }

        // Returns true in both branches, so Up is always reported as handled.
        return true
    }
}
