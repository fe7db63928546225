package com.galtavel.usga.provider.db.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Update
import com.galtavel.usga.models.Club
import com.galtavel.usga.provider.db.entities.DefaultClubEntity
import com.galtavel.usga.provider.db.entities.ManufacturerEntity
import kotlinx.coroutines.flow.Flow

@Dao
abstract class ClubDao {

    /**
     * IGNORE skips a club whose key already exists instead of overwriting it.
     */
    @Insert(onConflict = OnConflictStrategy.IGNORE)
    abstract fun insertClubs(clubs: List<Club>)

    @Update
    abstract fun updateClubs(clubs: List<Club>)

    /**
     * Flags every club deleted first, then inserts; a club whose row already exists is ignored by
     * the insert and is then overwritten by the update with the saved values.
     */
    open fun saveClubs(clubs: List<Club>) {
        deleteAllClubs()
        insertClubs(clubs)
        updateClubs(clubs)
    }

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    abstract fun saveClub(club: Club)

    /**
     * No WHERE clause: every row in Clubs is soft-deleted, and the default argument stamps the
     * current time.
     */
    @Query("UPDATE Clubs SET IsDeleted = 1, ModifiedTime=:updateTime")
    abstract fun deleteAllClubs(updateTime: Long = System.currentTimeMillis())

    /**
     * Room maps the count to Boolean, so any non-zero count gives true.
     */
    @Query("SELECT COUNT(*) FROM Clubs WHERE IsDeleted = 0")
    abstract fun isClubsExists(): Boolean

    /**
     * This statement updates Players, not Clubs.
     */
    @Query("UPDATE PLAYERS SET LastServerSyncTime = :syncedTime WHERE LastClientModifiedTime <= :syncedTime")
    abstract fun updateServerSyncedTime(syncedTime: Long)

    //Order by ModifiedTime DESC coz while sync from server we need only edited one when IsServerSyncRequired = 0
    @Query("SELECT * FROM CLUBS WHERE IsDeleted = 0 OR IsServerSyncRequired = 1 ORDER by IsServerSyncRequired DESC, ModifiedTime DESC")
    abstract fun getAllUnSyncedClubs(): MutableList<Club>

    /**
     * DISTINCT over all three columns, so one manufacturer appears once among the active clubs.
     */
    @Query("SELECT DISTINCT ManufacturerID,ManufacturerName, IsDeleted FROM Clubs WHERE IsDeleted = 0 ORDER BY ManufacturerName ASC")
    abstract fun getAllManufacturers(): Flow<List<ManufacturerEntity>>

    @Query("SELECT *FROM CLUBS WHERE IsDeleted = 0 ORDER BY ManufacturerName")
    abstract fun getClubs(): Flow<MutableList<Club>>

    @Query("SELECT * FROM DEFAULTCLUBS")
    abstract fun getDefaultClubs(): MutableList<DefaultClubEntity>

    @Query("SELECT * FROM CLUBS where ClubID = :clubId")
    abstract fun getClubFromClubId(clubId: Int): Club?
}
