/*
 * Carries one nullable course ID, defaulting to empty, extending ResponseBase.
 */
package com.galtavel.usga.service.rest.course

import com.galtavel.usga.service.rest.ResponseBase

data class GreenViewRequest(var CourseID: String? = "") : ResponseBase()
