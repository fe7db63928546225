/*
 * Draws a slider handle by hand: a filled circle as tall as the view at its left edge, two white
 * arrowheads inside it pointing up and down, and a line from the circle's right edge to the view's
 * right end. The isLowerView XML attribute is read once at construction and only changes which way
 * that line slopes. setColor recolors the circle and the line at runtime and triggers a redraw.
 */
package com.galtavel.usga.ui.widget

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Path
import android.graphics.Point
import android.util.AttributeSet
import android.view.View
import androidx.core.content.ContextCompat
import com.galtavel.usga.R
import com.galtavel.usga.extension.dpToPixel
import com.galtavel.usga.helper.util.ColorPalette

class SliderHandleView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
): View(context, attrs) {

    private val linePaint = Paint().apply {
        isAntiAlias = true
        color = Color.parseColor(ColorPalette.primaryColorCode)
        strokeWidth = resources.getDimension(R.dimen.club_grid_line_size)
    }

    private val thumbPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        color = Color.parseColor(ColorPalette.primaryColorCode)
    }

    private val arrowPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        color = ContextCompat.getColor(context, R.color.color_white)
    }

    /**
     * This is set only from the XML attribute in init; it defaults to false, which draws the
     * upper-handle line.
     */
    private var isLowerView = false

    init {
        val typedArray = context.obtainStyledAttributes(attrs, R.styleable.SliderHandleView)
        // The index loop visits only attributes actually given in XML, and it stops once
        // isLowerView is found true.
        for(index in 0 until  typedArray.indexCount) {
            val attr = typedArray.getIndex(index)
            if(attr == R.styleable.SliderHandleView_isLowerView) {
                if(typedArray.getBoolean(attr, false)) {
                    isLowerView = true
                    break
                }
            }
        }
        // Recycling returns the TypedArray to the system, so it must not be read after this.
        typedArray.recycle()
    }

    /**
     * The base runs from (x, y) to (x + width, y), and the apex sits above the base's midpoint by
     * height pixels, or below it when inverted is true.
     */
    private fun drawTriangle(x: Int, y: Int, width: Int, height: Int, inverted: Boolean, paint: Paint, canvas: Canvas) {
        val p1 = Point()
        p1.x = x
        p1.y = y
        val p2 = Point()
        p2.x = (x + (width / 2))
        p2.y = (if(inverted) y + height else y - height)
        val p3 = Point()
        p3.x = (x + width)
        p3.y = y
        val path = Path()
        path.fillType = Path.FillType.EVEN_ODD
        path.moveTo(p1.x.toFloat(), p1.y.toFloat())
        path.lineTo(p2.x.toFloat(), p2.y.toFloat())
        path.lineTo(p3.x.toFloat(), p3.y.toFloat())
        path.close()
        canvas.drawPath(path, paint)
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        // The radius is half the height, so the circle fills the height. For example, with a
        // height of 100px the first arrow's base is at y 42 from x 30 to 70 with its apex at (50,
        // 10), and the second's base is at y 58 with its apex at (50, 90).
        val radius = height / 2f
        val dpOffset = dpToPixel(4.5f)

        if(isLowerView) {
            canvas.drawCircle(radius, radius, radius, thumbPaint)
            val radiusInt = radius.toInt()
            drawTriangle(radiusInt - 20, radiusInt - 8, 40, 32, false, arrowPaint, canvas)
            drawTriangle(radiusInt - 20, radiusInt + 8, 40, 32, true, arrowPaint, canvas)
            // Since height minus radius equals radius, the line starts on the circle's center line
            // and rises by 4.5dp toward the right end.
            canvas.drawLine(radius * 2, height - radius, width.toFloat(), height - radius - dpOffset, linePaint)
        } else {
            canvas.drawCircle(radius, radius, radius, thumbPaint)
            val radiusInt = radius.toInt()
            drawTriangle(radiusInt - 20, radiusInt - 8, 40, 32, false, arrowPaint, canvas)
            drawTriangle(radiusInt - 20, radiusInt + 8, 40, 32, true, arrowPaint, canvas)
            // For the upper handle, the line drops by 4.5dp toward the right end instead.
            canvas.drawLine(radius * 2, radius, width.toFloat(), radius + dpOffset, linePaint)
        }
    }

    /**
     * The arrows keep their white paint; only the circle and the line change color.
     */
    fun setColor(color: Int) {
        thumbPaint.color = color
        linePaint.color = color
        invalidate()
    }
}
