/*
 * Requests green view for a course and reports the outcome as a one-value Boolean result flow.
 */
package com.galtavel.usga.ui.player.repository

import com.galtavel.usga.core.Result
import com.galtavel.usga.provider.network.RestServiceProvider
import com.galtavel.usga.service.rest.course.GreenViewRequest
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

suspend fun submitGreenViewRequestFlow(courseId: String): Flow<Result<Boolean>> {
    val request = GreenViewRequest(courseId)
    // Runs on the call, not on collection, so a failure throws here instead of reaching the flow.
    val response = RestServiceProvider.getCourseService().requestGreenViewAsync(request).await()
    // The message match ignores case, so "SUCCESS" also counts.
    return if (response.isValid() && response.message.equals("success", true)) {
        flow {
            emit(Result.Success(true))
        }
    } else {
        flow {
            emit(Result.Error(Throwable(response.message)))
        }
    }
}
