/*
 * Checks that the chart's custom renderers draw what the rewind screen needs, using a two-bar
 * horizontal chart run under Robolectric. The test installs RoundedHBarChartRenderer and
 * MultilineXAxisRenderer, lays the chart out at a fixed 800 by 400 size and draws it onto a canvas
 * that only records what is drawn. The order matters: data goes in before the renderer that reads
 * it, and the axis is set up before its renderer is built. Measure and layout must come before
 * draw, so the viewport has a size.
 */
package com.lanrivel.model.rewind;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.Typeface;
import android.view.View;

import com.github.mikephil.charting.charts.HorizontalBarChart;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.BarData;
import com.github.mikephil.charting.data.BarDataSet;
import com.github.mikephil.charting.data.BarEntry;
import com.github.mikephil.charting.formatter.IndexAxisValueFormatter;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/** The rewind scoring chart drawn with the app's rounded-bar and two-line label renderers. */
@RunWith(RobolectricTestRunner.class)
public class RewindChartRenderersTest {

    /** Keeps the texts and the number of shapes drawn on it. */
    private static final class RecordingCanvas extends Canvas {
        /**
         * Collects text in draw order, from the four-argument String overload of drawText only;
         * other drawText overloads and drawRect are not overridden and so go uncounted.
         */
        final List<String> texts = new ArrayList<>();
        int paths;

        @Override
        public void drawText(String text, float x, float y, Paint paint) {
            texts.add(text);
        }

        @Override
        public void drawPath(Path path, Paint paint) {
            // Counts every path drawn; the test expects exactly one per bar.
            paths++;
        }
    }

    @Test
    public void drawsRoundedBarsSplitValuesAndTwoLineLabels() {
        HorizontalBarChart chart = new HorizontalBarChart(RuntimeEnvironment.getApplication());
        List<BarEntry> entries = Arrays.asList(new BarEntry(0, 3), new BarEntry(1, 9));
        BarDataSet set = new BarDataSet(entries, "");
        // Puts the entry's x in the percent slot, so entry (0, 3) formats as "3 (0%)" and entry
        // (1, 9) as "9 (1%)"; the test expects the renderer to split each at the first space into
        // "3" and " (0%)".
        set.setValueFormatter((value, entry, dataSetIndex, viewPortHandler) -> (int) value + " (" + (int) entry.getX() + "%)");
        BarData data = new BarData(set);
        data.setBarWidth(0.5f);
        chart.setData(data);
        chart.setRenderer(new RoundedHBarChartRenderer(chart, chart.getAnimator(), chart.getViewPortHandler(), 12f,
                Typeface.DEFAULT_BOLD, Typeface.DEFAULT));
        XAxis xAxis = chart.getXAxis();
        xAxis.setPosition(XAxis.XAxisPosition.BOTTOM);
        xAxis.setGranularity(1f);
        // With the axis running from -0.5 to entries.size() - 0.5 = 1.5, each bar at x 0 and 1
        // gets half a unit of room on both sides, so neither label is clipped at the edges.
        xAxis.setAxisMinimum(-0.5f);
        xAxis.setAxisMaximum(entries.size() - 0.5f);
        xAxis.setValueFormatter(new IndexAxisValueFormatter(new String[]{"Double Bogey Or Worse", "Par"}));
        chart.getAxisLeft().setAxisMinimum(0f);
        chart.setXAxisRenderer(new MultilineXAxisRenderer(chart.getViewPortHandler(), xAxis,
                chart.getTransformer(YAxis.AxisDependency.LEFT), chart, 0.5f));
        // Leaves a 300 pixel left margin for the labels, giving a content area of 800 - 300 - 100
        // = 400 by 400 - 60 = 340 pixels.
        chart.setViewPortOffsets(300f, 0f, 100f, 60f);
        chart.measure(View.MeasureSpec.makeMeasureSpec(800, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(400, View.MeasureSpec.EXACTLY));
        // Without layout the view has no size, and draw would produce nothing to assert on.
        chart.layout(0, 0, 800, 400);

        RecordingCanvas canvas = new RecordingCanvas();
        chart.draw(canvas);

        // Two paths means each bar was drawn as one path.
        assertEquals(2, canvas.paths);
        // each value: the number in bold, the rest after it in regular
        assertTrue(canvas.texts.containsAll(Arrays.asList("3", " (0%)", "9", " (1%)")));
        // the three-word label on two lines, the short one on one
        assertTrue(canvas.texts.containsAll(Arrays.asList("Double Bogey", "Or Worse", "Par")));
        // Rules out the renderer drawing the whole label as well as its two lines.
        assertFalse(canvas.texts.contains("Double Bogey Or Worse"));
    }
}
