/*
 * Stores and reads Course rows, each holding a course id, the text values eKey and eIv, a mode and
 * a validity flag. insertCourse hands the entity to a CourseInsertAdapter, which writes with
 * INSERT OR REPLACE, while delete, getCount and getCourse each prepare one statement filtered by
 * courseId. The CourseActionConverter in actionConverter is shared: the adapter uses it to turn
 * the mode into an Integer when writing, and getCourse uses it to turn the stored Integer back.
 * Writes run on a writable connection in a transaction; reads run read-only without one.
 */
package com.galtavel.usga.provider.db.dao;

import androidx.room.EntityInsertAdapter;
import androidx.room.util.DBUtil;
import androidx.room.util.SQLiteStatementUtil;
import androidx.sqlite.SQLiteStatement;

import com.galtavel.usga.core.CourseActionMode;
import com.galtavel.usga.provider.db.GolfDatabase_Impl;
import com.galtavel.usga.provider.db.converters.CourseActionConverter;
import com.galtavel.usga.provider.db.entities.CourseEntity;

public final class CourseDao_Impl implements CourseDao {
  public final GolfDatabase_Impl database;

  public final EntityInsertAdapter<CourseEntity> __insertAdapterOfCourseEntity;

  /**
   * The field initializer runs before the constructor body, so the converter already exists when
   * the adapter is built and when it later reads this field during bind.
   */
  public final CourseActionConverter actionConverter = new CourseActionConverter();

  public CourseDao_Impl(final GolfDatabase_Impl database) {
    this.database = database;
    // Passes this so the adapter can reach actionConverter; the adapter keeps no converter of its
    // own.
    this.__insertAdapterOfCourseEntity = new CourseInsertAdapter(this);
  }

  @Override
  public final void insertCourse(final CourseEntity entity) {
    DBUtil.performBlocking(this.database, false, true, (_connection) -> {
      __insertAdapterOfCourseEntity.insert(_connection, entity);
      return null;
    });
  }

  @Override
  public final void delete(final String courseId) {
    DBUtil.performBlocking(this.database, false, true, (_connection) -> {
      final String _sql = "DELETE from Course WHERE courseId = ?";
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        int _argIndex = 1;
        // A null courseId is bound as SQL NULL; since courseId = NULL is never true, delete then
        // removes nothing.
        if (courseId == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindText(_argIndex, courseId);
        }
        _stmt.step();
        return null;
      } finally {
        _stmt.close();
      }
    });
  }

  @Override
  public final int getCount(final String courseId) {
    // COUNT always returns one row, so the result is the number of matching rows, e.g. 1 when the
    // course is stored and 0 when it is not or when courseId is null.
    final String _sql = "SELECT COUNT(courseId) FROM Course WHERE courseId = ?";
    return DBUtil.performBlocking(this.database, true, false, (_connection) -> {
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        int _argIndex = 1;
        if (courseId == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindText(_argIndex, courseId);
        }
        final int _result;
        // The else branch only guards a statement that yields no row; the long count is narrowed
        // to int.
        if (_stmt.step()) {
          _result = (int) (_stmt.getLong(0));
        } else {
          _result = 0;
        }
        return _result;
      } finally {
        _stmt.close();
      }
    });
  }

  @Override
  public final CourseEntity getCourse(final String courseId) {
    final String _sql = "SELECT * from Course WHERE courseId = ?";
    return DBUtil.performBlocking(this.database, true, false, (_connection) -> {
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        int _argIndex = 1;
        if (courseId == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindText(_argIndex, courseId);
        }
        // Columns are looked up by name, so the column order of SELECT * does not matter, and a
        // missing column throws.
        final int _columnIndexOfCourseId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "courseId");
        final int _columnIndexOfEKey = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "eKey");
        final int _columnIndexOfEIv = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "eIv");
        final int _columnIndexOfMode = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "mode");
        final int _columnIndexOfIsvalid = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "isvalid");
        final CourseEntity _result;
        // Only the first matching row is read; when no row matches, the result is null.
        if (_stmt.step()) {
          final String _tmpCourseId;
          if (_stmt.isNull(_columnIndexOfCourseId)) {
            _tmpCourseId = null;
          } else {
            _tmpCourseId = _stmt.getText(_columnIndexOfCourseId);
          }
          final String _tmpEKey;
          if (_stmt.isNull(_columnIndexOfEKey)) {
            _tmpEKey = null;
          } else {
            _tmpEKey = _stmt.getText(_columnIndexOfEKey);
          }
          final String _tmpEIv;
          if (_stmt.isNull(_columnIndexOfEIv)) {
            _tmpEIv = null;
          } else {
            _tmpEIv = _stmt.getText(_columnIndexOfEIv);
          }
          final Integer _tmp;
          if (_stmt.isNull(_columnIndexOfMode)) {
            _tmp = null;
          } else {
            _tmp = (int) (_stmt.getLong(_columnIndexOfMode));
          }
          // The converter receives null when the mode column is NULL; what it returns for null is
          // decided by the converter.
          final CourseActionMode _tmpMode = actionConverter.toCourseAction(_tmp);
          final boolean _tmpIsvalid;
          final int _tmp_1;
          // isvalid is read without a null check; any nonzero value such as 1 becomes true and 0
          // becomes false.
          _tmp_1 = (int) (_stmt.getLong(_columnIndexOfIsvalid));
          _tmpIsvalid = _tmp_1 != 0;
          _result = new CourseEntity(_tmpCourseId,_tmpEKey,_tmpEIv,_tmpMode,_tmpIsvalid);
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
