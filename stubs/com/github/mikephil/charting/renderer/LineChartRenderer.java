/*
 * Stand-in for MPAndroidChart (com.github.mikephil.charting, v3.0 API; not served by any reachable
 * registry), written from the calls in this app: draws the lines of a line chart, straight or as
 * cubic curves through the points, with circles on the points, the value texts above them and the
 * highlight lines.
 */
package com.github.mikephil.charting.renderer;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;

import com.github.mikephil.charting.animation.ChartAnimator;
import com.github.mikephil.charting.charts.LineChart;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.LineData;
import com.github.mikephil.charting.data.LineDataSet;
import com.github.mikephil.charting.highlight.Highlight;
import com.github.mikephil.charting.interfaces.datasets.ILineDataSet;
import com.github.mikephil.charting.utils.Utils;
import com.github.mikephil.charting.utils.ViewPortHandler;

public class LineChartRenderer extends DataRenderer {

    /** How far a curve's control points reach towards the neighbouring points. */
    private static final float CUBIC_INTENSITY = 0.2f;

    private final LineChart mChart;
    private final Path mPath = new Path();

    public LineChartRenderer(LineChart chart, ChartAnimator animator, ViewPortHandler viewPortHandler) {
        super(animator, viewPortHandler);
        mChart = chart;
    }

    @Override
    public void initBuffers() {
    }

    /** The set's points in pixels, x and y in turn. */
    private float[] pixels(ILineDataSet set) {
        int count = (int) Math.ceil(set.getEntryCount() * mAnimator.getPhaseX());
        float[] pts = new float[count * 2];
        for (int i = 0; i < count; i++) {
            Entry e = set.getEntryForIndex(i);
            pts[i * 2] = e.getX();
            pts[i * 2 + 1] = e.getY() * mAnimator.getPhaseY();
        }
        mChart.getTransformer(set.getAxisDependency()).pointValuesToPixel(pts);
        return pts;
    }

    @Override
    public void drawData(Canvas c) {
        LineData data = mChart.getData();
        for (int s = 0; s < data.getDataSetCount(); s++) {
            ILineDataSet set = data.getDataSetByIndex(s);
            float[] pts = pixels(set);
            int n = pts.length / 2;
            if (n == 0) {
                continue;
            }
            mPath.reset();
            mPath.moveTo(pts[0], pts[1]);
            for (int i = 1; i < n; i++) {
                // Only CUBIC_BEZIER sets are curved here; STEPPED and HORIZONTAL_BEZIER sets are
                // drawn as straight lines, unlike the library.
                if (set.getMode() == LineDataSet.Mode.CUBIC_BEZIER) {
                    int before = Math.max(i - 2, 0);
                    int after = Math.min(i + 1, n - 1);
                    float c1x = pts[(i - 1) * 2] + (pts[i * 2] - pts[before * 2]) * CUBIC_INTENSITY;
                    float c1y = pts[(i - 1) * 2 + 1] + (pts[i * 2 + 1] - pts[before * 2 + 1]) * CUBIC_INTENSITY;
                    float c2x = pts[i * 2] - (pts[after * 2] - pts[(i - 1) * 2]) * CUBIC_INTENSITY;
                    float c2y = pts[i * 2 + 1] - (pts[after * 2 + 1] - pts[(i - 1) * 2 + 1]) * CUBIC_INTENSITY;
                    mPath.cubicTo(c1x, c1y, c2x, c2y, pts[i * 2], pts[i * 2 + 1]);
                } else {
                    mPath.lineTo(pts[i * 2], pts[i * 2 + 1]);
                }
            }
            mRenderPaint.setStyle(Paint.Style.STROKE);
            mRenderPaint.setStrokeWidth(set.getLineWidth());
            mRenderPaint.setColor(set.getColor());
            c.drawPath(mPath, mRenderPaint);
            // Circles take the set's line colours and a fixed 4 dp radius with no hole, while the
            // library uses the set's circle colours, radius and hole settings.
            if (set.isDrawCirclesEnabled()) {
                mRenderPaint.setStyle(Paint.Style.FILL);
                float radius = Utils.convertDpToPixel(4f);
                for (int i = 0; i < n; i++) {
                    mRenderPaint.setColor(set.getColor(i));
                    c.drawCircle(pts[i * 2], pts[i * 2 + 1], radius, mRenderPaint);
                }
            }
        }
    }

    @Override
    public void drawValues(Canvas c) {
        LineData data = mChart.getData();
        float offset = Utils.convertDpToPixel(5f);
        for (int s = 0; s < data.getDataSetCount(); s++) {
            ILineDataSet set = data.getDataSetByIndex(s);
            if (!set.isDrawValuesEnabled()) {
                continue;
            }
            applyValueTextStyle(set);
            mValuePaint.setColor(set.getValueTextColor());
            float[] pts = pixels(set);
            for (int i = 0; i < pts.length / 2; i++) {
                if (mViewPortHandler.isInBoundsX(pts[i * 2]) && mViewPortHandler.isInBoundsY(pts[i * 2 + 1])) {
                    Entry e = set.getEntryForIndex(i);
                    c.drawText(set.getValueFormatter().getFormattedValue(e.getY(), e, s, mViewPortHandler),
                            pts[i * 2], pts[i * 2 + 1] - offset, mValuePaint);
                }
            }
        }
    }

    @Override
    public void drawHighlighted(Canvas c, Highlight[] indices) {
        RectF content = mViewPortHandler.getContentRect();
        mHighlightPaint.setStrokeWidth(Utils.convertDpToPixel(0.5f));
        for (Highlight h : indices) {
            ILineDataSet set = mChart.getData().getDataSetByIndex(h.getDataSetIndex());
            if (set == null || !set.isHighlightEnabled()) {
                continue;
            }
            float[] pt = {h.getX(), h.getY() * mAnimator.getPhaseY()};
            mChart.getTransformer(set.getAxisDependency()).pointValuesToPixel(pt);
            mHighlightPaint.setColor(set.getHighLightColor());
            // Both lines are always drawn here, while the library checks the set's vertical and
            // horizontal indicator switches and its highlight line width.
            c.drawLine(pt[0], content.top, pt[0], content.bottom, mHighlightPaint);
            c.drawLine(content.left, pt[1], content.right, pt[1], mHighlightPaint);
        }
    }
}
