/*
 * When the server accepts the purchase receipt, rechecks the subscription and returns to the home
 * page using the activity's progress dialog; failures are ignored.
 */
package com.lanrivel.ui

import com.lanrivel.network.GhinCallback
import com.lanrivel.utils.GhinSubscriptionHelper

class GhinPostScoreHbhWithStatsActivityPurchaseCallback(private val activity: GhinPostScoreHbhWithStatsActivity) : GhinCallback {
    override fun onSuccess(result: Any) {
        GhinSubscriptionHelper.checkSubscriptionAndReturnHome(activity, activity.mProgressDialog)
    }

    override fun onFailure(error: String) {

    }
}
