package com.galtavel.usga.provider.network.model

import org.simpleframework.xml.Attribute
import org.simpleframework.xml.Root

/**
 *
 * Response object for hole shots
 *
 */
@Root(name = "HoleShots", strict = false)
data class HoleShotsResponse(
    @field:Attribute(name = "sid")
    var shotId: Int = 0,

    @field:Attribute(name = "gid")
    var gameId: Int = 0,

    @field:Attribute(name = "hole")
    var holeNumber: Int = 0,

    @field:Attribute(name = "clid")
    var clubId: Int = 0,

    @field:Attribute(name = "dist")
    var shotDistance: Double = 0.0,

    @field:Attribute(name = "slat")
    var startingLat: Double = 0.0,

    @field:Attribute(name = "slon")
    var startingLon: Double = 0.0,

    @field:Attribute(name = "elat")
    var endLat: Double = 0.0,

    @field:Attribute(name = "elon")
    var endLon: Double = 0.0,

    @field:Attribute(name = "sno")
    var shotNumber: Int = 0,

    @field:Attribute(name = "stype")
    var shotType: Int = 0,

    @field:Attribute(name = "sstat")
    var shotStatus: Int = 0,

    @field:Attribute(name = "stat")
    var shotStat: Int = 0,

    @field:Attribute(name = "ispenalty")
    var isPnalty: Int = 0,

    @field:Attribute(name = "skip")
    var isInAvg: Int = 0
)
