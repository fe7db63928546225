/*
 * Reuses FairwayImageView's drawing to show a finished round, but takes no touches.
 */
package com.galtavel.usga.ui.player.view

import android.content.Context
import android.graphics.Bitmap
import android.util.AttributeSet
import android.view.MotionEvent
import com.galtavel.usga.ui.player.datamodels.CourseFairwayMap
import com.galtavel.usga.ui.player.datamodels.GeoLocation
import com.galtavel.usga.ui.player.viewmodel.ClubTrackingViewModel

/**
 * The hole view of a past round: the aerial image with the round's shots, for viewing only.
 */
class ClubTrackingView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null
) : FairwayImageView(context, attrs) {

    /**
     * Goes straight to the protected setup, which places the green, tee and target and fits the
     * image, without the pin lookup and GPS check of the player screen's overload.
     */
    fun setFairwayImage(bitmap: Bitmap, greenLocation: GeoLocation, mapData: CourseFairwayMap, viewModel: ClubTrackingViewModel) {
        setFairwayImage(bitmap, greenLocation, mapData)
    }

    /**
     * Returning false declines every touch, so the base drag and long-press handling never run and
     * the gesture goes to the parent.
     */
    override fun onTouchEvent(event: MotionEvent): Boolean = false
}
