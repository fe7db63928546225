/*
 * Lets the player choose one of two distance measuring units, shown as two rows with a check icon
 * on the chosen one. The saved setting decides which row starts checked. A tap moves the check,
 * saves the unit through the activity-scoped view model and returns to the previous screen.
 */
package com.galtavel.usga.ui.player.view

import android.os.Bundle
import android.view.Menu
import android.view.View
import androidx.fragment.app.activityViewModels
import com.galtavel.usga.R
import com.galtavel.usga.config.Config
import com.galtavel.usga.databinding.FragmentSelectMeasuringUnitBinding
import com.galtavel.usga.ui.base.view.BaseFragmentWithBinding
import com.galtavel.usga.ui.player.viewmodel.PlayerScreenViewModel

class SelectMeasuringUnitFragment : BaseFragmentWithBinding<FragmentSelectMeasuringUnitBinding>(R.layout.fragment_select_measuring_unit) {

    private val viewModel: PlayerScreenViewModel by activityViewModels()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setHasOptionsMenu(true)
    }

    /**
     * Both toolbar actions are hidden, so this screen shows neither Send nor the settings item.
     */
    override fun onPrepareOptionsMenu(menu: Menu) {

        menu.findItem(R.id.actionPlaySettings).isVisible = false
        menu.findItem(R.id.actionSend).isVisible = false

        super.onPrepareOptionsMenu(menu)
    }

    /**
     * Runs on each return to this screen and calls the activity's toggle for the club and score
     * buttons.
     */
    override fun onResume() {
        super.onResume()

        (activity as PlayerScreenActivity).toggleClubAndScoreButtonVisibility()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        with(binding) {
            // A value of 0 checks the first row and 1 checks the second; any other value leaves
            // both rows as laid out.
            when (Config.setting.prefDistanceMeasuringUnit) {

                0 -> {
                        secondTextView.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0)
                        firstTextView.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.ic_check_24, 0)
                    }
                1 -> {
                        secondTextView.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.ic_check_24, 0)
                        firstTextView.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0)
                    }
            }

            secondTextView.setOnClickListener {

                secondTextView.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.ic_check_24, 0)
                firstTextView.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0)
                // The second row stands for unit 1 and the first row for unit 0, matching the
                // initial check above.
                viewModel.updateDistanceMeasuringUnit(1)
                (activity as PlayerScreenActivity).onBackPressed()
            }

            firstTextView.setOnClickListener {

                secondTextView.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0)
                firstTextView.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.ic_check_24, 0)
                viewModel.updateDistanceMeasuringUnit(0)
                (activity as PlayerScreenActivity).onBackPressed()
            }
        }

    }

}
