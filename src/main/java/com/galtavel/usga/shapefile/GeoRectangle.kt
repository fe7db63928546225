package com.galtavel.usga.shapefile

/**
 * Axis-aligned rectangle from (x, y) spanning width by height.
 */
class GeoRectangle(val x: Double, val y: Double, val width: Double, val height: Double)
