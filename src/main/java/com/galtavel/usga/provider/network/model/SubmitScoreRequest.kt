/*
 * Builds the outgoing score submission from games, score settings, players, club statistics and
 * hole shots, with each list nested in its own wrapper element named by @Path, such as scoreXML
 * around Games.
 */
package com.galtavel.usga.provider.network.model

import com.galtavel.usga.core.GolfModel

import java.util.ArrayList

import org.simpleframework.xml.ElementList
import org.simpleframework.xml.Namespace
import org.simpleframework.xml.Path
import org.simpleframework.xml.Root

/**
 * Written as GetUserRounds in this namespace; Games is required, while the other four lists may be
 * null or empty.
 */
@Root(name = "GetUserRounds",strict = false)
@Namespace(reference = "https://www.roundtracker.example/")
class SubmitScoreRequest(
    @field:ElementList(name = "Games")
    @field:Path("scoreXML")
    var games:ArrayList<GameDetailRequest>,
    @field:ElementList(name = "ScoreSettings",required =false,empty = true)
    @field:Path("scoreSettingXML")
    var settings:ArrayList<ScorecardSettingRequest>? = null,
    @field:ElementList(name = "Players",required = false,empty = true)
    @field:Path("playersXML")
    var players:ArrayList<PlayerRequest>?,
    @field:ElementList(name = "Clubs",required = false,empty = true)
    @field:Path("clubStatisticsXML")
    var clubs:ArrayList<ClubStaticRequest>?,
    @field:ElementList(name = "Shots",required = false,empty = true)
    @field:Path("holeShotsXML")
    var shots:ArrayList<HoleShotsRequest>?
):GolfModel
