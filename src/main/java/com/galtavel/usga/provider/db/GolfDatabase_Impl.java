/*
 * Declares the SQLite schema for eleven golf tables (clubs, rounds, holes, shots, players, courses
 * and requests) and connects it to Room's open, validation, change-tracking and clear steps. When
 * Room opens the file it goes through the delegate from createOpenDelegate: createAllTables builds
 * a fresh file, onOpen turns on foreign keys and starts the invalidation tracker, and
 * onValidateSchema checks each live table against the expected columns and keys.
 * createInvalidationTracker and clearAllTables use the same list of table names as the CREATE
 * statements, so a table added in one place must be added in all three. Each DAO getter builds its
 * DAO once, passing this database, and caches it in a volatile field shared by all threads.
 */
package com.galtavel.usga.provider.db;

import androidx.annotation.NonNull;
import androidx.room.InvalidationTracker;
import androidx.room.RoomOpenDelegate;
import androidx.room.RoomOpenDelegateMarker;
import androidx.room.migration.AutoMigrationSpec;
import androidx.room.migration.Migration;
import androidx.room.util.DBUtil;
import androidx.room.util.TableInfo;
import androidx.sqlite.SQLite;
import androidx.sqlite.SQLiteConnection;

import com.galtavel.usga.provider.db.dao.ClubDao;
import com.galtavel.usga.provider.db.dao.ClubDao_Impl;
import com.galtavel.usga.provider.db.dao.CommonDao;
import com.galtavel.usga.provider.db.dao.CommonDao_Impl;
import com.galtavel.usga.provider.db.dao.CourseDao;
import com.galtavel.usga.provider.db.dao.CourseDao_Impl;
import com.galtavel.usga.provider.db.dao.GameDao;
import com.galtavel.usga.provider.db.dao.GameDao_Impl;
import com.galtavel.usga.provider.db.dao.GreenViewRequestsDao;
import com.galtavel.usga.provider.db.dao.GreenViewRequestsDao_Impl;
import com.galtavel.usga.provider.db.dao.HolePinsDao;
import com.galtavel.usga.provider.db.dao.HolePinsDao_Impl;
import com.galtavel.usga.provider.db.dao.HoleShotsDao;
import com.galtavel.usga.provider.db.dao.HoleShotsDao_Impl;
import com.galtavel.usga.provider.db.dao.PlayerDao;
import com.galtavel.usga.provider.db.dao.PlayerDao_Impl;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Concrete database Room instantiates for GolfDatabase; it owns the schema text, the checks that
 * the stored schema matches it, and one lazily built instance of each DAO.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class GolfDatabase_Impl extends GolfDatabase {
  // Each DAO field starts null and is assigned at most once by its getter. volatile makes a fully
  // constructed DAO visible to threads that read the field on the getter's unlocked fast path.
  public volatile ClubDao_Impl clubDao;

  // Cached result of getGameDao; null until its first call.
  public volatile GameDao_Impl gameDao;

  // Cached result of getHolePinsDao; null until its first call.
  public volatile HolePinsDao_Impl holePinsDao;

  // Cached result of getHoleShotsDao; null until its first call.
  public volatile HoleShotsDao_Impl holeShotsDao;

  // Cached result of getCommonDao; null until its first call.
  public volatile CommonDao_Impl commonDao;

  // Cached result of getPlayerDao; null until its first call.
  public volatile PlayerDao_Impl playerDao;

  // Cached result of getCourseDao; null until its first call.
  public volatile CourseDao_Impl courseDao;

  // Cached result of getGreenViewRequestsDao; null until its first call.
  public volatile GreenViewRequestsDao_Impl greenViewRequestsDao;

  // Returns the callbacks Room uses to create, open, migrate and check the database file; it holds
  // no state of its own apart from the schema text and expected shapes it contains.
  @Override
  @NonNull
  public RoomOpenDelegateMarker createOpenDelegate() {
    // Schema version 2 plus two identity hashes. The first hash is the same text createAllTables
    // writes into room_master_table, so a file created here matches that hash when it is opened
    // again.
    final RoomOpenDelegateMarker _openDelegate = new RoomOpenDelegate(2, "07cd4350f80a505faa3f180c38319b12", "d79049e15f459cade295a2e6e48b1682") {
      // Runs only when Room finds no existing schema. Every statement uses IF NOT EXISTS, so a
      // table that is already there is left as it is rather than raising an error.
      @Override
      public void createAllTables(@NonNull final SQLiteConnection connection) {
        // Club rows are keyed by a caller-supplied id with no AUTOINCREMENT. clubNumber, the image
        // times, customImageFilePath, manufacturer, model, loft and serverSyncedTime are the only
        // nullable columns, and onValidateSchema expects exactly that nullability.
        SQLite.execSQL(connection, "CREATE TABLE IF NOT EXISTS `Club` (`id` INTEGER NOT NULL, `clubType` TEXT NOT NULL, `abbreviation` TEXT NOT NULL, `clubNumber` TEXT, `startDistance` INTEGER NOT NULL, `endDistance` INTEGER NOT NULL, `hitDistance` INTEGER NOT NULL, `categoryId` INTEGER NOT NULL, `imageModifiedTime` INTEGER, `imageSyncedTime` INTEGER, `customImageFilePath` TEXT, `manufacturer` TEXT, `model` TEXT, `loft` REAL, `isSelected` INTEGER NOT NULL, `isDeleted` INTEGER NOT NULL, `lastModifiedTime` INTEGER NOT NULL, `serverSyncedTime` INTEGER, PRIMARY KEY(`id`))");
        // DefaultClubs holds three parallel start/end/target distance triples, one unprefixed and
        // the others prefixed W and J, all NOT NULL, keyed by TypeID.
        SQLite.execSQL(connection, "CREATE TABLE IF NOT EXISTS `DefaultClubs` (`TypeID` INTEGER NOT NULL, `ClubType` TEXT NOT NULL, `Abbrev` TEXT NOT NULL, `ClubNumber` TEXT, `StartDist` INTEGER NOT NULL, `EndDist` INTEGER NOT NULL, `TargetDistance` INTEGER NOT NULL, `WStartDist` INTEGER NOT NULL, `WEndDist` INTEGER NOT NULL, `WTargetDistance` INTEGER NOT NULL, `JStartDist` INTEGER NOT NULL, `JEndDist` INTEGER NOT NULL, `JTargetDistance` INTEGER NOT NULL, `CategoryId` INTEGER NOT NULL, `OrderNo` INTEGER NOT NULL, PRIMARY KEY(`TypeID`))");
        // Game is keyed by gameId and is the parent table for PlayerGameDetail's cascade.
        // startTime and endTime are stored as TEXT, and cGuid is required.
        SQLite.execSQL(connection, "CREATE TABLE IF NOT EXISTS `Game` (`gameId` INTEGER NOT NULL, `courseId` TEXT NOT NULL, `courseName` TEXT NOT NULL, `courseLat` REAL NOT NULL, `courseLon` REAL NOT NULL, `startTime` TEXT NOT NULL, `endTime` TEXT NOT NULL, `isRoundEnd` INTEGER NOT NULL, `currentHole` INTEGER NOT NULL, `lastModifiedTime` INTEGER NOT NULL, `serverSyncedTime` INTEGER, `isDeleted` INTEGER NOT NULL, `cGuid` TEXT NOT NULL, `isPlayedInRange` INTEGER NOT NULL, PRIMARY KEY(`gameId`))");
        // HolePins declares its AUTOINCREMENT id last and has no foreign key. Deleting a Game
        // therefore does not remove its pins; any cleanup has to happen outside the database.
        SQLite.execSQL(connection, "CREATE TABLE IF NOT EXISTS `HolePins` (`gameId` INTEGER NOT NULL, `holeNumber` INTEGER NOT NULL, `pinLatitude` REAL NOT NULL, `pinLongitude` REAL NOT NULL, `id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL)");
        // The table name HolShots is spelled this way in every statement and list in this class,
        // and all of them have to agree. Like HolePins it has no foreign key to Game, so its rows
        // survive a game delete.
        SQLite.execSQL(connection, "CREATE TABLE IF NOT EXISTS `HolShots` (`gameId` INTEGER NOT NULL, `holeNumber` INTEGER NOT NULL, `clubId` INTEGER NOT NULL, `distance` REAL NOT NULL, `startLat` REAL NOT NULL, `startLon` REAL NOT NULL, `endLat` REAL NOT NULL, `endLong` REAL NOT NULL, `deleted` INTEGER NOT NULL, `shotNum` INTEGER NOT NULL, `shotType` INTEGER NOT NULL, `isMeasuring` INTEGER NOT NULL, `isPenalty` INTEGER NOT NULL, `isZeroPutt` INTEGER NOT NULL, `shotStat` INTEGER NOT NULL, `shotId` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL)");
        // Composite key (gameId, playerId, hole) gives one row per hole per player per game. The
        // two-column foreign key to PlayerGameDetail cascades on delete, so removing a player's
        // game entry removes all of that player's hole rows.
        SQLite.execSQL(connection, "CREATE TABLE IF NOT EXISTS `GameHoleDetail` (`gameId` INTEGER NOT NULL, `playerId` INTEGER NOT NULL, `hole` INTEGER NOT NULL, `parValue` INTEGER NOT NULL, `handicapValue` INTEGER NOT NULL, `fairwayHit` INTEGER NOT NULL, `score` INTEGER, `putts` INTEGER, `penalties` INTEGER, `chipsGreen` INTEGER, `greenSideBunkers` INTEGER, `greensInRegulation` INTEGER, `scored` INTEGER NOT NULL, `fairwayBunkers` INTEGER, `pitches` INTEGER, PRIMARY KEY(`gameId`, `playerId`, `hole`), FOREIGN KEY(`gameId`, `playerId`) REFERENCES `PlayerGameDetail`(`gameId`, `playerId`) ON UPDATE NO ACTION ON DELETE CASCADE )");
        // Player ids come from AUTOINCREMENT, so an id is not reused after its row is deleted.
        // Deleting a player cascades through PlayerGameDetail and from there into GameHoleDetail.
        SQLite.execSQL(connection, "CREATE TABLE IF NOT EXISTS `Player` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `name` TEXT NOT NULL, `email` TEXT NOT NULL, `handicap` REAL NOT NULL, `isLoggedInPlayer` INTEGER NOT NULL, `isSyncDone` INTEGER NOT NULL, `isDeleted` INTEGER NOT NULL, `isEmailScoreRequired` INTEGER NOT NULL, `isLeftHanded` INTEGER NOT NULL)");
        // One row per (game, player) pair. Both foreign keys cascade, so deleting Game 7 removes
        // every PlayerGameDetail row with gameId 7, and each of those removes its GameHoleDetail
        // rows. This works only while onOpen has turned foreign keys on.
        SQLite.execSQL(connection, "CREATE TABLE IF NOT EXISTS `PlayerGameDetail` (`gameId` INTEGER NOT NULL, `playerId` INTEGER NOT NULL, `isDeleted` INTEGER NOT NULL, `showScore` INTEGER NOT NULL, `showPutts` INTEGER NOT NULL, `showGIR` INTEGER NOT NULL, `showFairwayHit` INTEGER NOT NULL, `showFairwayBunkers` INTEGER NOT NULL, `showGreensideBunkers` INTEGER NOT NULL, `showPitches` INTEGER NOT NULL, `showChips` INTEGER NOT NULL, `showPenalties` INTEGER NOT NULL, PRIMARY KEY(`gameId`, `playerId`), FOREIGN KEY(`gameId`) REFERENCES `Game`(`gameId`) ON UPDATE NO ACTION ON DELETE CASCADE , FOREIGN KEY(`playerId`) REFERENCES `Player`(`id`) ON UPDATE NO ACTION ON DELETE CASCADE )");
        // The single column is also the primary key, so a second insert of the same manufacturer
        // text breaks the key constraint unless the DAO resolves the conflict.
        SQLite.execSQL(connection, "CREATE TABLE IF NOT EXISTS `Manufacturer` (`Manufacturer` TEXT NOT NULL, PRIMARY KEY(`Manufacturer`))");
        // Course is keyed by the text courseId; eKey, eIv, mode and isvalid are all required.
        SQLite.execSQL(connection, "CREATE TABLE IF NOT EXISTS `Course` (`courseId` TEXT NOT NULL, `eKey` TEXT NOT NULL, `eIv` TEXT NOT NULL, `mode` INTEGER NOT NULL, `isvalid` INTEGER NOT NULL, PRIMARY KEY(`courseId`))");
        // Several requests may share a courseId because only the AUTOINCREMENT Id is unique.
        SQLite.execSQL(connection, "CREATE TABLE IF NOT EXISTS `GreenViewRequests` (`courseId` TEXT NOT NULL, `isRequestSent` INTEGER NOT NULL, `Id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL)");
        // Room's bookkeeping table, which keeps the identity hash so later opens can compare it
        // with the delegate's hash.
        SQLite.execSQL(connection, "CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        // INSERT OR REPLACE under a fixed id keeps exactly one row, overwriting any earlier hash
        // instead of adding a second row.
        SQLite.execSQL(connection, "INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '07cd4350f80a505faa3f180c38319b12')");
      }

      // Removes the eleven entity tables but not room_master_table. IF EXISTS lets it run on a
      // file that only partly matches the schema.
      @Override
      public void dropAllTables(@NonNull final SQLiteConnection connection) {
        SQLite.execSQL(connection, "DROP TABLE IF EXISTS `Club`");
        SQLite.execSQL(connection, "DROP TABLE IF EXISTS `DefaultClubs`");
        SQLite.execSQL(connection, "DROP TABLE IF EXISTS `Game`");
        SQLite.execSQL(connection, "DROP TABLE IF EXISTS `HolePins`");
        SQLite.execSQL(connection, "DROP TABLE IF EXISTS `HolShots`");
        SQLite.execSQL(connection, "DROP TABLE IF EXISTS `GameHoleDetail`");
        SQLite.execSQL(connection, "DROP TABLE IF EXISTS `Player`");
        SQLite.execSQL(connection, "DROP TABLE IF EXISTS `PlayerGameDetail`");
        SQLite.execSQL(connection, "DROP TABLE IF EXISTS `Manufacturer`");
        SQLite.execSQL(connection, "DROP TABLE IF EXISTS `Course`");
        SQLite.execSQL(connection, "DROP TABLE IF EXISTS `GreenViewRequests`");
      }

      // No work is needed after createAllTables, because the tables are complete once those
      // statements finish.
      @Override
      public void onCreate(@NonNull final SQLiteConnection connection) {
      }

      // Called on each open of the database, after creation or migration has finished.
      @Override
      public void onOpen(@NonNull final SQLiteConnection connection) {
        SQLite.execSQL(connection, "PRAGMA foreign_keys = ON");
        // Starts Room's change tracking on this connection, using the table list from
        // createInvalidationTracker. Queries that watch a table are told about writes only after
        // this call.
        GolfDatabase_Impl.this.internalInitInvalidationTracker(connection);
      }

      // Runs before any migration. dropFtsSyncTriggers removes FTS content-sync triggers left from
      // earlier schemas so they cannot fire while tables are being changed.
      @Override
      public void onPreMigrate(@NonNull final SQLiteConnection connection) {
        DBUtil.dropFtsSyncTriggers(connection);
      }

      // Nothing to rebuild after a migration, because this schema has no views or FTS triggers to
      // recreate.
      @Override
      public void onPostMigrate(@NonNull final SQLiteConnection connection) {
      }

      // Rebuilds the expected shape of each table, reads the live shape with TableInfo.read and
      // compares the two. The first table that differs (columns, types, nullability, key positions
      // or foreign keys) returns a failed result naming that table, and the tables after it are
      // not checked. A true result comes back only if all eleven tables match.
      @Override
      @NonNull
      public RoomOpenDelegate.ValidationResult onValidateSchema(
          @NonNull final SQLiteConnection connection) {
        // TableInfo.Column takes the name, the declared type, NOT NULL, the 1-based position in
        // the primary key (0 if the column is not in the key), a default value (none here) and its
        // origin. The map's initial size equals the column count, 18 for Club.
        final Map<String, TableInfo.Column> _columnsClub = new HashMap<String, TableInfo.Column>(18);
        // id is the whole primary key, so its position is 1, matching PRIMARY KEY(`id`) in
        // createAllTables.
        _columnsClub.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsClub.put("clubType", new TableInfo.Column("clubType", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsClub.put("abbreviation", new TableInfo.Column("abbreviation", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // notNull false here mirrors the missing NOT NULL on clubNumber in the DDL. If one side
        // changes without the other, validation fails.
        _columnsClub.put("clubNumber", new TableInfo.Column("clubNumber", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsClub.put("startDistance", new TableInfo.Column("startDistance", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsClub.put("endDistance", new TableInfo.Column("endDistance", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsClub.put("hitDistance", new TableInfo.Column("hitDistance", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsClub.put("categoryId", new TableInfo.Column("categoryId", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsClub.put("imageModifiedTime", new TableInfo.Column("imageModifiedTime", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsClub.put("imageSyncedTime", new TableInfo.Column("imageSyncedTime", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsClub.put("customImageFilePath", new TableInfo.Column("customImageFilePath", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsClub.put("manufacturer", new TableInfo.Column("manufacturer", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsClub.put("model", new TableInfo.Column("model", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsClub.put("loft", new TableInfo.Column("loft", "REAL", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsClub.put("isSelected", new TableInfo.Column("isSelected", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsClub.put("isDeleted", new TableInfo.Column("isDeleted", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsClub.put("lastModifiedTime", new TableInfo.Column("lastModifiedTime", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsClub.put("serverSyncedTime", new TableInfo.Column("serverSyncedTime", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // Club declares no foreign keys and no indices. Empty sets are still passed, because the
        // comparison checks them too.
        final Set<TableInfo.ForeignKey> _foreignKeysClub = new HashSet<TableInfo.ForeignKey>(0);
        final Set<TableInfo.Index> _indicesClub = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoClub = new TableInfo("Club", _columnsClub, _foreignKeysClub, _indicesClub);
        // Reads the columns, foreign keys and indices of the live Club table. A table that is
        // missing or shaped differently does not compare equal.
        final TableInfo _existingClub = TableInfo.read(connection, "Club");
        // Column maps are keyed by name, so the order of columns in the CREATE statement does not
        // affect the comparison. Only the set of columns and their attributes count.
        if (!_infoClub.equals(_existingClub)) {
          // The message names the table, its entity class, the expected shape and the shape found,
          // so a mismatch can be traced to one column.
          return new RoomOpenDelegate.ValidationResult(false, "Club(com.galtavel.usga.models.Club).\n"
                  + " Expected:\n" + _infoClub + "\n"
                  + " Found:\n" + _existingClub);
        }
        // The 15 DefaultClubs columns; only TypeID is in the primary key and none is nullable
        // except ClubNumber.
        final Map<String, TableInfo.Column> _columnsDefaultClubs = new HashMap<String, TableInfo.Column>(15);
        _columnsDefaultClubs.put("TypeID", new TableInfo.Column("TypeID", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDefaultClubs.put("ClubType", new TableInfo.Column("ClubType", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDefaultClubs.put("Abbrev", new TableInfo.Column("Abbrev", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDefaultClubs.put("ClubNumber", new TableInfo.Column("ClubNumber", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDefaultClubs.put("StartDist", new TableInfo.Column("StartDist", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDefaultClubs.put("EndDist", new TableInfo.Column("EndDist", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDefaultClubs.put("TargetDistance", new TableInfo.Column("TargetDistance", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDefaultClubs.put("WStartDist", new TableInfo.Column("WStartDist", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDefaultClubs.put("WEndDist", new TableInfo.Column("WEndDist", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDefaultClubs.put("WTargetDistance", new TableInfo.Column("WTargetDistance", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDefaultClubs.put("JStartDist", new TableInfo.Column("JStartDist", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDefaultClubs.put("JEndDist", new TableInfo.Column("JEndDist", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDefaultClubs.put("JTargetDistance", new TableInfo.Column("JTargetDistance", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDefaultClubs.put("CategoryId", new TableInfo.Column("CategoryId", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDefaultClubs.put("OrderNo", new TableInfo.Column("OrderNo", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final Set<TableInfo.ForeignKey> _foreignKeysDefaultClubs = new HashSet<TableInfo.ForeignKey>(0);
        final Set<TableInfo.Index> _indicesDefaultClubs = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoDefaultClubs = new TableInfo("DefaultClubs", _columnsDefaultClubs, _foreignKeysDefaultClubs, _indicesDefaultClubs);
        final TableInfo _existingDefaultClubs = TableInfo.read(connection, "DefaultClubs");
        // Same all-or-nothing check as for Club: any difference in DefaultClubs stops validation
        // here.
        if (!_infoDefaultClubs.equals(_existingDefaultClubs)) {
          return new RoomOpenDelegate.ValidationResult(false, "DefaultClubs(com.galtavel.usga.provider.db.entities.DefaultClubEntity).\n"
                  + " Expected:\n" + _infoDefaultClubs + "\n"
                  + " Found:\n" + _existingDefaultClubs);
        }
        // The 14 Game columns; serverSyncedTime is the only one allowed to be null.
        final Map<String, TableInfo.Column> _columnsGame = new HashMap<String, TableInfo.Column>(14);
        _columnsGame.put("gameId", new TableInfo.Column("gameId", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsGame.put("courseId", new TableInfo.Column("courseId", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsGame.put("courseName", new TableInfo.Column("courseName", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsGame.put("courseLat", new TableInfo.Column("courseLat", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsGame.put("courseLon", new TableInfo.Column("courseLon", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsGame.put("startTime", new TableInfo.Column("startTime", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsGame.put("endTime", new TableInfo.Column("endTime", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsGame.put("isRoundEnd", new TableInfo.Column("isRoundEnd", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsGame.put("currentHole", new TableInfo.Column("currentHole", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsGame.put("lastModifiedTime", new TableInfo.Column("lastModifiedTime", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsGame.put("serverSyncedTime", new TableInfo.Column("serverSyncedTime", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsGame.put("isDeleted", new TableInfo.Column("isDeleted", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsGame.put("cGuid", new TableInfo.Column("cGuid", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsGame.put("isPlayedInRange", new TableInfo.Column("isPlayedInRange", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // Game has no foreign keys of its own, even though PlayerGameDetail refers to it.
        final Set<TableInfo.ForeignKey> _foreignKeysGame = new HashSet<TableInfo.ForeignKey>(0);
        final Set<TableInfo.Index> _indicesGame = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoGame = new TableInfo("Game", _columnsGame, _foreignKeysGame, _indicesGame);
        final TableInfo _existingGame = TableInfo.read(connection, "Game");
        if (!_infoGame.equals(_existingGame)) {
          return new RoomOpenDelegate.ValidationResult(false, "Game(com.galtavel.usga.provider.db.entities.GameEntity).\n"
                  + " Expected:\n" + _infoGame + "\n"
                  + " Found:\n" + _existingGame);
        }
        // HolePins has five columns; id is the whole primary key.
        final Map<String, TableInfo.Column> _columnsHolePins = new HashMap<String, TableInfo.Column>(5);
        _columnsHolePins.put("gameId", new TableInfo.Column("gameId", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsHolePins.put("holeNumber", new TableInfo.Column("holeNumber", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsHolePins.put("pinLatitude", new TableInfo.Column("pinLatitude", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsHolePins.put("pinLongitude", new TableInfo.Column("pinLongitude", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // Key position 1 is expected even though id comes last in the DDL, because the position
        // refers to the primary key, not to the column's place in the table.
        _columnsHolePins.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        final Set<TableInfo.ForeignKey> _foreignKeysHolePins = new HashSet<TableInfo.ForeignKey>(0);
        final Set<TableInfo.Index> _indicesHolePins = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoHolePins = new TableInfo("HolePins", _columnsHolePins, _foreignKeysHolePins, _indicesHolePins);
        final TableInfo _existingHolePins = TableInfo.read(connection, "HolePins");
        if (!_infoHolePins.equals(_existingHolePins)) {
          return new RoomOpenDelegate.ValidationResult(false, "HolePins(com.galtavel.usga.provider.db.entities.HolePinsEntity).\n"
                  + " Expected:\n" + _infoHolePins + "\n"
                  + " Found:\n" + _existingHolePins);
        }
        // The 16 HolShots columns, all NOT NULL, keyed by shotId alone.
        final Map<String, TableInfo.Column> _columnsHolShots = new HashMap<String, TableInfo.Column>(16);
        _columnsHolShots.put("gameId", new TableInfo.Column("gameId", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsHolShots.put("holeNumber", new TableInfo.Column("holeNumber", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsHolShots.put("clubId", new TableInfo.Column("clubId", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsHolShots.put("distance", new TableInfo.Column("distance", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsHolShots.put("startLat", new TableInfo.Column("startLat", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsHolShots.put("startLon", new TableInfo.Column("startLon", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsHolShots.put("endLat", new TableInfo.Column("endLat", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsHolShots.put("endLong", new TableInfo.Column("endLong", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsHolShots.put("deleted", new TableInfo.Column("deleted", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsHolShots.put("shotNum", new TableInfo.Column("shotNum", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsHolShots.put("shotType", new TableInfo.Column("shotType", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsHolShots.put("isMeasuring", new TableInfo.Column("isMeasuring", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsHolShots.put("isPenalty", new TableInfo.Column("isPenalty", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsHolShots.put("isZeroPutt", new TableInfo.Column("isZeroPutt", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsHolShots.put("shotStat", new TableInfo.Column("shotStat", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // shotId is the only column in the key, so gameId, holeNumber and shotNum can repeat
        // across rows as far as the schema is concerned.
        _columnsHolShots.put("shotId", new TableInfo.Column("shotId", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        final Set<TableInfo.ForeignKey> _foreignKeysHolShots = new HashSet<TableInfo.ForeignKey>(0);
        final Set<TableInfo.Index> _indicesHolShots = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoHolShots = new TableInfo("HolShots", _columnsHolShots, _foreignKeysHolShots, _indicesHolShots);
        final TableInfo _existingHolShots = TableInfo.read(connection, "HolShots");
        if (!_infoHolShots.equals(_existingHolShots)) {
          return new RoomOpenDelegate.ValidationResult(false, "HolShots(com.galtavel.usga.provider.db.entities.HoleShotsEntity).\n"
                  + " Expected:\n" + _infoHolShots + "\n"
                  + " Found:\n" + _existingHolShots);
        }
        // GameHoleDetail has 15 columns, and its key uses three of them.
        final Map<String, TableInfo.Column> _columnsGameHoleDetail = new HashMap<String, TableInfo.Column>(15);
        // Positions 1, 2 and 3 on gameId, playerId and hole give the order of PRIMARY
        // KEY(`gameId`, `playerId`, `hole`). Swapping two positions would make the live table fail
        // the check.
        _columnsGameHoleDetail.put("gameId", new TableInfo.Column("gameId", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsGameHoleDetail.put("playerId", new TableInfo.Column("playerId", "INTEGER", true, 2, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsGameHoleDetail.put("hole", new TableInfo.Column("hole", "INTEGER", true, 3, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsGameHoleDetail.put("parValue", new TableInfo.Column("parValue", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsGameHoleDetail.put("handicapValue", new TableInfo.Column("handicapValue", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsGameHoleDetail.put("fairwayHit", new TableInfo.Column("fairwayHit", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // The per-hole statistics from score onward (except scored) are nullable, so a hole row
        // can exist before any value is entered.
        _columnsGameHoleDetail.put("score", new TableInfo.Column("score", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsGameHoleDetail.put("putts", new TableInfo.Column("putts", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsGameHoleDetail.put("penalties", new TableInfo.Column("penalties", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsGameHoleDetail.put("chipsGreen", new TableInfo.Column("chipsGreen", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsGameHoleDetail.put("greenSideBunkers", new TableInfo.Column("greenSideBunkers", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsGameHoleDetail.put("greensInRegulation", new TableInfo.Column("greensInRegulation", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsGameHoleDetail.put("scored", new TableInfo.Column("scored", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsGameHoleDetail.put("fairwayBunkers", new TableInfo.Column("fairwayBunkers", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsGameHoleDetail.put("pitches", new TableInfo.Column("pitches", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // ForeignKey takes the parent table, the ON DELETE action, the ON UPDATE action, the child
        // columns and the parent columns. The order here matches ON UPDATE NO ACTION ON DELETE
        // CASCADE in the DDL.
        final Set<TableInfo.ForeignKey> _foreignKeysGameHoleDetail = new HashSet<TableInfo.ForeignKey>(1);
        // Both lists have two entries in the same order, pairing gameId with gameId and playerId
        // with playerId on PlayerGameDetail.
        _foreignKeysGameHoleDetail.add(new TableInfo.ForeignKey("PlayerGameDetail", "CASCADE", "NO ACTION", Arrays.asList("gameId", "playerId"), Arrays.asList("gameId", "playerId")));
        final Set<TableInfo.Index> _indicesGameHoleDetail = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoGameHoleDetail = new TableInfo("GameHoleDetail", _columnsGameHoleDetail, _foreignKeysGameHoleDetail, _indicesGameHoleDetail);
        final TableInfo _existingGameHoleDetail = TableInfo.read(connection, "GameHoleDetail");
        if (!_infoGameHoleDetail.equals(_existingGameHoleDetail)) {
          return new RoomOpenDelegate.ValidationResult(false, "GameHoleDetail(com.galtavel.usga.provider.db.entities.HoleEntity).\n"
                  + " Expected:\n" + _infoGameHoleDetail + "\n"
                  + " Found:\n" + _existingGameHoleDetail);
        }
        // The nine Player columns, all NOT NULL, with the AUTOINCREMENT id as the key.
        final Map<String, TableInfo.Column> _columnsPlayer = new HashMap<String, TableInfo.Column>(9);
        _columnsPlayer.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPlayer.put("name", new TableInfo.Column("name", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPlayer.put("email", new TableInfo.Column("email", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPlayer.put("handicap", new TableInfo.Column("handicap", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPlayer.put("isLoggedInPlayer", new TableInfo.Column("isLoggedInPlayer", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPlayer.put("isSyncDone", new TableInfo.Column("isSyncDone", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPlayer.put("isDeleted", new TableInfo.Column("isDeleted", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPlayer.put("isEmailScoreRequired", new TableInfo.Column("isEmailScoreRequired", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPlayer.put("isLeftHanded", new TableInfo.Column("isLeftHanded", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final Set<TableInfo.ForeignKey> _foreignKeysPlayer = new HashSet<TableInfo.ForeignKey>(0);
        final Set<TableInfo.Index> _indicesPlayer = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoPlayer = new TableInfo("Player", _columnsPlayer, _foreignKeysPlayer, _indicesPlayer);
        final TableInfo _existingPlayer = TableInfo.read(connection, "Player");
        if (!_infoPlayer.equals(_existingPlayer)) {
          return new RoomOpenDelegate.ValidationResult(false, "Player(com.galtavel.usga.provider.db.entities.PlayerEntity).\n"
                  + " Expected:\n" + _infoPlayer + "\n"
                  + " Found:\n" + _existingPlayer);
        }
        // PlayerGameDetail has 12 columns; gameId and playerId take key positions 1 and 2.
        final Map<String, TableInfo.Column> _columnsPlayerGameDetail = new HashMap<String, TableInfo.Column>(12);
        _columnsPlayerGameDetail.put("gameId", new TableInfo.Column("gameId", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPlayerGameDetail.put("playerId", new TableInfo.Column("playerId", "INTEGER", true, 2, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPlayerGameDetail.put("isDeleted", new TableInfo.Column("isDeleted", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPlayerGameDetail.put("showScore", new TableInfo.Column("showScore", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPlayerGameDetail.put("showPutts", new TableInfo.Column("showPutts", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPlayerGameDetail.put("showGIR", new TableInfo.Column("showGIR", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPlayerGameDetail.put("showFairwayHit", new TableInfo.Column("showFairwayHit", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPlayerGameDetail.put("showFairwayBunkers", new TableInfo.Column("showFairwayBunkers", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPlayerGameDetail.put("showGreensideBunkers", new TableInfo.Column("showGreensideBunkers", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPlayerGameDetail.put("showPitches", new TableInfo.Column("showPitches", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPlayerGameDetail.put("showChips", new TableInfo.Column("showChips", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPlayerGameDetail.put("showPenalties", new TableInfo.Column("showPenalties", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // Sized for the two foreign keys added below. A set is used, so their order is not part of
        // the comparison.
        final Set<TableInfo.ForeignKey> _foreignKeysPlayerGameDetail = new HashSet<TableInfo.ForeignKey>(2);
        // The Game reference pairs gameId with gameId and cascades on delete.
        _foreignKeysPlayerGameDetail.add(new TableInfo.ForeignKey("Game", "CASCADE", "NO ACTION", Arrays.asList("gameId"), Arrays.asList("gameId")));
        // The child column playerId points at Player.id. Getting the column names wrong on either
        // side would fail validation against the DDL.
        _foreignKeysPlayerGameDetail.add(new TableInfo.ForeignKey("Player", "CASCADE", "NO ACTION", Arrays.asList("playerId"), Arrays.asList("id")));
        final Set<TableInfo.Index> _indicesPlayerGameDetail = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoPlayerGameDetail = new TableInfo("PlayerGameDetail", _columnsPlayerGameDetail, _foreignKeysPlayerGameDetail, _indicesPlayerGameDetail);
        final TableInfo _existingPlayerGameDetail = TableInfo.read(connection, "PlayerGameDetail");
        if (!_infoPlayerGameDetail.equals(_existingPlayerGameDetail)) {
          return new RoomOpenDelegate.ValidationResult(false, "PlayerGameDetail(com.galtavel.usga.provider.db.entities.PlayerGameEntity).\n"
                  + " Expected:\n" + _infoPlayerGameDetail + "\n"
                  + " Found:\n" + _existingPlayerGameDetail);
        }
        // Manufacturer's single text column is its whole primary key.
        final Map<String, TableInfo.Column> _columnsManufacturer = new HashMap<String, TableInfo.Column>(1);
        _columnsManufacturer.put("Manufacturer", new TableInfo.Column("Manufacturer", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        final Set<TableInfo.ForeignKey> _foreignKeysManufacturer = new HashSet<TableInfo.ForeignKey>(0);
        final Set<TableInfo.Index> _indicesManufacturer = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoManufacturer = new TableInfo("Manufacturer", _columnsManufacturer, _foreignKeysManufacturer, _indicesManufacturer);
        final TableInfo _existingManufacturer = TableInfo.read(connection, "Manufacturer");
        if (!_infoManufacturer.equals(_existingManufacturer)) {
          return new RoomOpenDelegate.ValidationResult(false, "Manufacturer(com.galtavel.usga.provider.db.entities.ManufacturerEntity).\n"
                  + " Expected:\n" + _infoManufacturer + "\n"
                  + " Found:\n" + _existingManufacturer);
        }
        // Course has five required columns keyed by the text courseId.
        final Map<String, TableInfo.Column> _columnsCourse = new HashMap<String, TableInfo.Column>(5);
        _columnsCourse.put("courseId", new TableInfo.Column("courseId", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCourse.put("eKey", new TableInfo.Column("eKey", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCourse.put("eIv", new TableInfo.Column("eIv", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCourse.put("mode", new TableInfo.Column("mode", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCourse.put("isvalid", new TableInfo.Column("isvalid", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final Set<TableInfo.ForeignKey> _foreignKeysCourse = new HashSet<TableInfo.ForeignKey>(0);
        final Set<TableInfo.Index> _indicesCourse = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoCourse = new TableInfo("Course", _columnsCourse, _foreignKeysCourse, _indicesCourse);
        final TableInfo _existingCourse = TableInfo.read(connection, "Course");
        if (!_infoCourse.equals(_existingCourse)) {
          return new RoomOpenDelegate.ValidationResult(false, "Course(com.galtavel.usga.provider.db.entities.CourseEntity).\n"
                  + " Expected:\n" + _infoCourse + "\n"
                  + " Found:\n" + _existingCourse);
        }
        // GreenViewRequests has three columns; only Id is in the key.
        final Map<String, TableInfo.Column> _columnsGreenViewRequests = new HashMap<String, TableInfo.Column>(3);
        _columnsGreenViewRequests.put("courseId", new TableInfo.Column("courseId", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsGreenViewRequests.put("isRequestSent", new TableInfo.Column("isRequestSent", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsGreenViewRequests.put("Id", new TableInfo.Column("Id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        final Set<TableInfo.ForeignKey> _foreignKeysGreenViewRequests = new HashSet<TableInfo.ForeignKey>(0);
        final Set<TableInfo.Index> _indicesGreenViewRequests = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoGreenViewRequests = new TableInfo("GreenViewRequests", _columnsGreenViewRequests, _foreignKeysGreenViewRequests, _indicesGreenViewRequests);
        final TableInfo _existingGreenViewRequests = TableInfo.read(connection, "GreenViewRequests");
        if (!_infoGreenViewRequests.equals(_existingGreenViewRequests)) {
          return new RoomOpenDelegate.ValidationResult(false, "GreenViewRequests(com.galtavel.usga.provider.db.entities.GreenViewRequestEntity).\n"
                  + " Expected:\n" + _infoGreenViewRequests + "\n"
                  + " Found:\n" + _existingGreenViewRequests);
        }
        // Reached only after all eleven tables have passed. No message is given because there is
        // nothing to report.
        return new RoomOpenDelegate.ValidationResult(true, null);
      }
    };
    return _openDelegate;
  }

  // Builds the tracker Room uses to notify observers when these tables change.
  @Override
  @NonNull
  public InvalidationTracker createInvalidationTracker() {
    // Both maps are empty because the schema defines no FTS shadow tables and no views.
    final Map<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    final Map<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    // The table names must match the CREATE statements exactly, HolShots spelling included; a
    // table left out of this list never notifies observers of its changes.
    return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "Club","DefaultClubs","Game","HolePins","HolShots","GameHoleDetail","Player","PlayerGameDetail","Manufacturer","Course","GreenViewRequests");
  }

  // Deletes all rows from every entity table while keeping the tables themselves.
  @Override
  public void clearAllTables() {
    // true tells performClear that the schema declares foreign keys, so it accounts for them while
    // emptying tables that reference each other. The table list matches the tracker's list.
    super.performClear(true, "Club","DefaultClubs","Game","HolePins","HolShots","GameHoleDetail","Player","PlayerGameDetail","Manufacturer","Course","GreenViewRequests");
  }

  // Lists, for each DAO interface, the type converter classes it needs; Room checks these against
  // the converters supplied when the database is built.
  @Override
  @NonNull
  public Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
    // Every DAO appears here with the same shared empty list, meaning none of them needs a
    // converter.
    final Map<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<Class<?>, List<Class<?>>>();
    // One immutable empty list is reused for all entries; it must not be changed in place.
    final List<Class<?>> _noConverters = Collections.emptyList();
    _typeConvertersMap.put(ClubDao.class, _noConverters);
    _typeConvertersMap.put(GameDao.class, _noConverters);
    _typeConvertersMap.put(HolePinsDao.class, _noConverters);
    _typeConvertersMap.put(HoleShotsDao.class, _noConverters);
    _typeConvertersMap.put(CommonDao.class, _noConverters);
    _typeConvertersMap.put(PlayerDao.class, _noConverters);
    _typeConvertersMap.put(CourseDao.class, _noConverters);
    _typeConvertersMap.put(GreenViewRequestsDao.class, _noConverters);
    return _typeConvertersMap;
  }

  // No auto-migration needs a spec class, so an empty set is returned.
  @Override
  @NonNull
  public Set<Class<? extends AutoMigrationSpec>> getRequiredAutoMigrationSpecs() {
    // A new mutable set is returned on each call rather than a shared constant.
    final Set<Class<? extends AutoMigrationSpec>> _autoMigrationSpecsSet = new HashSet<Class<? extends AutoMigrationSpec>>();
    return _autoMigrationSpecsSet;
  }

  // No auto-migrations are defined; any move from an older schema has to come from migrations
  // registered elsewhere. The supplied spec map is ignored.
  @Override
  @NonNull
  public List<Migration> getAutoMigrations(
      @NonNull
      final Map<Class<? extends AutoMigrationSpec>, AutoMigrationSpec> autoMigrationSpecs) {
    final List<Migration> _autoMigrations = new ArrayList<Migration>();
    return _autoMigrations;
  }

  // Double-checked lazy creation. Once the DAO exists, the volatile read returns it without
  // locking. Otherwise the lock on this database lets only one thread build it, and the second
  // null check stops a thread that was waiting for the lock from building another.
  @Override
  public ClubDao getClubDao() {
    // Fast path taken after the first call: no locking, one volatile read.
    if (clubDao != null) {
      return clubDao;
    } else {
      // Locks on the database itself, so all eight getters share one lock and never build two DAOs
      // at once.
      synchronized(this) {
        // Checked again inside the lock, because another thread may have built the DAO between the
        // first check and getting the lock.
        if(clubDao == null) {
          // The DAO is given this database, so it works through this instance's connections and
          // tracker.
          clubDao = new ClubDao_Impl(this);
        }
        return clubDao;
      }
    }
  }

  // Same double-checked creation as getClubDao, for gameDao.
  @Override
  public GameDao getGameDao() {
    if (gameDao != null) {
      return gameDao;
    } else {
      synchronized(this) {
        if(gameDao == null) {
          gameDao = new GameDao_Impl(this);
        }
        return gameDao;
      }
    }
  }

  // Same double-checked creation as getClubDao, for holePinsDao.
  @Override
  public HolePinsDao getHolePinsDao() {
    if (holePinsDao != null) {
      return holePinsDao;
    } else {
      synchronized(this) {
        if(holePinsDao == null) {
          holePinsDao = new HolePinsDao_Impl(this);
        }
        return holePinsDao;
      }
    }
  }

  // Same double-checked creation as getClubDao, for holeShotsDao.
  @Override
  public HoleShotsDao getHoleShotsDao() {
    if (holeShotsDao != null) {
      return holeShotsDao;
    } else {
      synchronized(this) {
        if(holeShotsDao == null) {
          holeShotsDao = new HoleShotsDao_Impl(this);
        }
        return holeShotsDao;
      }
    }
  }

  // Same double-checked creation as getClubDao, for commonDao.
  @Override
  public CommonDao getCommonDao() {
    if (commonDao != null) {
      return commonDao;
    } else {
      synchronized(this) {
        if(commonDao == null) {
          commonDao = new CommonDao_Impl(this);
        }
        return commonDao;
      }
    }
  }

  // Same double-checked creation as getClubDao, for playerDao.
  @Override
  public PlayerDao getPlayerDao() {
    if (playerDao != null) {
      return playerDao;
    } else {
      synchronized(this) {
        if(playerDao == null) {
          playerDao = new PlayerDao_Impl(this);
        }
        return playerDao;
      }
    }
  }

  // Same double-checked creation as getClubDao, for courseDao.
  @Override
  public CourseDao getCourseDao() {
    if (courseDao != null) {
      return courseDao;
    } else {
      synchronized(this) {
        if(courseDao == null) {
          courseDao = new CourseDao_Impl(this);
        }
        return courseDao;
      }
    }
  }

  // Same double-checked creation as getClubDao, for greenViewRequestsDao; after the first call
  // every caller gets the same instance.
  @Override
  public GreenViewRequestsDao getGreenViewRequestsDao() {
    if (greenViewRequestsDao != null) {
      return greenViewRequestsDao;
    } else {
      synchronized(this) {
        if(greenViewRequestsDao == null) {
          greenViewRequestsDao = new GreenViewRequestsDao_Impl(this);
        }
        return greenViewRequestsDao;
      }
    }
  }
}
