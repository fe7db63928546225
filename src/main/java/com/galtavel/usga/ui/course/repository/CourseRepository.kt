/*
 * Gives course code one place to save, read and delete courses in the local database through
 * CourseDao, and to fetch course mapping and download info from the REST course service, wrapping
 * the network results in Result.
 */
package com.galtavel.usga.ui.course.repository

import com.galtavel.usga.core.Result
import com.galtavel.usga.provider.db.DatabaseProvider
import com.galtavel.usga.provider.db.dao.CourseDao
import com.galtavel.usga.provider.db.entities.CourseEntity
import com.galtavel.usga.provider.network.RestServiceProvider
import com.galtavel.usga.repository.BaseRepository
import com.galtavel.usga.service.rest.course.CourseInfoResponse
import com.galtavel.usga.service.rest.course.CourseMapping

class CourseRepository : BaseRepository() {
    override fun onCleared() {}

    /**
     * Lazy, so DatabaseProvider is asked for the DAO only on first use, not when the repository is
     * built.
     */
    private val courseDao : CourseDao by lazy { DatabaseProvider.getCourseDao() }

    fun saveCourseData(entity: CourseEntity) {
        courseDao.insertCourse(entity)
    }

    fun getCourseData(courseId : String): CourseEntity {
        return courseDao.getCourse(courseId)
    }

    fun deleteCourse(courseId : String) {
        courseDao.delete(courseId)
    }

    /**
     * Awaits the service call and turns any Throwable into Result.Error rather than rethrowing, so
     * callers branch on Success or Error.
     */
    suspend fun getCourseMapping(courseRefId : String): Result<CourseMapping> {
        return try {
            val result = RestServiceProvider.getCourseService().getCourseMappingIdAsync(courseRefId).await()
            Result.Success(result)
        } catch (e: Throwable) {
            Result.Error(e)
        }
    }

    /**
     * Same wrapping as getCourseMapping; courseId and sdkType go to the service unchanged.
     */
    suspend fun getCourseInfo(courseId : String, sdkType : Int): Result<CourseInfoResponse> {
        return try {
            val result = RestServiceProvider.getCourseService().courseDownloadInfoAsync(courseId, sdkType).await()
            Result.Success(result)
        } catch (e: Throwable) {
            Result.Error(e)
        }
    }

}
