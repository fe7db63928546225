/*
 * Pairs a PlayerAndGameEntity with a read-only list of HoleEntity values.
 */
package com.galtavel.usga.provider.db.entities

data class PlayerGameAndHoleList(
    val playerGameEntity: PlayerAndGameEntity,
    val holeDetails: List<HoleEntity>
)
