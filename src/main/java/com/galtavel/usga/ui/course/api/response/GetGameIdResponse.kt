/*
 * Response body for a game id; gameId defaults to 0 and is mutable.
 */
package com.galtavel.usga.ui.course.api.response

import com.galtavel.usga.service.rest.ResponseBase

class GetGameIdResponse(var gameId: Long = 0) : ResponseBase()
