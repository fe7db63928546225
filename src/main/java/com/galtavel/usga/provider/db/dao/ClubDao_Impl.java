/*
 * Stores and reads golf clubs, their default templates and manufacturer names in SQLite through
 * the Room database object. Writes run through DBUtil.performBlocking as blocking write
 * transactions, either through the two adapters (an INSERT OR REPLACE one and an UPDATE-by-id one)
 * or through prepared UPDATE statements that change every Club row. Reads run on read-only
 * connections: each looks up its column indexes by name once, then steps through the rows into
 * Club, DefaultClubEntity or ManufacturerEntity objects. Two queries are returned as Flows that
 * run again whenever their table changes. Rows are soft-deleted: deleteAllClubs sets isDeleted,
 * and the list and existence queries skip flagged rows.
 */
package com.galtavel.usga.provider.db.dao;

import androidx.room.EntityDeleteOrUpdateAdapter;
import androidx.room.EntityInsertAdapter;
import androidx.room.coroutines.FlowUtil;
import androidx.room.util.DBUtil;
import androidx.room.util.SQLiteStatementUtil;
import androidx.sqlite.SQLiteStatement;

import com.galtavel.usga.models.Club;
import com.galtavel.usga.provider.db.GolfDatabase_Impl;
import com.galtavel.usga.provider.db.entities.DefaultClubEntity;
import com.galtavel.usga.provider.db.entities.ManufacturerEntity;

import java.util.ArrayList;
import java.util.List;

import kotlin.Unit;

import kotlinx.coroutines.flow.Flow;

/**
 * Each method takes its own connection from the shared database object. The only state kept
 * between calls is the two adapters, which are built once in the constructor and reused for every
 * write.
 */
public final class ClubDao_Impl extends ClubDao {
    /**
     * Database handle that every blocking call and flow uses; performBlocking and createFlow get
     * their connections and transactions from it.
     */
    public final GolfDatabase_Impl __db;
    /**
     * Binds a Club into an INSERT OR REPLACE statement; only insertClubs uses it.
     */
    public final EntityInsertAdapter<Club> __insertAdapter;
    /**
     * Binds a Club into an UPDATE matched on id; updateClubs and saveClub use it.
     */
    public final EntityDeleteOrUpdateAdapter<Club> __deleteOrUpdateAdapter;

    /**
     * The adapters have no fields and take no database reference, so one instance of each serves
     * every call made through this DAO.
     */
    public ClubDao_Impl(GolfDatabase_Impl __db) {
        this.__db = __db;
        this.__insertAdapter = new ClubInsertAdapter();
        this.__deleteOrUpdateAdapter = new ClubDeleteOrUpdateAdapter();
    }

    /**
     * Inserts the whole list in one write transaction, so an exception partway through leaves none
     * of the batch committed. A club that clashes with an existing row replaces that row instead
     * of failing, because the adapter uses INSERT OR REPLACE.
     */
    @Override
    public void insertClubs(final List<Club> clubs) {
        // The flags are read-only false and in-transaction true. Every write method here passes
        // the same pair, and every blocking read passes the opposite pair.
        DBUtil.performBlocking(this.__db, false, true, _connection -> {
            this.__insertAdapter.insert(_connection, clubs);
            return null;
        });
    }

    /**
     * Updates the row whose id matches each club, all in one write transaction. A club with no
     * matching row changes nothing and is not inserted. A constraint violation aborts the
     * statement and throws out of the transaction, so no part of the batch is kept.
     */
    @Override
    public void updateClubs(final List<Club> clubs) {
        DBUtil.performBlocking(this.__db, false, true, _connection -> {
            this.__deleteOrUpdateAdapter.handleMultiple(_connection, clubs);
            return null;
        });
    }

    /**
     * Whatever the base saveClubs does with the list runs on this write connection. If it throws,
     * the enclosing transaction is not committed.
     */
    @Override
    public void saveClubs(final List<Club> clubs) {
        // Runs the base implementation inside a write transaction
        DBUtil.performBlocking(this.__db, false, true, _connection -> {
            super.saveClubs(clubs);
            // Unit.INSTANCE only fills the block's result type, and the caller discards it.
            return Unit.INSTANCE;
        });
    }

    /**
     * Saves by UPDATE only. The adapter rewrites the row whose id equals club.getId(), so a club
     * that has no row yet leaves the table unchanged.
     */
    @Override
    public void saveClub(Club club) {
        DBUtil.performBlocking(this.__db, false, true, _connection -> {
            this.__deleteOrUpdateAdapter.handle(_connection, club);
            return null;
        });
    }

    /**
     * Soft-deletes every club. The statement has no WHERE clause, so every row, including rows
     * already flagged, gets isDeleted = 1 and the given lastModifiedTime. The rows stay in the
     * table: queries that filter on isDeleted = 0 hide them, but getClubFromClubId still returns
     * them.
     */
    @Override
    public void deleteAllClubs(final long lastModifiedTime) {
        DBUtil.performBlocking(this.__db, false, true, _connection -> {
            // The single placeholder takes the timestamp; isDeleted is written as the literal 1.
            SQLiteStatement _stmt = _connection.prepare("UPDATE club set isDeleted = 1, lastModifiedTime = ?");
            try {
                // Parameter indexes are 1-based, so index 1 is the only placeholder.
                _stmt.bindLong(1, lastModifiedTime);
                // One step runs the UPDATE; there is no result row to read.
                _stmt.step();
            } finally {
                // Closing in finally releases the prepared statement even when binding or stepping
                // throws. The exception then propagates and the transaction is not committed.
                _stmt.close();
            }
            return null;
        });
    }

    /**
     * Writes the same serverSyncedTime to every club row, deleted rows included, because the
     * UPDATE has no WHERE clause.
     */
    @Override
    public void updateServerSyncedTime(final long time) {
        DBUtil.performBlocking(this.__db, false, true, _connection -> {
            // Same shape as the statement in deleteAllClubs: prepare, bind index 1, step once,
            // close in finally.
            SQLiteStatement _stmt = _connection.prepare("UPDATE club set serverSyncedTime = ?");
            try {
                _stmt.bindLong(1, time);
                _stmt.step();
            } finally {
                _stmt.close();
            }
            return null;
        });
    }

    /**
     * Returns every club not flagged deleted, in whatever order SQLite returns the rows. The query
     * filters only on isDeleted, so serverSyncedTime is read into each Club but plays no part in
     * choosing rows.
     */
    @Override
    public List<Club> getAllUnSyncedClubs() {
        // Read-only and not in a transaction (true, false). The list is built and returned inside
        // the block, and the statement is closed before the list leaves it.
        return DBUtil.performBlocking(this.__db, true, false, _connection -> {
            SQLiteStatement _stmt = _connection.prepare("SELECT * FROM Club WHERE isDeleted = 0");
            try {
                // Column positions are looked up by name once, before stepping through rows.
                // getColumnIndexOrThrow fails the call if any of these columns is missing from the
                // result, so the schema and this mapping must change together.
                int _columnIndexOfId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "id");
                int _columnIndexOfClubType = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "clubType");
                int _columnIndexOfAbbreviation = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "abbreviation");
                int _columnIndexOfClubNumber = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "clubNumber");
                int _columnIndexOfStartDistance = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "startDistance");
                int _columnIndexOfEndDistance = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "endDistance");
                int _columnIndexOfHitDistance = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "hitDistance");
                int _columnIndexOfCategoryId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "categoryId");
                int _columnIndexOfImageModifiedTime = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "imageModifiedTime");
                int _columnIndexOfImageSyncedTime = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "imageSyncedTime");
                int _columnIndexOfCustomImageFilePath = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "customImageFilePath");
                int _columnIndexOfManufacturer = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "manufacturer");
                int _columnIndexOfModel = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "model");
                int _columnIndexOfLoft = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "loft");
                int _columnIndexOfIsSelected = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "isSelected");
                int _columnIndexOfIsDeleted = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "isDeleted");
                int _columnIndexOfLastModifiedTime = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "lastModifiedTime");
                int _columnIndexOfServerSyncedTime = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "serverSyncedTime");
                // A fresh list on each call; the caller owns it.
                List<Club> _result = new ArrayList<>();
                // step() moves to the next row and returns false after the last one, so an empty
                // table gives an empty list, never null.
                while (_stmt.step()) {
                    // Integer columns are read as long and cast to int, which keeps only the low
                    // 32 bits; for example, a stored 4294967297 comes back as 1.
                    int _tmpId = (int) _stmt.getLong(_columnIndexOfId);
                    // Nullable text columns are checked with isNull first, so SQL NULL becomes
                    // Java null.
                    String _tmpClubType = _stmt.isNull(_columnIndexOfClubType) ? null : _stmt.getText(_columnIndexOfClubType);
                    String _tmpAbbreviation = _stmt.isNull(_columnIndexOfAbbreviation) ? null : _stmt.getText(_columnIndexOfAbbreviation);
                    String _tmpClubNumber = _stmt.isNull(_columnIndexOfClubNumber) ? null : _stmt.getText(_columnIndexOfClubNumber);
                    int _tmpStartDistance = (int) _stmt.getLong(_columnIndexOfStartDistance);
                    int _tmpEndDistance = (int) _stmt.getLong(_columnIndexOfEndDistance);
                    int _tmpHitDistance = (int) _stmt.getLong(_columnIndexOfHitDistance);
                    int _tmpCategoryId = (int) _stmt.getLong(_columnIndexOfCategoryId);
                    // Nullable times become boxed Long, which keeps NULL distinct from 0.
                    Long _tmpImageModifiedTime = _stmt.isNull(_columnIndexOfImageModifiedTime) ? null : Long.valueOf(_stmt.getLong(_columnIndexOfImageModifiedTime));
                    Long _tmpImageSyncedTime = _stmt.isNull(_columnIndexOfImageSyncedTime) ? null : Long.valueOf(_stmt.getLong(_columnIndexOfImageSyncedTime));
                    String _tmpCustomImageFilePath = _stmt.isNull(_columnIndexOfCustomImageFilePath) ? null : _stmt.getText(_columnIndexOfCustomImageFilePath);
                    String _tmpManufacturer = _stmt.isNull(_columnIndexOfManufacturer) ? null : _stmt.getText(_columnIndexOfManufacturer);
                    String _tmpModel = _stmt.isNull(_columnIndexOfModel) ? null : _stmt.getText(_columnIndexOfModel);
                    // Loft is read as a double and narrowed to float, so it keeps only float
                    // precision (about seven significant digits); NULL stays null.
                    Float _tmpLoft = _stmt.isNull(_columnIndexOfLoft) ? null : Float.valueOf((float) _stmt.getDouble(_columnIndexOfLoft));
                    // The flags are stored as integers, and any non-zero value, not only 1, reads
                    // as true. lastModifiedTime has no NULL check, so a NULL there reads as 0.
                    // Arguments are passed by position, so their order must match Club's
                    // constructor exactly.
                    _result.add(new Club(_tmpId, _tmpClubType, _tmpAbbreviation, _tmpClubNumber, _tmpStartDistance, _tmpEndDistance, _tmpHitDistance, _tmpCategoryId, _tmpImageModifiedTime, _tmpImageSyncedTime, _tmpCustomImageFilePath, _tmpManufacturer, _tmpModel, _tmpLoft, ((int) _stmt.getLong(_columnIndexOfIsSelected)) != 0, ((int) _stmt.getLong(_columnIndexOfIsDeleted)) != 0, _stmt.getLong(_columnIndexOfLastModifiedTime), _stmt.isNull(_columnIndexOfServerSyncedTime) ? null : Long.valueOf(_stmt.getLong(_columnIndexOfServerSyncedTime))));
                }
                return _result;
            } finally {
                _stmt.close();
            }
        });
    }

    /**
     * Reports whether at least one club is not flagged deleted.
     */
    @Override
    public boolean isClubsExists() {
        return ((Boolean) DBUtil.performBlocking(this.__db, true, false, _connection -> {
            // EXISTS stops at the first matching row and returns a single 0 or 1 column, so the
            // rows are never counted.
            SQLiteStatement _stmt = _connection.prepare("SELECT EXISTS(SELECT * FROM Club WHERE isDeleted = 0)");
            try {
                // Reads the single result from column 0. If step() gives no row, the method
                // answers false.
                return _stmt.step() ? Boolean.valueOf(((int) _stmt.getLong(0)) != 0) : false;
            } finally {
                _stmt.close();
            }
        })).booleanValue();
    }

    /**
     * Returns a Flow that runs the query when collected and again each time Room reports a change
     * to the Club table. Each emission is the full non-deleted list, sorted by hitDistance from
     * largest to smallest.
     */
    @Override
    public Flow<List<Club>> getClubs() {
        // The table-name array decides when the Flow emits again: the inserts, updates and bulk
        // UPDATEs above all write Club, so each one triggers a new list. The false flag keeps the
        // query outside a transaction.
        return FlowUtil.createFlow(this.__db, false, new String[]{"Club"}, _connection -> {
            // Rows with equal hitDistance come back in no guaranteed order relative to each other.
            SQLiteStatement _stmt = _connection.prepare("SELECT * FROM Club WHERE isDeleted = 0 ORDER BY hitDistance DESC");
            try {
                // Indexes are looked up again on every run of the Flow, because each run prepares
                // a new statement.
                int _columnIndexOfId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "id");
                int _columnIndexOfClubType = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "clubType");
                int _columnIndexOfAbbreviation = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "abbreviation");
                int _columnIndexOfClubNumber = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "clubNumber");
                int _columnIndexOfStartDistance = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "startDistance");
                int _columnIndexOfEndDistance = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "endDistance");
                int _columnIndexOfHitDistance = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "hitDistance");
                int _columnIndexOfCategoryId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "categoryId");
                int _columnIndexOfImageModifiedTime = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "imageModifiedTime");
                int _columnIndexOfImageSyncedTime = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "imageSyncedTime");
                int _columnIndexOfCustomImageFilePath = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "customImageFilePath");
                int _columnIndexOfManufacturer = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "manufacturer");
                int _columnIndexOfModel = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "model");
                int _columnIndexOfLoft = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "loft");
                int _columnIndexOfIsSelected = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "isSelected");
                int _columnIndexOfIsDeleted = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "isDeleted");
                int _columnIndexOfLastModifiedTime = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "lastModifiedTime");
                int _columnIndexOfServerSyncedTime = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "serverSyncedTime");
                List<Club> _result = new ArrayList<>();
                while (_stmt.step()) {
                    int _tmpId = (int) _stmt.getLong(_columnIndexOfId);
                    String _tmpClubType = _stmt.isNull(_columnIndexOfClubType) ? null : _stmt.getText(_columnIndexOfClubType);
                    String _tmpAbbreviation = _stmt.isNull(_columnIndexOfAbbreviation) ? null : _stmt.getText(_columnIndexOfAbbreviation);
                    String _tmpClubNumber = _stmt.isNull(_columnIndexOfClubNumber) ? null : _stmt.getText(_columnIndexOfClubNumber);
                    int _tmpStartDistance = (int) _stmt.getLong(_columnIndexOfStartDistance);
                    int _tmpEndDistance = (int) _stmt.getLong(_columnIndexOfEndDistance);
                    int _tmpHitDistance = (int) _stmt.getLong(_columnIndexOfHitDistance);
                    int _tmpCategoryId = (int) _stmt.getLong(_columnIndexOfCategoryId);
                    Long _tmpImageModifiedTime = _stmt.isNull(_columnIndexOfImageModifiedTime) ? null : Long.valueOf(_stmt.getLong(_columnIndexOfImageModifiedTime));
                    Long _tmpImageSyncedTime = _stmt.isNull(_columnIndexOfImageSyncedTime) ? null : Long.valueOf(_stmt.getLong(_columnIndexOfImageSyncedTime));
                    String _tmpCustomImageFilePath = _stmt.isNull(_columnIndexOfCustomImageFilePath) ? null : _stmt.getText(_columnIndexOfCustomImageFilePath);
                    String _tmpManufacturer = _stmt.isNull(_columnIndexOfManufacturer) ? null : _stmt.getText(_columnIndexOfManufacturer);
                    String _tmpModel = _stmt.isNull(_columnIndexOfModel) ? null : _stmt.getText(_columnIndexOfModel);
                    Float _tmpLoft = _stmt.isNull(_columnIndexOfLoft) ? null : Float.valueOf((float) _stmt.getDouble(_columnIndexOfLoft));
                    // Maps rows exactly as getAllUnSyncedClubs and getClubFromClubId do. A change
                    // to Club's constructor or columns must be made in all three places.
                    _result.add(new Club(_tmpId, _tmpClubType, _tmpAbbreviation, _tmpClubNumber, _tmpStartDistance, _tmpEndDistance, _tmpHitDistance, _tmpCategoryId, _tmpImageModifiedTime, _tmpImageSyncedTime, _tmpCustomImageFilePath, _tmpManufacturer, _tmpModel, _tmpLoft, ((int) _stmt.getLong(_columnIndexOfIsSelected)) != 0, ((int) _stmt.getLong(_columnIndexOfIsDeleted)) != 0, _stmt.getLong(_columnIndexOfLastModifiedTime), _stmt.isNull(_columnIndexOfServerSyncedTime) ? null : Long.valueOf(_stmt.getLong(_columnIndexOfServerSyncedTime))));
                }
                return _result;
            } finally {
                _stmt.close();
            }
        });
    }

    /**
     * Reads the whole DefaultClubs table once into DefaultClubEntity objects. This table has no
     * deletion flag, so every row is returned.
     */
    @Override
    public List<DefaultClubEntity> getDefaultClubs() {
        return DBUtil.performBlocking(this.__db, true, false, _connection -> {
            // OrderNo ascending sets the list order; rows with equal OrderNo come back in no
            // guaranteed order relative to each other.
            SQLiteStatement _stmt = _connection.prepare("SELECT * FROM DefaultClubs ORDER BY OrderNo ASC");
            try {
                // Fifteen columns are looked up by name here and passed in this same order to
                // DefaultClubEntity's constructor.
                int _columnIndexOfTypeID = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "TypeID");
                int _columnIndexOfClubType = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "ClubType");
                int _columnIndexOfAbbrev = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "Abbrev");
                int _columnIndexOfClubNumber = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "ClubNumber");
                int _columnIndexOfStartDist = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "StartDist");
                int _columnIndexOfEndDist = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "EndDist");
                int _columnIndexOfTargetDistance = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "TargetDistance");
                int _columnIndexOfWStartDist = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "WStartDist");
                int _columnIndexOfWEndDist = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "WEndDist");
                int _columnIndexOfWTargetDistance = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "WTargetDistance");
                int _columnIndexOfJStartDist = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "JStartDist");
                int _columnIndexOfJEndDist = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "JEndDist");
                int _columnIndexOfJTargetDistance = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "JTargetDistance");
                int _columnIndexOfCategoryId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "CategoryId");
                int _columnIndexOfOrderNo = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "OrderNo");
                List<DefaultClubEntity> _result = new ArrayList<>();
                while (_stmt.step()) {
                    // Every column except the three text ones is cast from long to int with no
                    // NULL check, so a NULL number reads as 0.
                    _result.add(new DefaultClubEntity((int) _stmt.getLong(_columnIndexOfTypeID), _stmt.isNull(_columnIndexOfClubType) ? null : _stmt.getText(_columnIndexOfClubType), _stmt.isNull(_columnIndexOfAbbrev) ? null : _stmt.getText(_columnIndexOfAbbrev), _stmt.isNull(_columnIndexOfClubNumber) ? null : _stmt.getText(_columnIndexOfClubNumber), (int) _stmt.getLong(_columnIndexOfStartDist), (int) _stmt.getLong(_columnIndexOfEndDist), (int) _stmt.getLong(_columnIndexOfTargetDistance), (int) _stmt.getLong(_columnIndexOfWStartDist), (int) _stmt.getLong(_columnIndexOfWEndDist), (int) _stmt.getLong(_columnIndexOfWTargetDistance), (int) _stmt.getLong(_columnIndexOfJStartDist), (int) _stmt.getLong(_columnIndexOfJEndDist), (int) _stmt.getLong(_columnIndexOfJTargetDistance), (int) _stmt.getLong(_columnIndexOfCategoryId), (int) _stmt.getLong(_columnIndexOfOrderNo)));
                }
                return _result;
            } finally {
                _stmt.close();
            }
        });
    }

    /**
     * Flow of all manufacturer rows that runs again whenever the Manufacturer table changes. The
     * query has no ORDER BY, so the list comes in whatever order SQLite returns.
     */
    @Override
    public Flow<List<ManufacturerEntity>> getAllManufacturers() {
        // Only Manufacturer is observed; writes to Club do not trigger this Flow.
        return FlowUtil.createFlow(this.__db, false, new String[]{"Manufacturer"}, _connection -> {
            SQLiteStatement _stmt = _connection.prepare("SELECT * FROM Manufacturer");
            try {
                int _columnIndexOfManufacturer = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "Manufacturer");
                List<ManufacturerEntity> _result = new ArrayList<>();
                while (_stmt.step()) {
                    // Each row becomes a ManufacturerEntity holding one name, which can be null.
                    _result.add(new ManufacturerEntity(_stmt.isNull(_columnIndexOfManufacturer) ? null : _stmt.getText(_columnIndexOfManufacturer)));
                }
                return _result;
            } finally {
                _stmt.close();
            }
        });
    }

    /**
     * Looks up one club by id whether or not it is flagged deleted, because no isDeleted filter is
     * applied. Returns null when no row matches.
     */
    @Override
    public Club getClubFromClubId(final int clubId) {
        return DBUtil.performBlocking(this.__db, true, false, _connection -> {
            // The id goes in as a bound parameter, not as text inside the SQL string.
            SQLiteStatement _stmt = _connection.prepare("SELECT * FROM Club WHERE id = ?");
            try {
                // Binding happens before the column lookups; both need only the prepared
                // statement, not one that has been stepped.
                _stmt.bindLong(1, (long) clubId);
                int _columnIndexOfId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "id");
                int _columnIndexOfClubType = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "clubType");
                int _columnIndexOfAbbreviation = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "abbreviation");
                int _columnIndexOfClubNumber = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "clubNumber");
                int _columnIndexOfStartDistance = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "startDistance");
                int _columnIndexOfEndDistance = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "endDistance");
                int _columnIndexOfHitDistance = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "hitDistance");
                int _columnIndexOfCategoryId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "categoryId");
                int _columnIndexOfImageModifiedTime = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "imageModifiedTime");
                int _columnIndexOfImageSyncedTime = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "imageSyncedTime");
                int _columnIndexOfCustomImageFilePath = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "customImageFilePath");
                int _columnIndexOfManufacturer = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "manufacturer");
                int _columnIndexOfModel = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "model");
                int _columnIndexOfLoft = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "loft");
                int _columnIndexOfIsSelected = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "isSelected");
                int _columnIndexOfIsDeleted = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "isDeleted");
                int _columnIndexOfLastModifiedTime = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "lastModifiedTime");
                int _columnIndexOfServerSyncedTime = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "serverSyncedTime");
                // Starts as null, so an id with no row gives null rather than an exception.
                Club _result = null;
                // Reads only the first row; if several rows shared the id, the rest would be
                // ignored.
                if (_stmt.step()) {
                    _result = new Club((int) _stmt.getLong(_columnIndexOfId), _stmt.isNull(_columnIndexOfClubType) ? null : _stmt.getText(_columnIndexOfClubType), _stmt.isNull(_columnIndexOfAbbreviation) ? null : _stmt.getText(_columnIndexOfAbbreviation), _stmt.isNull(_columnIndexOfClubNumber) ? null : _stmt.getText(_columnIndexOfClubNumber), (int) _stmt.getLong(_columnIndexOfStartDistance), (int) _stmt.getLong(_columnIndexOfEndDistance), (int) _stmt.getLong(_columnIndexOfHitDistance), (int) _stmt.getLong(_columnIndexOfCategoryId), _stmt.isNull(_columnIndexOfImageModifiedTime) ? null : Long.valueOf(_stmt.getLong(_columnIndexOfImageModifiedTime)), _stmt.isNull(_columnIndexOfImageSyncedTime) ? null : Long.valueOf(_stmt.getLong(_columnIndexOfImageSyncedTime)), _stmt.isNull(_columnIndexOfCustomImageFilePath) ? null : _stmt.getText(_columnIndexOfCustomImageFilePath), _stmt.isNull(_columnIndexOfManufacturer) ? null : _stmt.getText(_columnIndexOfManufacturer), _stmt.isNull(_columnIndexOfModel) ? null : _stmt.getText(_columnIndexOfModel), _stmt.isNull(_columnIndexOfLoft) ? null : Float.valueOf((float) _stmt.getDouble(_columnIndexOfLoft)), ((int) _stmt.getLong(_columnIndexOfIsSelected)) != 0, ((int) _stmt.getLong(_columnIndexOfIsDeleted)) != 0, _stmt.getLong(_columnIndexOfLastModifiedTime), _stmt.isNull(_columnIndexOfServerSyncedTime) ? null : Long.valueOf(_stmt.getLong(_columnIndexOfServerSyncedTime)));
                }
                return _result;
            } finally {
                _stmt.close();
            }
        });
    }
}
