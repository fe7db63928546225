/*
 * Stand-in for MPAndroidChart (com.github.mikephil.charting, v3.0 API; not served by any reachable
 * registry), written from the calls in this app: draws the bars of a horizontal bar chart (they
 * grow from the left) and their value texts, left-aligned after the end of each bar (or just inside
 * it).
 */
package com.github.mikephil.charting.renderer;

import android.graphics.Canvas;
import android.graphics.Paint;

import com.github.mikephil.charting.animation.ChartAnimator;
import com.github.mikephil.charting.buffer.BarBuffer;
import com.github.mikephil.charting.buffer.HorizontalBarBuffer;
import com.github.mikephil.charting.interfaces.dataprovider.BarDataProvider;
import com.github.mikephil.charting.utils.ViewPortHandler;

public class HorizontalBarChartRenderer extends BarChartRenderer {

    public HorizontalBarChartRenderer(BarDataProvider chart, ChartAnimator animator, ViewPortHandler viewPortHandler) {
        super(chart, animator, viewPortHandler);
        mValuePaint.setTextAlign(Paint.Align.LEFT);
    }

    @Override
    protected BarBuffer newBuffer(int size) {
        return new HorizontalBarBuffer(size);
    }

    @Override
    protected void drawBarValue(Canvas c, String text, float[] bar, int j, boolean positive, boolean above,
                                float offset, float textHeight, int color) {
        float end = bar[j + 2];
        float width = mValuePaint.measureText(text);
        // Inverted axes don't change the side here; the library flips both offsets by the text
        // width when the axis is inverted.
        float x;
        if (positive) {
            x = above ? end + offset : end - offset - width;
        } else {
            x = above ? end - offset - width : end + offset;
        }
        float y = (bar[j + 1] + bar[j + 3]) / 2f + textHeight / 2f;
        if (mViewPortHandler.isInBoundsY((bar[j + 1] + bar[j + 3]) / 2f)) {
            drawValue(c, text, x, y, color);
        }
    }
}
