/*
 * Writes one CourseEntity into the Course table for CourseDao_Impl, replacing any row that
 * conflicts on a key. bind fills the five placeholders in the column order of createQuery and
 * borrows the owning DAO's converter for the mode.
 */
package com.galtavel.usga.provider.db.dao;

import androidx.room.EntityInsertAdapter;
import androidx.sqlite.SQLiteStatement;

import com.galtavel.usga.provider.db.entities.CourseEntity;

class CourseInsertAdapter extends EntityInsertAdapter<CourseEntity> {
      public final CourseDao_Impl courseDao;

      public CourseInsertAdapter(CourseDao_Impl dao) {
          this.courseDao = dao;
      }

      @Override
      public final String createQuery() {
        return "INSERT OR REPLACE INTO `Course` (`courseId`,`eKey`,`eIv`,`mode`,`isvalid`) VALUES (?,?,?,?,?)";
      }

      @Override
      public final void bind(final SQLiteStatement statement,
          final CourseEntity entity) {
        if (entity.getCourseId() == null) {
          statement.bindNull(1);
        } else {
          statement.bindText(1, entity.getCourseId());
        }
        if (entity.getEKey() == null) {
          statement.bindNull(2);
        } else {
          statement.bindText(2, entity.getEKey());
        }
        if (entity.getEIv() == null) {
          statement.bindNull(3);
        } else {
          statement.bindText(3, entity.getEIv());
        }
        // The converter may return null, which is stored as SQL NULL rather than as a number.
        final Integer _tmp = courseDao.actionConverter.fromCourseAction(entity.getMode());
        if (_tmp == null) {
          statement.bindNull(4);
        } else {
          statement.bindLong(4, _tmp);
        }
        // SQLite has no boolean type, so true is stored as 1 and false as 0; getCourse maps any
        // nonzero value back to true.
        final int _tmp_1 = entity.getIsvalid() ? 1 : 0;
        statement.bindLong(5, _tmp_1);
      }
    }
