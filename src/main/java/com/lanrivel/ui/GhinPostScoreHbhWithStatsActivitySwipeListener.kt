/*
 * Maps swipes to the activity's hole buttons: a right swipe clicks prev and a left swipe clicks
 * next. A null button, or any exception thrown by the click, is swallowed, so the swipe then does
 * nothing.
 */
package com.lanrivel.ui

import android.content.Context
import com.alrilio.android.leaguegenius.utils.OnSwipeTouchListener

class GhinPostScoreHbhWithStatsActivitySwipeListener(
    context: Context?,
    private val activity: GhinPostScoreHbhWithStatsActivity
) : OnSwipeTouchListener(context) {
    override fun onSwipeRight() {
        try {
            activity.prev!!.performClick()
        } catch (e: Exception) {

        }
    }

    override fun onSwipeLeft() {
        try {
            activity.next!!.performClick()
        } catch (e: Exception) {

        }
    }
}
