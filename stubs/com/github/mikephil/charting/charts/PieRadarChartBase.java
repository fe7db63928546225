/*
 * Stand-in for MPAndroidChart (com.github.mikephil.charting, v3.0 API; not served by any reachable
 * registry), written from the calls in this app: a round chart in the middle of its content,
 * starting at the top (rotation 270 degrees). Turning it by touch is not rebuilt (every pie here
 * switches it off).
 */
package com.github.mikephil.charting.charts;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.RectF;
import android.util.AttributeSet;

import com.github.mikephil.charting.data.ChartData;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.interfaces.datasets.IDataSet;
import com.github.mikephil.charting.utils.MPPointF;

public abstract class PieRadarChartBase<T extends ChartData<? extends IDataSet<? extends Entry>>> extends Chart<T> {

    public PieRadarChartBase(Context context) {
        super(context);
    }

    public PieRadarChartBase(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * The body is empty, so the flag changes nothing here; in MPAndroidChart it switches turning
     * the chart by touch on or off.
     */
    public void setRotationEnabled(boolean enabled) {
    }

    /**
     * Always 270 here; in MPAndroidChart this is the current rotation, which starts at 270 but
     * follows touch turns and setRotationAngle.
     */
    public float getRotationAngle() {
        return 270f;
    }

    public MPPointF getCenterCircleBox() {
        RectF content = mViewPortHandler.getContentRect();
        return new MPPointF(content.centerX(), content.centerY());
    }

    public float getRadius() {
        RectF content = mViewPortHandler.getContentRect();
        return Math.min(content.width(), content.height()) / 2f;
    }

    @Override
    protected void drawChart(Canvas canvas) {
        mViewPortHandler.restrainViewPort(mExtraLeftOffset, 0f, mExtraRightOffset, mExtraBottomOffset);
        mRenderer.drawData(canvas);
        mRenderer.drawValues(canvas);
    }
}
