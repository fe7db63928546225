package com.galtavel.usga.extension

import android.content.Context
import android.text.Editable
import android.text.TextWatcher
import android.util.TypedValue
import android.view.View
import android.view.inputmethod.EditorInfo
import android.widget.EditText
import androidx.annotation.ColorRes
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment

fun Context.dpToPixel(dp: Number): Float =
    TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp.toFloat(), resources.displayMetrics)

fun View.dpToPixel(dp: Number): Float = context.dpToPixel(dp)

fun Fragment.dpToPixel(dp: Number): Float = requireContext().dpToPixel(dp)

fun Context.getCompatColor(@ColorRes colorId: Int): Int = ContextCompat.getColor(this, colorId)

/**
 * Runs [action] when the keyboard's search or done action is pressed.
 */
fun EditText.setActionListener(action: () -> Unit) {
    setOnEditorActionListener { _, actionId, _ ->
        if (actionId == EditorInfo.IME_ACTION_SEARCH || actionId == EditorInfo.IME_ACTION_DONE) {
            action()
            true
        } else false
    }
}

/**
 * Hands the text on to [afterTextChanged] after every change.
 */
fun EditText.setTextChangedListener(afterTextChanged: (String) -> Unit) {
    addTextChangedListener(object : TextWatcher {
        override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
        override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
        override fun afterTextChanged(s: Editable?) {
            afterTextChanged(s?.toString() ?: "")
        }
    })
}
