/*
 * Writes a GreenViewRequestEntity into GreenViewRequests with INSERT OR REPLACE; bind fills the
 * course id, the sent flag as 1 or 0, and the Id in that order.
 */
package com.galtavel.usga.provider.db.dao;

import androidx.room.EntityInsertAdapter;
import androidx.sqlite.SQLiteStatement;

import com.galtavel.usga.provider.db.entities.GreenViewRequestEntity;

class GreenViewRequestInsertAdapter extends EntityInsertAdapter<GreenViewRequestEntity> {
      public GreenViewRequestInsertAdapter() {
      }

      @Override
      public final String createQuery() {
        // nullif turns an Id of 0 into NULL so the database picks the id, while any other Id such
        // as 5 is written as given.
        return "INSERT OR REPLACE INTO `GreenViewRequests` (`courseId`,`isRequestSent`,`Id`) VALUES (?,?,nullif(?, 0))";
      }

      @Override
      public final void bind(final SQLiteStatement statement,
          final GreenViewRequestEntity entity) {
        if (entity.getCourseId() == null) {
          statement.bindNull(1);
        } else {
          statement.bindText(1, entity.getCourseId());
        }
        final int _tmp = entity.isRequestSent() ? 1 : 0;
        statement.bindLong(2, _tmp);
        statement.bindLong(3, entity.getId());
      }
    }
