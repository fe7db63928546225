/*
 * Records and checks green-view requests per course through GolfDatabase_Impl.
 * insertGreenViewRequest passes the entity to GreenViewRequestInsertAdapter inside a write
 * transaction and returns the id the adapter reports. isCourseGreenViewRequested runs a read-only
 * EXISTS query for one course id.
 */
package com.galtavel.usga.provider.db.dao;

import androidx.room.EntityInsertAdapter;
import androidx.room.util.DBUtil;
import androidx.sqlite.SQLiteStatement;

import com.galtavel.usga.provider.db.GolfDatabase_Impl;
import com.galtavel.usga.provider.db.entities.GreenViewRequestEntity;

public final class GreenViewRequestsDao_Impl extends GreenViewRequestsDao {
  public final GolfDatabase_Impl database;

  public final EntityInsertAdapter<GreenViewRequestEntity> __insertAdapterOfGreenViewRequestEntity;

  public GreenViewRequestsDao_Impl(final GolfDatabase_Impl database) {
    this.database = database;
    this.__insertAdapterOfGreenViewRequestEntity = new GreenViewRequestInsertAdapter();
  }

  @Override
  public final Long insertGreenViewRequest(final GreenViewRequestEntity requests) {
    return DBUtil.performBlocking(this.database, false, true, (_connection) -> {
      // insertAndReturnId reports the id of the row just written, boxed as a Long.
      final Long _result = __insertAdapterOfGreenViewRequestEntity.insertAndReturnId(_connection, requests);
      return _result;
    });
  }

  @Override
  public final Boolean isCourseGreenViewRequested(final String courseId) {
    // The query always yields one row telling whether any request exists for the course, so the
    // result is true or false.
    final String _sql = "SELECT EXISTS(SELECT 1 FROM GreenViewRequests WHERE courseId = ?)";
    return DBUtil.performBlocking(this.database, true, false, (_connection) -> {
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        int _argIndex = 1;
        // A null courseId is bound as NULL, which matches no row, so EXISTS gives 0 and the answer
        // is false.
        if (courseId == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindText(_argIndex, courseId);
        }
        final Boolean _result;
        if (_stmt.step()) {
          final Integer _tmp;
          if (_stmt.isNull(0)) {
            _tmp = null;
          } else {
            _tmp = (int) (_stmt.getLong(0));
          }
          // The value 1 becomes true and 0 becomes false; null is returned only for a NULL value
          // or a missing row.
          if (_tmp == null) {
            _result = null;
          } else {
            _result = _tmp != 0;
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
}
