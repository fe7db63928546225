/*
 * Keeps pin coordinates per game and hole in the HolePins table. insertHolePin writes a
 * HolePinsEntity through HolePinsInsertAdapter and returns the row id, and updateHolePin moves the
 * pin for a game and hole. getCurrentHolePin returns the whole row, while
 * getCurrentHolePinLocation returns only latitude and longitude. If several rows share a game and
 * hole, the two getters can disagree: the full-row getter takes whichever row SQLite yields first,
 * and the location getter takes the one with the highest id.
 */
package com.galtavel.usga.provider.db.dao;

import androidx.room.EntityInsertAdapter;
import androidx.room.util.DBUtil;
import androidx.room.util.SQLiteStatementUtil;
import androidx.sqlite.SQLiteStatement;

import com.galtavel.usga.provider.db.GolfDatabase_Impl;
import com.galtavel.usga.provider.db.entities.HolePinLocation;
import com.galtavel.usga.provider.db.entities.HolePinsEntity;

public final class HolePinsDao_Impl extends HolePinsDao {
  public final GolfDatabase_Impl database;

  public final EntityInsertAdapter<HolePinsEntity> __insertAdapterOfHolePinsEntity;

  public HolePinsDao_Impl(final GolfDatabase_Impl database) {
    this.database = database;
    this.__insertAdapterOfHolePinsEntity = new HolePinsInsertAdapter();
  }

  @Override
  public final Long insertHolePin(final HolePinsEntity holePinsList) {
    return DBUtil.performBlocking(this.database, false, true, (_connection) -> {
      final Long _result = __insertAdapterOfHolePinsEntity.insertAndReturnId(_connection, holePinsList);
      return _result;
    });
  }

  @Override
  public final void updateHolePin(final long gameId, final double pinLatitude, final double pinLongitude,
      final int holeNumber) {
    DBUtil.performBlocking(this.database, false, true, (_connection) -> {
      // Changes every row that matches both gameId and holeNumber; when none matches nothing is
      // written, so a pin must be inserted before it can be updated.
      final String _sql = "UPDATE HolePins SET pinLatitude = ?, pinLongitude = ? WHERE gameId = ? AND holeNumber = ?";
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        // Positions follow the placeholder order in the SQL, with the coordinates first (1, 2) and
        // the filter values after them (3, 4); swapping them would store the game id as a
        // latitude.
        int _argIndex = 1;
        _stmt.bindDouble(_argIndex, pinLatitude);
        _argIndex = 2;
        _stmt.bindDouble(_argIndex, pinLongitude);
        _argIndex = 3;
        _stmt.bindLong(_argIndex, gameId);
        _argIndex = 4;
        _stmt.bindLong(_argIndex, holeNumber);
        _stmt.step();
        return null;
      } finally {
        _stmt.close();
      }
    });
  }

  @Override
  public final HolePinsEntity getCurrentHolePin(final long gameId, final int holeNumber) {
    // There is no ORDER BY, so when more than one row matches, the row returned is whichever
    // SQLite yields first.
    final String _sql = "SELECT * FROM HolePins WHERE gameId = ? AND holeNumber = ?";
    return DBUtil.performBlocking(this.database, true, false, (_connection) -> {
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        int _argIndex = 1;
        _stmt.bindLong(_argIndex, gameId);
        _argIndex = 2;
        _stmt.bindLong(_argIndex, holeNumber);
        final int _columnIndexOfGameId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "gameId");
        final int _columnIndexOfHoleNumber = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "holeNumber");
        final int _columnIndexOfPinLatitude = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "pinLatitude");
        final int _columnIndexOfPinLongitude = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "pinLongitude");
        final int _columnIndexOfId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "id");
        final HolePinsEntity _result;
        // All five columns are read without null checks, and the id column is narrowed from long
        // to int.
        if (_stmt.step()) {
          final long _tmpGameId;
          _tmpGameId = _stmt.getLong(_columnIndexOfGameId);
          final int _tmpHoleNumber;
          _tmpHoleNumber = (int) (_stmt.getLong(_columnIndexOfHoleNumber));
          final double _tmpPinLatitude;
          _tmpPinLatitude = _stmt.getDouble(_columnIndexOfPinLatitude);
          final double _tmpPinLongitude;
          _tmpPinLongitude = _stmt.getDouble(_columnIndexOfPinLongitude);
          final int _tmpId;
          _tmpId = (int) (_stmt.getLong(_columnIndexOfId));
          _result = new HolePinsEntity(_tmpGameId,_tmpHoleNumber,_tmpPinLatitude,_tmpPinLongitude,_tmpId);
        } else {
          // No matching row gives null, so callers must check the result before using it.
          _result = null;
        }
        return _result;
      } finally {
        _stmt.close();
      }
    });
  }

  @Override
  public final HolePinLocation getCurrentHolePinLocation(final long gameId, final int holeNumber) {
    // ORDER BY id DESC puts the highest id first: with rows of id 3 and id 7 for game 12, hole 4,
    // the coordinates of row 7 are returned.
    final String _sql = "SELECT  pinLatitude,  pinLongitude FROM HolePins WHERE gameId = ? AND holeNumber = ? ORDER BY id DESC";
    return DBUtil.performBlocking(this.database, true, false, (_connection) -> {
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        int _argIndex = 1;
        _stmt.bindLong(_argIndex, gameId);
        _argIndex = 2;
        _stmt.bindLong(_argIndex, holeNumber);
        final HolePinLocation _result;
        if (_stmt.step()) {
          final double _tmpLatitude;
          // Columns are read by position, 0 for pinLatitude and 1 for pinLongitude, which matches
          // the SELECT list rather than a lookup by name.
          _tmpLatitude = _stmt.getDouble(0);
          final double _tmpLongitude;
          _tmpLongitude = _stmt.getDouble(1);
          _result = new HolePinLocation(_tmpLatitude,_tmpLongitude);
        } else {
          _result = null;
        }
        return _result;
      } finally {
        _stmt.close();
      }
    });
  }
}
