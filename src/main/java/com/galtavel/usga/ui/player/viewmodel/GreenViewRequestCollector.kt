/*
 * Stores each emitted green view request result on the view model, records the course's request
 * status in the repository whatever the result, then clears the sending flag.
 */
package com.galtavel.usga.ui.player.viewmodel

import com.galtavel.usga.core.Result

import kotlinx.coroutines.flow.FlowCollector

class GreenViewRequestCollector(
    private val viewModel: PlayerScreenViewModel,
    val courseId: String
) :
    FlowCollector<Result<Boolean>> {
    override suspend fun emit(userProfile: Result<Boolean>) {
        viewModel._greenViewRequestresult.value = userProfile
        viewModel.gameRepository.insertCourseGreenViewRequestStatus(courseId)
        viewModel.isGreenViewRequestSending = false
    }
}
