/*
 * Shows or hides the chart's previous and next arrows after the user drags the bar chart, based on
 * which x range is still visible. Only the drag-end callback does anything; every other gesture
 * callback is empty.
 */
package com.lanrivel.ui

import android.os.Handler
import android.view.MotionEvent
import android.view.View
import com.github.mikephil.charting.listener.ChartTouchListener.ChartGesture
import com.github.mikephil.charting.listener.OnChartGestureListener

internal class ChartGestureListener(
    private val holder: GhinHomePageRedesignActivity.ChartHolder,
    private val activity: GhinHomePageRedesignActivity
) : OnChartGestureListener {
    override fun onChartGestureStart(me: MotionEvent, lastPerformedGesture: ChartGesture) {

    }

    override fun onChartGestureEnd(me: MotionEvent, lastPerformedGesture: ChartGesture) {
        if (lastPerformedGesture == ChartGesture.DRAG) {
            val handler =
                Handler()
            // The check runs 100 ms later on the current thread's looper, so the visible range is
            // read after that delay rather than at the instant the gesture ends.
            handler.postDelayed(
                {
                    // The last bar sits at x = size - 1, so with 10 recent scores, next hides once
                    // the highest visible x reaches 9.
                    if (holder.barChart.highestVisibleX >= activity.mostRecentScores!!.size - 1) {
                        holder.next.visibility = View.GONE
                    } else {
                        holder.next.visibility = View.VISIBLE
                    }
                    // prev hides once the left edge of the visible range is at x 0 or below.
                    if (holder.barChart.lowestVisibleX <= 0f) {
                        holder.prev.visibility = View.GONE
                    } else {
                        holder.prev.visibility = View.VISIBLE
                    }
                },
                100
            )
        }
    }

    override fun onChartLongPressed(me: MotionEvent) {

    }

    override fun onChartDoubleTapped(me: MotionEvent) {

    }

    override fun onChartSingleTapped(me: MotionEvent) {

    }

    override fun onChartFling(me1: MotionEvent, me2: MotionEvent, velocityX: Float, velocityY: Float) {

    }

    override fun onChartScale(me: MotionEvent, scaleX: Float, scaleY: Float) {

    }

    override fun onChartTranslate(me: MotionEvent, dX: Float, dY: Float) {

    }
}
