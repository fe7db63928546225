/*
 * Records green-view requests per course and answers whether any request already exists for a
 * CourseId.
 */
package com.galtavel.usga.provider.db.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import com.galtavel.usga.provider.db.entities.GreenViewRequestEntity

@Dao
abstract class GreenViewRequestsDao {
    /**
     * REPLACE overwrites a conflicting request row; returns its rowid.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    abstract fun insertGreenViewRequest(gvRequest: GreenViewRequestEntity): Long?

    @Query("SELECT EXISTS(SELECT 1 FROM GreenViewRequests WHERE CourseId = :courseId)")
    abstract fun isCourseGreenViewRequested(courseId: String): Boolean?
}
