/*
 * Maps the course-rounds part of a scorecard SOAP reply onto five lists, and is embedded by
 * ScorecardSoapResponseData under its CourseRounds element.
 */
package com.galtavel.usga.provider.network.model

import java.util.ArrayList

import org.simpleframework.xml.ElementList
import org.simpleframework.xml.Root

/**
 * Unknown elements are skipped, and a missing section leaves its list at the empty default.
 */
@Root(strict = false)
data class ScorecardSoapResponse(
    @field:ElementList(name = "Games", required = false)
    var gameList:ArrayList<GameDetailRequest> = ArrayList(),
    @field:ElementList(name = "Scores", required = false)
    var scoreList:ArrayList<ScoreRequest> = ArrayList(),
    @field:ElementList(name = "ScoreSettings", required = false)
    var scorecardSettingList:ArrayList<ScorecardSettingRequest> = ArrayList(),
    @field:ElementList(name = "Players", required = false)
    var playerList:ArrayList<PlayerRequest> = ArrayList(),
    @field:ElementList(name = "Shots", required = false)
    var holeShotsList:ArrayList<HoleShotsResponse> = ArrayList()
)
