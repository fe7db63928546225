package com.galtavel.usga

import android.content.Intent
import android.view.View
import android.widget.TextView
import com.galtavel.usga.config.Config
import com.galtavel.usga.core.GameManager
import com.galtavel.usga.ui.player.view.PlayerScreenActivity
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
class PlayScreenTest {

    @get:Rule
    val server = StandInRule()

    /**
     * Opened as the course download opens it once a course is unpacked: the course data and the
     * host's configuration as extras, the host's score card as the game's holes.
     */
    @Test
    fun holeViewShowsTheHoleAndParAndMovesToTheNextHole() {
        val course = server.store().course("11001")
        val (host, manager) = SdkScreens.hostWithPlayManager()
        SdkScreens.unpackedCourseFiles(host, "911001", 9)
        manager.setCourseScoreCard(GLCourseScoreCard(List(9) { GLHoleScoreCard(it + 1, 400, ((course["par"] as List<*>)[it] as Number).toInt(), it + 1) }))
        GameManager.courseGhinHolesData = GameManager.glCourseScoreCard
        GameManager.courseTotalHoles = 9
        // A player who has been through the play screen's tutorial before.
        Config.setting.prefIsPlayTutorialsShown = true
        val intent = Intent(host, PlayerScreenActivity::class.java)
            .putExtra(PlayerScreenActivity.EXTRA_COURSE_DATA, courseDataFor(course, 9))
            .putExtra(PlayerScreenActivity.EXTRA_CONF_BY_HOST, GLConfig("#385670", "11001", 9, 1))

        val play = Robolectric.buildActivity(PlayerScreenActivity::class.java, intent).setup().get()
        SdkScreens.settle()
        assertEquals("1", play.findViewById<TextView>(R.id.txtHole).text.toString())
        assertEquals("Par 4", play.findViewById<TextView>(R.id.txtPar).text.toString())

        play.findViewById<View>(R.id.txtNextHole).performClick()
        SdkScreens.settle()
        assertEquals("2", play.findViewById<TextView>(R.id.txtHole).text.toString())
        assertEquals("Par 5", play.findViewById<TextView>(R.id.txtPar).text.toString())
    }
}
