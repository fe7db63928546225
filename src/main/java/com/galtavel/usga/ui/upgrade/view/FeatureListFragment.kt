/*
 * Shows the trial offer as a dialog listing five premium features. onViewCreated picks the header
 * and description from the trial type in GameManager, tints the upgrade text and fills each
 * feature row with an icon and slide title. Tapping the upgrade text only dismisses the dialog,
 * and any dismissal asks a PlayerScreenActivity host to show its driving distance alert. The view
 * model is read from the parent fragment's store, so it stays null when the dialog is shown
 * directly on the activity.
 */
package com.galtavel.usga.ui.upgrade.view

import android.app.Dialog
import android.content.DialogInterface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.ViewModelProvider
import com.galtavel.usga.R
import com.galtavel.usga.core.GameManager
import com.galtavel.usga.databinding.FragmentUpgradeFeatureListBinding
import com.galtavel.usga.helper.util.ColorPalette
import com.galtavel.usga.ui.player.view.PlayerScreenActivity
import com.galtavel.usga.ui.upgrade.viewmodel.UpgradeViewModel

class FeatureListFragment : BaseDialogFragment(), View.OnClickListener {
    private var viewModel: UpgradeViewModel? = null
    private var binding: FragmentUpgradeFeatureListBinding? = null
    private var confirmDialog: Dialog?=null

    companion object {
        private const val TAG = "FeatureListFragment"
        fun showDialog(activity: FragmentActivity) {
            FeatureListFragment()
                .show(activity.supportFragmentManager, TAG)
        }
    }


    private fun getDimension(id: Int): Int = resources.getDimension(id).toInt()

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        parentFragment?.run {
            viewModel = ViewModelProvider(this)[UpgradeViewModel::class.java]
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?,
    savedInstanceState: Bundle?): View {
        binding = FragmentUpgradeFeatureListBinding.inflate(inflater, container)
        binding?.apply {
            // Sets the binding's fragment variable to this fragment, the listener whose onClick
            // receives textUpgrade taps.
            setFeatureListFragment(this@FeatureListFragment)
            ColorPalette.apply {

            }
        }


        return binding!!.root
    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        (activity as? PlayerScreenActivity)?.showDrivingDistanceFeatureAlert()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setIconAndTitle()
    }

    override fun onPause() {
        super.onPause()
        confirmDialog?.dismiss()
        confirmDialog = null
    }


    /**
     * A tap on textUpgrade closes this dialog, which in turn runs onDismiss and the host alert.
     */
    override fun onClick(v: View) {
        if (v == binding?.textUpgrade) {
            dismiss()
            return
        }
    }

    private fun setIconAndTitle() {
        binding?.run {
            val appString = kotlin.run {
                // The 18-hole check runs first, so it wins if both trials report true. With
                // neither, the description is set to an empty string and the header keeps its
                // layout text.
                when {
                    GameManager.isEighteenHoleTrial() -> {
                        textHeader.setText(getString(R.string.enjoy_a_free_trial))
                        getString(R.string.play_with_Premium_member_feature_18)
                    }
                    GameManager.isNineHoleTrial() -> {
                        textHeader.setText(getString(R.string.enjoy_a_9_hole_free_trial))
                        // The hole count 9 is passed as the format argument of the shared premium
                        // feature text.
                        getString(R.string.play_with_Premium_member_feature,9)
                    }
                    else-> ""
                }
            }
            textOfferDescription.setText(appString)


            ColorPalette.apply {
                setTint(textUpgrade)
            }

            // Rows are filled in slide order 1 to 5 whatever their names; for example, featureGps
            // shows the flag icon with slide 1's title.
            featureGps.run {
                imageFeature.setImageResource(R.drawable.ic_flag)
                textTitle.apply { setText(R.string.slide_1_title) }
            }
            featureClubTracking.run {
                imageFeature.setImageResource(R.drawable.ic_map)
                textTitle.apply { setText(R.string.slide_2_title) }
            }
            featureHeatMap.run {
                imageFeature.setImageResource(R.drawable.ic_club_tracking)
                textTitle.apply { setText(R.string.slide_3_title) }
            }
            featurePutBreakMap.run {
                imageFeature.setImageResource(R.drawable.ic_gps)
                textTitle.apply { setText(R.string.slide_4_title) }
            }
            featureCourses.run {
                imageFeature.setImageResource(R.drawable.ic_globe)
                textTitle.apply { setText(R.string.slide_5_title) }
            }
        }
    }
}
