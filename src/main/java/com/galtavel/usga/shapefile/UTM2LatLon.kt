/*
 * Converts between geographic and UTM coordinates on the WGS84 ellipsoid. getUTMChords derives
 * only the zone number and the latitude band letter. convertUTMToLatLong parses a zone, easting
 * and northing string and inverts the transverse Mercator projection with the standard series
 * expansion, returning degrees. The two methods share only the ellipsoid and projection constants.
 */
package com.galtavel.usga.shapefile

import kotlin.math.cos
import kotlin.math.floor
import kotlin.math.pow
import kotlin.math.sin
import kotlin.math.sqrt
import kotlin.math.tan

/**
 * Conversions between WGS84 latitude/longitude and UTM coordinates.
 */
object UTM2LatLon {

    /**
     * WGS84 semi-major axis in metres and flattening, then the UTM central scale factor and the
     * false easting and southern false northing in metres.
     */
    private const val SEMI_MAJOR_AXIS = 6378137.0
    private const val FLATTENING = 1 / 298.257223563
    private const val SCALE_FACTOR = 0.9996
    private const val FALSE_EASTING = 500000.0
    private const val FALSE_NORTHING_SOUTH = 10000000.0
    private const val BAND_LETTERS = "CDEFGHJKLMNPQRSTUVWXX"

    /**
     * UTM zone number and latitude band letter of a position, e.g. ["17", "S"]; null outside the
     * UTM latitudes.
     */
    fun getUTMChords(latitude: Double, longitude: Double): Array<String>? {
        if (latitude < -80 || latitude > 84) return null
        // Zones are 6 degrees wide from -180, and the modulo folds longitude 180 back into zone 1;
        // longitude -80.5 gives floor(99.5 / 6) = 16, so zone 17.
        val zone = (floor((longitude + 180) / 6).toInt() % 60) + 1
        // Latitude 43.6 gives 123.6 / 8 = 15, the letter T; the coerce keeps latitude 84 inside
        // the table.
        val band = BAND_LETTERS[((latitude + 80) / 8).toInt().coerceAtMost(BAND_LETTERS.length - 1)]
        return arrayOf(zone.toString(), band.toString())
    }

    /**
     * "17S 630084 4833438" (zone with band letter, easting, northing) to [latitude, longitude].
     */
    fun convertUTMToLatLong(utm: String): DoubleArray {
        // Fields may be separated by any run of whitespace; fewer than three fields throw
        // IndexOutOfBoundsException, and non-numeric fields throw NumberFormatException.
        val parts = utm.trim().split(Regex("\\s+"))
        val zoneText = parts[0]
        val zone = zoneText.takeWhile { it.isDigit() }.toInt()
        val band = zoneText.dropWhile { it.isDigit() }.uppercase()
        val easting = parts[1].toDouble()
        var northing = parts[2].toDouble()
        // Bands before N lie south of the equator, whose northings carry the 10,000,000 m offset,
        // so it is removed to give a negative arc length. A zone without a letter counts as
        // northern.
        if (band.isNotEmpty() && band[0] < 'N') northing -= FALSE_NORTHING_SOUTH

        // e2 and ePrime2 are the first and second eccentricity squared, derived from the
        // flattening; e1 drives the footprint latitude series.
        val e2 = FLATTENING * (2 - FLATTENING)
        val ePrime2 = e2 / (1 - e2)
        val e1 = (1 - sqrt(1 - e2)) / (1 + sqrt(1 - e2))
        // m is the meridian arc length with the scale factor undone, mu the rectifying latitude,
        // and phi1 the footprint latitude whose arc equals m.
        val m = northing / SCALE_FACTOR
        val mu = m / (SEMI_MAJOR_AXIS * (1 - e2 / 4 - 3 * e2.pow(2) / 64 - 5 * e2.pow(3) / 256))
        val phi1 = mu + (3 * e1 / 2 - 27 * e1.pow(3) / 32) * sin(2 * mu) +
                (21 * e1.pow(2) / 16 - 55 * e1.pow(4) / 32) * sin(4 * mu) +
                (151 * e1.pow(3) / 96) * sin(6 * mu) + (1097 * e1.pow(4) / 512) * sin(8 * mu)

        // Curvature terms at the footprint latitude: n1 is the prime vertical radius and r1 the
        // meridian radius. t1 and c1 are the tangent and eccentricity terms, and d is the
        // easting's offset from the central meridian scaled by n1.
        val n1 = SEMI_MAJOR_AXIS / sqrt(1 - e2 * sin(phi1).pow(2))
        val t1 = tan(phi1).pow(2)
        val c1 = ePrime2 * cos(phi1).pow(2)
        val r1 = SEMI_MAJOR_AXIS * (1 - e2) / (1 - e2 * sin(phi1).pow(2)).pow(1.5)
        val d = (easting - FALSE_EASTING) / (n1 * SCALE_FACTOR)

        // Both series give radians, and the longitude is relative to the zone's central meridian.
        val latitude = phi1 - (n1 * tan(phi1) / r1) * (d.pow(2) / 2 -
                (5 + 3 * t1 + 10 * c1 - 4 * c1.pow(2) - 9 * ePrime2) * d.pow(4) / 24 +
                (61 + 90 * t1 + 298 * c1 + 45 * t1.pow(2) - 252 * ePrime2 - 3 * c1.pow(2)) * d.pow(6) / 720)
        val longitude = (d - (1 + 2 * t1 + c1) * d.pow(3) / 6 +
                (5 - 2 * c1 + 28 * t1 - 3 * c1.pow(2) + 8 * ePrime2 + 24 * t1.pow(2)) * d.pow(5) / 120) / cos(phi1)

        // Zone 17 gives 16 * 6 - 180 + 3 = -81 degrees, the middle of that zone.
        val centralMeridian = (zone - 1) * 6 - 180 + 3
        return doubleArrayOf(Math.toDegrees(latitude), centralMeridian + Math.toDegrees(longitude))
    }
}
