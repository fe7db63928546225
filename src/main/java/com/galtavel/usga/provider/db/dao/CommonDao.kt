/*
 * Performs bulk hard deletes. The queries without parameters empty whole tables, while the WithId
 * queries remove one game's rows from each table. Rows are removed outright, not flagged through
 * IsDeleted. Clearing a game takes one call per table, and nothing here wraps those calls in a
 * transaction.
 */
package com.galtavel.usga.provider.db.dao

import androidx.room.Dao
import androidx.room.Query

@Dao
interface CommonDao {

    @Query("DELETE FROM Players")
    fun deletePlayer()

    @Query("DELETE FROM HoleDetails")
    fun deleteGameHoleDetail()

    @Query("DELETE FROM HoleShots")
    fun deleteHoleShots()

    @Query("DELETE FROM HolePins")
    fun deleteHolePins()

    @Query("DELETE FROM PlayerGames")
    fun deletePlayerGame()

    @Query("DELETE FROM Games")
    fun deleteGame()

    @Query("DELETE FROM Games WHERE GameId = :gameId")
    fun deleteGameWithId(gameId: Long)

    @Query("DELETE FROM HoleDetails WHERE GameId = :gameId")
    fun deleteGameHoleDetailWithId(gameId: Long)

    @Query("DELETE FROM HoleShots WHERE GameId = :gameId")
    fun deleteHoleShotsWithId(gameId: Long)

    @Query("DELETE FROM HolePins WHERE GameId = :gameId")
    fun deleteHolePinsWithId(gameId: Long)

    @Query("DELETE FROM PlayerGames WHERE GameId = :gameId")
    fun deletePlayerGameWithId(gameId: Long)
}
