/*
 * Writes a HolePinsEntity into HolePins for HolePinsDao_Impl, binding game id, hole number,
 * latitude, longitude and id in the column order of createQuery.
 */
package com.galtavel.usga.provider.db.dao;

import androidx.room.EntityInsertAdapter;
import androidx.sqlite.SQLiteStatement;

import com.galtavel.usga.provider.db.entities.HolePinsEntity;

class HolePinsInsertAdapter extends EntityInsertAdapter<HolePinsEntity> {
      public HolePinsInsertAdapter() {
      }

      @Override
      public final String createQuery() {
        // An id of 0 becomes NULL so SQLite auto-assigns it; OR REPLACE overwrites a row with a duplicate key.
        return "INSERT OR REPLACE INTO `HolePins` (`gameId`,`holeNumber`,`pinLatitude`,`pinLongitude`,`id`) VALUES (?,?,?,?,nullif(?, 0))";
      }

      @Override
      public final void bind(final SQLiteStatement statement,
          final HolePinsEntity entity) {
        statement.bindLong(1, entity.getGameId());
        statement.bindLong(2, entity.getHoleNumber());
        statement.bindDouble(3, entity.getPinLatitude());
        statement.bindDouble(4, entity.getPinLongitude());
        // The id fills position 5, the nullif slot, so an entity built with id 0 gets an id from
        // the database, while a nonzero id such as 7 is written as given.
        statement.bindLong(5, entity.getId());
      }
    }
