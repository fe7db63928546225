/*
 * Stand-in for MPAndroidChart (com.github.mikephil.charting, v3.0 API; not served by any reachable
 * registry), written from the calls in this app: the x axis of a vertical chart: label positions
 * over the visible range, the label size (computeSize), then the grid lines, the axis line and the
 * labels (drawLabels) under or over the content.
 */
package com.github.mikephil.charting.renderer;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;

import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.utils.MPPointF;
import com.github.mikephil.charting.utils.Transformer;
import com.github.mikephil.charting.utils.Utils;
import com.github.mikephil.charting.utils.ViewPortHandler;

public class XAxisRenderer {

    protected ViewPortHandler mViewPortHandler;
    protected XAxis mXAxis;
    protected Transformer mTrans;
    protected Paint mAxisLabelPaint;
    protected Paint mAxisLinePaint;
    protected Paint mGridPaint;

    public XAxisRenderer(ViewPortHandler viewPortHandler, XAxis xAxis, Transformer trans) {
        mViewPortHandler = viewPortHandler;
        mXAxis = xAxis;
        mTrans = trans;
        mAxisLabelPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        mAxisLinePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        mAxisLinePaint.setStyle(Paint.Style.STROKE);
        mGridPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        mGridPaint.setStyle(Paint.Style.STROKE);
    }

    /** Works out the label positions between min and max, then the label size. */
    public void computeAxis(float min, float max) {
        computeAxisValues(min, max);
        computeSize();
    }

    /**
     * About the axis' label count of evenly spaced positions: the step is the range divided by
     * the count, rounded up to 1, 2 or 5 times a power of ten and, with granularity on, at least
     * the granularity.
     */
    protected void computeAxisValues(float min, float max) {
        float range = Math.abs(max - min);
        int labelCount = mXAxis.getLabelCount();
        if (labelCount <= 0 || range <= 0f || Float.isInfinite(range) || Float.isNaN(range)) {
            mXAxis.mEntries = new float[0];
            mXAxis.mEntryCount = 0;
            return;
        }
        double interval = range / labelCount;
        double magnitude = Math.pow(10, Math.floor(Math.log10(interval)));
        double step = interval / magnitude;
        // The library does not snap to 1, 2 or 5: it rounds the step to its next significant digit
        // and moves to ten times the magnitude only when the leading digit exceeds 5; forced and
        // centred labels aren't handled here.
        interval = (step > 5 ? 10 : step > 2 ? 5 : step > 1 ? 2 : 1) * magnitude;
        if (mXAxis.isGranularityEnabled()) {
            interval = Math.max(interval, mXAxis.getGranularity());
        }
        double first = Math.ceil(min / interval) * interval;
        int count = 0;
        while (first + count * interval <= max + interval * 1e-6) {
            count++;
        }
        mXAxis.mEntries = new float[count];
        for (int i = 0; i < count; i++) {
            mXAxis.mEntries[i] = (float) (first + i * interval);
        }
        mXAxis.mEntryCount = count;
    }

    public void computeSize() {
        mAxisLabelPaint.setTypeface(mXAxis.getTypeface());
        mAxisLabelPaint.setTextSize(mXAxis.getTextSize());
        String longest = mXAxis.getLongestLabel();
        mXAxis.mLabelWidth = Utils.calcTextWidth(mAxisLabelPaint, longest);
        mXAxis.mLabelHeight = Utils.calcTextHeight(mAxisLabelPaint, "Q");
        // Rotated sizes copy the plain ones here, while the library computes them from the label
        // rotation angle.
        mXAxis.mLabelRotatedWidth = mXAxis.mLabelWidth;
        mXAxis.mLabelRotatedHeight = mXAxis.mLabelHeight;
    }

    public void renderAxisLabels(Canvas c) {
        if (!mXAxis.isEnabled()) {
            return;
        }
        applyLabelPaint();
        RectF content = mViewPortHandler.getContentRect();
        // Every position other than BOTTOM is drawn as TOP here; the library also places labels
        // inside the content or on both sides.
        if (mXAxis.getPosition() == XAxis.XAxisPosition.BOTTOM) {
            drawLabels(c, content.bottom + mXAxis.getYOffset(), new MPPointF(0.5f, 0f));
        } else {
            drawLabels(c, content.top - mXAxis.getYOffset(), new MPPointF(0.5f, 1f));
        }
    }

    protected void applyLabelPaint() {
        mAxisLabelPaint.setTypeface(mXAxis.getTypeface());
        mAxisLabelPaint.setTextSize(mXAxis.getTextSize());
        mAxisLabelPaint.setColor(mXAxis.getTextColor());
    }

    /** The x pixel of each label position (the even slots). */
    protected float[] labelPixels() {
        float[] positions = new float[mXAxis.mEntryCount * 2];
        for (int i = 0; i < mXAxis.mEntryCount; i++) {
            positions[i * 2] = mXAxis.mEntries[i];
        }
        mTrans.pointValuesToPixel(positions);
        return positions;
    }

    /** Draws each label whose position is in view, its anchor point at (position, pos). */
    protected void drawLabels(Canvas c, float pos, MPPointF anchor) {
        float[] positions = labelPixels();
        for (int i = 0; i < mXAxis.mEntryCount; i++) {
            float x = positions[i * 2];
            if (mViewPortHandler.isInBoundsX(x)) {
                drawLabel(c, mXAxis.getFormattedLabel(i), x, pos, anchor);
            }
        }
    }

    /** Draws text so that the point (x, y) falls at anchor (fractions of its width and height). */
    protected void drawLabel(Canvas c, String text, float x, float y, MPPointF anchor) {
        Paint.FontMetrics fm = mAxisLabelPaint.getFontMetrics();
        float width = mAxisLabelPaint.measureText(text);
        float height = fm.descent - fm.ascent;
        Paint.Align align = mAxisLabelPaint.getTextAlign();
        mAxisLabelPaint.setTextAlign(Paint.Align.LEFT);
        c.drawText(text, x - width * anchor.x, y - height * anchor.y - fm.ascent, mAxisLabelPaint);
        mAxisLabelPaint.setTextAlign(align);
    }

    public void renderAxisLine(Canvas c) {
        if (!mXAxis.isEnabled() || !mXAxis.isDrawAxisLineEnabled()) {
            return;
        }
        mAxisLinePaint.setColor(mXAxis.getAxisLineColor());
        mAxisLinePaint.setStrokeWidth(mXAxis.getAxisLineWidth());
        RectF content = mViewPortHandler.getContentRect();
        float y = mXAxis.getPosition() == XAxis.XAxisPosition.BOTTOM ? content.bottom : content.top;
        c.drawLine(content.left, y, content.right, y, mAxisLinePaint);
    }

    public void renderGridLines(Canvas c) {
        if (!mXAxis.isEnabled() || !mXAxis.isDrawGridLinesEnabled()) {
            return;
        }
        // Grid width stays the paint's default here; the library sets it from the axis' grid line
        // width.
        mGridPaint.setColor(mXAxis.getGridColor());
        RectF content = mViewPortHandler.getContentRect();
        float[] positions = labelPixels();
        for (int i = 0; i < mXAxis.mEntryCount; i++) {
            float x = positions[i * 2];
            if (mViewPortHandler.isInBoundsX(x)) {
                c.drawLine(x, content.top, x, content.bottom, mGridPaint);
            }
        }
    }
}
