/*
 * Draws the category labels of a horizontal bar chart, wrapping any label of more than two words
 * onto two lines: the first two words, then the rest. computeSize reserves axis space by splitting
 * the axis's longest label the same way, so the space it reserves matches what drawLabels draws.
 * drawLabels gets pixel positions from buildPositions and draws each visible label right-aligned
 * just left of the axis line. Both methods split text through splitAfterSecondWord, so they wrap
 * by the same rule.
 */
package com.lanrivel.model.rewind;

import android.graphics.Canvas;
import android.graphics.Paint;

import com.github.mikephil.charting.charts.HorizontalBarChart;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.formatter.IAxisValueFormatter;
import com.github.mikephil.charting.renderer.XAxisRendererHorizontalBarChart;
import com.github.mikephil.charting.utils.MPPointF;
import com.github.mikephil.charting.utils.Transformer;
import com.github.mikephil.charting.utils.Utils;
import com.github.mikephil.charting.utils.ViewPortHandler;

public class MultilineXAxisRenderer extends XAxisRendererHorizontalBarChart {

    /**
     * Extra pixels added to each text line's height; used both when sizing the axis and when
     * spacing the two lines apart.
     */
    private final float extraLineSpacingPx;

    public MultilineXAxisRenderer(ViewPortHandler viewPortHandler,
                                   XAxis xAxis,
                                   Transformer trans,
                                   HorizontalBarChart chart,
                                   float extraLineSpacingPx) {
        super(viewPortHandler, xAxis, trans, chart);
        this.extraLineSpacingPx = extraLineSpacingPx;
    }

    @Override
    public void computeSize() {
        mAxisLabelPaint.setTypeface(mXAxis.getTypeface());
        mAxisLabelPaint.setTextSize(mXAxis.getTextSize());

        // Only the longest label is checked; if it has two words or fewer, the parent's sizing
        // applies even when another label would wrap.
        String[] parts = splitAfterSecondWord(mXAxis.getLongestLabel());
        if (parts.length > 1) {
            float w0 = Utils.calcTextWidth(mAxisLabelPaint, parts[0]);
            float w1 = Utils.calcTextWidth(mAxisLabelPaint, parts[1]);
            float maxWidth = Math.max(w0, w1);

            // Calculate single line height and double it
            Paint.FontMetrics fm = mAxisLabelPaint.getFontMetrics();
            // Example: ascent -10, descent 3 and 2 px extra spacing give a 15 px line, so a 30 px
            // label height.
            float singleLineHeight = fm.descent - fm.ascent + extraLineSpacingPx;
            float totalHeight = singleLineHeight * 2;

            // Add padding to the width
            float xOffsetPadding = Utils.convertDpToPixel(20f);

            mXAxis.mLabelWidth = Math.round(maxWidth + xOffsetPadding);
            mXAxis.mLabelHeight = Math.round(totalHeight);
            // The rotated sizes are set equal to the plain ones, so the layout reserves the same
            // box as the unrotated two-line label.
            mXAxis.mLabelRotatedWidth = mXAxis.mLabelWidth;
            mXAxis.mLabelRotatedHeight = mXAxis.mLabelHeight;
        } else {
            super.computeSize();
        }
    }

    @Override
    protected void drawLabels(Canvas c, float pos, MPPointF anchor) {
        float[] positions = buildPositions();
        IAxisValueFormatter formatter = mXAxis.getValueFormatter();

        Paint.Align prevAlign = mAxisLabelPaint.getTextAlign();
        mAxisLabelPaint.setTextAlign(Paint.Align.RIGHT);

        // With RIGHT alignment, x is where each label ends: the axis offset plus a 2 dp gap to the
        // left of pos.
        float x = pos - mXAxis.getXOffset() - Utils.convertDpToPixel(2f);

        Paint.FontMetrics fm = mAxisLabelPaint.getFontMetrics();
        // This must match the line height used in computeSize, or two-line labels would overflow
        // the space reserved for them.
        float lineSpacing = (fm.descent - fm.ascent) + extraLineSpacingPx;

        for (int i = 0; i < mXAxis.mEntryCount; i++) {
            // Positions come in (x, y) pairs and this axis runs vertically, so only the y pixel at
            // the odd index is used.
            float posValue = positions[i * 2 + 1];
            if (mViewPortHandler.isInBoundsY(posValue)) {
                String label = formatter.getFormattedValue(mXAxis.mEntries[i], mXAxis);
                String[] parts = splitAfterSecondWord(label);

                if (parts.length > 1) {
                    // Two-line rendering
                    float halfSpacing = lineSpacing * 0.5f;
                    // The two baselines sit half a line spacing either side of the entry's y. For
                    // example, with a 15 px spacing they are 7.5 px above and below it.
                    c.drawText(parts[0], x, posValue - halfSpacing, mAxisLabelPaint);
                    c.drawText(parts[1], x, posValue + halfSpacing, mAxisLabelPaint);
                } else {
                    // Single-line fallback
                    float drawY = posValue - (fm.ascent + fm.descent) * 0.5f;
                    c.drawText(parts[0], x, drawY, mAxisLabelPaint);
                }
            }
        }

        // The label paint is shared with the parent renderer, so its alignment is put back after
        // drawing.
        mAxisLabelPaint.setTextAlign(prevAlign);
    }

    // -------------------------------------------------------------------------
    // Helpers
    // -------------------------------------------------------------------------

    private float[] buildPositions() {
        // Two floats per entry: x is fixed at 0 and y holds the entry value. The array is then
        // converted to pixels in place by the transformer.
        int count = mXAxis.mEntryCount * 2;
        float[] positions = new float[count];
        for (int i = 0; i < count; i += 2) {
            positions[i] = 0f;
            positions[i + 1] = mXAxis.mEntries[i / 2];
        }
        mTrans.pointValuesToPixel(positions);
        return positions;
    }

    /**
     * Returns one element for null input ("") and for labels of at most two words. Otherwise it
     * returns two elements, each rejoined with single spaces. For example, "Longest drive of
     * round" becomes "Longest drive" and "of round". An empty string splits to one empty word and
     * stays on a single line.
     */
    private static String[] splitAfterSecondWord(String label) {
        if (label == null) {
            return new String[]{""};
        }
        String trimmed = label.trim();
        String[] words = trimmed.split("\\s+");
        if (words.length <= 2) {
            // The original label is returned untrimmed, so its leading and trailing spaces are
            // kept on single-line labels.
            return new String[]{label}; // Single line
        }
        // Split into first 2 words and the rest
        StringBuilder first = new StringBuilder();
        StringBuilder second = new StringBuilder();
        for (int i = 0; i < words.length; i++) {
            if (i < 2) {
                if (i > 0) {
                    first.append(' ');
                }
                first.append(words[i]);
            } else {
                if (second.length() > 0) {
                    second.append(' ');
                }
                second.append(words[i]);
            }
        }
        return new String[]{first.toString(), second.toString()};
    }
}
