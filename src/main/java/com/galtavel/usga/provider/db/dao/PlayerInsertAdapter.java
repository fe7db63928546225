/*
 * Maps a PlayerEntity onto an INSERT of all nine Player columns. createQuery supplies the SQL, and
 * bind fills the placeholders in column order, from id through isLeftHanded.
 */
package com.galtavel.usga.provider.db.dao;

import androidx.room.EntityInsertAdapter;
import androidx.sqlite.SQLiteStatement;

import com.galtavel.usga.provider.db.entities.PlayerEntity;

class PlayerInsertAdapter extends EntityInsertAdapter<PlayerEntity> {
   public PlayerInsertAdapter() {}

   @Override
   public final String createQuery() {
      // nullif(?, 0) turns an id of 0 into NULL, which lets SQLite assign a new key when id is an
      // integer primary key. OR IGNORE skips a row that breaks a constraint, such as a duplicate
      // id.
      return "INSERT OR IGNORE INTO `Player` (`id`,`name`,`email`,`handicap`,`isLoggedInPlayer`,`isSyncDone`,`isDeleted`,`isEmailScoreRequired`,`isLeftHanded`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?)";
   }

   @Override
   public final void bind(SQLiteStatement statement, PlayerEntity entity) {
      // The id is bound as it is, and the query's nullif handles 0. Unlike the update, no trailing
      // id slot is needed because an insert has no WHERE clause.
      statement.bindLong(1, (long)entity.getId());
      if (entity.getName() == null) {
         statement.bindNull(2);
      } else {
         statement.bindText(2, entity.getName());
      }

      if (entity.getEmail() == null) {
         statement.bindNull(3);
      } else {
         statement.bindText(3, entity.getEmail());
      }

      statement.bindDouble(4, (double)entity.getHandicap());
      statement.bindLong(5, entity.isLoggedInPlayer() ? 1L : 0L);
      statement.bindLong(6, entity.isSyncDone() ? 1L : 0L);
      statement.bindLong(7, entity.isDeleted() ? 1L : 0L);
      statement.bindLong(8, entity.isEmailScoreRequired() ? 1L : 0L);
      statement.bindLong(9, entity.isLeftHanded() ? 1L : 0L);
   }
}
