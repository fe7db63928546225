/*
 * Holds one course issue report: location fields, course version, affected holes, free-text notes
 * and a numeric report type, extending ResponseBase.
 */
package com.galtavel.usga.service.rest.course

import com.galtavel.usga.service.rest.ResponseBase

/**
 * Every field is nullable and defaults to empty text or zero, so a partly filled report can still
 * be built.
 */
data class CourseIssue(var CourseID: String? = "",
                       var CourseName: String? = "",
                       var Address: String? = "",
                       var Country: String? = "",
                       var State: String? = "",
                       var City: String? = "",
                       var Zip: String? = "",
                       var CourseVersion: String? = "",
                       var HolesWithIssues: String? = "",
                       var AdditionalNotes: String? = "",
                       var ReportType: Int? = 0) : ResponseBase()
