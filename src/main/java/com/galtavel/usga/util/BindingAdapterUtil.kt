/*
 * Static binding adapters for generated bindings: one forwards each text edit of an EditText to a
 * bound callback, one sets HTML-styled text, and one colors a label by its enabled state. The edit
 * adapter keeps at most one of its watchers on each EditText by tracking it under the data binding
 * textWatcher id.
 */
package com.galtavel.usga.util

import android.graphics.Color
import android.text.Editable
import android.text.TextWatcher
import android.widget.EditText
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.databinding.BindingAdapter
import androidx.databinding.adapters.ListenerUtil
import com.galtavel.usga.R
import com.galtavel.usga.extension.toHtmlSpan

/**
 * Binding adapters the generated bindings call.
 */
object BindingAdapterUtil {

    /**
     * Hands each edit on to [onTextChanged] together with [item].
     */
    @JvmStatic
    @BindingAdapter("onTextChanged", "item")
    fun onTextChanged(editText: EditText, onTextChanged: ((String, Any?) -> Unit)?, item: Any?) {
        // A null callback yields no watcher, so a rebind with null only removes the earlier one
        // and adds nothing.
        val watcher = if (onTextChanged == null) null else object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
            override fun afterTextChanged(s: Editable?) {
                // Reports after the text has changed, with a null Editable sent as empty text.
                onTextChanged(s?.toString() ?: "", item)
            }
        }
        // The watcher of the previous bind is replaced, so each edit is reported once.
        ListenerUtil.trackListener(editText, watcher, androidx.databinding.library.baseAdapters.R.id.textWatcher)
            ?.let { editText.removeTextChangedListener(it) }
        watcher?.let { editText.addTextChangedListener(it) }
    }

    @JvmStatic
    @BindingAdapter("htmlSpanText")
    fun htmlSpanText(textView: TextView, text: String?) {
        // A null text clears the view instead of leaving the previous value.
        textView.text = text?.toHtmlSpan() ?: ""
    }

    /**
     * Enabled labels are black, disabled ones gray.
     */
    @JvmStatic
    @BindingAdapter("enabledTextColor")
    fun setTextColor(textView: TextView, enabled: Boolean) {
        // The gray is resolved from resources through the view's context, so it follows any
        // resource qualifiers, while black is fixed.
        textView.setTextColor(
            if (enabled) Color.BLACK else ContextCompat.getColor(textView.context, R.color.color_light_gray)
        )
    }
}
