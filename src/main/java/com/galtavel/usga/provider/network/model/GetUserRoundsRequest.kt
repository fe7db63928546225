package com.galtavel.usga.provider.network.model

import com.galtavel.usga.core.GolfModel

import org.simpleframework.xml.Element
import org.simpleframework.xml.Namespace
import org.simpleframework.xml.Root

/**
 * Root the source datamodel to be [GetUserRoundsRequest] with the service namespace
 *
 */
@Root(name = "GetUserRounds", strict = false)
@Namespace(reference = "https://www.roundtracker.example/")
class GetUserRoundsRequest(@field:Element(name = "lastUpdatedTime", required = false) var lastUpdatedTime: String? = null) : GolfModel
