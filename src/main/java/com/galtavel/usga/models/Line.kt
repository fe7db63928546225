/*
 * Holds a segment's two mutable endpoints, both of which default to the origin.
 */
package com.galtavel.usga.models

import android.graphics.Point

data class Line(var firstEdge: Point = Point(0, 0), var secondEdge: Point = Point(0, 0))
