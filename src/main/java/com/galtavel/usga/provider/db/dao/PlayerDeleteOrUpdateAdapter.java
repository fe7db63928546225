/*
 * Maps a PlayerEntity onto an UPDATE of every Player column, keyed by id. createQuery supplies ten
 * placeholders, and bind fills them in order: the nine column values first, then the id again for
 * the WHERE clause.
 */
package com.galtavel.usga.provider.db.dao;

import androidx.room.EntityDeleteOrUpdateAdapter;
import androidx.sqlite.SQLiteStatement;

import com.galtavel.usga.provider.db.entities.PlayerEntity;

class PlayerDeleteOrUpdateAdapter extends EntityDeleteOrUpdateAdapter<PlayerEntity> {
   public PlayerDeleteOrUpdateAdapter() {}

   @Override
   public final String createQuery() {
      // OR ABORT makes a constraint violation fail this statement with an error instead of
      // ignoring or replacing the row.
      return "UPDATE OR ABORT `Player` SET `id` = ?,`name` = ?,`email` = ?,`handicap` = ?,`isLoggedInPlayer` = ?,`isSyncDone` = ?,`isDeleted` = ?,`isEmailScoreRequired` = ?,`isLeftHanded` = ? WHERE `id` = ?";
   }

   @Override
   public final void bind(SQLiteStatement statement, PlayerEntity entity) {
      // Slot 1 rewrites id with its own value, and slot 10 repeats the same id to select the row.
      statement.bindLong(1, (long)entity.getId());
      // A null name or email binds SQL NULL; the flags below bind as 1 or 0.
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
      statement.bindLong(10, (long)entity.getId());
   }
}
