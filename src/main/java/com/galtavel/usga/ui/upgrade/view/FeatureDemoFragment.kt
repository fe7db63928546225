/*
 * Shows one feature demo as a dialog fragment. onCreateView inflates the binding, hands it a
 * single slide made of the GPS icon and the first slide's title and description, and returns the
 * root as the dialog content. A view model scoped to this fragment is fetched once the activity
 * exists. showDialog creates a fresh instance and shows it in the activity's fragment manager
 * under the class tag.
 */
package com.galtavel.usga.ui.upgrade.view

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.ViewModelProvider
import com.galtavel.usga.R
import com.galtavel.usga.databinding.FragmentUpgradeFeatureDemoBinding
import com.galtavel.usga.helper.util.ColorPalette
import com.galtavel.usga.models.Slide
import com.galtavel.usga.ui.upgrade.viewmodel.UpgradeViewModel

class FeatureDemoFragment : BaseDialogFragment() {
    private var viewModel: UpgradeViewModel? = null
    private var binding: FragmentUpgradeFeatureDemoBinding? = null

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        viewModel = ViewModelProvider(this)[UpgradeViewModel::class.java]
    }


    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentUpgradeFeatureDemoBinding.inflate(inflater, container)
        binding?.apply {
            setSlide(ColorPalette.run {
                Slide(R.drawable.ic_gps, R.string.slide_1_title, R.string.slide_1_description)
            })
        }
        // binding is assigned just above, so the assertion cannot meet null here.
        return binding!!.root
    }

    companion object {
        private const val TAG = "FeatureDemoFragment"


        fun newInstance() = FeatureDemoFragment()

        fun showDialog(activity: FragmentActivity) {
            newInstance()
                .show(activity.supportFragmentManager, TAG)
        }
    }
}
