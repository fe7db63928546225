/*
 * Pairs one player with one game, holding both entities along with per-player display toggles and
 * a deletion flag.
 */
package com.galtavel.usga.provider.db.entities

/**
 * Score, putts, GIR and fairway-hit default to shown, while bunkers, pitches, chips and penalties
 * default to hidden.
 */
data class PlayerAndGameEntity(
    val gameId: Long,
    val playerId: Int,
    var showScore: Boolean = true,
    var showPutts: Boolean = true,
    var showGIR: Boolean = true,
    var showFairwayHit: Boolean = true,
    var showFairwayBunkers: Boolean = false,
    var showGreensideBunkers: Boolean = false,
    var showPitches: Boolean = false,
    var showChips: Boolean = false,
    var showPenalties: Boolean = false,
    var isDeleted: Boolean = false,
    val player: PlayerEntity,
    val gameDetail: GameEntity
)
