package com.galtavel.usga.shapefile

import java.io.Serializable
import java.util.Vector

/**
 * A geographical point
 */
open class GeoPoint : GeoShape, Serializable {
    private val serialVersionUID: Long = 1

    /**
     * x-coordinate
     */
    var x: Double = 0.0

    /**
     * y-coordinate
     */
    var y: Double = 0.0

    /**
     * Creates a new GeoPoint with coordinates (0,0)
     */
    constructor() : this(0.0, 0.0)

    /**
     * Creates a new GeoPoint with given coordinates
     */
    constructor(x: Double, y: Double) {
        this.x = x
        this.y = y
    }

    /**
     * Creates a new GeoPoint identical to geoPoint
     */
    constructor(geoPoint: GeoPoint) : this(geoPoint.x, geoPoint.y) {
        // The id is copied along with the coordinates, so a copy keeps the source's identity.
        this.id = geoPoint.id
    }

    /**
     * A point has no extent, so its area is always zero.
     */
    val area: Double
        get() = 0.0

    /**
     * Returns the GeoRectangle spanned by this point
     */
    override val bounds: GeoRectangle
        get() = GeoRectangle(this.x, this.y, 0.0, 0.0)

    /**
     * Returns true when geoPoint equals this GeoPoint
     */
    override operator fun contains(geoPoint: GeoPoint?): Boolean {
        // Containment is equality, so only an equal point counts as contained.
        return (this == geoPoint)
    }

    /**
     * Returns a vector containing this GeoPoint
     */
    override val points: Vector<GeoPoint>
        get() {
            val vector = Vector<GeoPoint>()
            // A copy is added, so changing the returned element never moves this point.
            vector.addElement(GeoPoint(this))

            return vector
        }

    /**
     * Returns true when this GeoPoint intersects geoShape
     */
    override fun intersects(geoShape: GeoShape): Boolean {
        if (geoShape is GeoPoint) {
            // Two points intersect only when both coordinates match exactly; there is no
            // tolerance.
            return (geoShape.x == this.x && geoShape.y == this.y)
        } else {
            // For any other shape this defers to that shape's containment test.
            return geoShape.contains(this)
        }
    }

    /**
     * Sets this GeoPoint to a new location
     */
    fun setLocation(x: Double, y: Double) {
        this.x = x
        this.y = y
    }

    override fun toString(): String {
        return "GeoPoint " + x + "," + y
    }
}
