/*
 * Converts UTM strings to latitude/longitude and angles between degrees and radians.
 */
package com.galtavel.usga.shapefile

object GeoCoordinateConverter {

    fun utm2LatLon(utm: String?): DoubleArray {
        // A null argument throws NullPointerException before conversion.
        return UTM2LatLon.convertUTMToLatLong(utm!!)
    }

    fun degreeToRadian(degree: Double): Double {
        return (degree * Math.PI) / 180
    }

    fun radianToDegree(radian: Double): Double {
        return (radian * 180) / Math.PI
    }
}
