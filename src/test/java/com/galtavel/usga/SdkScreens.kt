/*
 * Shared helpers for the SDK screen tests. hostWithPlayManager builds the host activity and
 * manager every screen test starts from, settle lets the paused main looper and background threads
 * catch up, and tap and laidOut hold each interaction to what a user could reach on screen.
 * unpackedCourseFiles and courseDataFor build the files and course data the play screen is given
 * for a downloaded course. unpackedCourseFiles also writes GameManager's course guid, so callers
 * set up the course before opening a screen.
 */
package com.galtavel.usga

import android.content.Context
import android.graphics.Rect
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatActivity
import com.galtavel.usga.core.GameManager
import com.galtavel.usga.ui.common.coursedata.CourseData
import com.galtavel.usga.ui.common.coursedata.Hole
import com.galtavel.usga.ui.common.coursedata.PlaceMark
import com.galtavel.usga.ui.common.coursedata.TlBrLoc
import org.junit.Assert.assertTrue
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import java.io.File
import java.time.Duration

/**
 * How the app reaches the SDK in these tests: an app screen initialises the SDK with its key and
 * builds a GLPlayManager for the signed-in golfer, as GhinMoreActivity does.
 */
object SdkScreens {

    fun hostWithPlayManager(golferId: String = "1001", premium: Boolean = false): Pair<AppCompatActivity, GLPlayManager> {
        val host = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        // The SDK's theme is set on the bare host before the SDK and the manager get it as their
        // context.
        host.setTheme(R.style.SdkTheme)
        GLSDKSetting.initializeWithKey(host, "sdk-test-key")
        val manager = GLPlayManager(host, premium, 49.99, golferId)
        manager.setHasPremium(premium)
        settle()
        return host to manager
    }

    /**
     * Runs the main looper, its clock moving on, while background work (database, network)
     * delivers its results.
     */
    fun settle(rounds: Int = 20) {
        // Each round moves the paused main looper's clock 50 ms and runs what is due, then sleeps
        // 50 ms of real time so background threads can post their results. The default 20 rounds
        // cover one second of each.
        repeat(rounds) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
            Thread.sleep(50)
        }
        // A final idle runs whatever the last sleep posted, without moving the clock.
        shadowOf(Looper.getMainLooper()).idle()
    }

    /** The view, checked to be shown and laid out with a size, as a user sees what he taps. */
    fun <T : View> laidOut(view: T): T =
        view.also { assertTrue("$it is not laid out: ${it.width}x${it.height}", it.isShown && it.width > 0 && it.height > 0) }

    /**
     * Taps the view as a user does: it must be shown, have a size and show on the screen once its
     * page is scrolled to it, and a touch on its middle must reach it (no other view that takes
     * touches lies over it). Returns it, so that a field tapped can be typed into.
     */
    fun <T : View> tap(view: T): T {
        // requestRectangleOnScreen with immediate scrolling brings the view into sight within its
        // scrolling parents before its position is read.
        laidOut(view).requestRectangleOnScreen(Rect(0, 0, view.width, view.height), true)
        val shown = Rect()
        // getGlobalVisibleRect is false when no part of the view is on screen after the scroll.
        assertTrue("$view is off the screen", view.getGlobalVisibleRect(shown))
        val touched = touchedAt(view.rootView, shown.centerX(), shown.centerY())
        // The hit view may be the tapped view or one of its children, so the check walks up from
        // it; a centre that lands on an unrelated view that takes touches fails.
        assertTrue("$view is covered by $touched", generateSequence(touched) { it.parent as? View }.any { it === view })
        // performClick runs the click handling only; touch listeners are not reached.
        view.performClick()
        return view
    }

    /** The view a touch at (x, y) reaches: the topmost one there that takes touches, as a window dispatches it. */
    private fun touchedAt(view: View, x: Int, y: Int): View? {
        val shown = Rect()
        // A view that is not VISIBLE, is fully clipped, or is not under the point takes nothing,
        // and neither do its children.
        if (view.visibility != View.VISIBLE || !view.getGlobalVisibleRect(shown) || !shown.contains(x, y)) return null
        if (view is ViewGroup) {
            // Children with a higher z come first, then those added later, so the first child that
            // takes the touch is the one on top.
            val children = (0 until view.childCount).map { view.getChildAt(it) }.withIndex()
                .sortedWith(compareBy({ it.value.z }, { it.index })).reversed()
            children.firstNotNullOfOrNull { touchedAt(it.value, x, y) }?.let { return it }
        }
        // A group whose children all pass takes the touch itself when it is clickable or
        // long-clickable; otherwise it returns null and the caller tries the next sibling
        // underneath.
        return view.takeIf { it.isClickable || it.isLongClickable }
    }

    /**
     * The files the course download unpacks into files/<course guid>/unZipped: here the hole and
     * green images, which stay unreadable without the course key.
     */
    fun unpackedCourseFiles(context: Context, courseGuid: String, holes: Int) {
        // Makes the guid GameManager's current course; the guid also names the folder written
        // below.
        GameManager.courseGuid = courseGuid
        // For "911001" the folder is files/911001/unZipped; mkdirs leaves existing folders as they
        // are. Nine holes give 27 empty files, from 1.jpg to Hole9_Contour.png.
        val folder = File(context.filesDir, "$courseGuid/unZipped").apply { mkdirs() }
        (1..holes).forEach { hole ->
            listOf("$hole.jpg", "Hole${hole}_Heatmap.png", "Hole${hole}_Contour.png").forEach { File(folder, it).writeBytes(ByteArray(0)) }
        }
    }
}

/**
 * The course data a downloaded data.json holds, for a course of the stand-in's store: per hole the
 * green (g), the reference point (r) and a tee (t1), 150 m apart in a line running north.
 */
fun courseDataFor(course: Map<String, Any?>, holes: Int): CourseData {
    // The store's course map gives its position as lat and lng; the casts throw if a key is
    // missing or holds another type.
    val lat = (course["lat"] as Number).toDouble()
    val lon = (course["lng"] as Number).toDouble()
    @Suppress("UNCHECKED_CAST")
    val pars = course["par"] as List<Number>
    return CourseData(List(holes) { index ->
        val holeLat = lat + index * 0.01
        // Coordinates are longitude first. At about 111 m per 0.001 degree, the green is 0.0027
        // degree north of the tee, about 300 m, and the reference point 0.0013 north, about 144 m.
        val green = listOf(lon, holeLat + 0.0027)
        Hole(
            greenWidth = 30, handicap = index + 1, holeNumber = index + 1, par = pars[index].toInt(),
            tlBrLoc = TlBrLoc(listOf(0, 0), listOf(lon + 0.001, holeLat - 0.001), listOf(400, 800), listOf(lon - 0.001, holeLat + 0.004)),
            placeMarkList = listOf(PlaceMark(null, "g", green), PlaceMark(null, "r", listOf(lon, holeLat + 0.0013)), PlaceMark(null, "t1", listOf(lon, holeLat))),
            gPts = listOf(listOf(green)), tPts = listOf(listOf(listOf(lon, holeLat)))
        )
    })
}
