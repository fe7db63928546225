/*
 * Behaves exactly like ViewPager: both constructors only forward, and the (Context, AttributeSet)
 * one is what layout inflation uses.
 */
package com.alrilio.android.leaguegenius.ui;

import android.content.Context;
import android.util.AttributeSet;

import androidx.viewpager.widget.ViewPager;

/**
 * The pager of the score entry screen (scores page, then the hole's web page).
 */
public class ExtendedViewPager extends ViewPager {

    public ExtendedViewPager(Context context) {
        super(context);
    }

    public ExtendedViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
