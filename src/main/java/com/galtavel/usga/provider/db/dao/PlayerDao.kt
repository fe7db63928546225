/*
 * Manages player rows: insert, update, soft delete through IsDeleted, and Flow queries that emit
 * again whenever Players changes.
 */
package com.galtavel.usga.provider.db.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Update
import com.galtavel.usga.provider.db.entities.PlayerEntity
import kotlinx.coroutines.flow.Flow

@Dao
abstract class PlayerDao {

    /**
     * IGNORE leaves an existing conflicting row untouched and returns -1 instead of a rowid.
     */
    @Insert(onConflict = OnConflictStrategy.IGNORE)
    abstract fun insertPlayer(playerEntity: PlayerEntity): Long?

    @Update
    abstract fun updatePlayer(playerEntity: PlayerEntity): Int?

    @Query("UPDATE Players SET IsDeleted = 1 WHERE id = :playerId")
    abstract fun deletePlayer(playerId: Int)

    /**
     * Soft-deleted players are excluded, and the list is sorted by Name.
     */
    @Query("SELECT * FROM Players WHERE IsDeleted = 0 ORDER BY Name ASC")
    abstract fun getAllActivePlayers(): Flow<MutableList<PlayerEntity>>

    @Query("SELECT * FROM Players WHERE Id = :id")
    abstract fun getPlayerDetail(id: Int): Flow<PlayerEntity?>

}
