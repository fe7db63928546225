/*
 * Logs promotional image impressions as the home screen scrolls: each scroll change checks whether
 * the photo is on screen and logs the display event for slot 0 or slot 1 at most once, plus one
 * homepage-scroll event. The once-only flags live on the activity, which resets them in onResume,
 * so every listener for the screen shares them. The listener unregisters itself once both slots
 * have been logged.
 */
package com.lanrivel.ui

import android.os.Bundle
import android.view.ViewTreeObserver
import android.widget.ImageView

import com.lanrivel.model.PromotionalImage
import com.lanrivel.utils.FirebaseHelper
import com.lanrivel.utils.ViewHelper
import com.alrilio.android.leaguegenius.R

internal class PromoScrollListener(
    private val photo: ImageView,
    private val index: Int,
    private val activity: GhinHomePageRedesignActivity,
    private val promotionalImage: PromotionalImage
) : ViewTreeObserver.OnScrollChangedListener{
    override fun onScrollChanged() {
        val visibleOnScreen = ViewHelper.isVisibleOnScreen(photo)
        // ViewHelper.isVisibleOnScreen decides visibility; nothing is logged while the photo is
        // off screen.
        if (visibleOnScreen) {
            when {
                index == 0 && activity.promoImage0SentToFirebase.not() -> {
                    FirebaseHelper.logEvent(
                        activity.mFirebaseAnalytics,
                        "Promotional_Images_Display",
                        "Display",
                        promotionalImage.tagAnalytics
                    )
                    activity.promoImage0SentToFirebase = true
                }
                index == 1 && activity.promoImage1SentToFirebase.not() -> {
                    FirebaseHelper.logEvent(
                        activity.mFirebaseAnalytics,
                        "Promotional_Images_Display",
                        "Display",
                        promotionalImage.tagAnalytics
                    )
                    activity.promoImage1SentToFirebase = true
                }
            }
            // The scroll event fires the first time any promotional image becomes visible,
            // whichever slot it is.
            if (activity.adsVisibleSentToFirebase.not()) {
                activity.mFirebaseAnalytics.logEvent(
                    activity.getString(R.string.event_homepage_scroll),
                    Bundle()
                )
                activity.adsVisibleSentToFirebase = true
            }
        }
        // Stop listening once both promotional images have been reported
        if (activity.promoImage0SentToFirebase && activity.promoImage1SentToFirebase) {
            activity.root.viewTreeObserver.removeOnScrollChangedListener(this)
        }
    }

}
