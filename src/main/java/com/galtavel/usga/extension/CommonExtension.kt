package com.galtavel.usga.extension

import android.app.Activity
import android.content.Intent
import android.text.Spanned
import androidx.core.text.HtmlCompat
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LiveData
import androidx.lifecycle.Observer

fun Boolean.toInt(): Int = if (this) 1 else 0

fun String.toHtmlSpan(): Spanned = HtmlCompat.fromHtml(this, HtmlCompat.FROM_HTML_MODE_LEGACY)

inline fun <reified T : Activity> Activity.launchActivity() {
    startActivity(Intent(this, T::class.java))
}

/**
 * Delivers the first value only, then removes the observer.
 */
fun <T> LiveData<T>.observeOnce(owner: LifecycleOwner, observer: Observer<T>) {
    observe(owner, object : Observer<T> {
        override fun onChanged(value: T) {
            removeObserver(this)
            observer.onChanged(value)
        }
    })
}
