/*
 * Opens the SDK's GPS, course map and hole-by-hole screens the way the app's own screens start
 * them, after signing the seed golfer in through UserMethods and GolferMethods. ghinIntent fills
 * GhinActivity's static golfer, brand color and play manager state that these screens read, so it
 * runs before each screen is built. answer turns callback calls into return values by pumping the
 * paused looper until a result arrives. The checks read started activities, the latest alert's
 * message and the fragments on screen.
 */
package com.galtavel.usga

import android.content.Intent
import android.graphics.Color
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.galtavel.usga.ui.profile.view.CustomizeGolfBagActivity
import com.galtavel.usga.ui.rounds.view.RoundsActivity
import com.lanrivel.model.Course
import com.lanrivel.model.DpError
import com.lanrivel.model.Memberships
import com.lanrivel.network.CourseMethods
import com.lanrivel.network.GhinCallback
import com.lanrivel.network.GhinCallbackDp
import com.lanrivel.network.GolferMethods
import com.lanrivel.network.UserMethods
import com.lanrivel.ui.GhinActivity
import com.lanrivel.ui.GhinEnhancedGpsFeaturesDialog
import com.lanrivel.ui.GhinHbhRoundSetupActivity
import com.lanrivel.ui.GhinPostScoreHbhActivity
import com.lanrivel.utils.GhinPostScoreHelper
import com.lanrivel.utils.SavedRoundHelper
import com.lanrivel.ui.glx.GhinGlxCourseMapsGpsActivity
import com.lanrivel.ui.glx.GhinGlxEnhancedGpsActivity
import com.lanrivel.utils.TeeHelper
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.annotation.LooperMode
import org.robolectric.shadows.ShadowAlertDialog
import standin.StandInRule
import java.util.Calendar

/** The SDK's screens reached from the app's own screens, signed in as the seed golfer. */
@RunWith(RobolectricTestRunner::class)
@LooperMode(LooperMode.Mode.PAUSED)
class AppCallsSdkTest {

    /**
     * The annotation goes on the public getter, which is where JUnit looks for a Kotlin property
     * used as a rule.
     */
    @get:Rule
    val server = StandInRule()

    /**
     * Starts a callback call and waits for it: success stores the value, failure stores an
     * AssertionError, and the looper is settled one step at a time, up to 100 times, while nothing
     * is stored. A failure is rethrown in the test; otherwise the value is cast to the type the
     * caller asks for.
     */
    private fun <T> answer(start: (GhinCallback) -> Unit): T {
        var result: Any? = null
        start(object : GhinCallback {
            override fun onSuccess(o: Any?) { result = o }
            override fun onFailure(error: String?) { result = AssertionError(error) }
        })
        // settle(1) runs only while no result is stored, so once an answer arrives the remaining
        // turns do nothing.
        repeat(100) { if (result == null) SdkScreens.settle(1) }
        @Suppress("UNCHECKED_CAST")
        return (result as? AssertionError)?.let { throw it } ?: result as T
    }

    /** Signs the seed golfer in as the login screen does, and gives his screens' session extras. */
    private fun ghinIntent(screen: Class<*>): Intent {
        // The login's value is not used, only its success. DpError failures are turned into plain
        // failures, so answer throws them as well.
        answer<Any> { done ->
            UserMethods.loginGolfer("alex.carter@example.org", "Fairway#2024", false, object : GhinCallbackDp {
                override fun onSuccess(o: Any?) = done.onSuccess(o)
                override fun onFailure(errMsg: String?) = done.onFailure(errMsg)
                override fun onErrMsg(dpError: DpError?) = done.onFailure(dpError.toString())
            })
        }
        // The golfer found by number and name gives its active memberships, then its
        // nonGhinMemberships, and the first of these becomes the current golfer; first() throws if
        // both are empty.
        GhinActivity.mCurrentGolfer = answer<Memberships> { GolferMethods.findGolfer(it, "1234567", "Carter") }.let { it.activeMemberships + it.nonGhinMemberships }.first()
        // A fixed brand color goes into the same static state before any screen is built.
        GhinActivity.brandColor = Color.rgb(0x1B, 0x5E, 0x20)
        // a fresh process: the app initialises the SDK on its first GPS screen
        GhinActivity.isGlxInitialized = false
        // The play manager is cleared, so a test can check that the screen created one itself.
        GhinActivity.gLPlayManager = null
        return Intent(RuntimeEnvironment.getApplication(), screen)
            .putExtra(GhinActivity.EXTRA_GHIN_NUMBER, "1234567")
            .putExtra(GhinActivity.EXTRA_CURRENT_GOLFER, GhinActivity.mCurrentGolfer)
    }

    /**
     * Finds the row for a title: a TextView with exactly that text returns its parent, and any
     * other view is searched depth first as a group. runCatching drops the cast failures of leaf
     * views and the no-match failures of empty branches, and when nothing matches at all
     * firstNotNullOf throws.
     */
    private fun View.row(title: String): View =
        if (this is TextView && text.toString() == title) (parent as View)
        else (this as ViewGroup).let { group -> (0 until group.childCount).firstNotNullOf { runCatching { group.getChildAt(it).row(title) }.getOrNull() } }

    /**
     * Takes and removes the next activity started from the application, or null when there is
     * none, so each call consumes one start.
     */
    private fun started(): String? = shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity?.component?.className

    /** The Enhanced GPS screen's rows check the GPS service, then open My Bag and My Rounds. */
    @Test
    fun enhancedGpsRowsOpenTheBagAndTheRounds() {
        val screen = Robolectric.buildActivity(GhinGlxEnhancedGpsActivity::class.java, ghinIntent(GhinGlxEnhancedGpsActivity::class.java)).setup().get()
        val content = screen.findViewById<View>(com.alrilio.android.leaguegenius.R.id.content)
        // Each row's start is consumed by started before the next tap, so the two checks cannot
        // see each other's activity.
        SdkScreens.tap(content.row("My Golf Bag"))
        SdkScreens.settle()
        assertEquals(CustomizeGolfBagActivity::class.java.name, started())
        SdkScreens.tap(content.row("Shot Tracking"))
        SdkScreens.settle()
        assertEquals(RoundsActivity::class.java.name, started())
    }

    /**
     * Reads the message of the latest alert dialog, which is where these screens report that GPS
     * is unavailable.
     */
    private fun gpsAlert(): String = shadowOf(ShadowAlertDialog.getLatestAlertDialog()).message.toString()

    /** Course Maps as the course search opens it. */
    private fun openCourseMaps(): ActivityController<GhinGlxCourseMapsGpsActivity> {
        val intent = ghinIntent(GhinGlxCourseMapsGpsActivity::class.java)
        // The details of course 11001 are fetched through CourseMethods and passed as
        // current_course, as the course search passes them.
        intent.putExtra("current_course", answer<Course> { CourseMethods.getCourseDetails("11001", false, it) })
        // settle(60) gives the course download enough looper turns to reach its error before the
        // alert is read.
        return Robolectric.buildActivity(GhinGlxCourseMapsGpsActivity::class.java, intent).setup().also { SdkScreens.settle(60) }
    }

    /**
     * Course Maps opens the course download; the stand-in sends no course key (hidden data the
     * SDK can't unwrap), so it stops with COURSE_NOT_FOUND, which the app shows.
     */
    @Test
    fun courseMapsStopsWhereTheCourseKeyIsHidden() {
        openCourseMaps()
        assertEquals("GPS is not available for this course.", gpsAlert())
    }

    /** The SDK's upgrade offer hands the purchase to the app, which shows its own offer on return. */
    @Test
    fun sdkUpgradeOpensTheAppsEnhancedGpsOffer() {
        val maps = openCourseMaps()
        // An UpgradeEvent on GLEvent plays the part of the SDK's upgrade offer. Pausing and
        // resuming then act as the return from the purchase, after which the enhanced_tutorial
        // fragment must be a GhinEnhancedGpsFeaturesDialog.
        GLEvent.setEventData(UpgradeEvent())
        SdkScreens.settle()
        maps.pause().resume()
        SdkScreens.settle()
        assertTrue(maps.get().supportFragmentManager.findFragmentByTag("enhanced_tutorial") is GhinEnhancedGpsFeaturesDialog)
    }

    /** Hole-by-hole entry with GPS opens its hole through the app's shared play manager. */
    @Test
    fun holeByHoleWithGpsOpensTheCourseDownloadOfItsHole() {
        val intent = ghinIntent(GhinPostScoreHbhActivity::class.java)
        val course = answer<Course> { CourseMethods.getCourseDetails("11001", false, it) }
        val tee = SavedRoundHelper.getTee(course, "21001")
        // These extras start an 18-hole hole-by-hole round at hole index 0 with glx set, and the
        // allocations, yards and pars all come from tee 21001 of the fetched course.
        intent.putExtra("current_course", course).putExtra("current_tee", tee).putExtra("glx", true)
            .putExtra("currentHole", 0).putExtra("startingHole", 0).putExtra("numberOfHoles", "18").putExtra("score_type", "H")
            .putExtra("date_played", GhinPostScoreHelper.computeDate(Calendar.getInstance()))
            .putExtra("allocations", GhinHbhRoundSetupActivity.prepareData(TeeHelper.getAllocations(tee), false, false, false, false))
            .putExtra("yards", GhinHbhRoundSetupActivity.prepareData(TeeHelper.getYards(tee.holes), false, false, false, true))
            .putExtra("pars", GhinHbhRoundSetupActivity.prepareData(TeeHelper.getPars(tee.holes), false, false, false, true))
        Robolectric.buildActivity(GhinPostScoreHbhActivity::class.java, intent).setup()
        SdkScreens.settle(60)
        // ghinIntent cleared the play manager, so a non-null one shows this screen created it; the
        // download then fails just as it does on Course Maps.
        assertNotNull(GhinActivity.gLPlayManager)
        assertEquals("GPS is not available for this course.", gpsAlert())
    }
}
