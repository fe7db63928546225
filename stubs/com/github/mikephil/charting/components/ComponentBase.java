/*
 * Stand-in for MPAndroidChart (com.github.mikephil.charting, v3.0 API; not served by any reachable
 * registry), written from the calls in this app: what every chart component has: on/off, offsets,
 * text size, typeface and colour. Sizes are given in dp and kept in pixels.
 */
package com.github.mikephil.charting.components;

import android.graphics.Color;
import android.graphics.Typeface;

import com.github.mikephil.charting.utils.Utils;

public abstract class ComponentBase {

    protected boolean mEnabled = true;
    protected float mXOffset = Utils.convertDpToPixel(5f);
    protected float mYOffset = Utils.convertDpToPixel(5f);
    protected float mTextSize = Utils.convertDpToPixel(10f);
    protected Typeface mTypeface;
    protected int mTextColor = Color.BLACK;

    public void setEnabled(boolean enabled) {
        mEnabled = enabled;
    }

    public boolean isEnabled() {
        return mEnabled;
    }

    public float getXOffset() {
        return mXOffset;
    }

    public void setYOffset(float yOffsetDp) {
        mYOffset = Utils.convertDpToPixel(yOffsetDp);
    }

    public float getYOffset() {
        return mYOffset;
    }

    /**
     * The size is converted without limits here; MPAndroidChart first clamps it to between 6 and
     * 24 dp.
     */
    public void setTextSize(float sizeDp) {
        mTextSize = Utils.convertDpToPixel(sizeDp);
    }

    public float getTextSize() {
        return mTextSize;
    }

    public void setTypeface(Typeface typeface) {
        mTypeface = typeface;
    }

    public Typeface getTypeface() {
        return mTypeface;
    }

    public void setTextColor(int color) {
        mTextColor = color;
    }

    public int getTextColor() {
        return mTextColor;
    }
}
