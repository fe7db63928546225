package com.galtavel.usga.helper.util

import android.text.InputFilter
import android.text.Spanned

/**
 * Lets through at most [digitsBeforeDecimal] digits before the point and [digitsAfterDecimal]
 * after it.
 */
class DecimalDigitsInputFilter(private val digitsBeforeDecimal: Int, private val digitsAfterDecimal: Int) : InputFilter {

    private val pattern = Regex("\\d{0,$digitsBeforeDecimal}(\\.\\d{0,$digitsAfterDecimal})?")

    override fun filter(source: CharSequence, start: Int, end: Int, dest: Spanned, dstart: Int, dend: Int): CharSequence? {
        val result = dest.substring(0, dstart) + source.subSequence(start, end) + dest.substring(dend)
        return if (pattern.matches(result)) null else ""
    }
}
