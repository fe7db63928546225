/*
 * Shows the hole's aerial map while a round is played and keeps its front, center and back
 * distances and auto-advance in step with the player's position. GPS fixes come in through the
 * GpsManager callback, which is registered in onResume and cleared in onPause; the fairway view's
 * own event codes arrive through onEvent. Both paths meet in onLocationUpdate, which recomputes
 * distances through GameManager, refreshes the text, fetches shots and may switch to the green
 * view. Observers on the activity-scoped view model pass settings and commands to the fairway
 * view. While a pin is being placed, navigation is held behind a save-pin dialog that resumes the
 * interrupted action afterwards.
 */
package com.galtavel.usga.ui.player.view

import android.app.AlertDialog
import android.graphics.Bitmap
import android.location.Location
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.Menu
import android.view.View
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import androidx.lifecycle.distinctUntilChanged
import com.galtavel.usga.GLEvent
import com.galtavel.usga.GLHoleTrialType
import com.galtavel.usga.NavigationEvent
import com.galtavel.usga.PlayLoadFinished
import com.galtavel.usga.R
import com.galtavel.usga.ScoreCardEvent
import com.galtavel.usga.TrialUsed
import com.galtavel.usga.config.Config
import com.galtavel.usga.core.GameManager
import com.galtavel.usga.core.Result
import com.galtavel.usga.interfaces.FairwayEventListener
import com.galtavel.usga.location.GpsListener
import com.galtavel.usga.location.GpsManager
import com.galtavel.usga.models.Club
import com.galtavel.usga.models.PlayerType
import com.galtavel.usga.shapefile.ShapeFileManger
import com.galtavel.usga.ui.base.view.BaseFragmentWithBinding
import com.galtavel.usga.ui.player.datamodels.CourseFairwayMap
import com.galtavel.usga.ui.player.datamodels.GeoLocation
import com.galtavel.usga.ui.player.enums.PremiumFeature
import com.galtavel.usga.ui.player.viewmodel.PlayerScreenViewModel
import com.galtavel.usga.ui.upgrade.view.UpgradeFragmentDialog
import com.galtavel.usga.ui.widget.discreteslider.libs.Utils
import com.galtavel.usga.databinding.FragmentPlayScreenBinding

class PlayScreenFragment : BaseFragmentWithBinding<FragmentPlayScreenBinding>(R.layout.fragment_play_screen),
    GpsListener, FairwayEventListener, View.OnClickListener {

    /**
     * Last known position. initFairway seeds it from GpsManager.currentLocation, or 0,0 when there
     * is none. Each non-null fix replaces it, and updateLocation replays it after a hole loads.
     */
    private var prevLocation: Location? = null
    /**
     * Scoped to the host activity, so the activity and any fragment there that uses
     * activityViewModels share this instance.
     */
    private val viewModel: PlayerScreenViewModel by activityViewModels()
    /**
     * Set to true again each time setFairwayView loads a hole image.
     */
    var isMeasuringShot = true
    /**
     * Runs the delayed upsell dialogs on the main thread. The pending runnable is kept in the next
     * field so onDestroyView can remove it.
     */
    var upgradePopUpDelayHandler = Handler(Looper.getMainLooper())
    var upgradePopUpDelayRunnable: Runnable? = null
    /**
     * The 500 ms default is overwritten to 100 in onViewCreated before any hole is loaded, so
     * popups posted here wait 100 ms.
     */
    var upgradePopUpDelay: Long = 500

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Without this, onPrepareOptionsMenu would not be called for this fragment.
        setHasOptionsMenu(true)
    }

    override fun onResume() {
        // The cast assumes the host is PlayerScreenActivity; any other host throws
        // ClassCastException here and at each similar cast below.
        super.onResume()
        (activity as PlayerScreenActivity).toggleClubAndScoreButtonVisibility()
        // Fixes reach onLocationUpdate only while the fragment is resumed, because onPause clears
        // this registration.
        GpsManager.setGpsCallback(this)
    }

    override fun onPause() {
        super.onPause()
        GpsManager.setGpsCallback(null)
    }

    override fun onStop() {
        super.onStop()
        // Outside preview mode, the current in-range state is saved through the view model each
        // time the fragment stops.
        if (!GameManager.isPreviewMode) {
            viewModel.updateGameLocationStatus(GameManager.isInRange)
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Removes a pending upsell popup so it does not run after the view is gone, since it casts
        // the activity and shows a dialog.
        upgradePopUpDelayRunnable?.let { upgradePopUpDelayHandler.removeCallbacks(it) }
    }

    override fun onPrepareOptionsMenu(menu: Menu) {
        val itemSettings = menu.findItem(R.id.actionPlaySettings)
        itemSettings.isVisible = true

        val itemSend = menu.findItem(R.id.actionSend)
        itemSend.isVisible = false
        super.onPrepareOptionsMenu(menu)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Shortens the popup delay from its 500 ms default before setFairwayView posts anything.
        upgradePopUpDelay = 100
        // The observers are in place before initFairway starts the first hole load and the
        // view-model requests that follow from it.
        setObservers()
        setFCBTextProperties()
        initClickListeners()
        viewModel.isAutoAdvanceOn = Config.setting.isAutoAdvanceEnabled
        initFairway()
        triggerTutorials()
    }

    /**
     * When unlocked, clears the icons beside the front and back text and hides the lock images.
     * When locked, blanks that text and shows the locks. refreshHoleView calls this on every
     * update and then refills the text only if unlocked. Either way, the activity's green view tab
     * is refreshed.
     */
    private fun lockOrUnlockFeatures(isUnLocked: Boolean) {
        if (isUnLocked) {
            binding.txtBack.setCompoundDrawablesWithIntrinsicBounds(
                0,
                0,
                0,
                0
            )
            binding.txtFront.setCompoundDrawablesWithIntrinsicBounds(
                0,
                0,
                0,
                0
            )
            binding.imgBackLock.visibility = View.GONE
            binding.imgFrontLock.visibility = View.GONE
        } else {
            binding.txtBack.text = ""
            binding.txtFront.text = ""
            binding.imgBackLock.visibility = View.VISIBLE
            binding.imgFrontLock.visibility = View.VISIBLE
        }
        (requireActivity() as PlayerScreenActivity).setGreenViewTab()
    }

    /**
     * After 300 ms, once layout has sizes, records where the front-distance text sits and how
     * large it is, so the view model can aim its tutorial there.
     */
    private fun triggerTutorials() {
        Handler(Looper.getMainLooper()).postDelayed({
            // Stops if the view was destroyed during the wait, before binding is touched.
            if (view == null) return@postDelayed
            val array = IntArray(2)
            binding.txtFront.getLocationOnScreen(array)
            viewModel.greenFronTextLayoutPosition = array
            if (GameManager.isFeaturesUnlocked()) {
                viewModel.greenFronTextLayoutHeight = (
                    binding.txtFront.height
                )
            } else {
                viewModel.greenFronTextLayoutHeight = (
                    binding.txtFront.height + Utils.convertDpToPixel(
                        4f,
                        requireContext()
                    ).toInt()
                )
            }
            if (GameManager.isFeaturesUnlocked()) {
                // Example: layoutFront 100 px wide and txtFront 40 px wide give a target of 100 +
                // 20 = 120.
                viewModel.greenFrontLayoutTarget = (binding.layoutFront.width + binding.txtFront.width / 2)
            } else {
                // When locked, the target also spans the whole text, a 12 dp gap and half the lock
                // icon, so it lands on the lock rather than the text.
                viewModel.greenFrontLayoutTarget = (
                    binding.layoutFront.width + binding.txtFront.width + Utils.convertDpToPixel(
                        12f,
                        requireContext()
                    )
                        .toInt() + binding.imgFrontLock.width / 2
                )
            }
            viewModel.triggerTutorials()
        }, 300)
    }

    private fun initFairway() {
        setToolbarTitle(R.string.play_screen_title)
        // Seeds prevLocation so the first updateLocation replay always has a position, even 0,0.
        prevLocation = Location("")
        GpsManager.currentLocation?.let {
            prevLocation!!.latitude = it.latitude
            prevLocation!!.longitude = it.longitude
        } ?: run {
            prevLocation!!.latitude = 0.0
            prevLocation!!.longitude = 0.0
        }

        // setFairwayView needs requireContext, which throws if the fragment is detached.
        if (isAdded) {
            setFairwayView()
            binding.viewFairway.setFairwayEventListener(this)
            // The flag is set before the event is sent, so PlayLoadFinished goes out only once
            // across launches.
            if (!Config.setting.prefPlayLoadFinished) {
                Config.setting.prefPlayLoadFinished = true
                val event = PlayLoadFinished()
                GLEvent.setEventData(event)
            }
        }
    }

    /**
     * Closes the game only when all three hold: no fine permission, no coarse permission and no
     * fairway shape files. Any one missing condition keeps the screen open.
     */
    private fun checkFairwayState() {
        if (!GpsManager.hasFineLocationPermission(requireActivity()) &&
            !GpsManager.hasCoarseLocationPermission(requireActivity()) &&
            ShapeFileManger.fairwayHoleShapeFiles.isEmpty()
        ) {
            GameManager.isCurrentGameClosed = true
            requireActivity().finish()
        }
    }

    // Event codes sent by the fairway view
    override fun onEvent(eventType: Int) {
        // 1024 and 1025 show and hide the pin controls. 1026 reruns the update with no new fix,
        // reusing prevLocation.
        when (eventType) {
            1031 -> checkFairwayState()
            1024 -> toggleViewsOnPinning(true)
            1025 -> toggleViewsOnPinning(false)
            1026 -> onLocationUpdate(null)
        }
    }

    /**
     * Called for GPS fixes, and with null for view events and unit changes. The order is: set
     * GpsManager coordinates, derive isInRange, fall back to the view's player position when out
     * of range, redraw, refresh text, fetch shots, record trial use, and finally consider
     * auto-advancing to the green view.
     */
    override fun onLocationUpdate(location: Location?) {
        val viewFairway = binding.viewFairway
        // A null argument keeps the previous position, so a redraw recomputes from the last fix.
        location?.let {
            prevLocation = it
        }
        prevLocation?.let {
            GpsManager.latitude = it.latitude
            GpsManager.longitude = it.longitude
            // isInRange is derived right after GpsManager.latitude and longitude are set from
            // prevLocation. Example: a center distance of 350 gives true; 1200 gives false.
            GameManager.isInRange = GameManager.getGreenCenterData(requireContext()).distCenter <= 999
            if (GameManager.isInRange) {
                binding.viewFairway.setPlayerMoving(false)
            }
        } ?: run {
            // Used only if prevLocation is null and the view's player point is still at 0,0. The
            // view's own player position is then taken as the tee and as the GPS coordinates.
            if ((viewFairway.ptPlayerPosition.x == 0) && (viewFairway.ptPlayerPosition.y == 0)) {
                val playerPosition = viewFairway.playerPosition
                GameManager.fairwayTeeLocation = playerPosition
                GpsManager.latitude = playerPosition.latitude
                GpsManager.longitude = playerPosition.longitude
            }
        }
        // Out of range, the player marker comes from the fairway view instead of GPS. GpsManager
        // is overwritten only when both coordinates are nonzero, so an unset position does not
        // move the marker to 0,0.
        if (GameManager.getGreenCenterData(requireContext()).distCenter > 999) {
            val playerPosition = viewFairway.playerPosition
            GameManager.fairwayTeeLocation = playerPosition
            if ((playerPosition.latitude != 0.0) &&
                (playerPosition.longitude != 0.0)
            ) {
                GpsManager.latitude = playerPosition.latitude
                GpsManager.longitude = playerPosition.longitude
            }
        }
        // Captured now, so the 200 ms delayed label update shows this value even if a later update
        // has changed it.
        val distanceData = GameManager.getGreenCenterData(requireContext())
        Handler(Looper.getMainLooper()).postDelayed(
            { viewFairway.updateGreenCenterDistance(distanceData.distCenter) },
            200
        )
        viewFairway.updatePlayerPosition(GpsManager.latitude, GpsManager.longitude)
        ShapeFileManger.isInsideGreenPolygon(viewFairway.ptPlayerPosition.x.toDouble(), viewFairway.ptPlayerPosition.y.toDouble())
        viewFairway.setPremiumMember(GameManager.isFeaturesUnlocked())
        viewFairway.invalidate()

        // Refills the front, center and back text after the lock state is applied.
        refreshHoleView()

        // The shots request is answered through holeShotsListForFairway, which feeds both the view
        // and the activity.
        if (GameManager.isInRange) {
            viewModel.getHoleShotsListForFairway()
        } else {
            (activity as PlayerScreenActivity).toggleClubButtonBg()
        }

        // The 18-hole check comes first, so when both trials count as consumed only the 18-hole
        // event is sent. The event repeats on every update while the check holds. The flag is
        // stored separately for game and preview modes.
        if (GameManager.isEighteenHoleTrialConsumed()) {
            if (!GameManager.isPreviewMode) {
                Config.setting.gameMembershipIsTrialUsed = true
            } else {
                Config.setting.previewMembershipIsTrialUsed = true
            }
            val holeTrial: TrialUsed = TrialUsed(GLHoleTrialType.HOLE_TRIAL_18.type)
            GLEvent.setEventData(holeTrial)
        } else if (GameManager.isNineHoleTrialConsumed()) {
            if (!GameManager.isPreviewMode) {
                Config.setting.gameMembershipIsTrialUsed = true
            } else {
                Config.setting.previewMembershipIsTrialUsed = true
            }
            val holeTrial: TrialUsed = TrialUsed(GLHoleTrialType.HOLE_TRIAL_9.type)
            GLEvent.setEventData(holeTrial)
        }

        // Both branches need a green view, unlocked features, auto-advance on and no pinning.
        // Example: center 30 goes to putting (false) unless putt breaks are already loaded for
        // this hole; center 150 goes to approach (true) unless the approach is already loaded for
        // this hole; center 225 stays here.
        if ((distanceData.distCenter < 40) &&
            GameManager.hasGreenView &&
            GameManager.isFeaturesUnlocked() &&
            Config.setting.isAutoAdvanceEnabled &&
            (GreenViewFragment.puttBreaksLoadedHole != GameManager.currentHole) &&
            !viewFairway.isPinning &&
            !viewFairway.isTeePinning
        ) {
            (activity as PlayerScreenActivity).moveToGreenView(false)
            return
        } else if ((distanceData.distCenter < 225) && (distanceData.distCenter >= 40) &&
            GameManager.hasGreenView &&
            GameManager.isFeaturesUnlocked() &&
            Config.setting.isAutoAdvanceEnabled &&
            (GreenViewFragment.approachLoadedHole != GameManager.currentHole) &&
            !viewFairway.isPinning &&
            !viewFairway.isTeePinning
        ) {
            (activity as PlayerScreenActivity).moveToGreenView(true)
            return
        }
    }

    private fun initClickListeners() {
        binding.btnPinCancel.isSelected = true
        binding.btnSavePin.isSelected = true
        binding.btnPinCancel.setOnClickListener(this)
        binding.btnSavePin.setOnClickListener(this)
        binding.txtFront.setOnClickListener(this)
        binding.txtBack.setOnClickListener(this)
        binding.imgFrontLock.setOnClickListener(this)
        binding.imgBackLock.setOnClickListener(this)
    }

    /**
     * Every observer is bound to viewLifecycleOwner, so none of them fire after onDestroyView.
     */
    private fun setObservers() {
        viewModel.isFcbVisibilityOn.observe(
            viewLifecycleOwner,
            Observer { isVisible: Boolean ->
                Config.setting.isFcbVisibilityOn = isVisible
                binding.viewFairway.invalidate()
                if (isVisible) {
                    binding.llFcb.visibility = View.VISIBLE
                } else {
                    binding.llFcb.visibility = View.GONE
                }
            },
        )

        viewModel.isPinPositionEnabled.observe(
            viewLifecycleOwner,
            Observer {
                Config.setting.isPinPositionEnabled = it
                binding.viewFairway.invalidate()
            },
        )

        viewModel.isGpsTargetEnabled.observe(
            viewLifecycleOwner,
            Observer {
                Config.setting.isGpsTargetEnabled = it
                binding.viewFairway.invalidate()
            },
        )

        viewModel.isPiGridEnable.observe(
            viewLifecycleOwner,
            Observer {
                Config.setting.isPieGridEnabled = it
                binding.viewFairway.invalidate()
            },
        )

        viewModel.goToNextHole.observe(
            viewLifecycleOwner,
            Observer {
                navigateToNextHole()
            },
        )

        // distinctUntilChanged drops repeated equal results. The shared list is rebuilt every
        // time, as fetched clubs followed by custom clubs. Any result that is not Success counts
        // as an empty fetch.
        viewModel.clubList.distinctUntilChanged().observe(
            viewLifecycleOwner,
            Observer {
                val dataList: List<Club>? = if (it is Result.Success<*>) {
                    it.data as List<Club>
                } else {
                    ArrayList()
                }
                GameManager.gameClubList.clear()
                GameManager.gameClubList.addAll(dataList!!)
                GameManager.gameClubList.addAll(viewModel.addCustomClubs())
                // While a club request is pending, an error shows the error and leaves the flag
                // set. Any other result clears the flag and opens the club list. Otherwise the
                // view just redraws with the new clubs.
                if (GameManager.isRequestingClubList) {
                    if (it is Result.Error) {
                        baseActivity?.showError(it)
                    } else {
                        GameManager.isRequestingClubList = false
                        (activity as PlayerScreenActivity).showCLubList(GameManager.gameClubList)
                    }
                } else {
                    binding.viewFairway.invalidate()
                }
            },
        )

        viewModel.nextShotNumberForLayup.observe(
            viewLifecycleOwner,
            Observer {
                // Places the suggested landing point for the given next shot number. The value
                // comes from getNextShotNumberForLayup, which updateLocation calls.
                setLandingLayup(it)
            },
        )

        viewModel.holeShotsListForFairway.observe(
            viewLifecycleOwner,
            Observer {
                binding.viewFairway.setClubShotsList(it)
                (activity as PlayerScreenActivity).processShotMeasuring(it)
            },
        )

        viewModel.pinSavedInPinningMode.observe(
            viewLifecycleOwner,
            Observer {
                // Only true hides the pin controls and tells the view the saved pin is final.
                if (it) {
                    toggleViewsOnPinning(false)
                    binding.viewFairway.onPinningStoppedAndSaved()
                }
            },
        )

        viewModel.pinSavedInPutterMode.observe(
            viewLifecycleOwner,
            Observer {
                if (it) {
                    /*
                     * updates fairway when the pin is saved in putting mode
                     */
                    binding.viewFairway.onPutterModeSavedAndClosed()
                    // The score-card event for the current hole is sent before the activity is
                    // finished.
                    val scoreCardEvent =
                        ScoreCardEvent(GameManager.currentHole)
                    GLEvent.setEventData(scoreCardEvent)
                    requireActivity().finish()
                }
            },
        )

        viewModel.cancelPutterMode.observe(
            viewLifecycleOwner,
            Observer {
                if (it) {
                    binding.viewFairway.onPutterModeCancelled()
                }
            },
        )

        viewModel.isInTheHoleShotUpdated.observe(
            viewLifecycleOwner,
            Observer {
                if (it) {
                    binding.viewFairway.invalidate()
                    navigateToNextHole()
                }
            },
        )

        viewModel.currentHolePinFromDb.observe(
            viewLifecycleOwner,
            Observer {
                binding.viewFairway.updateHoleHolePinFromDb(it)
            },
        )
        viewModel.lastShotNumberForZeroPutt.observe(
            viewLifecycleOwner,
            Observer {
                // The answer to the zero-putt request made in onPutterSelected. Putter mode starts
                // with no putts dropped when at least one shot exists.
                if (it >= 1) {
                    binding.viewFairway.putterPointsList.clear()
                    binding.viewFairway.setPutterMode(true)
                    binding.viewFairway.initDroppingPutter(0)
                }
            },
        )
        // The handler resets the view model's value to false. That makes the next true a change
        // again, which distinctUntilChanged lets through.
        viewModel.nextHolePressed.distinctUntilChanged().observe(
            viewLifecycleOwner,
            Observer {
                if (it) {
                    onNextHolePressed()
                }
            },
        )
        viewModel.previousHolePressed.distinctUntilChanged().observe(
            viewLifecycleOwner,
            Observer {
                if (it) {
                    onPreviousHolePressed()
                }
            },
        )
        viewModel.updateClubShotListForFairway.observe(
            viewLifecycleOwner,
            Observer {
                binding.viewFairway.setClubShotsList(it)
            },
        )
        // Zooms the fairway view onto the player on each prompt.
        viewModel.fairwayAutoScalePrompt.observe(
            viewLifecycleOwner,
            Observer {
                binding.viewFairway.autoZoomPlayerPosition()
            },
        )
        viewModel.playScreenPutterSelected
            .observe(
                viewLifecycleOwner,
                Observer {
                    onPutterSelected(it)
                },
            )
        viewModel.savePuttersForFairway.observe(
            viewLifecycleOwner,
            Observer {
                savePutters()
            },
        )
        viewModel.showUpsellFromFairway.observe(
            viewLifecycleOwner,
            Observer {
                // Shown only for locked features and when upgrade popups are not hidden.
                if (!GameManager.isFeaturesUnlocked() && !GameManager.hideUpgradePopup) {
                    UpgradeFragmentDialog.showDialog(
                        activity as PlayerScreenActivity,
                        lockedFeature = PremiumFeature.DistanceToGreen,
                    )
                }
            },
        )
        viewModel.switchHvToGv.observe(
            viewLifecycleOwner,
            Observer {
                if (it) {
                    // While a pin or tee pin is being placed, the switch waits for the save-pin
                    // dialog, using action 1032.
                    if (!binding.viewFairway.isPinning && !binding.viewFairway.isTeePinning) {
                        (activity as PlayerScreenActivity).moveToGreenView()
                    } else {
                        showSavePinAlert(1032)
                    }
                }
                viewModel._switchHvToGv = MutableLiveData<Boolean>()
            },
        )
        viewModel.measuringUnitChanged.observe(
            viewLifecycleOwner,
            Observer {
                // Saves the unit, then recomputes distances from prevLocation so the labels show
                // the new unit.
                Config.setting.prefDistanceMeasuringUnit = it
                onLocationUpdate(null)
            },
        )
        viewModel.changeMeasurementUnitOpted.observe(
            viewLifecycleOwner,
            Observer {
                if (it) {
                    onChangeMeasurementUnitOpted()
                }
            },
        )
    }

    /**
     * Opens the unit screen directly, or after the save-pin dialog (1034) when pinning. The flag
     * is then reset so the next request is seen.
     */
    private fun onChangeMeasurementUnitOpted() {
        if (!binding.viewFairway.isPinning && !binding.viewFairway.isTeePinning) {
            (activity as PlayerScreenActivity).moveToSelectMeasuringUnitScreen()
        } else {
            showSavePinAlert(1034)
        }
        viewModel._changeMeasurementUnitOpted.value = false
    }

    private fun onNextHolePressed() {
        if (!binding.viewFairway.isPinning && !binding.viewFairway.isTeePinning) {
            navigateToNextHole()
        } else {
            showSavePinAlert(1027)
        }
        viewModel._nextHolePressed.value = false
    }

    /**
     * The previous-hole path sends NavigationEvent here, because navigateToPreviousHole does not
     * send one itself, unlike navigateToNextHole.
     */
    private fun onPreviousHolePressed() {
        if (!binding.viewFairway.isPinning && !binding.viewFairway.isTeePinning) {
            navigateToPreviousHole()
            val event = NavigationEvent(GameManager.currentHole)
            GLEvent.setEventData(event)
        } else {
            showSavePinAlert(1028)
        }
        viewModel._previousHolePressed.value = false
    }

    /**
     * One or more putts enters putter mode with that many putters dropped. Zero or fewer asks the
     * view model for the last shot number, and its answer arrives at the lastShotNumberForZeroPutt
     * observer.
     */
    private fun onPutterSelected(numOfPutts: Int) {
        if (numOfPutts >= 1) {
            binding.viewFairway.apply {
                putterPointsList.clear()
                setPutterMode(true)
                initDroppingPutter(numOfPutts)
            }
        } else {
            viewModel.getLastShotNumberZeroPutt()
        }
    }

    private fun savePutters() {
        binding.viewFairway.saveAndClosePutterMode()
    }

    private fun cancelPutters() {
        viewModel.cancelPutterMode()
    }

    /**
     * Applies the stored setting before the isFcbVisibilityOn observer delivers a value.
     */
    private fun setFCBTextProperties() {
        if (Config.setting.isFcbVisibilityOn) {
            binding.llFcb.visibility = View.VISIBLE
        } else {
            binding.llFcb.visibility = View.GONE
        }
    }

    /**
     * A modal prompt that cannot be dismissed without a choice. Yes saves the pin, No cancels it,
     * and both then resume the action code. Example: next hole pressed while pinning gives 1027,
     * and after either choice the pin controls hide and the hole advances.
     */
    fun showSavePinAlert(action: Int) {
        val messageId: Int = if (binding.viewFairway.isTeePinning) {
            R.string.save_tee_pin_alert
        } else {
            R.string.save_pin_alert
        }
        val alertBuilder = AlertDialog.Builder(activity)
        alertBuilder.setCancelable(false)
        alertBuilder.setMessage(messageId)
        alertBuilder.setPositiveButton(R.string.save_pin_yes) { dialog, _ ->
            dialog.dismiss()
            binding.viewFairway.stopPinningAndSavePin()
            processStopPinningAction(action)
        }
        alertBuilder.setNegativeButton(R.string.save_pin_no) { dialog, _ ->
            dialog.dismiss()
            binding.viewFairway.cancelPinning()
            processStopPinningAction(action)
        }
        val alert = alertBuilder.create()
        alert.show()
    }

    // Resumes the action that was interrupted by the save-pin prompt
    private fun processStopPinningAction(action: Int) {
        // Unknown codes do nothing. 1032 goes to the green view without calling
        // toggleViewsOnPinning.
        when (action) {
            1027 -> {
                toggleViewsOnPinning(false)
                navigateToNextHole()
            }
            1028 -> {
                toggleViewsOnPinning(false)
                navigateToPreviousHole()
                GLEvent.setEventData(NavigationEvent(GameManager.currentHole))
            }
            1029 -> {
                toggleViewsOnPinning(false)
                requireActivity().finish()
            }
            1030 -> {
                toggleViewsOnPinning(false)
            }
            1032 -> {
                (activity as PlayerScreenActivity).moveToGreenView()
            }
            1034 -> {
                toggleViewsOnPinning(false)
                (activity as PlayerScreenActivity).moveToSelectMeasuringUnitScreen()
            }
        }
    }

    /**
     * Picks the default shot distance: the midpoint of the first club's range when more than 7
     * clubs are loaded, else a value by player type. Example: a range of 200 to 240 gives 220.
     */
    private fun setLandingLayup(shotNumber: Int) {
        val fairwayView = binding.viewFairway
        val distanceData = GameManager.getGreenCenterData(requireContext())
        val distCenter = distanceData.distCenter

        val defaultDistance =
            if (GameManager.gameClubList.isNotEmpty() && (GameManager.gameClubList.size > 7)) {
                val minDistance = GameManager.gameClubList[0].startDistance
                val maxDistance = GameManager.gameClubList[0].endDistance
                ((minDistance + maxDistance) / 2).toDouble()
            } else {
                getDefaultDistanceForPlayerType(distCenter)
            }
        // On the first shot of a par 4 or 5, the landing point is the default distance from the
        // view's tee position, even past the green center.
        if (shotNumber == 1 && (GameManager.getCurrentFairwayParValue() == 4 || GameManager.getCurrentFairwayParValue() == 5)) {
            val teePosition: GeoLocation = fairwayView.playerPosition
            val landingPoint: GeoLocation = GameManager.calculateLocationFromTeePosition(
                defaultDistance,
                Config.setting.prefDistanceMeasuringUnit,
                teePosition.latitude,
                teePosition.longitude,
            )
            fairwayView.updateTouchPoint(
                landingPoint.latitude,
                landingPoint.longitude,
            )
            refreshHoleView()
        } else {
            // Otherwise the point starts at the player's current location and is capped at the
            // green center distance. Example: a default of 250 with the center at 180 uses 180.
            val landingPoint = GameManager.calculateLocationFromTeePosition(
                if (distCenter <= defaultDistance) distCenter else defaultDistance,
                Config.setting.prefDistanceMeasuringUnit,
                GameManager.playerCurrentLocation.latitude,
                GameManager.playerCurrentLocation.longitude,
            )
            fairwayView.updateTouchPoint(
                landingPoint.latitude,
                landingPoint.longitude,
            )
            refreshHoleView()
        }
        fairwayView.invalidate()
    }

    /**
     * Womens gets 215. Mens and any other type get 250.
     */
    private fun getDefaultDistanceForPlayerType(distance: Double): Double {
        return if (Config.setting.playerType == PlayerType.Mens.value) {
            250.0
        } else if (Config.setting.playerType == PlayerType.Womens.value) {
            215.0
        } else {
            250.0
        }
    }

    /**
     * The activity swaps its own views first. INVISIBLE keeps the pin controls' layout space when
     * they hide.
     */
    private fun toggleViewsOnPinning(showPinning: Boolean) {
        (activity as PlayerScreenActivity).togglePinningModeViews(showPinning)
        if (showPinning) {
            binding.llPinControl.visibility = View.VISIBLE
            binding.llFcb.visibility = View.GONE
        } else {
            binding.llPinControl.visibility = View.INVISIBLE
            binding.llFcb.visibility = View.VISIBLE
        }
    }

    private fun displayHoleAndParInfo() {
        (activity as PlayerScreenActivity).displayHoleAndParInfo()
    }

    /**
     * Text shows only when the center distance, cut to an integer, is 1 to 998. Example: 998.7
     * becomes 998 and is shown; 999.2 becomes 999 and blanks all three; 0.5 becomes 0 and blanks
     * all three. Front and back also need unlocked features.
     */
    private fun refreshHoleView() {
        lockOrUnlockFeatures(GameManager.isFeaturesUnlocked())

        val distanceData = GameManager.getGreenCenterData(requireContext())
        if ((distanceData.distCenter.toInt() in 1..998)) {
            if (GameManager.isFeaturesUnlocked()) {
                binding.txtBack.text =
                    distanceData.distBack.toInt().toString()
                binding.txtFront.text =
                    distanceData.distFront.toInt().toString()
            } else {
                binding.txtBack.text = ""
                binding.txtFront.text = ""
            }
            binding.txtCenter.text = distanceData.distCenter.toInt().toString()
        } else {
            binding.txtBack.text = ""
            binding.txtCenter.text = ""
            binding.txtFront.text = ""
        }
    }

    /**
     * Keeps the view model, header and map in step with GameManager's new hole before announcing
     * it.
     */
    private fun navigateToNextHole() {
        GameManager.incrementHole()
        viewModel.updateCurrentHole()
        displayHoleAndParInfo()
        setFairwayView()
        GLEvent.setEventData(NavigationEvent(GameManager.currentHole))
    }

    private fun navigateToPreviousHole() {
        GameManager.decrementHole()
        viewModel.updateCurrentHole()
        displayHoleAndParInfo()
        setFairwayView()
    }

    /**
     * Resets shot measuring, then loads this hole's placemarks and green points, which the next
     * steps read. latLang is read as index 1 for latitude and index 0 for longitude.
     */
    private fun setFairwayView() {
        GameManager.shotMeasuringHole = 0
        GameManager.setCurrentHolePlaceMarks()
        GameManager.setCurrentHoleGreenPoints()
        val geoLocation = GeoLocation(
            GameManager.currentGreenPlaceMark!!.latLang!![1],
            GameManager.currentGreenPlaceMark!!.latLang!![0],
        )
        val fairwayImage: Bitmap? = GameManager.getCurrentHoleAerialImage(
            requireContext(),
            Config.setting.courseEKey,
            Config.setting.courseEIv,
        )
        val holeInfo: CourseFairwayMap? = GameManager.getCurrentFairwayMapData()
        // With no image, the view keeps its old hole and no location replay is posted.
        fairwayImage?.let {
            binding.viewFairway.dispose()
            binding.viewFairway.setFairwayImage(it, geoLocation, holeInfo!!, viewModel)
            // Replays prevLocation on the next main-thread turn, after the new image is in place.
            updateLocation()
            isMeasuringShot = true
            binding.viewFairway.invalidate()
        }

        // Only the first matching branch posts a popup. Each runnable sets its shown flags before
        // opening the dialog, so later hole loads skip that branch.
        if (GameManager.isTrialMember() && GameManager.isFirstHolePopupNotShown()) {
            upgradePopUpDelayRunnable = Runnable {
                GameManager.isFirstHoleUpsellShown = true
                Config.setting.isFirstHoleUpsellShown = true
                GameManager.checkTenthHolePopupAmbiguity()
                UpgradeFragmentDialog.showDialog(
                    activity as PlayerScreenActivity,
                    showTrialRoundNotice = true,
                    isAutoPopup = true,
                )
            }
            upgradePopUpDelayHandler.postDelayed(upgradePopUpDelayRunnable!!, upgradePopUpDelay)
        } else if (GameManager.isTrialMember() && GameManager.isTenthHolePopupNotShown()) {
            upgradePopUpDelayRunnable = Runnable {
                GameManager.isTenthHoleUpsellShown = true
                Config.setting.isTenthHoleUpsellShown = true
                UpgradeFragmentDialog.showDialog(
                    activity as PlayerScreenActivity,
                    isAutoPopup = true,
                )
            }
            upgradePopUpDelayHandler.postDelayed(upgradePopUpDelayRunnable!!, upgradePopUpDelay)
        } else if (GameManager.showScoreButton && GameManager.isFreeMember() &&
            Config.setting.isUpsellPresentationEnabled && GameManager.isFirstHolePopupNotShown()
        ) {
            upgradePopUpDelayRunnable = Runnable {
                // Only this branch counts toward the upsell presentation count.
                Config.setting.upsellPresentationCount++
                GameManager.isFirstHoleUpsellShown = true
                Config.setting.isFirstHoleUpsellShown = true
                UpgradeFragmentDialog.showDialog(
                    activity as PlayerScreenActivity,
                    isAutoPopup = true,
                )
            }
            upgradePopUpDelayHandler.postDelayed(upgradePopUpDelayRunnable!!, upgradePopUpDelay)
        } else if (!GameManager.showScoreButton &&
            GameManager.isFreeMember() && GameManager.isFirstHolePopupNotShown()
        ) {
            upgradePopUpDelayRunnable = Runnable {
                GameManager.isFirstHoleUpsellShown = true
                Config.setting.isFirstHoleUpsellShown = true
                UpgradeFragmentDialog.showDialog(
                    activity as PlayerScreenActivity,
                    isAutoPopup = true,
                )
            }
            upgradePopUpDelayHandler.postDelayed(upgradePopUpDelayRunnable!!, upgradePopUpDelay)
        }
    }

    /**
     * The replay is posted, so it runs after the current work and only if the fragment is still
     * attached. The layup request that follows is answered through nextShotNumberForLayup, which
     * calls setLandingLayup.
     */
    private fun updateLocation() {
        Handler(Looper.getMainLooper()).post {
            if (this@PlayScreenFragment.isAdded && activity != null) {
                if (prevLocation != null) {
                    onLocationUpdate(prevLocation)
                    viewModel.getNextShotNumberForLayup()
                }
            }
        }
    }

    override fun onClick(v: View?) {
        when (v?.id) {
            // Pin buttons are ignored while the tee-pin tutorial is showing.
            R.id.btnPinCancel -> if (!viewModel.isShowingTeePinTutorials) binding.viewFairway.cancelPinning()
            R.id.btnSavePin -> if (!viewModel.isShowingTeePinTutorials) binding.viewFairway.stopPinningAndSavePin()
            // Tapping the front or back distance, or a lock icon, offers the upgrade only when
            // features are locked, popups are not hidden and no tutorial is showing.
            R.id.txtBack,
            R.id.txtFront,
            -> {
                if (!GameManager.isFeaturesUnlocked() && !GameManager.hideUpgradePopup && !viewModel.isShowingTutorial) {
                    UpgradeFragmentDialog.showDialog(
                        activity as PlayerScreenActivity,
                        lockedFeature = PremiumFeature.DistanceToGreen,
                    )
                }
            }
            R.id.imgBackLock,
            R.id.imgFrontLock,
            -> {
                if (!GameManager.isFeaturesUnlocked() && !GameManager.hideUpgradePopup && !viewModel.isShowingTutorial) {
                    UpgradeFragmentDialog.showDialog(
                        activity as PlayerScreenActivity,
                        lockedFeature = PremiumFeature.DistanceToGreen,
                    )
                }
            }
        }
    }
}
