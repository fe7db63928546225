/*
 * When the server accepts the purchase receipt, rechecks the subscription using the activity's
 * progress dialog; a failure does nothing.
 */
package com.lanrivel.ui

import com.lanrivel.network.GhinCallback
import com.lanrivel.utils.GhinSubscriptionHelper

class GhinPostScoreHbhActivityPurchaseCallback(private val activity: GhinPostScoreHbhActivity) : GhinCallback {
    override fun onSuccess(result: Any) {
        GhinSubscriptionHelper.checkSubscription(activity, activity.mProgressDialog)
    }
    override fun onFailure(error: String) {

    }
}
