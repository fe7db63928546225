/*
 * Checks the text that a keystroke or paste would produce against a pattern, and rejects the whole
 * change if it does not match.
 */
package com.lanrivel.utils;

import android.text.InputFilter;
import android.text.Spanned;

import java.util.regex.Pattern;

/**
 * Lets a field hold a decimal number with at most digitsBeforeDot digits before the dot and
 * digitsAfterDot after it, e.g. (4, 1) allows "72.4" but not "72.45".
 */
public class DecimalDigitsInputFilter implements InputFilter {
    private final Pattern pattern;

    public DecimalDigitsInputFilter(int digitsBeforeDot, int digitsAfterDot) {
        pattern = Pattern.compile("\\d{0," + digitsBeforeDot + "}(\\.\\d{0," + digitsAfterDot + "})?");
    }

    @Override
    public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
        // Builds the text the field would hold: the existing text before the edit, then the
        // inserted part, then the existing text after it.
        String result = dest.subSequence(0, dstart).toString() + source.subSequence(start, end) + dest.subSequence(dend, dest.length());
        // Returning null keeps the edit as typed, and returning an empty string drops it. Partial
        // inputs such as "", "72" and "72." still match, so the user can keep typing.
        return pattern.matcher(result).matches() ? null : "";
    }
}
