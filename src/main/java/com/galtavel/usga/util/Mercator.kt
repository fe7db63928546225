package com.galtavel.usga.util

import android.graphics.Point

import com.galtavel.usga.ui.player.datamodels.GeoLocation

import kotlin.math.atan
import kotlin.math.exp
import kotlin.math.roundToLong
import kotlin.math.sin

object Mercator {

    /**
     * Offset is 2^28, putting the map centre at the middle of a 2^29 pixel world at the reference
     * zoom.
     */
    private const val MERCATOR_OFFSET = 268435456L
    private const val MERCATOR_RADIUS = 85445659.43589707
    private const val PI = 3.141592654

    fun XToLongitude(x: Double): Double {
        // Rounds x to a whole pixel before converting, so the result snaps to pixel precision.
        return (x.roundToLong() - MERCATOR_OFFSET) / MERCATOR_RADIUS * 180 / PI
    }

    fun YToLatitude(y: Double): Double {
        // converting to lat/lon real quick
        return (PI / 2 - atan(exp((y.roundToLong() - MERCATOR_OFFSET) / MERCATOR_RADIUS)) * 2) * 180 / PI
    }

    // Returns the pixel location of a geolocation
    // on a given map image centered at a given geolocation
    // and zoom level.
    fun convertGeoLocation(loc: GeoLocation, center: GeoLocation,
                           zoomLevel: Int, imageWidth: Int, imageHeight: Int): Point {
        val result = Point(0, 0)
        val pixelX: Long
        val pixelY: Long

        // Convert lon lat to mercator coordinates
        val mercatorX = longitudeToX(loc.longitude)
        val mapCenterX = longitudeToX(center.longitude)
        val mercatorY = latitudeToY(loc.latitude)
        val mapCenterY = latitudeToY(center.latitude)

        // Convert mercator coordinates to the map image coordinates
        val scale = 21 - zoomLevel
        // Shift applies to the difference only, then the image centre is added; the Long result is
        // truncated to Int for Point.
        pixelX = imageWidth / 2 + (mercatorX - mapCenterX shr scale)
        pixelY = imageHeight / 2 + (mercatorY - mapCenterY shr scale)
        result.x = pixelX.toInt()
        result.y = pixelY.toInt()
        return result
    }

    fun reverseConvertGeoLocation(pt: Point, center: GeoLocation, zoomLevel: Int): GeoLocation {

        val result = GeoLocation()
        val width = pt.x
        val scale = 21 - zoomLevel
        // pt is taken as an offset from the map centre, not from the image corner. The Int shift
        // can overflow for large offsets before widening to Long.
        val mercatorY = latitudeToY(center.latitude) + (pt.y shl scale)
        val mercatorX = longitudeToX(center.longitude) + (width shl scale)
        result.latitude = YToLatitude(mercatorY.toDouble())
        result.longitude = XToLongitude(mercatorX.toDouble())
        return result
    }

    /**
     * Long variant of reverseConvertGeoLocation, avoiding Int overflow when shifting large
     * offsets.
     */
    fun reverseConvertGeoLocationLong(x: Long, y: Long,
                                      center: GeoLocation, zoomLevel: Int): GeoLocation {
        val result = GeoLocation()
        val scale = 21 - zoomLevel
        val mercatorY = latitudeToY(center.latitude) + (y shl scale)
        val mercatorX = longitudeToX(center.longitude) + (x shl scale)
        result.latitude = YToLatitude(mercatorY.toDouble())
        result.longitude = XToLongitude(mercatorX.toDouble())
        return result
    }

    // Takes geolocation longitude and converts
    // it to mercator x coordinate
    fun longitudeToX(longitude: Double): Long {
        return (longitude * MERCATOR_RADIUS * PI / 180 + MERCATOR_OFFSET).roundToLong()
    }

    // Takes geolocation latitude and converts
    // it to mercator y coordinate
    fun latitudeToY(latitude: Double): Long {
        // Log of (1+sin)/(1-sin) over 2 is the Mercator y; subtracted from the offset so y grows
        // southward as in screen coordinates.
        return (MERCATOR_OFFSET - MERCATOR_RADIUS *
                Math.log((1 + sin(latitude * PI / 180)) /
               (1 - sin(latitude * PI / 180))) / 2).roundToLong()
    }
}
