/*
 * Draws a full-screen tutorial overlay for the player screen: a dimmed backdrop, one speech-bubble
 * box with a pointer arrow for the current step, and inside it the title, description, page
 * counter, close cross and previous/next or DONE controls. The step list is stored here, but the
 * current index and several scene changes belong to the PlayerScreenViewModel supplied through
 * setSteps. onDraw picks a placement routine by step type, then records the close, previous and
 * next hit rectangles as fields. onTouchEvent reads those rectangles, so taps work only after at
 * least one draw has filled them.
 */
package com.galtavel.usga.ui.player.view

import android.content.Context
import android.graphics.BitmapFactory
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Path
import android.graphics.Rect
import android.graphics.RectF
import android.text.Layout
import android.text.StaticLayout
import android.text.TextPaint
import android.util.AttributeSet
import android.util.TypedValue
import android.view.MotionEvent
import android.view.View

import androidx.appcompat.content.res.AppCompatResources
import androidx.core.content.res.ResourcesCompat

import com.galtavel.usga.R
import com.galtavel.usga.config.Config
import com.galtavel.usga.core.GameManager
import com.galtavel.usga.core.TutorialType
import com.galtavel.usga.core.TutorialType.FCB_TUT
import com.galtavel.usga.core.TutorialType.GREEN_TAB_TUT
import com.galtavel.usga.core.TutorialType.GREEN_VIEW_TUT
import com.galtavel.usga.core.TutorialType.PUTT_VIEW_TUT
import com.galtavel.usga.core.TutorialType.SCORE_BTN_TUT
import com.galtavel.usga.core.TutorialType.TARGET_TUT
import com.galtavel.usga.ui.player.viewmodel.PlayerScreenViewModel
import com.galtavel.usga.ui.widget.discreteslider.libs.Utils

/**
 * Custom view with no layout of its own; every element is painted in onDraw, and its size comes
 * from the layout it is placed in.
 */
class TutorialOverlayView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null
) : View(context, attrs) {

    /**
     * Stays null until setSteps runs; until then every index read falls back to 0 and every
     * view-model call is skipped.
     */
    private var viewModel: PlayerScreenViewModel? = null

    /**
     * Holds a copy of the list passed to setSteps; the view-model's currentTutorialStepIndex
     * indexes into it.
     */
    private val steps = mutableListOf<TutorialStep>()

    //fonts
    private val typefaceNationalNarrowBold = ResourcesCompat.getFont(context, R.font.national_narrow_bold)
    private val typefaceNationalNarrowRegular = ResourcesCompat.getFont(context, R.font.national_narrow_regular)
    private val typefaceNationalNarrowMedium = ResourcesCompat.getFont(context, R.font.national_narrow_medium)

    //paints
    private val overlayPaint =
        Paint().apply {
            // The alpha assignment on the next line replaces the alpha parsed here, so the
            // backdrop is painted at alpha 30 of 255.
            color = Color.parseColor("#88000000")
            alpha = 30
        }

    /**
     * Shared by every bubble and its arrow, so the arrow path and the rounded box blend into one
     * shape.
     */
    private val boxPaint =
        Paint().apply {
            color = Color.parseColor("#101828")  // Solid color without alpha
            style = Paint.Style.FILL
            isAntiAlias = true
        }

    /**
     * Title and description share one size and spacing; only the typeface and fake bold set them
     * apart.
     */
    private val textTitlePaint =
        TextPaint().apply {
            color = Color.WHITE
            textSize = resources.getDimensionPixelSize(R.dimen.tutorial_text_size).toFloat()
            isFakeBoldText = true
            isAntiAlias = true
            typeface = typefaceNationalNarrowBold
            letterSpacing = 0.06f
        }

    private val textDescriptionPaint =
        TextPaint().apply {
            color = Color.WHITE
            textSize = resources.getDimensionPixelSize(R.dimen.tutorial_text_size).toFloat()
            isAntiAlias = true
            typeface = typefaceNationalNarrowRegular
            letterSpacing = 0.06f
        }

    private val pageNumberPaint =
        Paint().apply {
            color = Color.WHITE
            textSize = resources.getDimensionPixelSize(R.dimen.tutorial_text_size).toFloat()
            isAntiAlias = true
            typeface = typefaceNationalNarrowMedium
            letterSpacing = 0.06f
        }

    /**
     * Uses the medium text size, and its measured bounds also set where the DONE label and its tap
     * area sit.
     */
    private val doneTextPaint =
        Paint().apply {
            color = Color.WHITE
            textSize = resources.getDimensionPixelSize(R.dimen.tutorial_text_size_medium).toFloat()
            isAntiAlias = true
            typeface = typefaceNationalNarrowMedium
            letterSpacing = 0.06f
        }

    private val arrowButtonPaint =
        Paint().apply {
            color = Color.WHITE
            isAntiAlias = true
            alpha = 255
        }

    /**
     * Stroked, not filled, so the two diagonal lines drawn with it form the close cross.
     */
    private val closeIconPaint =
        Paint().apply {
            color = Color.WHITE
            strokeWidth = 6f
            style = Paint.Style.STROKE
            isAntiAlias = true
        }

    /**
     * Sizes are in raw pixels; boxWidth and boxHeight are reassigned per step type in onDraw
     * before any placement routine reads them.
     */
    private val cornerRadius = 24f
    private var boxWidth = 700f
    private var boxHeight = 350f
    private val arrowSize = 30f

    /**
     * Filled during onDraw and read by onTouchEvent; an empty RectF never contains a point, so an
     * unset rectangle ignores taps.
     */
    private var leftArrowRect = RectF()
    private var rightArrowRect = RectF()

    /**
     * closeRect is the drawn cross; closeRectEnlarged adds 8dp on each side and is the only one
     * checked for taps.
     */
    private var closeRect = RectF()
    private var closeRectEnlarged = RectF()

    /**
     * Places the bubble to the right of and below the step's target point and returns the box so
     * onDraw can lay text inside it.
     */
    private fun drawFcbTutorial(canvas: Canvas, step: TutorialStep): RectF {
        val targetX = step.targetX
        val targetY = step.targetY

        // The box starts 24dp right of targetX, and its top sits arrowSize below a point 8dp above
        // targetY, leaving room for the arrow.
        val boxLeft = targetX + Utils.convertDpToPixel(24f, context)
        val boxTop = targetY - Utils.convertDpToPixel(8f, context) + arrowSize
        val boxRight = boxLeft + boxWidth
        val boxBottom = boxTop + boxHeight

        val rect = RectF(boxLeft, boxTop, boxRight, boxBottom)
        canvas.drawRoundRect(rect, cornerRadius, cornerRadius, boxPaint)

        // Draw arrow
        val arrowPath =
            Path().apply {
                // The arrow tip x comes from the view-model's greenFrontLayoutTarget, not from
                // targetX, and is 0 without a view-model; its base spans two arrowSize widths on
                // the box top.
                moveTo(
                    (viewModel?.greenFrontLayoutTarget ?: 0).toFloat(),
                    targetY - Utils.convertDpToPixel(8f, context),
                )
                lineTo(
                    (viewModel?.greenFrontLayoutTarget ?: 0).toFloat() - arrowSize,
                    boxTop
                )
                lineTo(
                    (viewModel?.greenFrontLayoutTarget ?: 0).toFloat() + arrowSize,
                    boxTop,
                )
                close()
            }
        canvas.drawPath(arrowPath, boxPaint)
        return rect
    }

    /**
     * Places the bubble below the target with its right edge at targetX, pointing an arrow up at
     * the target.
     */
    private fun drawGreenBtnTutorial(canvas: Canvas, step: TutorialStep): RectF {
        // Position right below green button
        val targetX = step.targetX
        val targetY = step.targetY

        // Box ends at the target by default
        var boxLeft = targetX - boxWidth

        // If too close to the left edge, shift the box to the right
        if (boxLeft < Utils.convertDpToPixel(24f, context)) {
            // Moves the box right by exactly 24dp. Example at density 3 (24dp = 72px): targetX 700
            // and boxWidth 691.2 give 8.8, below 72, so the box left becomes 80.8.
            boxLeft = targetX - (boxWidth - Utils.convertDpToPixel(24f, context))
        }

        // The box top sits arrowSize below the target so the arrow fits between them.
        val boxTop = targetY + arrowSize
        val boxRight = boxLeft + boxWidth
        val boxBottom = boxTop + boxHeight

        val rect = RectF(boxLeft, boxTop, boxRight, boxBottom)

        canvas.drawRoundRect(rect, cornerRadius, cornerRadius, boxPaint)

        // Draw arrow pointing up to green button
        val arrowPath =
            Path().apply {
                // The arrow base sits 10% of the box width left of targetX, so it stays inside the
                // box that ends at targetX.
                val arrowBaseX = targetX - (rect.width() * 0.10f)
                moveTo(arrowBaseX, targetY)
                lineTo(arrowBaseX + arrowSize, boxTop)
                lineTo(arrowBaseX - arrowSize, boxTop)
                close()
            }
        canvas.drawPath(arrowPath, boxPaint)
        return rect
    }

    /**
     * Ignores step coordinates; the box is placed from the view-model's header height and a fixed
     * 36dp left inset.
     */
    private fun drawGreenViewTutorial(canvas: Canvas): RectF {
        val leftPadding = Utils.convertDpToPixel(36f, context)
        // Position below the green view header
        val headerBottom = (viewModel?.greenViewHeaderHeight ?: 0).toFloat() + Utils.convertDpToPixel(8f, context)
        // Adding and then subtracting boxHeight and arrowSize puts boxTop back at headerBottom;
        // the arrow tip lands arrowSize below the box bottom.
        val arrowPointerY = headerBottom + boxHeight + arrowSize
        // boxWidth is not set for the green and putt view steps, so this box keeps the width left
        // by the previous drawn step, or 700 if none.
        val boxTop = arrowPointerY - arrowSize - boxHeight
        val boxLeft = leftPadding
        val boxRight = boxLeft + boxWidth
        val boxBottom = boxTop + boxHeight

        val rect = RectF(boxLeft, boxTop, boxRight, boxBottom)

        canvas.drawRoundRect(rect, cornerRadius, cornerRadius, boxPaint)

        // Draw arrow pointing down from the bottom of the box
        val arrowPath =
            Path().apply {
                val arrowBaseX =  leftPadding + (rect.width() * 0.50f)
                moveTo(arrowBaseX, arrowPointerY)
                lineTo(arrowBaseX + arrowSize, arrowPointerY - arrowSize)
                lineTo(arrowBaseX - arrowSize, arrowPointerY - arrowSize)
                close()
            }
        canvas.drawPath(arrowPath, boxPaint)
        return rect
    }

    /**
     * Places the bubble above the target with its right edge at targetX, pointing an arrow down.
     */
    private fun drawScoreButtonTutorial(canvas: Canvas, step: TutorialStep): RectF {
        // Position right above score button (right side)
        val targetX = step.targetX
        val targetY = step.targetY

        // The box bottom sits arrowSize above targetY, which is where the arrow base is drawn.
        val boxLeft = targetX - boxWidth  // Box ends at the target
        val boxTop = targetY - boxHeight - arrowSize
        val boxRight = boxLeft + boxWidth
        val boxBottom = boxTop + boxHeight

        val rect = RectF(boxLeft, boxTop, boxRight, boxBottom)

        canvas.drawRoundRect(rect, cornerRadius, cornerRadius, boxPaint)

        // Draw arrow pointing down to score button
        val arrowPath =
            Path().apply {
                // 28dp is half of 56dp, so the arrow sits at the midpoint of a 56dp span ending at
                // targetX.
                val arrowBaseX = targetX - (Utils.convertDpToPixel(56f, context) / 2) // focus to center of score button
                // With arrowSize 30 the tip lands 6px below targetY, while the base sits 30px
                // above it on the box bottom.
                moveTo(arrowBaseX, (targetY + arrowSize) - 24)
                lineTo(arrowBaseX + arrowSize, targetY - arrowSize)
                lineTo(arrowBaseX - arrowSize, targetY - arrowSize)
                close()
            }
        canvas.drawPath(arrowPath, boxPaint)
        return rect
    }

    /**
     * Gets the target point from the view-model instead of the step; returning null makes onDraw
     * skip all box content and leaves the hit rectangles as the last drawn step set them.
     */
    private fun drawTargetTutorial(canvas: Canvas): RectF? {
        val targetPoint = viewModel?.getLayupPositionForTutorial() ?: return null
        val targetX = targetPoint.x
        val targetY = targetPoint.y

        val options = BitmapFactory.Options().apply {
            inSampleSize = 0
            inMutable = true
        }
        // Decoded only to read its width; half of it sets the gap between the target point and the
        // bubble.
        val layupIcon = BitmapFactory.decodeResource(resources, R.drawable.ic_fairway_target_2, options)

        // Place the target at 75% of the box width, kept 24px inside the view
        var boxLeft: Float = if (targetX - boxWidth * 0.75 - 24 < 0) {
            // Too far left: pin to the left edge
            24f
        } else if (targetX + boxWidth * 0.25 + 24 > width) {
            // Too far right: pin to the right edge
            width - 24 - boxWidth
        } else {
            (targetX - boxWidth * 0.75 - 24).toFloat()
        }

        // Worked boxLeft values with width 1080 and boxWidth 691.2: targetX 500 gives -42.4, so
        // the box pins to 24; targetX 900 gives 1096.8 > 1080, so left = 364.8; targetX 700 gives
        // 157.6.
        val boxTop: Float
        val rectTop: Float

        // Checks whether a bubble below the icon, plus arrow and a 24px margin, would pass the
        // view's bottom edge.
        val wouldGoOffScreen = targetY + (layupIcon.width/2) + boxHeight + arrowSize + 24f > height

        if (wouldGoOffScreen) {
            // Too close to bottom → put bubble above
            boxTop = targetY - (layupIcon.width/2) - boxHeight - arrowSize + 16
            // In the above case boxTop is the rectangle's top and the arrow hangs below the box.
            rectTop = boxTop
        } else {
            // Has space below → put bubble below
            boxTop = targetY + (layupIcon.width/2) - 16
            // In the below case boxTop is the arrow tip and the rectangle starts arrowSize lower,
            // so boxTop and rectTop differ.
            rectTop = boxTop + arrowSize
        }

        val boxRight = boxLeft + boxWidth
        // The bottom is taken from rectTop so the box keeps boxHeight in both placements.
        val boxBottom = rectTop + boxHeight

        val rect = RectF(boxLeft, rectTop, boxRight, boxBottom)

        canvas.drawRoundRect(rect, cornerRadius, cornerRadius, boxPaint)

        // Shift arrowBaseX by one arrow size when the arrow would cross a rect edge
        var arrowBaseX = targetX
        // Shifts the arrow by one arrowSize when half its base would cross a box side; a target
        // far beyond the box is not clamped further.
        if (arrowBaseX - arrowSize < rect.left) {
            arrowBaseX += arrowSize
        } else if (arrowBaseX + arrowSize > rect.right) {
            arrowBaseX -= arrowSize
        }

        // Draw arrow toward the target
        val arrowPath =
            Path().apply {
                // The branch must match the one chosen for boxTop, because boxTop means the box
                // top in one case and the arrow tip in the other.
                if (wouldGoOffScreen) {
                    // Arrow to point DOWN (since the bubble is above the target)
                    moveTo(arrowBaseX, boxTop + boxHeight + arrowSize)
                    lineTo(arrowBaseX + arrowSize, boxTop + boxHeight)
                    lineTo(arrowBaseX - arrowSize, boxTop + boxHeight)
                } else {
                    // Arrow to point UP (since the bubble is below the target)
                    moveTo(arrowBaseX, boxTop)
                    lineTo(arrowBaseX + arrowSize, boxTop + arrowSize)
                    lineTo(arrowBaseX - arrowSize, boxTop + arrowSize)
                }
                close()
            }
        canvas.drawPath(arrowPath, boxPaint)
        return rect
    }

    /**
     * Draws only the step at the view-model's index; an empty list or an index past the end hides
     * the view instead of drawing.
     */
    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        // A missing view-model counts as index 0, so this test rests on the step list alone.
        if (steps.isEmpty() || (viewModel?.currentTutorialStepIndex ?: 0) >= steps.size) {
            this.visibility = View.GONE
            return
        }

        // The backdrop covers the whole view before the bubble is drawn over it.
        canvas.drawRect(0f, 0f, width.toFloat(), height.toFloat(), overlayPaint)
        val stepIndex = viewModel?.currentTutorialStepIndex ?: 0
        val step = steps[stepIndex]
        // Each branch sets the box size before drawing, because the placement routines read
        // boxWidth and boxHeight; the when has no else branch, so it covers every type the shown
        // code handles.
        val box =
            when (step.tutorialType) {
                FCB_TUT -> {
                    boxWidth = width * 0.64f
                    boxHeight = Utils.convertDpToPixel(160f, context)
                    drawFcbTutorial(canvas, step)
                }

                TARGET_TUT -> {
                    boxWidth = width * 0.64f
                    boxHeight = Utils.convertDpToPixel(152f, context)
                    drawTargetTutorial(canvas)
                }

                SCORE_BTN_TUT -> {
                    boxWidth = width * 0.64f
                    boxHeight = Utils.convertDpToPixel(140f, context)
                    drawScoreButtonTutorial(canvas, step)
                }

                GREEN_TAB_TUT -> {
                    // With features locked the green tab box is wider (70% instead of 64%),
                    // leaving room for the unlock icon before the title.
                    boxWidth = if (GameManager.isFeaturesUnlocked()) width * 0.64f else width * 0.7f
                    boxHeight = Utils.convertDpToPixel(180f, context)
                    drawGreenBtnTutorial(canvas, step)
                }

                GREEN_VIEW_TUT -> {
                    // Only boxHeight changes here; the width comes from whatever the last branch
                    // set.
                    boxHeight = Utils.convertDpToPixel(172f, context)
                    drawGreenViewTutorial(canvas)
                }

                PUTT_VIEW_TUT -> {
                    boxHeight = Utils.convertDpToPixel(152f, context)
                    drawGreenViewTutorial(canvas)
                }
            }
        // Text and controls are laid out relative to the box returned above; a null box leaves
        // only the dim backdrop.
        box?.let {
            val paddingLeft = 16f
            val paddingTop = 24f
            val paddingBottom = 16f
            val paddingRight = 24f
            val spacingBetweenTitleAndDesc = 10f

            var textStartX: Float
            var textY: Float

            // The enhanced icon shows only while features are locked, and only on the FCB and
            // green tab steps.
            val unlockIconVisible = !GameManager.isFeaturesUnlocked() && (step.tutorialType == FCB_TUT || step.tutorialType == GREEN_TAB_TUT)
            val iconSize = 12f
            // The icon starts 8dp left of the usual 16dp text inset.
            val iconLeft = box.left + Utils.convertDpToPixel(paddingLeft, context) - Utils.convertDpToPixel(8f, context)

            val enhancedIcon = AppCompatResources.getDrawable(
                context, R.drawable.enhanced_icon
            )

            val dpValue = iconSize
            val convertIconSize =
                TypedValue.applyDimension(
                    TypedValue.COMPLEX_UNIT_DIP,
                    Utils.convertDpToPixel(dpValue, context),
                    resources.displayMetrics,
                ).toInt()

            val extraMargin =
                TypedValue
                    .applyDimension(
                        TypedValue.COMPLEX_UNIT_DIP,
                        4f,
                        resources.displayMetrics,
                    ).toInt()

            // The icon is centred vertically on the line paddingTop below the box top.
            val iconTop = (box.top + Utils.convertDpToPixel(paddingTop, context) - convertIconSize / 2).toInt()

            // Bounds are set only when the icon will be drawn; the drawable is fetched on every
            // draw either way.
            if (unlockIconVisible) {
                enhancedIcon?.setBounds(
                    iconLeft.toInt(),
                    iconTop,
                    iconLeft.toInt() + convertIconSize,
                    iconTop + convertIconSize,
                )
            }

            enhancedIcon?.let {
                if (unlockIconVisible) {
                    it.draw(canvas)
                }
            }

            val textRect = Rect()
            // The measured title height is used only when there is no icon, to pull the title up
            // by that height.
            textTitlePaint.getTextBounds(step.title, 0, step.title.length, textRect)

            // Wrap width for the title is the box width minus 24dp right padding and 16dp more.
            val maxWidth = (box.width() - Utils.convertDpToPixel(paddingRight, context)) - Utils.convertDpToPixel(16f, context)

            // With the icon, the title starts after the icon plus a 4dp gap; the description still
            // uses the plain left inset.
            textStartX = if (unlockIconVisible) {
                iconLeft + convertIconSize + extraMargin.toFloat()
            } else {
                box.left + Utils.convertDpToPixel(paddingLeft, context)  // Normal text margin when no icon
            }

            if (unlockIconVisible) {
                // With the icon, the title top is tied to the icon centre, not to the box top.
                textY = iconTop + convertIconSize / 2 - Utils.convertDpToPixel(8f, context)  // Keep the icon as main anchor
            } else {
                // Example at density 3: paddingTop 24dp = 72px, so a title 40px tall starts 32px
                // below the box top.
                textY = box.top + (Utils.convertDpToPixel(paddingTop, context) - textRect.height())
            }

            // Title StaticLayout
            val titleStaticLayout =
                StaticLayout.Builder
                    .obtain(step.title, 0, step.title.length, textTitlePaint, maxWidth.toInt())
                    .setAlignment(Layout.Alignment.ALIGN_NORMAL)
                    .setLineSpacing(0f, 1f)
                    .setIncludePad(false)
                    .build()
            // The layout height, which covers every wrapped line, offsets the description below
            // the title.
            val titleHeight = titleStaticLayout.height

            canvas.save()
            canvas.translate(textStartX, textY.toFloat())
            titleStaticLayout.draw(canvas)
            canvas.restore()

            // Draw close icon "x"
            val closeIconSize = Utils.convertDpToPixel(12f, context)
            val closeIconMarginRight = Utils.convertDpToPixel(24f, context)

            val closeIconLeft = box.right - closeIconSize - closeIconMarginRight
            // The cross follows textY, so it moves with the title whether or not the icon is
            // shown.
            val closeIconTop = textY + (closeIconSize / 4)
            val closeIconRight = box.right - closeIconMarginRight
            val closeIconBottom = closeIconTop + closeIconSize

            closeRect = RectF(closeIconLeft, closeIconTop.toFloat(), closeIconRight.toFloat(), closeIconBottom.toFloat())
            // Taps are tested against this larger rectangle so the small cross is easier to hit.
            closeRectEnlarged = RectF(
                closeRect.left - Utils.convertDpToPixel(8f, context),
                closeRect.top - Utils.convertDpToPixel(8f, context),
                closeRect.right + Utils.convertDpToPixel(8f, context),
                closeRect.bottom + Utils.convertDpToPixel(8f, context)
            )

            // Draw two lines to form an "x"
            canvas.drawLine(closeRect.left, closeRect.top, closeRect.right, closeRect.bottom, closeIconPaint)
            canvas.drawLine(closeRect.right, closeRect.top, closeRect.left, closeRect.bottom, closeIconPaint)

            // Description StaticLayout
            val descMaxWidth = (box.width() - Utils.convertDpToPixel(paddingRight, context)) - Utils.convertDpToPixel(12f, context)
            // The description is capped at three lines with simple breaking; text beyond that is
            // not drawn.
            val descStaticLayout =
                StaticLayout.Builder
                    .obtain(
                        step.description,
                        0,
                        step.description.length,
                        textDescriptionPaint,
                        descMaxWidth.toInt(),
                    ).setAlignment(Layout.Alignment.ALIGN_NORMAL)
                    .setLineSpacing(0f, 1f)
                    .setIncludePad(false)
                    .setMaxLines(3)
                    .setBreakStrategy(Layout.BREAK_STRATEGY_SIMPLE)
                    .build()

            // Places the description 10dp below the last title line.
            var textDescY: Float = textY + titleHeight + Utils.convertDpToPixel(spacingBetweenTitleAndDesc, context)

            canvas.save()
            canvas.translate(
                (box.left + Utils.convertDpToPixel(paddingLeft, context)),
                textDescY
            )
            descStaticLayout.draw(canvas)
            canvas.restore()

            // Draw page number
            val pageText = "${(viewModel?.currentTutorialStepIndex ?: 0) + 1}/${viewModel?.tutorialSteps?.size ?: 0}"
            // The counter text is built from the view-model's tutorialSteps size, which may differ
            // from this view's own list, and its baseline sits paddingBottom above the box bottom.
            val pageY = box.bottom - Utils.convertDpToPixel(paddingBottom, context)
            canvas.drawText(
                pageText,
                box.left + Utils.convertDpToPixel(paddingLeft, context),
                pageY,
                pageNumberPaint
            )

            // Draw circular navigation button
            val doneText = "DONE"
            // textRect is reused: after this it holds the DONE label bounds, which later steps use
            // to place the previous button and the DONE tap area.
            textRect.setEmpty()
            doneTextPaint.getTextBounds(doneText, 0, doneText.length, textRect)

            val arrowButtonRadius = Utils.convertDpToPixel(16f, context)
            // Centres the round buttons near the DONE text's vertical middle, one radius above
            // that line.
            val arrowButtonY = box.bottom - (Utils.convertDpToPixel(paddingBottom, context) - (textRect.height() / 2)) - arrowButtonRadius
            // The right edge of the controls is 20dp inside the box right edge (24dp padding minus
            // 4dp).
            val doneRight = box.right - (Utils.convertDpToPixel(paddingRight, context) - Utils.convertDpToPixel(4f, context))

            val nextArrowButtonX = doneRight - arrowButtonRadius
            // This is the next-button tap area; on the last step it is replaced by the DONE text
            // bounds below.
            rightArrowRect = RectF(
                doneRight - 2 * arrowButtonRadius,
                arrowButtonY - arrowButtonRadius,
                doneRight,
                arrowButtonY + arrowButtonRadius
            )

            // Both arrow bitmaps are decoded on each draw, and each one is used only in the branch
            // that draws it.
            val nextBitmap = BitmapFactory.decodeResource(resources, R.drawable.ic_right_arrow)
            val prevBitmap = BitmapFactory.decodeResource(resources, R.drawable.ic_left_arrow)

            // The previous button shows only after the first step; on step 0 its rectangle is
            // cleared so taps there fall through.
            if ((viewModel?.currentTutorialStepIndex ?: 0) > 0) {
                val previousArrowButtonX: Float
                // On the last step the previous button sits left of the DONE label; otherwise it
                // sits one diameter plus 8dp left of the next button.
                if (stepIndex >= steps.size - 1) {
                    previousArrowButtonX = box.right - Utils.convertDpToPixel(paddingRight, context) - textRect.width() - arrowButtonRadius - Utils.convertDpToPixel(12f, context)
                } else {
                    previousArrowButtonX = nextArrowButtonX - 2 * arrowButtonRadius - Utils.convertDpToPixel(8f, context)
                }
                leftArrowRect = RectF(
                    previousArrowButtonX - arrowButtonRadius,
                    arrowButtonY - arrowButtonRadius,
                    previousArrowButtonX + arrowButtonRadius,
                    arrowButtonY + arrowButtonRadius
                )
                canvas.drawCircle(previousArrowButtonX, arrowButtonY, arrowButtonRadius, arrowButtonPaint)
                canvas.drawBitmap(
                    prevBitmap,
                    previousArrowButtonX - prevBitmap.width / 2,
                    arrowButtonY - prevBitmap.height / 2,
                    null
                )
            } else {
                // Clearing is required because the field keeps the rectangle from an earlier step.
                leftArrowRect.setEmpty()
            }

            // The last step shows a DONE label in place of the next arrow and reuses
            // rightArrowRect as its tap area.
            if (stepIndex >= steps.size - 1) {
                val doneTextX = box.right - Utils.convertDpToPixel(paddingRight, context) - textRect.width()
                val doneTextY = box.bottom - Utils.convertDpToPixel(paddingBottom, context)
                canvas.drawText(doneText, doneTextX.toFloat(), doneTextY.toFloat(), doneTextPaint)

                // The tap area equals the measured text bounds above the baseline, with no extra
                // margin.
                rightArrowRect = RectF(
                    doneTextX.toFloat(),
                    doneTextY - textRect.height(),
                    doneTextX + textRect.width().toFloat(),
                    doneTextY.toFloat()
                )
            } else {
                canvas.drawCircle(nextArrowButtonX, arrowButtonY, arrowButtonRadius, arrowButtonPaint)
                canvas.drawBitmap(
                    nextBitmap,
                    nextArrowButtonX - nextBitmap.width / 2,
                    arrowButtonY - nextBitmap.height / 2,
                    null
                )
            }
        }
    }

    /**
     * Handles only ACTION_DOWN and checks close, then next/DONE, then previous; a hit returns
     * true, while a miss or other action goes to the superclass.
     */
    override fun onTouchEvent(event: MotionEvent?): Boolean {
        event ?: return false
        if (event.action == MotionEvent.ACTION_DOWN) {
            val stepIndex = viewModel?.currentTutorialStepIndex ?: 0
            // Close icon
            if (closeRectEnlarged.contains(event.x, event.y)) {
                // Closing hides the view, clears the view-model's showing flag and saves the shown
                // preference before choosing where to go.
                visibility = GONE
                viewModel?.isShowingTutorial = false
                Config.setting.prefIsPlayTutorialsShown = true

                // Closing from the green or putt view returns to the fairway
                if (steps[stepIndex].tutorialType == GREEN_VIEW_TUT || steps[stepIndex].tutorialType == PUTT_VIEW_TUT) {
                    // Closing on the green or putt view step goes back to the fairway instead of
                    // finishing the tutorials.
                    viewModel?.moveBackToFairwayForTutorial()
                } else {
                    viewModel?.onTutorialsCompleted()
                }
                return true
            }

            // Right arrow: next step or complete
            if (rightArrowRect.contains(event.x, event.y)) {
                // A next tap on the last step takes the else branch below and finishes the
                // tutorial.
                if (stepIndex < steps.size - 1) {
                    // With features unlocked, leaving the score step or the green view step also
                    // calls a view-model method for the next scene; the index is set before that
                    // call.
                    if (GameManager.isFeaturesUnlocked() && steps[stepIndex].tutorialType == SCORE_BTN_TUT) {
                        viewModel?.currentTutorialStepIndex = stepIndex + 1
                        viewModel?.moveToHeatMapForTutorial()
                    } else if (GameManager.isFeaturesUnlocked() && steps[stepIndex].tutorialType == GREEN_VIEW_TUT) {
                        viewModel?.currentTutorialStepIndex = stepIndex + 1
                        viewModel?.moveToPuttMapForTutorial()
                    } else {
                        viewModel?.currentTutorialStepIndex = stepIndex + 1
                        invalidate()
                    }
                } else {
                    // Finishing saves the same state as the close cross.
                    viewModel?.isShowingTutorial = false
                    Config.setting.prefIsPlayTutorialsShown = true

                    if (steps[stepIndex].tutorialType == GREEN_VIEW_TUT || steps[stepIndex].tutorialType == PUTT_VIEW_TUT) {
                        // Finishing on the green or putt view step also clears the view-model's
                        // tutorialSteps before returning to the fairway.
                        viewModel?.tutorialSteps?.clear()
                        viewModel?.moveBackToFairwayForTutorial()
                    } else {
                        viewModel?.onTutorialsCompleted()
                    }
                    // Hidden last, after the view-model calls, on every finish path.
                    visibility = GONE
                }
                return true
            }

            // Left arrow: previous step
            if (leftArrowRect.contains(event.x, event.y)) {
                // Step 0 has an empty left rectangle, so this guard and the true return apply only
                // on later steps.
                if (stepIndex > 0) {
                    if (GameManager.isFeaturesUnlocked() && steps[stepIndex].tutorialType == GREEN_VIEW_TUT) {
                        viewModel?.currentTutorialStepIndex = stepIndex - 1
                        viewModel?.moveBackToFairwayForTutorial()
                    } else if (GameManager.isFeaturesUnlocked() && steps[stepIndex].tutorialType == PUTT_VIEW_TUT) {
                        viewModel?.currentTutorialStepIndex = stepIndex - 1
                        viewModel?.moveToHeatMapForTutorial()
                    }  else {
                        viewModel?.currentTutorialStepIndex = stepIndex - 1
                        invalidate()
                    }
                }
                return true
            }
        }
        // Events not consumed above keep the default View handling.
        return super.onTouchEvent(event)
    }

    /**
     * Starts a tutorial: it stores the view-model, replaces the step list and resets the index to
     * the first step.
     */
    fun setSteps(
        newSteps: List<TutorialStep>,
        viewModel: PlayerScreenViewModel,
    ) {
        this.viewModel = viewModel
        // Clearing before adding means a second call replaces the steps instead of appending them.
        steps.clear()
        steps.addAll(newSteps)
        // The index is reset on the view-model, so any other reader of currentTutorialStepIndex
        // also sees step 0.
        viewModel.currentTutorialStepIndex = 0
        invalidate()
        visibility = VISIBLE
        viewModel.isShowingTutorial = true
    }

    /**
     * targetX and targetY are read only by the FCB, green tab and score steps; the target and
     * green/putt view steps take positions from the view-model.
     */
    data class TutorialStep(
        val title: String,
        val description: String,
        val targetX: Float,
        val targetY: Float,
        val tutorialType: TutorialType,
    )
}
