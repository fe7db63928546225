package com.galtavel.usga.helper.util

import android.content.res.ColorStateList
import android.graphics.drawable.GradientDrawable
import android.os.Build
import android.view.View
import android.widget.EditText
import com.google.android.material.textfield.TextInputLayout

/**
 * Rounded outline of [strokeWidth] px in [color] on a transparent fill.
 */
fun View.setBorderColor(cornerRadius: Int, strokeWidth: Int, color: Int) {
    background = GradientDrawable().apply {
        this.cornerRadius = cornerRadius.toFloat()
        setStroke(strokeWidth, color)
    }
}

/**
 * Rounded background filled with [color].
 */
fun View.setBackgroundDrawableWithColorScheme(color: Int, cornerRadius: Int) {
    background = GradientDrawable().apply {
        this.cornerRadius = cornerRadius.toFloat()
        setColor(color)
    }
}

fun TextInputLayout.setBoxStrokeLineColor(color: Int) {
    boxStrokeColor = color
    hintTextColor = ColorStateList.valueOf(color)
}

fun EditText.setCursorAndTextColor(color: Int) {
    setTextColor(color)
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
        textCursorDrawable?.mutate()?.setTint(color)
    }
}

/**
 * Tints the view with the state association colour.
 */
fun View.setStateAttributionTint() {
    backgroundTintList = ColorStateList.valueOf(ColorPalette.primaryColor)
}

fun setStateAttributionCursorAndTextColor(editText: EditText) {
    editText.setCursorAndTextColor(ColorPalette.primaryColor)
}
