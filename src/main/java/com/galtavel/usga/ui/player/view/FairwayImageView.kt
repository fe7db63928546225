/*
 * Draws a hole's aerial bitmap with the round's overlays and turns touches into target moves and
 * pin or tee placement. toPixel and toLocation convert between coordinates and bitmap pixels
 * through mapData. displayMatrix, set by fitImage or autoZoomPlayerPosition, maps pixels to the
 * screen, and toImage is its inverse. setFairwayImage must run first; until then most methods
 * return early and nothing is drawn. Pin and putt saving are two-step: the view asks the view
 * model to save, and the caller confirms through onPinningStoppedAndSaved or
 * onPutterModeSavedAndClosed.
 */
package com.galtavel.usga.ui.player.view

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Matrix
import android.graphics.Paint
import android.graphics.Point
import android.graphics.PointF
import android.graphics.RectF
import android.util.AttributeSet
import android.view.GestureDetector
import android.view.MotionEvent
import android.view.View
import com.galtavel.usga.config.Config
import com.galtavel.usga.core.GameManager
import com.galtavel.usga.helper.util.ColorPalette
import com.galtavel.usga.interfaces.FairwayEventListener
import com.galtavel.usga.location.GpsManager
import com.galtavel.usga.provider.db.entities.HolePinsEntity
import com.galtavel.usga.provider.db.entities.HoleShotsEntity
import com.galtavel.usga.ui.player.datamodels.CourseFairwayMap
import com.galtavel.usga.ui.player.datamodels.GeoLocation
import com.galtavel.usga.ui.player.viewmodel.PlayerScreenViewModel
import com.galtavel.usga.util.MathUtils
import kotlin.math.hypot
import kotlin.math.max
import kotlin.math.min

/**
 * The hole view: the hole's aerial image with the player, the target, the green, the pin, the
 * recorded shots and the putts drawn on it.
 *
 * Positions are kept in image pixels. A coordinate maps to the unrotated image linearly through the
 * hole's corners (CourseFairwayMap), is turned by the hole's heading with MathUtils.transform and
 * shifted by the image adjustment, as GameManager does for shots.
 *
 * Dragging moves the target. A long press starts pinning the hole's pin, or the tee when pressed
 * on the player. Events for the listener: 1024 pinning started, 1025 pinning ended, 1026 distances
 * must be refreshed, 1031 the image loaded without a GPS fix.
 */
open class FairwayImageView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null
) : View(context, attrs) {

    /**
     * Null before setup and after dispose; drawing, touches and position updates do nothing while
     * it is null.
     */
    private var bitmap: Bitmap? = null
    /**
     * Without it toPixel returns (0, 0) and toLocation returns an empty GeoLocation.
     */
    private var mapData: CourseFairwayMap? = null
    /**
     * Set only by the public setFairwayImage; while it is null, pin saves, putt saves and tutorial
     * updates are skipped.
     */
    private var viewModel: PlayerScreenViewModel? = null
    private var listener: FairwayEventListener? = null
    /**
     * Identity until fitImage runs with a laid-out size.
     */
    private val displayMatrix = Matrix()

    /** Player position in image pixels; (0, 0) until an image is set. */
    val ptPlayerPosition = Point(0, 0)
    /**
     * Green centre, drag target, saved pin and the pin being placed, all in bitmap pixels; a null
     * one is not drawn.
     */
    private var ptGreen: PointF? = null
    private var ptTarget: PointF? = null
    private var ptPin: PointF? = null
    private var ptPinning: PointF? = null

    /**
     * Shown beside the green only when above zero.
     */
    private var greenCenterDistance = 0.0
    private var isPremium = false
    /**
     * Only changes the player marker colour: grey while moving, blue otherwise.
     */
    private var isPlayerMoving = false
    private var isPutterMode = false
    /**
     * Set on a finger down that arrives outside pinning and putter mode, so moves follow only such
     * drags.
     */
    private var isDraggingTarget = false
    private var shots: List<HoleShotsEntity> = emptyList()

    /**
     * While either pinning flag is set, onTouchEvent ignores drags.
     */
    var isPinning = false
        private set
    var isTeePinning = false
        private set

    /** The putts dropped on the green while in putter mode. */
    val putterPointsList: MutableList<HoleShotsEntity> = mutableListOf()

    /**
     * The sizes below are in dp, scaled by density so that markers keep their size across screens.
     */
    private val density = resources.displayMetrics.density
    private val markerRadius = 9 * density
    private val linePaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        color = Color.WHITE
        strokeWidth = 2 * density
        style = Paint.Style.STROKE
    }
    private val shotPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        color = Color.YELLOW
        strokeWidth = 2 * density
    }
    private val markerPaint = Paint(Paint.ANTI_ALIAS_FLAG)
    private val textPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        color = Color.WHITE
        textSize = 14 * density
        setShadowLayer(2 * density, 0f, 0f, Color.BLACK)
    }

    private val gestureDetector = GestureDetector(context, object : GestureDetector.SimpleOnGestureListener() {
        // Returning true from onDown keeps the detector receiving the gesture, so it can report a
        // long press.
        override fun onDown(e: MotionEvent): Boolean = true

        override fun onLongPress(e: MotionEvent) {
            if (bitmap == null || isPutterMode) return
            val point = toImage(e.x, e.y)
            val player = PointF(ptPlayerPosition.x.toFloat(), ptPlayerPosition.y.toFloat())
            // A press within 24 dp of the player on screen moves the tee, and anywhere else places
            // the pin; at density 2 that radius is 48 px.
            if (distanceOnScreen(point, player) < TOUCH_SLOP_DP * density) {
                isTeePinning = true
            } else {
                // Setting a pinning flag makes onTouchEvent ignore the rest of this gesture, so
                // lifting the finger does not also move the target.
                isPinning = true
            }
            ptPinning = point
            listener?.onEvent(EVENT_PINNING_STARTED)
            invalidate()
        }
    })

    fun setFairwayEventListener(listener: FairwayEventListener?) {
        this.listener = listener
    }

    fun setFairwayImage(bitmap: Bitmap, greenLocation: GeoLocation, mapData: CourseFairwayMap, viewModel: PlayerScreenViewModel?) {
        this.viewModel = viewModel
        setFairwayImage(bitmap, greenLocation, mapData)
        // The image and mapData are set before this call, so the saved pin can already be
        // converted to pixels.
        viewModel?.retrieveCurrentHolePin()
        if (GpsManager.currentLocation == null) listener?.onEvent(EVENT_CHECK_FAIRWAY)
    }

    protected fun setFairwayImage(bitmap: Bitmap, greenLocation: GeoLocation, mapData: CourseFairwayMap) {
        this.bitmap = bitmap
        this.mapData = mapData
        // Must follow the mapData assignment, since toPixel reads it.
        ptGreen = toPixel(greenLocation.latitude, greenLocation.longitude)
        val teePin = Config.setting.getCurrentHoleTeePin(GameManager.currentHole)
        // A tee pinned earlier for this hole takes precedence over the course tee box; a saved
        // value that is not exactly a pair falls back.
        val tee = if (teePin != null && teePin.size == 2) toPixel(teePin[0], teePin[1]) else defaultTeePoint()
        ptPlayerPosition.set(tee.x.toInt(), tee.y.toInt())
        // The target starts halfway between tee and green; tee (400, 1800) and green (400, 200)
        // give (400, 1000).
        ptTarget = midPoint(tee, ptGreen!!)
        // Before layout this does nothing; onSizeChanged fits the image once the view has a size.
        fitImage()
        invalidate()
    }

    /**
     * Drops the image and all hole state so nothing of this hole is drawn; the listener, view
     * model, premium and moving flags and displayMatrix are kept.
     */
    fun dispose() {
        bitmap = null
        mapData = null
        ptGreen = null
        ptTarget = null
        ptPin = null
        ptPinning = null
        ptPlayerPosition.set(0, 0)
        shots = emptyList()
        putterPointsList.clear()
        isPinning = false
        isTeePinning = false
        isPutterMode = false
        greenCenterDistance = 0.0
    }

    /** The player's position as a coordinate. */
    val playerPosition: GeoLocation
        get() = toLocation(ptPlayerPosition.x.toFloat(), ptPlayerPosition.y.toFloat())

    /**
     * A fix on the hole image moves the player there; a fix off the image keeps the tee.
     */
    fun updatePlayerPosition(latitude: Double, longitude: Double) {
        val bitmap = bitmap ?: return
        val point = toPixel(latitude, longitude)
        // Bounds are inclusive: on a 1000 by 2000 image a fix at (1000, 2000) is accepted, but one
        // at x = -1 keeps the player where it was. The view redraws either way.
        if (point.x in 0f..bitmap.width.toFloat() && point.y in 0f..bitmap.height.toFloat()) {
            ptPlayerPosition.set(point.x.toInt(), point.y.toInt())
        }
        invalidate()
    }

    fun updateTouchPoint(latitude: Double, longitude: Double) {
        if (mapData == null) return
        // Unlike a finger drag, this sends no distance refresh event.
        ptTarget = toPixel(latitude, longitude)
        publishTargetForTutorial()
        invalidate()
    }

    fun updateGreenCenterDistance(distance: Double) {
        greenCenterDistance = distance
        invalidate()
    }

    fun setPremiumMember(premium: Boolean) {
        isPremium = premium
    }

    fun setPlayerMoving(moving: Boolean) {
        isPlayerMoving = moving
    }

    fun setClubShotsList(shots: List<HoleShotsEntity>) {
        // The list is kept by reference and drawn under every marker on each redraw.
        this.shots = shots
        invalidate()
    }

    fun updateHoleHolePinFromDb(pin: HolePinsEntity?) {
        // A null pin removes the pin marker.
        ptPin = pin?.let { toPixel(it.pinLatitude, it.pinLongitude) }
        invalidate()
    }

    /**
     * Zooms so the player and the green fill the view.
     */
    fun autoZoomPlayerPosition() {
        val green = ptGreen ?: return
        val margin = 60 * density
        val area = RectF(
            min(ptPlayerPosition.x.toFloat(), green.x), min(ptPlayerPosition.y.toFloat(), green.y),
            max(ptPlayerPosition.x.toFloat(), green.x), max(ptPlayerPosition.y.toFloat(), green.y)
        )
        // A negative inset grows the box on every side. Player (100, 900) and green (300, 100)
        // with a 120 px margin (60 dp at density 2) give (-20, -20, 420, 1020). CENTER scaling
        // keeps the aspect ratio.
        area.inset(-margin, -margin)
        displayMatrix.setRectToRect(area, RectF(0f, 0f, width.toFloat(), height.toFloat()), Matrix.ScaleToFit.CENTER)
        invalidate()
    }

    fun stopPinningAndSavePin() {
        val point = ptPinning ?: return
        val location = toLocation(point.x, point.y)
        // A tee is saved to settings and finished here at once. A pin goes to the view model and
        // stays shown as being placed until onPinningStoppedAndSaved.
        if (isTeePinning) {
            // Stored for the current hole, so the next setFairwayImage for this hole starts the
            // player here.
            Config.setting.setCurrentHoleTeePin(GameManager.currentHole, location.latitude, location.longitude)
            ptPlayerPosition.set(point.x.toInt(), point.y.toInt())
            isTeePinning = false
            ptPinning = null
            listener?.onEvent(EVENT_PINNING_ENDED)
            listener?.onEvent(EVENT_REFRESH_DISTANCES)
        } else {
            viewModel?.savePinInPinningMode(location)
        }
        invalidate()
    }

    fun onPinningStoppedAndSaved() {
        // The placed point becomes the pin; when there is none, the previous pin stays.
        ptPin = ptPinning ?: ptPin
        ptPinning = null
        isPinning = false
        invalidate()
    }

    fun cancelPinning() {
        // ptPin is left as it was, so an abandoned placement shows the old pin again.
        ptPinning = null
        isPinning = false
        isTeePinning = false
        listener?.onEvent(EVENT_PINNING_ENDED)
        invalidate()
    }

    fun setPutterMode(putterMode: Boolean) {
        // Putter mode hides the target lines and blocks drags and long presses.
        isPutterMode = putterMode
        invalidate()
    }

    /**
     * Spreads [putts] putts on the line from the green front to the green centre; none puts a single
     * holed-out mark at the centre.
     */
    fun initDroppingPutter(putts: Int) {
        // Clearing first means a new count replaces the putts rather than adding to them.
        putterPointsList.clear()
        putterPointsList.addAll(GameManager.getPutterListFromGreen(putts))
        invalidate()
    }

    fun saveAndClosePutterMode() {
        // Sends the pin, or null without one, and a copy of the putts, so later list changes do
        // not reach the view model.
        val pin = ptPin?.let { toLocation(it.x, it.y) }
        viewModel?.savePinInPutterMode(pin, putterPointsList.toList())
    }

    fun onPutterModeSavedAndClosed() {
        // The putts are kept here, unlike onPutterModeCancelled, which also clears them.
        isPutterMode = false
        invalidate()
    }

    fun onPutterModeCancelled() {
        isPutterMode = false
        putterPointsList.clear()
        invalidate()
    }

    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        super.onSizeChanged(w, h, oldw, oldh)
        // Refits on every size change, which also discards any auto zoom.
        fitImage()
    }

    override fun onTouchEvent(event: MotionEvent): Boolean {
        gestureDetector.onTouchEvent(event)
        // Returning true keeps the gesture coming, so the detector can still see a long press.
        if (bitmap == null || isPutterMode || isPinning || isTeePinning) return true
        // The finger is mapped into bitmap pixels so that the target does not depend on zoom.
        val point = toImage(event.x, event.y)
        when (event.actionMasked) {
            MotionEvent.ACTION_DOWN -> isDraggingTarget = true
            MotionEvent.ACTION_MOVE -> if (isDraggingTarget) {
                ptTarget = point
                invalidate()
            }
            MotionEvent.ACTION_UP -> if (isDraggingTarget) {
                ptTarget = point
                isDraggingTarget = false
                publishTargetForTutorial()
                // Distances are refreshed only when the finger lifts, not on each move.
                listener?.onEvent(EVENT_REFRESH_DISTANCES)
                invalidate()
            }
            // A cancelled gesture leaves the target where the last move put it.
            MotionEvent.ACTION_CANCEL -> isDraggingTarget = false
        }
        return true
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        val bitmap = bitmap ?: return
        // Draw order sets the stacking: image, shots, target lines, green, pin, pin being placed,
        // putts, and the player on top.
        canvas.drawBitmap(bitmap, displayMatrix, null)
        drawShots(canvas)
        val player = toScreen(ptPlayerPosition.x.toFloat(), ptPlayerPosition.y.toFloat())
        val green = ptGreen?.let { toScreen(it.x, it.y) }
        val target = ptTarget?.let { toScreen(it.x, it.y) }
        if (target != null && green != null && Config.setting.isGpsTargetEnabled && !isPutterMode) {
            canvas.drawLine(player.x, player.y, target.x, target.y, linePaint)
            canvas.drawLine(target.x, target.y, green.x, green.y, linePaint)
            if (isPremium && Config.setting.isPieGridEnabled) drawPieGrid(canvas, player)
            drawDistance(canvas, player, target)
            drawDistance(canvas, target, green)
            drawMarker(canvas, target, ColorPalette.primaryColor)
        }
        if (green != null) {
            drawMarker(canvas, green, Color.WHITE)
            if (greenCenterDistance > 0) {
                // The distance is truncated, so 152.9 shows as 152, and is drawn to the right of
                // the green marker.
                canvas.drawText(greenCenterDistance.toInt().toString(), green.x + markerRadius * 1.5f, green.y, textPaint)
            }
        }
        // A saved pin shows only when the pin position setting is on; a pin being placed always
        // shows.
        ptPin?.takeIf { Config.setting.isPinPositionEnabled }?.let {
            drawMarker(canvas, toScreen(it.x, it.y), Color.RED)
        }
        ptPinning?.let { drawMarker(canvas, toScreen(it.x, it.y), Color.MAGENTA) }
        if (isPutterMode) {
            // Putts are stored as coordinates and converted to the screen on every draw.
            putterPointsList.forEach { drawMarker(canvas, toScreen(toPixel(it.startLat, it.startLon)), Color.WHITE) }
        }
        drawMarker(canvas, player, if (isPlayerMoving) Color.GRAY else Color.BLUE)
    }

    /**
     * Each shot as a line from its start to its end with its number at the start.
     */
    private fun drawShots(canvas: Canvas) {
        shots.forEach { shot ->
            val start = toScreen(toPixel(shot.startLat, shot.startLon))
            // A shot whose end latitude and longitude are both 0 gets its start marker but no
            // line.
            if (shot.endLat != 0.0 || shot.endLong != 0.0) {
                val end = toScreen(toPixel(shot.endLat, shot.endLong))
                canvas.drawLine(start.x, start.y, end.x, end.y, shotPaint)
            }
            canvas.drawCircle(start.x, start.y, markerRadius * 0.7f, shotPaint)
            canvas.drawText(shot.shotNum.toString(), start.x + markerRadius, start.y - markerRadius, textPaint)
        }
    }

    /**
     * Rings every 50 units of the measuring unit around the player, up to the green.
     */
    private fun drawPieGrid(canvas: Canvas, player: PointF) {
        val green = ptGreen ?: return
        // The player-to-green distance in the settings' unit is divided into their on-screen
        // length to get pixels per unit.
        val greenDistance = distanceBetween(PointF(ptPlayerPosition.x.toFloat(), ptPlayerPosition.y.toFloat()), green)
        if (greenDistance <= 0) return
        val screenGreen = toScreen(green.x, green.y)
        // A green 230 units and 460 screen pixels away gives 2 px per unit, so the rings at 50 to
        // 200 units get radii of 100 to 400 px.
        val pixelsPerUnit = hypot(screenGreen.x - player.x, screenGreen.y - player.y) / greenDistance
        var ring = RING_STEP
        // Rings stop before the green, so a green 50 units or nearer gets none.
        while (ring < greenDistance) {
            canvas.drawCircle(player.x, player.y, (ring * pixelsPerUnit).toFloat(), linePaint)
            ring += RING_STEP
        }
    }

    private fun drawDistance(canvas: Canvas, from: PointF, to: PointF) {
        // Screen points are mapped back to the bitmap, because distances come from coordinates and
        // not from screen pixels.
        val distance = distanceBetween(toImage(from.x, from.y), toImage(to.x, to.y))
        canvas.drawText(distance.toInt().toString(), (from.x + to.x) / 2 + markerRadius, (from.y + to.y) / 2, textPaint)
    }

    private fun drawMarker(canvas: Canvas, point: PointF, color: Int) {
        markerPaint.color = color
        canvas.drawCircle(point.x, point.y, markerRadius, markerPaint)
    }

    /**
     * Distance between two image points in the measuring unit of the settings.
     */
    private fun distanceBetween(from: PointF, to: PointF): Double {
        val a = toLocation(from.x, from.y)
        val b = toLocation(to.x, to.y)
        // Without mapData both ends are empty GeoLocations.
        return GameManager.calculateGeoDistance(a.latitude, a.longitude, b.latitude, b.longitude, Config.setting.prefDistanceMeasuringUnit)
    }

    private fun publishTargetForTutorial() {
        // The tutorial receives view coordinates, so the point follows the current fit or zoom.
        ptTarget?.let { viewModel?.updateLayupPositionForTutorial(toScreen(it.x, it.y)) }
    }

    private fun fitImage() {
        val bitmap = bitmap ?: return
        // Without a size there is nothing to fit to; onSizeChanged calls this again.
        if (width == 0 || height == 0) return
        displayMatrix.setRectToRect(
            RectF(0f, 0f, bitmap.width.toFloat(), bitmap.height.toFloat()),
            RectF(0f, 0f, width.toFloat(), height.toFloat()),
            Matrix.ScaleToFit.CENTER
        )
    }

    /**
     * The first tee box of the hole, or the middle of the image's bottom edge.
     */
    private fun defaultTeePoint(): PointF {
        val tee = GameManager.currentTeeBoxesPlaceMarks.firstOrNull()?.latLang
        // latLang is read longitude first, so its two entries are swapped for toPixel.
        if (tee != null && tee.size >= 2) return toPixel(tee[1], tee[0])
        val bitmap = bitmap
        // Otherwise the player starts at the middle of the bottom edge, such as (500, 2000) on a
        // 1000 by 2000 image.
        return PointF((bitmap?.width ?: 0) / 2f, (bitmap?.height ?: 0).toFloat())
    }

    private fun midPoint(a: PointF, b: PointF) = PointF((a.x + b.x) / 2, (a.y + b.y) / 2)

    private fun toPixel(latitude: Double, longitude: Double): PointF {
        val map = mapData ?: return PointF()
        // Degrees per pixel of the unrotated image. Top 40.0010, bottom 40.0000 and height 1000
        // give -0.000001, so y grows as latitude falls.
        val degreesPerPixelY = (map.bottom - map.top) / map.originalHeight
        val degreesPerPixelX = (map.right - map.left) / map.originalWidth
        // Pixels are truncated before rotation, so a round trip through toLocation can drift by up
        // to a pixel.
        val x = ((longitude - map.left) / degreesPerPixelX).toInt()
        val y = ((latitude - map.top) / degreesPerPixelY).toInt()
        // Rotates by the hole heading within the original size, then subtracts the adjustment;
        // toLocation undoes these steps in reverse.
        val turned = MathUtils.transform(x, y, map.angle, map.originalWidth, map.originalHeight)
        return PointF((turned[0] - map.adjustX).toFloat(), (turned[1] - map.adjustY).toFloat())
    }

    private fun toLocation(x: Float, y: Float): GeoLocation {
        val map = mapData ?: return GeoLocation()
        val degreesPerPixelY = (map.bottom - map.top) / map.originalHeight
        val degreesPerPixelX = (map.right - map.left) / map.originalWidth
        // Adds the adjustment back, then rotates by the opposite angle, reversing toPixel.
        val unturned = MathUtils.transform(
            (x + map.adjustX).toInt(), (y + map.adjustY).toInt(), 360 - map.angle, map.originalWidth, map.originalHeight
        )
        return GeoLocation(map.top + unturned[1] * degreesPerPixelY, map.left + unturned[0] * degreesPerPixelX)
    }

    private fun toScreen(point: PointF): PointF = toScreen(point.x, point.y)

    private fun toScreen(x: Float, y: Float): PointF {
        val points = floatArrayOf(x, y)
        displayMatrix.mapPoints(points)
        return PointF(points[0], points[1])
    }

    private fun toImage(x: Float, y: Float): PointF {
        val inverse = Matrix()
        // Inverted on each call, so it always matches the latest fit or zoom.
        displayMatrix.invert(inverse)
        val points = floatArrayOf(x, y)
        inverse.mapPoints(points)
        return PointF(points[0], points[1])
    }

    private fun distanceOnScreen(a: PointF, b: PointF): Float {
        val screenA = toScreen(a.x, a.y)
        val screenB = toScreen(b.x, b.y)
        // The distance is measured on screen, so the touch radius stays the same in dp at any
        // zoom.
        return hypot(screenA.x - screenB.x, screenA.y - screenB.y)
    }

    private companion object {
        const val EVENT_PINNING_STARTED = 1024
        const val EVENT_PINNING_ENDED = 1025
        const val EVENT_REFRESH_DISTANCES = 1026
        const val EVENT_CHECK_FAIRWAY = 1031
        /**
         * Radius in dp around the player within which a long press moves the tee.
         */
        const val TOUCH_SLOP_DP = 24
        /**
         * Pie grid ring spacing, in the settings' distance unit.
         */
        const val RING_STEP = 50.0
    }
}
