/*
 * Reads and writes shot rows in the `HolShots` table on behalf of HoleShotsDao. Every public
 * method hands one SQL statement to DBUtil.performBlocking on the database held in __db. Inserts,
 * updates and deletes run as writes inside a transaction, while queries run read-only without one.
 * Full rows are mapped to HoleShotsEntity from sixteen columns looked up by name, with booleans
 * stored as 1 or 0; one query instead builds a ShotStartLocation from columns read by position.
 * Each prepared statement is closed in a finally block, and the class keeps no state beyond the
 * database and the insert adapter built in its constructor.
 */
package com.galtavel.usga.provider.db.dao;

import androidx.annotation.NonNull;
import androidx.room.EntityInsertAdapter;
import androidx.room.util.DBUtil;
import androidx.room.util.SQLiteConnectionUtil;
import androidx.room.util.SQLiteStatementUtil;
import androidx.room.util.StringUtil;
import androidx.sqlite.SQLiteStatement;

import com.galtavel.usga.provider.db.GolfDatabase_Impl;
import com.galtavel.usga.provider.db.entities.HoleShotsEntity;
import com.galtavel.usga.provider.db.entities.ShotStartLocation;

import java.util.ArrayList;
import java.util.List;

/**
 * A concrete HoleShotsDao in which each method prepares, binds, steps and closes its own statement
 * on a connection lent by performBlocking. Nothing is cached between calls, so each call prepares
 * its SQL again.
 */
@SuppressWarnings("unchecked")
public final class HoleShotsDao_Impl extends HoleShotsDao {
  /**
   * Database whose connections every method borrows through DBUtil.performBlocking; assigned once
   * in the constructor and never replaced.
   */
  public final GolfDatabase_Impl __db;

  /**
   * Built once in the constructor and reused by each insertHoleShot call; it supplies the INSERT
   * text and binds all sixteen entity fields to it.
   */
  public final EntityInsertAdapter<HoleShotsEntity> __insertAdapterOfHoleShotsEntity;

  public HoleShotsDao_Impl(@NonNull final GolfDatabase_Impl __db) {
    this.__db = __db;
    // The placeholder order in createQuery and the bind indexes in bind must match one for one,
    // because values are matched to columns purely by position.
    this.__insertAdapterOfHoleShotsEntity = new EntityInsertAdapter<HoleShotsEntity>() {
      @Override
      @NonNull
      protected String createQuery() {
        // OR REPLACE makes SQLite delete any existing row that clashes on a unique or primary key
        // and then write the new row, so re-inserting a shot overwrites it instead of failing.
        // nullif(?, 0) stores NULL in shotId when the bound value is 0 and passes any other value
        // through unchanged; for example, 42 is written as 42.
        return "INSERT OR REPLACE INTO `HolShots` (`gameId`,`holeNumber`,`clubId`,`distance`,`startLat`,`startLon`,`endLat`,`endLong`,`deleted`,`shotNum`,`shotType`,`isMeasuring`,`isPenalty`,`isZeroPutt`,`shotStat`,`shotId`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,nullif(?, 0))";
      }

      @Override
      protected void bind(@NonNull final SQLiteStatement statement,
          @NonNull final HoleShotsEntity entity) {
        // Indexes 1 to 16 follow the INSERT column list. Adding or reordering a column means
        // changing both the list and these binds, or values land in the wrong columns.
        statement.bindLong(1, entity.getGameId());
        statement.bindLong(2, entity.getHoleNumber());
        statement.bindLong(3, entity.getClubId());
        statement.bindDouble(4, entity.getDistance());
        statement.bindDouble(5, entity.getStartLat());
        statement.bindDouble(6, entity.getStartLon());
        statement.bindDouble(7, entity.getEndLat());
        statement.bindDouble(8, entity.getEndLong());
        statement.bindLong(9, entity.getDeleted());
        statement.bindLong(10, entity.getShotNum());
        statement.bindLong(11, entity.getShotType());
        // Booleans are stored as integers, true as 1 and false as 0. The readers below turn any
        // nonzero value back into true.
        final int _tmp = entity.isMeasuring() ? 1 : 0;
        statement.bindLong(12, _tmp);
        final int _tmp_1 = entity.isPenalty() ? 1 : 0;
        statement.bindLong(13, _tmp_1);
        final int _tmp_2 = entity.isZeroPutt() ? 1 : 0;
        statement.bindLong(14, _tmp_2);
        statement.bindLong(15, entity.getShotStat());
        // Bound to the last placeholder, which is wrapped in nullif, so a shotId of 0 is written
        // as NULL.
        statement.bindLong(16, entity.getShotId());
      }
    };
  }

  @Override
  public Long insertHoleShot(final HoleShotsEntity holeShot) {
    // The flags mean not read-only and in a transaction. insertAndReturnId runs the adapter's
    // INSERT and returns the row id of the inserted row as a Long.
    return DBUtil.performBlocking(__db, false, true, (_connection) -> {
      final Long _result = __insertAdapterOfHoleShotsEntity.insertAndReturnId(_connection, holeShot);
      return _result;
    });
  }

  /**
   * Removes every shot of the given shotType on one hole of one game, whatever its shot number.
   * The caller gets no count of how many rows were removed.
   */
  @Override
  public void deletePutter(final long gameId, final int holeNumber, final int shotType) {
    DBUtil.performBlocking(__db, false, true, (_connection) -> {
      final String _sql = "DELETE FROM HolShots WHERE gameId = ? AND holeNumber = ? AND shotType = ?";
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        int _argIndex = 1;
        _stmt.bindLong(_argIndex, gameId);
        _argIndex = 2;
        _stmt.bindLong(_argIndex, holeNumber);
        _argIndex = 3;
        _stmt.bindLong(_argIndex, shotType);
        // A DELETE finishes in a single step, and its boolean result is not needed.
        _stmt.step();
        // performBlocking expects the block to return a value, so the write methods that yield
        // nothing return null.
        return null;
      } finally {
        _stmt.close();
      }
    });
  }

  /**
   * Overwrites the end latitude and longitude, the measuring flag and the distance of the shot
   * matching game, hole and shot number; start point, club, type and the other columns keep their
   * values. The returned count is 0 when no shot matches, which lets a caller tell a miss from a
   * hit.
   */
  @Override
  public int updateHoleShot(final long gameId, final int holeNumber, final double latitude,
      final double longitude, final boolean isMeasuring, final double distance,
      final int shotNumber) {
    return DBUtil.performBlocking(__db, false, true, (_connection) -> {
      // The SET values take indexes 1 to 4 and the WHERE keys take 5 to 7, and the binds below
      // follow that split in the same order.
      final String _sql = "UPDATE HolShots SET endLat = ?, endLong = ?, isMeasuring = ?, distance = ? WHERE gameId = ? AND holeNumber = ? AND shotNum = ?";
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        int _argIndex = 1;
        _stmt.bindDouble(_argIndex, latitude);
        _argIndex = 2;
        _stmt.bindDouble(_argIndex, longitude);
        _argIndex = 3;
        final int _tmp = isMeasuring ? 1 : 0;
        _stmt.bindLong(_argIndex, _tmp);
        _argIndex = 4;
        _stmt.bindDouble(_argIndex, distance);
        _argIndex = 5;
        _stmt.bindLong(_argIndex, gameId);
        _argIndex = 6;
        _stmt.bindLong(_argIndex, holeNumber);
        _argIndex = 7;
        _stmt.bindLong(_argIndex, shotNumber);
        _stmt.step();
        // The change count is read from the same connection right after step, inside the same
        // block. A single matching shot yields 1, and if two rows share game, hole and shotNum
        // both are updated and 2 is returned.
        return SQLiteConnectionUtil.getTotalChangedRows(_connection);
      } finally {
        _stmt.close();
      }
    });
  }

  /**
   * Does the same as updateHoleShot but also overwrites shotType with type, so one call records
   * where the shot ended and changes its type together.
   */
  @Override
  public int updateInTheHoleShot(final long gameId, final int holeNumber, final double latitude,
      final double longitude, final boolean isMeasuring, final double distance, final int type,
      final int shotNumber) {
    return DBUtil.performBlocking(__db, false, true, (_connection) -> {
      // shotType is placed at index 5 here, which shifts the WHERE keys to indexes 6 to 8 compared
      // with updateHoleShot.
      final String _sql = "UPDATE HolShots SET endLat = ?, endLong = ?, isMeasuring = ?, distance = ?, shotType = ? WHERE gameId = ? AND holeNumber = ? AND shotNum = ?";
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        int _argIndex = 1;
        _stmt.bindDouble(_argIndex, latitude);
        _argIndex = 2;
        _stmt.bindDouble(_argIndex, longitude);
        _argIndex = 3;
        final int _tmp = isMeasuring ? 1 : 0;
        _stmt.bindLong(_argIndex, _tmp);
        _argIndex = 4;
        _stmt.bindDouble(_argIndex, distance);
        _argIndex = 5;
        _stmt.bindLong(_argIndex, type);
        _argIndex = 6;
        _stmt.bindLong(_argIndex, gameId);
        _argIndex = 7;
        _stmt.bindLong(_argIndex, holeNumber);
        _argIndex = 8;
        _stmt.bindLong(_argIndex, shotNumber);
        _stmt.step();
        // Returns the number of rows changed, 0 when no shot has that game, hole and shot number.
        return SQLiteConnectionUtil.getTotalChangedRows(_connection);
      } finally {
        _stmt.close();
      }
    });
  }

  /**
   * Deletes only rows that match all four values: game, hole, shot number and type. For example,
   * deleteShot(7, 3, 2, 1) leaves shot 2 of hole 3 in place if its stored shotType is 0.
   */
  @Override
  public void deleteShot(final long gameId, final int holeNumber, final int shotNumber,
      final int type) {
    DBUtil.performBlocking(__db, false, true, (_connection) -> {
      final String _sql = "DELETE FROM HolShots WHERE gameId = ? AND holeNumber = ? AND shotNum = ? AND shotType = ?";
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        int _argIndex = 1;
        _stmt.bindLong(_argIndex, gameId);
        _argIndex = 2;
        _stmt.bindLong(_argIndex, holeNumber);
        _argIndex = 3;
        _stmt.bindLong(_argIndex, shotNumber);
        _argIndex = 4;
        _stmt.bindLong(_argIndex, type);
        _stmt.step();
        // Returns null because the statement has no result to pass back, matching the void
        // signature.
        return null;
      } finally {
        _stmt.close();
      }
    });
  }

  /**
   * Returns the highest shotNum stored for the hole, not that value plus one, or null when the
   * hole has no shots. For example, shots numbered 1, 2 and 4 give 4.
   */
  @Override
  public Integer getNextShotNumber(final long gameId, final int holeNumber) {
    // The flags mean read-only and without a transaction, as in every query method in this class.
    return DBUtil.performBlocking(__db, true, false, (_connection) -> {
      final String _sql = "SELECT MAX(shotNum) FROM HolShots WHERE gameId = ? AND holeNumber = ?";
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        int _argIndex = 1;
        _stmt.bindLong(_argIndex, gameId);
        _argIndex = 2;
        _stmt.bindLong(_argIndex, holeNumber);
        final Integer _result;
        // MAX over zero rows still produces one row holding NULL, so the isNull check is what
        // turns an empty hole into null. The outer else covers a step that yields no row at all.
        if (_stmt.step()) {
          if (_stmt.isNull(0)) {
            _result = null;
          } else {
            // SQLite returns a long, which is narrowed to int; a value outside int range would
            // wrap.
            _result = (int) (_stmt.getLong(0));
          }
        } else {
          _result = null;
        }
        return _result;
      } finally {
        _stmt.close();
      }
    });
  }

  /**
   * Returns every row for one hole of one game, including rows whose deleted column is nonzero.
   * The SQL has no ORDER BY, so the list order is whatever SQLite produces, not necessarily shot
   * order.
   */
  @Override
  public List<HoleShotsEntity> getShotsOfHole(final long gameId, final int holeNumber) {
    return DBUtil.performBlocking(__db, true, false, (_connection) -> {
      final String _sql = "SELECT * FROM HolShots WHERE gameId = ? AND holeNumber = ?";
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        int _argIndex = 1;
        _stmt.bindLong(_argIndex, gameId);
        _argIndex = 2;
        _stmt.bindLong(_argIndex, holeNumber);
        // Column positions are resolved by name once, before the row loop. getColumnIndexOrThrow
        // throws if a column is absent from the result, so a schema change that drops one fails
        // here rather than reading the wrong data.
        final int _columnIndexOfGameId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "gameId");
        final int _columnIndexOfHoleNumber = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "holeNumber");
        final int _columnIndexOfClubId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "clubId");
        final int _columnIndexOfDistance = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "distance");
        final int _columnIndexOfStartLat = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "startLat");
        final int _columnIndexOfStartLon = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "startLon");
        final int _columnIndexOfEndLat = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "endLat");
        final int _columnIndexOfEndLong = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "endLong");
        final int _columnIndexOfDeleted = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "deleted");
        final int _columnIndexOfShotNum = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "shotNum");
        final int _columnIndexOfShotType = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "shotType");
        final int _columnIndexOfIsMeasuring = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "isMeasuring");
        final int _columnIndexOfIsPenalty = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "isPenalty");
        final int _columnIndexOfIsZeroPutt = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "isZeroPutt");
        final int _columnIndexOfShotStat = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "shotStat");
        final int _columnIndexOfShotId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "shotId");
        // Stays empty, and is never null, when no row matches.
        final List<HoleShotsEntity> _result = new ArrayList<HoleShotsEntity>();
        // Each step moves to the next row and returns false after the last one, which ends the
        // loop.
        while (_stmt.step()) {
          final HoleShotsEntity _item;
          final long _tmpGameId;
          _tmpGameId = _stmt.getLong(_columnIndexOfGameId);
          final int _tmpHoleNumber;
          // Integer columns are read as long and narrowed to int to fit the entity fields; gameId
          // and shotId are kept as long.
          _tmpHoleNumber = (int) (_stmt.getLong(_columnIndexOfHoleNumber));
          final int _tmpClubId;
          _tmpClubId = (int) (_stmt.getLong(_columnIndexOfClubId));
          final double _tmpDistance;
          _tmpDistance = _stmt.getDouble(_columnIndexOfDistance);
          final double _tmpStartLat;
          _tmpStartLat = _stmt.getDouble(_columnIndexOfStartLat);
          final double _tmpStartLon;
          _tmpStartLon = _stmt.getDouble(_columnIndexOfStartLon);
          final double _tmpEndLat;
          _tmpEndLat = _stmt.getDouble(_columnIndexOfEndLat);
          final double _tmpEndLong;
          _tmpEndLong = _stmt.getDouble(_columnIndexOfEndLong);
          final int _tmpDeleted;
          _tmpDeleted = (int) (_stmt.getLong(_columnIndexOfDeleted));
          final int _tmpShotNum;
          _tmpShotNum = (int) (_stmt.getLong(_columnIndexOfShotNum));
          final int _tmpShotType;
          _tmpShotType = (int) (_stmt.getLong(_columnIndexOfShotType));
          final boolean _tmpIsMeasuring;
          final int _tmp;
          _tmp = (int) (_stmt.getLong(_columnIndexOfIsMeasuring));
          // Any nonzero stored value maps to true, so a stored 2 reads back as true just as 1
          // does.
          _tmpIsMeasuring = _tmp != 0;
          final boolean _tmpIsPenalty;
          final int _tmp_1;
          _tmp_1 = (int) (_stmt.getLong(_columnIndexOfIsPenalty));
          _tmpIsPenalty = _tmp_1 != 0;
          final boolean _tmpIsZeroPutt;
          final int _tmp_2;
          _tmp_2 = (int) (_stmt.getLong(_columnIndexOfIsZeroPutt));
          _tmpIsZeroPutt = _tmp_2 != 0;
          final int _tmpShotStat;
          _tmpShotStat = (int) (_stmt.getLong(_columnIndexOfShotStat));
          final long _tmpShotId;
          _tmpShotId = _stmt.getLong(_columnIndexOfShotId);
          // The constructor arguments follow the same sixteen-field order as the insert binding.
          _item = new HoleShotsEntity(_tmpGameId,_tmpHoleNumber,_tmpClubId,_tmpDistance,_tmpStartLat,_tmpStartLon,_tmpEndLat,_tmpEndLong,_tmpDeleted,_tmpShotNum,_tmpShotType,_tmpIsMeasuring,_tmpIsPenalty,_tmpIsZeroPutt,_tmpShotStat,_tmpShotId);
          _result.add(_item);
        }
        return _result;
      } finally {
        _stmt.close();
      }
    });
  }

  /**
   * Filters on gameId only, so every shot of the game comes back, deleted ones included. The SQL
   * checks no column about syncing.
   */
  @Override
  public List<HoleShotsEntity> getUnSyncedShotsOfGame(final long gameId) {
    return DBUtil.performBlocking(__db, true, false, (_connection) -> {
      final String _sql = "SELECT * from HolShots WHERE gameId = ? ";
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        int _argIndex = 1;
        // The single placeholder is the trailing ? in the WHERE clause; the space after it has no
        // effect on the query.
        _stmt.bindLong(_argIndex, gameId);
        final int _columnIndexOfGameId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "gameId");
        final int _columnIndexOfHoleNumber = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "holeNumber");
        final int _columnIndexOfClubId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "clubId");
        final int _columnIndexOfDistance = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "distance");
        final int _columnIndexOfStartLat = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "startLat");
        final int _columnIndexOfStartLon = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "startLon");
        final int _columnIndexOfEndLat = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "endLat");
        final int _columnIndexOfEndLong = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "endLong");
        final int _columnIndexOfDeleted = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "deleted");
        final int _columnIndexOfShotNum = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "shotNum");
        final int _columnIndexOfShotType = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "shotType");
        final int _columnIndexOfIsMeasuring = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "isMeasuring");
        final int _columnIndexOfIsPenalty = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "isPenalty");
        final int _columnIndexOfIsZeroPutt = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "isZeroPutt");
        final int _columnIndexOfShotStat = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "shotStat");
        final int _columnIndexOfShotId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "shotId");
        final List<HoleShotsEntity> _result = new ArrayList<HoleShotsEntity>();
        // Rows are mapped exactly as in getShotsOfHole. A change to the entity's fields has to be
        // repeated in every copy of this mapping in the class.
        while (_stmt.step()) {
          final HoleShotsEntity _item;
          final long _tmpGameId;
          _tmpGameId = _stmt.getLong(_columnIndexOfGameId);
          final int _tmpHoleNumber;
          _tmpHoleNumber = (int) (_stmt.getLong(_columnIndexOfHoleNumber));
          final int _tmpClubId;
          _tmpClubId = (int) (_stmt.getLong(_columnIndexOfClubId));
          final double _tmpDistance;
          _tmpDistance = _stmt.getDouble(_columnIndexOfDistance);
          final double _tmpStartLat;
          _tmpStartLat = _stmt.getDouble(_columnIndexOfStartLat);
          final double _tmpStartLon;
          _tmpStartLon = _stmt.getDouble(_columnIndexOfStartLon);
          final double _tmpEndLat;
          _tmpEndLat = _stmt.getDouble(_columnIndexOfEndLat);
          final double _tmpEndLong;
          _tmpEndLong = _stmt.getDouble(_columnIndexOfEndLong);
          final int _tmpDeleted;
          _tmpDeleted = (int) (_stmt.getLong(_columnIndexOfDeleted));
          final int _tmpShotNum;
          _tmpShotNum = (int) (_stmt.getLong(_columnIndexOfShotNum));
          final int _tmpShotType;
          _tmpShotType = (int) (_stmt.getLong(_columnIndexOfShotType));
          final boolean _tmpIsMeasuring;
          final int _tmp;
          _tmp = (int) (_stmt.getLong(_columnIndexOfIsMeasuring));
          _tmpIsMeasuring = _tmp != 0;
          final boolean _tmpIsPenalty;
          final int _tmp_1;
          _tmp_1 = (int) (_stmt.getLong(_columnIndexOfIsPenalty));
          _tmpIsPenalty = _tmp_1 != 0;
          final boolean _tmpIsZeroPutt;
          final int _tmp_2;
          _tmp_2 = (int) (_stmt.getLong(_columnIndexOfIsZeroPutt));
          _tmpIsZeroPutt = _tmp_2 != 0;
          final int _tmpShotStat;
          _tmpShotStat = (int) (_stmt.getLong(_columnIndexOfShotStat));
          final long _tmpShotId;
          _tmpShotId = _stmt.getLong(_columnIndexOfShotId);
          _item = new HoleShotsEntity(_tmpGameId,_tmpHoleNumber,_tmpClubId,_tmpDistance,_tmpStartLat,_tmpStartLon,_tmpEndLat,_tmpEndLong,_tmpDeleted,_tmpShotNum,_tmpShotType,_tmpIsMeasuring,_tmpIsPenalty,_tmpIsZeroPutt,_tmpShotStat,_tmpShotId);
          _result.add(_item);
        }
        return _result;
      } finally {
        _stmt.close();
      }
    });
  }

  /**
   * Returns the shots of every game whose id is in the list, with no filter other than gameId. The
   * SQL text is built before performBlocking because the number of placeholders depends on the
   * list size. A null list fails at gameId.size() before any database work.
   */
  @Override
  public List<HoleShotsEntity> getAllUnSyncedShots(final List<Long> gameId) {
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("SELECT * FROM HolShots WHERE gameId IN (");
    final int _inputSize = gameId.size();
    // Appends one ? per element, separated by commas, so three ids give IN (?,?,?). An empty list
    // gives IN (), which SQLite accepts and which matches no row, so the method returns an empty
    // list.
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(") ");
    final String _sql = _stringBuilder.toString();
    return DBUtil.performBlocking(__db, true, false, (_connection) -> {
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        int _argIndex = 1;
        // Binds the ids in the list's iteration order at indexes 1 to n, matching the
        // placeholders. A null element is bound as NULL, which never counts as equal under IN, so
        // it adds no rows. A repeated id does not return its rows twice.
        for (Long _item : gameId) {
          if (_item == null) {
            _stmt.bindNull(_argIndex);
          } else {
            _stmt.bindLong(_argIndex, _item);
          }
          _argIndex++;
        }
        final int _columnIndexOfGameId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "gameId");
        final int _columnIndexOfHoleNumber = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "holeNumber");
        final int _columnIndexOfClubId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "clubId");
        final int _columnIndexOfDistance = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "distance");
        final int _columnIndexOfStartLat = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "startLat");
        final int _columnIndexOfStartLon = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "startLon");
        final int _columnIndexOfEndLat = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "endLat");
        final int _columnIndexOfEndLong = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "endLong");
        final int _columnIndexOfDeleted = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "deleted");
        final int _columnIndexOfShotNum = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "shotNum");
        final int _columnIndexOfShotType = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "shotType");
        final int _columnIndexOfIsMeasuring = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "isMeasuring");
        final int _columnIndexOfIsPenalty = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "isPenalty");
        final int _columnIndexOfIsZeroPutt = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "isZeroPutt");
        final int _columnIndexOfShotStat = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "shotStat");
        final int _columnIndexOfShotId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "shotId");
        final List<HoleShotsEntity> _result = new ArrayList<HoleShotsEntity>();
        // The name _item_1 is used because _item already names the loop variable of the binding
        // loop above.
        while (_stmt.step()) {
          final HoleShotsEntity _item_1;
          final long _tmpGameId;
          _tmpGameId = _stmt.getLong(_columnIndexOfGameId);
          final int _tmpHoleNumber;
          _tmpHoleNumber = (int) (_stmt.getLong(_columnIndexOfHoleNumber));
          final int _tmpClubId;
          _tmpClubId = (int) (_stmt.getLong(_columnIndexOfClubId));
          final double _tmpDistance;
          _tmpDistance = _stmt.getDouble(_columnIndexOfDistance);
          final double _tmpStartLat;
          _tmpStartLat = _stmt.getDouble(_columnIndexOfStartLat);
          final double _tmpStartLon;
          _tmpStartLon = _stmt.getDouble(_columnIndexOfStartLon);
          final double _tmpEndLat;
          _tmpEndLat = _stmt.getDouble(_columnIndexOfEndLat);
          final double _tmpEndLong;
          _tmpEndLong = _stmt.getDouble(_columnIndexOfEndLong);
          final int _tmpDeleted;
          _tmpDeleted = (int) (_stmt.getLong(_columnIndexOfDeleted));
          final int _tmpShotNum;
          _tmpShotNum = (int) (_stmt.getLong(_columnIndexOfShotNum));
          final int _tmpShotType;
          _tmpShotType = (int) (_stmt.getLong(_columnIndexOfShotType));
          final boolean _tmpIsMeasuring;
          final int _tmp;
          _tmp = (int) (_stmt.getLong(_columnIndexOfIsMeasuring));
          _tmpIsMeasuring = _tmp != 0;
          final boolean _tmpIsPenalty;
          final int _tmp_1;
          _tmp_1 = (int) (_stmt.getLong(_columnIndexOfIsPenalty));
          _tmpIsPenalty = _tmp_1 != 0;
          final boolean _tmpIsZeroPutt;
          final int _tmp_2;
          _tmp_2 = (int) (_stmt.getLong(_columnIndexOfIsZeroPutt));
          _tmpIsZeroPutt = _tmp_2 != 0;
          final int _tmpShotStat;
          _tmpShotStat = (int) (_stmt.getLong(_columnIndexOfShotStat));
          final long _tmpShotId;
          _tmpShotId = _stmt.getLong(_columnIndexOfShotId);
          _item_1 = new HoleShotsEntity(_tmpGameId,_tmpHoleNumber,_tmpClubId,_tmpDistance,_tmpStartLat,_tmpStartLon,_tmpEndLat,_tmpEndLong,_tmpDeleted,_tmpShotNum,_tmpShotType,_tmpIsMeasuring,_tmpIsPenalty,_tmpIsZeroPutt,_tmpShotStat,_tmpShotId);
          _result.add(_item_1);
        }
        return _result;
      } finally {
        _stmt.close();
      }
    });
  }

  /**
   * Returns one full row or null. The choice is made by shotId, not shotNum, so the row with the
   * largest shotId is returned even if another row on the hole has a higher shotNum.
   */
  @Override
  public HoleShotsEntity getLastShot(final long gameId, final int holeNumber) {
    return DBUtil.performBlocking(__db, true, false, (_connection) -> {
      // The inner MAX(shotId) is taken over the rows of the same game and hole as the outer row,
      // so this yields the shot with the highest shotId on this hole. It returns null only when
      // the hole has no shots.
      final String _sql = "SELECT * FROM HolShots AS h WHERE h.gameId = ? AND h.holeNumber = ? AND h.shotId = (SELECT MAX(shotId) FROM HolShots WHERE gameId = h.gameId AND holeNumber = h.holeNumber)";
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        int _argIndex = 1;
        _stmt.bindLong(_argIndex, gameId);
        _argIndex = 2;
        _stmt.bindLong(_argIndex, holeNumber);
        final int _columnIndexOfGameId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "gameId");
        final int _columnIndexOfHoleNumber = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "holeNumber");
        final int _columnIndexOfClubId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "clubId");
        final int _columnIndexOfDistance = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "distance");
        final int _columnIndexOfStartLat = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "startLat");
        final int _columnIndexOfStartLon = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "startLon");
        final int _columnIndexOfEndLat = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "endLat");
        final int _columnIndexOfEndLong = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "endLong");
        final int _columnIndexOfDeleted = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "deleted");
        final int _columnIndexOfShotNum = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "shotNum");
        final int _columnIndexOfShotType = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "shotType");
        final int _columnIndexOfIsMeasuring = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "isMeasuring");
        final int _columnIndexOfIsPenalty = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "isPenalty");
        final int _columnIndexOfIsZeroPutt = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "isZeroPutt");
        final int _columnIndexOfShotStat = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "shotStat");
        final int _columnIndexOfShotId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "shotId");
        final HoleShotsEntity _result;
        // Only the first row is read; if more than one row shared the maximum shotId, the others
        // would be ignored.
        if (_stmt.step()) {
          final long _tmpGameId;
          _tmpGameId = _stmt.getLong(_columnIndexOfGameId);
          final int _tmpHoleNumber;
          _tmpHoleNumber = (int) (_stmt.getLong(_columnIndexOfHoleNumber));
          final int _tmpClubId;
          _tmpClubId = (int) (_stmt.getLong(_columnIndexOfClubId));
          final double _tmpDistance;
          _tmpDistance = _stmt.getDouble(_columnIndexOfDistance);
          final double _tmpStartLat;
          _tmpStartLat = _stmt.getDouble(_columnIndexOfStartLat);
          final double _tmpStartLon;
          _tmpStartLon = _stmt.getDouble(_columnIndexOfStartLon);
          final double _tmpEndLat;
          _tmpEndLat = _stmt.getDouble(_columnIndexOfEndLat);
          final double _tmpEndLong;
          _tmpEndLong = _stmt.getDouble(_columnIndexOfEndLong);
          final int _tmpDeleted;
          _tmpDeleted = (int) (_stmt.getLong(_columnIndexOfDeleted));
          final int _tmpShotNum;
          _tmpShotNum = (int) (_stmt.getLong(_columnIndexOfShotNum));
          final int _tmpShotType;
          _tmpShotType = (int) (_stmt.getLong(_columnIndexOfShotType));
          final boolean _tmpIsMeasuring;
          final int _tmp;
          _tmp = (int) (_stmt.getLong(_columnIndexOfIsMeasuring));
          _tmpIsMeasuring = _tmp != 0;
          final boolean _tmpIsPenalty;
          final int _tmp_1;
          _tmp_1 = (int) (_stmt.getLong(_columnIndexOfIsPenalty));
          _tmpIsPenalty = _tmp_1 != 0;
          final boolean _tmpIsZeroPutt;
          final int _tmp_2;
          _tmp_2 = (int) (_stmt.getLong(_columnIndexOfIsZeroPutt));
          _tmpIsZeroPutt = _tmp_2 != 0;
          final int _tmpShotStat;
          _tmpShotStat = (int) (_stmt.getLong(_columnIndexOfShotStat));
          final long _tmpShotId;
          _tmpShotId = _stmt.getLong(_columnIndexOfShotId);
          _result = new HoleShotsEntity(_tmpGameId,_tmpHoleNumber,_tmpClubId,_tmpDistance,_tmpStartLat,_tmpStartLon,_tmpEndLat,_tmpEndLong,_tmpDeleted,_tmpShotNum,_tmpShotType,_tmpIsMeasuring,_tmpIsPenalty,_tmpIsZeroPutt,_tmpShotStat,_tmpShotId);
        } else {
          _result = null;
        }
        return _result;
      } finally {
        _stmt.close();
      }
    });
  }

  /**
   * Runs the same SQL and mapping as getShotsOfHole and gives the same list for the same
   * arguments. The two queries are separate strings, so a change to one does not carry over to the
   * other.
   */
  @Override
  public List<HoleShotsEntity> getCurrentHoleShots(final long gameId, final int holeNumber) {
    return DBUtil.performBlocking(__db, true, false, (_connection) -> {
      final String _sql = "SELECT * FROM HolShots WHERE gameId = ? AND holeNumber = ?";
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        int _argIndex = 1;
        _stmt.bindLong(_argIndex, gameId);
        _argIndex = 2;
        _stmt.bindLong(_argIndex, holeNumber);
        final int _columnIndexOfGameId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "gameId");
        final int _columnIndexOfHoleNumber = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "holeNumber");
        final int _columnIndexOfClubId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "clubId");
        final int _columnIndexOfDistance = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "distance");
        final int _columnIndexOfStartLat = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "startLat");
        final int _columnIndexOfStartLon = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "startLon");
        final int _columnIndexOfEndLat = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "endLat");
        final int _columnIndexOfEndLong = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "endLong");
        final int _columnIndexOfDeleted = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "deleted");
        final int _columnIndexOfShotNum = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "shotNum");
        final int _columnIndexOfShotType = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "shotType");
        final int _columnIndexOfIsMeasuring = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "isMeasuring");
        final int _columnIndexOfIsPenalty = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "isPenalty");
        final int _columnIndexOfIsZeroPutt = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "isZeroPutt");
        final int _columnIndexOfShotStat = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "shotStat");
        final int _columnIndexOfShotId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "shotId");
        final List<HoleShotsEntity> _result = new ArrayList<HoleShotsEntity>();
        // As in the other list queries, row order follows SQLite because the SQL has no ORDER BY,
        // and rows with a nonzero deleted value are included.
        while (_stmt.step()) {
          final HoleShotsEntity _item;
          final long _tmpGameId;
          _tmpGameId = _stmt.getLong(_columnIndexOfGameId);
          final int _tmpHoleNumber;
          _tmpHoleNumber = (int) (_stmt.getLong(_columnIndexOfHoleNumber));
          final int _tmpClubId;
          _tmpClubId = (int) (_stmt.getLong(_columnIndexOfClubId));
          final double _tmpDistance;
          _tmpDistance = _stmt.getDouble(_columnIndexOfDistance);
          final double _tmpStartLat;
          _tmpStartLat = _stmt.getDouble(_columnIndexOfStartLat);
          final double _tmpStartLon;
          _tmpStartLon = _stmt.getDouble(_columnIndexOfStartLon);
          final double _tmpEndLat;
          _tmpEndLat = _stmt.getDouble(_columnIndexOfEndLat);
          final double _tmpEndLong;
          _tmpEndLong = _stmt.getDouble(_columnIndexOfEndLong);
          final int _tmpDeleted;
          _tmpDeleted = (int) (_stmt.getLong(_columnIndexOfDeleted));
          final int _tmpShotNum;
          _tmpShotNum = (int) (_stmt.getLong(_columnIndexOfShotNum));
          final int _tmpShotType;
          _tmpShotType = (int) (_stmt.getLong(_columnIndexOfShotType));
          final boolean _tmpIsMeasuring;
          final int _tmp;
          _tmp = (int) (_stmt.getLong(_columnIndexOfIsMeasuring));
          _tmpIsMeasuring = _tmp != 0;
          final boolean _tmpIsPenalty;
          final int _tmp_1;
          _tmp_1 = (int) (_stmt.getLong(_columnIndexOfIsPenalty));
          _tmpIsPenalty = _tmp_1 != 0;
          final boolean _tmpIsZeroPutt;
          final int _tmp_2;
          _tmp_2 = (int) (_stmt.getLong(_columnIndexOfIsZeroPutt));
          _tmpIsZeroPutt = _tmp_2 != 0;
          final int _tmpShotStat;
          _tmpShotStat = (int) (_stmt.getLong(_columnIndexOfShotStat));
          final long _tmpShotId;
          _tmpShotId = _stmt.getLong(_columnIndexOfShotId);
          _item = new HoleShotsEntity(_tmpGameId,_tmpHoleNumber,_tmpClubId,_tmpDistance,_tmpStartLat,_tmpStartLon,_tmpEndLat,_tmpEndLong,_tmpDeleted,_tmpShotNum,_tmpShotType,_tmpIsMeasuring,_tmpIsPenalty,_tmpIsZeroPutt,_tmpShotStat,_tmpShotId);
          _result.add(_item);
        }
        return _result;
      } finally {
        _stmt.close();
      }
    });
  }

  /**
   * Removes every shot of the game across all holes in one statement. A game with no shots changes
   * nothing and raises no error.
   */
  @Override
  public void deleteShots(final long gameId) {
    // Runs as a write inside a transaction, as the other deletes do.
    DBUtil.performBlocking(__db, false, true, (_connection) -> {
      final String _sql = "DELETE FROM HolShots WHERE gameId = ?";
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        int _argIndex = 1;
        _stmt.bindLong(_argIndex, gameId);
        _stmt.step();
        return null;
      } finally {
        _stmt.close();
      }
    });
  }

  /**
   * Looks up the shot numbered shotNo on one hole and returns only its start latitude, longitude
   * and shot number, or null when no row matches. The caller picks which shot by passing shotNo.
   */
  @Override
  public ShotStartLocation getLastShotStartLocation(final long gameId, final int holeNumber,
      final int shotNo) {
    return DBUtil.performBlocking(__db, true, false, (_connection) -> {
      // Only three columns are selected, so no name lookup is done and the reads below use
      // positions 0 to 2 in this SELECT order.
      final String _sql = "SELECT startLat, startLon, shotNum FROM HolShots WHERE gameId = ? AND holeNumber = ? AND shotNum = ?";
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        int _argIndex = 1;
        _stmt.bindLong(_argIndex, gameId);
        _argIndex = 2;
        _stmt.bindLong(_argIndex, holeNumber);
        _argIndex = 3;
        _stmt.bindLong(_argIndex, shotNo);
        final ShotStartLocation _result;
        // If several rows share the same game, hole and shot number, only the first is used.
        // Reordering the SELECT list without changing the positions below would swap latitude,
        // longitude and shot number.
        if (_stmt.step()) {
          final double _tmpStartLat;
          _tmpStartLat = _stmt.getDouble(0);
          final double _tmpStartLon;
          _tmpStartLon = _stmt.getDouble(1);
          final int _tmpShotNum;
          _tmpShotNum = (int) (_stmt.getLong(2));
          // ShotStartLocation takes latitude, longitude and shot number in that order, matching
          // the SELECT list.
          _result = new ShotStartLocation(_tmpStartLat,_tmpStartLon,_tmpShotNum);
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
