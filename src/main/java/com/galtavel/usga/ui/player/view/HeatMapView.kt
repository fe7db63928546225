package com.galtavel.usga.ui.player.view

import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Matrix
import android.graphics.Paint
import android.graphics.Point
import android.graphics.Rect
import android.graphics.RectF
import android.graphics.Typeface
import android.util.AttributeSet
import android.view.GestureDetector
import android.view.MotionEvent
import android.view.ScaleGestureDetector
import android.view.View

import androidx.core.content.res.ResourcesCompat

import com.galtavel.usga.R
import com.galtavel.usga.config.Config
import com.galtavel.usga.core.GameManager
import com.galtavel.usga.provider.db.entities.HolePinLocation
import com.galtavel.usga.ui.player.datamodels.CourseGreenMap
import com.galtavel.usga.ui.player.datamodels.GeoLocation
import com.galtavel.usga.ui.player.viewmodel.PlayerScreenViewModel
import com.galtavel.usga.ui.widget.RotationGestureDetector
import com.galtavel.usga.util.MathUtils

import kotlin.math.sqrt

open class HeatMapView : View {
    constructor(context: Context, attrs: AttributeSet) : super(context, attrs) {
        initMapView(context)
    }

    private var headsUpAngle = 0f

    private var mFairwayAngle = 0.0
    private var mFairwayOrgWidth = 0
    private var mFairwayOrgHeight = 0

    private var mTopLeftLat = 0.0
    private var mTopLeftLon = 0.0
    private var mBottomRightLat = 0.0
    private var mBottomRightLon = 0.0
    private var mDiffLat = 0.0
    private var mDiffLon = 0.0

    private lateinit var greenMapData: CourseGreenMap

    // Painting object
    private var paintDraw: Paint? = null
    private var paintDistanceText: Paint? = null
    private var paintBoundingRect: Paint? = Paint()
    private var paintBoundingRectBorder: Paint? = Paint()

    // Heat map bitmap
    private var bmpHeatMap: Bitmap? = null

    // Target marker bitmap
    private var bitmapTarget: Bitmap? = null
    private var greenLocation = GeoLocation()
    private var orgGLocation = GeoLocation()
    private var touchPoints = FloatArray(2)
    private var ptTouchPosition = Point(-1, -1)

    // Gesture listener and scale
    private var mGestureListener: GestureListener? = null
    private var mScaleListener: ScaleListener? = null
    var mScaleDetector: ScaleGestureDetector? = null
    private var mGestureDetector: GestureDetector? = null
    private var mRotationGestureDetector: RotationGestureDetector? = null
    private var mRotationGestureListener: RotationGestureListener? = null
    private var isBitmapRotating = false

    // Scale variables
    var mCurrentScaleFactor = 0f
    var totalscale = 0f
    private val MAX_ZOOM = 2.0f

    //Flag to determine whether move bitmap is executing
    var isBitmapMoving = false
    var isScaling = false

    // target position status
    var isTargetClicked = false

    val typefaceNationalNarrow: Typeface? = ResourcesCompat.getFont(context, R.font.national_narrow_medium)


    private fun initMapView(context: Context) {
        val bitmapOptions = BitmapFactory.Options().apply {
            inSampleSize = 0
            inMutable = true
        }

        // Set painting object
        paintDraw = Paint().apply {
            isFilterBitmap = true
            isAntiAlias = true
        }

        paintDistanceText = Paint().apply {
            color = Color.WHITE
            textSize = resources.getDimensionPixelSize(R.dimen.fairway_landing_zone_distance_text_size).toFloat()
            typeface = typefaceNationalNarrow
            isAntiAlias = true
        }

        paintBoundingRect = Paint().apply {
            color = Color.BLACK
            style = Paint.Style.FILL
            alpha = 128
            isAntiAlias = true
        }

        paintBoundingRectBorder = Paint().apply {
            color = Color.WHITE
            style = Paint.Style.STROKE
            strokeWidth = 3f
            alpha = 255
            isAntiAlias = true
        }

        // Get bitmap target
        bitmapTarget = BitmapFactory.decodeResource(resources, R.drawable.ic_fairway_target_2, bitmapOptions)

        //Save tap, scrolling, pinch and zooming activity of user
        mGestureListener = GestureListener()
        mGestureDetector = GestureDetector(context, mGestureListener!!, null, true)

        mScaleListener = ScaleListener()
        mScaleDetector = ScaleGestureDetector(context, mScaleListener!!, null)

        mRotationGestureListener = RotationGestureListener()
        mRotationGestureDetector = RotationGestureDetector(mRotationGestureListener)
        mCurrentScaleFactor = 1f
    }

    inner class RotationGestureListener : RotationGestureDetector.OnRotationGestureListener {
        override fun OnRotation(rotationDetector: RotationGestureDetector?) {
            val fAngle = rotationDetector?.getAngle() ?: 0f

            // Angles within ±1 degree are ignored as jitter. The detector angle is cumulative for
            // the gesture, so only the difference since the last applied angle is rotated.
            if(fAngle >=1 || fAngle <=-1) {
                val nNewAngle = (-fAngle).toInt()

                if (nNewAngle != lastTouchRotationAngle) {
                    lastTouchRotationAngle = nNewAngle
                    val nAngleDiff = nNewAngle - lastMatrixRotationAngle
                    lastMatrixRotationAngle = nNewAngle

                    mSuppMatrix.postRotate(nAngleDiff.toFloat(), (width / 2).toFloat(), (height / 2).toFloat())
                    imageViewMatrix
                    invalidate()
                }
            }
        }

        /**
         * Resetting both trackers lets the next gesture's cumulative angle start from zero without
         * jumping the map.
         */
        override fun OnRotationComplete(rotationDetector: RotationGestureDetector?) {
            lastTouchRotationAngle = 0
            lastMatrixRotationAngle = lastTouchRotationAngle
            isBitmapRotating = false
        }
    }

    inner class GestureListener : GestureDetector.SimpleOnGestureListener() {
        override fun onFling(e1: MotionEvent?, e2: MotionEvent, velocityX: Float, velocityY: Float): Boolean {
            return super.onFling(e1, e2, velocityX, velocityY)
        }

        override fun onLongPress(e: MotionEvent) {
            super.onLongPress(e)
        }

        override fun onScroll(e1: MotionEvent?, e2: MotionEvent, distanceX: Float, distanceY: Float): Boolean {
            // While the target is being dragged, scroll events do not pan the map, so the drag
            // moves only the target.
            if (isTargetClicked) return super.onScroll(e1, e2, distanceX, distanceY)
            if (e1 == null) return false
            // Multi-finger moves are left to the scale and rotation detectors, so a pinch does not
            // also pan.
            if (e1.pointerCount > 1 || e2.pointerCount > 1) return false
            if (mScaleDetector!!.isInProgress) return false
            isBitmapMoving = true
            scrollBy(-distanceX, -distanceY)
            invalidate()
            return super.onScroll(e1, e2, distanceX, distanceY)
        }

        override fun onSingleTapUp(e: MotionEvent): Boolean {
            val pointsOrg =  floatArrayOf(e.x, e.y)
            val points = floatArrayOf(e.x, e.y)
            val matrix = Matrix()

            mDisplayMatrix.invert(matrix)
            matrix.mapPoints(points)

            // Taps that end a pinch are ignored. isScaling is cleared on ACTION_UP.
            if (!isScaling) processTouchPoint(points, pointsOrg)

            // Any existing altered pin is saved on every tap, including taps ignored by the edge
            // margin or the scaling flag.
            if (ptAlteredTouchPoints != null) {
                val ptMap = getLocationOfCartesianPoint(ptAlteredTouchPoints!!.x.toFloat(), ptAlteredTouchPoints!!.y.toFloat())
                viewModel?.savePinFromGreenView(ptMap)
            }
            return super.onSingleTapUp(e)
        }
    }

    /**
     * Class for ScaleListener (For zooming)
     */
    inner class ScaleListener : ScaleGestureDetector.SimpleOnScaleGestureListener() {
        override fun onScale(detector: ScaleGestureDetector): Boolean {
            var scaleFactor: Float

            // Don't let the object get too small or too large.
            scaleFactor = mCurrentScaleFactor * detector.scaleFactor
            // Clamped to [0.5, maxZoom]. With maxZoom at 1 the factor can only shrink the map,
            // never enlarge it past its fitted size.
            scaleFactor = scaleFactor.coerceAtLeast(0.5f).coerceAtMost(maxZoom)

            /* For debugging purposes */
            val currentScale = scale

            zoomTo(scaleFactor, detector.focusX, detector.focusY)
            // Stored after zoomTo, which may already have set mCurrentScaleFactor from the matrix
            // scale. This assignment overwrites that value with the clamped request.
            mCurrentScaleFactor = scaleFactor.coerceAtLeast(0.5f).coerceAtMost(maxZoom)
            isScaling = true
            return true
        }
    }

    constructor(context: Context) : super(context, null) {
        initMapView(context)
    }

    /**
     * It centers the rectangle to main screen
     * @param horizontal
     * @param vertical
     */
    private fun center(horizontal: Boolean, vertical: Boolean) {
        if (bmpHeatMap == null) {
            return
        }
        val rect = getCenter(horizontal, vertical)
        if (rect.left != 0f || rect.top != 0f) {
            postTranslate(rect.left, rect.top)
        }
    }

    /**
     * Centralizes the rectangle to main screen based on vertical and horizontal parameters and bitmap passed
     *
     * @param horizontal
     * @param vertical
     * @param bitmap
     */
    private fun center(horizontal: Boolean, vertical: Boolean, bitmap: Bitmap?) {
        if (bitmap == null) {
            return
        }
        val rect = getCenter(horizontal, vertical, bitmap)
        if (rect.left != 0f || rect.top != 0f) {
            postTranslate(rect.left, rect.top)
        }
    }

    /**
     * Sets the matrix so the bitmap fits and is centered in the view, rotated by the heads-up angle
     * unless green auto rotation is active in range mode
     * @param bitmap
     * @param matrix
     */
    private fun setDisplayMatrix(bitmap: Bitmap, matrix: Matrix) {
        val width = bitmap.width.toFloat()
        val height = bitmap.height.toFloat()
        var dx = 0f
        var dy = 0f
        var scale = 0f
        matrix.reset()
        // Landscape bitmaps fit to the view height and portrait ones to the view width, and the
        // other axis is centered. For example, a 1000x500 bitmap in a 1080x1920 view gets scale
        // 3.84 and dx = (1080-3840)/2 = -1380.
        if (width > height) {
            scale = getHeight() / height //fit bitmap height to the view height
            dx = (getWidth() - width * scale) / 2 //initially center it
        } else {
            scale = getWidth() / width
            dy = (getHeight() - height * scale) / 2
        }
        matrix.postConcat(Matrix())
        matrix.postScale(scale, scale)
        matrix.postTranslate(dx, dy)
        // Heads-up rotation is applied to the base matrix only when green auto-rotation is not
        // driving the rotation in range mode. Otherwise setAutoRotationAngle rotates the supp
        // matrix instead.
        if (!GameManager.isInRange || !Config.setting.isGreenAutoRotationOn)
            matrix.postRotate(headsUpAngle, (getWidth() / 2).toFloat(), (getHeight() / 2).toFloat())
    }

    /**
     * Set rectangle boundary
     *
     * @param rect
     * @param deltaRect
     */
    private fun updateRect(rect: RectF, deltaRect: RectF) {
        val width = width.toFloat()
        val height = height.toFloat()
        // Clamps the pan delta so that, where possible, the bitmap edges do not move inward past
        // the view edges. A bitmap that already fits on an axis gets no movement on that axis.
        if (rect.top >= 0 && rect.bottom <= height) {
            deltaRect.top = 0f
        }
        if (rect.left >= 0 && rect.right <= width) {
            deltaRect.left = 0f
        }
        if (rect.top + deltaRect.top >= 0 && rect.bottom > height) {
            deltaRect.top = 0 - rect.top
        }
        if (rect.bottom + deltaRect.top <= height - 0 && rect.top < 0) {
            deltaRect.top = height - 0 - rect.bottom
        }
        // The horizontal rules override the fit check above and snap the left or right edge to the
        // view edge whenever the move would expose a gap.
        if (rect.left + deltaRect.left >= 0) {
            deltaRect.left = 0 - rect.left
        }
        if (rect.right + deltaRect.left <= width - 0) {
            deltaRect.left = (width - 0) - rect.right
        }
    }

    /**
     * Returns the display matrix
     * @return
     */
    private val imageViewMatrix: Matrix?
        get() {
            // The display matrix is always rebuilt as base (fit and heads-up) followed by supp
            // (user pan, zoom and rotation). Reading this property is what refreshes
            // mDisplayMatrix after the supp matrix changes.
            mDisplayMatrix.set(mBaseMatrix)
            mDisplayMatrix.postConcat(mSuppMatrix)
            return mDisplayMatrix
        }

    /**
     * Gets the matrix values of an image
     *
     * @param matrix
     * @param whichValue
     * @return
     */
    private fun getValue(matrix: Matrix, whichValue: Int): Float {
        val matrixValues = FloatArray(9)
        matrix.getValues(matrixValues)
        return matrixValues[whichValue]
    }

    /**
     * Gets the current scale factor
     * @param matrix
     * @return
     */
    private fun getScale(matrix: Matrix): Float {
        return getValue(matrix, Matrix.MSCALE_X)
    }

    /**
     * Gets the scale factor of a matrix regardless of its rotation
     * @param matrix
     * @return
     */
    private fun getScaleXY(matrix: Matrix): Float {
        val scaleX = getValue(matrix, Matrix.MSCALE_X)
        val skewY = getValue(matrix, Matrix.MSKEW_Y)
        // The length of the first column of the matrix gives the true scale even when rotation
        // moved part of MSCALE_X into MSKEW_Y. For example, scale 2 at 90° gives scaleX 0 and
        // skewY 2, so the result is 2.
        return sqrt(skewY * skewY + scaleX * scaleX)
    }

    private val scale: Float
        get() = getScaleXY(mSuppMatrix)

    /**
     * Centers the rectangle to main screen based on the bitmap passed
     * @param bitmap
     * @return
     */
    private fun getCenter(horizontal: Boolean, vertical: Boolean, bitmap: Bitmap?): RectF {
        if (bitmap == null) {
            return RectF(0f, 0f, 0f, 0f)
        }
        val rect = getBitmapRect(bitmap) ?: return RectF(0f, 0f, 0f, 0f)
        val height = rect.height()
        val width = rect.width()
        var deltaX = 0f
        var deltaY = 0f
        if (vertical) {
            val screenHeight = getHeight().toFloat()
            // A bitmap shorter than the view is centered. A taller one is pulled up or down only
            // as far as needed to close a gap at the top or bottom edge.
            if (height < screenHeight) {
                deltaY = (screenHeight - height) / 2 - rect.top
            } else if (rect.top > 0) {
                deltaY = -rect.top
            } else if (rect.bottom < screenHeight) {
                deltaY = getHeight() - rect.bottom
            }
        }
        if (horizontal) {
            val screenWidth = getWidth().toFloat()
            if (width < screenWidth) {
                deltaX = (screenWidth - width) / 2 - rect.left
            } else if (rect.left > 0) {
                deltaX = -rect.left
            } else if (rect.right < screenWidth) {
                deltaX = screenWidth - rect.right
            }
        }
        return RectF(deltaX, deltaY, 0f, 0f)
    }

    /**
     * Returns the center of the rectangle with respect to x and y point
     * @param horizontal
     * @param vertical
     */
    private fun getCenter(horizontal: Boolean, vertical: Boolean): RectF {
        if (bmpHeatMap == null) {
            return RectF(0f, 0f, 0f, 0f)
        }
        val rect = getBitmapRect(bmpHeatMap)
        val height = rect!!.height()
        val width = rect.width()
        var deltaX = 0f
        var deltaY = 0f
        if (vertical) {
            val screenHeight = getHeight().toFloat()
            if (height < screenHeight) {
                deltaY = (screenHeight - height) / 2 - rect.top
            } else if (rect.top > 0) {
                deltaY = -rect.top
            } else if (rect.bottom < screenHeight) {
                deltaY = getHeight() - rect.bottom
            }
        }
        if (horizontal) {
            val screenWidth = getWidth().toFloat()
            if (width < screenWidth) {
                deltaX = (screenWidth - width) / 2 - rect.left
            } else if (rect.left > 0) {
                deltaX = -rect.left
            } else if (rect.right < screenWidth) {
                deltaX = screenWidth - rect.right
            }
        }
        return RectF(deltaX, deltaY, 0f, 0f)
    }

    /**
     * Get the heat map bitmap rectangle position with respect to screen
     * @return
     */
    private val bitmapRect: RectF?
        get() {
            if (bmpHeatMap == null) {
                return null
            }
            val m = imageViewMatrix
            val w = bmpHeatMap!!.width.toFloat()
            val h = bmpHeatMap!!.height.toFloat()
            val rect = RectF(0f, 0f, w, h)
            m!!.mapRect(rect)
            return rect
        }

    /**
     * Get the bitmap rectangle position with respect to screen
     * @param bitmap
     * @return
     */
    private fun getBitmapRect(bitmap: Bitmap?): RectF? {
        if (bitmap == null) {
            return null
        }
        val m = imageViewMatrix
        val w = bitmap!!.width.toFloat()
        val h = bitmap!!.height.toFloat()
        val rect = RectF(0f, 0f, w, h)
        m?.mapRect(rect)
        return rect
    }

    /**
     * Invoked when gesture on the screen
     * @param dx
     * @param dy
     */
    private fun panBy(dx: Float, dy: Float) {
        val rect = bitmapRect
        val deltaRect = RectF(dx, dy, 0f, 0f)
        if (rect != null) {
            updateRect(rect, deltaRect)
            postTranslate(deltaRect.left, deltaRect.top)
            // Re-centering after the pan re-centers any axis where the bitmap is smaller than the
            // view, which undoes a pan along that axis.
            center(true, true)
        }
    }

    /**
     * Post-concatenates a translation to the supplementary matrix and refreshes the display matrix.
     * @param dx
     * @param dy
     */
    private fun postTranslate(dx: Float, dy: Float) {
        mSuppMatrix.postTranslate(dx, dy)
        imageViewMatrix
    }

    /**
     * Post-concatenates a scaling to the supplementary matrix and refreshes the display matrix.
     * @param scale
     * @param centerX x-axis coordinate to scale around
     * @param centerY y-axis coordinate to scale around
     */
    private fun postScale(scale: Float, centerX: Float, centerY: Float) {
        mSuppMatrix.postScale(scale, scale, centerX, centerY)
        imageViewMatrix
    }

    /**
     * Return the maximum zoom scale factor (x times)
     * @return
     */
    private val maxZoom: Float
        private get() = 1f

    /**
     * Return the maximum zoom scale factor according to the bitmap dimension passed (x times)
     * @param b
     * @return
     */
    private fun maxZoom(b: Bitmap): Float {
        return 1f
    }

    private fun maxZoom(): Float {
        return 1f
    }

    /**
     * Moves the altered target to the touched point unless the touch is near the view edges.
     * @param points touched point mapped to bitmap coordinates
     * @param realPoints touched point in view coordinates
     */
    private fun processTouchPoint(points: FloatArray, realPoints: FloatArray) {
        val nOffsetMargin = 28 //Margin from the view edges where touches are ignored

        // Touches within 28 px of any view edge are ignored, so the target marker and its label
        // cannot be placed where they would be clipped.
        if (realPoints[0] - nOffsetMargin <=0 || (realPoints[0] + nOffsetMargin >= width))
            return
        if (realPoints[1] - nOffsetMargin <=0 || (realPoints[1] + nOffsetMargin >= height))
            return
        // Stores the tapped point in bitmap coordinates rather than view coordinates, so the
        // target stays on the same map spot after pan, zoom or rotation.
        if (ptAlteredTouchPoints == null) ptAlteredTouchPoints = Point()
        ptAlteredTouchPoints!!.x = points[0].toInt()
        ptAlteredTouchPoints!!.y = points[1].toInt()
        setAlteredGreenLocation()
        invalidate()
    }

    private fun scrollBy(distanceX: Float, distanceY: Float) {
        panBy(distanceX, distanceY)
    }

    private var sensorAutoRotationCurrentAngle = 0f
    private var sensorAutoRotationPreviousAngle = 0f
    var mDisplayMatrix = Matrix()
    private var mBaseMatrix = Matrix()
    private var mSuppMatrix = Matrix()
    private var lastMatrixRotationAngle = 0
    private var lastTouchRotationAngle = 0
    /** Matrix values: M[0] scale x, M[1] skew, M[2] translate x, M[3] skew, M[4] scale y, M[5] translate y  */
    private var matrixValue = FloatArray(9)


    fun setAutoRotationAngle(angle: Float) {

        // Sensor updates are ignored until onDraw has drawn a heat map at least once, so rotation
        // never accumulates on an unset matrix.
        if (!isViewReady) {
            return
        }

        // The sensor angle is inverted (360 - angle) so the map turns opposite to the heading.
        // Only the change since the last call is applied. For example, 30 then 40 gives 330 then
        // 320, a -10 degree postRotate.
        val axisDegreesUpdated = 360 - angle

        sensorAutoRotationCurrentAngle = axisDegreesUpdated
        val nAngleDiff = axisDegreesUpdated - sensorAutoRotationPreviousAngle
        sensorAutoRotationPreviousAngle = axisDegreesUpdated
        mSuppMatrix.postRotate(nAngleDiff, (width / 2).toFloat(), (height / 2).toFloat())
        imageViewMatrix
        invalidate()
    }

    var isViewReady = false
    private var alteredGreenLocation: GeoLocation? = null

    fun dispose() {
        if (bmpHeatMap != null) {
            bmpHeatMap!!.recycle()
            bmpHeatMap = null
        }
        if (bitmapTarget != null) {
            bitmapTarget!!.recycle()
            bitmapTarget = null
        }
        headsUpAngle = 0f
        greenLocation = GeoLocation()
        orgGLocation = GeoLocation()
        ptTouchPosition = Point(-1, -1)
        mCurrentScaleFactor = 1.0f
        isScaling = false
        isBitmapMoving = false
        isBitmapRotating = false
        isTargetClicked = false

        lastTouchRotationAngle = 0
        lastMatrixRotationAngle = 0

        touchPoints = FloatArray(2)

        sensorAutoRotationCurrentAngle = 0f
        sensorAutoRotationPreviousAngle = 0f
        isViewReady = false
        ptAlteredTouchPoints = null
        // Reset to a zero coordinate rather than null. This is harmless because drawTarget reads
        // it only while ptAlteredTouchPoints is non-null.
        alteredGreenLocation = GeoLocation(0.0, 0.0)
    }

    private var ptAlteredTouchPoints: Point? = null

    /**
     * Set altered green location by converting its x and y coordinates on carteasian format to latitude and longitude
     */
    private fun setAlteredGreenLocation() {
        alteredGreenLocation = getLocationOfCartesianPoint(ptAlteredTouchPoints!!.x.toFloat(), ptAlteredTouchPoints!!.y.toFloat())
    }

    /**
     * Map the location to Warp
     *
     * X - Longitude = (Long - topLeftLong) / diffLong
     * Y - Latitude = (Lat - topLeftLat) / diffLat
     *
     * @param latitude
     * @param longitude
     * @return
     */
    private fun getCartesianPointOfLocation(latitude: Double, longitude: Double): Point {
        // This is the inverse of the mapping in getLocationOfCartesianPoint, minus the
        // MathUtils.transform step. Callers apply transform afterwards to get bitmap coordinates.
        // The result is truncated to Int, so it loses sub-pixel precision.
        val x = ((longitude - mTopLeftLon) / mDiffLon).toInt()
        val y = ((latitude - mTopLeftLat) / mDiffLat).toInt()
        return Point(x, y)
    }


    /**
     * Rotate bitmap
     * @param original
     * @param degrees
     * @return
     */
    private fun rotateBitmap(original: Bitmap, degrees: Float): Bitmap {
        val width = original.width
        val height = original.height
        // Output keeps the source size, so corners rotated outside the frame are clipped.
        val bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888)
        val canvas = Canvas(bitmap)
        val matrix = Matrix()
        //Center image in the canvas (perfect circle center)
        val x = (canvas.width / 2 - original.width / 2).toFloat()
        val y = (canvas.height / 2 - original.height / 2).toFloat()
        matrix.setRotate(degrees, (width / 2).toFloat(), (height / 2).toFloat())
        matrix.postTranslate(x, y)

        canvas.drawBitmap(original, matrix, null)
        return bitmap
    }

    /**
     * Scale a bitmap to target size
     * @param bmp
     * @param targetWidth
     * @param targetHeight
     * @return
     */
    private fun scaleBitmap(bmp: Bitmap, targetWidth: Int, targetHeight: Int): Bitmap {
        val resizeBitmap = Bitmap.createBitmap(targetWidth, targetHeight, Bitmap.Config.ARGB_8888)
        val canvas = Canvas(resizeBitmap)
        val matrix = Matrix()
        val w2 = bmp.width
        val h2 = bmp.height
        // Non-uniform scaling: width and height are stretched independently to hit the target
        // size.
        matrix.setScale(targetWidth.toFloat() / w2, targetHeight.toFloat() / h2)
        canvas.drawBitmap(bmp, matrix, Paint())
        return resizeBitmap
    }

    private var dataZoom = -1


    /**
     * Converts the Cartesian X and Y position passed to latitude and longitude
     * @param x
     * @param y
     * @return
     */
    private fun getLocationOfCartesianPoint(x: Float, y: Float): GeoLocation {
        // The tapped bitmap point is passed through MathUtils.transform with angle 0.0 and the
        // original bitmap size before the linear lat/lon mapping, which mirrors the forward path
        // in updateTouchPoint.
        val orgPoints: IntArray? = MathUtils.transform(x.toInt(), y.toInt(), 0.0, mFairwayOrgWidth, mFairwayOrgHeight)
        val lat = mTopLeftLat + mDiffLat * orgPoints!![1]
        val lon = mTopLeftLon + mDiffLon * orgPoints[0]
        return GeoLocation(lat, lon)
    }

    /**
     * Drawing of target bitmap to canvas region
     * @param canvas
     */
    private fun drawTarget(canvas: Canvas) {
        val curLocation = GameManager.playerCurrentLocation
        val currentPinLoc: GeoLocation

        if(ptAlteredTouchPoints != null) {
            touchPoints[0] = ptAlteredTouchPoints!!.x.toFloat()
            touchPoints[1] = ptAlteredTouchPoints!!.y.toFloat()
            currentPinLoc = alteredGreenLocation!!
        } else {
            touchPoints[0] = ptTouchPosition.x.toFloat()
            touchPoints[1] = ptTouchPosition.y.toFloat()
            currentPinLoc = greenLocation
        }

        // touchPoints holds bitmap coordinates, and mapping them through the display matrix gives
        // the on-screen spot where the marker and label are drawn.
        mDisplayMatrix.mapPoints(touchPoints)

        //Get distance
        val distanceToCenter = GameManager.calculateGeoDistance(
                curLocation.latitude,
                curLocation.longitude,
                orgGLocation.latitude,
                orgGLocation.longitude,
                Config.setting!!.prefDistanceMeasuringUnit
        ).toInt()

        val distanceToPin = GameManager.calculateGeoDistance(
                curLocation.latitude,
                curLocation.longitude,
                greenLocation.latitude,
                greenLocation.longitude,
                Config.setting!!.prefDistanceMeasuringUnit
        )


        val distanceToAlteredPin = GameManager.calculateGeoDistance(
                curLocation.latitude,
                curLocation.longitude,
                currentPinLoc.latitude,
                currentPinLoc.longitude,
                Config.setting!!.prefDistanceMeasuringUnit
        ).toInt()

        // With no altered pin, the label shows the distance to the map-center green location
        // (orgGLocation). distanceToPin is computed but never shown.
        val strDisplay = if(ptAlteredTouchPoints!=null) "" + distanceToAlteredPin else {""+distanceToCenter}

        //Compute text start position (to be centered on bitmap)
        val offsetXStrDisplay = touchPoints[0] - getTextStartPosition(strDisplay, paintDistanceText!!)

        val boundsRect = Rect()
            paintDistanceText!!.getTextBounds(strDisplay, 0, strDisplay.length, boundsRect)

        //Extend the width and height of the boundary
        boundsRect.left=boundsRect.left-25
        boundsRect.top = boundsRect.top - 25
        boundsRect.right=boundsRect.right+25
        boundsRect.bottom=boundsRect.bottom+25

        //set compute new y based on the ranged text height
        var offsetYStrDisplay = (touchPoints[1] - (bitmapTarget!!.height * 1.5 / 2) - boundsRect.height() / 2).toFloat()
        val boundsRectFinal = Rect()
            paintDistanceText!!.getTextBounds(strDisplay, 0, strDisplay.length, boundsRectFinal)
            boundsRectFinal.offset(offsetXStrDisplay.toInt(), offsetYStrDisplay.toInt())

        // Create drawing boundary (rectangle)
        // compute rectangle position
        //Extend the width and height of the boundary
        boundsRectFinal.left=boundsRectFinal.left-25
        boundsRectFinal.top = boundsRectFinal.top - 25
        boundsRectFinal.right=boundsRectFinal.right+25
        boundsRectFinal.bottom=boundsRectFinal.bottom+25

        val boundaryRectObj = RectF(
                boundsRectFinal.left.toFloat(),
                boundsRectFinal.top.toFloat(),
                boundsRectFinal.right.toFloat(),
                boundsRectFinal.bottom.toFloat()
        )

        canvas.drawRoundRect(boundaryRectObj, 18f, 18f, paintBoundingRectBorder!!)

        //add a drawing padding to boundary region
        boundaryRectObj.left+=3f
        boundaryRectObj.top+=3f
        boundaryRectObj.right-=3f
        boundaryRectObj.bottom-=3f


        //Draw bitmap target
        if (bitmapTarget != null) {
            // A new 1.5× marker bitmap is allocated on every draw and is never recycled here.
            val bmpTargetResize = scaleBitmap(bitmapTarget!!, (bitmapTarget!!.width * 1.5).toInt(), (bitmapTarget!!.height * 1.5).toInt())
            if (bmpTargetResize != null) {
                canvas.drawBitmap(bmpTargetResize, touchPoints[0] - bmpTargetResize.width / 2, touchPoints[1] - bmpTargetResize.height / 2, paintDraw)
            }
        }

        // Draw boundary
        canvas.drawRoundRect(boundaryRectObj, 18f, 18f, paintBoundingRect!!)

        //Draw text distance
        canvas.drawText(strDisplay, offsetXStrDisplay, offsetYStrDisplay, paintDistanceText!!)
    }

    /**
     * Get the start position of the text to be display
     * @param strDisplay
     * @param mPaint
     * @return
     */
    private fun getTextStartPosition(strDisplay: String, mPaint: Paint): Float {
        // Half the text width, so the label is horizontally centered on the target.
        val strLength = mPaint.measureText(strDisplay)
        return strLength / 2
    }

    private var viewModel: PlayerScreenViewModel? = null

    /**
     * Custom listener on draw heat map canvas
     * @param canvas
     */
    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)

        mDisplayMatrix.getValues(matrixValue)

        if (bmpHeatMap != null) {
            if (!isViewReady) {
                    isViewReady = true
            }

            canvas.drawBitmap(bmpHeatMap!!, mDisplayMatrix, paintDraw)

            drawTarget(canvas)

            // The tutorial is requested on every draw while the view model reports it is showing
            // and the preference is unset. Clearing it is up to the view model.
            if (viewModel?.isShowingTutorial == true && !Config.setting!!.prefIsPlayTutorialsShown) {
                viewModel?.showHeatMapTutorial()
            }


        }
    }

    override fun onTouchEvent(event: MotionEvent): Boolean {
        // The gesture detector is skipped during a pinch, so scroll and tap callbacks do not fire
        // mid-zoom. The scale and rotation detectors always receive every event.
        if (!mScaleDetector!!.isInProgress && !isScaling) {
            mGestureDetector!!.onTouchEvent(event)
        }

        if (mRotationGestureDetector != null)
        mRotationGestureDetector!!.onTouchEvent(event)

        mScaleDetector!!.onTouchEvent(event)
        handleTouchEvent(event)

        if (event.action == MotionEvent.ACTION_UP) {
            isBitmapMoving = false
            isScaling = false
        }
        return true
    }

    /**
     * Handle touch event that will check if target alteration is in the target bitmap bound.
     * @param event
     */
    private fun handleTouchEvent(event: MotionEvent) {

        // Target dragging is single-finger only.
        if (event.pointerCount > 1) return

        val newPoints = FloatArray(2)

        val curPt = floatArrayOf(event.x, event.y)
        val curPtOrg = floatArrayOf(event.x, event.y)
        if (ptAlteredTouchPoints != null) {
            newPoints[0] = ptAlteredTouchPoints!!.x.toFloat()
            newPoints[1] = ptAlteredTouchPoints!!.y.toFloat()
        } else {
            newPoints[0] = ptTouchPosition.x.toFloat()
            newPoints[1] = ptTouchPosition.y.toFloat()
        }
        val matrix = Matrix()

        mDisplayMatrix.invert(matrix)
        matrix.mapPoints(curPtOrg)

        when (event.actionMasked) {
            MotionEvent.ACTION_DOWN -> {
                //Check if event x and y are within the bitmap bounder

                val vNewPoints = Rect()
                val w = if (bitmapTarget != null) bitmapTarget!!.width.toFloat() else 0f
                val h = if (bitmapTarget != null) bitmapTarget!!.height.toFloat() else 0f
                val vOrgPoints = floatArrayOf(w, h)

                // Hit box for grabbing the target, centered on its bitmap-space position and sized
                // to the unscaled marker bitmap. A touch inside it starts a drag instead of a pan.
                vNewPoints.left = (newPoints[0] - vOrgPoints[0]/2).toInt()
                vNewPoints.right = (newPoints[0] + vOrgPoints[0]/2).toInt()
                vNewPoints.top = (newPoints[1] - vOrgPoints[1] /2).toInt()
                vNewPoints.bottom = (newPoints[1] + vOrgPoints[1]/2).toInt()

                if (curPtOrg[0] > vNewPoints.left && curPtOrg[0] < vNewPoints.right && curPtOrg[1] > vNewPoints.top && curPtOrg[1] < vNewPoints.bottom) {
                    isTargetClicked = true
                }
            }
            MotionEvent.ACTION_UP -> {
                // Releasing a dragged target saves the altered pin only if one was ever set.
                // Dragging the default center target without moving it saves nothing.
                if (isTargetClicked) {
                    if (ptAlteredTouchPoints != null) {
                        val ptMap = getLocationOfCartesianPoint(ptAlteredTouchPoints!!.x.toFloat(), ptAlteredTouchPoints!!.y.toFloat())
                        viewModel?.savePinFromGreenView(ptMap)
                    }

                    isTargetClicked = false
                }
                isScaling = false
            }
        }

        // Drag updates happen only after a touch-down inside the target and while no pan is in
        // progress.
        if (!isBitmapMoving && isTargetClicked) {
            processTouchPoint(curPtOrg, curPt)
        }
    }

    override fun onLayout(changed: Boolean, left: Int, top: Int, right: Int, bottom: Int) {
        super.onLayout(changed, left, top, right, bottom)
        // The runnable is cleared before it runs, so a replayed setHeatMapView that still sees
        // width <= 0 can queue itself once more instead of being dropped.
        if (layoutRunnable != null) {
            val layoutRunnable = layoutRunnable
            this.layoutRunnable = null
            layoutRunnable!!.run()
        }
    }

    private var layoutRunnable: Runnable? = null

    fun setHeatMapView(
            bitmapHeatMap: Bitmap?,
            greenMapData: CourseGreenMap,
            headsUpAngle: Float,
            greenLocation: GeoLocation,
            viewModel: PlayerScreenViewModel?
    ) {

        // dispose() recycles the previous bitmaps and resets all gesture and pin state first, so
        // leftovers from the prior hole never carry over.
        dispose()

        this.viewModel = viewModel

        this.headsUpAngle = headsUpAngle

        orgGLocation = greenLocation

        val bitmapOptions = BitmapFactory.Options()

        // A null bitmap leaves the view disposed: bmpHeatMap stays null, so onDraw draws nothing
        // and isViewReady stays false.
        if (bitmapHeatMap == null) return

        // dispose() just recycled bitmapTarget, so it must be decoded again here.
        if (bitmapTarget == null)
            bitmapTarget = BitmapFactory.decodeResource(resources, R.drawable.ic_fairway_target_2, bitmapOptions)

        // Detects if the view's layout size is still zero
        if (width <= 0) {
            layoutRunnable = Runnable {
                setHeatMapView(
                        bitmapHeatMap,
                        greenMapData,
                        headsUpAngle,
                        greenLocation,
                        viewModel
                )
            }
        }

        // This is normally already null after dispose(). The check guards against a bitmap set
        // between dispose() and here.
        if (bmpHeatMap != null) {
            bmpHeatMap?.recycle()
            bmpHeatMap = null
        }
        bmpHeatMap = bitmapHeatMap
        this.greenMapData = greenMapData
        // This must run after bmpHeatMap and greenMapData are assigned, and before
        // updateTouchPoint, which relies on the lat/lon per-pixel factors.
        calculateBoundary()

        if (bmpHeatMap != null) {
            setDisplayMatrix(bmpHeatMap!!, mBaseMatrix)
            mSuppMatrix.reset()
            imageViewMatrix
        }

        // Set gesture listeners
        mGestureListener = GestureListener()
        mGestureDetector = GestureDetector(context, mGestureListener!!, null, true)

        mScaleListener = ScaleListener()
        mScaleDetector = ScaleGestureDetector(context, mScaleListener!!, null)

        mRotationGestureListener = RotationGestureListener()
        mRotationGestureDetector = RotationGestureDetector(mRotationGestureListener)

        // The caller's bitmap is replaced by a mutable ARGB_8888 copy. Dimensions are unchanged,
        // so the boundary and matrix computed above stay valid.
        bmpHeatMap = if (bmpHeatMap != null) bmpHeatMap!!.copy(Bitmap.Config.ARGB_8888, true) else null

        updateTouchPoint()
        // Check if has a existing hole pin coordinate from database
        retrieveHolePins()
    }

    /**
     * Calculate rectangular boundary of bitmap image
     */
    private fun calculateBoundary() {
        if(bmpHeatMap != null) {
            mFairwayOrgWidth = bmpHeatMap!!.width
            mFairwayOrgHeight = bmpHeatMap!!.height
            mFairwayAngle = headsUpAngle.toDouble()
            mTopLeftLat = greenMapData.top
            mTopLeftLon = greenMapData.left
            mBottomRightLat = greenMapData.bottom
            mBottomRightLon = greenMapData.right
            // Degrees per bitmap pixel. For example, a top of 40.0010, a bottom of 40.0000 and a
            // height of 500 px give -0.000002 per row, so y grows southward. A zero-sized bitmap
            // would make this divide by zero.
            mDiffLat = (mBottomRightLat - mTopLeftLat) / mFairwayOrgHeight
            mDiffLon = (mBottomRightLon - mTopLeftLon) / mFairwayOrgWidth
        }
    }

    /**
     * Check and retrieve if the hole has pin information from local database
     */
    private fun retrieveHolePins() {
        viewModel?.retrieveCurrentHolePinLocation()
    }

    /**
     * Set altered green location by converting its x and y coordinates to latitute and longitude format
     * @param pinLocation
     */
    fun updateFairwayHolePinFromDb(pinLocation: HolePinLocation) {
        alteredGreenLocation = GeoLocation(pinLocation.pinLatitude, pinLocation.pinLongitude)
        // Convert latlon back to cartesian pointx and pointy
        ptAlteredTouchPoints = getCartesianPointOfLocation(alteredGreenLocation!!.latitude, alteredGreenLocation!!.longitude)
        // Converts the raw lat/lon-derived point into the same mapped coordinate space that
        // ptAlteredTouchPoints holds after a tap, so drawTarget places it consistently.
        val orgPoints: IntArray? = MathUtils.transform(ptAlteredTouchPoints?.x?:0, ptAlteredTouchPoints?.y?:0, 0.0, mFairwayOrgWidth, mFairwayOrgHeight)
        ptAlteredTouchPoints?.x = orgPoints!![0]
        ptAlteredTouchPoints?.y = orgPoints!![1]
    }

    /**
     *  Set default green coordinates to the center of the green map bounds
     */
    private fun updateTouchPoint() {
        //Set default pin location to center of the map bounds
        //converts the greenLocation (center location) to real Cartesian x and y coordinates
        this.greenLocation = GameManager.midPoint(
                mTopLeftLat,
                mTopLeftLon,
                mBottomRightLat,
                mBottomRightLon
                )
        // The default target sits at the geographic midpoint of the map bounds. It is converted to
        // pixels, then transformed the same way as a stored pin.
        ptTouchPosition = getCartesianPointOfLocation(greenLocation.latitude, greenLocation.longitude)
        //convert cartesian x and y coordinates of bitmap to mapped x and mapped y coordinates
        val mappedPoints: IntArray? = MathUtils.transform(ptTouchPosition.x, ptTouchPosition.y, 0.0, mFairwayOrgWidth, mFairwayOrgHeight)
        ptTouchPosition.x = mappedPoints!![0]
        ptTouchPosition.y = mappedPoints[1]
    }

    private fun zoomTo(scale: Float, centerX: Float, centerY: Float) {
        // Zooming happens only for scale in [0.5, maxZoom()), and maxZoom() returns 1, so only
        // zoom-out steps below the current scale take effect. The factor passed is relative:
        // target 0.8 with a current supp scale of 1.0 gives postScale(0.8).
        if (scale < maxZoom() && scale >= 0.5f) zoomBitmap(centerX, centerY, scale / this.scale)
    }

    /**
     * Zoom image
     * @param centerX
     * @param centerY
     * @param factor
     */
    private fun zoomBitmap(centerX: Float, centerY: Float, factor: Float) {
        postScale(factor, centerX, centerY)
        mCurrentScaleFactor = scale
        center(true, true)
        invalidate()
    }
}
