/*
 * Stand-in for MPAndroidChart (com.github.mikephil.charting, v3.0 API; not served by any reachable
 * registry), written from the calls in this app: a bar chart whose bars grow to the right: the x
 * axis runs up the left side (x = 0 at the bottom) and the values run across.
 */
package com.github.mikephil.charting.charts;

import android.content.Context;
import android.graphics.RectF;
import android.util.AttributeSet;

import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.renderer.HorizontalBarChartRenderer;
import com.github.mikephil.charting.renderer.XAxisRendererHorizontalBarChart;

public class HorizontalBarChart extends BarChart {

    public HorizontalBarChart(Context context) {
        super(context);
        initRenderers();
    }

    public HorizontalBarChart(Context context, AttributeSet attrs) {
        super(context, attrs);
        initRenderers();
    }

    private void initRenderers() {
        mRenderer = new HorizontalBarChartRenderer(this, mAnimator, mViewPortHandler);
        mXAxisRenderer = new XAxisRendererHorizontalBarChart(mViewPortHandler, mXAxis, mLeftAxisTransformer, this);
    }

    @Override
    protected float[] getXAxisSpace() {
        float[] space = new float[4];
        if (mXAxis.isEnabled()) {
            space[mXAxis.getPosition() == XAxis.XAxisPosition.BOTTOM ? 0 : 2] =
                    mXAxis.mLabelRotatedWidth + mXAxis.getXOffset();
        }
        return space;
    }

    /** Maps each axis' values over the content's width and x up its height. */
    @Override
    protected void prepareTransformers(float lowX) {
        RectF content = mViewPortHandler.getContentRect();
        for (YAxis axis : new YAxis[]{mAxisLeft, mAxisRight}) {
            getTransformer(axis.getAxisDependency()).prepare(content.left, content.right, axis.mAxisMinimum,
                    axis.mAxisRange, content.top, content.bottom, lowX, mVisibleXRange);
        }
    }

    @Override
    protected float[] valuePair(float x, float y) {
        return new float[]{y, x};
    }

    @Override
    protected void dragBy(float distanceX, float distanceY) {
        float height = mViewPortHandler.getContentRect().height();
        if (height > 0f) {
            moveViewToX(getLowestVisibleX() - distanceY / height * mVisibleXRange);
        }
    }
}
