/*
 * Simple XML request body with root GetMaxRoundId that adds no fields beyond RequestBase.
 */
package com.galtavel.usga.ui.course.api.request

import com.galtavel.usga.service.rest.RequestBase

import org.simpleframework.xml.Namespace
import org.simpleframework.xml.Root

@Root(name = "GetMaxRoundId", strict = false)
@Namespace(reference = "https://www.fairwayservice.example/")
class GetGameIdRequest : RequestBase()
