/*
 * Tracks the first and second pointer ids from the touch stream. On each move with both fingers
 * down, it measures the angle of the line between them against the angle captured when the second
 * finger went down. The difference, wrapped into -180..180, is stored for getAngle and reported to
 * the listener. The caller must feed every MotionEvent of the gesture to onTouchEvent, because the
 * ids recorded on the down events are needed on move.
 */
package com.galtavel.usga.ui.widget

import android.view.MotionEvent
import kotlin.math.atan2

/**
 * Reports the angle, in degrees, by which a two-finger gesture has turned since the second finger
 * went down.
 */
class RotationGestureDetector(private val listener: OnRotationGestureListener?) {

    interface OnRotationGestureListener {
        fun OnRotation(rotationDetector: RotationGestureDetector?)
        fun OnRotationComplete(rotationDetector: RotationGestureDetector?)
    }

    private var firstPointerId = INVALID_POINTER_ID
    private var secondPointerId = INVALID_POINTER_ID
    private var startAngle = 0f
    private var angle = 0f

    fun getAngle(): Float = angle

    fun onTouchEvent(event: MotionEvent): Boolean {
        when (event.actionMasked) {
            MotionEvent.ACTION_DOWN -> firstPointerId = event.getPointerId(event.actionIndex)
            MotionEvent.ACTION_POINTER_DOWN -> {
                secondPointerId = event.getPointerId(event.actionIndex)
                lineAngle(event)?.let { startAngle = it }
                // Each new second finger restarts the measure from zero; if the start angle cannot
                // be read, the previous one is kept.
                angle = 0f
            }
            MotionEvent.ACTION_MOVE -> if (firstPointerId != INVALID_POINTER_ID && secondPointerId != INVALID_POINTER_ID) {
                lineAngle(event)?.let {
                    // Start minus current: a start of 10° and a current of 40° gives -30°, while
                    // 170° to -170° gives 340, which is normalised to -20.
                    angle = normalise(startAngle - it)
                    listener?.OnRotation(this)
                }
            }
            MotionEvent.ACTION_UP -> {
                firstPointerId = INVALID_POINTER_ID
                listener?.OnRotationComplete(this)
            }
            // Lifting any one of several fingers clears the second id, which stops rotation
            // updates until another finger goes down.
            MotionEvent.ACTION_POINTER_UP -> secondPointerId = INVALID_POINTER_ID
            MotionEvent.ACTION_CANCEL -> {
                // Cancel clears both ids without reporting completion.
                firstPointerId = INVALID_POINTER_ID
                secondPointerId = INVALID_POINTER_ID
            }
        }
        // The event is always consumed.
        return true
    }

    /**
     * Angle of the line from the second finger to the first, or null while either is missing.
     */
    private fun lineAngle(event: MotionEvent): Float? {
        val first = event.findPointerIndex(firstPointerId)
        val second = event.findPointerIndex(secondPointerId)
        // findPointerIndex gives -1 for an id that is not in this event.
        if (first < 0 || second < 0) return null
        return Math.toDegrees(
            atan2((event.getY(first) - event.getY(second)).toDouble(), (event.getX(first) - event.getX(second)).toDouble())
        ).toFloat()
    }

    private fun normalise(degrees: Float): Float {
        // Kotlin's % keeps the sign, so -350 stays -350 here and becomes 10 below.
        var value = degrees % 360
        if (value < -180) value += 360
        if (value > 180) value -= 360
        return value
    }

    private companion object {
        const val INVALID_POINTER_ID = -1
    }
}
