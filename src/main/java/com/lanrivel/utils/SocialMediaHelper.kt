/*
 * Opens the preferred social feed stored on GhinActivity in the matching native app, and maps a
 * component name to a platform label. openSocialApp reads the platform and feed URL, builds a
 * platform-specific URI and target package, and falls back to the browser when no activity can
 * handle it. For Facebook it asks isFacebookAppInstalled which package to target.
 */
package com.lanrivel.utils

import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.net.Uri

import androidx.core.content.ContextCompat

import com.lanrivel.ui.GhinActivity

object SocialMediaHelper {
    private const val TWITTER = "Twitter"
    private const val FACEBOOK = "Facebook"
    private const val INSTAGRAM = "Instagram"
    private const val OTHERS = "Others"
    private const val X = "X"

    private const val TWITTER_PACKAGE = "com.twitter.android"
    private const val TWITTER_URI_PREFIX = "twitter://user?screen_name="
    private const val TWITTER_COM = "twitter.com/"

    private const val FACEBOOK_PACKAGE = "com.facebook.android"
    private const val FACEBOOK_KATANA_PACKAGE = "com.facebook.katana"
    private const val FACEBOOK_LITE_PACKAGE = "com.facebook.lite"
    private const val FACEBOOK_COM = "facebook.com/"
    private const val FACEBOOK_COM_SUFFIX = "facebook.com/n/?"

    private const val INSTAGRAM_PACKAGE = "com.instagram.android"

    fun openSocialApp(context: Context) {
        // Only ActivityNotFoundException triggers the browser fallback; any other exception thrown
        // here propagates to the caller.
        try {
            val intent = Intent(Intent.ACTION_VIEW)
            var uri: String? = ""
            var packageName: String? = ""

            when (GhinActivity.preferredSocialPlatform) {
                TWITTER -> {
                    uri = TWITTER_URI_PREFIX + GhinActivity.preferredSocialFeed.split(TWITTER_COM).let {
                        if (it.size > 1) it[1] else ""
                    }
                    packageName = TWITTER_PACKAGE
                }
                FACEBOOK -> {
                    uri = GhinActivity.preferredSocialFeed.replace(
                        FACEBOOK_COM, FACEBOOK_COM_SUFFIX
                    )
                    packageName = isFacebookAppInstalled(context)
                }
                INSTAGRAM -> {
                    uri = GhinActivity.preferredSocialFeed
                    packageName = INSTAGRAM_PACKAGE
                }
            }

            // Setting the package limits resolution to that one app, so if it is not installed
            // startActivity throws and the catch opens the browser.
            intent.apply {
                setPackage(packageName)
                data = Uri.parse(uri)
            }

            ContextCompat.startActivity(context, intent, null)
        } catch (e: ActivityNotFoundException) {
            // No app can handle the feed, open it in the browser instead
            IntentsHelper.openWebPage(context, Uri.parse(GhinActivity.preferredSocialFeed))
        }
    }

    // Returns the package of the first enabled Facebook app, or "" if none
    private fun isFacebookAppInstalled(context: Context): String {
        // Checks katana, then lite, then the older package; a missing package makes
        // getApplicationInfo throw, which is swallowed, and an installed but disabled app is
        // skipped.
        try {
            val pm = context.packageManager
            val appInfoFacebook = pm.getApplicationInfo(FACEBOOK_KATANA_PACKAGE, 0)
            if (appInfoFacebook.enabled) return FACEBOOK_KATANA_PACKAGE
        } catch (e: Exception) {
        }
        try {
            val pm = context.packageManager
            val appInfoFacebook = pm.getApplicationInfo(FACEBOOK_LITE_PACKAGE, 0)
            if (appInfoFacebook.enabled) return FACEBOOK_LITE_PACKAGE
        } catch (e: Exception) {
        }
        try {
            val pm = context.packageManager
            val appInfoFacebook = pm.getApplicationInfo(FACEBOOK_PACKAGE, 0)
            if (appInfoFacebook.enabled) return FACEBOOK_PACKAGE
        } catch (e: Exception) {
        }
        return ""
    }

    fun getSocialPlatform(componentName: String): String {
        // Case-insensitive substring tests run in a fixed order, so Facebook wins when several
        // names appear; "com.twitter.android.Main" returns X, and anything unmatched returns
        // Others.
        return if (componentName.lowercase().contains(FACEBOOK.lowercase()))
            FACEBOOK
        else if (componentName.lowercase().contains(INSTAGRAM.lowercase()))
            INSTAGRAM
        else if (componentName.lowercase().contains(TWITTER.lowercase()))
            X
        else
            OTHERS
    }
}
