/*
 * Reads rounds from the local database, filtered by the deleted and ended flags, and wraps each
 * stored row as a Round.
 */
package com.galtavel.usga.ui.rounds.repository

import com.galtavel.usga.provider.db.DatabaseProvider
import com.galtavel.usga.repository.BaseRepository
import com.galtavel.usga.ui.rounds.model.Round

class RSRepository : BaseRepository() {

    fun getAllRounds(isDeleted: Boolean, isRoundEnd: Boolean): List<Round> {
        val rounds = mutableListOf<Round>()
        // If the DAO returns null inside the locked database block, the returned list stays empty.
        DatabaseProvider.getDBLocked { db ->
            db.getGameDao().getAllRounds(isDeleted, isRoundEnd)?.forEach {
                rounds.add(Round.createRound(it))
            }
        }
        return rounds
    }

    override fun onCleared() {

    }

}
