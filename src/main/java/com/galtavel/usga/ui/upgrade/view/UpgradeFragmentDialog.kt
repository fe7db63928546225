/*
 * A dialog that hosts an UpgradeFragment in its child container and closes itself when its view
 * model asks. onCreateView inflates the binding. onViewCreated copies the flags from the arguments
 * bundle into the public fields and installs the child with them. onActivityCreated gets the view
 * model and starts observing its dismiss event. The companion's showDialog never creates or shows
 * this dialog.
 */
package com.galtavel.usga.ui.upgrade.view

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.ViewModelProvider
import com.galtavel.usga.GLEvent
import com.galtavel.usga.R
import com.galtavel.usga.UpgradeEvent
import com.galtavel.usga.databinding.FragmentUpgradeDialogBinding
import com.galtavel.usga.ui.player.enums.PremiumFeature
import com.galtavel.usga.ui.player.view.PlayerScreenActivity
import com.galtavel.usga.ui.upgrade.viewmodel.UpgradeViewModel

class UpgradeFragmentDialog : BaseDialogFragment() {
    private lateinit var binding: FragmentUpgradeDialogBinding
    private var viewModel: UpgradeViewModel? = null

    var showTrialRoundNotice = false
    var isAutoPopup = false
    var lockedFeature: Int = 0

    private fun setObserver() {
        // Any emitted value, true or false, closes the dialog. The observer is bound to this
        // fragment's lifecycle, so it stops receiving once the fragment is destroyed.
        viewModel?.dismissDialogEvent?.observe(this) {
            try {
                // Both the Dialog and the fragment are dismissed, and any exception from either
                // call is swallowed.
                dialog?.dismiss()
                dismiss()
            } catch (e: Exception) {
            }
        }
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // The view model is scoped to this dialog, so the same instance is returned after a
        // configuration change, and setObserver has a non-null model to attach to.
        viewModel = ViewModelProvider(this).get(UpgradeViewModel::class.java)
        setObserver()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        binding = FragmentUpgradeDialogBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // With no arguments bundle, the fields keep false, false and 0.
        arguments?.let {
            showTrialRoundNotice = it.getBoolean(ARG_SHOW_TRIAL_ROUND_NOTICE, false)
            isAutoPopup = it.getBoolean(ARG_IS_AUTO_POPUP, false)
            lockedFeature = it.getInt(LOCKED_FEATURE, 0)

        }
        // commitNow attaches the child synchronously, so it exists before this method returns;
        // replace swaps out any child already in the container.
        childFragmentManager.beginTransaction()
            .replace(R.id.fragmentContainerView,  UpgradeFragment.newInstance(false,showTrialRoundNotice, isAutoPopup, lockedFeature))
            .commitNow()
    }

    companion object {

        private const val TAG = "UpgradeFragmentDialog"
        private const val ARG_SHOW_TRIAL_ROUND_NOTICE = "ARG_SHOW_TRIAL_ROUND_NOTICE"
        private const val ARG_IS_AUTO_POPUP = "ARG_IS_AUTO_POPUP"
        private const val LOCKED_FEATURE = "LOCKED_FEATURE"

        /**
         * Handles an upgrade request from the player screen.
         *
         * Automatic popups are ignored. Otherwise an [UpgradeEvent] is posted and the
         * activity is finished.
         *
         * @param activity The current PlayerScreenActivity.
         */
        fun showDialog(activity: PlayerScreenActivity, showTrialRoundNotice:Boolean = false, isAutoPopup:Boolean = false, lockedFeature: PremiumFeature = PremiumFeature.ApproachView) {
            if (isAutoPopup) return
            GLEvent.setEventData(UpgradeEvent())
            activity.finish()
        }
    }
}
