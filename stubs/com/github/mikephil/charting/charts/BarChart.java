/*
 * Stand-in for MPAndroidChart (com.github.mikephil.charting, v3.0 API; not served by any reachable
 * registry), written from the calls in this app: a vertical bar chart, drawn by its
 * BarChartRenderer (or the one set with setRenderer) and labelled by its XAxisRenderer. The x axis
 * leaves half a bar (fitBars) or half a unit free at both ends, so that the end bars show whole.
 */
package com.github.mikephil.charting.charts;

import android.content.Context;
import android.util.AttributeSet;

import com.github.mikephil.charting.data.BarData;
import com.github.mikephil.charting.interfaces.dataprovider.BarDataProvider;
import com.github.mikephil.charting.renderer.BarChartRenderer;
import com.github.mikephil.charting.renderer.XAxisRenderer;

public class BarChart extends BarLineChartBase<BarData> implements BarDataProvider {

    private boolean mFitBars;
    private boolean mDrawValueAboveBar = true;

    public BarChart(Context context) {
        super(context);
        initRenderers();
    }

    public BarChart(Context context, AttributeSet attrs) {
        super(context, attrs);
        initRenderers();
    }

    private void initRenderers() {
        mRenderer = new BarChartRenderer(this, mAnimator, mViewPortHandler);
        mXAxisRenderer = new XAxisRenderer(mViewPortHandler, mXAxis, mLeftAxisTransformer);
    }

    public void setFitBars(boolean enabled) {
        mFitBars = enabled;
    }

    public void setDrawValueAboveBar(boolean enabled) {
        mDrawValueAboveBar = enabled;
    }

    @Override
    public boolean isDrawValueAboveBar() {
        return mDrawValueAboveBar;
    }

    @Override
    public BarData getBarData() {
        return mData;
    }

    @Override
    protected float getXAxisPadding() {
        return mFitBars && mData != null ? mData.getBarWidth() / 2f : 0.5f;
    }
}
