/*
 * Stand-in for MPAndroidChart (com.github.mikephil.charting, v3.0 API; not served by any reachable
 * registry), written from the calls in this app: the bar sets of a bar chart and the width of a bar
 * in x units.
 */
package com.github.mikephil.charting.data;

import com.github.mikephil.charting.interfaces.datasets.IBarDataSet;

public class BarData extends ChartData<IBarDataSet> {

    private float mBarWidth = 0.85f;

    public BarData(IBarDataSet... dataSets) {
        super(dataSets);
    }

    public void setBarWidth(float barWidth) {
        mBarWidth = barWidth;
    }

    public float getBarWidth() {
        return mBarWidth;
    }
}
