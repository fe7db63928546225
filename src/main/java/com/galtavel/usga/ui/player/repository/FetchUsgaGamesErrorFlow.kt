/*
 * Wraps a failed games response in a cold flow that emits one error result whose message is taken
 * from the response.
 */
package com.galtavel.usga.ui.player.repository

import com.galtavel.usga.core.Result
import com.galtavel.usga.service.rest.game.GamesUsga
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

fun fetchUsgaGamesErrorFlow(response: GamesUsga): Flow<Result<Boolean>> =
    flow {
        emit(Result.Error(Throwable(response.message)))
    }
