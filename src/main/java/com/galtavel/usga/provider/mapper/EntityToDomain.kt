/*
 * Converts between Room-style entities, network request and response models, UI data models and
 * service models for games, holes, shots, players and clubs. Each function is an independent
 * extension with no shared state, and most pass arguments by position, so their order must match
 * the target constructor exactly. Many targets get fixed values (empty strings, zeros, a flag of 1
 * or false) instead of source data. Shot distances are divided by PlayConstants.YARDS_MULTIPLIER
 * when read from a response, and they pass through GameManager when sent back out.
 */
package com.galtavel.usga.provider.mapper

import com.galtavel.usga.core.GameManager
import com.galtavel.usga.core.PlayConstants
import com.galtavel.usga.extension.toInt
import com.galtavel.usga.models.Club
import com.galtavel.usga.provider.db.entities.HoleEntity
import com.galtavel.usga.provider.db.entities.HolePinLocation
import com.galtavel.usga.provider.db.entities.HoleShotsEntity
import com.galtavel.usga.provider.db.entities.PlayerAndGameEntity
import com.galtavel.usga.provider.db.entities.PlayerEntity
import com.galtavel.usga.provider.db.entities.ShotStartLocation
import com.galtavel.usga.provider.network.model.ClubStaticRequest
import com.galtavel.usga.provider.network.model.GameDetailRequest
import com.galtavel.usga.provider.network.model.HoleShotsRequest
import com.galtavel.usga.provider.network.model.HoleShotsResponse
import com.galtavel.usga.provider.network.model.PlayerRequest
import com.galtavel.usga.provider.network.model.ScoreRequest
import com.galtavel.usga.provider.network.model.ScorecardSettingRequest
import com.galtavel.usga.service.rest.account.GolfClub
import com.galtavel.usga.service.rest.game.GameUsga
import com.galtavel.usga.service.rest.game.HoleStat
import com.galtavel.usga.service.rest.game.Shots
import com.galtavel.usga.ui.player.datamodels.GameData
import com.galtavel.usga.ui.player.datamodels.HoleData
import com.galtavel.usga.ui.player.datamodels.Player
import com.galtavel.usga.ui.player.datamodels.PlayerGameData
import com.galtavel.usga.ui.player.datamodels.ShotLocation

/**
 * Copies only the start coordinates and shot number. Any other data on the stored start location
 * is dropped.
 */
fun ShotStartLocation.toDomain(): ShotLocation {
    return ShotLocation(startLat, startLon, shotNum)
}

/**
 * shotsList defaults to an empty list, but a caller may pass null, and that null goes to HoleStat
 * unchanged.
 */
fun HoleEntity.toDomain(
    shotsList: List<Shots>? = emptyList(),
    pinLocation: HolePinLocation?
): HoleStat {
    // With no pin location, both pin coordinates are null.
    return HoleStat(hole, parValue, handicapValue, pinLocation?.pinLatitude, pinLocation?.
    pinLongitude, shotsList)
}

/**
 * The distance is truncated by toInt, so a stored 152.8 becomes 152. The final argument is always
 * 0.
 */
fun HoleShotsEntity.toDomain(): Shots {
    return Shots(clubId, distance.toInt(), startLat, startLon, endLat, endLong, shotNum, shotType,
        shotStat, shotId.toInt(), isPenalty.toInt(), 0)
}

fun Club.toDomain(): GolfClub{
    // A null clubNumber becomes 0, and a null loft becomes 0f.
    return GolfClub(abbreviation, categoryId, hitDistance, startDistance, clubNumber?.toInt() ?: 0,
        endDistance, loft ?: 0f, id, clubType)
}

/**
 * Only a pen value of exactly 1 marks the stored shot as a penalty, so 0, 2 or any other value
 * gives false. The fifth value is always 0.
 */
fun Shots.toEntity(gameId: Long, hn: Int): HoleShotsEntity {
    return HoleShotsEntity(gameId, hn, clubId, distance.toDouble(), slat, slon, elat, elon, 0,
        shotNumber, shotType, isPenalty = (pen == 1), shotStat = shotStat)
}

fun GolfClub.toEntity(): Club{
    // An empty abbreviation is rebuilt from the first letter of groupName plus clubNumber, so
    // "Iron" with 7 gives "I7". groupName must be non-empty here, because first() throws on an
    // empty array.
    return Club(ClubID, groupName, abbreviation.ifEmpty { "${groupName.toCharArray().first()}$clubNumber" },
        clubNumber.toString(), startDistance, endDistance, targetDistance, categoryId, null, null, "", "", "", degree)
}

/**
 * Uses the same abbreviation fallback as GolfClub.toEntity, with the same non-empty groupName
 * requirement. The loft is narrowed to Float.
 */
fun com.galtavel.usga.provider.network.model.ClubStaticRequest.toDomain(): Club{
    return Club(clubId, groupName, abbreviation.ifEmpty { "${groupName.toCharArray().first()}$clubNumber" },
        clubNumber, startDistance, endDistance, targetDistance, categoryId, null, null, imageName,
        manufacturer, model, loft.toFloat())
}

/**
 * Only an isPnalty of exactly 1 gives a penalty shot, and every converted shot is stored with
 * deleted set to 0.
 */
fun com.galtavel.usga.provider.network.model.HoleShotsResponse.toDomain(): HoleShotsEntity {
    // shot distance arrives in yards and is stored in meters
    return HoleShotsEntity(gameId.toLong(), holeNumber, clubId, shotDistance / PlayConstants.YARDS_MULTIPLIER, startingLat, startingLon,
        endLat, endLon, deleted = 0, shotNum = shotNumber, shotType = shotType,
        isPenalty = (isPnalty == 1), shotStat = shotStat)
}

fun PlayerEntity.toPlayerRequest(): PlayerRequest {
    return PlayerRequest(id, name, email, handicap, isLoggedInPlayer.toInt())
}

/**
 * The arguments after hole are positional stats, so swapping any two would silently store one stat
 * in another's column.
 */
fun HoleData.toEntity(gameId: Long, playerId: Int): HoleEntity {
    return HoleEntity(gameId, playerId, hole, parValue, handicapValue, fairwayHit, score, putts, penalties,
        chipsGreen, greenSideBunkers, greensInRegulation, scored, fairwayBunkers, pitches)
}

fun Player.toEntity(): PlayerEntity {
    return PlayerEntity(id, name, email, handicap, isDefaultPlayer, isSyncDone, isDeleted, isEmailScoreRequired, isLeftHanded)
}

/**
 * The two empty strings and the numeric zeros are fixed values. Only course, times, cGuid, id and
 * scores come from the stored game.
 */
fun PlayerAndGameEntity.toGameDetailRequest(scoreRequests: List<ScoreRequest>?): GameDetailRequest {
    return GameDetailRequest(gameId, gameDetail.courseId, gameDetail.courseName, "", gameDetail.startTime,
        gameDetail.endTime, "", 0.0, 0.0, 0, gameDetail.cGuid, scoreRequests)
}

fun PlayerAndGameEntity.toScoreSettingRequest(): ScorecardSettingRequest {
    // The third argument is always 1, and the trailing string, coordinates and flag are fixed
    // blanks.
    return ScorecardSettingRequest(gameId, player.id, 1, showScore.toInt(), showPutts.toInt(),
        showPenalties.toInt(), showChips.toInt(), showFairwayHit.toInt(), showGreensideBunkers.toInt(),
        showFairwayBunkers.toInt(), showPitches.toInt(), showGIR.toInt(), "", 0.0, 0.0, false.toInt())

}

fun PlayerAndGameEntity.toGameUsga(holeStats: List<HoleStat>, numOfHoles: Int):GameUsga{
    return GameUsga(gameId.toInt(), gameDetail.cGuid, gameDetail.courseId.toInt(),
        gameDetail.courseName, numOfHoles, holeStats, gameDetail.startTime, gameDetail.endTime)
}

/**
 * A null totalScore becomes 0. The player list is copied into a new mutable list, so later changes
 * to the GameData do not touch the caller's list.
 */
fun GameDetailRequest.toDomain(playersGameData: List<PlayerGameData>): GameData {
    return GameData(gameId, courseId, playersGameData.toMutableList(), courseName, 0.0, 0.0, startDate, false, endDate,
        totalScore ?: 0, true, teeBoxName, rating, slope, 1, false, cGuid)
}

fun Club.toClubStaticRequest(): ClubStaticRequest {
    // Nullable clubNumber, manufacturer, model and image path become "", and a null loft becomes
    // 0.0.
    return ClubStaticRequest(id, abbreviation, isDeleted.toInt(), clubNumber?: "", startDistance, endDistance, manufacturer?: "",
        model?: "", 1, clubType, categoryId, loft?.toDouble() ?: 0.0, customImageFilePath ?: "", hitDistance)
}

/**
 * Despite its name, this builds a HoleShotsRequest. The stored distance goes through
 * GameManager.shotDistanceToDrivingDistance before it is sent.
 */
fun HoleShotsEntity.toClubStaticRequest(): HoleShotsRequest {
    // gameId is stored as a Long and is narrowed with toInt, so an id beyond the Int range would
    // not survive.
    return HoleShotsRequest(
        shotId = shotId.toInt(),
        gameId = gameId.toInt(),
        holeNumber = holeNumber,
        clubId = clubId,
        shotDistance = GameManager.shotDistanceToDrivingDistance(distance),
        startingLat = startLat,
        startingLon = startLon,
        endLat = endLat,
        endLon = endLong,
        shotNumber = shotNum,
        shotType = shotType,
        shotStat = shotStat,
        isPnalty = isPenalty.toInt()
    )
}
