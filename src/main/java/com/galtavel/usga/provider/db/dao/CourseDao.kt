/*
 * Reads, counts, upserts and deletes stored course rows, keyed by a string CourseId.
 */
package com.galtavel.usga.provider.db.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import com.galtavel.usga.provider.db.entities.CourseEntity

@Dao
interface CourseDao {
    @Query("SELECT * FROM Courses WHERE CourseId = :courseId")
    fun getCourse(courseId: String): CourseEntity

    /**
     * Returns the number of matching rows, so 0 means the course is not stored yet.
     */
    @Query("SELECT count(*) FROM Courses WHERE CourseId = :courseId")
    fun getCount(courseId: String): Int

    /**
     * REPLACE overwrites any existing row that conflicts with the new one.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insertCourse(courseData: CourseEntity)

    @Query("DELETE FROM Courses WHERE CourseId = :courseId")
    fun delete(courseId: String)
}
