/*
 * Stores one pin position per game hole. A pin is inserted once and later moved by updateHolePin,
 * which also flags the row for server sync.
 */
package com.galtavel.usga.provider.db.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import com.galtavel.usga.provider.db.entities.HolePinLocation
import com.galtavel.usga.provider.db.entities.HolePinsEntity

@Dao
abstract class HolePinsDao {

    /**
     * REPLACE swaps any conflicting row for this one and returns its rowid.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    abstract fun insertHolePin(holePin: HolePinsEntity): Long?

    @Query("UPDATE HolePins SET PinLatitude = :pinLatitude , PinLongitude = :pinLongitude,IsServerSyncRequired = 1 WHERE GameId = :gameId AND HoleNumber = :holeNumber")
    abstract fun updateHolePin(gameId: Long, pinLatitude: Double, pinLongitude: Double, holeNumber: Int)

    /**
     * Null when the hole has no pin yet; when several rows match, Room returns the first.
     */
    @Query("SELECT * FROM HolePins where GameId = :gameId AND HoleNumber = :holeNumber")
    abstract fun getCurrentHolePin(gameId: Long, holeNumber: Int): HolePinsEntity?

    @Query("SELECT PinLatitude,PinLongitude FROM HolePins where GameId = :gameId AND HoleNumber = :holeNumber ORDER BY CreatedOn DESC")
    abstract fun getCurrentHolePinLocation(gameId: Long, holeNumber: Int): HolePinLocation?
}
