/*
 * Stores one Room row per hole for each player in each game, keyed on gameId, playerId and hole
 * together, with a unique index over the same three columns.
 */
package com.galtavel.usga.provider.db.entities

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.Index
import com.galtavel.usga.core.Fairway
import com.galtavel.usga.core.GreenInRegulation
import com.galtavel.usga.provider.db.DatabaseConfig

// Hole entity
@Entity(
    tableName = DatabaseConfig.HOLE_TABLE,
    primaryKeys = ["gameId", "playerId", "hole"],
    indices = [Index(value = arrayOf("gameId", "playerId", "hole"), unique = true)]
)
/**
 * Par, handicap, fairway and scored carry both Kotlin and column defaults, reading 0 or NONE when
 * not given; the other stats are nullable and stay null until set.
 */
data class HoleEntity(
    var gameId: Long,
    var playerId: Int,
    var hole: Int,

    @ColumnInfo(defaultValue = "0")
    var parValue: Int = 0,

    @ColumnInfo(defaultValue = "0")
    var handicapValue: Int = 0,

    @ColumnInfo(defaultValue = "NONE")
    var fairwayHit: Fairway = Fairway.NONE,

    var score: Int? = null,
    var putts: Int? = null,
    var penalties: Int? = null,
    var chipsGreen: Int? = null,
    var greenSideBunkers: Int? = null,
    var greensInRegulation: GreenInRegulation? = null,

    @ColumnInfo(defaultValue = "0")
    var scored: Int = 0,


    var fairwayBunkers: Int? = null,
    var pitches: Int? = null
)
