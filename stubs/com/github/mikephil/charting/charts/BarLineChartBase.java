/*
 * Stand-in for MPAndroidChart (com.github.mikephil.charting, v3.0 API; not served by any reachable
 * registry), written from the calls in this app: a chart with an x axis and two value axes (bars,
 * lines). The visible x window can be limited (setVisibleXRangeMaximum/Minimum) and moved
 * (moveViewToX, or a drag when dragging is on); the gesture listener hears of drags, taps, long
 * presses and flings. Zooming is not rebuilt (every chart here switches it off).
 */
package com.github.mikephil.charting.charts;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.GestureDetector;
import android.view.MotionEvent;

import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.ChartData;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.highlight.Highlight;
import com.github.mikephil.charting.interfaces.datasets.IDataSet;
import com.github.mikephil.charting.listener.ChartTouchListener.ChartGesture;
import com.github.mikephil.charting.renderer.XAxisRenderer;
import com.github.mikephil.charting.utils.Transformer;
import com.github.mikephil.charting.utils.Utils;

public abstract class BarLineChartBase<T extends ChartData<? extends IDataSet<? extends Entry>>> extends Chart<T> {

    protected XAxis mXAxis = new XAxis();
    protected YAxis mAxisLeft = new YAxis(YAxis.AxisDependency.LEFT);
    protected YAxis mAxisRight = new YAxis(YAxis.AxisDependency.RIGHT);
    protected Transformer mLeftAxisTransformer = new Transformer();
    protected Transformer mRightAxisTransformer = new Transformer();
    protected XAxisRenderer mXAxisRenderer;
    /** The width of the visible x window, worked out by calcMinMax. */
    protected float mVisibleXRange = 1f;

    private float mVisibleXRangeMaximum;
    private float mVisibleXRangeMinimum;
    /** The x asked for at the left edge; kept inside the axis range when used. */
    private float mViewLowX = -Float.MAX_VALUE;
    private boolean mDragEnabled = true;
    private boolean mDrawGridBackground;
    private boolean mDrawBorders;
    private boolean mAutoScaleMinMaxEnabled;
    private float mMinOffset = 15f;
    private float[] mCustomOffsets;
    private ChartGesture mLastGesture = ChartGesture.NONE;
    private final Paint mGridBackgroundPaint = new Paint();
    private final Paint mBorderPaint = new Paint();
    private final GestureDetector mGestureDetector;

    public BarLineChartBase(Context context) {
        super(context);
        mGestureDetector = new GestureDetector(context, new GestureHandler());
        init();
    }

    public BarLineChartBase(Context context, AttributeSet attrs) {
        super(context, attrs);
        mGestureDetector = new GestureDetector(context, new GestureHandler());
        init();
    }

    private void init() {
        mGridBackgroundPaint.setColor(Color.rgb(240, 240, 240));
        mBorderPaint.setStyle(Paint.Style.STROKE);
        mBorderPaint.setColor(Color.BLACK);
        mBorderPaint.setStrokeWidth(Utils.convertDpToPixel(1f));
    }

    public XAxis getXAxis() {
        return mXAxis;
    }

    public YAxis getAxisLeft() {
        return mAxisLeft;
    }

    public YAxis getAxisRight() {
        return mAxisRight;
    }

    public YAxis getAxis(YAxis.AxisDependency axis) {
        return axis == YAxis.AxisDependency.LEFT ? mAxisLeft : mAxisRight;
    }

    public Transformer getTransformer(YAxis.AxisDependency axis) {
        return axis == YAxis.AxisDependency.LEFT ? mLeftAxisTransformer : mRightAxisTransformer;
    }

    /** No axis is ever inverted here (nothing calls an inverting setter). */
    public boolean isInverted(YAxis.AxisDependency axis) {
        // The library returns the value axis's own inverted flag here.
        return false;
    }

    public void setXAxisRenderer(XAxisRenderer renderer) {
        mXAxisRenderer = renderer;
        invalidate();
    }

    public void setVisibleXRangeMaximum(float maxXRange) {
        // Kept and applied at each draw here; the library turns it at once into a zoom limit from
        // the x axis range at the time of the call, so there it needs the data set first.
        mVisibleXRangeMaximum = maxXRange;
        invalidate();
    }

    public void setVisibleXRangeMinimum(float minXRange) {
        mVisibleXRangeMinimum = minXRange;
        invalidate();
    }

    /** Scrolls so that the given x is at the left edge (as far as the data reaches). */
    public void moveViewToX(float xValue) {
        mViewLowX = xValue;
        invalidate();
    }

    public float getLowestVisibleX() {
        if (!calcMinMax()) {
            return 0f;
        }
        return lowestVisibleX();
    }

    public float getHighestVisibleX() {
        if (!calcMinMax()) {
            return 0f;
        }
        return Math.min(mXAxis.mAxisMaximum, lowestVisibleX() + mVisibleXRange);
    }

    private float lowestVisibleX() {
        return Math.max(mXAxis.mAxisMinimum, Math.min(mViewLowX, mXAxis.mAxisMaximum - mVisibleXRange));
    }

    public void setDragEnabled(boolean enabled) {
        mDragEnabled = enabled;
    }

    /** Zooming is not rebuilt (every chart here switches it off). */
    public void setScaleEnabled(boolean enabled) {
    }

    /** Zooming is not rebuilt (every chart here switches it off). */
    public void setDoubleTapToZoomEnabled(boolean enabled) {
    }

    /** Zooming is not rebuilt (every chart here switches it off). */
    public void setPinchZoom(boolean enabled) {
    }

    /** Highlighting by dragging is not rebuilt (every chart here switches it off). */
    public void setHighlightPerDragEnabled(boolean enabled) {
    }

    public void setDrawGridBackground(boolean enabled) {
        mDrawGridBackground = enabled;
    }

    public void setDrawBorders(boolean enabled) {
        mDrawBorders = enabled;
    }

    /** When on, the value axes fit the values in the visible x window instead of all of them. */
    public void setAutoScaleMinMaxEnabled(boolean enabled) {
        mAutoScaleMinMaxEnabled = enabled;
    }

    public void setMinOffset(float minOffsetDp) {
        mMinOffset = minOffsetDp;
    }

    /** Fixes the content's offsets from the view's edges, in pixels. */
    public void setViewPortOffsets(float left, float top, float right, float bottom) {
        mCustomOffsets = new float[]{left, top, right, bottom};
        invalidate();
    }

    /** The room left at both ends of the x axis beyond the first and last x. */
    protected float getXAxisPadding() {
        return 0f;
    }

    /** Sets the axis ranges and the visible x window from the data; false without data. */
    protected boolean calcMinMax() {
        if (mData == null || mData.getEntryCount() == 0) {
            return false;
        }
        float padding = getXAxisPadding();
        mXAxis.calculate(mData.getXMin() - padding, mData.getXMax() + padding);
        float visible = mXAxis.mAxisRange;
        if (mVisibleXRangeMaximum > 0f) {
            visible = Math.min(visible, mVisibleXRangeMaximum);
        }
        if (mVisibleXRangeMinimum > 0f) {
            visible = Math.max(visible, Math.min(mVisibleXRangeMinimum, mXAxis.mAxisRange));
        }
        mVisibleXRange = visible;
        float from = mAutoScaleMinMaxEnabled ? lowestVisibleX() : -Float.MAX_VALUE;
        float to = mAutoScaleMinMaxEnabled ? from + visible : Float.MAX_VALUE;
        for (YAxis axis : new YAxis[]{mAxisLeft, mAxisRight}) {
            float min = mData.getYMin(axis.getAxisDependency(), from, to);
            float max = mData.getYMax(axis.getAxisDependency(), from, to);
            if (min > max) {
                min = 0f;
                max = 0f;
            }
            axis.calculate(min, max);
        }
        return true;
    }

    /** The room the x axis labels take: left, top, right, bottom. */
    protected float[] getXAxisSpace() {
        float[] space = new float[4];
        if (mXAxis.isEnabled()) {
            space[mXAxis.getPosition() == XAxis.XAxisPosition.BOTTOM ? 3 : 1] =
                    mXAxis.mLabelRotatedHeight + mXAxis.getYOffset();
        }
        return space;
    }

    protected void calculateOffsets() {
        if (mCustomOffsets != null) {
            mViewPortHandler.restrainViewPort(mCustomOffsets[0], mCustomOffsets[1], mCustomOffsets[2],
                    mCustomOffsets[3]);
            return;
        }
        // Only the x axis labels take room here; the library's offsets also make room for both
        // value axes' labels and for the legend.
        float[] space = getXAxisSpace();
        float min = Utils.convertDpToPixel(mMinOffset);
        mViewPortHandler.restrainViewPort(min + mExtraLeftOffset + space[0], min + space[1],
                min + mExtraRightOffset + space[2], min + mExtraBottomOffset + space[3]);
    }

    /** Maps x over the content's width and each axis' values over its height. */
    protected void prepareTransformers(float lowX) {
        RectF content = mViewPortHandler.getContentRect();
        for (YAxis axis : new YAxis[]{mAxisLeft, mAxisRight}) {
            getTransformer(axis.getAxisDependency()).prepare(content.left, content.right, lowX, mVisibleXRange,
                    content.top, content.bottom, axis.mAxisMinimum, axis.mAxisRange);
        }
    }

    /** A value pair as the transformers take it: (x, y) here. */
    protected float[] valuePair(float x, float y) {
        return new float[]{x, y};
    }

    /** Moves the visible window by a drag of the given pixels. */
    protected void dragBy(float distanceX, float distanceY) {
        float width = mViewPortHandler.getContentRect().width();
        if (width > 0f) {
            mViewLowX = lowestVisibleX() + distanceX / width * mVisibleXRange;
        }
    }

    @Override
    protected void drawChart(Canvas canvas) {
        // Only the x axis is drawn below; the library's chart also draws both value axes (grid
        // lines, axis lines, labels), the legend and the description.
        calcMinMax();
        float lowX = lowestVisibleX();
        mXAxisRenderer.computeAxis(lowX, lowX + mVisibleXRange);
        calculateOffsets();
        prepareTransformers(lowX);
        RectF content = mViewPortHandler.getContentRect();
        if (mDrawGridBackground) {
            canvas.drawRect(content, mGridBackgroundPaint);
        }
        mXAxisRenderer.renderGridLines(canvas);
        int save = canvas.save();
        canvas.clipRect(content);
        mRenderer.drawData(canvas);
        if (mIndicesToHighlight != null) {
            mRenderer.drawHighlighted(canvas, mIndicesToHighlight);
        }
        canvas.restoreToCount(save);
        if (mDrawBorders) {
            canvas.drawRect(content, mBorderPaint);
        }
        mXAxisRenderer.renderAxisLine(canvas);
        mRenderer.drawValues(canvas);
        mXAxisRenderer.renderAxisLabels(canvas);
        drawMarkers(canvas);
    }

    private void drawMarkers(Canvas canvas) {
        if (mMarker == null || mIndicesToHighlight == null) {
            return;
        }
        for (Highlight h : mIndicesToHighlight) {
            IDataSet<? extends Entry> set = mData.getDataSetByIndex(h.getDataSetIndex());
            if (set == null) {
                continue;
            }
            Entry entry = null;
            for (int i = 0; i < set.getEntryCount() && entry == null; i++) {
                if (set.getEntryForIndex(i).getX() == h.getX()) {
                    entry = set.getEntryForIndex(i);
                }
            }
            float[] pos = valuePair(h.getX(), h.getY());
            getTransformer(set.getAxisDependency()).pointValuesToPixel(pos);
            if (entry == null || !mViewPortHandler.isInBoundsX(pos[0]) || !mViewPortHandler.isInBoundsY(pos[1])) {
                continue;
            }
            mMarker.refreshContent(entry, h);
            mMarker.draw(canvas, pos[0], pos[1]);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (!mTouchEnabled || mData == null) {
            return false;
        }
        int action = event.getActionMasked();
        if (action == MotionEvent.ACTION_DOWN) {
            mLastGesture = ChartGesture.NONE;
            if (mDisallowParentIntercept && getParent() != null) {
                getParent().requestDisallowInterceptTouchEvent(true);
            }
            if (mGestureListener != null) {
                mGestureListener.onChartGestureStart(event, mLastGesture);
            }
        }
        mGestureDetector.onTouchEvent(event);
        if (action == MotionEvent.ACTION_UP || action == MotionEvent.ACTION_CANCEL) {
            if (mDisallowParentIntercept && getParent() != null) {
                getParent().requestDisallowInterceptTouchEvent(false);
            }
            if (mGestureListener != null) {
                mGestureListener.onChartGestureEnd(event, mLastGesture);
            }
        }
        return true;
    }

    private final class GestureHandler extends GestureDetector.SimpleOnGestureListener {
        @Override
        public boolean onDown(MotionEvent e) {
            return true;
        }

        @Override
        public boolean onScroll(MotionEvent e1, MotionEvent e2, float distanceX, float distanceY) {
            if (!mDragEnabled || !calcMinMax()) {
                return false;
            }
            mLastGesture = ChartGesture.DRAG;
            dragBy(distanceX, distanceY);
            if (mGestureListener != null) {
                mGestureListener.onChartTranslate(e2, -distanceX, -distanceY);
            }
            invalidate();
            return true;
        }

        @Override
        public boolean onSingleTapUp(MotionEvent e) {
            mLastGesture = ChartGesture.SINGLE_TAP;
            if (mGestureListener != null) {
                mGestureListener.onChartSingleTapped(e);
            }
            return true;
        }

        @Override
        public boolean onDoubleTap(MotionEvent e) {
            mLastGesture = ChartGesture.DOUBLE_TAP;
            if (mGestureListener != null) {
                mGestureListener.onChartDoubleTapped(e);
            }
            return true;
        }

        @Override
        public void onLongPress(MotionEvent e) {
            mLastGesture = ChartGesture.LONG_PRESS;
            if (mGestureListener != null) {
                mGestureListener.onChartLongPressed(e);
            }
        }

        /**
         * Only reports the fling; the library's chart by default keeps scrolling, ever slower,
         * after a drag is let go, which this stub does not.
         */
        @Override
        public boolean onFling(MotionEvent e1, MotionEvent e2, float velocityX, float velocityY) {
            // a fling that ends a drag leaves the gesture a drag: the window was moved
            if (mLastGesture != ChartGesture.DRAG) {
                mLastGesture = ChartGesture.FLING;
            }
            if (mGestureListener != null) {
                mGestureListener.onChartFling(e1, e2, velocityX, velocityY);
            }
            return true;
        }
    }
}
