/*
 * SetTrialRound request serialized as a root element in the service namespace, with game id,
 * course id, latitude and longitude each as a required child element.
 */
package com.galtavel.usga.service.soap.trialround

import com.galtavel.usga.service.rest.RequestBase
import org.simpleframework.xml.Element
import org.simpleframework.xml.Namespace
import org.simpleframework.xml.Root

@Namespace(reference = "https://www.soap-service.example/")
@Root(name = "SetTrialRound", strict = false)
class SetTrialRound
constructor(
    @field:Element(name = "userGameId", required = true) val userGameId: Long,
    @field:Element(name = "courseId", required = true) val courseId: String,
    @field:Element(name = "lat", required = true) val lat: Double,
    @field:Element(name = "lon", required = true) val lon: Double) : RequestBase()
