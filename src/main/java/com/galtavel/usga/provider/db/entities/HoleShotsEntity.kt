/*
 * Holds one recorded shot within a game's hole: its club, distance, start and end coordinates, and
 * shot flags.
 */
package com.galtavel.usga.provider.db.entities

/**
 * Only gameId lacks a default, so all other fields start at zero or false and can be changed
 * later.
 */
data class HoleShotsEntity(
    var gameId: Long,
    var holeNumber: Int = 0,
    var clubId: Int = 0,
    var distance: Double = 0.0,
    var startLat: Double = 0.0,
    var startLon: Double = 0.0,
    var endLat: Double = 0.0,
    var endLong: Double = 0.0,
    var deleted: Int = 0,
    var shotNum: Int = 0,
    var shotType: Int = 0,
    var isMeasuring: Boolean = false,
    var isPenalty: Boolean = false,
    var isZeroPutt: Boolean = false,
    var shotStat: Int = 0,
    var shotId: Long = 0L,
)
