/*
 * Adds nothing to AppCompatImageView: each constructor forwards straight to the matching
 * superclass one, and the (Context, AttributeSet) form is the one layout inflation calls.
 */
package com.alrilio.android.leaguegenius.ui;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageView;

/**
 * Thumbnail view of the league and album rows.
 */
public class CustomImageView extends AppCompatImageView {

    public CustomImageView(Context context) {
        super(context);
    }

    public CustomImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public CustomImageView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
