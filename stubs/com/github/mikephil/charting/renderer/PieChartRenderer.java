/*
 * Stand-in for MPAndroidChart (com.github.mikephil.charting, v3.0 API; not served by any reachable
 * registry), written from the calls in this app: draws the slices of a pie chart clockwise from its
 * rotation angle, as ring pieces when the pie has a hole (so a transparent hole shows what lies
 * behind the chart), then the hole, the translucent circle around it and the value texts in the
 * middle of the slices.
 */
package com.github.mikephil.charting.renderer;

import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;

import com.github.mikephil.charting.animation.ChartAnimator;
import com.github.mikephil.charting.charts.PieChart;
import com.github.mikephil.charting.data.PieData;
import com.github.mikephil.charting.data.PieDataSet;
import com.github.mikephil.charting.data.PieEntry;
import com.github.mikephil.charting.utils.MPPointF;
import com.github.mikephil.charting.utils.Utils;
import com.github.mikephil.charting.utils.ViewPortHandler;

/**
 * Leaves out slice spacing, highlighted slices, entry labels and the centre text, all of which the
 * library draws.
 */
public class PieChartRenderer extends DataRenderer {

    private final PieChart mChart;
    private final Path mPath = new Path();
    private final RectF mOuter = new RectF();
    private final RectF mInner = new RectF();
    private final Paint mHolePaint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public PieChartRenderer(PieChart chart, ChartAnimator animator, ViewPortHandler viewPortHandler) {
        super(animator, viewPortHandler);
        mChart = chart;
    }

    @Override
    public void initBuffers() {
    }

    private static float total(PieDataSet set) {
        float total = 0f;
        for (int i = 0; i < set.getEntryCount(); i++) {
            total += Math.abs(set.getEntryForIndex(i).getY());
        }
        return total;
    }

    private float holeRadius(float radius) {
        return mChart.isDrawHoleEnabled() ? radius * mChart.getHoleRadius() / 100f : 0f;
    }

    @Override
    public void drawData(Canvas c) {
        PieData data = mChart.getData();
        PieDataSet set = data.getDataSet();
        float total = total(set);
        if (total <= 0f) {
            return;
        }
        MPPointF center = mChart.getCenterCircleBox();
        float radius = mChart.getRadius();
        float hole = holeRadius(radius);
        mOuter.set(center.x - radius, center.y - radius, center.x + radius, center.y + radius);
        mInner.set(center.x - hole, center.y - hole, center.x + hole, center.y + hole);
        float angle = mChart.getRotationAngle();
        mRenderPaint.setStyle(Paint.Style.FILL);
        for (int i = 0; i < set.getEntryCount(); i++) {
            float sweep = Math.abs(set.getEntryForIndex(i).getY()) / total * 360f * mAnimator.getPhaseY();
            if (sweep <= 0f) {
                continue;
            }
            mPath.reset();
            if (sweep >= 360f) {
                mPath.addCircle(center.x, center.y, radius, Path.Direction.CW);
                if (hole > 0f) {
                    mPath.addCircle(center.x, center.y, hole, Path.Direction.CCW);
                }
            } else if (hole > 0f) {
                mPath.arcTo(mOuter, angle, sweep);
                mPath.arcTo(mInner, angle + sweep, -sweep);
                mPath.close();
            } else {
                mPath.moveTo(center.x, center.y);
                mPath.arcTo(mOuter, angle, sweep);
                mPath.close();
            }
            mRenderPaint.setColor(set.getColor(i));
            c.drawPath(mPath, mRenderPaint);
            angle += sweep;
        }
        if (hole > 0f) {
            float circle = radius * mChart.getTransparentCircleRadius() / 100f;
            int color = mChart.getTransparentCircleColor();
            mHolePaint.setColor(Color.argb(mChart.getTransparentCircleAlpha(), Color.red(color), Color.green(color),
                    Color.blue(color)));
            if (Color.alpha(mHolePaint.getColor()) > 0 && circle > hole) {
                mPath.reset();
                mPath.setFillType(Path.FillType.EVEN_ODD);
                mPath.addCircle(center.x, center.y, circle, Path.Direction.CW);
                mPath.addCircle(center.x, center.y, hole, Path.Direction.CCW);
                c.drawPath(mPath, mHolePaint);
                mPath.setFillType(Path.FillType.WINDING);
            }
            mHolePaint.setColor(mChart.getHoleColor());
            c.drawCircle(center.x, center.y, hole, mHolePaint);
        }
    }

    @Override
    public void drawValues(Canvas c) {
        PieData data = mChart.getData();
        PieDataSet set = data.getDataSet();
        float total = total(set);
        if (!set.isDrawValuesEnabled() || total <= 0f) {
            return;
        }
        applyValueTextStyle(set);
        mValuePaint.setColor(set.getValueTextColor());
        float textHeight = Utils.calcTextHeight(mValuePaint, "8");
        MPPointF center = mChart.getCenterCircleBox();
        float radius = mChart.getRadius();
        // Without a hole, values sit at half the radius here; the library places them at 0.64 of
        // the radius, and mid-ring only when there is a hole.
        float middle = (radius + holeRadius(radius)) / 2f;
        float angle = mChart.getRotationAngle();
        for (int i = 0; i < set.getEntryCount(); i++) {
            PieEntry entry = set.getEntryForIndex(i);
            float sweep = Math.abs(entry.getY()) / total * 360f * mAnimator.getPhaseY();
            double mid = Math.toRadians(angle + sweep / 2f);
            float x = center.x + middle * (float) Math.cos(mid);
            float y = center.y + middle * (float) Math.sin(mid) + textHeight / 2f;
            c.drawText(set.getValueFormatter().getFormattedValue(entry.getY(), entry, 0, mViewPortHandler),
                    x, y, mValuePaint);
            angle += sweep;
        }
    }
}
