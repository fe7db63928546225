/*
 * Persists GPS shots per game hole, identified by GameId, HoleNumber, ShotNumber and a numeric
 * ShotType. Rows with ShotType 1 and rows with ShotType 3 get their end point and distance from
 * separate updates after insertion. Play-time reads skip soft-deleted rows, while the sync reads
 * select rows flagged IsServerSyncRequired.
 */
package com.galtavel.usga.provider.db.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import com.galtavel.usga.provider.db.entities.HoleShotsEntity
import com.galtavel.usga.provider.db.entities.ShotStartLocation

@Dao
abstract class HoleShotsDao {
    /**
     * REPLACE overwrites a conflicting shot; the return is the new rowid.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    abstract fun insertHoleShot(holeShot: HoleShotsEntity): Long?

    @Query("UPDATE HoleShots SET EndLatitude=:endLat,EndLongitude=:endLong, IsMeasuring = :isMeasuring, Distance = :distance WHERE GameId = :gameId AND HoleNumber = :holeNumber AND ShotNumber = :shotNum AND ShotType = 1 ")
    abstract fun updateHoleShot(
        gameId: Long, holeNumber: Int,
        endLat: Double, endLong: Double, isMeasuring: Boolean, distance: Double, shotNum: Int
    ): Int

    /**
     * Fills in the end point of the hole's ShotType 3 rows and rewrites their ShotType to the
     * given value. The match is on type alone, so every such row on the hole changes. Returns the
     * number of rows changed.
     */
    @Query("UPDATE HoleShots SET EndLatitude=:endLat, EndLongitude=:endLong, IsMeasuring = :isMeasuring, Distance = :distance , ShotType = :shotType WHERE GameId = :gameId AND HoleNumber = :holeNumber AND ShotType = 3")
    abstract fun updateInTheHoleShot(
        gameId: Long,
        holeNumber: Int,
        endLat: Double,
        endLong: Double,
        isMeasuring: Boolean,
        distance: Double,
        shotType: Int, shotNum: Int
    ): Int

    /**
     * Looks up the shot before shotNum: e.g. shotNum 4 returns shot 3's start coordinates, or null
     * if shot 3 is missing or soft-deleted.
     */
    @Query("SELECT StartLatitude,StartLongitude FROM HoleShots WHERE GameId = :gameId AND HoleNumber = :holeNumber AND ShotNumber = :shotNum - 1 AND IsDeleted = 0")
    abstract fun getLastShotStartLocation(gameId: Long, holeNumber: Int, shotNum: Int): ShotStartLocation?

    @Query("SELECT * FROM HoleShots WHERE GameId = :gameId AND HoleNumber = :holeNumber AND IsDeleted = 0 ORDER BY ShotNumber DESC")
    abstract fun getLastShot(gameId: Long, holeNumber: Int): HoleShotsEntity?

    @Query("SELECT * FROM HoleShots WHERE GameId = :gameId and HoleNumber = :holeNumber and IsDeleted = 0 ORDER BY ShotNumber DESC")
    abstract fun getCurrentHoleShots(gameId: Long, holeNumber: Int): MutableList<HoleShotsEntity>

    /**
     * Returns the highest ShotNumber on the hole, soft-deleted shots included, or null when the
     * hole has no shots.
     */
    @Query("SELECT ShotNumber FROM HoleShots WHERE GameId = :gameId AND HoleNumber = :holeNumber ORDER BY ShotNumber DESC LIMIT 1")
    abstract fun getNextShotNumber(gameId: Long, holeNumber: Int): Int?

    @Query("DELETE FROM HoleShots WHERE GameId = :gameId AND HoleNumber = :holeNumber AND ShotNumber = :shotNumber AND ShotType = :shotType")
    abstract fun deleteShot(gameId: Long, holeNumber: Int, shotNumber: Int, shotType: Int)

    /**
     * Removes every shot of the given type on the hole, whatever its number.
     */
    @Query("DELETE FROM HoleShots WHERE GameId = :gameId AND HoleNumber = :holeNumber AND ShotType = :shotType")
    abstract fun deletePutter(gameId: Long, holeNumber: Int, shotType: Int)

    /**
     * Hard-deletes all shots of a game across every hole.
     */
    @Query("DELETE FROM HoleShots WHERE GameId = :gameId")
    abstract fun deleteShots(gameId: Long)

    //Order by ModifiedTime DESC coz while sync from server we need only edited one when IsServerSyncRequired = 0
    @Query("SELECT * FROM HoleShots WHERE GameId = :gameId AND IsServerSyncRequired = 1 ORDER by IsServerSyncRequired DESC, ModifiedTime DESC")
    abstract fun getUnSyncedShotsOfGame(gameId: Long): MutableList<HoleShotsEntity>

    //Order by ModifiedTime DESC coz while sync from server we need only edited one when IsServerSyncRequired = 0
    @Query("SELECT * FROM HoleShots WHERE GameId In (:gameIds) AND IsServerSyncRequired = 1 ORDER by IsServerSyncRequired DESC, ModifiedTime DESC")
    abstract fun getAllUnSyncedShots(gameIds: List<Long>): MutableList<HoleShotsEntity>

    /**
     * Unlike the descending queries above, returns shots in creation order.
     */
    @Query("select * from HoleShots where GameId = :gameId and HoleNumber = :holeNumber and IsDeleted = 0 order by CreatedOn ASC")
    abstract fun getShotsOfHole(gameId: Long, holeNumber: Int): MutableList<HoleShotsEntity>
}
