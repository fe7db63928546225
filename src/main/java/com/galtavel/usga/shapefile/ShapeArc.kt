/*
 * Holds a multi-part shape's bounding box, part start indices and points, and writes them as a
 * shapefile record body. Callers fill it either through the array constructor or point by point
 * through setPoint after raising numPoints. write emits shapeType, box, counts, part indices and
 * then points, all little-endian.
 */
package com.galtavel.usga.shapefile

import java.io.IOException

/**
 * A shape of one or more parts, each a run of points: box is xmin, ymin, xmax, ymax and parts
 * holds the index of each part's first point.
 */
abstract class ShapeArc : ShapeFileShape {
    var box = DoubleArray(4)
    var numParts: Int = 0
    var numPoints: Int = 0
    var parts = IntArray(0)
    var points: Array<ShapePoint> = emptyArray()

    constructor()

    constructor(box: DoubleArray?, parts: IntArray, points: Array<ShapePoint>) {
        // A null box leaves all four bounds at zero.
        box?.copyInto(this.box)
        // The arrays are kept by reference, and the counts come from their sizes.
        this.parts = parts
        this.points = points
        numParts = parts.size
        numPoints = points.size
    }

    /**
     * Sets point [index], growing the point array to numPoints first.
     */
    fun setPoint(index: Int, x: Double, y: Double) {
        // The array grows only after numPoints has been raised past its size. With numPoints 5 and
        // two points, it becomes five slots: the two old points and three default ShapePoints.
        if (points.size < numPoints) {
            points = Array(numPoints) { if (it < points.size) points[it] else ShapePoint() }
        }
        points[index] = ShapePoint(x, y)
    }

    @Throws(IOException::class)
    override fun write(file: LEDataOutputStream?) {
        // A null stream writes nothing.
        file ?: return
        // The stream stays in little-endian mode after this method returns.
        file.setLittleEndianMode(true)
        file.writeInt(shapeType)
        box.forEach { file.writeDouble(it) }
        file.writeInt(numParts)
        file.writeInt(numPoints)
        parts.forEach { file.writeInt(it) }
        points.forEach {
            file.writeDouble(it.x)
            file.writeDouble(it.y)
        }
    }
}
