/*
 * Simple XML request body with root GetUserID that writes the given user id as a required userId
 * element.
 */
package com.galtavel.usga.ui.course.api.request

import com.galtavel.usga.service.rest.RequestBase

import org.simpleframework.xml.Element
import org.simpleframework.xml.Namespace
import org.simpleframework.xml.Root

@Root(name = "GetUserID", strict = false)
@Namespace(reference = "https://www.fairwayservice.example/")
class GetUserIdRequest(@field:Element(name = "userId", required = true) val userId: String) : RequestBase()
