/*
 * Mutable data record for one game: course identity and coordinates, timing, current progress, and
 * modification, sync and deletion markers.
 */
package com.galtavel.usga.provider.db.entities

/**
 * Callers must pass gameId, the four course fields, startTime, lastModifiedTime and
 * serverSyncedTime; everything else defaults, with currentHole starting at 1.
 */
data class GameEntity(

    var gameId: Long,

    var courseId: String,
    var courseName: String,
    var courseLat: Double,
    var courseLon: Double,

    var startTime: String,

    var endTime: String = "",

    var isRoundEnd: Boolean = false,
    var currentHole: Int = 1,

    var lastModifiedTime: Long,
    var serverSyncedTime: Long?,

    var isDeleted: Boolean = false,

    var cGuid: String = "0",
    var isPlayedInRange: Boolean = false
)
