/*
 * Deletes rows from the game-related tables Game, PlayerGameDetail, Player, HolePins,
 * GameHoleDetail and HolShots through the shared database object. Each table has a method that
 * empties it, and every table except Player also has one that removes only the rows whose gameId
 * matches the argument. Each method runs one DELETE inside DBUtil.performBlocking on a writable
 * connection in a transaction, then closes the prepared statement in a finally block. No method
 * here deletes across tables, so clearing a game means calling the per-table methods one by one in
 * whatever order the caller picks.
 */
package com.galtavel.usga.provider.db.dao;

import androidx.room.util.DBUtil;
import androidx.sqlite.SQLiteStatement;

import com.galtavel.usga.provider.db.GolfDatabase_Impl;

public final class CommonDao_Impl implements CommonDao {
  /**
   * Database that every statement runs against; performBlocking takes the connection from it for
   * the length of each block.
   */
  public final GolfDatabase_Impl database;

  public CommonDao_Impl(final GolfDatabase_Impl database) {
    this.database = database;
  }

  @Override
  public final void deleteGameWithId(final long gameId) {
    // The flags ask for a writable connection (read-only false) inside a transaction (true), so
    // the DELETE is committed as one unit or not at all if the block throws.
    DBUtil.performBlocking(this.database, false, true, (_connection) -> {
      final String _sql = "DELETE FROM Game WHERE gameId = ?";
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        // SQLite placeholders are 1-based, so the single ? is position 1; gameId 42 removes every
        // Game row with gameId 42, and an id with no rows simply deletes nothing.
        int _argIndex = 1;
        _stmt.bindLong(_argIndex, gameId);
        // step() executes the DELETE; its boolean is ignored because a DELETE yields no result
        // rows.
        _stmt.step();
        // The block must return a value even though the method is void, so it returns null.
        return null;
      } finally {
        // Closing in finally releases the statement even when binding or step throws.
        _stmt.close();
      }
    });
  }

  @Override
  public final void deleteGame() {
    // Without a WHERE clause this removes every row of Game, whatever game it belongs to.
    DBUtil.performBlocking(this.database, false, true, (_connection) -> {
      final String _sql = "DELETE FROM Game";
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        _stmt.step();
        return null;
      } finally {
        _stmt.close();
      }
    });
  }

  @Override
  public final void deletePlayerGameWithId(final long gameId) {
    DBUtil.performBlocking(this.database, false, true, (_connection) -> {
      final String _sql = "DELETE FROM PlayerGameDetail WHERE gameId = ?";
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

  @Override
  public final void deletePlayerGame() {
    DBUtil.performBlocking(this.database, false, true, (_connection) -> {
      final String _sql = "DELETE FROM PlayerGameDetail";
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        _stmt.step();
        return null;
      } finally {
        _stmt.close();
      }
    });
  }

  /**
   * Player has only this whole-table delete; unlike the other tables there is no per-game variant.
   */
  @Override
  public final void deletePlayer() {
    DBUtil.performBlocking(this.database, false, true, (_connection) -> {
      final String _sql = "DELETE FROM Player";
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        _stmt.step();
        return null;
      } finally {
        _stmt.close();
      }
    });
  }

  @Override
  public final void deleteHolePinsWithId(final long gameId) {
    DBUtil.performBlocking(this.database, false, true, (_connection) -> {
      final String _sql = "DELETE FROM HolePins WHERE gameId = ?";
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

  @Override
  public final void deleteHolePins() {
    DBUtil.performBlocking(this.database, false, true, (_connection) -> {
      final String _sql = "DELETE FROM HolePins";
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        _stmt.step();
        return null;
      } finally {
        _stmt.close();
      }
    });
  }

  @Override
  public final void deleteGameHoleDetailWithId(final long gameId) {
    DBUtil.performBlocking(this.database, false, true, (_connection) -> {
      final String _sql = "DELETE FROM GameHoleDetail WHERE gameId = ?";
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

  @Override
  public final void deleteGameHoleDetail() {
    DBUtil.performBlocking(this.database, false, true, (_connection) -> {
      final String _sql = "DELETE FROM GameHoleDetail";
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        _stmt.step();
        return null;
      } finally {
        _stmt.close();
      }
    });
  }

  @Override
  public final void deleteHoleShotsWithId(final long gameId) {
    DBUtil.performBlocking(this.database, false, true, (_connection) -> {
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

  @Override
  public final void deleteHoleShots() {
    DBUtil.performBlocking(this.database, false, true, (_connection) -> {
      final String _sql = "DELETE FROM HolShots";
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        _stmt.step();
        return null;
      } finally {
        _stmt.close();
      }
    });
  }
}
