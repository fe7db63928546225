/*
 * Supplies one ConfigureClubDistanceFragment per club to a ViewPager2. The page count equals the
 * list size, and null clubs are passed to newInstance as they are.
 */
package com.galtavel.usga.ui.profile.adapter

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.galtavel.usga.models.Club
import com.galtavel.usga.ui.profile.view.ConfigureClubDistanceFragment

class ConfigureClubAdapter(fa: FragmentActivity, private val clubs: List<Club?>) :
    FragmentStateAdapter(
        fa
    ) {
    override fun getItemCount(): Int {
        return clubs.size
    }

    override fun createFragment(position: Int): Fragment {
        return ConfigureClubDistanceFragment.newInstance(clubs[position])
    }
}
