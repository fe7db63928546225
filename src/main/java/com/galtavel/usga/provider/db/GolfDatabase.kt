/*
 * Declares the Room schema: the entity classes that become tables, the enum converters applied to
 * their columns, and one abstract accessor per DAO, which Room implements in generated code.
 * DatabaseProvider builds a single instance of this class and forwards its DAO getters to these
 * methods.
 */
package com.galtavel.usga.provider.db

import androidx.room.Database
import androidx.room.RoomDatabase
import androidx.room.TypeConverters
import com.galtavel.usga.provider.db.converters.CourseActionConverter
import com.galtavel.usga.provider.db.converters.FairwayConverter
import com.galtavel.usga.provider.db.converters.GirConverter
import com.galtavel.usga.provider.db.dao.ClubDao
import com.galtavel.usga.provider.db.dao.CommonDao
import com.galtavel.usga.provider.db.dao.CourseDao
import com.galtavel.usga.provider.db.dao.GameDao
import com.galtavel.usga.provider.db.dao.GreenViewRequestsDao
import com.galtavel.usga.provider.db.dao.HolePinsDao
import com.galtavel.usga.provider.db.dao.HoleShotsDao
import com.galtavel.usga.provider.db.dao.PlayerDao
import com.galtavel.usga.provider.db.entities.CourseEntity
import com.galtavel.usga.provider.db.entities.DefaultClubEntity
import com.galtavel.usga.provider.db.entities.GameEntity
import com.galtavel.usga.provider.db.entities.GreenViewRequestEntity
import com.galtavel.usga.provider.db.entities.HoleData
import com.galtavel.usga.provider.db.entities.HoleEntity
import com.galtavel.usga.provider.db.entities.HolePinsEntity
import com.galtavel.usga.provider.db.entities.HoleShotsEntity
import com.galtavel.usga.provider.db.entities.ManufacturerEntity
import com.galtavel.usga.provider.db.entities.PlayerEntity
import com.galtavel.usga.provider.db.entities.PlayerGameEntity

/**
 * Room compares version 3 with the version stored in usga.db when opening it, so raising it needs
 * a migration or destructive fallback for existing installs. With exportSchema false, no schema
 * JSON is written at build time.
 */
@Database(
    version = 3, exportSchema = false,
    entities = [
        PlayerEntity::class,
        GameEntity::class,
        PlayerGameEntity::class,
        HoleEntity::class,
        HoleShotsEntity::class,
        HolePinsEntity::class,
        CourseEntity::class,
        HoleData::class,
        DefaultClubEntity::class,
        GreenViewRequestEntity::class,
        ManufacturerEntity::class
    ]
)

/**
 * Entity columns of type GreenInRegulation, Fairway or CourseActionMode are stored as Int ordinals
 * through these converters.
 */
@TypeConverters(GirConverter::class, FairwayConverter::class, CourseActionConverter::class)
abstract class GolfDatabase : RoomDatabase() {
    abstract fun getPlayerDao(): PlayerDao
    abstract fun getGameDao(): GameDao
    abstract fun getHoleShotsDao(): HoleShotsDao
    abstract fun getHolePinsDao(): HolePinsDao
    abstract fun getCourseDao(): CourseDao
    abstract fun getClubDao(): ClubDao
    abstract fun getCommonDao(): CommonDao
    abstract fun getGreenViewRequestsDao(): GreenViewRequestsDao
}
