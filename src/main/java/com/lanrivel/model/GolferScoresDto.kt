package com.lanrivel.model

import java.util.TreeMap

/**
 * A golfer of a group round with the raw score of each hole (hole number to strokes). Stored and
 * read back with Gson; a manual golfer's id is "manual_golfer_" followed by its number.
 */
data class GolferScoresDto(
    val id: String,
    val teeId: String,
    val teeSetSide: String,
    val isManual: Boolean,
    val name: String,
    val gender: String,
    val handicapIndex: Double,
    var scores: TreeMap<Int, Int>
)
