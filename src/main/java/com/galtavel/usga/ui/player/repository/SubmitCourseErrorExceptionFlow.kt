/*
 * Wraps a throwable from a course issue submission in a cold flow that emits one error result.
 */
package com.galtavel.usga.ui.player.repository

import com.galtavel.usga.core.Result
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

fun submitCourseErrorExceptionFlow(e: Throwable): Flow<Result<Boolean>> =
    flow {
        emit(Result.Error(e))
    }
