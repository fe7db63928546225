/*
 * Stores and reads golf rounds in SQLite through Room. The Game table holds one row per round,
 * PlayerGameDetail links players to a round along with per-player scorecard display flags, and
 * GameHoleDetail holds per-hole statistics for each player. Every public method runs its work
 * through DBUtil.performBlocking on the database given to the constructor, preparing, binding,
 * stepping and closing a statement inside that block. Three insert adapters are built once and
 * bind entity fields by position into INSERT OR REPLACE statements. The two PlayerGameDetail
 * readers walk their rows twice: first to collect player and game ids, then, after the private
 * relation fetchers fill those ids from the Player and Game tables, to build the results.
 */
package com.galtavel.usga.provider.db.dao;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.collection.LongSparseArray;
import androidx.room.EntityInsertAdapter;
import androidx.room.util.DBUtil;
import androidx.room.util.RelationUtil;
import androidx.room.util.SQLiteConnectionUtil;
import androidx.room.util.SQLiteStatementUtil;
import androidx.room.util.StringUtil;
import androidx.sqlite.SQLiteConnection;
import androidx.sqlite.SQLiteStatement;

import com.galtavel.usga.core.Fairway;
import com.galtavel.usga.core.GreenInRegulation;
import com.galtavel.usga.provider.db.GolfDatabase_Impl;
import com.galtavel.usga.provider.db.converters.FairwayConverter;
import com.galtavel.usga.provider.db.converters.GirConverter;
import com.galtavel.usga.provider.db.entities.GameEntity;
import com.galtavel.usga.provider.db.entities.HoleEntity;
import com.galtavel.usga.provider.db.entities.HoleGhinScoreCards;
import com.galtavel.usga.provider.db.entities.PlayerAndGameEntity;
import com.galtavel.usga.provider.db.entities.PlayerEntity;
import com.galtavel.usga.provider.db.entities.PlayerGameEntity;
import com.galtavel.usga.ui.player.datamodels.ScorecardSettings;

import java.util.ArrayList;
import java.util.List;

import kotlin.Unit;

/**
 * Implements GameDao's abstract queries; all its fields are final and set at construction, so each
 * method prepares its own statement and they can be called in any order.
 */
public final class GameDao_Impl extends GameDao {
  /**
   * Database each method body runs against; performBlocking obtains a connection from it on every
   * call.
   */
  private final GolfDatabase_Impl __db;

  /**
   * Translates between Fairway values and the nullable integers kept in the fairwayHit column,
   * both when holes are written and when they are read back.
   */
  private final FairwayConverter __fairwayConverter = new FairwayConverter();

  /**
   * Translates between GreenInRegulation values and the nullable integers in the
   * greensInRegulation column, used on both write and read.
   */
  private final GirConverter __girConverter = new GirConverter();

  /**
   * Binds a GameEntity into the Game insert; insertGame is its only user here.
   */
  private final EntityInsertAdapter<GameEntity> __insertAdapterOfGameEntity;

  /**
   * Binds a PlayerGameEntity, including its flattened scorecard settings, into the
   * PlayerGameDetail insert used by insertGamePlayerData.
   */
  private final EntityInsertAdapter<PlayerGameEntity> __insertAdapterOfPlayerGameEntity;

  /**
   * Binds each HoleEntity into the GameHoleDetail insert used by insertGamePlayerHoleData.
   */
  private final EntityInsertAdapter<HoleEntity> __insertAdapterOfHoleEntity;

  /**
   * Builds the three adapters once, so each insert call only binds and steps. The hole adapter
   * calls the converters, which are ready because field initializers run before this constructor
   * body.
   */
  public GameDao_Impl(@NonNull final GolfDatabase_Impl __db) {
    this.__db = __db;
    this.__insertAdapterOfGameEntity = new EntityInsertAdapter<GameEntity>() {
      @Override
      protected void bind(@NonNull final SQLiteStatement statement,
          @NonNull final GameEntity entity) {
        // Bind indices 1 to 14 follow the column order written in createQuery below, so adding or
        // moving a column means changing both together.
        statement.bindLong(1, entity.getGameId());
        // Nullable text columns take bindNull when the value is null rather than binding a string.
        if (entity.getCourseId() == null) {
          statement.bindNull(2);
        } else {
          statement.bindText(2, entity.getCourseId());
        }
        if (entity.getCourseName() == null) {
          statement.bindNull(3);
        } else {
          statement.bindText(3, entity.getCourseName());
        }
        statement.bindDouble(4, entity.getCourseLat());
        statement.bindDouble(5, entity.getCourseLon());
        if (entity.getStartTime() == null) {
          statement.bindNull(6);
        } else {
          statement.bindText(6, entity.getStartTime());
        }
        if (entity.getEndTime() == null) {
          statement.bindNull(7);
        } else {
          statement.bindText(7, entity.getEndTime());
        }
        // Booleans are stored as 1 or 0; the readers in this class turn any non-zero value back
        // into true.
        final int _tmp = entity.isRoundEnd() ? 1 : 0;
        statement.bindLong(8, _tmp);
        statement.bindLong(9, entity.getCurrentHole());
        statement.bindLong(10, entity.getLastModifiedTime());
        // A null serverSyncedTime is kept as SQL NULL, which getUnSyncedGameIds treats as never
        // synced.
        if (entity.getServerSyncedTime() == null) {
          statement.bindNull(11);
        } else {
          statement.bindLong(11, entity.getServerSyncedTime());
        }
        final int _tmp_1 = entity.isDeleted() ? 1 : 0;
        statement.bindLong(12, _tmp_1);
        if (entity.getCGuid() == null) {
          statement.bindNull(13);
        } else {
          statement.bindText(13, entity.getCGuid());
        }
        final int _tmp_2 = entity.isPlayedInRange() ? 1 : 0;
        statement.bindLong(14, _tmp_2);
      }

      @Override
      @NonNull
      protected String createQuery() {
        // With OR REPLACE, inserting a game whose key already exists replaces the stored row
        // instead of failing, so the values written last win.
        return "INSERT OR REPLACE INTO `Game` (`gameId`,`courseId`,`courseName`,`courseLat`,`courseLon`,`startTime`,`endTime`,`isRoundEnd`,`currentHole`,`lastModifiedTime`,`serverSyncedTime`,`isDeleted`,`cGuid`,`isPlayedInRange`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }
    };
    this.__insertAdapterOfPlayerGameEntity = new EntityInsertAdapter<PlayerGameEntity>() {
      @Override
      protected void bind(@NonNull final SQLiteStatement statement,
          @NonNull final PlayerGameEntity entity) {
        // gameId and playerId fill the first two placeholders; the nine ScorecardSettings flags
        // then fill placeholders 4 to 12 as separate 0 or 1 columns.
        statement.bindLong(1, entity.getGameId());
        statement.bindLong(2, entity.getPlayerId());
        final int _tmp = entity.isDeleted() ? 1 : 0;
        statement.bindLong(3, _tmp);
        // getSettings() is dereferenced with no null check, so every PlayerGameEntity passed in
        // must carry settings.
        final ScorecardSettings _tmpSettings = entity.getSettings();
        final int _tmp_1 = _tmpSettings.getShowScore() ? 1 : 0;
        statement.bindLong(4, _tmp_1);
        final int _tmp_2 = _tmpSettings.getShowPutts() ? 1 : 0;
        statement.bindLong(5, _tmp_2);
        final int _tmp_3 = _tmpSettings.getShowGIR() ? 1 : 0;
        statement.bindLong(6, _tmp_3);
        final int _tmp_4 = _tmpSettings.getShowFairwayHit() ? 1 : 0;
        statement.bindLong(7, _tmp_4);
        final int _tmp_5 = _tmpSettings.getShowFairwayBunkers() ? 1 : 0;
        statement.bindLong(8, _tmp_5);
        final int _tmp_6 = _tmpSettings.getShowGreensideBunkers() ? 1 : 0;
        statement.bindLong(9, _tmp_6);
        final int _tmp_7 = _tmpSettings.getShowPitches() ? 1 : 0;
        statement.bindLong(10, _tmp_7);
        final int _tmp_8 = _tmpSettings.getShowChips() ? 1 : 0;
        statement.bindLong(11, _tmp_8);
        final int _tmp_9 = _tmpSettings.getShowPenalties() ? 1 : 0;
        statement.bindLong(12, _tmp_9);
      }

      @Override
      @NonNull
      protected String createQuery() {
        // On a key conflict the existing PlayerGameDetail row is replaced, so the display flags
        // from the latest insert are the ones kept.
        return "INSERT OR REPLACE INTO `PlayerGameDetail` (`gameId`,`playerId`,`isDeleted`,`showScore`,`showPutts`,`showGIR`,`showFairwayHit`,`showFairwayBunkers`,`showGreensideBunkers`,`showPitches`,`showChips`,`showPenalties`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?)";
      }
    };
    this.__insertAdapterOfHoleEntity = new EntityInsertAdapter<HoleEntity>() {
      @Override
      protected void bind(@NonNull final SQLiteStatement statement, @NonNull final HoleEntity entity)
          {
        // The first five columns are plain integers; the rest are nullable or go through a
        // converter.
        statement.bindLong(1, entity.getGameId());
        statement.bindLong(2, entity.getPlayerId());
        statement.bindLong(3, entity.getHole());
        statement.bindLong(4, entity.getParValue());
        statement.bindLong(5, entity.getHandicapValue());
        // The converter's result may be null, which is written as SQL NULL; on read, NULL is
        // handed back to toFairway as null.
        final Integer _tmp = __fairwayConverter.fromFairway(entity.getFairwayHit());
        if (_tmp == null) {
          statement.bindNull(6);
        } else {
          statement.bindLong(6, _tmp);
        }
        // Optional per-hole counts are written as NULL when absent, not as 0, so an unrecorded
        // stat stays distinct from a recorded zero.
        if (entity.getScore() == null) {
          statement.bindNull(7);
        } else {
          statement.bindLong(7, entity.getScore());
        }
        if (entity.getPutts() == null) {
          statement.bindNull(8);
        } else {
          statement.bindLong(8, entity.getPutts());
        }
        if (entity.getPenalties() == null) {
          statement.bindNull(9);
        } else {
          statement.bindLong(9, entity.getPenalties());
        }
        if (entity.getChipsGreen() == null) {
          statement.bindNull(10);
        } else {
          statement.bindLong(10, entity.getChipsGreen());
        }
        if (entity.getGreenSideBunkers() == null) {
          statement.bindNull(11);
        } else {
          statement.bindLong(11, entity.getGreenSideBunkers());
        }
        // The green-in-regulation value follows the same converter route as fairwayHit, with null
        // becoming SQL NULL.
        final Integer _tmp_1 = __girConverter.fromGir(entity.getGreensInRegulation());
        if (_tmp_1 == null) {
          statement.bindNull(12);
        } else {
          statement.bindLong(12, _tmp_1);
        }
        // scored is a plain int and is always written as a number.
        statement.bindLong(13, entity.getScored());
        if (entity.getFairwayBunkers() == null) {
          statement.bindNull(14);
        } else {
          statement.bindLong(14, entity.getFairwayBunkers());
        }
        if (entity.getPitches() == null) {
          statement.bindNull(15);
        } else {
          statement.bindLong(15, entity.getPitches());
        }
      }

      @Override
      @NonNull
      protected String createQuery() {
        // Placeholder positions here must match the bind indices above; for example pitches is the
        // fifteenth column and is bound at index 15.
        return "INSERT OR REPLACE INTO `GameHoleDetail` (`gameId`,`playerId`,`hole`,`parValue`,`handicapValue`,`fairwayHit`,`score`,`putts`,`penalties`,`chipsGreen`,`greenSideBunkers`,`greensInRegulation`,`scored`,`fairwayBunkers`,`pitches`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }
    };
  }

  /**
   * Soft delete: sets isDeleted and stamps lastModifiedTime instead of removing rows, so the
   * game's hole and player rows stay in their tables. Because lastModifiedTime changes, an ended
   * round can reappear in getUnSyncedGameIds; an updateTime of 500 against a serverSyncedTime of
   * 400 makes it unsynced again.
   */
  @Override
  public void deleteGame(final long gameId, final long updateTime) {
    // The arguments false, true request a writable connection inside a transaction; the null
    // returned only satisfies the lambda's return type.
    DBUtil.performBlocking(__db, false, true, (_connection) -> {
      final String _sql = "UPDATE Game SET isDeleted = 1, lastModifiedTime= ?  WHERE gameId = ? ";
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        int _argIndex = 1;
        _stmt.bindLong(_argIndex, updateTime);
        _argIndex = 2;
        _stmt.bindLong(_argIndex, gameId);
        // step() runs the UPDATE; a gameId with no row changes nothing and raises no error.
        _stmt.step();
        return null;
      } finally {
        _stmt.close();
      }
    });
  }

  /**
   * Lists games newest first. The first flag is compared with isDeleted and the second with
   * isRoundEnd, so getAllRounds(false, true) returns ended rounds that are not deleted.
   */
  @Override
  @NonNull
  public List<GameEntity> getAllRounds(final boolean roundEnd, final boolean roundCompleted) {
    // The arguments true, false request a read-only connection with no transaction, since this is
    // a single SELECT.
    return DBUtil.performBlocking(__db, true, false, (_connection) -> {
      // dateTime(startTime) parses the stored text so rows sort by time rather than by string; a
      // startTime SQLite can't parse yields NULL, and NULLs sort after every real date in DESC
      // order.
      final String _sql = "SELECT * FROM Game WHERE isDeleted = ? AND isRoundEnd = ? ORDER BY dateTime(startTime) DESC";
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        int _argIndex = 1;
        final int _tmp = roundEnd ? 1 : 0;
        _stmt.bindLong(_argIndex, _tmp);
        _argIndex = 2;
        final int _tmp_1 = roundCompleted ? 1 : 0;
        _stmt.bindLong(_argIndex, _tmp_1);
        // Columns are looked up by name because SELECT * has no fixed order here;
        // getColumnIndexOrThrow fails at once if the table lacks one of them.
        final int _columnIndexOfGameId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "gameId");
        final int _columnIndexOfCourseId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "courseId");
        final int _columnIndexOfCourseName = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "courseName");
        final int _columnIndexOfCourseLat = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "courseLat");
        final int _columnIndexOfCourseLon = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "courseLon");
        final int _columnIndexOfStartTime = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "startTime");
        final int _columnIndexOfEndTime = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "endTime");
        final int _columnIndexOfRoundEnd = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "isRoundEnd");
        final int _columnIndexOfCurrentHole = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "currentHole");
        final int _columnIndexOfLastModifiedTime = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "lastModifiedTime");
        final int _columnIndexOfServerSyncedTime = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "serverSyncedTime");
        final int _columnIndexOfIsDeleted = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "isDeleted");
        final int _columnIndexOfCGuid = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "cGuid");
        final int _columnIndexOfIsPlayedInRange = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "isPlayedInRange");
        final List<GameEntity> _result = new ArrayList<GameEntity>();
        // Each row becomes one GameEntity; no matching rows gives an empty list, never null.
        while (_stmt.step()) {
          final GameEntity _item;
          final long _tmpGameId;
          _tmpGameId = _stmt.getLong(_columnIndexOfGameId);
          final String _tmpCourseId;
          if (_stmt.isNull(_columnIndexOfCourseId)) {
            _tmpCourseId = null;
          } else {
            _tmpCourseId = _stmt.getText(_columnIndexOfCourseId);
          }
          final String _tmpCourseName;
          if (_stmt.isNull(_columnIndexOfCourseName)) {
            _tmpCourseName = null;
          } else {
            _tmpCourseName = _stmt.getText(_columnIndexOfCourseName);
          }
          final double _tmpCourseLat;
          _tmpCourseLat = _stmt.getDouble(_columnIndexOfCourseLat);
          final double _tmpCourseLon;
          _tmpCourseLon = _stmt.getDouble(_columnIndexOfCourseLon);
          final String _tmpStartTime;
          if (_stmt.isNull(_columnIndexOfStartTime)) {
            _tmpStartTime = null;
          } else {
            _tmpStartTime = _stmt.getText(_columnIndexOfStartTime);
          }
          final String _tmpEndTime;
          if (_stmt.isNull(_columnIndexOfEndTime)) {
            _tmpEndTime = null;
          } else {
            _tmpEndTime = _stmt.getText(_columnIndexOfEndTime);
          }
          final boolean _tmpIsRoundEnd;
          final int _tmp_2;
          // Integer flags are read as longs and any non-zero value counts as true.
          _tmp_2 = (int) (_stmt.getLong(_columnIndexOfRoundEnd));
          _tmpIsRoundEnd = _tmp_2 != 0;
          final int _tmpCurrentHole;
          _tmpCurrentHole = (int) (_stmt.getLong(_columnIndexOfCurrentHole));
          final long _tmpLastModifiedTime;
          _tmpLastModifiedTime = _stmt.getLong(_columnIndexOfLastModifiedTime);
          final Long _tmpServerSyncedTime;
          // A NULL serverSyncedTime stays null instead of becoming 0, so a never-synced round
          // stays distinct from one synced at time 0.
          if (_stmt.isNull(_columnIndexOfServerSyncedTime)) {
            _tmpServerSyncedTime = null;
          } else {
            _tmpServerSyncedTime = _stmt.getLong(_columnIndexOfServerSyncedTime);
          }
          final boolean _tmpIsDeleted;
          final int _tmp_3;
          _tmp_3 = (int) (_stmt.getLong(_columnIndexOfIsDeleted));
          _tmpIsDeleted = _tmp_3 != 0;
          final String _tmpCGuid;
          if (_stmt.isNull(_columnIndexOfCGuid)) {
            _tmpCGuid = null;
          } else {
            _tmpCGuid = _stmt.getText(_columnIndexOfCGuid);
          }
          final boolean _tmpIsPlayedInRange;
          final int _tmp_4;
          _tmp_4 = (int) (_stmt.getLong(_columnIndexOfIsPlayedInRange));
          _tmpIsPlayedInRange = _tmp_4 != 0;
          // Arguments go to the constructor in the same order as the Game columns.
          _item = new GameEntity(_tmpGameId,_tmpCourseId,_tmpCourseName,_tmpCourseLat,_tmpCourseLon,_tmpStartTime,_tmpEndTime,_tmpIsRoundEnd,_tmpCurrentHole,_tmpLastModifiedTime,_tmpServerSyncedTime,_tmpIsDeleted,_tmpCGuid,_tmpIsPlayedInRange);
          _result.add(_item);
        }
        return _result;
      } finally {
        _stmt.close();
      }
    });
  }

  /**
   * Returns every hole row of a game across all players, in whatever order SQLite yields them,
   * since the query has no ORDER BY.
   */
  @Override
  @NonNull
  public List<HoleEntity> getHoleDetailsEntity(final long gameId) {
    // Read-only and outside a transaction, as a single SELECT.
    return DBUtil.performBlocking(__db, true, false, (_connection) -> {
      final String _sql = "SELECT * FROM GameHoleDetail WHERE gameId = ?";
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        int _argIndex = 1;
        _stmt.bindLong(_argIndex, gameId);
        final int _columnIndexOfGameId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "gameId");
        final int _columnIndexOfPlayerId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "playerId");
        final int _columnIndexOfHole = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "hole");
        final int _columnIndexOfParValue = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "parValue");
        final int _columnIndexOfHandicapValue = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "handicapValue");
        final int _columnIndexOfFairwayHit = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "fairwayHit");
        final int _columnIndexOfScore = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "score");
        final int _columnIndexOfPutts = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "putts");
        final int _columnIndexOfPenalties = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "penalties");
        final int _columnIndexOfChipsGreen = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "chipsGreen");
        final int _columnIndexOfGreenSideBunkers = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "greenSideBunkers");
        final int _columnIndexOfGreensInRegulation = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "greensInRegulation");
        final int _columnIndexOfScored = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "scored");
        final int _columnIndexOfFairwayBunkers = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "fairwayBunkers");
        final int _columnIndexOfPitches = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "pitches");
        final List<HoleEntity> _result = new ArrayList<HoleEntity>();
        while (_stmt.step()) {
          final HoleEntity _item;
          final long _tmpGameId;
          _tmpGameId = _stmt.getLong(_columnIndexOfGameId);
          final int _tmpPlayerId;
          // playerId, hole, par and handicap are stored as integers and narrowed to int.
          _tmpPlayerId = (int) (_stmt.getLong(_columnIndexOfPlayerId));
          final int _tmpHole;
          _tmpHole = (int) (_stmt.getLong(_columnIndexOfHole));
          final int _tmpParValue;
          _tmpParValue = (int) (_stmt.getLong(_columnIndexOfParValue));
          final int _tmpHandicapValue;
          _tmpHandicapValue = (int) (_stmt.getLong(_columnIndexOfHandicapValue));
          final Integer _tmpFairwayHit;
          // fairwayHit is read as a nullable Integer first, so a NULL reaches toFairway as null
          // and not as 0.
          if (_stmt.isNull(_columnIndexOfFairwayHit)) {
            _tmpFairwayHit = null;
          } else {
            _tmpFairwayHit = (int) (_stmt.getLong(_columnIndexOfFairwayHit));
          }
          // The converter turns the stored integer, or null, back into a Fairway for the entity.
          final Fairway _tmpFairwayHit_1 = __fairwayConverter.toFairway(_tmpFairwayHit);
          final Integer _tmpScore;
          if (_stmt.isNull(_columnIndexOfScore)) {
            _tmpScore = null;
          } else {
            _tmpScore = (int) (_stmt.getLong(_columnIndexOfScore));
          }
          final Integer _tmpPutts;
          if (_stmt.isNull(_columnIndexOfPutts)) {
            _tmpPutts = null;
          } else {
            _tmpPutts = (int) (_stmt.getLong(_columnIndexOfPutts));
          }
          final Integer _tmpPenalties;
          if (_stmt.isNull(_columnIndexOfPenalties)) {
            _tmpPenalties = null;
          } else {
            _tmpPenalties = (int) (_stmt.getLong(_columnIndexOfPenalties));
          }
          final Integer _tmpChipsGreen;
          if (_stmt.isNull(_columnIndexOfChipsGreen)) {
            _tmpChipsGreen = null;
          } else {
            _tmpChipsGreen = (int) (_stmt.getLong(_columnIndexOfChipsGreen));
          }
          final Integer _tmpGreenSideBunkers;
          if (_stmt.isNull(_columnIndexOfGreenSideBunkers)) {
            _tmpGreenSideBunkers = null;
          } else {
            _tmpGreenSideBunkers = (int) (_stmt.getLong(_columnIndexOfGreenSideBunkers));
          }
          final Integer _tmpGreensInRegulation;
          if (_stmt.isNull(_columnIndexOfGreensInRegulation)) {
            _tmpGreensInRegulation = null;
          } else {
            _tmpGreensInRegulation = (int) (_stmt.getLong(_columnIndexOfGreensInRegulation));
          }
          // Same two-step read for greens in regulation: nullable Integer first, then the
          // converter.
          final GreenInRegulation _tmpGreensInRegulation_1 = __girConverter.toGir(_tmpGreensInRegulation);
          final int _tmpScored;
          // scored is read without a null check, matching the non-null way it is written.
          _tmpScored = (int) (_stmt.getLong(_columnIndexOfScored));
          final Integer _tmpFairwayBunkers;
          if (_stmt.isNull(_columnIndexOfFairwayBunkers)) {
            _tmpFairwayBunkers = null;
          } else {
            _tmpFairwayBunkers = (int) (_stmt.getLong(_columnIndexOfFairwayBunkers));
          }
          final Integer _tmpPitches;
          if (_stmt.isNull(_columnIndexOfPitches)) {
            _tmpPitches = null;
          } else {
            _tmpPitches = (int) (_stmt.getLong(_columnIndexOfPitches));
          }
          // Arguments follow the GameHoleDetail column order, with the two converted values in
          // their column positions.
          _item = new HoleEntity(_tmpGameId,_tmpPlayerId,_tmpHole,_tmpParValue,_tmpHandicapValue,_tmpFairwayHit_1,_tmpScore,_tmpPutts,_tmpPenalties,_tmpChipsGreen,_tmpGreenSideBunkers,_tmpGreensInRegulation_1,_tmpScored,_tmpFairwayBunkers,_tmpPitches);
          _result.add(_item);
        }
        return _result;
      } finally {
        _stmt.close();
      }
    });
  }

  /**
   * Counts hole rows for a game over all players, so two players on 18 holes give 36. COUNT(*)
   * always yields one row, so an unknown gameId gives 0; the null branches only matter if no row
   * or a NULL comes back.
   */
  @Override
  @Nullable
  public Integer getHolesCountOfGame(final long gameId) {
    return DBUtil.performBlocking(__db, true, false, (_connection) -> {
      final String _sql = "SELECT COUNT(*) FROM GameHoleDetail WHERE gameId = ?";
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        int _argIndex = 1;
        _stmt.bindLong(_argIndex, gameId);
        final Integer _result;
        if (_stmt.step()) {
          final Integer _tmp;
          if (_stmt.isNull(0)) {
            _tmp = null;
          } else {
            _tmp = (int) (_stmt.getLong(0));
          }
          _result = _tmp;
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
   * Returns hole, par and handicap for each hole row of the game. With several players in a round
   * each hole appears once per player, because nothing removes duplicates.
   */
  @Override
  @NonNull
  public List<HoleGhinScoreCards> getHolesGhinScoreCard(final long gameId) {
    return DBUtil.performBlocking(__db, true, false, (_connection) -> {
      final String _sql = "SELECT hole, parValue, handicapValue FROM GameHoleDetail WHERE gameId = ?";
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        int _argIndex = 1;
        _stmt.bindLong(_argIndex, gameId);
        final List<HoleGhinScoreCards> _result = new ArrayList<HoleGhinScoreCards>();
        while (_stmt.step()) {
          final HoleGhinScoreCards _item;
          final int _tmpHole;
          // Positions 0 to 2 follow the explicit SELECT list, so no lookup by name is needed.
          _tmpHole = (int) (_stmt.getLong(0));
          final int _tmpParValue;
          _tmpParValue = (int) (_stmt.getLong(1));
          final int _tmpHandicapValue;
          _tmpHandicapValue = (int) (_stmt.getLong(2));
          _item = new HoleGhinScoreCards(_tmpHole,_tmpParValue,_tmpHandicapValue);
          _result.add(_item);
        }
        return _result;
      } finally {
        _stmt.close();
      }
    });
  }

  /**
   * Returns the game's isPlayedInRange flag as a boolean, or false when no game has that id;
   * getLastGameLocationStatus runs the identical query.
   */
  @Override
  public boolean getLastGameCourseId(final long gameId) {
    return DBUtil.performBlocking(__db, true, false, (_connection) -> {
      final String _sql = "SELECT  isPlayedInRange FROM Game WHERE gameId = ? ";
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        int _argIndex = 1;
        _stmt.bindLong(_argIndex, gameId);
        final boolean _result;
        // No row means no game with that id, and the method then returns false instead of null.
        if (_stmt.step()) {
          final int _tmp;
          _tmp = (int) (_stmt.getLong(0));
          _result = _tmp != 0;
        } else {
          _result = false;
        }
        return _result;
      } finally {
        _stmt.close();
      }
    });
  }

  /**
   * Reads isPlayedInRange, the column updateGameLocationStatus writes; both a stored 0 and a
   * missing game give false.
   */
  @Override
  public boolean getLastGameLocationStatus(final long gameId) {
    return DBUtil.performBlocking(__db, true, false, (_connection) -> {
      final String _sql = "SELECT  isPlayedInRange FROM Game WHERE gameId = ? ";
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        int _argIndex = 1;
        _stmt.bindLong(_argIndex, gameId);
        final boolean _result;
        if (_stmt.step()) {
          final int _tmp;
          _tmp = (int) (_stmt.getLong(0));
          _result = _tmp != 0;
        } else {
          _result = false;
        }
        return _result;
      } finally {
        _stmt.close();
      }
    });
  }

  /**
   * Highest gameId among ended rounds, with deleted ones included. MAX over no matching rows still
   * yields one row holding NULL, so the method returns null when no round has ended.
   */
  @Override
  @Nullable
  public Long getMaximumGameId() {
    return DBUtil.performBlocking(__db, true, false, (_connection) -> {
      final String _sql = "SELECT MAX(gameId) FROM Game WHERE isRoundEnd = 1";
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        final Long _result;
        if (_stmt.step()) {
          final Long _tmp;
          // The NULL check is what turns an empty match into a null result rather than 0.
          if (_stmt.isNull(0)) {
            _tmp = null;
          } else {
            _tmp = _stmt.getLong(0);
          }
          _result = _tmp;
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
   * Loads player entries for many games and attaches each one's PlayerEntity and GameEntity. It
   * runs three queries: the PlayerGameDetail rows, then the Player and Game rows for the ids those
   * rows name, then a second walk over the first rows to build results.
   */
  @Override
  @NonNull
  public List<PlayerAndGameEntity> getPlayersGameDetail(@NonNull final List<Long> gameIds) {
    // The IN list needs one placeholder per id, so the SQL is built from the list size before the
    // database is touched; three ids give "IN (?,?,?)".
    final StringBuilder _stringBuilder = new StringBuilder();
    _stringBuilder.append("SELECT * FROM PlayerGameDetail WHERE gameId IN (");
    final int _inputSize = gameIds.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(") ");
    final String _sql = _stringBuilder.toString();
    // Read-only but inside a transaction, so the detail, Player and Game queries all see the same
    // state of the tables.
    return DBUtil.performBlocking(__db, true, true, (_connection) -> {
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        int _argIndex = 1;
        // Ids bind to indices 1 upward in list order; a null element binds NULL, which matches no
        // gameId because a comparison with NULL is never true in IN.
        for (Long _item : gameIds) {
          if (_item == null) {
            _stmt.bindNull(_argIndex);
          } else {
            _stmt.bindLong(_argIndex, _item);
          }
          _argIndex++;
        }
        final int _columnIndexOfGameId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "gameId");
        final int _columnIndexOfPlayerId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "playerId");
        final int _columnIndexOfIsDeleted = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "isDeleted");
        final int _columnIndexOfShowScore = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "showScore");
        final int _columnIndexOfShowPutts = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "showPutts");
        final int _columnIndexOfShowGIR = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "showGIR");
        final int _columnIndexOfShowFairwayHit = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "showFairwayHit");
        final int _columnIndexOfShowFairwayBunkers = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "showFairwayBunkers");
        final int _columnIndexOfShowGreensideBunkers = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "showGreensideBunkers");
        final int _columnIndexOfShowPitches = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "showPitches");
        final int _columnIndexOfShowChips = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "showChips");
        final int _columnIndexOfShowPenalties = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "showPenalties");
        // Keys are stored with null values; the relation fetchers replace each null with the
        // matching entity. The maps also collapse duplicates, so a game named by four players is
        // fetched only once.
        final LongSparseArray<PlayerEntity> _collectionPlayer = new LongSparseArray<PlayerEntity>();
        final LongSparseArray<GameEntity> _collectionGame = new LongSparseArray<GameEntity>();
        // First pass only gathers ids; no result objects are built yet.
        while (_stmt.step()) {
          final long _tmpKey = _stmt.getLong(_columnIndexOfPlayerId);
          _collectionPlayer.put(_tmpKey, null);
          final long _tmpKey_1 = _stmt.getLong(_columnIndexOfGameId);
          _collectionGame.put(_tmpKey_1, null);
        }
        // reset() rewinds the statement so the same rows can be stepped again, and the bound ids
        // stay in place.
        _stmt.reset();
        // Relations are filled before the second pass because each result needs its player and
        // game when it is constructed.
        __fetchRelationshipPlayerAsDevGolfUsgaProviderDbEntitiesPlayerEntity(_connection, _collectionPlayer);
        __fetchRelationshipGameAsDevGolfUsgaProviderDbEntitiesGameEntity(_connection, _collectionGame);
        final List<PlayerAndGameEntity> _result = new ArrayList<PlayerAndGameEntity>();
        // Second pass rebuilds each row, now that both maps hold their entities.
        while (_stmt.step()) {
          final PlayerAndGameEntity _item_1;
          final long _tmpGameId;
          _tmpGameId = _stmt.getLong(_columnIndexOfGameId);
          final int _tmpPlayerId;
          _tmpPlayerId = (int) (_stmt.getLong(_columnIndexOfPlayerId));
          final boolean _tmpIsDeleted;
          final int _tmp;
          _tmp = (int) (_stmt.getLong(_columnIndexOfIsDeleted));
          _tmpIsDeleted = _tmp != 0;
          final boolean _tmpShowScore;
          final int _tmp_1;
          _tmp_1 = (int) (_stmt.getLong(_columnIndexOfShowScore));
          _tmpShowScore = _tmp_1 != 0;
          final boolean _tmpShowPutts;
          final int _tmp_2;
          _tmp_2 = (int) (_stmt.getLong(_columnIndexOfShowPutts));
          _tmpShowPutts = _tmp_2 != 0;
          final boolean _tmpShowGIR;
          final int _tmp_3;
          _tmp_3 = (int) (_stmt.getLong(_columnIndexOfShowGIR));
          _tmpShowGIR = _tmp_3 != 0;
          final boolean _tmpShowFairwayHit;
          final int _tmp_4;
          _tmp_4 = (int) (_stmt.getLong(_columnIndexOfShowFairwayHit));
          _tmpShowFairwayHit = _tmp_4 != 0;
          final boolean _tmpShowFairwayBunkers;
          final int _tmp_5;
          _tmp_5 = (int) (_stmt.getLong(_columnIndexOfShowFairwayBunkers));
          _tmpShowFairwayBunkers = _tmp_5 != 0;
          final boolean _tmpShowGreensideBunkers;
          final int _tmp_6;
          _tmp_6 = (int) (_stmt.getLong(_columnIndexOfShowGreensideBunkers));
          _tmpShowGreensideBunkers = _tmp_6 != 0;
          final boolean _tmpShowPitches;
          final int _tmp_7;
          _tmp_7 = (int) (_stmt.getLong(_columnIndexOfShowPitches));
          _tmpShowPitches = _tmp_7 != 0;
          final boolean _tmpShowChips;
          final int _tmp_8;
          _tmp_8 = (int) (_stmt.getLong(_columnIndexOfShowChips));
          _tmpShowChips = _tmp_8 != 0;
          final boolean _tmpShowPenalties;
          final int _tmp_9;
          _tmp_9 = (int) (_stmt.getLong(_columnIndexOfShowPenalties));
          _tmpShowPenalties = _tmp_9 != 0;
          // An id with no row in its table is left null in the map, so the entry's player or game
          // can be null.
          final PlayerEntity _tmpPlayer = _collectionPlayer.get(_stmt.getLong(_columnIndexOfPlayerId));
          final GameEntity _tmpGame = _collectionGame.get(_stmt.getLong(_columnIndexOfGameId));
          _item_1 = new PlayerAndGameEntity(_tmpGameId,_tmpPlayerId,_tmpShowScore,_tmpShowPutts,_tmpShowGIR,_tmpShowFairwayHit,_tmpShowFairwayBunkers,_tmpShowGreensideBunkers,_tmpShowPitches,_tmpShowChips,_tmpShowPenalties,_tmpIsDeleted,_tmpPlayer,_tmpGame);
          _result.add(_item_1);
        }
        return _result;
      } finally {
        _stmt.close();
      }
    });
  }

  /**
   * Returns the first game with isRoundEnd = 0, deleted or not, or null if none exists. With no
   * ORDER BY, the row that comes first when several rounds are open is up to SQLite.
   */
  @Override
  @Nullable
  public GameEntity getUnFinishedGame() {
    return DBUtil.performBlocking(__db, true, false, (_connection) -> {
      final String _sql = "SELECT * from Game WHERE isRoundEnd = 0";
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        final int _columnIndexOfGameId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "gameId");
        final int _columnIndexOfCourseId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "courseId");
        final int _columnIndexOfCourseName = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "courseName");
        final int _columnIndexOfCourseLat = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "courseLat");
        final int _columnIndexOfCourseLon = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "courseLon");
        final int _columnIndexOfStartTime = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "startTime");
        final int _columnIndexOfEndTime = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "endTime");
        final int _columnIndexOfRoundEnd = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "isRoundEnd");
        final int _columnIndexOfCurrentHole = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "currentHole");
        final int _columnIndexOfLastModifiedTime = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "lastModifiedTime");
        final int _columnIndexOfServerSyncedTime = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "serverSyncedTime");
        final int _columnIndexOfIsDeleted = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "isDeleted");
        final int _columnIndexOfCGuid = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "cGuid");
        final int _columnIndexOfIsPlayedInRange = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "isPlayedInRange");
        final GameEntity _result;
        // Only one row is stepped; any further open games are ignored.
        if (_stmt.step()) {
          final long _tmpGameId;
          _tmpGameId = _stmt.getLong(_columnIndexOfGameId);
          final String _tmpCourseId;
          if (_stmt.isNull(_columnIndexOfCourseId)) {
            _tmpCourseId = null;
          } else {
            _tmpCourseId = _stmt.getText(_columnIndexOfCourseId);
          }
          final String _tmpCourseName;
          if (_stmt.isNull(_columnIndexOfCourseName)) {
            _tmpCourseName = null;
          } else {
            _tmpCourseName = _stmt.getText(_columnIndexOfCourseName);
          }
          final double _tmpCourseLat;
          _tmpCourseLat = _stmt.getDouble(_columnIndexOfCourseLat);
          final double _tmpCourseLon;
          _tmpCourseLon = _stmt.getDouble(_columnIndexOfCourseLon);
          final String _tmpStartTime;
          if (_stmt.isNull(_columnIndexOfStartTime)) {
            _tmpStartTime = null;
          } else {
            _tmpStartTime = _stmt.getText(_columnIndexOfStartTime);
          }
          final String _tmpEndTime;
          if (_stmt.isNull(_columnIndexOfEndTime)) {
            _tmpEndTime = null;
          } else {
            _tmpEndTime = _stmt.getText(_columnIndexOfEndTime);
          }
          final boolean _tmpIsRoundEnd;
          final int _tmp;
          _tmp = (int) (_stmt.getLong(_columnIndexOfRoundEnd));
          _tmpIsRoundEnd = _tmp != 0;
          final int _tmpCurrentHole;
          _tmpCurrentHole = (int) (_stmt.getLong(_columnIndexOfCurrentHole));
          final long _tmpLastModifiedTime;
          _tmpLastModifiedTime = _stmt.getLong(_columnIndexOfLastModifiedTime);
          final Long _tmpServerSyncedTime;
          if (_stmt.isNull(_columnIndexOfServerSyncedTime)) {
            _tmpServerSyncedTime = null;
          } else {
            _tmpServerSyncedTime = _stmt.getLong(_columnIndexOfServerSyncedTime);
          }
          final boolean _tmpIsDeleted;
          final int _tmp_1;
          _tmp_1 = (int) (_stmt.getLong(_columnIndexOfIsDeleted));
          _tmpIsDeleted = _tmp_1 != 0;
          final String _tmpCGuid;
          if (_stmt.isNull(_columnIndexOfCGuid)) {
            _tmpCGuid = null;
          } else {
            _tmpCGuid = _stmt.getText(_columnIndexOfCGuid);
          }
          final boolean _tmpIsPlayedInRange;
          final int _tmp_2;
          _tmp_2 = (int) (_stmt.getLong(_columnIndexOfIsPlayedInRange));
          _tmpIsPlayedInRange = _tmp_2 != 0;
          _result = new GameEntity(_tmpGameId,_tmpCourseId,_tmpCourseName,_tmpCourseLat,_tmpCourseLon,_tmpStartTime,_tmpEndTime,_tmpIsRoundEnd,_tmpCurrentHole,_tmpLastModifiedTime,_tmpServerSyncedTime,_tmpIsDeleted,_tmpCGuid,_tmpIsPlayedInRange);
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
   * Selects ended rounds that never reached the server or changed after their last sync;
   * lastModifiedTime 900 with serverSyncedTime 800 is selected, while 800 with 800 is not. Deleted
   * rounds are not filtered out.
   */
  @Override
  @NonNull
  public List<Long> getUnSyncedGameIds() {
    return DBUtil.performBlocking(__db, true, false, (_connection) -> {
      // The IS NULL test is needed on its own because comparing lastModifiedTime with a NULL
      // serverSyncedTime is never true.
      final String _sql = "SELECT gameId from Game WHERE (serverSyncedTime IS NULL OR lastModifiedTime > serverSyncedTime) AND isRoundEnd = 1";
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        final List<Long> _result = new ArrayList<Long>();
        // Each id is added as it comes back; no matching games give an empty list.
        while (_stmt.step()) {
          final Long _item;
          if (_stmt.isNull(0)) {
            _item = null;
          } else {
            _item = _stmt.getLong(0);
          }
          _result.add(_item);
        }
        return _result;
      } finally {
        _stmt.close();
      }
    });
  }

  /**
   * Inserts or replaces the game in a writable transaction and returns the rowid the insert
   * produced.
   */
  @Override
  @NonNull
  public Long insertGame(@NonNull final GameEntity game) {
    return DBUtil.performBlocking(__db, false, true, (_connection) -> {
      return __insertAdapterOfGameEntity.insertAndReturnId(_connection, game);
    });
  }

  /**
   * Inserts or replaces one player's entry for a game and returns the rowid of the written row.
   */
  @Override
  @NonNull
  public Long insertGamePlayerData(@NonNull final PlayerGameEntity playerGameHole) {
    return DBUtil.performBlocking(__db, false, true, (_connection) -> {
      return __insertAdapterOfPlayerGameEntity.insertAndReturnId(_connection, playerGameHole);
    });
  }

  /**
   * Writes all holes in the list inside one transaction, so a failure partway leaves none of them
   * written; an empty list writes nothing.
   */
  @Override
  public void insertGamePlayerHoleData(@NonNull final List<HoleEntity> playerHoles) {
    DBUtil.performBlocking(__db, false, true, (_connection) -> {
      __insertAdapterOfHoleEntity.insert(_connection, playerHoles);
      return null;
    });
  }

  /**
   * True when any Game row has the id, whatever its isRoundEnd or isDeleted values; EXISTS always
   * yields one row holding 0 or 1.
   */
  @Override
  public boolean isOpenGameExists(final long gameId) {
    return DBUtil.performBlocking(__db, true, false, (_connection) -> {
      final String _sql = "SELECT EXISTS(SELECT * FROM Game WHERE gameId = ? )";
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        int _argIndex = 1;
        _stmt.bindLong(_argIndex, gameId);
        final boolean _result;
        if (_stmt.step()) {
          final int _tmp;
          _tmp = (int) (_stmt.getLong(0));
          _result = _tmp != 0;
        } else {
          _result = false;
        }
        return _result;
      } finally {
        _stmt.close();
      }
    });
  }

  /**
   * Sets isRoundEnd to the given flag and returns how many rows the UPDATE changed, 0 when no game
   * has that id.
   */
  @Override
  public int restartGame(final long gameId, final boolean roundEnd) {
    return DBUtil.performBlocking(__db, false, true, (_connection) -> {
      final String _sql = "UPDATE Game SET isRoundEnd = ? WHERE gameId = ? ";
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        int _argIndex = 1;
        final int _tmp = roundEnd ? 1 : 0;
        _stmt.bindLong(_argIndex, _tmp);
        _argIndex = 2;
        _stmt.bindLong(_argIndex, gameId);
        _stmt.step();
        // The change count is read right after step() on the same connection, so it reflects this
        // UPDATE.
        return SQLiteConnectionUtil.getTotalChangedRows(_connection);
      } finally {
        _stmt.close();
      }
    });
  }

  /**
   * Stores holeNo as given, with no range check; a missing gameId changes nothing and reports
   * nothing.
   */
  @Override
  public void updateCurrentHole(final long gameId, final int holeNo) {
    DBUtil.performBlocking(__db, false, true, (_connection) -> {
      final String _sql = "UPDATE Game SET currentHole = ? WHERE gameId = ? ";
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        int _argIndex = 1;
        _stmt.bindLong(_argIndex, holeNo);
        _argIndex = 2;
        _stmt.bindLong(_argIndex, gameId);
        _stmt.step();
        return null;
      } finally {
        _stmt.close();
      }
    });
  }

  /**
   * Writes endTime and the round-end flag together and returns the number of rows changed; a null
   * endTime clears the stored end time.
   */
  @Override
  public int updateGameEnd(final long gameId, @Nullable final String endTime,
      final boolean roundEnd) {
    return DBUtil.performBlocking(__db, false, true, (_connection) -> {
      final String _sql = "UPDATE Game SET endTime = ?, isRoundEnd = ? WHERE gameId = ? ";
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        int _argIndex = 1;
        // A null endTime is bound as SQL NULL rather than as text.
        if (endTime == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindText(_argIndex, endTime);
        }
        _argIndex = 2;
        final int _tmp = roundEnd ? 1 : 0;
        _stmt.bindLong(_argIndex, _tmp);
        _argIndex = 3;
        _stmt.bindLong(_argIndex, gameId);
        _stmt.step();
        return SQLiteConnectionUtil.getTotalChangedRows(_connection);
      } finally {
        _stmt.close();
      }
    });
  }

  /**
   * Stores isAnyHoleNotPlayed in the isPlayedInRange column as 1 or 0, which
   * getLastGameLocationStatus and getLastGameCourseId read back; it returns the number of rows
   * changed.
   */
  @Override
  public int updateGameLocationStatus(final long gameId, final boolean isAnyHoleNotPlayed) {
    return DBUtil.performBlocking(__db, false, true, (_connection) -> {
      final String _sql = "UPDATE Game SET isPlayedInRange = ? WHERE gameId = ? ";
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        int _argIndex = 1;
        final int _tmp = isAnyHoleNotPlayed ? 1 : 0;
        _stmt.bindLong(_argIndex, _tmp);
        _argIndex = 2;
        _stmt.bindLong(_argIndex, gameId);
        _stmt.step();
        return SQLiteConnectionUtil.getTotalChangedRows(_connection);
      } finally {
        _stmt.close();
      }
    });
  }

  /**
   * Stamps one sync time on all listed games in a single UPDATE. syncedTime takes placeholder 1
   * and the ids follow from 2, so ids [4, 7] put 4 at index 2 and 7 at index 3. A syncedTime at or
   * above a game's lastModifiedTime drops an ended game from getUnSyncedGameIds.
   */
  @Override
  public void updateServerSyncedTime(@NonNull final List<Long> gameIds, final long syncedTime) {
    final StringBuilder _stringBuilder = new StringBuilder();
    _stringBuilder.append("UPDATE Game SET serverSyncedTime = ? WHERE gameId In (");
    final int _inputSize = gameIds.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(") ");
    // The SQL depends only on the list size, so it is built once, outside the database block.
    final String _sql = _stringBuilder.toString();
    DBUtil.performBlocking(__db, false, true, (_connection) -> {
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        int _argIndex = 1;
        _stmt.bindLong(_argIndex, syncedTime);
        _argIndex = 2;
        // Each id takes the next index; a null id binds NULL and updates no row.
        for (Long _item : gameIds) {
          if (_item == null) {
            _stmt.bindNull(_argIndex);
          } else {
            _stmt.bindLong(_argIndex, _item);
          }
          _argIndex++;
        }
        // A single step runs the whole UPDATE over every listed id.
        _stmt.step();
        return null;
      } finally {
        _stmt.close();
      }
    });
  }

  /**
   * Single-game form of the list query. It loads relations for every row of the game but builds a
   * result only from the first row, so with several players only one entry comes back, and null
   * when the game has none.
   */
  @Override
  @Nullable
  public PlayerAndGameEntity getPlayersGameDetail(final long gameId) {
    // Read-only inside a transaction, so the detail row and its Player and Game rows come from the
    // same state of the tables.
    return DBUtil.performBlocking(__db, true, true, (_connection) -> {
      final String _sql = "SELECT * FROM PlayerGameDetail WHERE gameId = ? ";
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        int _argIndex = 1;
        _stmt.bindLong(_argIndex, gameId);
        final int _columnIndexOfGameId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "gameId");
        final int _columnIndexOfPlayerId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "playerId");
        final int _columnIndexOfIsDeleted = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "isDeleted");
        final int _columnIndexOfShowScore = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "showScore");
        final int _columnIndexOfShowPutts = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "showPutts");
        final int _columnIndexOfShowGIR = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "showGIR");
        final int _columnIndexOfShowFairwayHit = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "showFairwayHit");
        final int _columnIndexOfShowFairwayBunkers = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "showFairwayBunkers");
        final int _columnIndexOfShowGreensideBunkers = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "showGreensideBunkers");
        final int _columnIndexOfShowPitches = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "showPitches");
        final int _columnIndexOfShowChips = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "showChips");
        final int _columnIndexOfShowPenalties = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "showPenalties");
        final LongSparseArray<PlayerEntity> _collectionPlayer = new LongSparseArray<PlayerEntity>();
        final LongSparseArray<GameEntity> _collectionGame = new LongSparseArray<GameEntity>();
        // First pass collects ids from every row, even though only the first row becomes a result.
        while (_stmt.step()) {
          final long _tmpKey = _stmt.getLong(_columnIndexOfPlayerId);
          _collectionPlayer.put(_tmpKey, null);
          final long _tmpKey_1 = _stmt.getLong(_columnIndexOfGameId);
          _collectionGame.put(_tmpKey_1, null);
        }
        // Rewinds to the first row with the gameId binding kept, ready for the result pass.
        _stmt.reset();
        __fetchRelationshipPlayerAsDevGolfUsgaProviderDbEntitiesPlayerEntity(_connection, _collectionPlayer);
        __fetchRelationshipGameAsDevGolfUsgaProviderDbEntitiesGameEntity(_connection, _collectionGame);
        final PlayerAndGameEntity _result;
        // Only the first row after the reset becomes the result; no matching rows gives null.
        if (_stmt.step()) {
          final PlayerAndGameEntity _item;
          final long _tmpGameId;
          _tmpGameId = _stmt.getLong(_columnIndexOfGameId);
          final int _tmpPlayerId;
          _tmpPlayerId = (int) (_stmt.getLong(_columnIndexOfPlayerId));
          final boolean _tmpIsDeleted;
          final int _tmp;
          _tmp = (int) (_stmt.getLong(_columnIndexOfIsDeleted));
          _tmpIsDeleted = _tmp != 0;
          final boolean _tmpShowScore;
          final int _tmp_1;
          _tmp_1 = (int) (_stmt.getLong(_columnIndexOfShowScore));
          _tmpShowScore = _tmp_1 != 0;
          final boolean _tmpShowPutts;
          final int _tmp_2;
          _tmp_2 = (int) (_stmt.getLong(_columnIndexOfShowPutts));
          _tmpShowPutts = _tmp_2 != 0;
          final boolean _tmpShowGIR;
          final int _tmp_3;
          _tmp_3 = (int) (_stmt.getLong(_columnIndexOfShowGIR));
          _tmpShowGIR = _tmp_3 != 0;
          final boolean _tmpShowFairwayHit;
          final int _tmp_4;
          _tmp_4 = (int) (_stmt.getLong(_columnIndexOfShowFairwayHit));
          _tmpShowFairwayHit = _tmp_4 != 0;
          final boolean _tmpShowFairwayBunkers;
          final int _tmp_5;
          _tmp_5 = (int) (_stmt.getLong(_columnIndexOfShowFairwayBunkers));
          _tmpShowFairwayBunkers = _tmp_5 != 0;
          final boolean _tmpShowGreensideBunkers;
          final int _tmp_6;
          _tmp_6 = (int) (_stmt.getLong(_columnIndexOfShowGreensideBunkers));
          _tmpShowGreensideBunkers = _tmp_6 != 0;
          final boolean _tmpShowPitches;
          final int _tmp_7;
          _tmp_7 = (int) (_stmt.getLong(_columnIndexOfShowPitches));
          _tmpShowPitches = _tmp_7 != 0;
          final boolean _tmpShowChips;
          final int _tmp_8;
          _tmp_8 = (int) (_stmt.getLong(_columnIndexOfShowChips));
          _tmpShowChips = _tmp_8 != 0;
          final boolean _tmpShowPenalties;
          final int _tmp_9;
          _tmp_9 = (int) (_stmt.getLong(_columnIndexOfShowPenalties));
          _tmpShowPenalties = _tmp_9 != 0;
          // A player or game missing from its table leaves null here, and that null goes into the
          // result.
          final PlayerEntity _tmpPlayer = _collectionPlayer.get(_stmt.getLong(_columnIndexOfPlayerId));
          final GameEntity _tmpGame = _collectionGame.get(_stmt.getLong(_columnIndexOfGameId));
          _item = new PlayerAndGameEntity(_tmpGameId,_tmpPlayerId,_tmpShowScore,_tmpShowPutts,_tmpShowGIR,_tmpShowFairwayHit,_tmpShowFairwayBunkers,_tmpShowGreensideBunkers,_tmpShowPitches,_tmpShowChips,_tmpShowPenalties,_tmpIsDeleted,_tmpPlayer,_tmpGame);
          _result = _item;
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
   * Fills each key of the map with the Player row whose id equals it; keys with no matching row
   * keep their null value. The map is both the list of ids asked for and the place the results go.
   */
  private void __fetchRelationshipPlayerAsDevGolfUsgaProviderDbEntitiesPlayerEntity(
      @NonNull final SQLiteConnection _connection,
      @NonNull final LongSparseArray<PlayerEntity> _map) {
    // An empty map needs no query.
    if (_map.isEmpty()) {
      return;
    }
    // Larger maps are split so no IN list needs more than 999 bound parameters, a common SQLite
    // limit. recursiveFetchLongSparseArray calls this method on sub-maps of at most 999 keys and
    // copies their filled values back; 2500 keys become batches of 999, 999 and 502.
    if (_map.size() > 999) {
      RelationUtil.recursiveFetchLongSparseArray(_map, false, (map) -> {
        __fetchRelationshipPlayerAsDevGolfUsgaProviderDbEntitiesPlayerEntity(_connection, map);
        return Unit.INSTANCE;
      });
      return;
    }
    final StringBuilder _stringBuilder = new StringBuilder();
    // Columns are listed explicitly, so their positions are fixed and read by index further down.
    _stringBuilder.append("SELECT `id`,`name`,`email`,`handicap`,`isLoggedInPlayer`,`isSyncDone`,`isDeleted`,`isEmailScoreRequired`,`isLeftHanded` FROM `Player` WHERE `id` IN (");
    final int _inputSize = _map.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    final SQLiteStatement _stmt = _connection.prepare(_sql);
    int _argIndex = 1;
    // Each key in the map is bound in turn, filling the placeholders from index 1.
    for (int _i = 0; _i < _map.size(); _i++) {
      final long _item = _map.keyAt(_i);
      _stmt.bindLong(_argIndex, _item);
      _argIndex++;
    }
    try {
      // If the result has no id column, the method returns with every entry still null.
      final int _itemKeyIndex = SQLiteStatementUtil.getColumnIndex(_stmt, "id");
      if (_itemKeyIndex == -1) {
        return;
      }
      // These positions follow the SELECT list above; changing that list means changing these
      // numbers.
      final int _cursorIndexOfId = 0;
      final int _cursorIndexOfName = 1;
      final int _cursorIndexOfEmail = 2;
      final int _cursorIndexOfHandicap = 3;
      final int _cursorIndexOfIsLoggedInPlayer = 4;
      final int _cursorIndexOfIsSyncDone = 5;
      final int _cursorIndexOfIsDeleted = 6;
      final int _cursorIndexOfIsEmailScoreRequired = 7;
      final int _cursorIndexOfIsLeftHanded = 8;
      while (_stmt.step()) {
        final long _tmpKey;
        _tmpKey = _stmt.getLong(_itemKeyIndex);
        // A row only fills a key that was asked for, so the map never gains new keys.
        if (_map.containsKey(_tmpKey)) {
          final PlayerEntity _item_1;
          final int _tmpId;
          _tmpId = (int) (_stmt.getLong(_cursorIndexOfId));
          final String _tmpName;
          if (_stmt.isNull(_cursorIndexOfName)) {
            _tmpName = null;
          } else {
            _tmpName = _stmt.getText(_cursorIndexOfName);
          }
          final String _tmpEmail;
          if (_stmt.isNull(_cursorIndexOfEmail)) {
            _tmpEmail = null;
          } else {
            _tmpEmail = _stmt.getText(_cursorIndexOfEmail);
          }
          final float _tmpHandicap;
          // handicap is read as a double and narrowed to float.
          _tmpHandicap = (float) (_stmt.getDouble(_cursorIndexOfHandicap));
          final boolean _tmpIsLoggedInPlayer;
          final int _tmp;
          _tmp = (int) (_stmt.getLong(_cursorIndexOfIsLoggedInPlayer));
          _tmpIsLoggedInPlayer = _tmp != 0;
          final boolean _tmpIsSyncDone;
          final int _tmp_1;
          _tmp_1 = (int) (_stmt.getLong(_cursorIndexOfIsSyncDone));
          _tmpIsSyncDone = _tmp_1 != 0;
          final boolean _tmpIsDeleted;
          final int _tmp_2;
          _tmp_2 = (int) (_stmt.getLong(_cursorIndexOfIsDeleted));
          _tmpIsDeleted = _tmp_2 != 0;
          final boolean _tmpIsEmailScoreRequired;
          final int _tmp_3;
          _tmp_3 = (int) (_stmt.getLong(_cursorIndexOfIsEmailScoreRequired));
          _tmpIsEmailScoreRequired = _tmp_3 != 0;
          final boolean _tmpIsLeftHanded;
          final int _tmp_4;
          _tmp_4 = (int) (_stmt.getLong(_cursorIndexOfIsLeftHanded));
          _tmpIsLeftHanded = _tmp_4 != 0;
          _item_1 = new PlayerEntity(_tmpId,_tmpName,_tmpEmail,_tmpHandicap,_tmpIsLoggedInPlayer,_tmpIsSyncDone,_tmpIsDeleted,_tmpIsEmailScoreRequired,_tmpIsLeftHanded);
          // Replaces the null placeholder for this key with the loaded player.
          _map.put(_tmpKey, _item_1);
        }
      }
    } finally {
      // The statement is closed on every exit, including the early return when the key column is
      // missing.
      _stmt.close();
    }
  }

  /**
   * Same pattern as the Player fetcher: fills each gameId key with its Game row and leaves null
   * for ids the table lacks.
   */
  private void __fetchRelationshipGameAsDevGolfUsgaProviderDbEntitiesGameEntity(
      @NonNull final SQLiteConnection _connection, @NonNull final LongSparseArray<GameEntity> _map) {
    if (_map.isEmpty()) {
      return;
    }
    // Maps over 999 keys are fetched in batches of at most 999 and merged back, keeping each IN
    // list within the parameter limit.
    if (_map.size() > 999) {
      RelationUtil.recursiveFetchLongSparseArray(_map, false, (map) -> {
        __fetchRelationshipGameAsDevGolfUsgaProviderDbEntitiesGameEntity(_connection, map);
        return Unit.INSTANCE;
      });
      return;
    }
    final StringBuilder _stringBuilder = new StringBuilder();
    // The explicit column list fixes each column's position, and those positions are used as
    // constants below.
    _stringBuilder.append("SELECT `gameId`,`courseId`,`courseName`,`courseLat`,`courseLon`,`startTime`,`endTime`,`isRoundEnd`,`currentHole`,`lastModifiedTime`,`serverSyncedTime`,`isDeleted`,`cGuid`,`isPlayedInRange` FROM `Game` WHERE `gameId` IN (");
    final int _inputSize = _map.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    final SQLiteStatement _stmt = _connection.prepare(_sql);
    int _argIndex = 1;
    for (int _i = 0; _i < _map.size(); _i++) {
      final long _item = _map.keyAt(_i);
      _stmt.bindLong(_argIndex, _item);
      _argIndex++;
    }
    try {
      // Without a gameId column nothing is filled and all entries stay null.
      final int _itemKeyIndex = SQLiteStatementUtil.getColumnIndex(_stmt, "gameId");
      if (_itemKeyIndex == -1) {
        return;
      }
      // Positions 0 to 13 must stay in step with the SELECT list above.
      final int _cursorIndexOfGameId = 0;
      final int _cursorIndexOfCourseId = 1;
      final int _cursorIndexOfCourseName = 2;
      final int _cursorIndexOfCourseLat = 3;
      final int _cursorIndexOfCourseLon = 4;
      final int _cursorIndexOfStartTime = 5;
      final int _cursorIndexOfEndTime = 6;
      final int _cursorIndexOfRoundEnd = 7;
      final int _cursorIndexOfCurrentHole = 8;
      final int _cursorIndexOfLastModifiedTime = 9;
      final int _cursorIndexOfServerSyncedTime = 10;
      final int _cursorIndexOfIsDeleted = 11;
      final int _cursorIndexOfCGuid = 12;
      final int _cursorIndexOfIsPlayedInRange = 13;
      while (_stmt.step()) {
        final long _tmpKey;
        _tmpKey = _stmt.getLong(_itemKeyIndex);
        // Rows are matched back to their key by gameId; only requested keys are filled.
        if (_map.containsKey(_tmpKey)) {
          final GameEntity _item_1;
          final long _tmpGameId;
          _tmpGameId = _stmt.getLong(_cursorIndexOfGameId);
          final String _tmpCourseId;
          if (_stmt.isNull(_cursorIndexOfCourseId)) {
            _tmpCourseId = null;
          } else {
            _tmpCourseId = _stmt.getText(_cursorIndexOfCourseId);
          }
          final String _tmpCourseName;
          if (_stmt.isNull(_cursorIndexOfCourseName)) {
            _tmpCourseName = null;
          } else {
            _tmpCourseName = _stmt.getText(_cursorIndexOfCourseName);
          }
          final double _tmpCourseLat;
          _tmpCourseLat = _stmt.getDouble(_cursorIndexOfCourseLat);
          final double _tmpCourseLon;
          _tmpCourseLon = _stmt.getDouble(_cursorIndexOfCourseLon);
          final String _tmpStartTime;
          if (_stmt.isNull(_cursorIndexOfStartTime)) {
            _tmpStartTime = null;
          } else {
            _tmpStartTime = _stmt.getText(_cursorIndexOfStartTime);
          }
          final String _tmpEndTime;
          if (_stmt.isNull(_cursorIndexOfEndTime)) {
            _tmpEndTime = null;
          } else {
            _tmpEndTime = _stmt.getText(_cursorIndexOfEndTime);
          }
          final boolean _tmpIsRoundEnd;
          final int _tmp;
          _tmp = (int) (_stmt.getLong(_cursorIndexOfRoundEnd));
          _tmpIsRoundEnd = _tmp != 0;
          final int _tmpCurrentHole;
          _tmpCurrentHole = (int) (_stmt.getLong(_cursorIndexOfCurrentHole));
          final long _tmpLastModifiedTime;
          _tmpLastModifiedTime = _stmt.getLong(_cursorIndexOfLastModifiedTime);
          final Long _tmpServerSyncedTime;
          if (_stmt.isNull(_cursorIndexOfServerSyncedTime)) {
            _tmpServerSyncedTime = null;
          } else {
            _tmpServerSyncedTime = _stmt.getLong(_cursorIndexOfServerSyncedTime);
          }
          final boolean _tmpIsDeleted;
          final int _tmp_1;
          _tmp_1 = (int) (_stmt.getLong(_cursorIndexOfIsDeleted));
          _tmpIsDeleted = _tmp_1 != 0;
          final String _tmpCGuid;
          if (_stmt.isNull(_cursorIndexOfCGuid)) {
            _tmpCGuid = null;
          } else {
            _tmpCGuid = _stmt.getText(_cursorIndexOfCGuid);
          }
          final boolean _tmpIsPlayedInRange;
          final int _tmp_2;
          _tmp_2 = (int) (_stmt.getLong(_cursorIndexOfIsPlayedInRange));
          _tmpIsPlayedInRange = _tmp_2 != 0;
          _item_1 = new GameEntity(_tmpGameId,_tmpCourseId,_tmpCourseName,_tmpCourseLat,_tmpCourseLon,_tmpStartTime,_tmpEndTime,_tmpIsRoundEnd,_tmpCurrentHole,_tmpLastModifiedTime,_tmpServerSyncedTime,_tmpIsDeleted,_tmpCGuid,_tmpIsPlayedInRange);
          // Replaces the null placeholder with the loaded game, which the callers then read
          // through get().
          _map.put(_tmpKey, _item_1);
        }
      }
    } finally {
      _stmt.close();
    }
  }
}
