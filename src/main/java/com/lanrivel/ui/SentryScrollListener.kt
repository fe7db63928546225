/*
 * On each scroll, this checks whether the sentry image is on screen. The first time it is, the
 * code logs a display event and a homepage scroll event and records each in a flag on the
 * activity. Once the display event has been logged, the listener removes itself from the root
 * view's tree observer.
 */
package com.lanrivel.ui

import android.os.Bundle
import android.view.ViewTreeObserver
import android.widget.ImageView
import com.lanrivel.model.PromotionalImage
import com.lanrivel.utils.FirebaseHelper
import com.lanrivel.utils.ViewHelper
import com.alrilio.android.leaguegenius.R

internal class SentryScrollListener(
    private val sentryImage: ImageView,
    private val activity: GhinHomePageRedesignActivity,
    private val sentryPromo: PromotionalImage
) : ViewTreeObserver.OnScrollChangedListener {
    override fun onScrollChanged() {
        val showSentryLogo = ViewHelper.isVisibleOnScreen(sentryImage)

        if (showSentryLogo) {
            if (!activity.sentryImageSentToFirebase) {
                FirebaseHelper.logEvent(
                    activity.mFirebaseAnalytics,
                    "Permanent_Sentry_Display", "Display",
                    sentryPromo.tagAnalytics
                )
                activity.sentryImageSentToFirebase = true
            }

            if (!activity.adsVisibleSentToFirebase) {
                activity.mFirebaseAnalytics.logEvent(
                    activity.getString(R.string.event_homepage_scroll),
                    Bundle()
                )
                activity.adsVisibleSentToFirebase = true
            }
        }

        // This is checked outside the visibility block, so the listener also unregisters at once
        // if the flag was already set before it ran.
        if (activity.sentryImageSentToFirebase) {
            activity.root.viewTreeObserver.removeOnScrollChangedListener(this)
        }
    }
}
