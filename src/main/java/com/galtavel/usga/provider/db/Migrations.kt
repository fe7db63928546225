/*
 * Room migration from schema 1 to 2 that adds a non-null OrderNo column to DefaultClubs and fills
 * existing rows with 0.
 */
package com.galtavel.usga.provider.db

import androidx.room.migration.Migration
import androidx.sqlite.db.SupportSQLiteDatabase

object Migrations {

    val MIGRATION_1_2 = object : Migration(1, 2) {
        override fun migrate(database: SupportSQLiteDatabase) {
            database.execSQL("ALTER TABLE 'DefaultClubs' ADD COLUMN 'OrderNo' INTEGER NOT NULL DEFAULT 0")
        }
    }
}
