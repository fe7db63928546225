/*
 * Turns a rejected course issue response into a cold flow that emits one error carrying the
 * response's message.
 */
package com.galtavel.usga.ui.player.repository

import com.galtavel.usga.core.Result
import com.galtavel.usga.service.rest.ResponseBase
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

fun submitCourseErrorFailureFlow(response: ResponseBase): Flow<Result<Boolean>> =
    flow {
        emit(Result.Error(Throwable(response.message)))
    }
