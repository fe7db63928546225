/*
 * Mutable data class holding a courseId with its eKey and eIv strings.
 */
package com.galtavel.usga.provider.db.entities

import com.galtavel.usga.core.CourseActionMode

/**
 * Mode defaults to PREVIEW and isvalid to true when omitted.
 */
data class CourseEntity(
    var courseId: String,
    var eKey: String,
    var eIv: String,
    var mode: CourseActionMode = CourseActionMode.PREVIEW,
    var isvalid: Boolean = true
)
