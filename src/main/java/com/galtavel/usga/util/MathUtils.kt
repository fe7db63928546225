package com.galtavel.usga.util

object MathUtils {
    fun transform(
        x: Int,
        y: Int,
        angle: Double,
        imageWidth: Int,
        imageHeight: Int
    ): IntArray {
        val t = IntArray(2)

        // Obtain center of image
        val cx = imageWidth / 2
        val cy = imageHeight / 2

        // Calculate cartesian coordinates of image point relative to center
        val dx = x - cx
        val dy = y - cy

        // Convert cartesian coordinates to polar (magnitude and theta)
        val m = Math.sqrt((dx * dx).toDouble() + dy * dy)
        // Arguments are (dx, dy) rather than (dy, dx), so theta is measured from the y axis; sin
        // gives x and cos gives y below to match.
        var theta = Math.atan2(dx.toDouble(), dy.toDouble())

        // Apply angle as rotation around center
        theta += -(angle % 360) * (Math.PI / 180)

        // Convert back to cartesian
        t[0] = Math.round(m * Math.sin(theta) + cx).toInt()
        t[1] = Math.round(m * Math.cos(theta) + cy).toInt()
        return t
    }

    /**
     * Accepts a comma as decimal separator; text that fails to parse gives 0.0.
     */
    fun parseDouble(string: String): Double {
        var result = 0.0
        try {
            result = string.replace(',', '.').toDouble()
        } catch (e: NumberFormatException) {
            e.printStackTrace()
        } catch (e: Exception) {
            e.printStackTrace()
        }
        return result
    }
}
