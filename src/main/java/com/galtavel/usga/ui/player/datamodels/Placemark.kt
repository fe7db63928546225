/*
 * Mutable data holder for one named map point on a hole, with distances, display names, a
 * visibility flag and optional location.
 */
package com.galtavel.usga.ui.player.datamodels

data class Placemark(
    var hole: Int = 0,
    var parValue: Int = 0,
    var depth: Double = 0.0,
    var distanceToCenter: Double = 0.0,
    var distance: Double = 0.0,
    var name: String? = null,
    var longName: String? = null,
    var iconName: String? = null,
    var visible: Boolean = true,
    var location: GeoLocation? = null
)
