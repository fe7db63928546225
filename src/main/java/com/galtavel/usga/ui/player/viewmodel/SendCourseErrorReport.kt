package com.galtavel.usga.ui.player.viewmodel

import com.galtavel.usga.service.rest.course.CourseIssue

/**
 * Only the course, version, note, hole and report type come from the caller; the address fields
 * are sent empty.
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
            CourseID = courseId,
            CourseName = courseName,
            CourseVersion = courseVersion,
            HolesWithIssues = holeNum,
            AdditionalNotes = note,
            ReportType = reportType
        )
    ).collect(
        ReportErrorResultCollector(this)
    )
}
