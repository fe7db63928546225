/*
 * Mutable state of one round: course and coordinates, tee box figures, per-player entries, times
 * and progress flags.
 */
package com.galtavel.usga.ui.player.datamodels

/**
 * copy() shares the same player list, since data-class copies are shallow.
 */
data class GameData(
    var gameId: Long,
    var courseId: String,
    var playersGameData: MutableList<PlayerGameData>,
    var courseName: String,
    var courseLat: Double,
    var courseLon: Double,
    var startTime: String,
    var isScorecardCustomized: Boolean = false,
    var endTime: String = "",
    var totalScore: Int = 0,
    var isRoundEnd: Boolean = false,
    var teeBoxName: String = "",
    var teeBoxRating: Double = 0.0,
    var teeBoxSlope: Double = 0.0,
    var currentHole: Int = 1,
    var isDeleted: Boolean = false,
    var cGuid: String = "0",
)
