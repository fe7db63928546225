/*
 * Draws a track with two round thumbs and turns touches into step indices. positionOf and
 * progressAt map between a step and a pixel along the track, which is inset by the thumb radius at
 * both ends so the thumbs are never clipped. A touch down picks the nearer thumb, moves shift it
 * within the allowed range without passing the other thumb, and release reports the final range to
 * the listener.
 */
package com.galtavel.usga.ui.widget.discreteslider

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View
import com.galtavel.usga.R
import com.galtavel.usga.helper.util.ColorPalette
import kotlin.math.abs
import kotlin.math.roundToInt

/**
 * Range slider over [count] discrete steps with two thumbs, minProgress and maxProgress. It runs
 * top to bottom when ds_orientation is vertical (1), left to right otherwise. The thumbs stay
 * within minProgressAllowed..maxProgressAllowed.
 */
open class DiscreteSlider @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyle: Int = 0
) : View(context, attrs, defStyle) {

    interface OnValueChangedListener {
        fun onValueChanged(minIndex: Int, maxIndex: Int, fromUser: Boolean)
        fun onRangeSlideEnd(minIndex: Int, maxIndex: Int)
    }

    /**
     * Forced to at least 2 wherever it is set, so count - 1 is never zero as a divisor.
     */
    private var count = 2
    private var vertical = true
    /**
     * Limits only dragged thumbs; minProgress and maxProgress set from code are clamped only to
     * 0..count-1.
     */
    private var minAllowed = 0
    private var maxAllowed = 1
    private var valueChangedImmediately = false
    private var listener: OnValueChangedListener? = null
    /**
     * The thumb the current gesture moves; NO_THUMB outside a gesture.
     */
    private var draggedThumb = NO_THUMB
    private val thumbRadius: Float
    private val trackPaint = Paint(Paint.ANTI_ALIAS_FLAG)
    private val thumbPaint = Paint(Paint.ANTI_ALIAS_FLAG)

    var minProgress = 0
        set(value) {
            // Clamped only to the step range; ordering against maxProgress is kept by moveThumb,
            // not here.
            field = value.coerceIn(0, count - 1)
            invalidate()
        }

    var maxProgress = 1
        set(value) {
            field = value.coerceIn(0, count - 1)
            invalidate()
        }

    init {
        val typedArray = context.obtainStyledAttributes(attrs, R.styleable.DiscreteSlider, defStyle, 0)
        count = typedArray.getInt(R.styleable.DiscreteSlider_ds_count, count).coerceAtLeast(2)
        vertical = typedArray.getInt(R.styleable.DiscreteSlider_ds_orientation, 1) == 1
        thumbRadius = typedArray.getDimension(R.styleable.DiscreteSlider_ds_thumbRadius, 8 * resources.displayMetrics.density)
        trackPaint.color = typedArray.getColor(R.styleable.DiscreteSlider_ds_trackColor, Color.LTGRAY)
        trackPaint.strokeWidth = typedArray.getDimension(R.styleable.DiscreteSlider_ds_trackWidth, 2 * resources.displayMetrics.density)
        thumbPaint.color = typedArray.getColor(R.styleable.DiscreteSlider_ds_thumbColor, ColorPalette.primaryColor)
        typedArray.recycle()
        // Runs after count is read, so the max thumb starts on the last step.
        maxAllowed = count - 1
        maxProgress = count - 1
    }

    fun setCount(count: Int) {
        this.count = count.coerceAtLeast(2)
        minAllowed = 0
        maxAllowed = this.count - 1
        // Reassigning runs the setters again, which clamps both thumbs into the new range and
        // redraws; the allowed range is reset to the full span.
        minProgress = minProgress
        maxProgress = maxProgress
    }

    fun setMinProgressAllowed(progress: Int) {
        // A thumb already outside the new bound stays there until it is dragged.
        minAllowed = progress.coerceIn(0, count - 1)
    }

    fun setMaxProgressAllowed(progress: Int) {
        maxAllowed = progress.coerceIn(0, count - 1)
    }

    /**
     * With true the listener hears every step while a thumb is dragged, else once on release.
     */
    fun setValueChangedImmediately(immediately: Boolean) {
        valueChangedImmediately = immediately
    }

    fun setOnValueChangedListener(listener: OnValueChangedListener?) {
        this.listener = listener
    }

    private val trackStart get() = thumbRadius
    /**
     * Usable length along the slider's axis; for example, width 300 px and radius 24 give 252.
     */
    private val trackLength get() = (if (vertical) height else width) - 2 * thumbRadius

    /**
     * With a 252 px track starting at 24 and count 5, step 2 sits at 24 + 126 = 150.
     */
    private fun positionOf(progress: Int): Float = trackStart + trackLength * progress / (count - 1)

    private fun progressAt(position: Float): Int =
        ((position - trackStart) / trackLength * (count - 1)).roundToInt().coerceIn(0, count - 1)

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        // Cross-axis midpoint on which the track and thumbs are centred.
        val centre = (if (vertical) width else height) / 2f
        val start = positionOf(minProgress)
        val end = positionOf(maxProgress)
        if (vertical) {
            canvas.drawLine(centre, trackStart, centre, trackStart + trackLength, trackPaint)
            canvas.drawCircle(centre, start, thumbRadius, thumbPaint)
            canvas.drawCircle(centre, end, thumbRadius, thumbPaint)
        } else {
            canvas.drawLine(trackStart, centre, trackStart + trackLength, centre, trackPaint)
            canvas.drawCircle(start, centre, thumbRadius, thumbPaint)
            canvas.drawCircle(end, centre, thumbRadius, thumbPaint)
        }
    }

    override fun onTouchEvent(event: MotionEvent): Boolean {
        // A disabled slider does not consume touches, so they go back to the parent.
        if (!isEnabled) return false
        val position = if (vertical) event.y else event.x
        when (event.actionMasked) {
            MotionEvent.ACTION_DOWN -> {
                val toMin = abs(position - positionOf(minProgress))
                val toMax = abs(position - positionOf(maxProgress))
                // The nearer thumb wins, and on an exact tie between separate thumbs the min thumb
                // wins. When both thumbs share a step, a touch before them picks min and a touch
                // at or after them picks max, so stacked thumbs can be pulled apart in either
                // direction.
                draggedThumb = if (toMin < toMax || (toMin == toMax && (minProgress != maxProgress || position < positionOf(minProgress)))) MIN_THUMB else MAX_THUMB
                // Keeps scrolling parents from taking over the drag.
                parent?.requestDisallowInterceptTouchEvent(true)
            }
            // With no thumb chosen, moveThumb does nothing.
            MotionEvent.ACTION_MOVE -> moveThumb(progressAt(position))
            MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL -> {
                if (draggedThumb != NO_THUMB) {
                    moveThumb(progressAt(position))
                    // In deferred mode this is the only value report, and it fires on release even
                    // if nothing changed.
                    if (!valueChangedImmediately) listener?.onValueChanged(minProgress, maxProgress, true)
                    listener?.onRangeSlideEnd(minProgress, maxProgress)
                }
                draggedThumb = NO_THUMB
                parent?.requestDisallowInterceptTouchEvent(false)
            }
        }
        return true
    }

    private fun moveThumb(progress: Int) {
        val changed = when (draggedThumb) {
            // The min thumb is raised to minAllowed and capped at maxProgress so it cannot pass
            // the max thumb. The result is null when the step is unchanged, so repeated moves
            // within one step are not reported.
            MIN_THUMB -> progress.coerceAtLeast(minAllowed).coerceAtMost(maxProgress).takeIf { it != minProgress }?.also { minProgress = it }
            // The max thumb mirrors this, with minProgress applied last and so taking priority:
            // with maxAllowed 3 and minProgress 2, a finger on step 5 gives 3.
            MAX_THUMB -> progress.coerceAtMost(maxAllowed).coerceAtLeast(minProgress).takeIf { it != maxProgress }?.also { maxProgress = it }
            else -> null
        }
        if (changed != null && valueChangedImmediately) listener?.onValueChanged(minProgress, maxProgress, true)
    }

    private companion object {
        const val NO_THUMB = 0
        const val MIN_THUMB = 1
        const val MAX_THUMB = 2
    }
}
