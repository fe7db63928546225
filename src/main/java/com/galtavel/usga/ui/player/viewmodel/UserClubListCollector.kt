/*
 * Passes each emitted club list result straight into the view model's club list state, so only the
 * latest emission is kept.
 */
package com.galtavel.usga.ui.player.viewmodel

import com.galtavel.usga.core.Result
import com.galtavel.usga.models.Club

import kotlinx.coroutines.flow.FlowCollector

class UserClubListCollector(private val viewModel: PlayerScreenViewModel) :
    FlowCollector<Result<List<Club>>> {
    override suspend fun emit(clubListResult: Result<List<Club>>) {
        viewModel._clubList.value = clubListResult
    }
}
