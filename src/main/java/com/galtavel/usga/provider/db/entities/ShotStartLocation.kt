/*
 * Holds a start coordinate and a shot number; equality compares all three values.
 */
package com.galtavel.usga.provider.db.entities

data class ShotStartLocation(
    val startLat: Double,
    val startLon: Double,
    val shotNum: Int
)
