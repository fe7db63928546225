/*
 * Tells whether a TextView's text is cut off, judged first by its layout's ellipsis and then by
 * measuring one-line text.
 */
package com.lanrivel.utils;

import android.text.Layout;
import android.widget.TextView;

public class TooltipHelper {

    /**
     * True when the laid-out text does not fit its view: its last line is ellipsized, or a
     * single-line text is wider than the room it has.
     */
    public static boolean verifyIfTextTooLong(TextView textView) {
        Layout layout = textView.getLayout();
        if (layout != null && layout.getLineCount() > 0 && layout.getEllipsisCount(layout.getLineCount() - 1) > 0) {
            return true;
        }
        // This is the room left after padding and compound drawables, e.g. 200 − 32 = 168 px, so a
        // 180 px text is too long. An unlaid view has width 0, so the result is false.
        int available = textView.getWidth() - textView.getTotalPaddingLeft() - textView.getTotalPaddingRight();
        return textView.getMaxLines() == 1 && available > 0
                && textView.getPaint().measureText(textView.getText().toString()) > available;
    }
}
