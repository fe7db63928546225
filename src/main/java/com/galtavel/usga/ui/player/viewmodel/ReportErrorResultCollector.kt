/*
 * Forwards each emitted error report result into the view model's report error state, and does
 * nothing when that state holder is null.
 */
package com.galtavel.usga.ui.player.viewmodel

import com.galtavel.usga.core.Result

import kotlinx.coroutines.flow.FlowCollector

class ReportErrorResultCollector(private val viewModel: PlayerScreenViewModel) :
    FlowCollector<Result<Boolean>> {
    override suspend fun emit(userProfile: Result<Boolean>) {
        viewModel._reportErrorResult?.let {
            it.value = userProfile
        }
    }
}
