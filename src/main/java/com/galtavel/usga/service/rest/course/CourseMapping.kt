/*
 * Carries a single nullable course id, defaulting to empty, extending ResponseBase.
 */
package com.galtavel.usga.service.rest.course

import com.galtavel.usga.service.rest.ResponseBase

class CourseMapping(var cid: String? = "") : ResponseBase()
