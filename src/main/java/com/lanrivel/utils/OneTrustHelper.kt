/*
 * Keeps one SDK instance for the whole app. It is built on the application context, so it holds no
 * reference to the activity passed in; setupOneTrustBanner does nothing.
 */
package com.lanrivel.utils

import android.app.Activity
import com.onetrust.otpublishers.headless.Public.OTPublishersHeadlessSDK

/**
 * Holds the consent SDK. The consent service is not reachable here: the SDK downloads no consent
 * data and has no banner, so GhinActivity.oneTrustInitialized stays false and no banner is shown.
 */
object OneTrustHelper {

    private var otPublishersHeadlessSDK: OTPublishersHeadlessSDK? = null

    fun initOneTrustSdk(activity: Activity, appId: String) {
        otPublishersHeadlessSDK = OTPublishersHeadlessSDK(activity.applicationContext)
    }

    fun setupOneTrustBanner(activity: Activity) {
        // No consent banner exists without the consent service.
    }
}
