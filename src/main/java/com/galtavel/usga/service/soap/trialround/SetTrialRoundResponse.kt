/*
 * Response to SetTrialRound with nothing beyond ResponseBase.
 */
package com.galtavel.usga.service.soap.trialround

import com.galtavel.usga.service.rest.ResponseBase

class SetTrialRoundResponse : ResponseBase()
