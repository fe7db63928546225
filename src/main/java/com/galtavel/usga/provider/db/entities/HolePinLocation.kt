/*
 * Pairs a pin's latitude and longitude as a plain value with no Room table.
 */
package com.galtavel.usga.provider.db.entities

data class HolePinLocation(
    val pinLatitude: Double,
    val pinLongitude: Double
)
