/*
 * After a purchase receipt is resent successfully, asks GhinSubscriptionHelper to check the
 * subscription again using the activity's progress dialog; failures are ignored.
 */
package com.lanrivel.ui

import com.lanrivel.network.GhinCallback
import com.lanrivel.utils.GhinSubscriptionHelper

internal class SubscribeCallback(private val activity: GhinHomePageRedesignActivity) : GhinCallback {
    override fun onSuccess(result: Any) {
        GhinSubscriptionHelper.checkSubscription(activity as GhinActivity, activity.mProgressDialog)

    }

    override fun onFailure(error: String) {

    }
}
