/*
 * Supplies a chart marker, inflated from chart_dot_layout, that is drawn centred on the
 * highlighted point.
 */
package com.lanrivel.model

import android.content.Context
import com.github.mikephil.charting.components.MarkerView
import com.github.mikephil.charting.utils.MPPointF
import com.alrilio.android.leaguegenius.R

class ChartMarker(context: Context) : MarkerView(context, R.layout.chart_dot_layout) {
    override fun getOffsetForDrawingAtPoint(x: Float, y: Float): MPPointF {
        // For example, a 20×20 marker shifts by (-10, -10).
        return MPPointF(-(getWidth() / 2f), -(getHeight() / 2f))
    }
}
