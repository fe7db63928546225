/*
 * Drives the SDK's course download and upgrade paths directly on a host activity that has a play
 * manager. Broadcasts are caught by a receiver on the application context, the course preview is
 * followed through fragment view creation, and the archive decoder is watched through its LiveData
 * of progress states. The upgrade offer's price text is tapped through its data binding to show
 * that the purchase is handed to the app as a broadcast.
 */
package com.galtavel.usga

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.os.Bundle
import android.view.View
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import com.galtavel.usga.databinding.FragmentUpgradeBinding
import com.galtavel.usga.helper.unzip.Decoder
import com.galtavel.usga.helper.unzip.FileDecoder
import com.galtavel.usga.helper.util.FileUtils
import com.galtavel.usga.ui.course.view.CourseDownloadDialog
import com.galtavel.usga.ui.upgrade.view.UpgradeFragment
import com.galtavel.usga.ui.upgrade.view.UpgradeFragmentDialog
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.LooperMode
import standin.StandInRule

@RunWith(RobolectricTestRunner::class)
@LooperMode(LooperMode.Mode.PAUSED)
class CourseDownloadAndUpgradeTest {

    @get:Rule
    val server = StandInRule()

    /**
     * Every broadcast the receivers get, in arrival order. It belongs to the test instance, so it
     * starts empty in each test.
     */
    private val received = mutableListOf<Intent>()

    /**
     * Registers a receiver for the given actions on the application context as not exported, so
     * only broadcasts from inside the app reach received.
     */
    private fun listen(context: Context, vararg actions: String) {
        val filter = IntentFilter().apply { actions.forEach { addAction(it) } }
        ContextCompat.registerReceiver(context.applicationContext, object : BroadcastReceiver() {
            override fun onReceive(c: Context, intent: Intent) {
                received.add(intent)
            }
        }, filter, ContextCompat.RECEIVER_NOT_EXPORTED)
    }

    /**
     * The preview maps the course reference and asks for its download info. The stand-in sends no
     * course key (it is hidden data the SDK can't unwrap), so the download stops with
     * COURSE_NOT_FOUND and the dialog closes.
     */
    @Test
    fun coursePreviewStopsWithoutACourseKey() {
        val (host, manager) = SdkScreens.hostWithPlayManager()
        listen(host, GLAction.ERROR_EVENTS.value)
        val shown = mutableListOf<String?>()
        // Tags are recorded as each fragment's view is created, so the download dialog counts as
        // shown even after it has closed. The false flag leaves child fragments out.
        host.supportFragmentManager.registerFragmentLifecycleCallbacks(object : FragmentManager.FragmentLifecycleCallbacks() {
            override fun onFragmentViewCreated(fm: FragmentManager, f: Fragment, v: View, savedInstanceState: Bundle?) {
                shown.add(f.tag)
            }
        }, false)
        manager.showCoursePreviewScreen("11001")

        // Forty looper turns let the preview reach the download and send its error broadcast.
        SdkScreens.settle(40)
        assertTrue(CourseDownloadDialog.TAG in shown)
        assertTrue(received.isNotEmpty())
        // Only the first error broadcast is checked, so the not-found error must be the first
        // error event sent.
        assertEquals(GLError.COURSE_NOT_FOUND.code, received.first().getIntExtra("errorCode", 0))
        // No fragment left under the dialog's tag shows that the dialog closed on the error.
        assertNull(host.supportFragmentManager.findFragmentByTag(CourseDownloadDialog.TAG))
    }

    /**
     * Unpacking a course archive that is not on the device ends with FAILED, on which the download
     * dialog closes and tells the golfer, instead of waiting on its loader.
     */
    @Test
    fun unpackingAMissingCourseArchiveFails() {
        val (host, _) = SdkScreens.hostWithPlayManager()
        val states = mutableListOf<Decoder.Progress>()
        // The decoder is asked to unpack green_image.zip, which the host's 911001 files do not
        // hold, and its progress states are collected in the order they come.
        FileDecoder(FileUtils(host, "911001")).decodeZippedFile("green_image.zip", ByteArray(16), ByteArray(16))
            .liveDataJobStates.observe(host) { states.add(it) }
        SdkScreens.settle()
        // Only the last state counts, since earlier progress states may come before the failure.
        assertEquals(Decoder.Progress.FAILED, states.lastOrNull())
    }

    /** The upgrade itself is the host app's: the SDK hands it over as the enhance action. */
    @Test
    fun upgradeIsHandedToTheApp() {
        val (host, manager) = SdkScreens.hostWithPlayManager()
        // showUpgradeScreen alone already sends the UPGRADE action, and received is cleared so the
        // next check sees only the broadcast from the tap.
        listen(host, GLAction.UPGRADE.value)
        manager.showUpgradeScreen()
        SdkScreens.settle()
        assertTrue(received.isNotEmpty())
        received.clear()

        UpgradeFragmentDialog().show(host.supportFragmentManager, "upgrade")
        SdkScreens.settle()
        // The offer is the single UpgradeFragment among the dialog's child fragments; single
        // throws if there is none or more than one.
        val offer = host.supportFragmentManager.findFragmentByTag("upgrade")!!.childFragmentManager.fragments
            .filterIsInstance<UpgradeFragment>().single()
        // The price text is reached through the fragment's data binding and tapped to make the
        // purchase.
        SdkScreens.tap(DataBindingUtil.getBinding<FragmentUpgradeBinding>(offer.requireView())!!.priceText)
        SdkScreens.settle()
        assertTrue(received.isNotEmpty())
        // The dialog is gone once the purchase has been handed to the app.
        assertNull(host.supportFragmentManager.findFragmentByTag("upgrade"))
    }
}
