/*
 * Binds a Club to an UPDATE that rewrites all eighteen Club columns on the row whose id matches.
 * Room's adapter prepares the SQL from createQuery and calls bind for each entity passed by
 * ClubDao_Impl's updateClubs and saveClub.
 */
package com.galtavel.usga.provider.db.dao;

import androidx.room.EntityDeleteOrUpdateAdapter;
import androidx.sqlite.SQLiteStatement;

import com.galtavel.usga.models.Club;

class ClubDeleteOrUpdateAdapter extends EntityDeleteOrUpdateAdapter<Club> {
    public ClubDeleteOrUpdateAdapter() {
    }

    /**
     * OR ABORT makes a constraint violation fail this statement with an error. The id is both set
     * and matched, and both bindings come from the same getId(), so the id itself does not change.
     */
    @Override
    public String createQuery() {
        return "UPDATE OR ABORT `Club` SET `id` = ?,`clubType` = ?,`abbreviation` = ?,`clubNumber` = ?,`startDistance` = ?,`endDistance` = ?,`hitDistance` = ?,`categoryId` = ?,`imageModifiedTime` = ?,`imageSyncedTime` = ?,`customImageFilePath` = ?,`manufacturer` = ?,`model` = ?,`loft` = ?,`isSelected` = ?,`isDeleted` = ?,`lastModifiedTime` = ?,`serverSyncedTime` = ? WHERE `id` = ?";
    }

    /**
     * Placeholders 1 to 18 follow the SET list in order, and 19 is the WHERE id. A null field
     * binds SQL NULL, and booleans bind as 1 or 0.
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
            // Widening float to double is exact, so the stored value equals the float.
            statement.bindDouble(14, (double) entity.getLoft().floatValue());
        }
        statement.bindLong(15, (long) (entity.isSelected() ? 1 : 0));
        statement.bindLong(16, (long) (entity.isDeleted() ? 1 : 0));
        statement.bindLong(17, entity.getLastModifiedTime());
        if (entity.getServerSyncedTime() == null) {
            statement.bindNull(18);
        } else {
            statement.bindLong(18, entity.getServerSyncedTime().longValue());
        }
        // Binds the WHERE placeholder to the same id as placeholder 1, so the statement targets
        // the row the object came from.
        statement.bindLong(19, (long) entity.getId());
    }
}
