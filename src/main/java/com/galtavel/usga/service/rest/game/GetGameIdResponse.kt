/*
 * Carries one Long game ID, defaulting to zero, extending ResponseBase.
 */
package com.galtavel.usga.service.rest.game

import com.galtavel.usga.service.rest.ResponseBase

class GetGameIdResponse(var gameId: Long = 0) : ResponseBase()
