package com.galtavel.usga

import android.graphics.Point
import com.galtavel.usga.core.GameManager
import com.galtavel.usga.models.Club
import com.galtavel.usga.provider.db.DatabaseProvider
import com.galtavel.usga.provider.db.entities.PlayerEntity
import com.galtavel.usga.ui.player.datamodels.GeoLocation
import com.galtavel.usga.util.GolfLogicUtil
import com.galtavel.usga.util.Mercator
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/** The rules the SDK's screens rest on: distances and units, club distances, map projection, the player list. */
@RunWith(RobolectricTestRunner::class)
class SdkRulesTest {

    private fun club(id: Int, type: String) = Club(id, type, type.take(2), "1", 0, 0, 0, 0)

    @Test
    fun distancesAreInYardsForUnitOneAndMetresOtherwise() {
        // 0.001 degree of latitude is about 111 m.
        val metres = GameManager.calculateGeoDistance(30.0, -97.0, 30.001, -97.0, 0)
        val yards = GameManager.calculateGeoDistance(30.0, -97.0, 30.001, -97.0, 1)
        assertEquals(110.9, metres, 0.5)
        assertEquals(metres * 1.0936133, yards, 0.01)
        // Stored shot distances (metres) are shown as driving distances in yards, at most 999.
        assertEquals(109, GameManager.shotDistanceToDrivingDistance(100.0))
        assertEquals(999, GameManager.shotDistanceToDrivingDistance(5000.0))
    }

    @Test
    fun clubRangesAreChainedFromTheLongestClubDownAndPuttersKeepNoRange() {
        val clubs = mutableListOf(club(1, "Driver"), club(2, "Iron"), club(3, "Putter"), club(4, "Wedge"))
        GolfLogicUtil.doCustomHitDistanceCalculation(250, clubs)
        // Driver 30 wide around 250, the iron 10 wide below it, the wedge 20 wide below that.
        assertEquals(listOf(235, 265), listOf(clubs[0].startDistance, clubs[0].endDistance))
        assertEquals(listOf(230, 225, 235), listOf(clubs[1].hitDistance, clubs[1].startDistance, clubs[1].endDistance))
        assertEquals(clubs[1].startDistance, clubs[3].endDistance)
        assertEquals(0, clubs[2].endDistance)
        // Odd widths put the hit point one past the middle, e.g. 100..115 gives 108.
        assertEquals(108, GolfLogicUtil.getCalculatedHitDistance(100, 115))
    }

    @Test
    fun removingAClubHandsItsRangeToTheClubsAboveAndBelow() {
        val clubs = listOf(
            Club(1, "Wood", "3W", "3", 200, 220, 210, 1),
            Club(2, "Iron", "5I", "5", 185, 200, 192, 3),
            Club(3, "Iron", "7I", "7", 170, 185, 177, 3)
        )
        val left = GolfLogicUtil.adjustClubDistanceWithClubDelete(clubs, clubs[1])
        assertEquals(listOf(1, 3), left.map { it.id })
        assertEquals(193, left[0].startDistance)
        assertEquals(193, left[1].endDistance)
    }

    @Test
    fun widerShortestClubPushesTheLongerClubsUp() {
        val clubs = listOf(
            Club(1, "Wood", "3W", "3", 200, 220, 210, 1),
            Club(2, "Iron", "5I", "5", 185, 200, 192, 3),
            Club(3, "Iron", "7I", "7", 170, 185, 177, 3)
        )
        // The 7 iron's top edge moves up 5, so the clubs above it move up 5 too.
        val edited = GolfLogicUtil.adjustHitDistanceWithClub(3, 170, 190, clubs)
        assertEquals(listOf(205, 225, 190, 205, 170, 190), edited.flatMap { listOf(it.startDistance, it.endDistance) })
    }

    @Test
    fun mercatorPixelsConvertBackToTheSameCoordinate() {
        val centre = GeoLocation(30.2905, -97.7831)
        val point = GeoLocation(30.2915, -97.7821)
        val pixel = Mercator.convertGeoLocation(point, centre, 18, 640, 640)
        // North-east of the centre: right of and above the image centre.
        assert(pixel.x > 320 && pixel.y < 320)
        val back = Mercator.reverseConvertGeoLocation(Point(pixel.x - 320, pixel.y - 320), centre, 18)
        assertEquals(point.latitude, back.latitude, 1e-5)
        assertEquals(point.longitude, back.longitude, 1e-5)
    }

    @Test
    fun activePlayersComeSortedByName() {
        GLSDKSetting.initializeWithKey(RuntimeEnvironment.getApplication(), "sdk-test-key")
        listOf("Zoe", "Adam").forEach { DatabaseProvider.getPlayerDao().insertPlayer(PlayerEntity(name = it)) }
        val names = runBlocking { DatabaseProvider.getPlayerDao().getAllActivePlayers().first() }.map { it.name }
        assertEquals(listOf("Adam", "You", "Zoe"), names)
    }
}
