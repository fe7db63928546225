/*
 * Receives the golfer's club list for GhinRewindActivity, one of several callbacks that share an
 * AtomicBoolean failure flag, a CountDownLatch and an error holder. Each outcome counts the latch
 * down once, so a waiter wakes after every request has answered. On success the clubs are stored
 * on the activity, the latch is released, and each club's association logo is loaded through
 * Picasso and kept on the club as PNG bytes.
 */
package com.lanrivel.ui

import android.graphics.Bitmap
import android.graphics.drawable.Drawable
import android.net.Uri
import com.lanrivel.model.rewind.RewindGolferClub
import com.lanrivel.network.GhinCallback
import com.lanrivel.network.PicassoCache
import com.squareup.picasso.Picasso
import com.squareup.picasso.Target
import java.io.ByteArrayOutputStream
import java.util.concurrent.CountDownLatch
import java.util.concurrent.atomic.AtomicBoolean
import kotlin.jvm.internal.Ref

class GolferClubsCallback(
    val hasFailed: AtomicBoolean,
    val latch: CountDownLatch,
    val activity: GhinRewindActivity,
    val apiError: Ref.ObjectRef<String>
) : GhinCallback {
    override fun onSuccess(result: Any) {
        // Once a sibling request has failed, or this result is an empty string, the call is
        // treated as failed.
        if (hasFailed.get() || result == "") {
            hasFailed.set(true)
            latch.countDown()
        } else {
            @Suppress("UNCHECKED_CAST")
            activity.golferClubs = result as ArrayList<RewindGolferClub>
            // Released before logos load, so waiters are not held up by image downloads.
            latch.countDown()
            // Preload the recap association logo on the UI thread
            activity.runOnUiThread { activity.preloadRecapAssociationLogo() }
            if (activity.golferClubs.isNotEmpty()) {
                // Cache each club logo on the club model as PNG bytes
                val logoLatch = CountDownLatch(activity.golferClubs.size)
                for (club in activity.golferClubs) {
                    // Uses the caching_id query parameter as the cache key, or the whole URL when
                    // absent.
                    val key = Uri.parse(club.associationLogo)
                        .getQueryParameter("caching_id") ?: club.associationLogo
                    PicassoCache.getPicassoInstance(activity.applicationContext)
                        .load(club.associationLogo)
                        .stableKey(key)
                        .into(object : Target {
                            override fun onBitmapLoaded(bitmap: Bitmap, from: Picasso.LoadedFrom) {
                                val stream = ByteArrayOutputStream()
                                bitmap.compress(Bitmap.CompressFormat.PNG, 100, stream)
                                club.associationLogoByteArray = stream.toByteArray()
                                logoLatch.countDown()
                            }
                            // A failed logo still counts down, so every club is counted once.
                            override fun onBitmapFailed(e: Exception?, errorDrawable: Drawable?) { logoLatch.countDown() }
                            override fun onPrepareLoad(placeHolderDrawable: Drawable?) {}
                        })
                }
            }
        }
    }
    override fun onFailure(error: String) {
        hasFailed.set(true)
        apiError.element = error
        latch.countDown()
    }
}
