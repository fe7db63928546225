/*
 * init only writes a start line to Logcat. getLogEmailBody builds plain text for a report from the
 * package info, the Build fields and whatever GHIN number GhinActivity.mGhinNumber holds at call
 * time.
 */
package com.lanrivel.utils

import android.content.Context
import android.os.Build
import android.util.Log
import com.lanrivel.ui.GhinActivity

/**
 * App logging: L writes through android.util.Log; the body of a log report names the app, the
 * device and the golfer.
 */
object LoggingHelper {

    fun init(context: Context) {
        Log.i("LoggingHelper", "Logging started for ${context.packageName}")
    }

    fun getLogEmailBody(context: Context): String {
        val packageInfo = context.packageManager.getPackageInfo(context.packageName, 0)
        // Every line ends with a newline, so callers can append more text directly.
        return "App version: ${packageInfo.versionName} (${packageInfo.versionCode})\n" +
                "Device: ${Build.MANUFACTURER} ${Build.MODEL}\n" +
                "Android: ${Build.VERSION.RELEASE} (API ${Build.VERSION.SDK_INT})\n" +
                "GHIN number: ${GhinActivity.mGhinNumber}\n"
    }
}
