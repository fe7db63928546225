package com.galtavel.usga.ui.player.viewmodel

import com.galtavel.usga.service.rest.course.CourseIssue

/**
 * Only the note, hole and report type come from the caller; every count and error field is sent as
 * "0".
 */
suspend fun PlayerScreenViewModel.sendCourseErrorReport(
    courseId: String,
    courseName: String?,
    courseVersion: String?,
    holeNum: String,
    note: String?,
    reportType: Int,
) {
    // Collection suspends the caller until the repository flow completes, with each result
    // forwarded to the report state.
    gameRepository.submitCourseErrorReport(
        CourseIssue(
            courseId = courseId,
            courseName = courseName,
            holeIireCount = "0",
            waterHazzardError = "0",
            distanceError = "0",
            bunkerCount = "0",
            ohterCount = "0",
            apiVersion = courseVersion,
            holeNum = holeNum,
            issueDetail = note,
            reportType = reportType
        )
    ).collect(
        ReportErrorResultCollector(this)
    )
}
