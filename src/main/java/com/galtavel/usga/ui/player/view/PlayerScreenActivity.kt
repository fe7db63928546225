/*
 * Runs the in-round play screen. It hosts a navigation container that switches between the hole
 * view, the green view and a few settings and error-report screens, and it drives shot tracking,
 * putt entry, hole changes and tutorials around them. Taps in onClick and on the toolbar tabs call
 * PlayerScreenViewModel, whose LiveData results return through the observers registered in
 * setObserver, so most flows alternate between a view-model request and an observer callback.
 * Round-wide state lives in GameManager and Config.setting, while this activity keeps the
 * view-local flags that choose branches in those flows. Accelerometer and magnetometer readings
 * are smoothed into a compass azimuth for green auto-rotation.
 */
package com.galtavel.usga.ui.player.view

import android.app.Activity
import android.app.AlertDialog
import android.app.Dialog
import android.content.Context
import android.content.Intent
import android.content.pm.ResolveInfo
import android.graphics.Color
import android.graphics.PointF
import android.graphics.drawable.ColorDrawable
import android.hardware.Sensor
import android.hardware.SensorEvent
import android.hardware.SensorEventListener
import android.hardware.SensorManager
import android.net.Uri
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.util.DisplayMetrics
import android.util.Log
import android.view.Gravity
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.view.WindowManager
import android.widget.TextView
import androidx.activity.viewModels
import androidx.appcompat.widget.Toolbar
import androidx.core.os.bundleOf
import androidx.lifecycle.lifecycleScope
import androidx.navigation.NavController
import androidx.navigation.NavDestination
import androidx.navigation.NavOptions
import androidx.navigation.findNavController
import androidx.navigation.fragment.NavHostFragment
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.galtavel.usga.GLConfig
import com.galtavel.usga.GLEvent
import com.galtavel.usga.GreenViewTabClick
import com.galtavel.usga.HoleViewTabClick
import com.galtavel.usga.PlayScreenExitEvent
import com.galtavel.usga.R
import com.galtavel.usga.ScoreCardEvent
import com.galtavel.usga.ShotTrackingClick
import com.galtavel.usga.UpgradeEvent
import com.galtavel.usga.config.Config
import com.galtavel.usga.core.GameManager
import com.galtavel.usga.core.TutorialType
import com.galtavel.usga.databinding.ActivityPlayerScreenBinding
import com.galtavel.usga.databinding.LayoutGreenViewSettingsBinding
import com.galtavel.usga.databinding.LayoutGreenViweMultipleRequestWarningBinding
import com.galtavel.usga.databinding.LayoutPlayScreenSettingsBinding
import com.galtavel.usga.databinding.LayoutPutterDialogBinding
import com.galtavel.usga.databinding.LayoutSelectClubDialogBinding
import com.galtavel.usga.helper.util.ColorPalette
import com.galtavel.usga.location.GpsManager
import com.galtavel.usga.models.Club
import com.galtavel.usga.models.ClubType
import com.galtavel.usga.provider.db.entities.HoleShotsEntity
import com.galtavel.usga.ui.base.view.BaseActivity
import com.galtavel.usga.ui.common.coursedata.CourseData
import com.galtavel.usga.ui.common.coursedata.GreenData
import com.galtavel.usga.ui.player.adapter.ClubTrackingListAdapter
import com.galtavel.usga.ui.player.adapter.PutterListAdapter
import com.galtavel.usga.ui.player.datamodels.GeoLocation
import com.galtavel.usga.ui.player.datamodels.ShotLocation
import com.galtavel.usga.ui.player.enums.ClubIdType
import com.galtavel.usga.ui.player.enums.PremiumFeature
import com.galtavel.usga.ui.player.enums.ShotType
import com.galtavel.usga.ui.player.viewmodel.PlayerScreenViewModel
import com.galtavel.usga.ui.profile.view.CustomizeGolfBagActivity
import com.galtavel.usga.ui.upgrade.view.UpgradeFragmentDialog
import com.galtavel.usga.ui.upgrade.viewmodel.UpgradeViewModel
import kotlinx.coroutines.launch

/**
 * Hosts the navigation container and answers callbacks from the report-error sheet, the green-view
 * request dialog, the navigation controller, the sensors and plain view clicks. The binding comes
 * from BaseActivity and is nullable, so every view access goes through binding?.
 */
class PlayerScreenActivity :
    BaseActivity<ActivityPlayerScreenBinding>(
        R.layout.activity_player_screen,
        showHomeAsUp = true,
        titleRes = R.string.play_screen_title
    ),
    ReportErrorBottomSheet.OnReportErrorClickListener, View.OnClickListener, SensorEventListener,
    GreenViewRequestDialog.GreenViewRequestListener, NavController.OnDestinationChangedListener {

    /**
     * Latest compass heading in degrees, normalised to 0 up to but not including 360 in
     * onSensorChanged. azimuthFix is added before normalising and is not changed anywhere in this
     * class, so it stays 0.
     */
    private var azimuth = 0f
    private var azimuthFix = 0f
    /**
     * Set only in onDestinationChanged and read by toggleClubAndScoreButtonVisibility and
     * toggleClubButtonBg. It is 0 until the first destination callback. onBackPressed and
     * onOptionsItemSelected shadow it with a fresh value read from the nav controller.
     */
    private var currentDestinationId = 0

    // declare the sensors
    private var gsensor: Sensor? = null
    /**
     * Set by saveMeasuringClub when the selected club maps to a penalty shot. The holeShotAdded
     * observer reads it and clears it, then reopens club selection.
     */
    var isPenaltyShot = false
    /**
     * Written only by togglePinningModeViews. While it is true, toggleClubAndScoreButtonVisibility
     * hides the action buttons and toggleClubButtonBg does nothing.
     */
    private var isPinningMode = false

    // declare the sensorManager
    private var mSensorManager: SensorManager? = null

    private var msensor: Sensor? = null
    private lateinit var navController: NavController
    private lateinit var navHostFragment: NavHostFragment

    /**
     * Holds the shot-confirmation dialog built in showNextClubDialog, so processShotMeasuring can
     * refresh its distance text while the dialog is showing. Its buttons dismiss it through this
     * field.
     */
    var nextHoleDialog: AlertDialog? = null
    /**
     * Club picked in the club list, or recovered from the last shot's clubId in
     * processShotMeasuring. Both saveMeasuringClub overloads do nothing while it is null.
     */
    var selectedClub: Club? = null
    private var tutorialOverlay: TutorialOverlayView? = null
    private val viewModel by viewModels<PlayerScreenViewModel>()
    private val upgardeViewModel by viewModels<UpgradeViewModel>()

    /**
     * Low-pass filtered sensor vectors, starting at zero. getRotationMatrix cannot produce a
     * matrix until both have built up from real readings.
     */
    private var mGravity = FloatArray(3)
    private var mGeomagnetic = FloatArray(3)
    private val rotationMatrix = FloatArray(9)
    private val inclinationMatrix = FloatArray(9)


    /**
     * The extra keys are read in onCreate. EXTRA_ERROR_TYPE carries 0 for map errors or 1 for
     * scorecard errors into reportErrorFragment.
     */
    companion object {
        const val EXTRA_CONF_BY_HOST = "conf_by_host"
        const val EXTRA_COURSE_DATA = "course_data"
        const val EXTRA_GREEN_DATA = "green_data"
        const val EXTRA_E_KEY = "e_key"
        const val EXTRA_E_IV = "e_iv"

        const val EXTRA_ERROR_TYPE = "errorType"
        var testlaywid =0

    }

    /**
     * Starts true, so the first hole change outside preview mode asks the view model for the
     * hole's shots before moving. The flag is cleared when measuring stops, and
     * processShotMeasuring sets it again.
     */
    var isMeasuringShot = true


    /**
     * Mirrors the selected toolbar tab and is updated only by enableButtonSelection. Putt
     * save/cancel, in-the-hole handling, putter selection and club preselection all branch on it.
     */
    private var isHoleViewLoaded = true

    /**
     * Screen point of the layup target, pushed by the view model. showTutorials adds the target
     * step only when both coordinates are positive.
     */
    var layupPosition: PointF = PointF()

    /**
     * Hides the save/cancel putt overlay, then undoes the pending putts. The undo goes through the
     * fairway putter mode in hole view, or removes every putt added from the green view otherwise.
     */
    private fun cancelPutters() {
        binding?.savePutterDialog?.rootLayout?.visibility = View.GONE
        if (isHoleViewLoaded) {
            viewModel.cancelPutterMode()
        } else {
            viewModel.removeAllPutterOnCancelFromGreen()
        }
    }

    /**
     * Highlights one tab in the primary colour and the other in white, and records which view is
     * active in isHoleViewLoaded. Every navigation between the two views calls this first, so the
     * flag matches the shown fragment.
     */
    private fun enableButtonSelection(isHoleView: Boolean) {
        if (isHoleView) {
            binding?.let {
                it.toolbar.textHoleView.isSelected = true
                it.toolbar.textGreenView.isSelected = false
                it.toolbar.textHoleView.setTextColor(ColorPalette.primaryColor)
                it.toolbar.textGreenView.setTextColor(Color.WHITE)
            }
        } else {
            binding?.let {
                it.toolbar.textHoleView.isSelected = false
                it.toolbar.textGreenView.isSelected = true
                it.toolbar.textHoleView.setTextColor(Color.WHITE)
                it.toolbar.textGreenView.setTextColor(ColorPalette.primaryColor)
            }
        }
        isHoleViewLoaded = isHoleView

    }


    /**
     * Picks the club list index to scroll to in showCLubList. The distance is to the green centre,
     * but in hole view beyond 250 it uses GameManager.fairwayDistanceTargetToPlayer instead. At 30
     * or less the index is always 13. Otherwise it is the last club whose
     * startDistance..endDistance range contains the distance, and 0 if none does. For example, 150
     * with ranges 140..160 at index 5 and 145..155 at index 6 gives 6. An empty club list returns
     * 0 even for short distances, because the loop never runs.
     */
    private fun getClubPosition(): Int {
        var distanceFromTarget = GameManager.getGreenCenterData(this).distCenter.toInt()
        if (isHoleViewLoaded && distanceFromTarget > 250) {
            distanceFromTarget = GameManager.fairwayDistanceTargetToPlayer.toInt()
        }
        var selectClubPosition = 0
        for (i in 0 until GameManager.gameClubList.size) {
            if (distanceFromTarget <= 30)
                selectClubPosition = 13
            else {
                if (distanceFromTarget >= GameManager.gameClubList[i].startDistance &&
                    distanceFromTarget <= GameManager.gameClubList[i].endDistance
                ) {
                    selectClubPosition = i
                }
            }
        }
        return selectClubPosition
    }

    /**
     * Builds the mail body header with course guid, course name and course version on separate
     * lines, followed by a blank line for the user's text.
     */
    private fun getMailBodyIntro(): String {
        val sb = StringBuilder()
        sb.append("ID: ").append(GameManager.courseGuid)
        sb.append("\n")
            .append("COURSE: ")
            .append(Config.setting.courseName)
        sb.append("\n")
            .append("VER: ").append(Config.setting.courseVersion)
        sb.append("\n\n")
        return sb.toString()
    }

    /**
     * Slide-in-from-right and slide-out-left animations for forward navigation, reversed for pop.
     * All navigate calls in this activity use them.
     */
    private fun getNavOptions(): NavOptions {
        return NavOptions.Builder().setEnterAnim(R.anim.slide_from_right)
            .setExitAnim(R.anim.slide_out_left)
            .setPopEnterAnim(R.anim.slide_from_left)
            .setPopExitAnim(R.anim.slide_out_right)
            .build()
    }

    /**
     * Asks the package manager for any activity that handles a mailto SENDTO intent, so
     * onContactSupport can show an alert instead of launching nothing.
     */
    private fun isMailClientPresent(context: Context): Boolean {
        val intent = Intent(Intent.ACTION_SENDTO)
        intent.data = Uri.parse("mailto:")
        val activities: List<ResolveInfo> =
            context.packageManager.queryIntentActivities(intent, 0)
        return activities.size != 0
    }

    /**
     * Hides club tracking for non-premium users. The upgrade badge appears only when an upgrade
     * text is configured; with an empty text, neither button is shown.
     */
    private fun lockClubTracking() {
        binding?.btnClubTracking?.visibility = View.GONE
        if (Config.setting.prefUpgradeText.isNotEmpty()) {
            binding?.let {
                it.btnUpgradeBadge.visibility = View.VISIBLE
                it.tvUpgradeBadge.text = Config.setting.prefUpgradeText
            }
        }
    }

    /**
     * Navigates only when the course has green data and features are unlocked. The showHeatMap
     * flag travels as args_map_type, and the putt-map tutorial passes false. With green data but
     * locked features, nothing happens here.
     */
    fun moveToGreenView(showHeatMap: Boolean = true) {
        val gameManager = GameManager
        if (gameManager.hasGreenView && gameManager.isFeaturesUnlocked()) {
            GLEvent.setEventData(GreenViewTabClick())
            enableButtonSelection(false)
            val args = Bundle()
            args.putBoolean("args_map_type", showHeatMap)
            findNavController(R.id.fragmentContainerView).navigate(R.id.greenViewFragment, args, getNavOptions())
        } else if (!GameManager.hasGreenView && !viewModel.isGreenViewRequestSending) {
            val courseId = if (GameManager.isPreviewMode)
                Config.setting.playGaltaVelCourseUuid
            else
                Config.setting.playGolfCourseUuid
            viewModel.isGreenViewRequested(courseId)
        }
    }

    /**
     * Resets round state held in static or shared objects before the activity finishes. It clears
     * the green-view flag and the loaded-hole markers to -1, posts an exit event and, in preview
     * mode, marks the preview trial as unused.
     */
    fun onPlayScreenExit() {
        GameManager.let {
            it.hasGreenView = false
            GreenViewFragment.approachLoadedHole = -1
            GreenViewFragment.puttBreaksLoadedHole = -1
            GLEvent.setEventData(PlayScreenExitEvent())
            if (it.isPreviewMode) {
                Config.setting.previewMembershipIsTrialUsed = false
            }
        }
    }

    /**
     * Handles the in-the-hole club. Nothing is recorded when no shot has been taken (shotNum below
     * 1) or when the last shot is a penalty. currentGreenPlaceMark must be set, because its
     * latLang is force-unwrapped.
     */
    private fun processInTheHoleShot(lastShot: HoleShotsEntity) {
        if (lastShot.shotNum < 1 || lastShot.shotType == ShotType.Penalty.value) {
            return
        }
        // latLang holds longitude at index 0 and latitude at index 1, so the indices are swapped
        // when building GeoLocation.
        val targetLocationGeo =
            GeoLocation(
                GameManager.currentGreenPlaceMark?.latLang!![1],
                GameManager.currentGreenPlaceMark?.latLang!![0]
            )
        val dist = GameManager.calculateGeoDistance(
            lastShot.startLat,
            lastShot.startLon,
            targetLocationGeo.latitude,
            targetLocationGeo.longitude,
            1
        )
        // In hole view the last shot is closed at the green coordinates, with its distance in unit
        // 1. In green view no shot is updated, and the hole simply advances.
        if (isHoleViewLoaded) {
            viewModel.updateInTheHoleShot(
                targetLocationGeo.latitude, targetLocationGeo.longitude, false, dist.toDouble(), lastShot.shotNum
            )
        } else {
            viewModel.nextHoleTapped()
        }
    }

    /**
     * Entry point after the club-tracking button. With no shots, or a last shot already finished,
     * the club list opens. With a shot still being measured, the confirmation dialog opens first
     * so that shot can be saved or dropped.
     */
    private fun promptShotSelection(shotList: List<HoleShotsEntity>?) {
        if (shotList.isNullOrEmpty()) {
            showCLubList(GameManager.gameClubList)
            return
        }
        val lastShot = shotList[shotList.size - 1]
        if (lastShot.isMeasuring) {
            showNextClubDialog(lastShot)
        } else {
            showCLubList(GameManager.gameClubList)
        }
    }

    /**
     * Hides the putt overlay. In hole view the putts are stored through the fairway path. From the
     * green view it opens the scorecard for the current hole by posting a ScoreCardEvent and
     * finishing.
     */
    private fun savePutters() {
        binding?.savePutterDialog?.rootLayout?.visibility = View.GONE
        if (isHoleViewLoaded) {
            viewModel.savePuttersForFairway()
        } else {
            GLEvent.setEventData(ScoreCardEvent(GameManager.currentHole))
            finish()

        }
    }

    /**
     * Shows the selected club and the running distance on the tracking button, enabled only when
     * GameManager.isInRange. Non-premium users get the locked state instead. With no selected club
     * nothing changes.
     */
    private fun setClubTrackingButton(measureDistance: Int) {
        if (!GameManager.isPremiumMember()) {
            lockClubTracking()
            return
        }
        selectedClub?.let { club ->
            binding?.btnClubTracking?.run {
                isEnabled = GameManager.isInRange
                setMode(true, GameManager.isInRange, true)
                // Putter shows P over the distance, penalty shows only the abbreviation, and other
                // clubs show the abbreviation over the distance, or a dash when the distance is 0
                // or less. For example, a distance of 152 with a non-putter club reads as its
                // abbreviation, a newline, then 152.
                when (club.id) {
                    ClubIdType.Putter.value -> {
                        setClubTrackInfo("P\n$measureDistance")
                    }
                    ClubIdType.Penalty.value -> {
                        setClubTrackInfo(club.abbreviation)
                    }
                    else -> {
                        if (measureDistance > 0) {
                            setClubTrackInfo("${club.abbreviation}\n$measureDistance")
                        } else {
                            setClubTrackInfo("${club.abbreviation}\n-")
                        }
                    }
                }
            }
        }
    }

    /**
     * Registers every LiveData observer plus the internal event collector. It runs once from
     * onCreate, and calling it again would attach duplicate observers. Each observer continues a
     * flow started in onClick, the dialogs or the view model.
     */
    private fun setObserver() {
        viewModel.holeShotsListForClubSelection.observe(this) { shotList ->
            promptShotSelection(shotList)
        }
        viewModel.nextShotNumberOnClubSelect.observe(this) {
            saveMeasuringClub(it!!)
        }
        viewModel.lastShotStartLocation.observe(this) {
            if (it != null) saveMeasuringClub(it)
        }
        // After a shot insert, the measured shot list is refreshed so processShotMeasuring can
        // update the button. A penalty shot first reopens club selection, since no measuring
        // follows a penalty.
        viewModel.holeShotAdded.observe(this) {
            if (it) {
                if (isPenaltyShot) {
                    isPenaltyShot = false
                    viewModel.getCurrentHoleShotsForClubSelection()
                }
                viewModel.getCurrentHoleShotsListForShotMeasurement()
            }
        }
        // The fairway view's club-shot list and the tracking button both update from the same
        // list.
        viewModel.holeShotsListForShotMeasurement.observe(this) {
            viewModel.updateClubShotListFairway(it)
            processShotMeasuring(it)
        }
        // After the previous shot is closed from the confirmation dialog, the club list opens
        // again for the next shot, and the fairway may rescale.
        viewModel.shotUpdatedOnNextShotPrompt.observe(this) {
            showCLubList(GameManager.gameClubList)
            viewModel.promptFairwayAutoScaling(it)
        }
        viewModel.lastShotForInTheHole.observe(this) {
            if (it != null) {
                processInTheHoleShot(it)
            }
        }
        viewModel.shotUpdatedOnStopMeasuring.observe(this) {
            isMeasuringShot = false
            toggleClubButtonBg()
        }

        // These two observers run once the open shot is closed during a hole change. They clear
        // the measuring flag and only then move to the next or previous hole.
        viewModel.shotUpdatedOnStopMeasuringOnNextHoleTap.observe(this) {
            isMeasuringShot = false
            viewModel.nextHoleTapped()
        }

        viewModel.shotUpdatedOnStopMeasuringOnPreviousHoleTap.observe(this) {
            isMeasuringShot = false
            viewModel.previousHoleTapped()
        }

        // A non-empty shot list means the last shot must be closed at the current position before
        // the hole changes. An empty list moves straight on.
        viewModel.holeShotsListOnNextHoleTap.observe(this) {
            if (!it.isNullOrEmpty()) {
                stopMeasuringOnHoleChange(it, true)
            } else {
                viewModel.nextHoleTapped()
            }
        }

        viewModel.holeShotsListOnPreviousHoleTap.observe(this) {
            if (!it.isNullOrEmpty()) {
                stopMeasuringOnHoleChange(it, false)
            } else {
                viewModel.previousHoleTapped()
            }
        }

        // A null answer is treated like false and shows the request dialog. Only an explicit true
        // shows the already-requested warning.
        viewModel.isGreenViewRequestSentAlready.observe(this) {
            if (it != null) {
                if (it) {
                    showGreenViewRequestWarning()
                } else {
                    GreenViewRequestDialog.newInstance(Config.setting.courseName)
                        .show(supportFragmentManager, GreenViewRequestDialog.TAG)
                }
            } else {
                GreenViewRequestDialog.newInstance(Config.setting.courseName)
                    .show(supportFragmentManager, GreenViewRequestDialog.TAG)
            }
        }

        viewModel.currentShotRemoved.observe(this) {
            viewModel.getHoleShotsListForFairway()
        }

        viewModel.layupPositionForTutorial.observe(this) {
            layupPosition = it
        }

        viewModel.triggerTutorials.observe(this) {
            if (it) {
                showTutorials()
            }
        }

        viewModel.moveToHeatMapForTutorial.observe(this) {
            if (it) {
                moveToGreenView()
            }
        }
        viewModel.moveToPuttMapForTutorial.observe(this) {
            if (it) {
                moveToGreenView(false)
            }
        }
        // The tutorial overlay is redrawn 500 ms after the view model signals the map tutorial, so
        // it draws against the green view that has just been navigated to.
        viewModel.showHeatMapTutorial.observe(this) {
            if (it) Handler(Looper.getMainLooper()).postDelayed({
                tutorialOverlay?.invalidate()
            }, 500)

        }
        viewModel.showPuttMapTutorial.observe(this) {
            if (it) Handler(Looper.getMainLooper()).postDelayed({
                tutorialOverlay?.invalidate()
            }, 500)
        }
        viewModel.moveBackToFairwayForTutorial.observe(this) {
            if (it) {
                moveToHoleView()
            }
        }

        viewModel.showDrivingDistanceFeatureAlert.observe(this) {
            if (it) {
                showDrivingDistanceFeatureIntro()
            }
        }

        // Collects app-wide internal events for as long as lifecycleScope lives. The scope is
        // cancelled when the activity is destroyed.
        lifecycleScope.launch {
            GLEvent.internalEventFLow.collect(
                InternalEventCollector(this@PlayerScreenActivity)
            )
        }
    }

    /**
     * Shows a full-window transparent dialog anchored top-end with the auto-rotation switch. The
     * switch writes through the view model. Tapping the label offers the upgrade when features are
     * locked and upgrade popups are allowed, and tapping the background just dismisses.
     */
    private fun showGreenSettings() {
        val dialog = Dialog(this)
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
        val window: Window? = dialog.window
        window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        val binding = LayoutGreenViewSettingsBinding.inflate(LayoutInflater.from(this))
        dialog.setContentView(binding.root)
        GameManager.isFeaturesUnlocked()
        binding.autoRotationSwitch.isChecked = Config.setting.isGreenAutoRotationOn
        binding.autoRotationSwitch.setOnCheckedChangeListener { _, isChecked ->
            viewModel.toggleGreenAutoRotation(isChecked)
        }
        val opListener = View.OnClickListener {
            if (!GameManager.isFeaturesUnlocked() && !GameManager.hideUpgradePopup) {
                UpgradeFragmentDialog.showDialog(this)
            }
            dialog.dismiss()
        }
        binding.autoRotationLabel.setOnClickListener(opListener)
        binding.rootLayout.setOnClickListener { dialog.dismiss() }
        dialog.show()
        val layoutWhiteNotch: Window? = dialog.window
        // setLayout and gravity are applied after show, on the dialog's window, so the settings
        // panel fills the screen with its content at the top-end corner.
        layoutWhiteNotch?.setLayout(-1, -1)
        layoutWhiteNotch?.attributes?.gravity = Gravity.TOP or Gravity.END
        dialog.setCancelable(true)
    }

    /**
     * Tells the user a green-view request was already sent. The dialog is centred and dismisses on
     * a tap on the description or when cancelled.
     */
    private fun showGreenViewRequestWarning() {
        val dialog = Dialog(this)
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
        val window: Window? = dialog.window
        window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        val binding = LayoutGreenViweMultipleRequestWarningBinding.inflate(LayoutInflater.from(this))
        dialog.setContentView(binding.root)
        binding.descriptionText.setOnClickListener { dialog.dismiss() }
        dialog.show()
        val layoutWhiteNotch: Window? = dialog.window
        layoutWhiteNotch?.setLayout(-1, -1)
        layoutWhiteNotch?.attributes?.gravity = Gravity.CENTER
        dialog.setCancelable(true)
    }

    /**
     * Confirms or discards the shot still being measured before a new club is chosen. The dialog
     * cannot be cancelled, so one of the two buttons must be pressed.
     */
    private fun showNextClubDialog(lastShot: HoleShotsEntity) {
        val builder = AlertDialog.Builder(this)
        val inflater = this.layoutInflater
        val dialogLayout: View = inflater.inflate(R.layout.layout_next_club_popup, null)
        builder.setView(dialogLayout)
        builder.setCancelable(false)
        val tvPopUpShotNumber: TextView = dialogLayout.findViewById(R.id.tvPopUpShotNum)
        val tvPopUpClubName: TextView = dialogLayout.findViewById(R.id.tvPopUpClubName)
        val tvPopUpDistance: TextView = dialogLayout.findViewById(R.id.tvPopUpDistance)



        val slat: Double? = lastShot.startLat
        val slon: Double? = lastShot.startLon

        // Both units are computed from the shot start to the player's position, with 1 for yards
        // and 0 for metres as labelled below. A missing start coordinate gives 0 and so a dash.
        var distance = getDistanceOfCurrentShot(slat, slon, 1)
        var distanceInMeters = getDistanceOfCurrentShot(slat, slon, 0)

        // Unit 1 with at least 1 yard shows yards, unit 0 with at least 1 metre shows metres, and
        // every other case shows a dash. For example, 87.6 yards shows 87 plus the yards suffix.
        if ((Config.setting.prefDistanceMeasuringUnit) == 1 && (distance.toInt() > 0)) {
            tvPopUpDistance.text = "${distance.toInt()}${getString(R.string.yds_y)}"
        } else if (Config.setting.prefDistanceMeasuringUnit == 0) {
            val numDist = "${distanceInMeters.toInt()}"
            if (numDist.toInt() > 0)
                tvPopUpDistance.text = numDist + getString(R.string.mtrs_m)
            else
                tvPopUpDistance.text = "-"
        } else
            tvPopUpDistance.text = "-"

        tvPopUpShotNumber.text = "${getString(R.string.shot)} ${lastShot.shotNum}"

        selectedClub?.let {
            if (it.clubNumber?.isNotEmpty() == true) {
                tvPopUpClubName.text = "${it.clubNumber} ${it.clubType}"
            } else {
                tvPopUpClubName.text = it.clubType.toString()

            }
        }
        // Save closes the shot at the player's current location with the yard distance captured
        // when the dialog opened. shotUpdatedOnNextShotPrompt then reopens the club list.
        builder.setPositiveButton(resources.getString(R.string.save)) { _, _ ->
            viewModel.stopShotTracking(
                GameManager.playerCurrentLocation.latitude,
                GameManager.playerCurrentLocation.longitude,
                false, distance, lastShot.shotNum
            )
            nextHoleDialog?.dismiss()
        }
        // Cancel deletes the measured shot by number and type instead of closing it.
        builder.setNegativeButton(resources.getString(R.string.cancel)) { _, _ ->
            viewModel.removeShot(lastShot.shotNum, lastShot.shotType)
            nextHoleDialog?.dismiss()
        }

        with(builder) {

            // The created dialog is kept in nextHoleDialog so processShotMeasuring can find
            // tvPopUpDistance and update it live.
            nextHoleDialog = builder.create()
            nextHoleDialog?.show()
        }
    }

    /**
     * Builds the hole-view settings panel. The switches start from Config.setting and write
     * changes through the view model. Locked labels route to the upgrade offer, report error opens
     * the bottom sheet, and the measuring-unit row navigates to its own screen.
     */
    private fun showPlaySettings() {
        val dialog = Dialog(this)
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
        val window: Window? = dialog.window
        window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        val settingsBinding =
            LayoutPlayScreenSettingsBinding.inflate(LayoutInflater.from(this))
        dialog.setContentView(settingsBinding.root)
        settingsBinding.setStateFlag(GameManager.isFeaturesUnlocked())
        settingsBinding.switchFcb.isChecked = Config.setting.isFcbVisibilityOn
        settingsBinding.switchMeasureUnit.isChecked = Config.setting.isPinPositionEnabled
        settingsBinding.switchTarget.isChecked = Config.setting.isGpsTargetEnabled
        settingsBinding.switchPieGrid.isChecked = Config.setting.isPieGridEnabled
        settingsBinding.switchAutoAdvance.isChecked = Config.setting.isAutoAdvanceEnabled
        settingsBinding.switchFcb.setOnCheckedChangeListener { _, isChecked ->
            viewModel.toggleFcbVisibility(isChecked)
        }
        settingsBinding.switchMeasureUnit.setOnCheckedChangeListener { _, isChecked ->
            viewModel.togglePinPositionStatus(isChecked)
        }
        settingsBinding.switchTarget.setOnCheckedChangeListener { _, isChecked ->
            viewModel.toggleGpsTargetStatus(isChecked)
        }
        settingsBinding.switchPieGrid.setOnCheckedChangeListener { _, isChecked ->
            viewModel.togglePieGridStatusStatus(isChecked)
        }
        // Auto-advance is the one switch written both to the view model field and straight to
        // Config.setting, with no view-model method involved.
        settingsBinding.switchAutoAdvance.setOnCheckedChangeListener { _, isChecked ->
            viewModel.isAutoAdvanceOn = isChecked
            Config.setting.isAutoAdvanceEnabled = isChecked
        }
        settingsBinding.tvSettingsReportError.setOnClickListener {
            dialog.dismiss()
            ReportErrorBottomSheet.newInstance()
                .show(supportFragmentManager, "ReportErrorBottomSheet");
        }
        settingsBinding.tvSettingsMeasureUnit.setOnClickListener {
            dialog.dismiss()
            viewModel.changeMeasurementUntiMenuOpt()
        }
        // Shared by the locked feature labels: it offers the upgrade only when features are locked
        // and popups are not suppressed, and it always dismisses the panel.
        val opListener = View.OnClickListener {
            if (!GameManager.isFeaturesUnlocked() && !GameManager.hideUpgradePopup) {
                UpgradeFragmentDialog.showDialog(this)
            }
            dialog.dismiss()
        }
        settingsBinding.tvSettingsAutoAdvance.setOnClickListener(opListener)
        settingsBinding.tvSettingsPinPosition.setOnClickListener(opListener)
        settingsBinding.tvSettingsPieGrid.setOnClickListener(opListener)
        settingsBinding.root.findViewById<View>(R.id.tvSettingsFcb).setOnClickListener(opListener)
        settingsBinding.rootLayout.setOnClickListener { dialog.dismiss() }
        dialog.show()
        val layoutWhiteNotch: Window? = dialog.window
        layoutWhiteNotch?.setLayout(-1, -1)
        layoutWhiteNotch?.attributes?.gravity = Gravity.TOP or Gravity.END
        dialog.setCancelable(true)
    }

    /**
     * Shows a bottom-anchored list of putt counts from the string array. Picking one records the
     * putts through the fairway path in hole view, or converts them with getPutterListFromGreen in
     * green view. It then reveals the save/cancel overlay handled by onClick.
     */
    private fun showPutterDialog() {
        val putterDialog = AlertDialog.Builder(this)

        val binding =
            LayoutPutterDialogBinding.inflate(LayoutInflater.from(this))
        putterDialog.setView(binding.root)
        putterDialog.setCancelable(true)
        putterDialog.setTitle(resources.getString(R.string.select_tot_num_putts))
        val puttersList = resources.getStringArray(R.array.array_putters).toList()
        var dlg: AlertDialog? = null
        // dlg is assigned after the adapter is built, and the click lambda reads it only when a
        // row is tapped, by which time it is set.
        val putterListAdapter = PutterListAdapter {
            it?.let { putters ->
                if (isHoleViewLoaded) {
                    viewModel.updateFairwayOnPutterSelection(it)
                } else {
                    viewModel.insertPutter(
                        GameManager.getPutterListFromGreen(putters)
                    )
                }
                this@PlayerScreenActivity.binding?.savePutterDialog?.rootLayout?.visibility = View.VISIBLE
                dlg?.dismiss()
            }
        }

        binding.rvPutterList.apply {
            layoutManager = LinearLayoutManager(this@PlayerScreenActivity, RecyclerView.VERTICAL, false)
            setHasFixedSize(true)
            setItemViewCacheSize(24)
            adapter = putterListAdapter
            putterListAdapter.submitList(puttersList)
        }

        putterDialog.setPositiveButton(resources.getString(R.string.cancel)) { _, _ ->
            dlg?.dismiss()
        }
        dlg = putterDialog.create()
        val dialogWindow = dlg.window!!
        val attributes = dialogWindow.attributes
        attributes.gravity = Gravity.BOTTOM
        dialogWindow.attributes = attributes
        dlg.show()
        // The dialog is sized after show to the screen width minus one twelfth and half the screen
        // height. For example, 1080 x 2400 pixels gives 990 x 1200.
        val displayMetrics = DisplayMetrics()
        val windowmanager = getSystemService(Context.WINDOW_SERVICE) as WindowManager
        windowmanager.defaultDisplay.getMetrics(displayMetrics)
        val heightInWindowPixels = displayMetrics.heightPixels
        val widthInWindowPixels = displayMetrics.widthPixels
        val reductionOffset = widthInWindowPixels / 12
        dlg.window!!.setLayout(
            widthInWindowPixels - reductionOffset,
            heightInWindowPixels / 2
        )
    }

    /**
     * Only when play tutorials were never shown and none is running, it builds the overlay and its
     * steps after a 200 ms delay. A running tutorial is just redrawn after the same delay.
     * Otherwise it falls through to the driving-distance alert check.
     */
    private fun showTutorials() {
        if (!Config.setting.prefIsPlayTutorialsShown && !viewModel.isShowingTutorial)
            Handler(Looper.getMainLooper()).postDelayed({
                binding?.let {
                    tutorialOverlay = TutorialOverlayView(this)
                    it.tutorialHolder.addView(tutorialOverlay, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
                    val loc = IntArray(2)
                    it.tutorialHolder.getLocationOnScreen(loc)
                    val yourSavedXY = viewModel.greenFronTextLayoutPosition
                    val yourSavedHeight = viewModel.greenFronTextLayoutHeight
                    val frontX = yourSavedXY[0]
                    // Anchors are converted to coordinates relative to the tutorial holder by
                    // subtracting its screen y. For example, a saved front label at y 800 with
                    // height 40 and the holder at y 200 gives frontY 640, just under the label.
                    val frontY = yourSavedXY[1] - loc[1] + yourSavedHeight

                    val scoresButtonLocation = IntArray(2)
                    it.btnScores.getLocationOnScreen(scoresButtonLocation)
                    // The scores step points at the button's right edge, level with its top
                    // relative to the holder.
                    val facX = scoresButtonLocation[0] + it.btnScores.width
                    val facY = scoresButtonLocation[1] - loc[1]
                    // Green tutorials use a square of 71% of the holder width. For example, a
                    // width of 1080 gives 766.8.
                    val greenSize = (it.tutorialHolder.width * 0.71f)
                    tutorialOverlay?.apply {

                        val layupX = layupPosition.x
                        val layupY = layupPosition.y
                        viewModel.tutorialSteps.add(
                            GameManager.getTutorialStep(TutorialType.FCB_TUT, frontX.toFloat(), frontY.toFloat(), this@PlayerScreenActivity)
                        )

                        // Steps are appended in order: front/center/back, then the target if a
                        // layup point exists, then the scores button. After that come heat-map and
                        // putt-map steps when green view is available and unlocked, or the locked
                        // green-tab step when features are locked. setSteps runs only if at least
                        // one step exists.
                        if (layupX > 0f && layupY > 0f)
                            viewModel.tutorialSteps.add(
                                GameManager.getTutorialStep(TutorialType.TARGET_TUT, layupX, layupY, this@PlayerScreenActivity)
                            )

                        viewModel.tutorialSteps.add(
                            GameManager.getTutorialStep(TutorialType.SCORE_BTN_TUT, facX.toFloat(), facY.toFloat(), this@PlayerScreenActivity)
                        )

                        if (GameManager.hasGreenView && GameManager.isFeaturesUnlocked()) {
                            viewModel.tutorialSteps.add(
                                GameManager.getTutorialStep(TutorialType.GREEN_VIEW_TUT, greenSize, greenSize, this@PlayerScreenActivity)
                            )
                            viewModel.tutorialSteps.add(
                                GameManager.getTutorialStep(TutorialType.PUTT_VIEW_TUT, greenSize, greenSize, this@PlayerScreenActivity)
                            )

                        } else if (!GameManager.isFeaturesUnlocked()) {
                            viewModel.tutorialSteps.add(GameManager.getTutorialStep(TutorialType.GREEN_TAB_TUT, greenSize, 0f, this@PlayerScreenActivity))

                        }

                        if (viewModel.tutorialSteps.isNotEmpty())
                            setSteps(viewModel.tutorialSteps, viewModel)
                    }
                }
            }, 200)
        else if (viewModel.isShowingTutorial) Handler(Looper.getMainLooper()).postDelayed({
            tutorialOverlay?.invalidate()
        }, 200)
        else showDrivingDistanceFeatureAlert()
    }

    /**
     * Closes the last shot at the player's position, with the distance in unit 1, before a hole
     * change. The list must be non-empty, and the observers that call this check that first.
     */
    private fun stopMeasuringOnHoleChange(
        shotList: List<HoleShotsEntity>,
        toNextHole: Boolean
    ) {
        val lastShot = shotList[shotList.size - 1]
        val slat: Double? = lastShot.startLat
        val slon: Double? = lastShot.startLon
        val distance = getDistanceOfCurrentShot(slat, slon, 1)

        viewModel.stopShotTrackingForHoleChange(
            GameManager.playerCurrentLocation.latitude,
            GameManager.playerCurrentLocation.longitude,
            false, distance, toNextHole, lastShot.shotNum
        )

    }

    /**
     * Shows the hole number always. Par and handicap appear only when the score button is enabled
     * and their strings are non-empty.
     */
    fun displayHoleAndParInfo() {
        if (!GameManager.showScoreButton) {
            binding?.let {
                it.txtHole.text = "${GameManager.currentHole}"
                it.txtPar.visibility = View.GONE
                it.txtHandicap.visibility = View.GONE

            }
        } else {
            binding?.let {
                val par = GameManager.getCurrentParValue(this)
                val hcp = GameManager.getCurrentHandicapValue(this)
                it.txtHole.text = "${GameManager.currentHole}"
                if (par.isNotEmpty()) {
                    it.txtPar.visibility = View.VISIBLE
                    it.txtPar.text = par
                } else
                    it.txtPar.visibility = View.GONE
                if (hcp.isNotEmpty()) {
                    it.txtHandicap.visibility = View.VISIBLE
                    it.txtHandicap.text = hcp
                } else
                    it.txtHandicap.visibility = View.GONE
            }
        }
    }


    /**
     * Marks the hole tab selected before navigating, so isHoleViewLoaded already reads true when
     * the play fragment starts.
     */
    fun moveToHoleView() {
        GLEvent.setEventData(HoleViewTabClick())
        enableButtonSelection(true)
        findNavController(R.id.fragmentContainerView).navigate(R.id.playFragment, null, getNavOptions())
    }

    /**
     * Swaps the coloured header and main title for a plain text title. onBackPressed restores them
     * when leaving this screen.
     */
    fun moveToSelectMeasuringUnitScreen() {
        binding?.let {
            it.coloredLayout.visibility = View.GONE
            it.toolbar.toolbarTitle.visibility = View.GONE
            it.toolbar.tvToolbarTitle.visibility = View.VISIBLE
            it.toolbar.tvToolbarTitle.text = resources.getString(R.string.settings_play_screen_measuring_unit)
        }
        findNavController(R.id.fragmentContainerView).navigate(R.id.selectMeasuringUnitFragment, null, getNavOptions())
    }

    /**
     * Only request code 100 with RESULT_OK and a true nextHole extra advances the hole. Any other
     * result is ignored.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode == 100 && resultCode == Activity.RESULT_OK) {
            data?.let {
                if (it.getBooleanExtra("nextHole", false))
                    viewModel.triggerGoToNextHole()

            }
        }
    }

    /**
     * On the play or green fragment, an unsaved pin edit in PlayScreenFragment shows the save-pin
     * alert instead of leaving. Otherwise the round state is reset and the activity closes,
     * sliding out to the top. The report-error and measuring-unit screens pop normally and restore
     * the toolbar. Back does nothing on any other destination.
     */
    override fun onBackPressed() {
        val currentDestinationId = findNavController(R.id.fragmentContainerView).currentDestination?.id ?: 0
        if (currentDestinationId == R.id.playFragment || currentDestinationId == R.id.greenViewFragment) {
            // The first child of the nav host is taken as the visible fragment. Only a
            // PlayScreenFragment is checked for pinning.
            val fragment = navHostFragment.childFragmentManager.fragments[0]
            if (fragment is PlayScreenFragment) {
                if (fragment.isAdded && (fragment.binding.viewFairway.isPinning || fragment.binding.viewFairway.isTeePinning)) {
                    fragment.showSavePinAlert(1029)
                    return
                }
            }

            onPlayScreenExit()
            finish()
            overridePendingTransition(0, R.anim.slide_out_top)
        } else if (currentDestinationId == R.id.reportErrorFragment ||
            currentDestinationId == R.id.selectMeasuringUnitFragment) {
            super.onBackPressed()
            binding?.let {
                it.coloredLayout.visibility = View.VISIBLE
                it.toolbar.toolbarTitle.visibility = View.VISIBLE
                it.toolbar.tvToolbarTitle.visibility = View.GONE
            }
        }
    }

    override fun onCancelReportDialog(dialog: Dialog?) {
        dialog?.dismiss()
    }

    /**
     * Each button is ignored while any tutorial is running. Hole changes outside preview mode,
     * with a shot being measured, go through the shot-closing path in setObserver before the hole
     * moves.
     */
    override fun onClick(v: View?) {
        val id = v?.id
        if (id == R.id.txtNextHole) {
            if (!viewModel.isShowingTutorial && !viewModel.isShowingTeePinTutorials) {
                if (!GameManager.isPreviewMode && isMeasuringShot)
                    viewModel.getCurrentHoleShotsHoleChange(true)
                else
                    viewModel.nextHoleTapped()
            }
            return
        }
        if (id == R.id.txtPrevHole) {
            if (!viewModel.isShowingTutorial && !viewModel.isShowingTeePinTutorials) {
                if (!GameManager.isPreviewMode && isMeasuringShot)
                    viewModel.getCurrentHoleShotsHoleChange(false)
                else
                    viewModel.previousHoleTapped()
            }
            return
        }
        if (id == R.id.btnClubTracking) {
            if (!viewModel.isShowingTutorial && !viewModel.isShowingTeePinTutorials) {
                if (GameManager.isFeaturesUnlocked())
                    viewModel.getCurrentHoleShotsForClubSelection()
                else if (!GameManager.hideUpgradePopup) {
                    UpgradeFragmentDialog.showDialog(activity = this, lockedFeature = PremiumFeature.ShotTracking)
                }
            }
            return
        }
        if (id == R.id.btnUpgradeBadge) {
            // && binds tighter than ||, so free members always take the upgrade path. Nine-hole
            // trial users take it only when features are locked and no tee-pin tutorial runs.
            // Everyone else gets the in-place upgrade dialog unless popups are suppressed.
            if (!viewModel.isShowingTutorial &&
                (GameManager.isFreeMember() || GameManager.isNineHoleTrial() && !GameManager.isFeaturesUnlocked()
                        && !viewModel.isShowingTeePinTutorials)
            ) {
                GLEvent.setEventData(UpgradeEvent())
                finish()
            } else if (!viewModel.isShowingTutorial && !GameManager.hideUpgradePopup) {
                UpgradeFragmentDialog.showDialog(activity = this, lockedFeature = PremiumFeature.ShotTracking)
            }
            return
        }
        if (id == R.id.btnScores) {
            if (!viewModel.isShowingTutorial && !viewModel.isShowingTeePinTutorials) {
                GLEvent.setEventData(ScoreCardEvent(GameManager.currentHole))
                finish()
            }
            return
        }
        if (v != null && v == binding?.savePutterDialog?.cancelButton) {
            cancelPutters()
            return
        }
        if (v != null && v == binding?.savePutterDialog?.saveButton) {
            savePutters()
        }
    }

    /**
     * Opens a mail draft with subject type 0 when a mail app exists, otherwise shows the no-client
     * alert.
     */
    override fun onContactSupport(dialog: Dialog?) {
        dialog?.dismiss()
        if (isMailClientPresent(this)) {
            promptEmailClient(0)
        } else showAlertDialog(R.string.text_alert_no_email_client)
    }

    /**
     * Reads the host config, course data and optional green data from the intent and starts the
     * round in GameManager. Then it wires the nav host, toolbar tabs, click listeners, header
     * info, observers and sensors.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The play-load flag is cleared before anything else, so later code can tell when this
        // round's loading has completed.
        Config.setting.prefPlayLoadFinished = false
        binding?.setColorPalette(ColorPalette)
        intent?.let {
            val configByHost: GLConfig? = it.getParcelableExtra(EXTRA_CONF_BY_HOST)
            val courseData: CourseData? = it.getParcelableExtra(EXTRA_COURSE_DATA)
            var greenData: GreenData? = null
            if (it.extras?.containsKey(EXTRA_GREEN_DATA) == true) {
                greenData = intent.getParcelableExtra(EXTRA_GREEN_DATA)
            }
            // Missing config or course data, or a course with no holes, resets state and finishes.
            // finish() does not return, so the rest of onCreate still runs.
            if (configByHost != null && courseData != null) {
                if (courseData.holeList.isNullOrEmpty()) {
                    onPlayScreenExit()
                    finish()
                } else
                    GameManager.initializePlay(configByHost, courseData, greenData)
            } else {
                onPlayScreenExit()
                finish()
            }
        }
        // The nav host must be present in the layout, because the cast is unchecked. navController
        // is lateinit and used from onResume on.
        val fragment = supportFragmentManager
            .findFragmentById(R.id.fragmentContainerView) as NavHostFragment
        navHostFragment = fragment
        navController = navHostFragment.navController

        supportActionBar?.setHomeAsUpIndicator(R.drawable.ic_close)
        binding?.let {
            it.toolbar.toolbarTitle.visibility = View.VISIBLE
            it.toolbar.tvToolbarTitle.visibility = View.GONE
            enableButtonSelection(true)
            setGreenViewTab()
            // Tab taps act only when switching away from the current view and no tutorial is
            // running. A locked green view with available data offers the upgrade, and otherwise
            // the view model decides the switch.
            it.toolbar.textHoleView.setOnClickListener {
                if (!isHoleViewLoaded && !viewModel.isShowingTutorial && !viewModel.isShowingTeePinTutorials) {
                    moveToHoleView()
                }
            }
            it.toolbar.textGreenView.setOnClickListener {
                if (isHoleViewLoaded && !viewModel.isShowingTutorial && !viewModel.isShowingTeePinTutorials) {
                    if (GameManager.hasGreenView && !GameManager.isFeaturesUnlocked() && !GameManager.hideUpgradePopup) {
                        UpgradeFragmentDialog.showDialog(activity = this, lockedFeature = PremiumFeature.ApproachView)
                    } else {
                        viewModel.switchToGreenView()
                    }
                }
            }
        }

        binding?.let {
            it.txtNextHole.setOnClickListener(this)
            it.txtPrevHole.setOnClickListener(this)
            it.btnClubTracking.setOnClickListener(this)
            it.btnScores.setOnClickListener(this)
            it.savePutterDialog.cancelButton.setOnClickListener(this)
            it.savePutterDialog.saveButton.setOnClickListener(this)
            it.btnUpgradeBadge.setOnClickListener(this)
        }

        displayHoleAndParInfo()
        setObserver()

        // Get a reference to the SensorManager
        mSensorManager = getSystemService(SENSOR_SERVICE) as SensorManager
        // Initialize the Sensors
        gsensor = mSensorManager!!.getDefaultSensor(Sensor.TYPE_ACCELEROMETER)
        // Either sensor can be null on devices without it. onResume passes them to
        // registerListener as they are.
        msensor = mSensorManager?.getDefaultSensor(Sensor.TYPE_MAGNETIC_FIELD)

    }

    /**
     * Supplies the progress bar to the base class as the loading view, or null when the binding is
     * not available.
     */
    override fun onCreateLoader(): View? {
        binding?.infiniteLoading?.let {
            return it.progressBar
        }
        return null
    }

    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        menuInflater.inflate(R.menu.menu_play_settings, menu)
        return super.onCreateOptionsMenu(menu)
    }

    /**
     * Gives the base class the included toolbar, so showHomeAsUp and the title from the
     * constructor apply to it.
     */
    override fun onCreateToolbar(): Toolbar? {
        binding?.toolbar?.let {
            return it.toolbar
        }
        return null
    }

    /**
     * Records the destination for the button-visibility checks and swaps the up icon: down arrow
     * on play and green views, left arrow on the measuring-unit screen. This listener is attached
     * only between onResume and onPause.
     */
    override fun onDestinationChanged(controller: NavController, destination: NavDestination, arguments: Bundle?) {
        currentDestinationId = destination.id
        when (destination.id) {
            R.id.playFragment -> {
                supportActionBar?.setHomeAsUpIndicator(R.drawable.ic_arrow_down_white)
            }
            R.id.greenViewFragment -> {
                supportActionBar?.setHomeAsUpIndicator(R.drawable.ic_arrow_down_white)
            }
            R.id.selectMeasuringUnitFragment -> {
                supportActionBar?.setHomeAsUpIndicator(R.drawable.ic_arrow_left_white)
            }
        }
    }

    /**
     * Clears the shared GPS state and callback and stops listening. This pairs with startListening
     * in onStart.
     */
    override fun onDestroy() {
        super.onDestroy()
        GpsManager.run {
            latitude = 0.0
            longitude = 0.0
            setGpsCallback(null)
            stopListening()
        }
    }

    /**
     * The contact options map to subject types: 1 for report an issue, 2 for GPS feedback, 3 for a
     * GPS question. getSubjectLine resolves them.
     */
    override fun onGpsFeedback(dialog: Dialog?) {
        dialog?.dismiss()
        promptEmailClient(2)
    }

    override fun onGpsQuestion(dialog: Dialog?) {
        dialog?.dismiss()
        promptEmailClient(3)
    }

    /**
     * The settings item opens the panel that matches the current destination and is ignored during
     * tutorials or on other screens. The home arrow goes through onBackPressed. super is still
     * called and its result returned.
     */
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        if (item.itemId == R.id.actionPlaySettings) {
            val currentDestinationId = findNavController(R.id.fragmentContainerView).currentDestination?.id ?: 0
            if (currentDestinationId == R.id.playFragment && !viewModel.isShowingTutorial && !viewModel.isShowingTeePinTutorials) {
                showPlaySettings()
            } else if (currentDestinationId == R.id.greenViewFragment && !viewModel.isShowingTutorial && !viewModel.isShowingTeePinTutorials) {
                showGreenSettings()
            }
        } else if (item.itemId == android.R.id.home && !viewModel.isShowingTutorial && !viewModel.isShowingTeePinTutorials)
            onBackPressed()
        return super.onOptionsItemSelected(item)
    }

    /**
     * Detaches the destination listener and sensors while hidden. onResume re-attaches them, so
     * destination changes during a pause are not recorded.
     */
    override fun onPause() {
        super.onPause()
        navController.removeOnDestinationChangedListener(this)
        mSensorManager?.unregisterListener(this)
    }

    override fun onReportAnIssue(dialog: Dialog?) {
        dialog?.dismiss()
        promptEmailClient(1)
    }

    /**
     * Hides the header as the measuring-unit screen does and opens the report screen with error
     * type 0. onBackPressed restores the header.
     */
    override fun onReportMapError(dialog: Dialog?) {
        binding?.let {
            it.coloredLayout.visibility = View.GONE
            it.toolbar.toolbarTitle.visibility = View.GONE
            it.toolbar.tvToolbarTitle.visibility = View.VISIBLE
            it.toolbar.tvToolbarTitle.text = resources.getString(R.string.title_map_error)
        }
        dialog?.dismiss()
        val data = bundleOf(EXTRA_ERROR_TYPE to 0)
        findNavController(R.id.fragmentContainerView).navigate(R.id.reportErrorFragment, data, getNavOptions())
    }

    /**
     * Same as the map-error path but passes error type 1 with the scorecard-error title.
     */
    override fun onReportScoreCardError(dialog: Dialog?) {
        binding?.let {
            it.coloredLayout.visibility = View.GONE
            it.toolbar.toolbarTitle.visibility = View.GONE
            it.toolbar.tvToolbarTitle.visibility = View.VISIBLE
            it.toolbar.tvToolbarTitle.text = resources.getString(R.string.title_score_card_error)
        }
        dialog?.dismiss()
        val data = bundleOf(EXTRA_ERROR_TYPE to 1)
        findNavController(R.id.fragmentContainerView).navigate(R.id.reportErrorFragment, data, getNavOptions())
    }

    /**
     * Sends the green-view request for the preview course uuid in preview mode, or for the play
     * course uuid otherwise.
     */
    override fun onRequestGreenView() {
        val courseId = if (GameManager.isPreviewMode)
            Config.setting.playGaltaVelCourseUuid
        else
            Config.setting.playGolfCourseUuid
        viewModel.submitGreenViewRequest(courseId)
    }

    /**
     * Sensors report at game rate, which keeps the auto-rotation angle fed often while the screen
     * is visible.
     */
    override fun onResume() {
        super.onResume()
        navController.addOnDestinationChangedListener(this)
        mSensorManager?.registerListener(this, gsensor, SensorManager.SENSOR_DELAY_GAME)
        mSensorManager?.registerListener(this, msensor, SensorManager.SENSOR_DELAY_GAME)
    }

    /**
     * Smooths each reading, and once both vectors give a rotation matrix, converts the azimuth to
     * degrees and pushes it to the view model for green auto-rotation.
     */
    override fun onSensorChanged(event: SensorEvent) {
        val filter = 0.97f

        if (event.sensor.type == Sensor.TYPE_ACCELEROMETER) {
            // Exponential smoothing keeps 97% of the old value and adds 3% of the new one. From 0,
            // a reading of 9.8 gives 0.294, so the filter needs many events to settle.
            mGravity[0] = filter * mGravity[0] + (1 - filter) * event.values[0]
            mGravity[1] = filter * mGravity[1] + (1 - filter) * event.values[1]
            mGravity[2] = filter * mGravity[2] + (1 - filter) * event.values[2]
        }
        if (event.sensor.type == Sensor.TYPE_MAGNETIC_FIELD) {
            mGeomagnetic[0] = filter * mGeomagnetic[0] + (1 - filter) * event.values[0]
            mGeomagnetic[1] = filter * mGeomagnetic[1] + (1 - filter) * event.values[1]
            mGeomagnetic[2] = filter * mGeomagnetic[2] + (1 - filter) * event.values[2]
        }


        // getRotationMatrix returns false while the vectors cannot define an orientation, for
        // example while both are still zero. In that case no angle is sent.
        if (SensorManager.getRotationMatrix(rotationMatrix, inclinationMatrix, mGravity, mGeomagnetic)) {
            val orientation = FloatArray(3)
            SensorManager.getOrientation(rotationMatrix, orientation)
            // Index 0 of the orientation array is the azimuth in radians, from -pi to pi,
            // converted here to degrees.
            azimuth = Math.toDegrees(orientation[0].toDouble()).toFloat() + azimuthFix // orientation contains: azimuth, pitch and roll
            // Adding 360 before the modulo maps negative headings into range. For example, -90
            // becomes 270, and 45 stays 45.
            azimuth = (azimuth + 360) % 360

            viewModel.setAutoRotationAngle(azimuth)
        }
    }

    /**
     * GPS starts with the activity visible but is stopped only in onDestroy.
     */
    override fun onStart() {
        super.onStart()
        GpsManager.startListening(this)

    }

    override fun onStop() {
        super.onStop()
    }

    /**
     * Updates the tracking state from the hole's shot list. An open or penalty last shot keeps
     * measuring and refreshes the button and any open confirmation dialog. A finished last shot,
     * or no shots at all, ends measuring.
     */
    fun processShotMeasuring(shotList: List<HoleShotsEntity>) {
        if (shotList.isNotEmpty()) {
            val lastShot = shotList[shotList.size - 1]
            val lat2: Double? = lastShot.startLat
            val lon2: Double? = lastShot.startLon
            // Either start coordinate missing gives distance 0, which shows as a dash.
            val dist = if (arrayOf(lat2, lon2).any { it == null }) {
                0.0
            } else {
                GameManager.calculateGeoDistance(
                    lat2!!, lon2!!,
                    GameManager.playerCurrentLocation.latitude,
                    GameManager.playerCurrentLocation.longitude,
                    Config.setting.prefDistanceMeasuringUnit
                )
            }

            val clubDist = dist.toInt()
            // The distance is truncated, not rounded. For example, 152.9 in unit 1 shows 152 with
            // the yards suffix; any unit other than 1 gets the metres suffix.
            var distLabel = if (clubDist > 0) {
                if (Config.setting.prefDistanceMeasuringUnit == 1) {
                    "${clubDist}${getString(R.string.yds_y)}"
                } else {
                    "${clubDist}${getString(R.string.mtrs_m)}"
                }
            } else "-"

            // Records which hole holds the open shot in GameManager.shotMeasuringHole.
            if (lastShot.isMeasuring || lastShot.isPenalty) {
                isMeasuringShot = true
                GameManager.shotMeasuringHole = GameManager.currentHole
                if (nextHoleDialog != null && nextHoleDialog?.isShowing == true) {
                    val tvPopUpDistance: TextView? = nextHoleDialog?.findViewById(R.id.tvPopUpDistance)
                    tvPopUpDistance?.text = "$distLabel"
                }
                if (selectedClub != null) {
                    setClubTrackingButton(clubDist)
                    return
                }
                // When no club is selected, such as after re-entering, the club is recovered from
                // the shot's clubId. A clubId not in the list leaves selectedClub null, and the
                // button then keeps its text.
                val club = GameManager.gameClubList.find { it.id == lastShot.clubId }
                selectedClub = club
                setClubTrackingButton(clubDist)

            } else {
                // A finished last shot clears measuring, so the next hole change skips the
                // shot-closing path.
                isMeasuringShot = false
                toggleClubButtonBg()
            }
        } else {
            isMeasuringShot = false
            toggleClubButtonBg()
        }
    }

    /**
     * Locked features show a lock icon on the green tab's left with spacing_medium left padding.
     * Unlocked features remove the icon and use padding_medium.
     */
    fun setGreenViewTab() {
        if (GameManager.isFeaturesUnlocked()) {
            binding?.toolbar?.let {
                it.textGreenView.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0)
                it.textGreenView.setPadding(
                    resources.getDimension(R.dimen.padding_medium).toInt(),
                    it.textGreenView.paddingTop,
                    it.textGreenView.paddingRight,
                    it.textGreenView.paddingBottom
                )
            }
        } else {
            binding?.toolbar?.let {
                it.textGreenView.setCompoundDrawablesWithIntrinsicBounds(
                    R.drawable.ic_lock_tini_white, 0, 0, 0
                )
                it.textGreenView.setPadding(
                    resources.getDimension(R.dimen.spacing_medium).toInt(),
                    it.textGreenView.paddingTop,
                    it.textGreenView.paddingRight,
                    it.textGreenView.paddingBottom
                )
            }
        }
    }

    /**
     * Opens the club picker only if at least one non-custom club has a positive hit distance. The
     * first such club triggers a single dialog, which still lists every club. If none qualifies,
     * the golf bag screen opens so the user can set distances.
     */
    fun showCLubList(
        clubList: List<Club>
    ) {
        for (i in clubList.indices) {
            if (clubList[i].clubTypeEnum != ClubType.Custom && clubList[i].hitDistance > 0) {
                val builder = Dialog(this)
                builder.requestWindowFeature(Window.FEATURE_NO_TITLE)
                builder.window!!.setBackgroundDrawable(
                    ColorDrawable(Color.TRANSPARENT)
                )

                builder.setCancelable(true)
                builder.setCanceledOnTouchOutside(true)

                val dialogLayout = LayoutInflater.from(this).inflate(R.layout.layout_select_club_dialog, null, false)

                val binding = LayoutSelectClubDialogBinding.bind(dialogLayout)
                builder.setContentView(dialogLayout)


                // Choosing a club runs onShotSelected, then closes the picker.
                var clubAdapter = ClubTrackingListAdapter {
                    if (it != null) {
                        onShotSelected(it)
                        builder.dismiss()
                    }
                }
                var selectClubPosition = getClubPosition()
                var layoutManager = LinearLayoutManager(this, RecyclerView.HORIZONTAL, false)
                // The list setup is posted to the main looper, so it runs after builder.show()
                // below has attached the dialog. The scroll to the preselected club then happens
                // on a laid-out list.
                Handler(Looper.getMainLooper()).post {

                    testlaywid = binding.listHolder.width
                    binding.clubSelectList.apply {
                        this.layoutManager = layoutManager
                        setHasFixedSize(true)
                        setItemViewCacheSize(24)
                        adapter = clubAdapter
                        scrollToPosition(selectClubPosition)
                        clubAdapter.submitList(clubList)
                    }
                }
                binding.txtPrevHole.setOnClickListener {
                    builder.dismiss()
                }

                binding.rlFairway.setOnClickListener {
                    builder.dismiss()
                }

                builder.show()
                builder.window!!.setLayout(-1, -1)
                builder.window!!.attributes.gravity = Gravity.TOP or Gravity.END
                return
            }
        }
        // GameManager.isRequestingClubList is set before the golf bag screen opens, for code
        // outside this activity that checks it.
        GameManager.isRequestingClubList = true;
        startActivity(Intent(this, CustomizeGolfBagActivity::class.java))
    }

    /**
     * Premium users see the intro once features are unlocked, the alert has not been shown and no
     * tutorial is running. Trial users additionally need to be on hole 1 or hole 10 with that
     * hole's upsell already shown.
     */
    fun showDrivingDistanceFeatureAlert() {
        if (GameManager.isPremiumUser &&
            GameManager.isFeaturesUnlocked() &&
            !Config.setting.prefIsDrivingDistanceFeatureAlertShown &&
            !viewModel.isShowingTutorial
        ) {
            showDrivingDistanceFeatureIntro()
        } else if (GameManager.isTrialMember() &&
            GameManager.isFeaturesUnlocked() &&
            ((GameManager.currentHole == 1 && Config.setting.isFirstHoleUpsellShown)
                || (GameManager.currentHole == 10 && Config.setting.isTenthHoleUpsellShown)) &&
            !Config.setting.prefIsDrivingDistanceFeatureAlertShown &&
            !viewModel.isShowingTutorial
        ) {
            showDrivingDistanceFeatureIntro()
        }
    }

    fun test() {
        Log.d("TTTTTT", "XXXXXXXXXXXXXXXX")
    }

    /**
     * Outside the play and green destinations all three buttons are hidden. Pinning hides them
     * too. Otherwise premium users get club tracking, others get the upgrade badge when a text is
     * configured, and the scores button follows GameManager.showScoreButton.
     */
    fun toggleClubAndScoreButtonVisibility() {
        if (currentDestinationId == R.id.playFragment || currentDestinationId == R.id.greenViewFragment) {
            if (isPinningMode) {
                binding?.let {
                    it.btnClubTracking.visibility = View.GONE
                    it.btnScores.visibility = View.GONE
                    it.btnUpgradeBadge.visibility = View.GONE
                }
            } else {
                binding?.let {
                    if (GameManager.isPremiumMember()) {
                        it.btnClubTracking.visibility = View.VISIBLE
                        it.btnUpgradeBadge.visibility = View.GONE
                    } else {
                        it.btnClubTracking.visibility = View.GONE
                        if (Config.setting.prefUpgradeText.isNotEmpty()) {
                            it.btnUpgradeBadge.visibility = View.VISIBLE
                        }
                    }
                    if (GameManager.showScoreButton)
                        it.btnScores.visibility = View.VISIBLE
                    else
                        it.btnScores.visibility = View.GONE
                }
            }
        } else {
            binding?.let {
                it.btnClubTracking.visibility = View.GONE
                it.btnScores.visibility = View.GONE
                it.btnUpgradeBadge.visibility = View.GONE
            }
        }
    }

    /**
     * Returns the tracking button to its idle look once measuring stops. It is skipped while
     * pinning or off the play and green screens. Non-premium users get the locked state.
     */
    fun toggleClubButtonBg() {
        if (!isPinningMode && (currentDestinationId == R.id.playFragment || currentDestinationId == R.id.greenViewFragment)) {
            if (GameManager.isPremiumMember()) {
                binding?.btnUpgradeBadge?.visibility = View.GONE
                binding?.btnClubTracking?.isEnabled = GameManager.isInRange
                binding?.btnClubTracking?.setMode(false, GameManager.isInRange, true)
            } else {
                lockClubTracking()
            }
        }
    }

    /**
     * Routes by club id: putter opens the putt count dialog, in-the-hole fetches the last shot for
     * processInTheHoleShot, and any other club requests the next shot number for
     * saveMeasuringClub.
     */
    private fun onShotSelected(club: Club) {
        selectedClub = club
        GLEvent.setEventData(ShotTrackingClick())
        when (club.id) {
            ClubIdType.Putter.value -> showPutterDialog()
            ClubIdType.InTheHole.value -> viewModel.getLastShotForInTheHole()
            else -> viewModel.getNextShotNumberOnClubSelect()
        }
    }

    /**
     * Builds a mailto uri with an empty cc and the encoded subject and body, then launches
     * ACTION_SENDTO. If starting the activity throws, the no-client alert is shown instead.
     */
    private fun promptEmailClient(parameterType: Int) {
        try {
            val uriString = "mailto:".plus(
                getString(R.string.contact_support_email)
            ).plus("?cc=").plus("&subject=")
                .plus(Uri.encode(getSubjectLine(parameterType)))
                .plus("&body=")
                .plus(Uri.encode(getMailBodyIntro()))
            val emailIntent = Intent(
                Intent.ACTION_SENDTO
            )
            emailIntent.data = Uri.parse(uriString)
            startActivity(emailIntent)
        } catch (throwable: Exception) {
            showAlertDialog(R.string.text_alert_no_email_client)
        }
    }

    /**
     * Stores the first shot of a hole at the player's position. For later shots, it requests the
     * previous shot's start location, and the lastShotStartLocation observer continues in the
     * other overload.
     */
    private fun saveMeasuringClub(nextShotNumber: Int) {
        selectedClub?.let { club ->
            val shotType = when (club.id) {
                ClubIdType.Chip.value -> {
                    ShotType.Chip.value
                }
                ClubIdType.Sand.value -> {
                    ShotType.Sand.value
                }
                ClubIdType.Pitch.value -> {
                    ShotType.Pitch.value
                }
                ClubIdType.Punch.value -> {
                    ShotType.Punch.value
                }
                ClubIdType.Flop.value -> {
                    ShotType.Flop.value
                }
                ClubIdType.Penalty.value -> {
                    ShotType.Penalty.value
                }
                else -> {
                    // Clubs without a listed id get shot type 1.
                    1
                }
            }

            if (nextShotNumber > 1) {
                viewModel.getLastShotStartLocation(nextShotNumber - 1)
            } else {
                // A penalty first shot is stored as a penalty with measuring off. Any other first
                // shot starts measuring.
                isPenaltyShot = shotType == ShotType.Penalty.value
                val shot = HoleShotsEntity(
                    gameId = GameManager.currGameId,
                    holeNumber = GameManager.currentHole,
                    clubId = club.id,
                    startLat = GameManager.playerCurrentLocation.latitude,
                    startLon = GameManager.playerCurrentLocation.longitude,
                    endLat = 0.0,
                    endLong = 0.0,
                    distance = 0.0,
                    shotNum = nextShotNumber,
                    shotType = shotType,
                    isMeasuring = !isPenaltyShot,
                    isPenalty = isPenaltyShot,
                    isZeroPutt = false,
                    shotStat = 1
                )
                viewModel.insertHoleShot(shot)
            }
        }
    }

    /**
     * Stores the pinning state and hides the action buttons while pinning. When pinning ends, club
     * tracking or the badge returns by membership, and the scores button is made visible only when
     * GameManager.showScoreButton is set.
     */
    fun togglePinningModeViews(isPinning: Boolean) {
        isPinningMode = isPinning
        if (isPinning) {
            binding?.let {
                it.btnClubTracking.visibility = View.GONE
                it.btnScores.visibility = View.GONE
                it.btnUpgradeBadge.visibility = View.GONE
            }
        } else {
            binding?.let {
                if (GameManager.isPremiumMember()) {
                    it.btnClubTracking.visibility = View.VISIBLE
                    it.btnUpgradeBadge.visibility = View.GONE
                } else {
                    it.btnClubTracking.visibility = View.GONE
                    if (Config.setting.prefUpgradeText.isNotEmpty()) {
                        it.btnUpgradeBadge.visibility = View.VISIBLE
                    }
                }
                if (GameManager.showScoreButton)
                    it.btnScores.visibility = View.VISIBLE
            }
        }
    }

    /**
     * Maps the contact type to a prefix text. Type 0 or any unknown value gives an empty prefix.
     */
    private fun getSubjectLine(parameterType: Int): String {
        val parameterText = when (parameterType) {
            1 -> {
                resources.getString(R.string.text_prompt_report_an_issue)
            }
            2 -> {
                resources.getString(R.string.text_prompt_gps_feedback)
            }
            3 -> {
                resources.getString(R.string.text_prompt_gps_question)
            }
            else -> ""
        }
        // For example, type 1 on hole 5 gives the report-issue text, a dash, the course name and
        // Hole 5. A null courseInfo puts the text null in place of the name.
        return "$parameterText - ${GameManager.courseInfo?.name} / Hole ${GameManager.currentHole}"

    }

    /**
     * Creates the next shot after an earlier one, numbered one past the given location's shotNum.
     * The shot type mapping matches the other overload.
     */
    private fun saveMeasuringClub(lastShotLocation: ShotLocation) {
        selectedClub?.let { club ->
            val shotType = when (club.id) {
                ClubIdType.Chip.value -> {
                    ShotType.Chip.value
                }
                ClubIdType.Sand.value -> {
                    ShotType.Sand.value
                }
                ClubIdType.Pitch.value -> {
                    ShotType.Pitch.value
                }
                ClubIdType.Punch.value -> {
                    ShotType.Punch.value
                }
                ClubIdType.Flop.value -> {
                    ShotType.Flop.value
                }
                ClubIdType.Penalty.value -> {
                    ShotType.Penalty.value
                }
                else -> {
                    1
                }
            }
            // The start point comes from GameManager.getPreviousShotPosition, given the previous
            // shot location and the player's position. When it returns null, the player's current
            // position is used.
            val layUpLocation = GameManager.getPreviousShotPosition(
                GeoLocation(lastShotLocation.latitude, lastShotLocation.longitude),
                GameManager.playerCurrentLocation
            )

            var startLatitude = GameManager.playerCurrentLocation.latitude
            var startLongitude = GameManager.playerCurrentLocation.longitude
            isPenaltyShot = shotType == ShotType.Penalty.value
            val isMeasuring = !isPenaltyShot
            if (layUpLocation != null) {
                startLatitude = layUpLocation.latitude
                startLongitude = layUpLocation.longitude
            }
            // New shots start with zero end point and distance. Their measuring and penalty flags
            // are opposite, so a penalty never enters measuring.
            val shot = HoleShotsEntity(
                gameId = GameManager.currGameId,
                holeNumber = GameManager.currentHole,
                clubId = club.id,
                startLat = startLatitude,
                startLon = startLongitude,
                endLat = 0.0,
                endLong = 0.0,
                distance = 0.0,
                shotNum = lastShotLocation.shotNum + 1,
                shotType = shotType,
                isMeasuring = isMeasuring,
                isPenalty = isPenaltyShot,
                isZeroPutt = false,
                shotStat = 1
            )
            viewModel.insertHoleShot(shot)
        }
    }

    /**
     * Returns 0 when either start coordinate is null. Otherwise it returns the distance from that
     * start to the player's current position in the given unit.
     */
    private fun getDistanceOfCurrentShot(slat: Double?, slon: Double?, distUnit: Int): Double {
        return if (arrayOf(slat, slon).any { it == null }) {
            0.0
        } else {
            GameManager.calculateGeoDistance(
                slat!!, slon!!,
                GameManager.playerCurrentLocation.latitude,
                GameManager.playerCurrentLocation.longitude,
                distUnit
            )
        }
    }

    private fun showDrivingDistanceFeatureIntro() {
    }

    override fun onAccuracyChanged(sensor: Sensor?, accuracy: Int) {
    }
}
