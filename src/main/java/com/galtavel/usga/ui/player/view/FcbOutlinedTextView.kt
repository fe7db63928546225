/*
 * Draws text with an outline by running the TextView draw three times per frame: once normally,
 * once as a stroke in strokeColor, and once as a fill in the original text color on top.
 * strokeColor is read from the FcbOutlinedTextView styleable and stays white when the attribute is
 * not set.
 */
package com.galtavel.usga.ui.player.view

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatTextView
import com.galtavel.usga.R

class FcbOutlinedTextView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : AppCompatTextView(context, attrs) {
    private var strokeColor = Color.WHITE  //default color used when drawing a text outline

    init {
        if (attrs != null) {
            val a = context.obtainStyledAttributes(attrs, R.styleable.FcbOutlinedTextView)
            val n = a.indexCount
            // indexCount covers only the attributes actually present, so the loop touches nothing
            // when strokeColor is absent.
            for (i in 0 until n) {
                val attr = a.getIndex(i)
                when (attr) {
                    R.styleable.FcbOutlinedTextView_strokeColor -> strokeColor = a.getColor(attr, strokeColor)
                }
            }
            a.recycle()
        }
    }

    override fun onDraw(canvas: Canvas) {
        // Default view draw procedure
        super.onDraw(canvas)

        // Draw the outline
        val paint = paint
        val textColor = currentTextColor
        paint.style = Paint.Style.STROKE
        paint.strokeMiter = 10f
        // TextView paints with its current text color, so the color is swapped to draw the stroke
        // and restored from textColor before the fill. Without the restore, the next frame would
        // capture strokeColor as the text color.
        setTextColor(strokeColor)
        // The stroke is centred on the glyph edge. The later fill covers the inner half of the
        // 5-pixel width, which leaves about 2.5 pixels of outline visible.
        paint.strokeWidth = 5f
        super.onDraw(canvas)

        // Depict the text
        paint.style = Paint.Style.FILL
        setTextColor(textColor)
        super.onDraw(canvas)
    }
}
