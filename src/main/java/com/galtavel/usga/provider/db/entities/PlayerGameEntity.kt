/*
 * Ties a game id to a player id with settings and a deletion flag; no field has a default.
 */
package com.galtavel.usga.provider.db.entities

import com.galtavel.usga.ui.player.datamodels.ScorecardSettings

data class PlayerGameEntity(
    var gameId: Long,
    var playerId: Int,
    var settings: ScorecardSettings,
    var isDeleted: Boolean
)
