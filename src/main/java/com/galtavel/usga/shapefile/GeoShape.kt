/*
 * Shape contract: subclasses supply bounds, points, point containment and shape intersection; id
 * stays -1 until a caller assigns it.
 */
package com.galtavel.usga.shapefile

import java.util.Vector

/**
 * A geographical shape with an id, its bounding rectangle and its points.
 */
abstract class GeoShape {
    var id: Int = -1

    abstract val bounds: GeoRectangle

    abstract operator fun contains(geoPoint: GeoPoint?): Boolean

    abstract val points: Vector<GeoPoint>

    abstract fun intersects(geoShape: GeoShape): Boolean
}
