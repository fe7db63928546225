/*
 * Describes a course error report sent as an XML request, built on RequestBase.
 */
package com.galtavel.usga.provider.network.model

import com.galtavel.usga.service.rest.RequestBase

import org.simpleframework.xml.Namespace
import org.simpleframework.xml.Root

/**
 * All defaults let Simple XML build it with no arguments.
 */
@Root(name = "SubmitCourseErrorReport", strict = false)
@Namespace(reference = "https://www.courseapi.example/")
class ReportErrorRequest(
    var courseId: Int = 0,
    var reportType: Int = 0,
    var hole: String = "",
    var comment: String = ""): RequestBase()
