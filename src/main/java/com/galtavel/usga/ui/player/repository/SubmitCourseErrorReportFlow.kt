/*
 * Sends a course issue report and maps the reply to either the success flow or the failure flow.
 */
package com.galtavel.usga.ui.player.repository

import com.galtavel.usga.core.Result
import com.galtavel.usga.provider.network.RestServiceProvider
import com.galtavel.usga.service.rest.course.CourseIssue
import kotlinx.coroutines.flow.Flow

suspend fun submitCourseErrorReportFlow(courseIssue: CourseIssue): Flow<Result<Boolean>> {
    // The call is awaited before any flow is returned, so its exceptions reach the caller rather
    // than the flow.
    val response = RestServiceProvider.getCourseService().submitCourseIssueAsync(courseIssue).await()

    // Success needs a valid response whose message equals success in any case, such as SUCCESS.
    return if (response.isValid() && response.message.equals("success", true)) {
        submitCourseErrorSuccessFlow()
    } else {
        submitCourseErrorFailureFlow(response)
    }
}
