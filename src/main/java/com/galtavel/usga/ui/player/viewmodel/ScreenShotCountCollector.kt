/*
 * Publishes each emitted screenshot count result to the view model's post count state, replacing
 * the previous value.
 */
package com.galtavel.usga.ui.player.viewmodel

import com.galtavel.usga.core.Result

import kotlinx.coroutines.flow.FlowCollector

class ScreenShotCountCollector(val viewModel: PlayerScreenViewModel) :
    FlowCollector<Result<Boolean>> {
    override suspend fun emit(sscountResult: Result<Boolean>) {
        viewModel._postSscount.value = sscountResult
    }
}
