package com.galtavel.usga.provider.db.entities

import androidx.room.Entity
import androidx.room.Index
import androidx.room.PrimaryKey
import com.galtavel.usga.provider.db.DatabaseConfig

// Saved pin positions of a hole
@Entity(
    tableName = DatabaseConfig.PINS_TABLE,
    indices = [Index(value = ["gameId", "holeNumber"])]
)
/**
 * Several pins may be saved for one hole: the gameId and holeNumber index is not unique, and each
 * row gets its own generated id.
 */
data class HolePinsEntity(
    var gameId: Long,
    var holeNumber: Int,
    var pinLatitude: Double,
    var pinLongitude: Double,

    // Auto-generated primary key of the HolePinsEntity table
    @PrimaryKey(autoGenerate = true)
    var id: Int = 0
)
