/*
 * GetTrialRoundCount root element in the service namespace, with no fields of its own.
 */
package com.galtavel.usga.service.soap.trialround

import com.galtavel.usga.service.rest.RequestBase
import org.simpleframework.xml.Namespace
import org.simpleframework.xml.Root

@Namespace(reference = "https://www.soap-service.example/")
@Root(name = "GetTrialRoundCount", strict = false)
class GetTrialRoundCount : RequestBase()
