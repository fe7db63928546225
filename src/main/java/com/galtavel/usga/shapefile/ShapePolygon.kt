/*
 * Reads a polygon record of type 5 or 15 from a little-endian stream. The fields come in this
 * order: type, a four-double bounding box, part and point counts, part start indices, then x/y
 * pairs. Bad types or counts throw InvalidShapefileException before any arrays are built. Points
 * outside lat/long range are converted through UTM using the course position in GameManager.
 */
package com.galtavel.usga.shapefile

import com.galtavel.usga.core.GameManager

import java.io.IOException
import java.io.Serializable

class ShapePolygon : ShapeArc, Serializable {
    private val serialVersionUID: Long = 1
    private var myShapeType: Int = 0

    override val shapeType: Int
        get() = myShapeType


    // record length in 16-bit words; type 15 adds the Z and M ranges and values
    override val length: Int
        get() {
            // 22 words is 44 bytes: type, box and both counts. Each part adds 2 words and each
            // point adds 8. One part and five points give 64 words, and type 15 adds 56 more,
            // giving 120.
            var len = 22 + numParts * 2 + numPoints * 8
            if (myShapeType == 15) {
                len += numPoints * 4 + 8 + numPoints * 4 + 8
            }
            return len
        }

    internal constructor(box: DoubleArray?, parts: IntArray, points: Array<ShapePoint>) : super(box, parts, points) {}

    @Throws(InvalidShapefileException::class, IOException::class)
    internal constructor(file: LEDataInputStream) : super() {
        file.isLittleEndianMode = true
        myShapeType = file.readInt()
        if (myShapeType != 5 && myShapeType != 15) {
            throw InvalidShapefileException("Error: Attempt to load non polygon shape as polygon.")
        }
        for (i in 0..3) {
            box[i] = file.readDouble()
        }
        numParts = file.readInt()
        numPoints = file.readInt()
        // Checked before allocation, so a negative count never reaches IntArray.
        if (numParts < 0 || numPoints < 0 || numParts > numPoints) {
            throw InvalidShapefileException("Error: Invalid part or point count in polygon shape.")
        }
        parts = IntArray(numParts)
        for (i in 0 until numParts) {
            parts[i] = file.readInt()
        }

        for (i in 0 until numPoints) {
            val x = file.readDouble()
            val y = file.readDouble()

            // projected (UTM) coordinates are converted to lat/long using the course's zone
            if(x>180 && y > 90)
            {
                // The first two chord elements form the prefix of the string passed to the
                // converter, followed by x and y.
                var utmChords = UTM2LatLon.getUTMChords(GameManager.courseInfo.lat, GameManager.courseInfo.long)!!
                var utmCoordinates:String= "" + utmChords[0] + utmChords[1] + " " + x + " " + y
                val latLon: DoubleArray = GeoCoordinateConverter.utm2LatLon(utmCoordinates)!!
                // The converter's elements are swapped so that element 1 becomes x and element 0
                // becomes y.
                setPoint(i, latLon[1], latLon[0])
            }else
            {
                setPoint(i, x, y)
            }


        }
    }
}
