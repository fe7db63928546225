/*
 * Opens the bag customization screen as a host does, through the play manager's showMyBagScreen,
 * and checks what it saves and which screens it leads to. Each test takes the intent the host
 * started, builds CustomizeGolfBagActivity from it under Robolectric's paused looper, and calls
 * SdkScreens.settle after each tap. The first test picks the men's player type and a custom bag,
 * enters the first club's distance, and reads the saved clubs back from ClubRepository. The other
 * two pick the women's type with the industry default, open the first club's editor, and reach the
 * distance grid or, across a recreation, the photo sheet.
 */
package com.galtavel.usga

import android.content.Intent
import android.view.View
import com.galtavel.usga.config.Config
import com.galtavel.usga.core.Result
import com.galtavel.usga.models.PlayerType
import com.galtavel.usga.repository.ClubRepository
import androidx.recyclerview.widget.RecyclerView
import com.galtavel.usga.ui.profile.view.ConfigureClubDistanceFragment
import com.galtavel.usga.ui.profile.view.EditClubDistanceGridFragment
import com.galtavel.usga.ui.profile.view.EditClubFragment
import com.galtavel.usga.ui.profile.view.CustomizeGolfBagActivity
import com.galtavel.usga.ui.profile.view.PhotoOptionBottomSheetDialogFragment
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.LooperMode
import standin.StandInRule

@RunWith(RobolectricTestRunner::class)
@LooperMode(LooperMode.Mode.PAUSED)
class MyBagScreenTest {

    @get:Rule
    val server = StandInRule()

    @Test
    fun playerTypeAndClubDistancesAreSavedInTheBag() {
        val (host, manager) = SdkScreens.hostWithPlayManager()
        manager.showMyBagScreen()
        val intent = shadowOf(host).nextStartedActivity
        // Checks that the manager asked for the bag screen before the test builds that screen by
        // hand from the same intent.
        assertEquals(CustomizeGolfBagActivity::class.java.name, intent.component!!.className)

        val bag = Robolectric.buildActivity(CustomizeGolfBagActivity::class.java, intent).setup().get()
        SdkScreens.settle()
        SdkScreens.tap(bag.findViewById<View>(R.id.buttonMens))
        SdkScreens.settle()
        SdkScreens.tap(bag.findViewById<View>(R.id.buttonCustom))
        SdkScreens.settle()
        SdkScreens.laidOut(bag.findViewById<RecyclerView>(R.id.rvClubs).getChildAt(0)) // the clubs to pick
        // The industry selection stays as it is; the first club to configure gets 230.
        SdkScreens.tap(bag.findViewById<View>(R.id.buttonNext))
        SdkScreens.settle()
        // The first attached ConfigureClubDistanceFragment is the first club to configure, and its
        // distance field receives 230.
        val firstClub = bag.supportFragmentManager.fragments.filterIsInstance<ConfigureClubDistanceFragment>().first()
        SdkScreens.tap(firstClub.binding.etDistance).setText("230")
        SdkScreens.tap(bag.findViewById<View>(R.id.buttonNext))
        SdkScreens.settle()

        SdkScreens.laidOut(bag.findViewById<RecyclerView>(R.id.rvClubs))
        // The men's button is stored in the shared Config settings as PlayerType.Mens.value.
        assertEquals(PlayerType.Mens.value, Config.setting.playerType)
        // Takes the first emission of the user's club list, and a non-Success result fails the
        // cast. Putters are dropped and the rest sorted longest first, so the 230 entered must end
        // up as the longest club.
        val clubs = runBlocking { (ClubRepository().getUserClubList().first() as Result.Success).data }
            .filter { !it.isPutter }.sortedByDescending { it.hitDistance }
        // At least two clubs are needed; with fewer, zipWithNext yields no pairs and the range
        // check below would pass without comparing anything.
        assertTrue(clubs.size >= 2)
        assertEquals(230, clubs.first().hitDistance)
        // Each club's range starts where the next shorter club's range ends.
        clubs.zipWithNext().forEach { (longer, shorter) -> assertEquals(longer.startDistance, shorter.endDistance) }
    }

    @Test
    fun aClubOfTheBagOpensItsEditorAndTheDistanceGrid() {
        val (host, manager) = SdkScreens.hostWithPlayManager()
        manager.showMyBagScreen()
        val bag = Robolectric.buildActivity(CustomizeGolfBagActivity::class.java, shadowOf(host).nextStartedActivity).setup().get()
        SdkScreens.settle()
        SdkScreens.tap(bag.findViewById<View>(R.id.buttonWomens))
        SdkScreens.settle()
        SdkScreens.tap(bag.findViewById<View>(R.id.button_use_industry_default))
        SdkScreens.settle()

        val clubs = SdkScreens.laidOut(bag.findViewById<RecyclerView>(R.id.rvClubs))
        // Opens the first club row's detail view; !! fails the test if position 0 has no view
        // holder after layout.
        SdkScreens.tap(clubs.findViewHolderForAdapterPosition(0)!!.itemView.findViewById<View>(R.id.clubDetailView))
        SdkScreens.settle()
        val editor = bag.shownFragment() as EditClubFragment
        // Tapping the editor's binding view a must leave EditClubDistanceGridFragment as the shown
        // fragment.
        SdkScreens.tap(editor.binding.a)
        SdkScreens.settle()
        assertTrue(bag.shownFragment() is EditClubDistanceGridFragment)
    }

    @Test
    fun thePhotoChoiceOfAClubStillWorksAfterTheScreenIsTurned() {
        val (host, manager) = SdkScreens.hostWithPlayManager()
        manager.showMyBagScreen()
        val controller = Robolectric.buildActivity(CustomizeGolfBagActivity::class.java, shadowOf(host).nextStartedActivity).setup()
        SdkScreens.settle()
        SdkScreens.tap(controller.get().findViewById<View>(R.id.buttonWomens))
        SdkScreens.settle()
        SdkScreens.tap(controller.get().findViewById<View>(R.id.button_use_industry_default))
        SdkScreens.settle()
        val clubs = SdkScreens.laidOut(controller.get().findViewById<RecyclerView>(R.id.rvClubs))
        SdkScreens.tap(clubs.findViewHolderForAdapterPosition(0)!!.itemView.findViewById<View>(R.id.clubDetailView))
        SdkScreens.settle()
        // Tapping the editor's binding view g brings up the photo option sheet as a child fragment
        // of the editor.
        SdkScreens.tap((controller.get().shownFragment() as EditClubFragment).binding.g)
        SdkScreens.settle()
        // recreate rebuilds the activity as a configuration change does. The sheet must come back
        // as the editor's only child fragment, with a dialog, and its choose-photo row must still
        // start an ACTION_PICK intent.
        val bag = controller.recreate().get()
        SdkScreens.settle()
        val sheet = (bag.shownFragment() as EditClubFragment).childFragmentManager.fragments.single() as PhotoOptionBottomSheetDialogFragment
        SdkScreens.tap(sheet.dialog!!.findViewById<View>(R.id.tvChoosePhoto))
        assertEquals(Intent.ACTION_PICK, shadowOf(bag).nextStartedActivity.action)
    }

    /**
     * The shown screen is the primary navigation fragment of whatever fragment sits in
     * fragmentContainerView; !! fails the test if that container is empty.
     */
    private fun CustomizeGolfBagActivity.shownFragment() =
        supportFragmentManager.findFragmentById(R.id.fragmentContainerView)!!.childFragmentManager.primaryNavigationFragment
}
