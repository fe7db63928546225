/*
 * Completes the in-app GPS subscription flow against the backend. savePurchase stores the purchase
 * token in encrypted preferences, sendSubscription posts that token as a receipt, and the check
 * functions fetch the golfer's current subscription. On a successful receipt or an active
 * subscription, the stored token file is deleted and the activity is replaced by the More screen
 * or the redesigned home page, with any progress dialog dismissed first. Fetched subscriptions are
 * written into the shared GhinActivity.subscription, which other code reads later.
 */
package com.lanrivel.utils

import android.app.ProgressDialog
import android.content.Context
import android.content.Intent
import com.lanrivel.model.Subscription
import com.lanrivel.network.GhinCallback
import com.lanrivel.network.GlxMethods
import com.lanrivel.ui.GhinActivity
import com.lanrivel.ui.GhinHomePageRedesignActivity
import com.lanrivel.ui.GhinMoreActivity
import java.io.File

class GhinSubscriptionHelper {
    companion object{

        fun sendSubscription(
            purchaseToken: String, activity: GhinActivity,
            mProgressdialog: ProgressDialog?
        ) {
            GlxMethods.sendSubscriptionReceipt(
                GhinActivity.mGhinNumber,
                purchaseToken,
                "com.advancedmobile.android.ghin.upgrade_to_gps",
                object : GhinCallback {
                    override fun onSuccess(body: Any?) {
                        // The saved token is removed only after the server accepts the receipt; on
                        // failure nothing happens, so the token stays stored.
                        deleteFile(activity)
                        performIntent(activity, mProgressdialog)
                    }

                    override fun onFailure(error: String?) {

                    }
                })
        }

        fun checkSubscription(activity: GhinActivity, mProgressdialog: ProgressDialog?) {
            GlxMethods.getGpsSubscriptions(
                GhinActivity.mGhinNumber,
                object : GhinCallback {
                    override fun onSuccess(body: Any?) {
                        // The shared subscription is overwritten before it is checked, so it is
                        // updated even when inactive; an inactive result leaves the current screen
                        // in place.
                        GhinActivity.subscription = body as Subscription
                        if (GhinActivity.subscription.isActive) {
                            deleteFile(activity)
                            performIntent(activity, mProgressdialog)
                        }
                    }

                    override fun onFailure(error: String?) {

                    }
                })
        }

        fun checkSubscriptionAndReturnHome(activity: GhinActivity, mProgressdialog: ProgressDialog?) {
            GlxMethods.getGpsSubscriptions(
                GhinActivity.mGhinNumber,
                object : GhinCallback {
                    override fun onSuccess(body: Any?) {
                        GhinActivity.subscription = body as Subscription
                        if (GhinActivity.subscription.isActive) {
                            deleteFile(activity)
                            // Same as checkSubscription, except that navigation goes to the home
                            // page with the gps_sub_started flag set.
                            performIntentHome(activity, mProgressdialog)
                        }
                    }

                    override fun onFailure(error: String?) {

                    }
                })
        }

        fun deleteFile(activity: GhinActivity){
            // Points at the preferences XML that savePurchase writes under the same name, so
            // deleting it discards the stored token; a missing file is ignored.
            val filePath = "${activity.applicationInfo.dataDir}/shared_prefs/com.lanrivel.purchase_token_preferences.xml"
            val file = File(filePath)
            if (file.exists()) {
                file.delete()
            }
        }

        private fun performIntent(activity: GhinActivity, mProgressdialog: ProgressDialog?) {
            val intent = Intent(activity, GhinMoreActivity::class.java)
            mProgressdialog?.let {
                // Dismiss failures are only printed, so they cannot stop the navigation below.
                try{
                    mProgressdialog.dismiss()
                }catch (e:Exception){
                    e.printStackTrace()
                }
            }
            activity.startGhinActivity(intent)
            // Finishing after starting the new screen removes the current one from the back stack.
            activity.finish()
        }

        private fun performIntentHome(activity: GhinActivity, mProgressdialog: ProgressDialog?) {
            val intent = Intent(activity, GhinHomePageRedesignActivity::class.java).putExtra("gps_sub_started", true)
            mProgressdialog?.let {
                try {
                    mProgressdialog.dismiss()
                }catch (e:Exception){
                    e.printStackTrace()

                }
            }
            activity.startGhinActivity(intent)
            activity.finish()
        }

        fun savePurchase(purchaseToken: String, context: Context) {
            SharedPreferencesHelper.getEncryptedSharedPreferences(
                context,
                "com.lanrivel.purchase_token_preferences")
                .edit()
                .putString("purchase_token",
                    purchaseToken).apply()
        }
    }

}
