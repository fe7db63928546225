/*
 * Implements the player data-access methods on Room's connection API. Writes run through
 * DBUtil.performBlocking on a writable connection inside a transaction, and they hand row binding
 * to the insert and update adapters held in fields. Reads return Flows from FlowUtil.createFlow
 * that observe the Player table and re-run their query when it changes. Deletion is soft: it sets
 * isDeleted, which getAllActivePlayers filters out but getPlayerDetail does not.
 */
package com.galtavel.usga.provider.db.dao;

import androidx.room.EntityDeleteOrUpdateAdapter;
import androidx.room.EntityInsertAdapter;
import androidx.room.coroutines.FlowUtil;
import androidx.room.util.DBUtil;
import androidx.room.util.SQLiteStatementUtil;
import androidx.sqlite.SQLiteStatement;

import com.galtavel.usga.provider.db.GolfDatabase_Impl;
import com.galtavel.usga.provider.db.entities.PlayerEntity;

import java.util.ArrayList;
import java.util.List;

import kotlinx.coroutines.flow.Flow;

public final class PlayerDao_Impl extends PlayerDao {
   public final GolfDatabase_Impl __db;
   /**
    * Adapters that bind a PlayerEntity's fields to the insert and update statements; each DAO call
    * reuses them.
    */
   public final EntityInsertAdapter<PlayerEntity> __insertAdapterOfPlayerEntity = new PlayerInsertAdapter();
   public final EntityDeleteOrUpdateAdapter<PlayerEntity> __updateAdapterOfPlayerEntity = new PlayerDeleteOrUpdateAdapter();

   public PlayerDao_Impl(final GolfDatabase_Impl __db) {
      this.__db = __db;
   }

   @Override
   public final Long insertPlayer(final PlayerEntity player) {
      Long __result;
      // The flags false and true request a writable connection inside a transaction, and the call
      // blocks the calling thread until the insert finishes. An entity id of 0 lets SQLite assign
      // the id, as set up in PlayerInsertAdapter.
      __result = DBUtil.performBlocking(this.__db, false, true, (connection) -> {
         return this.__insertAdapterOfPlayerEntity.insertAndReturnId(connection, player);
      });
      return __result;
   }

   @Override
   public final Integer updatePlayer(final PlayerEntity player) {
      Integer __result;
      __result = DBUtil.performBlocking(this.__db, false, true, (connection) -> {
         // handle returns the number of rows changed by the update keyed on the entity's id, so 0
         // means no player had that id.
         return this.__updateAdapterOfPlayerEntity.handle(connection, player);
      });
      return __result;
   }

   @Override
   public final void deletePlayer(final int playerId) {
      DBUtil.performBlocking(this.__db, false, true, (_connection) -> {
         // The row is kept and only its flag changes, so getPlayerDetail can still load it by id.
         String _sql = "UPDATE player SET isDeleted = 1 WHERE id = ?";
         SQLiteStatement _stmt = _connection.prepare(_sql);

         try {
            int _argIndex = 1;
            _stmt.bindLong(_argIndex, (long)playerId);
            ++_argIndex;
            _stmt.step();
         } finally {
            _stmt.close();
         }

         return null;
      });
   }

   @Override
   public final Flow<List<PlayerEntity>> getAllActivePlayers() {
      // {"Player"} is the table the Flow observes; a write to it re-runs this query and emits a
      // fresh list.
      return FlowUtil.createFlow(this.__db, false, new String[]{"Player"}, (_connection) -> {
         String _sql = "SELECT * FROM Player WHERE isDeleted = 0 ORDER BY name ASC";
         SQLiteStatement _stmt = _connection.prepare(_sql);

         List<PlayerEntity> _players;
         try {
            // Column indexes are looked up by name once before stepping, so the column order of
            // SELECT * does not matter. A missing column throws.
            int _cursorIndexOfId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "id");
            int _cursorIndexOfName = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "name");
            int _cursorIndexOfEmail = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "email");
            int _cursorIndexOfHandicap = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "handicap");
            int _cursorIndexOfIsLoggedInPlayer = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "isLoggedInPlayer");
            int _cursorIndexOfIsSyncDone = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "isSyncDone");
            int _cursorIndexOfIsDeleted = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "isDeleted");
            int _cursorIndexOfIsEmailScoreRequired = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "isEmailScoreRequired");
            int _cursorIndexOfIsLeftHanded = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "isLeftHanded");
            List<PlayerEntity> _result = new ArrayList<>();

            while(_stmt.step()) {
               // Booleans are stored as integers and read back as true when nonzero. handicap is
               // read as a double and narrowed to float, and a SQL NULL name or email becomes
               // null.
               PlayerEntity _item = new PlayerEntity((int)_stmt.getLong(_cursorIndexOfId), _stmt.isNull(_cursorIndexOfName) ? null : _stmt.getText(_cursorIndexOfName), _stmt.isNull(_cursorIndexOfEmail) ? null : _stmt.getText(_cursorIndexOfEmail), (float)_stmt.getDouble(_cursorIndexOfHandicap), (int)_stmt.getLong(_cursorIndexOfIsLoggedInPlayer) != 0, (int)_stmt.getLong(_cursorIndexOfIsSyncDone) != 0, (int)_stmt.getLong(_cursorIndexOfIsDeleted) != 0, (int)_stmt.getLong(_cursorIndexOfIsEmailScoreRequired) != 0, (int)_stmt.getLong(_cursorIndexOfIsLeftHanded) != 0);
               _result.add(_item);
            }

            _players = _result;
         } finally {
            _stmt.close();
         }

         return _players;
      });
   }

   @Override
   public final Flow<PlayerEntity> getPlayerDetail(final int playerId) {
      // Observes the same table as the list query, so this Flow also re-emits after any player
      // write.
      return FlowUtil.createFlow(this.__db, false, new String[]{"Player"}, (_connection) -> {
         String _sql = "SELECT * FROM Player WHERE id = ?";
         SQLiteStatement _stmt = _connection.prepare(_sql);

         PlayerEntity _player;
         try {
            int _argIndex = 1;
            _stmt.bindLong(_argIndex, (long)playerId);
            int _cursorIndexOfId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "id");
            int _cursorIndexOfName = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "name");
            int _cursorIndexOfEmail = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "email");
            int _cursorIndexOfHandicap = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "handicap");
            int _cursorIndexOfIsLoggedInPlayer = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "isLoggedInPlayer");
            int _cursorIndexOfIsSyncDone = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "isSyncDone");
            int _cursorIndexOfIsDeleted = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "isDeleted");
            int _cursorIndexOfIsEmailScoreRequired = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "isEmailScoreRequired");
            int _cursorIndexOfIsLeftHanded = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "isLeftHanded");
            PlayerEntity _result = null;
            // At most one row is read; when no player has the id, the Flow emits null.
            if (_stmt.step()) {
               _result = new PlayerEntity((int)_stmt.getLong(_cursorIndexOfId), _stmt.isNull(_cursorIndexOfName) ? null : _stmt.getText(_cursorIndexOfName), _stmt.isNull(_cursorIndexOfEmail) ? null : _stmt.getText(_cursorIndexOfEmail), (float)_stmt.getDouble(_cursorIndexOfHandicap), (int)_stmt.getLong(_cursorIndexOfIsLoggedInPlayer) != 0, (int)_stmt.getLong(_cursorIndexOfIsSyncDone) != 0, (int)_stmt.getLong(_cursorIndexOfIsDeleted) != 0, (int)_stmt.getLong(_cursorIndexOfIsEmailScoreRequired) != 0, (int)_stmt.getLong(_cursorIndexOfIsLeftHanded) != 0);
            }

            _player = _result;
         } finally {
            _stmt.close();
         }

         return _player;
      });
   }
}
