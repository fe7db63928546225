/*
 * Maps a player's scorecard display settings for one game to the attributes of a ScoreSetting XML
 * element: Int show flags, the tee box name with its rt and sl values, and an email option.
 */
package com.galtavel.usga.provider.network.model

import org.simpleframework.xml.Attribute
import org.simpleframework.xml.Root

/**
 * Only isemail is optional (required = false), so reading data without it keeps the default 0,
 * while the other attributes must be present. Show flags default to 0, but the ids default to -1.
 */
@Root(name = "ScoreSetting", strict = false)
data class ScorecardSettingRequest(
    @field:Attribute(name = "gid")
    var gameId: Long = -1,
    @field:Attribute(name = "pid")
    var playerId: Int = -1,
    @field:Attribute(name = "stat")
    var scoreStat: Int = 0,
    @field:Attribute(name = "score")
    var showScore: Int = 0,
    @field:Attribute(name = "ptt")
    var showPutts: Int = 0,
    @field:Attribute(name = "penal")
    var showPenalties: Int = 0,
    @field:Attribute(name = "schip")
    var showChips: Int = 0,
    @field:Attribute(name = "fh")
    var showFairwayHit: Int = 0,
    @field:Attribute(name = "gchip")
    var showGreensideBunkers: Int = 0,
    @field:Attribute(name = "fbkr")
    var showFairwayBunkers: Int = 0,
    @field:Attribute(name = "ptch")
    var showPitches: Int = 0,
    @field:Attribute(name = "gir")
    var showGIR: Int = 0,
    @field:Attribute(name = "tName")
    var teeBoxName: String = "",
    @field:Attribute(name = "rt")
    var rating: Double = 0.0,
    @field:Attribute(name = "sl")
    var slop: Double = 0.0,
    @field:Attribute(name = "isemail", required = false)
    var sendScorecardInEmail: Int = 0
)
