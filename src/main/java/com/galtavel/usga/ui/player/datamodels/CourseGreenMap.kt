/*
 * Mutable record of a hole number with top, left, bottom and right values only.
 */
package com.galtavel.usga.ui.player.datamodels

data class CourseGreenMap(
    var hole: Int,
    var top: Double,
    var left: Double,
    var bottom: Double,
    var right: Double

)
