/*
 * Maps a Game XML element to a data class through Simple XML field bindings, reading its
 * attributes and any inline ScoreRequest children.
 */
package com.galtavel.usga.provider.network.model

import org.simpleframework.xml.Attribute
import org.simpleframework.xml.ElementList
import org.simpleframework.xml.Root

/**
 * inline = true reads ScoreRequest elements directly under Game with no wrapper element; when none
 * appear, scores stays null, and a missing utl leaves totalScore null rather than zero.
 */
@Root(name = "Game", strict = false)
data class GameDetailRequest(
    @field:Attribute(name = "gid")
    var gameId: Long = -1,
    @field:Attribute(name = "cid")
    var courseId: String = "",
    @field:Attribute(name = "cName")
    var courseName: String = "",
    @field:Attribute(name = "scid")
    var secondCourseID: String = "",
    @field:Attribute(name = "sDt")
    var startDate: String = "",
    @field:Attribute(name = "eDt", required = false)
    var endDate: String = "",
    @field:Attribute(name = "tName")
    var teeBoxName: String = "",
    @field:Attribute(name = "rt")
    var rating: Double = 0.0,
    @field:Attribute(name = "sl")
    var slope: Double = 0.0,
    @field:Attribute(name = "utl", required = false)
    var totalScore: Int? = null,
    @field:Attribute(name = "cGuid", required = false)
    var cGuid: String = "",
    @field:ElementList(inline = true, required = false)
    var scores: List<ScoreRequest>? = null,
    @field:Attribute(name = "ischamp")
    var isChampionship: Boolean = false
)
