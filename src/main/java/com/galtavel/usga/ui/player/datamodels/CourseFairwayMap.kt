/*
 * Mutable record for one hole: top, left, bottom, right and angle values, an original width and
 * height, plus X and Y adjustments.
 */
package com.galtavel.usga.ui.player.datamodels

data class CourseFairwayMap(
    var hole: Int,
    var top: Double,
    var left: Double,
    var bottom: Double,
    var right: Double,
    var angle: Double,
    var originalWidth: Int,
    var originalHeight: Int,
    var adjustX: Int,
    var adjustY: Int

)
