/*
 * Gives a cold flow that emits a single success result of true whenever it is collected.
 */
package com.galtavel.usga.ui.player.repository

import com.galtavel.usga.core.Result
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

fun submitGreenViewSuccessFlow(): Flow<Result<Boolean>> =
    flow {
        emit(Result.Success(true))
    }
