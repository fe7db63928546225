/*
 * Immutable response carrying a user id alongside the fields inherited from ResponseBase.
 */
package com.galtavel.usga.ui.course.api.response

import com.galtavel.usga.service.rest.ResponseBase

data class GetUserIdResponse(val userId: Int) : ResponseBase()
