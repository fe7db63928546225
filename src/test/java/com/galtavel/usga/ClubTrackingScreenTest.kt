/*
 * Checks the club tracking screen for a finished round. A host with a play manager and unpacked
 * course files for 911001 is prepared, a nine-hole game is stored through GameRepository, and
 * ClubTrackingActivity opens on that game's id. The screen must show hole 1 first and move to hole
 * 2, with that hole's par, when next is tapped.
 */
package com.galtavel.usga

import android.content.Intent
import android.view.View
import android.widget.TextView
import com.galtavel.usga.ui.player.datamodels.GameData
import com.galtavel.usga.ui.player.datamodels.HoleData
import com.galtavel.usga.ui.player.datamodels.PlayerGameData
import com.galtavel.usga.ui.player.repository.GameRepository
import com.galtavel.usga.ui.player.view.ClubTrackingActivity
import com.galtavel.usga.util.GolfLogicUtil
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.LooperMode
import standin.StandInRule

@RunWith(RobolectricTestRunner::class)
@LooperMode(LooperMode.Mode.PAUSED)
class ClubTrackingScreenTest {

    @get:Rule
    val server = StandInRule()

    /** A past round, opened from My Rounds with its course data and the stored game's holes. */
    @Test
    fun pastRoundOpensOnItsFirstHoleAndStepsThroughTheHoles() {
        val course = server.store().course("11001")
        val (host, _) = SdkScreens.hostWithPlayManager()
        // Nine holes of course files are unpacked under 911001, the same cGuid the stored game
        // carries below.
        SdkScreens.unpackedCourseFiles(host, "911001", 9)
        val player = GolfLogicUtil.getDefaultPlayerInfo()
        // For it from 0 to 8, each HoleData takes hole number it + 1, the par at index it of the
        // course's par list, and it + 1 again, so hole 2 holds the par at index 1.
        val holes = List(9) { HoleData(it + 1, ((course["par"] as List<*>)[it] as Number).toInt(), it + 1) }
        GameRepository().insertGameDetail(GameData(55L, "11001", mutableListOf(PlayerGameData(55L, player.id, player, holes)),
            "Lakeside Golf Club - Championship", 0.0, 0.0, "2024-05-12T09:30:00", isRoundEnd = true, cGuid = "911001"))
        // The static currentGameId is 55, the id of the stored game, and the two must agree for
        // the screen to load that game.
        ClubTrackingActivity.currentGameId = 55L
        val intent = Intent(host, ClubTrackingActivity::class.java)
            .putExtra("cdata", courseDataFor(course, 9))
            .putExtra("conf", GLConfig("#385670", "11001", 9, 1))

        val tracking = Robolectric.buildActivity(ClubTrackingActivity::class.java, intent).setup().get()
        SdkScreens.settle()
        assertEquals("1", tracking.findViewById<TextView>(R.id.txtHole).text.toString())
        SdkScreens.tap(tracking.findViewById<View>(R.id.txtNextHole))
        SdkScreens.settle()
        // After one next-hole tap the screen shows hole 2, whose Par 5 comes from index 1 of the
        // seeded par list.
        assertEquals("2", tracking.findViewById<TextView>(R.id.txtHole).text.toString())
        assertEquals("Par 5", tracking.findViewById<TextView>(R.id.txtPar).text.toString())
    }
}
