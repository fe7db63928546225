package com.galtavel.usga.ui.player.repository

import com.galtavel.usga.provider.db.DatabaseProvider
import com.galtavel.usga.provider.network.RestServiceProvider
import com.galtavel.usga.service.rest.game.GameUsga
import com.galtavel.usga.service.rest.game.GamesUsga

suspend fun syncGamesToServer(games: ArrayList<GameUsga>) {
    val response = RestServiceProvider.getGamesService().uploadUsgaGamesAsync(GamesUsga(games)).await()
    // On any other outcome nothing is marked, so those games stay unsynced for a later attempt.
    if (response.isValid() && response.message.equals("success", true)) {
        // Mark the uploaded games as synced now
        val currentTimeMillis = System.currentTimeMillis()
        val dao = DatabaseProvider.getGameDao()
        // Marks the ids in the uploaded list, so a game saved while the upload ran stays unsynced.
        val unSyncedGameIds = games.map { it.gameId.toLong() }
        if (unSyncedGameIds != null) {
            dao.updateServerSyncedTime(unSyncedGameIds, currentTimeMillis)
        }
    }
}
