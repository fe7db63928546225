/*
 * Draws a ring-shaped progress indicator with a finished arc sweeping progress/max of 360 degrees,
 * an unfinished arc covering the rest, an optional filled inner circle, centered text, an optional
 * lower line of text and an optional centered bitmap. Construction reads XML attributes into the
 * public properties first and only then builds the Paint objects from those values. Because of
 * that order, the property setters push changes into paints only after initPainters has run;
 * before that they just store the value. Every setter calls invalidate, and onDraw recomputes all
 * geometry from the current width, height and stroke widths, while onMeasure sizes the view and
 * fixes the height used to place the lower text.
 */
package com.galtavel.usga.ui.widget

import android.content.Context
import android.content.res.TypedArray
import android.graphics.BitmapFactory
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.RectF
import android.text.TextPaint
import android.text.TextUtils
import android.util.AttributeSet
import android.util.TypedValue
import android.view.View
import com.galtavel.usga.R
import com.galtavel.usga.helper.util.ColorPalette

class CircleProgressBar @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : View(context, attrs, defStyleAttr) {

    /**
     * Resource id of a drawable that is decoded and drawn centered on every onDraw; 0 means no
     * drawable.
     */
    private var attributeResourceId = 0 // inner drawable res id
    var max = MAX // max progress
        set(max) {
            // Non-positive values are ignored, so the divisor used in progressAngle and the modulo
            // in setProgress stays positive.
            if (max > 0) {
                field = max
                invalidate()
            }
        }
    var finishedStrokeColor = 0
        set(finishedColor) {
            field = finishedColor
            // The paint is null until initPainters runs, so values set while parsing attributes
            // are only stored here and copied into the paint later.
            paintFinishedArc?.color = finishedColor
            invalidate()
        }
    var unfinishedStrokeColor = 0
        set(value) {
            field = value
            paintUnfinished?.color = value
            invalidate()
        }
    var finishedStrokeWidth = 0f
        set(value) {
            field = value
            paintFinishedArc?.strokeWidth = value
            invalidate()
        }
    var unfinishedStrokeWidth = 0f
        set(value) {
            field = value
            paintUnfinished?.strokeWidth = value
            invalidate()
        }
    private var progress = 0

    /**
     * The progress, if the progress is greater than max, then the progress
     * will be progress%max
     */
    fun setProgress(progress: Int) {
        this.progress = progress
        // Values above max wrap around: with max 100, 250 becomes 50, while exactly 100 stays 100
        // and negative values are kept as given.
        if (progress > max) {
            this.progress %= max
        }
        invalidate()
    }

    /**
     * Returns the stored integer progress as a Float, which is the wrapped value rather than the
     * one passed in.
     */
    fun getProgress(): Float = progress.toFloat()

    var innerBackgroundColor = 0
        /**
         * The color of inner background, if the value equal to
         * Color.TRANSPARENT, the background will be disable, if you want to set
         * background, you must set the value with one color without
         * transparency
         */
        set(value) {
            field = value
            paintInnerCircle?.color = value
            invalidate()
        }
    var textColor = 0
        set(textColor) {
            field = textColor
            textPaint?.color = textColor
            invalidate()
        }
    var textSize = TEXT_SIZE
        set(textSize) {
            field = textSize
            textPaint?.textSize = textSize
            invalidate()
        }

    // prefix of the number in the center of the circle
    var prefixText: String? = ""
        set(prefixText) {
            field = prefixText
            invalidate()
        }

    // suffix of the number
    var suffixText: String? = "%"
        set(suffixText) {
            field = suffixText
            invalidate()
        }
    var text: String? = null
        set(text) {
            field = text
            invalidate()
        }
    var innerBottomTextColor = 0
        set(innerBottomTextColor) {
            // This color reaches innerBottomTextPaint only in initPainters during construction,
            // because this setter does not touch the paint.
            field = innerBottomTextColor
            invalidate()
        }
    var innerBottomTextSize = 0f
        set(innerBottomTextSize) {
            // onDraw copies this into innerBottomTextPaint at the start of each bottom-text draw.
            field = innerBottomTextSize
            invalidate()
        }
    var innerBottomText: String? = null
        set(text) {
            field = text
            invalidate()
        }
    /**
     * Angle in degrees where the finished arc begins, measured clockwise from the 3 o'clock
     * direction as Canvas.drawArc does; the default 270 starts at the top.
     */
    var startingDegree = STARTING_DEGREE
        set(startingDegree) {
            field = startingDegree
            invalidate()
        }
    /**
     * Reused on every draw and inset by the wider of the two stroke widths.
     */
    private val finishedOuterRect = RectF()
    private val unfinishedOuterRect = RectF()
    /**
     * Set once from attributes; it decides both whether the text paints are created and whether
     * onDraw draws any text, which keeps the text paint dereferences non-null.
     */
    private var isShowText = true
    private var textPaint: Paint? = null
    private var innerBottomTextPaint: Paint? = null
    private var paintFinishedArc: Paint? = null
    private var paintUnfinished: Paint? = null
    private var paintInnerCircle: Paint? = null
    /**
     * Space reserved below the lower text, set to a quarter of the measured height in onMeasure.
     */
    private var innerBottomTextHeight = 0f
    /**
     * Side length used when the parent does not impose an exact size: 100dp converted to pixels in
     * init.
     */
    private val minSize: Int

    companion object {
        private val INNER_BOTTOM_TEXT_COLOR = Color.rgb(12, 197, 197)
        private val TEXT_COLOR = Color.rgb(12, 197, 197)
        private val UNFINISHED_COLOR = Color.rgb(204, 204, 204)
        private const val FINISHED_COLOR = -0xffff01
        private const val INNER_BACKGROUND_COLOR = Color.TRANSPARENT
        private const val TEXT_SIZE = 30f
        private const val STARTING_DEGREE = 270
        private const val defaultStrokeWidth = 20f
        private const val defaultInnerBottomTextSize = 18f
        private const val MAX = 100
    }

    private fun dpToPx(dp: Float): Float {
        return TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp, resources.displayMetrics)
    }

    /**
     * The sweep angle of the finished arc
     */
    private val progressAngle: Float
        /**
         * With progress 25 and max 100 this is 90 degrees; the float division keeps fractions, so
         * 1 of 3 gives 120.
         */
        private get() = (progress.toFloat() / max * 360f)

    /*
   the constructor of CircleProgressBar
    */
    init {
        // Converted with the sp scale first; when text is shown, initByAttributes replaces it with
        // the attribute dimension or the raw default 30.
        textSize = spToPx(TEXT_SIZE)
        minSize = dpToPx(100f).toInt()
        // Reads the DonutProgress styleable; the TypedArray has to be recycled after parsing,
        // which the next two lines do.
        val attributes = context.theme.obtainStyledAttributes(
            attrs,
            R.styleable.DonutProgress, defStyleAttr, 0
        )
        initByAttributes(attributes)
        attributes.recycle()
        // Must run after initByAttributes, since every paint copies its color, width or size from
        // the fields filled there.
        initPainters()
    }

    /**
     * init the attrs
     *
     * @param attributes attrs
     */
    private fun initByAttributes(attributes: TypedArray) {
        finishedStrokeColor = attributes.getColor(
            R.styleable.DonutProgress_finishedColor,
            ColorPalette.primaryColor
        )
        unfinishedStrokeColor = attributes.getColor(
            R.styleable.DonutProgress_unfinishedColor,
            UNFINISHED_COLOR
        )
        isShowText = attributes.getBoolean(R.styleable.DonutProgress_donut_show_text, true)
        attributeResourceId = attributes.getResourceId(R.styleable.DonutProgress_innerDrawable, 0)
        // max is set before progress so that the wrap in setProgress uses the XML max rather than
        // the default 100.
        max = attributes.getInt(R.styleable.DonutProgress_max, MAX)
        setProgress(attributes.getInt(R.styleable.DonutProgress_progress, 0))
        finishedStrokeWidth = attributes.getDimension(
            R.styleable.DonutProgress_finishedStrokeWidth,
            defaultStrokeWidth
        )
        unfinishedStrokeWidth = attributes.getDimension(
            R.styleable.DonutProgress_unfinishedStrokeWidth,
            defaultStrokeWidth
        )
        if (isShowText) {
            // Prefix, suffix and text keep their defaults (empty prefix, "%" suffix, null text)
            // when the attribute is absent, because each is assigned only on a non-null read.
            if (attributes.getString(R.styleable.DonutProgress_donut_prefix_text) != null) {
                prefixText = attributes.getString(R.styleable.DonutProgress_donut_prefix_text)
            }
            if (attributes.getString(R.styleable.DonutProgress_donut_suffix_text) != null) {
                suffixText = attributes.getString(R.styleable.DonutProgress_donut_suffix_text)
            }
            if (attributes.getString(R.styleable.DonutProgress_donut_text) != null) {
                text = attributes.getString(R.styleable.DonutProgress_donut_text)
            }
            textColor = attributes.getColor(R.styleable.DonutProgress_textColor, TEXT_COLOR)
            textSize = attributes.getDimension(R.styleable.DonutProgress_textSize, TEXT_SIZE)
            innerBottomTextSize =
                attributes.getDimension(
                    R.styleable.DonutProgress_donut_inner_bottom_text_size,
                    defaultInnerBottomTextSize
                )
            innerBottomTextColor =
                attributes.getColor(
                    R.styleable.DonutProgress_donut_inner_bottom_text_color,
                    INNER_BOTTOM_TEXT_COLOR
                )
            innerBottomText =
                attributes.getString(R.styleable.DonutProgress_donut_inner_bottom_text)
        }
        // These three are read again whether or not text is shown; when text is shown they repeat
        // the reads above with the same defaults, so the values are the same.
        innerBottomTextSize =
            attributes.getDimension(
                R.styleable.DonutProgress_donut_inner_bottom_text_size,
                defaultInnerBottomTextSize
            )
        innerBottomTextColor =
            attributes.getColor(
                R.styleable.DonutProgress_donut_inner_bottom_text_color,
                INNER_BOTTOM_TEXT_COLOR
            )
        innerBottomText = attributes.getString(R.styleable.DonutProgress_donut_inner_bottom_text)
        startingDegree =
            attributes.getInt(R.styleable.DonutProgress_circleStartingDegree, STARTING_DEGREE)
        innerBackgroundColor = attributes.getColor(
            R.styleable.DonutProgress_donut_background_color,
            INNER_BACKGROUND_COLOR
        )
    }

    /**
     * The method to measure the view
     *
     * @param measureSpec MeasureSpec
     * @return measured size for the given spec
     */
    private fun measure(measureSpec: Int): Int {
        // EXACTLY takes the given size, AT_MOST takes the smaller of minSize and the limit, and
        // UNSPECIFIED takes minSize; with minSize 200 and an AT_MOST limit of 150 the result is
        // 150.
        var result: Int
        val mode = MeasureSpec.getMode(measureSpec)
        val size = MeasureSpec.getSize(measureSpec)
        result = if (mode == MeasureSpec.EXACTLY) {
            size
        } else {
            minSize
        }
        if (mode == MeasureSpec.AT_MOST) {
            result = Math.min(result, size)
        }
        return result
    }

    // sp to pixel
    private fun spToPx(sp: Float): Float {
        return TypedValue.applyDimension(
            TypedValue.COMPLEX_UNIT_SP,
            sp,
            resources.displayMetrics
        )
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        // Both arcs share one rectangle inset by the wider stroke, so with a 200 by 200 view and
        // strokes of 20 and 10 the oval spans 20 to 180 on each axis.
        val delta = Math.max(finishedStrokeWidth, unfinishedStrokeWidth)
        finishedOuterRect[delta, delta, width - delta] = height - delta
        unfinishedOuterRect[delta, delta, width - delta] = height - delta
        // With width 200 and strokes of 20 and 10 the radius is (200 - 10 + 10) / 2 = 100; with
        // equal strokes of 20 it is 90. Only width is used, so on a non-square view the radius
        // follows the width.
        val innerCircleRadius =
            (width - Math.min(finishedStrokeWidth, unfinishedStrokeWidth) + Math.abs(
                finishedStrokeWidth - unfinishedStrokeWidth
            )) / 2f
        canvas.drawCircle(
            width / 2f,
            height / 2f,
            innerCircleRadius,
            paintInnerCircle!!
        )

        canvas.drawArc(finishedOuterRect, startingDegree.toFloat(), progressAngle, false,
            paintFinishedArc!!
        )
        // Starts where the finished arc ends and sweeps the remainder, so the two arcs together
        // cover 360 degrees; at progress 25 of 100 it starts at 360 and sweeps 270.
        canvas.drawArc(
            unfinishedOuterRect,
            (startingDegree + progressAngle), 360 - progressAngle, false, paintUnfinished!!
        )
        if (isShowText) {
            var text = this.text
            // A null text falls back to prefix, number and suffix, so "" + 40 + "%" gives "40%";
            // an explicit text replaces the number entirely.
            if (text == null) {
                text = prefixText + progress + suffixText
            }
            if (!TextUtils.isEmpty(text)) {
                // ascent is negative, so this sum is negative and subtracting it lowers the
                // baseline to center the glyphs. With width 200, ascent -28 and descent 7 the sum
                // is -21 and the baseline is (200 + 21) / 2 = 110.5. The vertical position is
                // derived from width, not height.
                val textHeight = textPaint!!.descent() + textPaint!!.ascent()
                val textBaseline = width.toFloat() - textHeight
                canvas.drawText(
                    text,
                    (width - textPaint!!.measureText(text)) / 2.0f,
                    textBaseline / 2,
                    textPaint!!
                )
            }
            if (!TextUtils.isEmpty(innerBottomText)) {
                val bottomText = innerBottomText!!
                // The size is pushed here on each draw because the innerBottomTextSize setter does
                // not update this paint.
                innerBottomTextPaint!!.textSize = innerBottomTextSize
                // Offsets by the main text paint's metrics; with height 400 and a sum of -21 the
                // baseline is 400 - 100 + 10.5 = 310.5.
                val bottomTextBaseline: Float =
                    height - innerBottomTextHeight - (textPaint!!.descent() + textPaint!!.ascent()) / 2
                canvas.drawText(
                    bottomText,
                    (
                            width - innerBottomTextPaint!!.measureText(
                                bottomText
                            )) / 2.0f,
                    bottomTextBaseline,
                    innerBottomTextPaint!!
                )
            }
        }
        // if a drawable is set, it is drawn at the center
        if (attributeResourceId != 0) {
            // The resource is decoded on each draw and drawn centered at its own pixel size.
            val bitmap = BitmapFactory.decodeResource(resources, attributeResourceId)
            canvas.drawBitmap(
                bitmap,
                (width - bitmap.width) / 2.0f,
                (height - bitmap.height) / 2.0f,
                null
            )
        }
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        // Width and height are measured independently with the same rules, so the view is not
        // forced to be square.
        setMeasuredDimension(measure(widthMeasureSpec), measure(heightMeasureSpec))
        // Uses the height just measured. With height 400
        // the result is 100.
        innerBottomTextHeight = measuredHeight - measuredHeight * 3 / 4.0f
    }

    /**
     * Init painters with paint properties
     */
    private fun initPainters() {
        // The text paints exist only when text is shown; onDraw touches them only under the same
        // flag.
        if (isShowText) {
            textPaint = TextPaint()
            textPaint!!.color = textColor
            textPaint!!.textSize = textSize
            textPaint!!.isAntiAlias = true
            innerBottomTextPaint = TextPaint()
            innerBottomTextPaint!!.color = innerBottomTextColor
            innerBottomTextPaint!!.textSize = innerBottomTextSize
            innerBottomTextPaint!!.isAntiAlias = true
        }
        // The arcs use STROKE, so only the outline of the oval is painted, with the stroke
        // centered on the oval edge.
        paintFinishedArc = Paint()
        paintFinishedArc!!.color = finishedStrokeColor
        paintFinishedArc!!.style = Paint.Style.STROKE
        paintFinishedArc!!.isAntiAlias = true
        paintFinishedArc!!.strokeWidth = finishedStrokeWidth
        paintUnfinished = Paint()
        paintUnfinished!!.color = unfinishedStrokeColor
        paintUnfinished!!.style = Paint.Style.STROKE
        paintUnfinished!!.isAntiAlias = true
        paintUnfinished!!.strokeWidth = unfinishedStrokeWidth
        // The fill style is the Paint default, so the inner circle is a filled disc in
        // innerBackgroundColor.
        paintInnerCircle = Paint()
        paintInnerCircle!!.color = innerBackgroundColor
        paintInnerCircle!!.isAntiAlias = true
    }

    fun setProgress(percent: String) {
        // An empty string leaves progress unchanged; any other text goes through toInt, which
        // throws NumberFormatException when it is not an integer.
        if (!TextUtils.isEmpty(percent)) setProgress(percent.toInt())
    }
}
