package com.galtavel.usga

import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.recyclerview.widget.RecyclerView
import com.galtavel.usga.provider.db.DatabaseProvider
import com.galtavel.usga.provider.db.entities.HoleShotsEntity
import com.galtavel.usga.ui.course.view.CourseDownloadDialog
import com.galtavel.usga.ui.player.datamodels.GameData
import com.galtavel.usga.ui.player.datamodels.HoleData
import com.galtavel.usga.ui.player.datamodels.PlayerGameData
import com.galtavel.usga.ui.player.repository.GameRepository
import com.galtavel.usga.ui.player.view.ClubTrackingActivity
import com.galtavel.usga.ui.rounds.view.RoundsActivity
import com.galtavel.usga.util.GolfLogicUtil
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.LooperMode
import kotlinx.coroutines.runBlocking
import standin.StandInRule

@RunWith(RobolectricTestRunner::class)
@LooperMode(LooperMode.Mode.PAUSED)
class MyRoundsScreenTest {

    @get:Rule
    val server = StandInRule()

    @Test
    fun roundsPlayedOnTheServerAreListedByMonth() {
        // The only round the store holds for golfer 1001. Its cnm value is the course name the
        // list must show, and its gid, 77, is the id the tap below must make current.
        server.store().gpsGames["1001"] = mutableListOf<Any>(
            mutableMapOf("gid" to 77, "cid" to "911001", "cno" to 11001, "cnm" to "Lakeside Golf Club - Championship",
                "hls" to 18, "hl" to listOf<Any>(), "sd" to "2024-05-12T09:30:00", "ed" to "2024-05-12T13:30:00")
        )
        val (host, manager) = SdkScreens.hostWithPlayManager(golferId = "1001")
        manager.showMyRoundsScreen()
        val intent = shadowOf(host).nextStartedActivity
        assertEquals(RoundsActivity::class.java.name, intent.component!!.className)

        val rounds = Robolectric.buildActivity(RoundsActivity::class.java, intent).setup().get()
        SdkScreens.settle(40)

        val texts = texts(rounds.window.decorView)
        assertTrue(texts.toString(), "Lakeside Golf Club - Championship" in texts)
        assertTrue(texts.toString(), "May 2024" in texts)
        // With a round listed, the empty text is INVISIBLE rather than VISIBLE.
        assertEquals(View.INVISIBLE, rounds.findViewById<View>(R.id.textEmptyView).visibility)

        // the round opens its course preview, which stops where the course key is hidden
        val shown = mutableListOf<String?>()
        // Records the tag of each fragment started from here on. Passing false keeps the callback
        // to this manager's own fragments, not their children.
        rounds.supportFragmentManager.registerFragmentLifecycleCallbacks(object : FragmentManager.FragmentLifecycleCallbacks() {
            override fun onFragmentStarted(fm: FragmentManager, f: Fragment) { shown.add(f.tag) }
        }, false)
        SdkScreens.tap(rounds.findViewById<RecyclerView>(R.id.recyclerView).getChildAt(1))
        SdkScreens.settle(40)
        // Opening the round sets ClubTrackingActivity's static current game id to the round's gid.
        assertEquals(77L, ClubTrackingActivity.currentGameId)
        // The download dialog must have started at some point and yet no longer be attached once
        // the settle is done.
        assertTrue(CourseDownloadDialog.TAG in shown)
        assertNull(rounds.supportFragmentManager.findFragmentByTag(CourseDownloadDialog.TAG))
    }

    @Test
    fun aSearchThatFindsNoRoundKeepsItsFieldToClearIt() {
        server.store().gpsGames["1001"] = mutableListOf<Any>(
            mutableMapOf("gid" to 77, "cid" to "911001", "cno" to 11001, "cnm" to "Lakeside Golf Club - Championship",
                "hls" to 18, "hl" to listOf<Any>(), "sd" to "2024-05-12T09:30:00", "ed" to "2024-05-12T13:30:00")
        )
        val (host, manager) = SdkScreens.hostWithPlayManager(golferId = "1001")
        manager.showMyRoundsScreen()
        val rounds = Robolectric.buildActivity(RoundsActivity::class.java, shadowOf(host).nextStartedActivity).setup().get()
        SdkScreens.settle(40)

        val search = rounds.findViewById<EditText>(R.id.editTextSearch)
        // A search matching no round shows the empty text. Clearing the same field must bring the
        // round back, so the field has to stay usable while nothing is listed.
        SdkScreens.tap(search).setText("Pebble Beach")
        SdkScreens.settle()
        assertEquals(View.VISIBLE, rounds.findViewById<View>(R.id.textEmptyView).visibility)
        SdkScreens.tap(search).setText("")
        SdkScreens.settle()
        assertTrue("Lakeside Golf Club - Championship" in texts(rounds.window.decorView))
    }

    /** Only the rounds that went up are marked as sent; a finished round with no shots isn't uploaded, so it stays unsent. */
    @Test
    fun syncMarksOnlyTheUploadedRoundsAsSent() {
        SdkScreens.hostWithPlayManager(golferId = "1001")
        val repository = GameRepository()
        val player = GolfLogicUtil.getDefaultPlayerInfo()
        for (gameId in listOf(55L, 56L)) {
            val holes = mutableListOf(HoleData(1, 4, 1))
            // Both games are stored with isRoundEnd set on course 11001, so the only difference
            // between them is the shot added next.
            repository.insertGameDetail(GameData(gameId, "11001", mutableListOf(PlayerGameData(gameId, player.id, player, holes)), "Lakeside Golf Club - Championship",
                0.0, 0.0, "2024-05-12T09:30:00", isRoundEnd = true, cGuid = "911001"))
        }
        // Only game 55 gets a shot; game 56 stays without one.
        DatabaseProvider.getHoleShotsDao().insertHoleShot(HoleShotsEntity(55L, holeNumber = 1, shotNum = 1))

        runBlocking { repository.syncAllUnSyncedGames() }

        // The store's rounds for golfer 1001 must be exactly [55]. Each gid is read as a Number
        // and widened to Long to compare with the local ids.
        assertEquals(listOf(55L), server.store().gpsGames["1001"]!!.map { (it as Map<*, *>)["gid"].let { id -> (id as Number).toLong() } })
        // Game 56, not uploaded, must be the only id still listed as unsynced.
        assertEquals(listOf(56L), DatabaseProvider.getGameDao().getUnSyncedGameIds())
    }

    /**
     * Depth-first in child order. An EditText is a TextView, so typed text is included, and views
     * that are neither TextView nor ViewGroup add nothing.
     */
    private fun texts(view: View): List<String> = when (view) {
        is TextView -> listOf(view.text.toString())
        is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        else -> emptyList()
    }
}
