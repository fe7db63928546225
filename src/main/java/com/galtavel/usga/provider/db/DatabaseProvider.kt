/*
 * Keeps one process-wide Room GolfDatabase in a companion object and hands out its DAOs. initDb
 * must run first. It checks whether usga.db exists on disk and reads its schema version, then
 * builds the Room instance seeded from a bundled asset. Destructive migration is enabled when the
 * file is missing or older than version 2. Every DAO getter and the locked helper read the same
 * shared instance, so all DatabaseProvider objects share one database.
 */
package com.galtavel.usga.provider.db

import android.content.Context
import android.database.sqlite.SQLiteDatabase
import androidx.room.Room
import com.galtavel.usga.provider.db.dao.ClubDao
import com.galtavel.usga.provider.db.dao.CommonDao
import com.galtavel.usga.provider.db.dao.CourseDao
import com.galtavel.usga.provider.db.dao.GameDao
import com.galtavel.usga.provider.db.dao.GreenViewRequestsDao
import com.galtavel.usga.provider.db.dao.HolePinsDao
import com.galtavel.usga.provider.db.dao.HoleShotsDao
import com.galtavel.usga.provider.db.dao.PlayerDao
import java.io.File

class DatabaseProvider {

    companion object {
        /**
         * Shared by every DatabaseProvider instance; reading it before initDb assigns it throws
         * UninitializedPropertyAccessException.
         */
        private lateinit var instance: GolfDatabase

        internal fun getPlayerDao(): PlayerDao = instance.getPlayerDao()

        internal fun getCourseDao(): CourseDao = instance.getCourseDao()

        internal fun getGameDao(): GameDao = instance.getGameDao()

        internal fun getClubDao(): ClubDao = instance.getClubDao()

        internal fun getHoleShotsDao(): HoleShotsDao = instance.getHoleShotsDao()

        internal fun getHolePinsDao(): HolePinsDao = instance.getHolePinsDao()

        internal fun getCommonDao(): CommonDao = instance.getCommonDao()

        internal fun getGreenViewRequestDao(): GreenViewRequestsDao = instance.getGreenViewRequestsDao()

        /**
         * Runs the block while holding the companion object's monitor, so calls made through here,
         * such as clearAllTables, never overlap one another; the DAO getters above take no lock.
         */
        internal fun <T> getDBLocked(getDB: (GolfDatabase) -> T) {
            synchronized(this) {
                getDB(instance)
            }
        }
    }

    /*
     Clear all tables data & keep structure of tables intact
    */
     internal fun clearAllTables() = getDBLocked { it.clearAllTables() }

    /*
         Init Db only if usga.db is absent/ outdated as per migration scripts,
         otherwise supply Db instance from existing usga.db
        */
    fun initDb(context: Context) {
        val dbPath = "/data/data/" + context.packageName + "/databases/"
        // An absent file means a fresh install: the version stays 0 and destructive fallback is
        // enabled below.
        val isDbExists = File(dbPath + "usga.db").exists()

        /* read Database version from File */
        val dbFileVersion = if (isDbExists) {
            // Opened only to read its user_version, and closed before Room opens the same file.
            val dbFile = SQLiteDatabase.openDatabase(dbPath + "usga.db", null, SQLiteDatabase.OPEN_READWRITE)
            val version = dbFile.version
            dbFile.close()
            version
        } else 0

        /* create Db Instance */
        val dbInstance = Room.databaseBuilder(context.applicationContext, GolfDatabase::class.java, "usga.db")
                .createFromAsset("database/usga_config_db.db")

        /* if dbFile version in existing file is below 2, migrate to destructive mode */
        if (dbFileVersion < 2)
            // Example: a file at version 1 lets Room rebuild the schema instead of failing for
            // lack of a migration path; a version-2 file skips this.
            dbInstance.fallbackToDestructiveMigration()

        instance = dbInstance
                .allowMainThreadQueries()
                .build()
    }
}
