/*
 * Draws horizontal bars rounded only on the end that points in the bar's direction, and draws
 * value labels in two typefaces. drawDataSet follows the same buffer fill and pixel-mapping steps
 * as the vertical renderer, but picks which corners to round from whether the bar's right edge is
 * left of its left edge. drawValue splits each label at its first space, drawing the first part
 * bold and the rest in the regular typeface right after it.
 */
package com.lanrivel.model.rewind;

import android.graphics.Canvas;
import android.graphics.Path;
import android.graphics.Typeface;

import com.github.mikephil.charting.animation.ChartAnimator;
import com.github.mikephil.charting.buffer.BarBuffer;
import com.github.mikephil.charting.charts.HorizontalBarChart;
import com.github.mikephil.charting.interfaces.datasets.IBarDataSet;
import com.github.mikephil.charting.renderer.HorizontalBarChartRenderer;
import com.github.mikephil.charting.utils.Transformer;
import com.github.mikephil.charting.utils.Utils;
import com.github.mikephil.charting.utils.ViewPortHandler;

public class RoundedHBarChartRenderer extends HorizontalBarChartRenderer {

    private final float radiusPx;
    /**
     * Reused for every bar and reset before each use, so drawing allocates no paths.
     */
    private final Path roundedBarPath = new Path();
    private final Typeface boldTypeface;
    private final Typeface regularTypeface;

    /**
     * @param radiusDp  corner radius in dp
     * @param boldTypeface  typeface for the part of each value label before the first space
     * @param regularTypeface  typeface for the rest of the value label
     */
    public RoundedHBarChartRenderer(HorizontalBarChart chart,
                                    ChartAnimator animator,
                                    ViewPortHandler viewPortHandler,
                                    float radiusDp,
                                    Typeface boldTypeface,
                                    Typeface regularTypeface) {
        super(chart, animator, viewPortHandler);
        // The dp radius is converted to pixels once, at construction, using the display density at
        // that moment.
        this.radiusPx = Utils.convertDpToPixel(radiusDp);
        this.boldTypeface = boldTypeface;
        this.regularTypeface = regularTypeface;
    }

    @Override
    protected void drawDataSet(Canvas c, IBarDataSet dataSet, int index) {
        final boolean isInverted = mChart.isInverted(dataSet.getAxisDependency());

        final float phaseX = mAnimator.getPhaseX();
        final float phaseY = mAnimator.getPhaseY();

        BarBuffer buffer = mBarBuffers[index];
        buffer.setPhases(phaseX, phaseY);
        buffer.setDataSet(index);
        buffer.setInverted(isInverted);
        buffer.setBarWidth(mChart.getBarData().getBarWidth());
        buffer.feed(dataSet);

        Transformer trans = mChart.getTransformer(dataSet.getAxisDependency());
        trans.pointValuesToPixel(buffer.buffer);

        final boolean drawBorder = dataSet.getBarBorderWidth() > 0f;

        for (int j = 0; j < buffer.size(); j += 4) {
            float left = buffer.buffer[j];
            float top = buffer.buffer[j + 1];
            float right = buffer.buffer[j + 2];
            float bottom = buffer.buffer[j + 3];

            if (!mViewPortHandler.isInBoundsLeft(right)) continue;
            if (!mViewPortHandler.isInBoundsRight(left)) break;

            mBarRect.set(left, top, right, bottom);

            // The cap is half the bar's thickness (its pixel height), so the two rounded corners
            // on one end never overlap. For example, an 8 px radius on a bar 10 px tall becomes 5
            // px.
            float r = Math.min(radiusPx, Math.abs(mBarRect.height()) / 2f);

            float[] radii;
            // Radii are (x, y) pairs in the order top-left, top-right, bottom-right, bottom-left.
            // A zero-length bar (right == left) takes the first branch.
            if (right >= left) {
                // positive (to the right): round right corners [top-right, bottom-right]
                radii = new float[]{0, 0,  r, r,  r, r,  0, 0};
            } else {
                // negative (to the left): round left corners [top-left, bottom-left]
                radii = new float[]{r, r,  0, 0,  0, 0,  r, r};
            }

            roundedBarPath.reset();
            roundedBarPath.addRoundRect(mBarRect, radii, Path.Direction.CW);

            mRenderPaint.setColor(dataSet.getColor(j / 4));
            c.drawPath(roundedBarPath, mRenderPaint);

            if (drawBorder) {
                // The stroke width is set from the data set's border width, converted from dp,
                // each time a bar is bordered.
                mBarBorderPaint.setStrokeWidth(Utils.convertDpToPixel(dataSet.getBarBorderWidth()));
                c.drawPath(roundedBarPath, mBarBorderPaint);
            }
        }
    }

    @Override
    protected void drawValue(Canvas c, String valueText, float x, float y, int color) {
        // Example: "12 rounds" draws "12" in bold at x, then " rounds" in the regular typeface at
        // x plus the bold width. Text with no space is drawn whole in the regular typeface.
        int spaceIndex = valueText.indexOf(' ');
        if (spaceIndex < 0) {
            mValuePaint.setColor(color);
            mValuePaint.setTypeface(regularTypeface);
            c.drawText(valueText, x, y, mValuePaint);
            return;
        }

        String boldPart = valueText.substring(0, spaceIndex);
        // The space stays on the regular part, so the gap is measured and drawn in the regular
        // typeface.
        String regularPart = valueText.substring(spaceIndex); // includes leading space

        mValuePaint.setColor(color);

        mValuePaint.setTypeface(boldTypeface);
        float boldWidth = mValuePaint.measureText(boldPart);
        c.drawText(boldPart, x, y, mValuePaint);

        mValuePaint.setTypeface(regularTypeface);
        // The paint keeps the regular typeface after this call, in both branches.
        c.drawText(regularPart, x + boldWidth, y, mValuePaint);
    }
}
