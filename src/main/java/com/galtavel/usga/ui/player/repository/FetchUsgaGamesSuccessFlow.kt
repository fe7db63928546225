/*
 * Gives a cold flow that emits a single successful result of true each time it is collected.
 */
package com.galtavel.usga.ui.player.repository

import com.galtavel.usga.core.Result
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

fun fetchUsgaGamesSuccessFlow(): Flow<Result<Boolean>> =
    flow {
        emit(Result.Success(true))
    }
