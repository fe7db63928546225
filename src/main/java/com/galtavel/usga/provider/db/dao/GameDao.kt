/*
 * Reads and writes rounds: the Games row, its PlayerGames link and its per-hole HoleDetails. Each
 * UPDATE on Games also sets IsServerSyncRequired = 1, and getUnSyncedGameIds later collects those
 * ids. Reads returning PlayerAndGameEntity run under @Transaction, so any extra queries Room
 * issues for them see one consistent state.
 */
package com.galtavel.usga.provider.db.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Transaction
import com.galtavel.usga.provider.db.entities.GameEntity
import com.galtavel.usga.provider.db.entities.HoleEntity
import com.galtavel.usga.provider.db.entities.HoleGhinScoreCards
import com.galtavel.usga.provider.db.entities.PlayerAndGameEntity
import com.galtavel.usga.provider.db.entities.PlayerGameEntity

@Dao
abstract class GameDao {

    /**
     * REPLACE deletes a conflicting row and inserts this one; the returned value is the new rowid.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    abstract fun insertGame(gameDetail: GameEntity): Long?

    @Query("UPDATE Games SET EndedOn = :endTime, SetEnd = :isRoundEnd, IsServerSyncRequired = 1 WHERE GameId = :gameId")
    abstract fun updateGameEnd(gameId: Long, endTime: String, isRoundEnd: Boolean): Int

    /**
     * Sets SetEnd to open or close a round and also resets IsPlayedInRange to 0; returns the
     * number of rows changed, which is 0 for an unknown id.
     */
    @Query("UPDATE Games SET SetEnd= :isRoundEnd, IsServerSyncRequired = 1, IsPlayedInRange=0 WHERE GameId = :gameId")
    abstract fun restartGame(gameId: Long, isRoundEnd: Boolean): Int

    /**
     * getUnFinishedGame only returns games whose CurrentHole is above 0, so this value decides
     * whether a round counts as started.
     */
    @Query("UPDATE Games SET CurrentHole = :currentHole, IsServerSyncRequired = 1 WHERE GameId = :gameId")
    abstract fun updateCurrentHole(gameId: Long, currentHole: Int)

    @Query("UPDATE Games SET IsPlayedInRange = :isPlayedInRange, IsServerSyncRequired = 1 WHERE GameId = :gameId")
    abstract fun updateGameLocationStatus(gameId: Long, isPlayedInRange: Boolean): Int

    /**
     * Upserts a batch of HoleDetails rows in one call; an empty list writes nothing.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    abstract fun insertGamePlayerHoleData(holeDetail: MutableList<HoleEntity>)

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    abstract fun insertGamePlayerData(playerDetail: PlayerGameEntity): Long?

    @Transaction
    @Query("SELECT * FROM Games where IsDeleted = :isDeleted and SetEnd = :isRoundEnd ORDER BY CreatedOn DESC")
    abstract fun getAllRounds(isDeleted: Boolean = false, isRoundEnd: Boolean = true): List<GameEntity>

    /**
     * Returns the ids of games with local changes not yet uploaded, in no stated order.
     */
    @Query("SELECT GameId FROM GAMES Where IsServerSyncRequired = 1")
    abstract fun getUnSyncedGameIds(): List<Long>

    /**
     * Takes a single id; the overload below takes many ids through an IN clause.
     */
    @Transaction
    @Query("SELECT * FROM Games where GameId = :gameId")
    abstract fun getPlayersGameDetail(gameId: Long): PlayerAndGameEntity

    @Transaction
    @Query("SELECT * FROM Games where GameId in (:gameIds)")
    abstract fun getPlayersGameDetail(gameIds: List<Long>): MutableList<PlayerAndGameEntity>?

    @Query("SELECT CurrentHole FROM Games WHERE GameId = :gameId")
    abstract fun getLastGameCourseId(gameId: Long): Boolean

    /**
     * Projects only the scorecard columns into HoleGhinScoreCards, soft-deleted holes included,
     * ordered by hole number.
     */
    @Query("SELECT HoleNumber, GIR,Fairwayhit, Putts, ShotsToGreen, IsDeleted FROM HOLEDETAILS where GameId = :gameId ORDER BY HoleNumber ASC")
    abstract fun getHolesGhinScoreCard(gameId: Long): MutableList<HoleGhinScoreCards>

    @Query("SELECT * FROM HOLEDETAILS WHERE GameId= :gameId ORDER BY HoleNumber ASC")
    abstract fun getHoleDetailsEntity(gameId: Long): MutableList<HoleEntity>

    /**
     * Null when Games is empty; otherwise the largest id, e.g. 42 when ids 1 to 42 exist.
     */
    @Query("SELECT MAX(GameId) FROM Games")
    abstract fun getMaximumGameId(): Long?

    @Query("SELECT CASE WHEN EXISTS (SELECT 1 FROM Games WHERE GameId = :gameId AND IsDeleted = 0) THEN 1 ELSE 0 END")
    abstract fun isOpenGameExists(gameId: Long): Boolean

    /**
     * A game qualifies only if it is not ended, not deleted, started (CurrentHole > 0) and not
     * MarkEnd = 1; when several match, Room returns the first row.
     */
    @Transaction
    @Query("SELECT * FROM Games WHERE SetEnd = 0 AND IsDeleted = 0 AND CurrentHole > 0 AND MarkEnd != 1")
    abstract fun getUnFinishedGame(): GameEntity?

    @Query("SELECT IsPlayedInRange FROM Games WHERE GameId = :gameId")
    abstract fun getLastGameLocationStatus(gameId: Long): Boolean

    @Query("UPDATE PLAYERS SET LastServerSyncTime = :syncedTime WHERE LastClientModifiedTime <= :syncedTime")
    abstract fun updateServerSyncedTime(gameIds: List<Long>, syncedTime: Long)

    @Query("DELETE FROM Games WHERE GameId = :gameId")
    abstract fun deleteGame(gameId: Long, modifiedTime: Long)

    /**
     * Null when no game has this id.
     */
    @Query("SELECT holeCount FROM Games WHERE GameId = :gameId")
    abstract fun getHolesCountOfGame(gameId: Long): Int?
}
