/*
 * Rechecks the subscription once the purchase succeeds, using the activity's progress dialog; a
 * failure is ignored.
 */
package com.lanrivel.ui

import com.lanrivel.network.GhinCallback
import com.lanrivel.utils.GhinSubscriptionHelper

class PurchaseCallback(private val activity: GhinPostScoreGamesActivity) : GhinCallback {

    override fun onSuccess(result: Any) {
        GhinSubscriptionHelper.checkSubscription(activity, activity.mProgressDialog)
    }

    override fun onFailure(error: String) {

    }
}
