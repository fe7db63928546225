package com.galtavel.usga.extension

import android.content.Context
import androidx.annotation.StringRes
import androidx.appcompat.app.AlertDialog

/**
 * Builds and shows an AlertDialog; with autoDismiss each button closes the dialog after its action.
 */
fun Context.showAppDialog(
    cancelable: Boolean = true,
    autoDismiss: Boolean = true,
    builder: AlertDialog.Builder.() -> Unit
): AlertDialog {
    val dialogBuilder = AlertDialog.Builder(this).setCancelable(cancelable)
    dialogBuilder.builder()
    val dialog = dialogBuilder.create()
    dialog.show()
    if (!autoDismiss) {
        // The buttons' own listeners are replaced so a click runs the action and keeps the dialog.
        val actions = buttonActions[dialogBuilder]
        listOf(AlertDialog.BUTTON_POSITIVE, AlertDialog.BUTTON_NEGATIVE).forEach { which ->
            dialog.getButton(which)?.setOnClickListener { actions?.get(which)?.invoke() }
        }
    }
    buttonActions.remove(dialogBuilder)
    return dialog
}

private val buttonActions = HashMap<AlertDialog.Builder, HashMap<Int, () -> Unit>>()

private fun AlertDialog.Builder.button(which: Int, text: CharSequence, handleClick: () -> Unit) {
    buttonActions.getOrPut(this) { HashMap() }[which] = handleClick
    if (which == AlertDialog.BUTTON_POSITIVE) {
        setPositiveButton(text) { _, _ -> handleClick() }
    } else {
        setNegativeButton(text) { _, _ -> handleClick() }
    }
}

fun AlertDialog.Builder.positiveButton(
    text: String = context.getString(android.R.string.ok),
    handleClick: () -> Unit = {}
) = button(AlertDialog.BUTTON_POSITIVE, text, handleClick)

fun AlertDialog.Builder.positiveButton(@StringRes textId: Int, handleClick: () -> Unit = {}) =
    positiveButton(context.getString(textId), handleClick)

fun AlertDialog.Builder.negativeButton(
    text: String = context.getString(android.R.string.cancel),
    handleClick: () -> Unit = {}
) = button(AlertDialog.BUTTON_NEGATIVE, text, handleClick)

fun AlertDialog.Builder.negativeButton(@StringRes textId: Int, handleClick: () -> Unit = {}) =
    negativeButton(context.getString(textId), handleClick)
