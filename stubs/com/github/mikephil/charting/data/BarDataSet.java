/*
 * Stand-in for MPAndroidChart (com.github.mikephil.charting, v3.0 API; not served by any reachable
 * registry), written from the calls in this app: a set of bars. Nothing here gives bars a border,
 * so the border width is 0.
 */
package com.github.mikephil.charting.data;

import com.github.mikephil.charting.interfaces.datasets.IBarDataSet;

import java.util.List;

public class BarDataSet extends DataSet<BarEntry> implements IBarDataSet {

    public BarDataSet(List<BarEntry> values, String label) {
        super(values, label);
    }

    /**
     * Fixed at 0 with no setter here; MPAndroidChart's BarDataSet keeps a border width, 0 by
     * default, that setBarBorderWidth changes.
     */
    @Override
    public float getBarBorderWidth() {
        return 0f;
    }
}
