package com.lanrivel.model

/**
 * A golfer, with the tee played, for whom the per-hole strokes are requested.
 */
data class GolferStrokeDto(
    val id: String,
    val teeId: String,
    val teeSetSide: String,
    val playedAt: String,
    val isManual: Boolean,
    val handicapIndex: Double
)
