/*
 * Calls the account service's screenshot count submission and returns a one-value flow:
 * Success(true) on a valid "success" reply, otherwise Error carrying the server message.
 */
package com.galtavel.usga.ui.player.repository

import com.galtavel.usga.core.Result
import com.galtavel.usga.provider.network.RestServiceProvider
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

suspend fun submitScreenShotCountFlow(): Flow<Result<Boolean>> {
    // Awaited at call time, so failures throw from this function itself.
    val response = RestServiceProvider.getAccountService().submitScreenShotCountAsync().await()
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
