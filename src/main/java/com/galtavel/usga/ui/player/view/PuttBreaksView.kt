/*
 * Reuses the heat map view's drawing, rotation, zoom and pinning for the putt breaks image.
 * setPuttBreakView passes its arguments on unchanged to setHeatMapView.
 */
package com.galtavel.usga.ui.player.view

import android.content.Context
import android.graphics.Bitmap
import android.util.AttributeSet
import com.galtavel.usga.ui.player.datamodels.CourseGreenMap
import com.galtavel.usga.ui.player.datamodels.GeoLocation
import com.galtavel.usga.ui.player.viewmodel.PlayerScreenViewModel

/**
 * The green's putt breaks (contour) map: drawn, turned, zoomed and pinned the same way as the
 * heat map, from the hole's contour image.
 */
class PuttBreaksView(context: Context, attrs: AttributeSet) : HeatMapView(context, attrs) {

    /**
     * The arguments map one to one onto setHeatMapView's, so the contour bitmap simply takes the
     * heat map bitmap's place.
     */
    fun setPuttBreakView(
        bitmapPuttBreaks: Bitmap?,
        greenMapData: CourseGreenMap,
        headsUpAngle: Float,
        greenLocation: GeoLocation,
        viewModel: PlayerScreenViewModel?
    ) = setHeatMapView(bitmapPuttBreaks, greenMapData, headsUpAngle, greenLocation, viewModel)
}
