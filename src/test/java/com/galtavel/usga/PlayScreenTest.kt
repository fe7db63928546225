package com.galtavel.usga

import android.content.Intent
import android.graphics.Rect
import android.location.Location
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import com.galtavel.usga.config.Config
import com.galtavel.usga.core.GameManager
import com.galtavel.usga.databinding.LayoutPlayScreenSettingsBinding
import com.galtavel.usga.location.GpsManager
import com.galtavel.usga.provider.db.entities.HoleShotsEntity
import com.galtavel.usga.repository.ClubRepository
import com.galtavel.usga.ui.common.coursedata.GreenData
import com.galtavel.usga.ui.common.coursedata.GreenTLBR
import com.galtavel.usga.ui.player.view.GreenViewFragment
import com.galtavel.usga.ui.player.view.PlayScreenFragment
import com.galtavel.usga.ui.player.view.PlayerScreenActivity
import com.galtavel.usga.ui.player.view.ReportErrorFragment
import com.galtavel.usga.ui.player.enums.ShotType
import com.galtavel.usga.ui.player.view.SelectMeasuringUnitFragment
import com.galtavel.usga.ui.player.viewmodel.PlayerScreenViewModel
import com.galtavel.usga.ui.widget.USGASwitch
import com.google.android.gms.location.LocationCallback
import com.google.android.gms.location.LocationResult
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.LooperMode
import org.robolectric.shadows.ShadowDialog
import standin.StandInRule

@RunWith(RobolectricTestRunner::class)
@LooperMode(LooperMode.Mode.PAUSED)
class PlayScreenTest {

    @get:Rule
    val server = StandInRule()

    /**
     * Opened as the course download opens it once a course is unpacked: the course data and the
     * host's configuration as extras, the host's score card as the game's holes and the
     * membership the host set.
     */
    private fun openPlayScreen(premium: Boolean = false): PlayerScreenActivity {
        // The store's record for course 11001 supplies the par list used for every hole and, in
        // one test, the tee's lat and lng.
        val course = server.store().course("11001")
        val (host, manager) = SdkScreens.hostWithPlayManager(premium = premium)
        // Nine holes of course files are unpacked under course id 911001 before the screen opens.
        SdkScreens.unpackedCourseFiles(host, "911001", 9)
        // Builds nine hole cards numbered it + 1. Each takes its par from index it of the course's
        // par list, so the hole test reads hole 1's and hole 2's pars from the store.
        manager.setCourseScoreCard(GLCourseScoreCard(List(9) { GLHoleScoreCard(it + 1, 400, ((course["par"] as List<*>)[it] as Number).toInt(), it + 1) }))
        // GameManager's hole data is pointed at the score card the manager just received, and the
        // game is set to nine holes with green view available.
        GameManager.courseGhinHolesData = GameManager.glCourseScoreCard
        GameManager.courseTotalHoles = 9
        GameManager.hasGreenView = true
        // a host that keeps score (Course Maps hides the score button for the process)
        GameManager.showScoreButton = true
        Config.setting.gameMembershipSettingIsPremium = premium
        // A player who has been through the play screen's tutorial before.
        Config.setting.prefIsPlayTutorialsShown = true
        // Nine green boxes, one per hole, each shifted 0.01 degrees of latitude from the last.
        // Hole 1 spans 30.2935 to 30.2929 in latitude and -97.7834 to -97.7828 in longitude.
        val greens = GreenData(List(9) { GreenTLBR(it + 1, 30.2935 + it * 0.01, -97.7834, 30.2929 + it * 0.01, -97.7828) })
        val intent = Intent(host, PlayerScreenActivity::class.java)
            .putExtra(PlayerScreenActivity.EXTRA_COURSE_DATA, courseDataFor(course, 9))
            .putExtra(PlayerScreenActivity.EXTRA_GREEN_DATA, greens)
            .putExtra(PlayerScreenActivity.EXTRA_CONF_BY_HOST, GLConfig("#385670", "11001", 9, 1))
        return Robolectric.buildActivity(PlayerScreenActivity::class.java, intent).setup().get().also { SdkScreens.settle() }
    }

    private fun PlayerScreenActivity.shownFragment() =
        supportFragmentManager.findFragmentById(R.id.fragmentContainerView)!!.childFragmentManager.primaryNavigationFragment

    @Test
    fun holeViewShowsTheHoleAndParAndMovesToTheNextHole() {
        val play = openPlayScreen()
        // The screen starts on hole 1, with its par taken from the score card above.
        assertEquals("1", play.findViewById<TextView>(R.id.txtHole).text.toString())
        assertEquals("Par 4", play.findViewById<TextView>(R.id.txtPar).text.toString())

        SdkScreens.tap(play.findViewById<View>(R.id.txtNextHole))
        SdkScreens.settle()
        assertEquals("2", play.findViewById<TextView>(R.id.txtHole).text.toString())
        assertEquals("Par 5", play.findViewById<TextView>(R.id.txtPar).text.toString())
    }

    @Test
    fun distanceUnitIsChosenFromThePlaySettings() {
        val play = openPlayScreen()
        SdkScreens.tap(play.findViewById<View>(R.id.actionPlaySettings))
        SdkScreens.settle()
        // The play settings open in a dialog, and its measuring-unit row leads to
        // SelectMeasuringUnitFragment.
        SdkScreens.tap(ShadowDialog.getLatestDialog().findViewById<View>(R.id.tvSettingsMeasureUnit))
        SdkScreens.settle()
        val units = play.shownFragment() as SelectMeasuringUnitFragment
        // The first option must store unit 0 in Config.
        SdkScreens.tap(units.binding.firstTextView)
        SdkScreens.settle()
        assertEquals(0, Config.setting.prefDistanceMeasuringUnit)
    }

    @Test
    fun aFixThatComesWhileTheDistanceUnitIsChosenIsKept() {
        val play = openPlayScreen()
        SdkScreens.tap(play.findViewById<View>(R.id.actionPlaySettings))
        SdkScreens.settle()
        SdkScreens.tap(ShadowDialog.getLatestDialog().findViewById<View>(R.id.tvSettingsMeasureUnit))
        SdkScreens.settle()
        // the location service hands a fix to the callback the play screen started
        val callback = GpsManager::class.java.getDeclaredField("locationCallback").apply { isAccessible = true }.get(null) as LocationCallback
        callback.onLocationResult(LocationResult.create(listOf(Location("gps").apply { latitude = 30.29; longitude = -97.78 })))
        SdkScreens.settle()
        // The fix arrived while the unit fragment was in front, and GpsManager must still record
        // its latitude.
        assertEquals(30.29, GpsManager.latitude, 0.0)
    }

    @Test
    fun aSwitchMadeInCodeHasTheTrackOfTheSettingsSwitches() {
        // A switch built in code, with the activity as its context, must still get a track
        // drawable.
        assertNotNull(USGASwitch(openPlayScreen()).trackDrawable)
    }

    @Test
    fun premiumPlaySettingsToggleThePinPositionAndTheAutoAdvanceEachOnItsOwn() {
        val play = openPlayScreen(premium = true)
        SdkScreens.tap(play.findViewById<View>(R.id.actionPlaySettings))
        SdkScreens.settle()
        val content = ShadowDialog.getLatestDialog().findViewById<ViewGroup>(android.R.id.content).getChildAt(0)
        val settings = DataBindingUtil.getBinding<LayoutPlayScreenSettingsBinding>(content)!!
        // The starting values are read rather than assumed, so each tap is checked as a flip of
        // its own start value.
        val pin = Config.setting.isPinPositionEnabled
        val advance = Config.setting.isAutoAdvanceEnabled
        // The view bound as switchMeasureUnit flips the pin-position setting and leaves auto
        // advance as it was; the next tap, on switchAutoAdvance, flips only auto advance.
        SdkScreens.tap(settings.switchMeasureUnit)
        SdkScreens.settle()
        assertEquals(listOf(!pin, advance), listOf(Config.setting.isPinPositionEnabled, Config.setting.isAutoAdvanceEnabled))
        SdkScreens.tap(settings.switchAutoAdvance)
        SdkScreens.settle()
        assertEquals(listOf(!pin, !advance), listOf(Config.setting.isPinPositionEnabled, Config.setting.isAutoAdvanceEnabled))
    }

    @Test
    fun playSettingsShowTheAutoRotationRowOnlyWhileTheFeaturesAreLocked() {
        val play = openPlayScreen()
        SdkScreens.tap(play.findViewById<View>(R.id.actionPlaySettings))
        SdkScreens.settle()
        val content = ShadowDialog.getLatestDialog().findViewById<ViewGroup>(android.R.id.content).getChildAt(0)
        val settings = DataBindingUtil.getBinding<LayoutPlayScreenSettingsBinding>(content)!!
        // In the default state the auto-rotation row shows. setStateFlag(true) followed by
        // executePendingBindings applies the binding at once, and the row becomes GONE.
        assertEquals(View.VISIBLE, settings.tvSettingsAutoRotation.visibility)
        settings.setStateFlag(true)
        settings.executePendingBindings()
        assertEquals(View.GONE, settings.tvSettingsAutoRotation.visibility)
    }

    @Test
    fun premiumGolferReadsTheThreeDistancesApartAndSeesThePinButtonsOnlyWhilePinning() {
        val play = openPlayScreen(premium = true)
        val hole = play.shownFragment() as PlayScreenFragment
        val course = server.store().course("11001")
        // a fix on the first tee, handed on as the location service hands it
        hole.onLocationUpdate(Location("gps").apply { latitude = (course["lat"] as Number).toDouble(); longitude = (course["lng"] as Number).toDouble() })
        SdkScreens.settle()
        val (back, center, front) = listOf(R.id.txtBack, R.id.txtCenter, R.id.txtFront).map { SdkScreens.laidOut(play.findViewById<TextView>(it)) }
        // Back must read more than center, and center more than front, as whole numbers; toInt
        // throws if a label holds anything else.
        assertTrue(back.text.toString().toInt() > center.text.toString().toInt() && center.text.toString().toInt() > front.text.toString().toInt())
        val rects = listOf(back, center, front).map { Rect().also { r -> it.getGlobalVisibleRect(r) } }
        // Neighbouring labels must not overlap on screen: back with center, and center with front.
        assertFalse(Rect.intersects(rects[0], rects[1]) || Rect.intersects(rects[1], rects[2]))
        SdkScreens.tap(front)

        val pinControl = play.findViewById<View>(R.id.llPinControl)
        // The pin controls are hidden before pinning starts.
        assertFalse(pinControl.isShown)
        // a long press on the hole's map starts pinning: the map sends its event 1024
        hole.onEvent(1024)
        SdkScreens.settle()
        SdkScreens.laidOut(play.findViewById<View>(R.id.btnSavePin))
        // Cancelling ends pinning, and the controls must be hidden again.
        SdkScreens.tap(play.findViewById<View>(R.id.btnPinCancel))
        SdkScreens.settle()
        assertFalse(pinControl.isShown)
    }

    @Test
    fun inTheHoleCheckFindsTheLastShotOfTheHoleAfterShotsOnTheNextHole() {
        val play = openPlayScreen(premium = true)
        val clubs = ClubRepository()
        // Game 77 is made current so that the shots below belong to the game the view model looks
        // at.
        GameManager.currGameId = 77
        // two shots on the first hole, then one on the second
        listOf(1 to 1, 1 to 2, 2 to 1).forEach { (hole, shot) -> clubs.insertHoleShot(HoleShotsEntity(77, hole, shotNum = shot)) }
        // The current hole is 1 while hole 2 already has a shot. The check must still return hole
        // 1's last shot, number 2, rather than the later shot on hole 2.
        GameManager.currentHole = 1
        val viewModel = ViewModelProvider(play)[PlayerScreenViewModel::class.java]
        viewModel.getLastShotForInTheHole()
        SdkScreens.settle()
        assertEquals(listOf(1, 2), viewModel.lastShotForInTheHole.value?.let { listOf(it.holeNumber, it.shotNum) })
    }

    @Test
    fun puttsChosenOnTheGreenAreCountedOnFromTheLastShot() {
        val play = openPlayScreen(premium = true)
        val shots = ClubRepository()
        // One club shot, number 1, on the current hole of the current game.
        shots.insertHoleShot(HoleShotsEntity(GameManager.currGameId, GameManager.currentHole, shotNum = 1, shotType = ShotType.Clubs.value))
        // two putts, as the putt count picked on the green view hands them on
        ViewModelProvider(play)[PlayerScreenViewModel::class.java].insertPutter(List(2) { HoleShotsEntity(GameManager.currGameId, GameManager.currentHole) })
        SdkScreens.settle()
        // Sorted so that only the numbers are compared, not the order the query returns them in.
        assertEquals(listOf(1, 2, 3), shots.getCurrentHoleShots(GameManager.currGameId, GameManager.currentHole).map { it.shotNum }.sorted())
    }

    @Test
    fun greenViewOpensForAPremiumGameOnACourseWithGreenView() {
        val play = openPlayScreen(premium = true)
        SdkScreens.tap(play.findViewById<View>(R.id.textGreenView))
        SdkScreens.settle()
        assert(play.shownFragment() is GreenViewFragment)
    }

    @Test
    fun mapErrorReportReachesTheServer() {
        val play = openPlayScreen()
        // Opens the report screen directly with a null argument rather than through a button.
        play.onReportMapError(null)
        SdkScreens.settle()
        val report = play.shownFragment() as ReportErrorFragment
        SdkScreens.tap(report.binding.etExplanation).setText("Green 2 is drawn on the wrong side of the bunker")
        SdkScreens.tap(play.findViewById<View>(R.id.actionSend))
        SdkScreens.settle(40)
        // The store must hold exactly one course report, and its AdditionalNotes field must be the
        // typed explanation; single() fails on zero reports or several.
        assertEquals("Green 2 is drawn on the wrong side of the bunker", server.store().courseReports.single()["AdditionalNotes"])
    }
}
