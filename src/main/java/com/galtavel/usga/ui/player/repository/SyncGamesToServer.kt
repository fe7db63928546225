package com.galtavel.usga.ui.player.repository

import com.galtavel.usga.provider.db.DatabaseProvider
import com.galtavel.usga.provider.network.RestServiceProvider
import com.galtavel.usga.service.rest.game.GameUsga
import com.galtavel.usga.service.rest.game.GamesUsga

suspend fun syncGamesToServer(games: ArrayList<GameUsga>) {
    val response = RestServiceProvider.getGamesService().uploadUsgaGamesAsync(GamesUsga(games)).await()
    // On any other outcome nothing is marked, so those games stay unsynced for a later attempt.
    if (response.isValid() && response.message.equals("success", true)) {
        // Mark every not yet synced game as synced now
        val currentTimeMillis = System.currentTimeMillis()
        val dao = DatabaseProvider.getGameDao()
        // Marks the ids returned by the DAO, not the ids in the uploaded list. A null result marks
        // nothing.
        val unSyncedGameIds = dao.getUnSyncedGameIds()
        if (unSyncedGameIds != null) {
            dao.updateServerSyncedTime(unSyncedGameIds, currentTimeMillis)
        }
    }
}
