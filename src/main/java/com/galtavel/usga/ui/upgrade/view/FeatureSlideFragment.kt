/*
 * Shows one page of the feature slides. newInstance stores a position in the arguments, and
 * onViewCreated maps that position to a fixed slide and shows its icon and title.
 */
package com.galtavel.usga.ui.upgrade.view

import android.os.Bundle
import android.view.View
import com.galtavel.usga.R
import com.galtavel.usga.databinding.FragmentScreenSlidePageBinding
import com.galtavel.usga.models.Slide
import com.galtavel.usga.ui.base.view.BaseFragmentWithBinding
import kotlin.jvm.JvmStatic

class FeatureSlideFragment : BaseFragmentWithBinding<FragmentScreenSlidePageBinding>(R.layout.fragment_screen_slide_page) {

    companion object {
        private const val ARG_SLIDE_POSITION = "arg_slide_position"

        @JvmStatic
        fun newInstance(position: Int): FeatureSlideFragment {
            return FeatureSlideFragment().apply {
                // Keeping the position in arguments lets it survive the fragment being recreated
                // by the system.
                arguments = Bundle().apply { putInt(ARG_SLIDE_POSITION, position) }
            }
        }
    }

    /**
     * Positions are 1-based and run from 1 to 5, so newInstance(3) shows the flag icon with slide
     * 3's title. Any other value, 0 included, throws.
     */
    private fun getSlideData(position: Int): Slide {
        return when (position) {
            1 -> Slide(R.drawable.ic_gps, R.string.slide_1_title, R.string.slide_1_description)
            2 -> Slide(R.drawable.ic_club_tracking, R.string.slide_2_title, R.string.slide_2_description)
            3 -> Slide(R.drawable.ic_flag, R.string.slide_3_title, R.string.slide_3_description)
            4 -> Slide(R.drawable.ic_map, R.string.slide_4_title, R.string.slide_4_description)
            5 -> Slide(R.drawable.ic_wifi, R.string.slide_5_title, R.string.slide_5_description)
            else -> throw UnsupportedOperationException("Slide data index exceeded...!")
        }
    }


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // With no arguments bundle at all, the view is left as the layout defines it.
        arguments?.let {
            binding.apply {
                // A missing position argument reads as 0 and throws.
                val slide = getSlideData(it.getInt(ARG_SLIDE_POSITION))
                imageGraphics.setImageResource(slide.iconResId)
                textTitle.setText(slide.titleResId)
            }
        }
    }
}
