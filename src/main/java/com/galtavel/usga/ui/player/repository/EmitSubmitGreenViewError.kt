/*
 * Emits a caught failure as Result.Error into a Boolean result flow.
 */
package com.galtavel.usga.ui.player.repository

import com.galtavel.usga.core.Result
import kotlinx.coroutines.flow.FlowCollector

suspend fun FlowCollector<Result<Boolean>>.emitSubmitGreenViewError(e: Throwable) {
    emit(Result.Error(e))
}
