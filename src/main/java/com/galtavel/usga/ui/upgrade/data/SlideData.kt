/*
 * Keeps one fixed, ordered list of five slides, each pairing a banner drawable with a title and
 * description string resource, held in a singleton object.
 */
package com.galtavel.usga.ui.upgrade.data

import com.galtavel.usga.R
import com.galtavel.usga.models.Slide

object SlideData {
    /**
     * A mutable ArrayList that every reader shares.
     */
    val slides= arrayListOf(
        Slide(R.drawable.banner_approach_view, R.string.slide_1_title, R.string.slide_1_description),
        Slide(R.drawable.banner_putt_view, R.string.slide_2_title, R.string.slide_2_description),
        Slide(R.drawable.banner_shot_track, R.string.slide_3_title, R.string.slide_3_description),
        Slide(R.drawable.banner_gps_dist, R.string.slide_4_title, R.string.slide_4_description),
        Slide(R.drawable.banne_thousand_courses, R.string.slide_5_title, R.string.slide_5_description)
    )
}
