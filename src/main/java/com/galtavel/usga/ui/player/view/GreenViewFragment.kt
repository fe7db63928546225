/*
 * Shows the current hole's green in one of two views, switching between them on tab clicks and
 * keeping them in step with GPS fixes, compass angles and hole navigation. setGreenView reads the
 * hole's place marks and map data from GameManager and passes them to either setHeatMapView or
 * setPuttBreaksView, chosen by isHeatMapSelected. LiveData observers set up in onViewCreated react
 * to next and previous hole presses, rotation angles, shot lists and club lists. The GPS callback
 * is registered in onResume and cleared in onPause. Most state lives in the shared GameManager,
 * GpsManager and Config objects and the activity-scoped view model.
 */
package com.galtavel.usga.ui.player.view

import android.location.Location
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.Menu
import android.view.View
import android.view.animation.Animation
import android.view.animation.RotateAnimation
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.Transformations
import com.galtavel.usga.GLEvent
import com.galtavel.usga.HeatMapTabClick
import com.galtavel.usga.NavigationEvent
import com.galtavel.usga.PuttBreakMapTabClick
import com.galtavel.usga.R
import com.galtavel.usga.config.Config
import com.galtavel.usga.core.GameManager
import com.galtavel.usga.core.Result
import com.galtavel.usga.databinding.FragmentGreenViewBinding
import com.galtavel.usga.location.GpsListener
import com.galtavel.usga.location.GpsManager
import com.galtavel.usga.ui.base.view.BaseFragmentWithBinding
import com.galtavel.usga.ui.player.datamodels.CourseGreenMap
import com.galtavel.usga.ui.player.datamodels.GeoLocation
import com.galtavel.usga.ui.player.viewmodel.PlayerScreenViewModel

class GreenViewFragment :
    BaseFragmentWithBinding<FragmentGreenViewBinding>(R.layout.fragment_green_view),
    View.OnClickListener, GpsListener {
    /**
     * Last applied compass rotation, already shifted by the image offset; each animation starts
     * from its negation so the compass turns on from where it stopped.
     */
    private var currentAzimuth = 0f
    /**
     * Mirrors the view model's auto-rotation flag; the rotation observer reads Config.setting
     * instead, which is set at the same time.
     */
    private var isGreenAutoRotationOn: Boolean = false
    /**
     * Last known position, seeded in onActivityCreated from GpsManager or 0,0 and then replaced by
     * each non-null fix.
     */
    private var prevLocation: Location? = null
    private val viewModel: PlayerScreenViewModel by activityViewModels()
    /**
     * true takes the heat map path in setGreenView and false the putt breaks path; arguments read
     * in onViewCreated can override the default set in onCreate.
     */
    private var isHeatMapSelected = true

    /**
     * Rotates c about its centre from the stored angle to the new one; both angles are negated.
     * Example: a reading of 200 gives azimuth 90, so from a stored 0 the animation runs from 0 to
     * -90 and 90 is stored.
     */
    private fun accelerateCompass(currentAzimuth: Float) {
        // compass image is drawn with a 110 degree offset
        val azimuth = currentAzimuth - 110f
        val rotateAnimation = RotateAnimation(
            -this.currentAzimuth, -azimuth,
            Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f
        )
        this.currentAzimuth = azimuth
        rotateAnimation.duration = 250
        rotateAnimation.repeatCount = 0
        // fillAfter keeps c at the end angle; without it c would snap back once the 250 ms
        // animation ends.
        rotateAnimation.fillAfter = true
        binding.c.startAnimation(rotateAnimation)
    }

    /**
     * Advances GameManager to the next hole, refreshes the view model and the activity's header
     * and hole view, then logs a navigation event. Resetting the flag to false lets the
     * distinct-until-changed observer see the next true press; this reset happens only when
     * isPressedByUser is true.
     */
    private fun onNextHolePressed(isPressedByUser: Boolean) {
        GameManager.incrementHole()

        viewModel.updateCurrentHole()
        (activity as PlayerScreenActivity).displayHoleAndParInfo()
        (activity as PlayerScreenActivity).moveToHoleView()
        val navigationEvent = NavigationEvent(GameManager.currentHole)
        GLEvent.setEventData(navigationEvent)

        if (isPressedByUser)
            viewModel._nextHolePressed.value = false
    }

    /**
     * Same steps as onNextHolePressed in the other direction, and the trigger flag is always
     * reset.
     */
    private fun onPreviousHolePressed() {
        GameManager.decrementHole()
        viewModel.updateCurrentHole()
        (activity as PlayerScreenActivity).displayHoleAndParInfo()
        (activity as PlayerScreenActivity).moveToHoleView()
        val navigationEvent = NavigationEvent(GameManager.currentHole)
        GLEvent.setEventData(navigationEvent)
        viewModel._previousHolePressed.value = false
    }

    private fun setClickListeners() {
        binding.a.setOnClickListener(this)
        binding.b.setOnClickListener(this)
    }

    private fun setGreenView() {
        // Does nothing while detached, since requireContext and the activity are used further
        // down.
        if (isAdded) {
            // Place marks and green points are refreshed first so that currentGreenPlaceMark, read
            // below, belongs to the current hole.
            GameManager.setCurrentHolePlaceMarks()
            // current green point calculation for hole
            GameManager.setCurrentHoleGreenPoints()

            val currentGreenPlaceMark = GameManager.currentGreenPlaceMark
            // latLang holds the latitude at index 1 and the longitude at index 0, so the indices
            // are swapped here; a missing mark or coordinate throws through the not-null
            // assertions.
            val greenLocation = GeoLocation(
                currentGreenPlaceMark?.latLang?.get(1)!!,
                currentGreenPlaceMark?.latLang?.get(0)!!
            ) //latlng

            val greenMapData = GameManager.getCurrentGreenMapData()

            // The angle comes from the fairway map data, not the green map; it is 0 when that data
            // or its angle is missing.
            val headingsUpAngle: Float =
                GameManager.getCurrentFairwayMapData()?.angle?.toFloat() ?: 0f //getting green heads up angle

            // Selection on a and b follows isHeatMapSelected, so only one of them is marked
            // selected.
            if (isHeatMapSelected) { // show heat map
                binding.a.setSelection(true)
                binding.b.setSelection(false)
                setHeatMapView(greenMapData, headingsUpAngle, greenLocation)
            } else if (!isHeatMapSelected) { // show putt breaks map
                binding.a.setSelection(false)
                binding.b.setSelection(true)
                setPuttBreaksView(greenMapData, headingsUpAngle, greenLocation)
            }

        }

    }

    /**
     * Records the hole in approachLoadedHole, shows e and hides f, then loads the hole's image
     * using Config.setting.courseEKey and courseEIv. e is disposed, given the new data and redrawn
     * only when green map data exists; otherwise it keeps what it last showed.
     */
    private fun setHeatMapView(
        greenMapData: CourseGreenMap?,
        headingsUpAngle: Float,
        greenLocation: GeoLocation
    ) {
        approachLoadedHole = GameManager.currentHole
        binding.f.visibility = View.GONE
        binding.e.visibility = View.VISIBLE
        /** setting green heat map bitmap image */
        val bitmapHeat = GameManager.getCurrentHoleHeatMap(
            requireContext(),
            Config.setting.courseEKey,
            Config.setting.courseEIv
        )

        if (greenMapData != null) {
            binding.e.dispose() // clearing old view
            binding.e.setHeatMapView(
                bitmapHeat,
                greenMapData,
                headingsUpAngle,
                greenLocation,
                viewModel
            ) // set heat map view
            binding.e.invalidate() // draw heat map view
        }
    }

    /**
     * Every observer is bound to viewLifecycleOwner, so it stops when the view is destroyed and is
     * added again with each new view.
     */
    private fun setObservers() {
        Transformations.distinctUntilChanged(viewModel.nextHolePressed).observe(viewLifecycleOwner) {
            if (it) {
                onNextHolePressed(true)
            }
        }
        Transformations.distinctUntilChanged(viewModel.previousHolePressed)
            .observe(viewLifecycleOwner) {
                if (it) {
                    onPreviousHolePressed()
                }
            }

        // Each distinct angle turns the compass. The map rotates as well only while attached, in
        // range and with auto-rotation on, and only whichever of e and f matches the current
        // selection is rotated.
        Transformations.distinctUntilChanged(viewModel.autoRotationAngle)
            .observe(viewLifecycleOwner) {
                accelerateCompass(it)
                if (isAdded && GameManager.isInRange && Config.setting.isGreenAutoRotationOn) {
                    if (isHeatMapSelected) {
                        binding.e.setAutoRotationAngle(it)
                    } else {
                        binding.f.setAutoRotationAngle(it)
                    }
                }
            }
        viewModel.isGreenAutoRotationOn.observe(viewLifecycleOwner) {
            isGreenAutoRotationOn = it
            Config.setting.isGreenAutoRotationOn = it
        }
        viewModel.holeShotsListForFairway.observe(viewLifecycleOwner) { shotList ->
            (activity as PlayerScreenActivity).processShotMeasuring(shotList)
        }
        // A non-success result still rebuilds gameClubList from an empty base plus the custom
        // clubs. While a request is pending, an error is shown and the flag stays set; a success
        // clears the flag and shows the list.
        Transformations.distinctUntilChanged(viewModel.clubList)
            .observe(viewLifecycleOwner) { result ->
                val clubList = when (result) {
                    is Result.Success -> {
                        result.data
                    }
                    else -> emptyList()
                }
                GameManager.gameClubList.clear()
                GameManager.gameClubList.addAll(clubList)
                // add custom clubs
                val customClubList = viewModel.addCustomClubs()
                GameManager.gameClubList.addAll(customClubList)
                if (GameManager.isRequestingClubList) {
                    when (result) {
                        is Result.Error -> {
                            baseActivity?.showError(result)
                        }
                        is Result.Success -> {
                            GameManager.isRequestingClubList = false
                            (activity as PlayerScreenActivity).showCLubList(GameManager.gameClubList)
                        }
                        else -> {}
                    }
                }
            }

        // Null pin locations are ignored, and only e receives pin updates, even when f is showing.
        viewModel.currentHolePinLocationFromDb.observe(viewLifecycleOwner) {
            if (it != null) {
                binding.e.updateFairwayHolePinFromDb(it)
            }

        }
    }

    private fun setPuttBreaksView(
        greenMapData: CourseGreenMap?,
        headingsUpAngle: Float,
        greenLocation: GeoLocation
    ) {
        puttBreaksLoadedHole = GameManager.currentHole
        binding.e.visibility = View.GONE
        binding.f.visibility = View.VISIBLE

        /** setting putt breaks bitmap image */
        val bitmapPutts = GameManager.getCurrentHoleContour(
            requireContext(),
            Config.setting.courseEKey,
            Config.setting.courseEIv
        )
        if (greenMapData != null) {
            binding.f.dispose() // clearing old view
            binding.f.setPuttBreakView(
                bitmapPutts,
                greenMapData,
                headingsUpAngle,
                greenLocation,
                viewModel
            ) // set putt breaks view
            binding.f.invalidate() // draw view
        }

    }

    /**
     * Seeds prevLocation from GpsManager's last fix, or 0,0 when there is none, before the first
     * green view is drawn.
     */
    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)

        prevLocation = Location("")
        // check current gps
        if (GpsManager.currentLocation != null) {
            prevLocation?.latitude = GpsManager.currentLocation!!.latitude
            prevLocation?.longitude = GpsManager.currentLocation!!.longitude
        } else {
            prevLocation?.latitude = 0.0
            prevLocation?.longitude = 0.0
        }
        if (isAdded) setGreenView()
    }

    /**
     * A tab redraws only when the selection actually changes and no tutorial is showing, then logs
     * the matching tab event.
     */
    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.btnHmap -> {
                if (!isHeatMapSelected && !viewModel.isShowingTutorial) {
                    isHeatMapSelected = true
                    setGreenView()
                    GLEvent.setEventData(HeatMapTabClick())
                }
            }
            R.id.btnPmap -> {
                if (isHeatMapSelected && !viewModel.isShowingTutorial) {
                    isHeatMapSelected = false
                    setGreenView()
                    GLEvent.setEventData(PuttBreakMapTabClick())
                }
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // set has options menu to hide some menu from options menu
        setHasOptionsMenu(true)
        isHeatMapSelected = true // green view is by default heat map selected
    }

    /**
     * Ignores fixes while detached, and a null fix reuses prevLocation. The position is copied
     * into GpsManager, and a distance to the green centre of 999 or less sets isInRange. Example:
     * a fix 1200 from the centre sets isInRange false and moves the player to fairwayTeeLocation
     * below.
     */
    override fun onLocationUpdate(location: Location?) {
        if (!isAdded) {
            return
        }

        if (location != null)
            prevLocation = location

        if (prevLocation != null) {
            GpsManager.latitude = prevLocation?.latitude!!
            GpsManager.longitude = prevLocation?.longitude!!

            val centerData = GameManager.getGreenCenterData(requireContext())
            val distCenter = centerData.distCenter
            if (distCenter <= 999.0) {
                GameManager.isInRange = true
            } else {
                GameManager.isInRange = false
            }
        } else {
            GpsManager.latitude = GameManager.fairwayTeeLocation.latitude
            GpsManager.longitude = GameManager.fairwayTeeLocation.longitude
        }


        // Computed again because GpsManager may already point at the tee.
        val centerData = GameManager.getGreenCenterData(requireContext())
        // if player's gps location is away from green center more than max distance, show player at tee box
        if (centerData.distCenter > 999.0) {
            GpsManager.latitude = GameManager.fairwayTeeLocation.latitude
            GpsManager.longitude = GameManager.fairwayTeeLocation.longitude
        }
        GameManager.playerCurrentLocation =
            GeoLocation(GpsManager.latitude, GpsManager.longitude) // update player current location

        // update hole view
        if (isHeatMapSelected)
            // Redraws whichever of e and f is showing so it picks up the new player location.
            binding.e.invalidate()
        else
            binding.f.invalidate()

        // if player is within the distance range and shot measuring is in progress
        if (GameManager.isInRange && (activity as PlayerScreenActivity).isMeasuringShot)
            viewModel.getHoleShotsListForFairway()

        else
            (activity as PlayerScreenActivity).toggleClubButtonBg()

    }

    override fun onPrepareOptionsMenu(menu: Menu) {
        // Shows the play settings item and hides send while this fragment prepares the menu.
        menu.findItem(R.id.actionPlaySettings).isVisible = true
        menu.findItem(R.id.actionSend).isVisible = false
        super.onPrepareOptionsMenu(menu)
    }

    override fun onResume() {
        super.onResume()

        // display score & club button according to user's settings
        (activity as PlayerScreenActivity).toggleClubAndScoreButtonVisibility()

        // GPS updates reach this fragment only between here and onPause, which clears the
        // callback.
        GpsManager.setGpsCallback(this)
    }

    override fun onPause() {
        super.onPause()
        GpsManager.setGpsCallback(null)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // get intent data from bundle of arguments
        arguments?.let {
            // Bundle.getBoolean returns false for a missing key, so arguments without
            // ARGS_MAP_TYPE select putt breaks; null arguments keep the default from onCreate.
            isHeatMapSelected = it.getBoolean(ARGS_MAP_TYPE)
        }

        setClickListeners()
        setObservers()

        // Reads d's height 500 ms later, after the view has had time to be laid out, and stores it
        // in the view model.
        Handler(Looper.getMainLooper()).postDelayed({
            if (view == null) return@postDelayed
            viewModel.greenViewHeaderHeight = binding.d.height
        }, 500)

    }

    companion object {
        /**
         * Hole last loaded into each view, shared by every instance; -1 until one is loaded.
         */
        var approachLoadedHole: Int = -1
        var puttBreaksLoadedHole: Int = -1

        /**
         * Argument key for the first map choice: true for the heat map, false for putt breaks.
         */
        const val ARGS_MAP_TYPE = "args_map_type"
    }


}
