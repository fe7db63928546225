/*
 * Stand-in for MPAndroidChart (com.github.mikephil.charting, v3.0 API; not served by any reachable
 * registry), written from the calls in this app: turns a drawn value into its text.
 */
package com.github.mikephil.charting.formatter;

import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.utils.ViewPortHandler;

public interface IValueFormatter {

    String getFormattedValue(float value, Entry entry, int dataSetIndex, ViewPortHandler viewPortHandler);
}
