/*
 * Wraps a caught throwable in a cold flow that emits it once as an error result.
 */
package com.galtavel.usga.ui.player.repository

import com.galtavel.usga.core.Result
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

fun fetchUsgaGamesExceptionFlow(e: Throwable): Flow<Result<Boolean>> =
    flow {
        emit(Result.Error(e))
    }
