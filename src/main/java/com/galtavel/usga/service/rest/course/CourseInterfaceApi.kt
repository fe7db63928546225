/*
 * Declares the Retrofit course calls. A GET fetches download info by course id and SDK type, two
 * POSTs send a CourseIssue or GreenViewRequest and return ResponseBase, and a GET maps a course
 * reference id to a CourseMapping.
 */
package com.galtavel.usga.service.rest.course

import com.galtavel.usga.service.rest.ResponseBase

import kotlinx.coroutines.Deferred

import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Query

internal interface CourseInterfaceApi {

    /**
     * Unlike the other three paths, this one has no usga/ prefix.
     */
    @GET("coursedownloadinfo")
    fun courseDownloadInfoAsync(
        @Query("cid") courseId: String,
        @Query("sType") sdkType: Int
    ) : Deferred<CourseInfoResponse>

    @POST("usga/course/report")
    fun submitCourseIssueAsync(
        @Body courseIssue: CourseIssue
    ): Deferred<ResponseBase>

    @POST("usga/course/requestgv")
    fun requestGreenViewAsync(
        @Body greenViewRequest: GreenViewRequest
    ): Deferred<ResponseBase>

    @GET("usga/course/mapping")
    fun getCourseMappingIdAsync(
        @Query("cRefid") courseRefId: String
    ): Deferred<CourseMapping>
}
