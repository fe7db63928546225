/*
 * Mutable latitude/longitude pair; the no-argument form gives 0.0, 0.0.
 */
package com.galtavel.usga.ui.player.datamodels

data class GeoLocation(var latitude: Double = 0.0, var longitude: Double = 0.0)
