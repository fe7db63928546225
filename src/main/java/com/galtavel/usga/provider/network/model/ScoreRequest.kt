/*
 * Maps one player's per-hole score and stats to the attributes of a Score XML element, using short
 * attribute names.
 */
package com.galtavel.usga.provider.network.model

import org.simpleframework.xml.Attribute
import org.simpleframework.xml.Root

/**
 * Every stat defaults to -1 and hole to 0, so unset values are still written as -1 instead of
 * being left out; strict = false makes reading skip attributes not declared here.
 */
@Root(name = "Score", strict = false)
data class ScoreRequest (
    @field:Attribute(name = "gid")
    var gameId: Long = -1,
    @field:Attribute(name = "hole")
    var hole: Int = 0,
    @field:Attribute(name = "score")
    var score: Int = -1,
    @field:Attribute(name = "par")
    var par: Int = -1,
    @field:Attribute(name = "puts")
    var puts: Int = -1,
    @field:Attribute(name = "penal")
    var penalties: Int = -1,
    @field:Attribute(name = "chip")
    var chip: Int = -1,
    @field:Attribute(name = "gr")
    var gir: Int = -1,
    @field:Attribute(name = "fh")
    var fairwayHit: Int = -1,
    @field:Attribute(name = "fbkr")
    var fairwayBunkers: Int = -1,
    @field:Attribute(name = "ptch")
    var pitches: Int = -1,
    @field:Attribute(name = "pid")
    var playerId: Int = -1,
    @field:Attribute(name = "hc")
    var handicap: Int = -1,
    @field:Attribute(name = "gchip")
    var greensideBunkers: Int = -1
)
