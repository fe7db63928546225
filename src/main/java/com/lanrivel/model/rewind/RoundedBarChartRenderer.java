/*
 * Draws vertical bars as paths with rounded top corners and square bottom corners, in place of the
 * chart library's plain rectangles. drawDataSet fills the data set's bar buffer with animation
 * phases, inversion and bar width, maps it to pixels, then fills each visible bar and draws its
 * border when one is set. The same Path object is reset and reused for every bar.
 */
package com.lanrivel.model.rewind;

import android.graphics.Canvas;
import android.graphics.Path;

import com.github.mikephil.charting.animation.ChartAnimator;
import com.github.mikephil.charting.buffer.BarBuffer;
import com.github.mikephil.charting.interfaces.dataprovider.BarDataProvider;
import com.github.mikephil.charting.interfaces.datasets.IBarDataSet;
import com.github.mikephil.charting.renderer.BarChartRenderer;
import com.github.mikephil.charting.utils.Transformer;
import com.github.mikephil.charting.utils.ViewPortHandler;

public class RoundedBarChartRenderer extends BarChartRenderer {

    private final float radiusPx;
    /**
     * Kept as a field so no new Path is allocated per bar; it is reset before each use.
     */
    private final Path barPath = new Path();

    public RoundedBarChartRenderer(
            BarDataProvider chart,
            ChartAnimator animator,
            ViewPortHandler viewPortHandler,
            float radiusPx) {

        super(chart, animator, viewPortHandler);
        this.radiusPx = radiusPx;
    }

    @Override
    protected void drawDataSet(Canvas c, IBarDataSet dataSet, int index) {
        Transformer trans = mChart.getTransformer(dataSet.getAxisDependency());
        BarBuffer buffer = mBarBuffers[index];
        buffer.setPhases(mAnimator.getPhaseX(), mAnimator.getPhaseY());
        buffer.setDataSet(index);
        buffer.setInverted(mChart.isInverted(dataSet.getAxisDependency()));
        buffer.setBarWidth(mChart.getBarData().getBarWidth());
        buffer.feed(dataSet);
        trans.pointValuesToPixel(buffer.buffer);
        final boolean drawBorder = dataSet.getBarBorderWidth() > 0f;

        // The buffer holds four floats per bar (left, top, right, bottom), so j / 4 is the bar
        // index used to pick its color.
        for (int j = 0; j < buffer.size(); j += 4) {
            float left = buffer.buffer[j];
            float top = buffer.buffer[j + 1];
            float right = buffer.buffer[j + 2];
            float bottom = buffer.buffer[j + 3];

            // Bars wholly left of the content area are skipped, and the loop stops at the first
            // bar that starts past the right edge.
            if (!mViewPortHandler.isInBoundsLeft(right)) continue;
            if (!mViewPortHandler.isInBoundsRight(left)) break;

            // The radius is capped at half the smaller side. For example, a 12 px radius on a bar
            // 10 px wide becomes 5 px.
            mBarRect.set(left, top, right, bottom);

            // Compute radius limited by half of the min dimension to avoid overshoot
            float r = Math.min(radiusPx, Math.min(mBarRect.width(), mBarRect.height()) / 2f);

            // radii: [topLeft(x,y), topRight, bottomRight, bottomLeft]
            float[] radii = new float[]{r, r, r, r, 0f, 0f, 0f, 0f};
            barPath.reset();
            // Only the first four radii are non-zero, so only the top-left and top-right corners
            // are rounded.
            barPath.addRoundRect(mBarRect, radii, Path.Direction.CW);

            mRenderPaint.setColor(dataSet.getColor(j / 4));
            c.drawPath(barPath, mRenderPaint);

            if (drawBorder) {
                // The border is drawn with the same path, so it follows the rounded outline over
                // the fill.
                c.drawPath(barPath, mBarBorderPaint);
            }
        }
    }
}
