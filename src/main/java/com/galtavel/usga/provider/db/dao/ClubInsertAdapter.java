/*
 * Binds a Club to an INSERT OR REPLACE that writes all eighteen columns. Room's insert adapter
 * prepares the SQL from createQuery and binds each club that ClubDao_Impl.insertClubs passes.
 */
package com.galtavel.usga.provider.db.dao;

import androidx.room.EntityInsertAdapter;
import androidx.sqlite.SQLiteStatement;

import com.galtavel.usga.models.Club;

class ClubInsertAdapter extends EntityInsertAdapter<Club> {
    public ClubInsertAdapter() {
    }

    /**
     * OR REPLACE means that when the new row breaks a uniqueness constraint, SQLite deletes the
     * clashing row and inserts this one. Re-inserting a club therefore overwrites it, including
     * its isDeleted flag.
     */
    @Override
    public String createQuery() {
        return "INSERT OR REPLACE INTO `Club` (`id`,`clubType`,`abbreviation`,`clubNumber`,`startDistance`,`endDistance`,`hitDistance`,`categoryId`,`imageModifiedTime`,`imageSyncedTime`,`customImageFilePath`,`manufacturer`,`model`,`loft`,`isSelected`,`isDeleted`,`lastModifiedTime`,`serverSyncedTime`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
    }

    /**
     * The placeholders are bound in column-list order. The id is always bound explicitly, so an id
     * of 0 is stored as 0 rather than generated.
     */
    @Override
    public void bind(SQLiteStatement statement, Club entity) {
        statement.bindLong(1, (long) entity.getId());
        if (entity.getClubType() == null) {
            statement.bindNull(2);
        } else {
            statement.bindText(2, entity.getClubType());
        }
        if (entity.getAbbreviation() == null) {
            statement.bindNull(3);
        } else {
            statement.bindText(3, entity.getAbbreviation());
        }
        if (entity.getClubNumber() == null) {
            statement.bindNull(4);
        } else {
            statement.bindText(4, entity.getClubNumber());
        }
        statement.bindLong(5, (long) entity.getStartDistance());
        statement.bindLong(6, (long) entity.getEndDistance());
        statement.bindLong(7, (long) entity.getHitDistance());
        statement.bindLong(8, (long) entity.getCategoryId());
        if (entity.getImageModifiedTime() == null) {
            statement.bindNull(9);
        } else {
            statement.bindLong(9, entity.getImageModifiedTime().longValue());
        }
        if (entity.getImageSyncedTime() == null) {
            statement.bindNull(10);
        } else {
            statement.bindLong(10, entity.getImageSyncedTime().longValue());
        }
        if (entity.getCustomImageFilePath() == null) {
            statement.bindNull(11);
        } else {
            statement.bindText(11, entity.getCustomImageFilePath());
        }
        if (entity.getManufacturer() == null) {
            statement.bindNull(12);
        } else {
            statement.bindText(12, entity.getManufacturer());
        }
        if (entity.getModel() == null) {
            statement.bindNull(13);
        } else {
            statement.bindText(13, entity.getModel());
        }
        if (entity.getLoft() == null) {
            statement.bindNull(14);
        } else {
            statement.bindDouble(14, (double) entity.getLoft().floatValue());
        }
        // Booleans are stored as 1 or 0, and the DAO's readers turn them back with != 0.
        statement.bindLong(15, (long) (entity.isSelected() ? 1 : 0));
        statement.bindLong(16, (long) (entity.isDeleted() ? 1 : 0));
        // lastModifiedTime is a primitive and is always bound as a number, unlike the nullable
        // serverSyncedTime that follows.
        statement.bindLong(17, entity.getLastModifiedTime());
        if (entity.getServerSyncedTime() == null) {
            statement.bindNull(18);
        } else {
            statement.bindLong(18, entity.getServerSyncedTime().longValue());
        }
    }
}
