/*
 * Builds the upgrade offer page from its arguments, advances a slide pager automatically while
 * resumed, and routes taps from the data-bound layout through onClick. An upgrade tap posts an
 * UpgradeEvent and then asks the parent fragment's UpgradeViewModel to dismiss. The demo link
 * opens FeatureDemoFragment on top, and the don't-show box writes the popup preference. The
 * binding exists only between onCreateView and onDestroyView, so every handler reads it through a
 * null check.
 */
package com.galtavel.usga.ui.upgrade.view

import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.CheckBox
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import com.galtavel.usga.GLEvent
import com.galtavel.usga.R
import com.galtavel.usga.UpgradeDemoVideoClickEvent
import com.galtavel.usga.UpgradeEvent
import com.galtavel.usga.config.Config
import com.galtavel.usga.core.GameManager
import com.galtavel.usga.databinding.FragmentUpgradeBinding
import com.galtavel.usga.helper.util.ColorPalette
import com.galtavel.usga.ui.upgrade.SubscriptionValue
import com.galtavel.usga.ui.upgrade.adapter.SwipeSectionAdapter
import com.galtavel.usga.ui.upgrade.viewmodel.UpgradeViewModel
import com.google.android.material.tabs.TabLayoutMediator

/**
 * The upgrade offer inside UpgradeFragmentDialog: the premium feature slides, the price and the
 * upgrade button. Upgrading is handed to the host app through an UpgradeEvent; closing asks the
 * dialog to dismiss.
 */
class UpgradeFragment : Fragment(), View.OnClickListener {

    /**
     * Shown on automatic popups, so the player can turn them off.
     */
    var enableDontShowCb = false
        /**
         * Set only from the fragment arguments in onCreate.
         */
        private set

    /**
     * Exposed through isSkip; filled from the arguments in onCreate.
     */
    private var skip = false
    private var binding: FragmentUpgradeBinding? = null
    /**
     * Main-looper handler, so slide changes run on the UI thread.
     */
    private val slideHandler = Handler(Looper.getMainLooper())
    /**
     * Reposts itself after each step, so the carousel keeps turning until onPause removes it.
     */
    private val nextSlide = object : Runnable {
        override fun run() {
            // Wraps to the first page; with 3 pages, page 2 advances to 0. Once the view is
            // destroyed the binding is null and the step is skipped.
            binding?.viewPagerSlides?.let { it.currentItem = (it.currentItem + 1) % SubscriptionValue.NUM_PAGES }
            slideHandler.postDelayed(this, SubscriptionValue.PERIOD)
        }
    }

    fun isSkip(): Boolean = skip

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Without arguments both flags stay false.
        arguments?.let {
            skip = it.getBoolean(ARG_IS_SKIP)
            enableDontShowCb = it.getBoolean(ARG_IS_AUTO_POPUP)
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // attachToParent is false because the fragment manager adds the returned root itself.
        val binding: FragmentUpgradeBinding = DataBindingUtil.inflate(inflater, R.layout.fragment_upgrade, container, false)
        this.binding = binding
        binding.setColorPalette(ColorPalette)
        // The layout gets this fragment as a binding variable; the cases in onClick match views of
        // this same binding.
        binding.setUpgradeFragment(this)
        binding.viewPagerSlides.adapter = SwipeSectionAdapter(this)
        // Links the tab indicator to the pager; the empty configurator leaves the tabs without
        // text or icons.
        TabLayoutMediator(binding.tabLayout, binding.viewPagerSlides) { _, _ -> }.attach()
        return binding.root
    }

    override fun onResume() {
        super.onResume()
        // The first advance waits DELAY, and each later one waits PERIOD.
        slideHandler.postDelayed(nextSlide, SubscriptionValue.DELAY)
    }

    override fun onPause() {
        super.onPause()
        // Stops the self-reposting loop, which would otherwise keep running on a paused screen.
        slideHandler.removeCallbacks(nextSlide)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Dropping the binding lets the view be collected while the fragment object lives on, and
        // it turns onClick and the slide runnable into no-ops.
        binding = null
    }

    override fun onClick(view: View) {
        // Clicks that arrive after the view is gone are ignored.
        val binding = binding ?: return
        // Views are compared by identity with this binding's children; any other clicked view
        // dismisses the dialog.
        when (view) {
            binding.priceText -> {
                GLEvent.setEventData(UpgradeEvent())
                dismissDialog()
            }
            binding.linkText -> {
                GLEvent.setEventData(UpgradeDemoVideoClickEvent())
                FeatureDemoFragment.showDialog(requireActivity())
            }
            binding.dontShowCheckBox -> {
                // The box means "don't show", so checked turns the popup off; the value goes both
                // to the stored settings and to the running GameManager.
                val showAgain = !(view as CheckBox).isChecked
                Config.setting.prefShowAutoUpgradePopup = showAgain
                GameManager.showAutoUpgradePopup = showAgain
            }
            else -> dismissDialog()
        }
    }

    private fun dismissDialog() {
        // Works only inside a parent fragment; the ViewModel is scoped to that parent, so the
        // dialog that owns it sees the dismiss request.
        val host = parentFragment ?: return
        ViewModelProvider(host)[UpgradeViewModel::class.java].emitDismissDialog()
    }

    companion object {
        private const val ARG_IS_SKIP = "arg_is_skip"
        private const val ARG_SHOW_TRIAL_ROUND_NOTICE = "arg_show_trial_round_notice"
        private const val ARG_IS_AUTO_POPUP = "arg_is_auto_popup"
        private const val ARG_LOCKED_FEATURE = "arg_locked_feature"

        fun newInstance(isSkip: Boolean, showTrialRoundNotice: Boolean, isAutoPopup: Boolean, lockedFeature: Int) =
            UpgradeFragment().apply {
                arguments = Bundle().apply {
                    putBoolean(ARG_IS_SKIP, isSkip)
                    putBoolean(ARG_SHOW_TRIAL_ROUND_NOTICE, showTrialRoundNotice)
                    putBoolean(ARG_IS_AUTO_POPUP, isAutoPopup)
                    putInt(ARG_LOCKED_FEATURE, lockedFeature)
                }
            }
    }
}
