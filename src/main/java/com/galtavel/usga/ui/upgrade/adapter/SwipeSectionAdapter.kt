package com.galtavel.usga.ui.upgrade.adapter

import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.galtavel.usga.ui.upgrade.SubscriptionValue
import com.galtavel.usga.ui.upgrade.view.FeatureSlideFragment

class SwipeSectionAdapter(fragmentManager: Fragment) : FragmentStateAdapter(fragmentManager) {

    override fun createFragment(position: Int): Fragment {
        // Slides are numbered from 1
        return FeatureSlideFragment.newInstance(position + 1)
    }

    /**
     * The count is fixed, so newInstance receives 1 through NUM_PAGES (1 to 5 here).
     */
    override fun getItemCount(): Int {
        return SubscriptionValue.NUM_PAGES
    }

}
