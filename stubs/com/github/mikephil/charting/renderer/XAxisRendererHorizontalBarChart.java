/*
 * Stand-in for MPAndroidChart (com.github.mikephil.charting, v3.0 API; not served by any reachable
 * registry), written from the calls in this app: the x axis of a horizontal bar chart, which runs
 * up the left side (BOTTOM) or the right side (TOP) of the content: labels are right- (or left-)
 * aligned next to it, centred on their bar.
 */
package com.github.mikephil.charting.renderer;

import android.graphics.Canvas;
import android.graphics.RectF;

import com.github.mikephil.charting.charts.BarChart;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.utils.MPPointF;
import com.github.mikephil.charting.utils.Transformer;
import com.github.mikephil.charting.utils.ViewPortHandler;

public class XAxisRendererHorizontalBarChart extends XAxisRenderer {

    public XAxisRendererHorizontalBarChart(ViewPortHandler viewPortHandler, XAxis xAxis, Transformer trans,
                                           BarChart chart) {
        super(viewPortHandler, xAxis, trans);
    }

    @Override
    public void renderAxisLabels(Canvas c) {
        if (!mXAxis.isEnabled()) {
            return;
        }
        applyLabelPaint();
        RectF content = mViewPortHandler.getContentRect();
        // Positions other than BOTTOM are all drawn as TOP here, while the library also supports
        // the inside and both-sided positions.
        if (mXAxis.getPosition() == XAxis.XAxisPosition.BOTTOM) {
            drawLabels(c, content.left, new MPPointF(1f, 0.5f));
        } else {
            drawLabels(c, content.right, new MPPointF(0f, 0.5f));
        }
    }

    /** The y pixel of each label position (the odd slots). */
    @Override
    protected float[] labelPixels() {
        float[] positions = new float[mXAxis.mEntryCount * 2];
        for (int i = 0; i < mXAxis.mEntryCount; i++) {
            positions[i * 2 + 1] = mXAxis.mEntries[i];
        }
        mTrans.pointValuesToPixel(positions);
        return positions;
    }

    /** pos is the axis line; the labels keep the x offset from it on the anchor's side. */
    @Override
    protected void drawLabels(Canvas c, float pos, MPPointF anchor) {
        float x = anchor.x >= 1f ? pos - mXAxis.getXOffset() : pos + mXAxis.getXOffset();
        float[] positions = labelPixels();
        for (int i = 0; i < mXAxis.mEntryCount; i++) {
            float y = positions[i * 2 + 1];
            if (mViewPortHandler.isInBoundsY(y)) {
                drawLabel(c, mXAxis.getFormattedLabel(i), x, y, anchor);
            }
        }
    }

    @Override
    public void renderAxisLine(Canvas c) {
        if (!mXAxis.isEnabled() || !mXAxis.isDrawAxisLineEnabled()) {
            return;
        }
        mAxisLinePaint.setColor(mXAxis.getAxisLineColor());
        mAxisLinePaint.setStrokeWidth(mXAxis.getAxisLineWidth());
        RectF content = mViewPortHandler.getContentRect();
        float x = mXAxis.getPosition() == XAxis.XAxisPosition.BOTTOM ? content.left : content.right;
        c.drawLine(x, content.top, x, content.bottom, mAxisLinePaint);
    }

    @Override
    public void renderGridLines(Canvas c) {
        if (!mXAxis.isEnabled() || !mXAxis.isDrawGridLinesEnabled()) {
            return;
        }
        mGridPaint.setColor(mXAxis.getGridColor());
        RectF content = mViewPortHandler.getContentRect();
        float[] positions = labelPixels();
        for (int i = 0; i < mXAxis.mEntryCount; i++) {
            float y = positions[i * 2 + 1];
            if (mViewPortHandler.isInBoundsY(y)) {
                c.drawLine(content.left, y, content.right, y, mGridPaint);
            }
        }
    }
}
