/*
 * Response holding the trial round count returned by the service.
 */
package com.galtavel.usga.service.soap.trialround

import com.galtavel.usga.service.rest.ResponseBase

class GetTrialRoundCountResponse(val count: Int) : ResponseBase()
