/*
 * Links one player, and its id, to a game id and a list of per-hole HoleData. Equality and hashing
 * cover all four properties, so two instances match only when their players match and the lists
 * hold equal elements in the same order.
 */
package com.galtavel.usga.ui.player.datamodels

data class PlayerGameData(
    var gameId: Long,
    var playerId: Int,
    var player: Player,
    var scoreStatistics : List<HoleData>,
) {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is PlayerGameData) return false
        if (gameId != other.gameId) return false
        if (playerId != other.playerId) return false
        if (player != other.player) return false
        if (scoreStatistics != other.scoreStatistics) return false
        return true
    }

    override fun hashCode(): Int {
        var result = gameId.hashCode()
        result = 31 * result + playerId
        result = 31 * result + player.hashCode()
        result = 31 * result + scoreStatistics.hashCode()
        return result
    }


}
