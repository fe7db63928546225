/*
 * Opens pages either in the app's own web view, through GhinActivity, or in whatever app handles
 * the URI.
 */
package com.lanrivel.utils

import android.content.Context
import android.content.Intent
import android.net.Uri
import com.lanrivel.ui.GhinActivity
import com.lanrivel.ui.GhinWebviewActivity

object IntentsHelper {

    /**
     * Opens the app's web view on the page named by clickSource ("Terms of Service", ...).
     */
    fun startWebViewIntent(activity: GhinActivity, clickSource: String?) {
        val intent = Intent(activity, GhinWebviewActivity::class.java)
        intent.putExtra("click_source", clickSource)
        activity.startGhinActivity(intent)
    }

    /**
     * Opens the page in the browser.
     */
    fun openWebPage(context: Context, uri: Uri) {
        val intent = Intent(Intent.ACTION_VIEW, uri)
        // A context that is not an Activity has no task to start into, so Android requires
        // NEW_TASK. If no app can handle the URI, startActivity throws ActivityNotFoundException.
        if (context !is android.app.Activity) intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        context.startActivity(intent)
    }
}
