/*
 * Stand-in for MPAndroidChart (com.github.mikephil.charting, v3.0 API; not served by any reachable
 * registry), written from the calls in this app: draws the bars of a bar chart, set by set through
 * drawDataSet, then each bar's value text through drawValue, above the bar (or inside its end) and
 * centred on it.
 */
package com.github.mikephil.charting.renderer;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;

import com.github.mikephil.charting.animation.ChartAnimator;
import com.github.mikephil.charting.buffer.BarBuffer;
import com.github.mikephil.charting.data.BarData;
import com.github.mikephil.charting.data.BarEntry;
import com.github.mikephil.charting.interfaces.dataprovider.BarDataProvider;
import com.github.mikephil.charting.interfaces.datasets.IBarDataSet;
import com.github.mikephil.charting.utils.Utils;
import com.github.mikephil.charting.utils.ViewPortHandler;

/**
 * Draws neither highlighted bars, since drawHighlighted stays the empty inherited one, nor bar
 * shadows; the library draws both, shadows first when the chart enables them.
 */
public class BarChartRenderer extends DataRenderer {

    protected BarDataProvider mChart;
    protected RectF mBarRect = new RectF();
    protected BarBuffer[] mBarBuffers;
    protected Paint mBarBorderPaint;

    public BarChartRenderer(BarDataProvider chart, ChartAnimator animator, ViewPortHandler viewPortHandler) {
        super(animator, viewPortHandler);
        mChart = chart;
        mBarBorderPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        mBarBorderPaint.setStyle(Paint.Style.STROKE);
    }

    @Override
    public void initBuffers() {
        BarData data = mChart.getBarData();
        if (data == null) {
            mBarBuffers = null;
            return;
        }
        mBarBuffers = new BarBuffer[data.getDataSetCount()];
        for (int i = 0; i < mBarBuffers.length; i++) {
            mBarBuffers[i] = newBuffer(data.getDataSetByIndex(i).getEntryCount() * 4);
        }
    }

    protected BarBuffer newBuffer(int size) {
        return new BarBuffer(size);
    }

    private boolean buffersFit(BarData data) {
        if (mBarBuffers == null || mBarBuffers.length != data.getDataSetCount()) {
            return false;
        }
        for (int i = 0; i < mBarBuffers.length; i++) {
            if (mBarBuffers[i].buffer.length < data.getDataSetByIndex(i).getEntryCount() * 4) {
                return false;
            }
        }
        return true;
    }

    @Override
    public void drawData(Canvas c) {
        BarData data = mChart.getBarData();
        if (data == null) {
            return;
        }
        if (!buffersFit(data)) {
            initBuffers();
        }
        for (int i = 0; i < data.getDataSetCount(); i++) {
            IBarDataSet set = data.getDataSetByIndex(i);
            if (set.getEntryCount() > 0) {
                drawDataSet(c, set, i);
            }
        }
    }

    /** Fills the set's buffer with its bars and turns them into pixels. */
    protected BarBuffer prepareBuffer(IBarDataSet dataSet, int index) {
        BarBuffer buffer = mBarBuffers[index];
        buffer.setPhases(mAnimator.getPhaseX(), mAnimator.getPhaseY());
        buffer.setDataSet(index);
        buffer.setInverted(mChart.isInverted(dataSet.getAxisDependency()));
        buffer.setBarWidth(mChart.getBarData().getBarWidth());
        buffer.feed(dataSet);
        mChart.getTransformer(dataSet.getAxisDependency()).pointValuesToPixel(buffer.buffer);
        return buffer;
    }

    protected void drawDataSet(Canvas c, IBarDataSet dataSet, int index) {
        BarBuffer buffer = prepareBuffer(dataSet, index);
        boolean drawBorder = dataSet.getBarBorderWidth() > 0f;
        mBarBorderPaint.setStrokeWidth(Utils.convertDpToPixel(dataSet.getBarBorderWidth()));
        for (int j = 0; j < buffer.size(); j += 4) {
            mBarRect.set(buffer.buffer[j], buffer.buffer[j + 1], buffer.buffer[j + 2], buffer.buffer[j + 3]);
            mBarRect.sort();
            if (!RectF.intersects(mBarRect, mViewPortHandler.getContentRect())) {
                continue;
            }
            mRenderPaint.setColor(dataSet.getColor(j / 4));
            c.drawRect(mBarRect, mRenderPaint);
            if (drawBorder) {
                c.drawRect(mBarRect, mBarBorderPaint);
            }
        }
    }

    /**
     * Draws values for any number of bars, unlike the library, which skips them once the entries
     * in view exceed the chart's maximum visible count.
     */
    @Override
    public void drawValues(Canvas c) {
        BarData data = mChart.getBarData();
        if (data == null) {
            return;
        }
        if (!buffersFit(data)) {
            initBuffers();
        }
        float offset = Utils.convertDpToPixel(4.5f);
        boolean above = mChart.isDrawValueAboveBar();
        for (int i = 0; i < data.getDataSetCount(); i++) {
            IBarDataSet set = data.getDataSetByIndex(i);
            if (!set.isDrawValuesEnabled() || set.getEntryCount() == 0) {
                continue;
            }
            applyValueTextStyle(set);
            float textHeight = Utils.calcTextHeight(mValuePaint, "8");
            BarBuffer buffer = prepareBuffer(set, i);
            for (int j = 0; j < buffer.size(); j += 4) {
                BarEntry entry = set.getEntryForIndex(j / 4);
                String text = set.getValueFormatter().getFormattedValue(entry.getY(), entry, i, mViewPortHandler);
                drawBarValue(c, text, buffer.buffer, j, entry.getY() >= 0f, above, offset, textHeight,
                        set.getValueTextColor());
            }
        }
    }

    /** Places one bar's value text: beyond the end of the bar, or just inside it. */
    protected void drawBarValue(Canvas c, String text, float[] bar, int j, boolean positive, boolean above,
                                float offset, float textHeight, int color) {
        float x = (bar[j] + bar[j + 2]) / 2f;
        float top = Math.min(bar[j + 1], bar[j + 3]);
        float bottom = Math.max(bar[j + 1], bar[j + 3]);
        // Inverted axes don't move the text here; the library flips both offsets by the text
        // height when the set's axis is inverted.
        float y;
        if (positive) {
            y = above ? top - offset : top + offset + textHeight;
        } else {
            y = above ? bottom + offset + textHeight : bottom - offset;
        }
        if (mViewPortHandler.isInBoundsX(x)) {
            drawValue(c, text, x, y, color);
        }
    }

    protected void drawValue(Canvas c, String valueText, float x, float y, int color) {
        mValuePaint.setColor(color);
        c.drawText(valueText, x, y, mValuePaint);
    }
}
