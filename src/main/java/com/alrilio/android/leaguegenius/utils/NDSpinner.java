/*
 * Subclasses AppCompatSpinner with only the three standard view constructors. Each passes straight
 * to the parent, so the widget can be inflated from XML and behaves like AppCompatSpinner.
 */
package com.alrilio.android.leaguegenius.utils;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatSpinner;

/**
 * The extra holes picker of the match play score entry layout.
 */
public class NDSpinner extends AppCompatSpinner {

    public NDSpinner(Context context) {
        super(context);
    }

    public NDSpinner(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public NDSpinner(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
