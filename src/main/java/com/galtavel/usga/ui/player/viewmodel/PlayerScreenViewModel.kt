/*
 * Holds the state behind the play screen: menu toggles, tutorial signals, the club list, shots and
 * putts for the current hole, the hole pin, and outgoing course requests. Each action method
 * starts a coroutine and calls ClubRepository or GameRepository with the game id and hole number
 * read from GameManager. It then posts the outcome to a private MutableLiveData, which is exposed
 * through a getter. Most one-shot signals are only ever set to true here, and LiveData keeps its
 * latest value, so an observer attached later still receives it. The club list loads at
 * construction, and each emission also copies the stored Config menu settings into the toggle
 * fields.
 */
package com.galtavel.usga.ui.player.viewmodel

import android.graphics.PointF
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.galtavel.usga.config.Config
import com.galtavel.usga.core.GameManager
import com.galtavel.usga.core.Result
import com.galtavel.usga.models.Club
import com.galtavel.usga.provider.db.entities.HolePinLocation
import com.galtavel.usga.provider.db.entities.HolePinsEntity
import com.galtavel.usga.provider.db.entities.HoleShotsEntity
import com.galtavel.usga.provider.mapper.toDomain
import com.galtavel.usga.repository.ClubRepository
import com.galtavel.usga.ui.base.view.BaseViewModel
import com.galtavel.usga.ui.player.datamodels.GameData
import com.galtavel.usga.ui.player.datamodels.GeoLocation
import com.galtavel.usga.ui.player.datamodels.ShotLocation
import com.galtavel.usga.ui.player.enums.ClubIdType
import com.galtavel.usga.ui.player.enums.ShotType
import com.galtavel.usga.ui.player.repository.GameRepository
import com.galtavel.usga.ui.player.view.TutorialOverlayView
import com.galtavel.usga.util.CommonUtil
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import java.util.Date
import kotlin.coroutines.CoroutineContext

/**
 * Two coroutine scopes are used. Repository reads and writes run in viewModelScope. The
 * network-style requests near the end use bare launch, which runs in this class's own
 * coroutineContext.
 */
class PlayerScreenViewModel : BaseViewModel() {

    /**
     * Internal, so other code in the same module can reach the game repository directly. Here it
     * handles game end, current hole, location status, hole pins and green view requests.
     */
    internal val gameRepository = GameRepository()

    private val clubRepository = ClubRepository()

    /**
     * Holds only the most recent request job. Each submit or check call below replaces this
     * reference without cancelling the earlier job.
     */
    private var job: Job? = null

    /**
     * The bare launch calls in this class run with this context: main-thread dispatch plus the
     * exceptionHandler from BaseViewModel. That is why LiveData.value can be set directly inside
     * them.
     */
    override val coroutineContext: CoroutineContext
        get() = Dispatchers.Main + exceptionHandler



    ////////////// TUTORIALS (Heat Map / Putt Map / Driving Distance) //////////////////////

    var isShowingTutorial = false

    /**
     * Empties tutorialSteps when the tutorial sequence ends. The driving distance alert is raised
     * only when both conditions below hold. The stored shown-flag is not written here, so it must
     * be set elsewhere for the alert to stop reappearing.
     */
    fun onTutorialsCompleted(){
        // show the driving distance feature alert once the tutorials are done
        viewModelScope.launch {
            tutorialSteps.clear()
            // If features are locked, or the alert is already marked as shown, the alert LiveData
            // keeps whatever value it had before.
            if (!Config.setting.prefIsDrivingDistanceFeatureAlertShown && GameManager.isFeaturesUnlocked()) {
                _showDrivingDistanceFeatureAlert.value = true
            }
        }
    }

    /////// ## Tee / pin tutorial status
    var isShowingTeePinTutorials = false

    /////// ## layup position for tutorial step
    private val _layupPositionForTutorial = MutableLiveData<PointF>()
    /**
     * Exposed as MutableLiveData, so observers can also write to it. getLayupPositionForTutorial
     * reads the same value synchronously.
     */
    val layupPositionForTutorial: MutableLiveData<PointF>
        get() = _layupPositionForTutorial

    /**
     * Posts through a coroutine on viewModelScope, whose main dispatcher makes setting value legal
     * even when the caller is on another thread.
     */
    fun updateLayupPositionForTutorial(pointF: PointF){
        viewModelScope.launch {
            _layupPositionForTutorial.value = pointF
        }
    }

    fun getLayupPositionForTutorial(): PointF? {
        // Returns null until a coroutine started by updateLayupPositionForTutorial has run at
        // least once.
        return _layupPositionForTutorial.value
    }

    /////// ## Driving distance feature alert
    private val _showDrivingDistanceFeatureAlert = MutableLiveData<Boolean>()
    val showDrivingDistanceFeatureAlert: MutableLiveData<Boolean>
        get() = _showDrivingDistanceFeatureAlert

    /////// ## Tutorial steps
    var tutorialSteps: MutableList<TutorialOverlayView.TutorialStep> = mutableListOf()

    /////// ## view heights to calculate front green text layout init position to update its position and move smoothly
    var greenViewHeaderHeight: Int = 0
    /**
     * Zero until the view measures and stores it. This field, greenViewHeaderHeight and
     * greenFrontLayoutTarget are plain vars with no LiveData, so changing them notifies nobody.
     */
    var greenFronTextLayoutHeight: Int = 0
    var greenFrontLayoutTarget: Int = 0
    /**
     * Two entries, both zero until written.
     */
    var greenFronTextLayoutPosition = IntArray(2)

    /////// ## Trigger heat map tutorial
    private val _triggerTutorials = MutableLiveData<Boolean>()
    val triggerTutorials: MutableLiveData<Boolean>
        get() = _triggerTutorials

    /**
     * Only ever sets true, like the other tutorial triggers below. LiveData keeps that value, so
     * an observer attached after the call still receives it, and a repeated call delivers true
     * again.
     */
    fun triggerTutorials(){
        viewModelScope.launch {
            _triggerTutorials.value = true
        }
    }
    /////// ## Trigger Puttmap tutorial
    private val _moveToPuttMapForTutorial = MutableLiveData<Boolean>()
    val moveToPuttMapForTutorial: MutableLiveData<Boolean>
        get() = _moveToPuttMapForTutorial

    /**
     * Same one-way true signal as triggerTutorials, posted through viewModelScope.
     */
    fun moveToPuttMapForTutorial(){
        viewModelScope.launch {
            _moveToPuttMapForTutorial.value = true
        }
    }

    private val _showPuttMapTutorial = MutableLiveData<Boolean>()
    val showPuttMapTutorial: MutableLiveData<Boolean>
        get() = _showPuttMapTutorial

    /**
     * Same one-way true signal, posted through viewModelScope.
     */
    fun showPuttMapTutorial(){
        viewModelScope.launch {
            _showPuttMapTutorial.value = true
        }
    }

    private val _moveToHeatMapForTutorial = MutableLiveData<Boolean>()
    val moveToHeatMapForTutorial: MutableLiveData<Boolean>
        get() = _moveToHeatMapForTutorial

    /**
     * Same one-way true signal, posted through viewModelScope.
     */
    fun moveToHeatMapForTutorial(){
        viewModelScope.launch {
            _moveToHeatMapForTutorial.value = true
        }
    }
    private val _showHeatMapTutorial = MutableLiveData<Boolean>()
    val showHeatMapTutorial: MutableLiveData<Boolean>
        get() = _showHeatMapTutorial

    /**
     * Same one-way true signal, posted through viewModelScope.
     */
    fun showHeatMapTutorial(){
        viewModelScope.launch {
            _showHeatMapTutorial.value = true
        }
    }

    private val _moveBackToFairwayForTutorial = MutableLiveData<Boolean>()
    val moveBackToFairwayForTutorial: MutableLiveData<Boolean>
        get() = _moveBackToFairwayForTutorial

    /**
     * Same one-way true signal, posted through viewModelScope.
     */
    fun moveBackToFairwayForTutorial(){
        viewModelScope.launch {
            _moveBackToFairwayForTutorial.value = true
        }
    }
    //Current step of tutorials
    var currentTutorialStepIndex = 0
    //Whether tutorials advance to the next step automatically
    var isAutoAdvanceOn = false


    ///////////// Handle menu button ////////////////////

    /////// ## Handle menu pin position toggle button
    private val _isPinPositionEnabled = MutableLiveData<Boolean>()
    val isPinPositionEnabled: MutableLiveData<Boolean>
        get() = _isPinPositionEnabled

    /**
     * Sets value directly, so it must be called on the main thread. The value set here is replaced
     * by Config.setting.isPinPositionEnabled whenever the club list emits again.
     */
    fun togglePinPositionStatus(isEnabled: Boolean) {
        _isPinPositionEnabled.value = isEnabled
    }

    /////// ## Handle menu FCB visibleToggle button
    private val _isFcbVisibilityOn = MutableLiveData<Boolean>()
    val isFcbVisibilityOn: MutableLiveData<Boolean>
        get() = _isFcbVisibilityOn

    /**
     * Main-thread only. It is overwritten by Config.setting.isFcbVisibilityOn on each club list
     * emission.
     */
    fun toggleFcbVisibility(isVisible: Boolean) {
        _isFcbVisibilityOn.value = isVisible
    }


    /////// ## Handle menu GPS Target  toggle button
    private val _isGpsTargetEnabled = MutableLiveData<Boolean>()
    val isGpsTargetEnabled: MutableLiveData<Boolean>
        get() = _isGpsTargetEnabled

    /**
     * Main-thread only. It is overwritten by Config.setting.isGpsTargetEnabled on each club list
     * emission.
     */
    fun toggleGpsTargetStatus(isEnabled: Boolean) {
        _isGpsTargetEnabled.value = isEnabled
    }

    /////// ## Handle menu pie grid status status toggle button
    private val _isPiGridEnable = MutableLiveData<Boolean>()
    val isPiGridEnable: MutableLiveData<Boolean>
        get() = _isPiGridEnable

    /**
     * Main-thread only. It is overwritten by Config.setting.isPieGridEnabled on each club list
     * emission.
     */
    fun togglePieGridStatusStatus(isEnabled: Boolean) {
        _isPiGridEnable.value = isEnabled
    }

    /////// ## Auto rotate Green toggle Status
    private val _isGreenAutoRotationOn = MutableLiveData<Boolean>()
    val isGreenAutoRotationOn: MutableLiveData<Boolean>
        get() = _isGreenAutoRotationOn

    /**
     * Main-thread only. It is overwritten by Config.setting.isGreenAutoRotationOn on each club
     * list emission.
     */
    fun toggleGreenAutoRotation(isVisible: Boolean) {
        _isGreenAutoRotationOn.value = isVisible
    }


    //////////////////// Common //////////////////////////////////

    /////// ## Building the list of custom clubs
    fun addCustomClubs(): ArrayList<Club> {
        // Builds a fresh list on every call; nothing is cached between calls.
        var list: ArrayList<Club> = ArrayList()

        // Seven fixed entries, indexes 0 to 6. The when below maps each index to a ClubIdType id,
        // a display name and a short name.
        for (i in 0..6) {
            var id = 0
            var name = ""
            var shortName = ""
            var groupId = -1
            when (i) {
                0 -> {
                    id = ClubIdType.Penalty.value
                    name = "Penalty"
                    shortName = "PN"
                    // Penalty is the only entry given group 3; every other entry keeps group -1.
                    groupId = 3
                }
                1 -> {
                    id = ClubIdType.Punch.value
                    name = "Punch"
                    shortName = "PU"
                    groupId = -1
                }
                2 -> {
                    id = ClubIdType.Chip.value
                    name = "Chip"
                    shortName = "CH"
                    groupId = -1
                }
                3 -> {
                    id = ClubIdType.Pitch.value
                    name = "Pitch"
                    shortName = "PI"
                    groupId = -1
                }
                4 -> {
                    id = ClubIdType.Sand.value
                    name = "Sand"
                    shortName = "SA"
                    groupId = -1
                }
                5 -> {
                    id = ClubIdType.Flop.value
                    name = "Flop"
                    shortName = "FL"
                    groupId = -1
                }
                6 -> {
                    id = ClubIdType.InTheHole.value
                    name = "In the Hole"
                    shortName = "In the Hole"
                    groupId = -1
                }
            }
            // Fields not chosen in the when are passed as an empty string and zeros. The last
            // argument is the group id picked above.
            list.add(
                Club(
                    id,
                    name,
                    shortName,
                    "",
                    0,
                    0,
                    0,
                    groupId
                )
            )
        }
        return list
    }


    /////// ## Club (Club full list) list data
    internal val _clubList = MutableLiveData<Result<List<Club>>>()
    /**
     * The collector in this class only ever posts Result.Success to this field.
     */
    val clubList: LiveData<Result<List<Club>>>
        get() = _clubList

    /////// ## Club (Club full list) list data collector
    private class UserClubListCollector internal constructor(private val viewModel: PlayerScreenViewModel) :
        FlowCollector<List<Club>> {
        /**
         * Runs for each list the club flow emits. It copies the list into a new mutable list
         * before posting. It then resets all five menu toggles from Config, so any toggle changed
         * through the toggle methods is replaced by its stored setting on every emission.
         */
        override suspend fun emit(value: List<Club>) {
            val clubListVal = mutableListOf<Club>()
            clubListVal.addAll(value)
            viewModel._clubList.value =
                Result.Success(clubListVal)
            viewModel._isFcbVisibilityOn.value =
                Config.setting.isFcbVisibilityOn
            viewModel._isPinPositionEnabled.value =
                Config.setting.isPinPositionEnabled
            viewModel._isGpsTargetEnabled.value =
                Config.setting.isGpsTargetEnabled
            viewModel._isPiGridEnable.value =
                Config.setting.isPieGridEnabled
            viewModel._isGreenAutoRotationOn.value =
                Config.setting.isGreenAutoRotationOn
        }
    }

    /////// ## Get Club (Club full list) list data from DB
    fun getUserClubList() {
        // collect suspends inside viewModelScope until the flow completes or the scope is
        // cancelled. Every value emitted in that time passes through the collector.
        viewModelScope.launch {
            val clubList = clubRepository.getUserClubList()
            clubList.collect(com.galtavel.usga.ui.player.viewmodel.UserClubListCollector(this@PlayerScreenViewModel))
        }
    }

    /////// ## Current game data
    private val _gameData = MutableLiveData<GameData>()
    val gameData: LiveData<GameData>
        get() = _gameData

    ////////// ## Updating game end
    fun updateGameEnd(totalScore: Int) {
        // Records the current time, formatted by CommonUtil.getServerDateTimeFormat, as the end
        // time, together with the score and a true flag. Completion is signalled only after that
        // repository call returns.
        viewModelScope.launch {
            gameRepository.updateGameEnd(
                GameManager.currGameId,
                CommonUtil.getServerDateTimeFormat(Date()),
                totalScore,
                true
            )
            _roundEndProcessCompleted.value = true
        }
    }

    private val _roundEndProcessCompleted = MutableLiveData<Boolean>()
    val roundEndProcessCompleted: MutableLiveData<Boolean>
        get() = _roundEndProcessCompleted

    /////// ## Updating Current Hole No
    fun updateCurrentHole() {
        // Stores whatever GameManager.currentHole holds when the coroutine body starts, so
        // GameManager must already point at the hole to be saved.
        viewModelScope.launch {
            gameRepository.updateCurrentHole(
                GameManager.currGameId,
                GameManager.currentHole
            )
        }
    }

    /////// ## Update game status based on current location
    fun updateGameLocationStatus(isPlayedInRange: Boolean) {
        // Runs on GlobalScope rather than viewModelScope, so clearing this view model does not
        // cancel the write.
        GlobalScope.launch {
            gameRepository.updateGameLocationStatus(
                GameManager.currGameId,
                isPlayedInRange
            )
        }
    }

    /////// ## Go to next hole
    fun triggerGoToNextHole() {
        // Sets value directly, so the caller must be on the main thread.
        _goToNextHole.value = true
    }

    private val _totalScore = MutableLiveData<Int>()
    val totalScore: MutableLiveData<Int>
        get() = _totalScore

    private val _goToNextHole = MutableLiveData<Boolean>()
    val goToNextHole: LiveData<Boolean>
        get() = _goToNextHole


    ///////////////////// Club Selection /////////////////////////////

    /////// ## Getting holeShots list for club selection
    private val _holeShotsListForClubSelection = MutableLiveData<List<HoleShotsEntity>>()
    val holeShotsListForClubSelection: LiveData<List<HoleShotsEntity>>
        get() = _holeShotsListForClubSelection

    /**
     * Reads the shots of the hole held in GameManager. The same query also feeds the shot
     * measurement, fairway and hole change lists below, each through its own LiveData so their
     * observers stay separate.
     */
    fun getCurrentHoleShotsForClubSelection() {
        viewModelScope.launch {
            val holeShotList = clubRepository.getCurrentHoleShots(
                GameManager.currGameId,
                GameManager.currentHole
            )
            _holeShotsListForClubSelection.value = holeShotList
        }
    }

    /////// ## Get next shot number on club selection
    private val _nextShotNumberOnClubSelect = MutableLiveData<Int>()
    val nextShotNumberOnClubSelect: LiveData<Int>
        get() = _nextShotNumberOnClubSelect

    /**
     * The next shot number is the last stored number plus one, so a last shot of 3 posts 4. A
     * null, zero or negative result posts 1.
     */
    fun getNextShotNumberOnClubSelect() {
        viewModelScope.launch {
            val shotNumber = clubRepository.getLastShotNumber(
                GameManager.currGameId,
                GameManager.currentHole
            )

            shotNumber?.let {
                if (it.toInt() > 0) {
                    _nextShotNumberOnClubSelect.value = (it.toInt() + 1)
                } else {
                    _nextShotNumberOnClubSelect.value = 1
                }
            } ?: run {
                _nextShotNumberOnClubSelect.value = 1
            }
        }
    }

    /////// ## Get Club by clubID
    private val _lastSelectedClub = MutableLiveData<Club>()
    val lastSelectedClub: LiveData<Club>
        get() = _lastSelectedClub

    /**
     * When no club matches clubId nothing is posted, and observers keep the previously selected
     * club.
     */
    fun getLastSelectedClub(clubId: Int) {
        viewModelScope.launch {
            val lastClub = clubRepository.getClubFromClubId(clubId)

            lastClub?.let {
                _lastSelectedClub.value = it
            }
        }
    }

    /////// ## Refresh current hole shot list On Club Selection
    private val _updateClubShotListForFairway = MutableLiveData<List<HoleShotsEntity>>()
    val updateClubShotListForFairway: LiveData<List<HoleShotsEntity>>
        get() = _updateClubShotListForFairway

    /**
     * Passes the caller's list straight through, without reading storage.
     */
    fun updateClubShotListFairway(shotsList: List<HoleShotsEntity>) {
        _updateClubShotListForFairway.value = shotsList
    }


    ///////////////////// ## Stop measuring Shot ////////////////////////////////////

    private val _shotUpdatedOnStopMeasuring = MutableLiveData<Boolean>()
    val shotUpdatedOnStopMeasuring: LiveData<Boolean>
        get() = _shotUpdatedOnStopMeasuring

    /**
     * Updates the shot numbered lastShotNum on the current hole with its end point, distance and
     * measuring flag. It posts true when the update reports a positive row count, such as 1, and
     * false for 0.
     */
    fun stopShotTracking(
        endLat: Double,
        endLong: Double, isMeasuring: Boolean, distance: Double,
        lastShotNum: Int
    ) {
        viewModelScope.launch {
            val addedRow = clubRepository.updateHoleShot(
                GameManager.currGameId,
                GameManager.currentHole,
                endLat,
                endLong,
                isMeasuring,
                distance,
                lastShotNum
            )

            _shotUpdatedOnStopMeasuring.value = addedRow > 0
        }
    }

    //////////////////// ## On Hole Change stop measuring shot ////////////////////////////////////
    private val _shotUpdatedOnStopMeasuringOnNextHoleTap = MutableLiveData<Boolean>()
    val shotUpdatedOnStopMeasuringOnNextHoleTap: LiveData<Boolean>
        get() = _shotUpdatedOnStopMeasuringOnNextHoleTap

    private val _shotUpdatedOnStopMeasuringOnPreviousHoleTap = MutableLiveData<Boolean>()
    val shotUpdatedOnStopMeasuringOnPreviousHoleTap: LiveData<Boolean>
        get() = _shotUpdatedOnStopMeasuringOnPreviousHoleTap

    /**
     * Performs the same update as stopShotTracking, but the result goes to the next-hole or
     * previous-hole LiveData, chosen by toNextHole. Each direction's observer therefore reacts
     * only to its own hole change.
     */
    fun stopShotTrackingForHoleChange(
        endLat: Double,
        endLong: Double, isMeasuring: Boolean, distance: Double,
        toNextHole: Boolean, lastShotNum: Int
    ) {
        viewModelScope.launch {
            val addedRow = clubRepository.updateHoleShot(
                GameManager.currGameId,
                GameManager.currentHole,
                endLat,
                endLong,
                isMeasuring,
                distance,
                lastShotNum
            )
            if (toNextHole) {
                _shotUpdatedOnStopMeasuringOnNextHoleTap.value = addedRow > 0
            } else {
                _shotUpdatedOnStopMeasuringOnPreviousHoleTap.value = addedRow > 0
            }
        }
    }


    /////////////////////// Hole Shot List /////////////////////////////////////////////////////////////

    /////// ## Get Current Hole Shots for shot measurement
    private val _holeShotsListForShotMeasurement = MutableLiveData<List<HoleShotsEntity>>()
    val holeShotsListForShotMeasurement: LiveData<List<HoleShotsEntity>>
        get() = _holeShotsListForShotMeasurement

    /**
     * Same shot query as the club selection list, posted to a separate LiveData for the shot
     * measurement flow.
     */
    fun getCurrentHoleShotsListForShotMeasurement() {
        viewModelScope.launch {
            val holeShotList = clubRepository.getCurrentHoleShots(
                GameManager.currGameId,
                GameManager.currentHole
            )
            _holeShotsListForShotMeasurement.value = holeShotList
        }
    }

    /////// ## Get next shot number for layup
    private val _nextShotNumberForLayup = MutableLiveData<Int>()
    val nextShotNumberForLayup: LiveData<Int>
        get() = _nextShotNumberForLayup

    /**
     * Uses the same rule as getNextShotNumberOnClubSelect, posted separately for the layup flow. A
     * last shot of 5 gives 6; no shots gives 1.
     */
    fun getNextShotNumberForLayup() {
        viewModelScope.launch {
            val shotNumber = clubRepository.getLastShotNumber(
                GameManager.currGameId,
                GameManager.currentHole
            )

            shotNumber?.let {
                if (it.toInt() > 0) {
                    _nextShotNumberForLayup.value = (it.toInt() + 1)
                } else {
                    _nextShotNumberForLayup.value = 1
                }
            } ?: run {
                _nextShotNumberForLayup.value = 1
            }
        }
    }

    /////// ## Insert hole shot
    private val _holeShotAdded = MutableLiveData<Boolean>()
    val holeShotAdded: LiveData<Boolean>
        get() = _holeShotAdded

    /**
     * Posts true for a positive row result and false otherwise. If the repository returns null,
     * nothing is posted.
     */
    fun insertHoleShot(holeShots: HoleShotsEntity) {
        viewModelScope.launch {
            val addedRow = clubRepository.insertHoleShot(holeShots)

            addedRow?.let {
                _holeShotAdded.value = it > 0
            }
        }
    }

    /////// ## Shot update on next shot tap
    private val _shotUpdatedOnNextShotPrompt = MutableLiveData<Boolean>()
    val shotUpdatedOnNextShotPrompt: LiveData<Boolean>
        get() = _shotUpdatedOnNextShotPrompt

    /**
     * Performs the same end-of-shot update as stopShotTracking, reported through its own LiveData
     * for the next-shot prompt.
     */
    fun onNextShot(
        endLat: Double,
        endLong: Double, isMeasuring: Boolean, distance: Double,
        lastShotNum: Int
    ) {
        viewModelScope.launch {
            val addedRow = clubRepository.updateHoleShot(
                GameManager.currGameId,
                GameManager.currentHole,
                endLat,
                endLong,
                isMeasuring,
                distance,
                lastShotNum
            )

            _shotUpdatedOnNextShotPrompt.value = addedRow > 0
        }
    }

    /////// ## Remove shot
    private val _currentShotRemoved = MutableLiveData<Boolean>()
    val currentShotRemoved: LiveData<Boolean>
        get() = _currentShotRemoved

    /**
     * Posts true once the delete call returns, regardless of what it removed. A shotNumber with no
     * matching row still signals removal.
     */
    fun removeShot(shotNumber: Int, shotType: Int) {
        viewModelScope.launch {
            clubRepository.removeHoleShot(
                GameManager.currGameId,
                GameManager.currentHole,
                shotNumber,
                shotType
            )
            _currentShotRemoved.value = true
        }
    }

    /////// ## Current hole shots for fairway
    private val _holeShotsListForFairway = MutableLiveData<List<HoleShotsEntity>>()
    val holeShotsListForFairway: LiveData<List<HoleShotsEntity>>
        get() = _holeShotsListForFairway

    fun getHoleShotsListForFairway() {
        viewModelScope.launch {
            val holeShotList = clubRepository.getCurrentHoleShots(
                GameManager.currGameId,
                GameManager.currentHole
            )
            _holeShotsListForFairway.value = holeShotList
        }
    }

    /////// ## Start location of a shot
    private val _lastShotStartLocation = MutableLiveData<ShotLocation>()
    val lastShotStartLocation: LiveData<ShotLocation>
        get() = _lastShotStartLocation

    fun getLastShotStartLocation(shotNum: Int) {
        viewModelScope.launch {
            val shotStartLocation = clubRepository.getLastShotStartLocation(
                GameManager.currGameId,
                GameManager.currentHole,
                shotNum
            )

            shotStartLocation?.let {
                _lastShotStartLocation.value = it.toDomain()
            }
        }
    }

    ///////// ## In the hole shot
    private val _lastShotForInTheHole = MutableLiveData<HoleShotsEntity>()
    val lastShotForInTheHole: LiveData<HoleShotsEntity>
        get() = _lastShotForInTheHole

    ////// ## Get last shot for in the hole check
    fun getLastShotForInTheHole() {
        // Posts the hole's last stored shot; a hole with no shots posts nothing.
        viewModelScope.launch {
            val lastShot = clubRepository.getLastShot(
                GameManager.currGameId,
                GameManager.currentHole
            )

            lastShot?.let {
                _lastShotForInTheHole.value = it
            }
        }
    }

    ///// ## update in the Hole Shot
    private val _isInTheHoleShotUpdated = MutableLiveData<Boolean>()
    val isInTheHoleShotUpdated: LiveData<Boolean>
        get() = _isInTheHoleShotUpdated

    /**
     * The shot type argument is fixed to ShotType.InTheHoe.value, whatever the caller passes.
     * Posts true when the update reports a positive row count and false for 0.
     */
    fun updateInTheHoleShot(
        endLat: Double,
        endLong: Double, isMeasuring: Boolean, distance: Double,
        shotNum: Int
    ) {
        viewModelScope.launch {
            val addedRow = clubRepository.updateInTheHoleShot(
                GameManager.currGameId,
                GameManager.currentHole,
                endLat,
                endLong,
                isMeasuring,
                distance,
                ShotType.InTheHoe.value,
                shotNum
            )

            _isInTheHoleShotUpdated.value = addedRow > 0
        }
    }

    /////// ## Replacing putter positions in DB
    fun insertPutter(putterList: List<HoleShotsEntity>) {
        // Starts the replace step on viewModelScope. Unlike updatePutter, this path posts no
        // completion signal.
        viewModelScope.launch {
            removeAllPutter(putterList)
        }
    }

    /////// ## Replacing putter positions in DB when editing putts
    fun updatePutter(putterList: List<HoleShotsEntity>) {
        // Replaces the putts and sets pinSavedInPutterMode to true, but only when at least one
        // putt is inserted.
        viewModelScope.launch {
            removeAllPutterOnUpdate(putterList)
        }
    }

    /**
     * This deletes every putter row for the current hole before reading the last shot number, so
     * the old putts never count toward the new numbering. If shots remain, putts are numbered on
     * from the last shot in list order; with last shot 4 and three putts, they are stored as
     * shots 5, 6, 7. If there is no last shot number, putts are numbered 1, 2, 3 in list order. If the
     * last shot number is 0, nothing is inserted.
     */
    private fun removeAllPutter(putterList: List<HoleShotsEntity>) {
        clubRepository.deletePutter(
            GameManager.currGameId,
            GameManager.currentHole,
            ShotType.Putter.value
        )

        val lastShotNumber =
            clubRepository.getLastShotNumber(GameManager.currGameId, GameManager.currentHole)

        lastShotNumber?.let {
            // An empty list inserts nothing, which leaves the hole with no putter rows after the
            // delete above.
            if (it.toInt() > 0 && putterList.isNotEmpty()) {

                // Each item is changed in place: its end point becomes its start point and its
                // type becomes putter. The caller's objects therefore match the stored rows
                // afterwards.
                putterList.forEachIndexed { index, item ->
                    item.endLat = item.startLat
                    item.endLong = item.startLon
                    item.shotNum = it.toInt() + 1 + index
                    item.shotType = ShotType.Putter.value
                    clubRepository.insertHoleShot(item)
                }
            }
        } ?: run {
            if (putterList.isNotEmpty()) {
                putterList.forEachIndexed { index, item ->
                    item.endLat = item.startLat
                    item.endLong = item.startLon
                    item.shotNum = index.plus(1)
                    item.shotType = ShotType.Putter.value
                    clubRepository.insertHoleShot(item)
                }
            }
        }
    }

    /**
     * Performs the same delete, renumber and insert as removeAllPutter, then sets
     * pinSavedInPutterMode to true. With an empty list, or a last shot number of 0 or below,
     * nothing is inserted and no signal is posted, yet the old putts are still deleted.
     */
    private fun removeAllPutterOnUpdate(putterList: List<HoleShotsEntity>) {
        clubRepository.deletePutter(
            GameManager.currGameId,
            GameManager.currentHole,
            ShotType.Putter.value
        )

        val lastShotNumber =
            clubRepository.getLastShotNumber(GameManager.currGameId, GameManager.currentHole)

        lastShotNumber?.let {
            if (it.toInt() > 0 && putterList.isNotEmpty()) {

                putterList.forEachIndexed { index, item ->
                    item.endLat = item.startLat
                    item.endLong = item.startLon
                    item.shotNum = it.toInt() + 1 + index
                    item.shotType = ShotType.Putter.value
                    clubRepository.insertHoleShot(item)
                }
                // Set only after every item in the list has been inserted.
                _pinSavedInPutterMode.value = true
            }
        } ?: run {
            if (putterList.isNotEmpty()) {
                putterList.forEachIndexed { index, item ->
                    item.endLat = item.startLat
                    item.endLong = item.startLon
                    item.shotNum = index.plus(1)
                    item.shotType = ShotType.Putter.value
                    clubRepository.insertHoleShot(item)
                }
                _pinSavedInPutterMode.value = true
            }
        }
    }


    /////// ## Removing putter on putter cancellation
    private fun removeAllPutterOnCancel() {
        // Deletes every putter row for the current hole, then signals cancelPutterMode. It is
        // reached only through cancelPutterMode.
        clubRepository.deletePutter(
            GameManager.currGameId,
            GameManager.currentHole,
            ShotType.Putter.value
        )
        _cancelPutterMode.value = true
    }

    /////// ## Removing putter on putter cancellation from green View
    fun removeAllPutterOnCancelFromGreen() {
        // Runs on the caller's thread with no coroutine and posts nothing, unlike the private
        // cancel path that signals cancelPutterMode.
        clubRepository.deletePutter(
            GameManager.currGameId,
            GameManager.currentHole,
            ShotType.Putter.value
        )
    }

    /////// ## Save putters on fairway view
    private val _savePuttersForFairway = MutableLiveData<Boolean>()
    val savePuttersForFairway: LiveData<Boolean>
        get() = _savePuttersForFairway

    fun savePuttersForFairway() {
        // Sets a flag only; no repository call happens here.
        _savePuttersForFairway.value = true
    }

    /////// ## Cancel putter mode
    private val _cancelPutterMode = MutableLiveData<Boolean>()
    val cancelPutterMode: LiveData<Boolean>
        get() = _cancelPutterMode

    fun cancelPutterMode() {
        viewModelScope.launch {
            removeAllPutterOnCancel()
        }
    }

    /////// ## Saving Pin in Pinning mode
    fun savePinInPinningMode(pinLocation: GeoLocation) {
        // Updates the hole's pin if a row exists for this game and hole, and otherwise inserts
        // one. Both branches then signal pinSavedInPinningMode.
        viewModelScope.launch {
            val currentHolePin = gameRepository.getCurrentHolePin(
                GameManager.currGameId,
                GameManager.currentHole
            )

            if (currentHolePin != null) {
                gameRepository.updateHolePin(
                    GameManager.currGameId,
                    pinLocation.latitude,
                    pinLocation.longitude,
                    GameManager.currentHole
                )

                _pinSavedInPinningMode.value = true
            } else {
                gameRepository.insertHolePin(
                    GameManager.currGameId,
                    GameManager.currentHole,
                    pinLocation.latitude,
                    pinLocation.longitude
                )
                _pinSavedInPinningMode.value = true
            }
        }
    }

    private val _pinSavedInPinningMode = MutableLiveData<Boolean>()
    val pinSavedInPinningMode: LiveData<Boolean>
        get() = _pinSavedInPinningMode

    /**
     * Performs the same update-or-insert as savePinInPinningMode but posts no signal, so callers
     * cannot observe when it finishes.
     */
    fun savePinFromGreenView(pinLocation: GeoLocation) {
        viewModelScope.launch {
            val currentHolePin = gameRepository.getCurrentHolePin(
                GameManager.currGameId,
                GameManager.currentHole
            )

            if (currentHolePin != null) {
                gameRepository.updateHolePin(
                    GameManager.currGameId,
                    pinLocation.latitude,
                    pinLocation.longitude,
                    GameManager.currentHole
                )
            } else {
                gameRepository.insertHolePin(
                    GameManager.currGameId,
                    GameManager.currentHole,
                    pinLocation.latitude,
                    pinLocation.longitude
                )
            }
        }
    }

    /////// ## Saving pin on Green
    fun savePinInPutterMode(pinLocation: GeoLocation?, putterList: List<HoleShotsEntity>) {
        // A null pinLocation keeps the stored coordinates when a pin row exists. When no row
        // exists, it inserts 0.0 for both coordinates.
        viewModelScope.launch {
            val currentHolePin = gameRepository.getCurrentHolePin(
                GameManager.currGameId,
                GameManager.currentHole
            )

            if (currentHolePin != null) {
                gameRepository.updateHolePin(
                    GameManager.currGameId,
                    pinLocation?.latitude ?: currentHolePin.pinLatitude,
                    pinLocation?.longitude ?: currentHolePin.pinLongitude,
                    GameManager.currentHole
                )
            } else {
                gameRepository.insertHolePin(
                    GameManager.currGameId,
                    GameManager.currentHole,
                    pinLocation?.latitude ?: 0.0,
                    pinLocation?.longitude ?: 0.0
                )
            }
            // updatePutter starts its own coroutine, so the putt replacement begins after the pin
            // write returns. pinSavedInPutterMode is posted from that second coroutine.
            updatePutter(putterList)
        }
    }


    /////// ## Pin saved in putter mode
    private val _pinSavedInPutterMode = MutableLiveData<Boolean>()
    val pinSavedInPutterMode: LiveData<Boolean>
        get() = _pinSavedInPutterMode

    /////// ## Get shot count on hole for zero putt measuring
    private val _lastShotNumberForZeroPutt = MutableLiveData<Int>()
    val lastShotNumberForZeroPutt: LiveData<Int>
        get() = _lastShotNumberForZeroPutt

    /**
     * Unlike the next-shot helpers, this posts the last number itself. A last shot of 4 posts 4; a
     * null or non-positive value posts 0.
     */
    fun getLastShotNumberZeroPutt() {
        viewModelScope.launch {
            val lastShotNumber = clubRepository.getLastShotNumber(
                GameManager.currGameId,
                GameManager.currentHole
            )

            lastShotNumber?.let {
                if (it.toInt() > 0) {
                    _lastShotNumberForZeroPutt.value = it.toInt()
                } else {
                    _lastShotNumberForZeroPutt.value = 0
                }
            } ?: run {
                _lastShotNumberForZeroPutt.value = 0
            }
        }
    }

    /////// ## Get current hole pin from DB
    private val _currentHolePinFromDb = MutableLiveData<HolePinsEntity>()
    val currentHolePinFromDb: LiveData<HolePinsEntity>
        get() = _currentHolePinFromDb

    /**
     * A missing pin row posts nothing, so observers keep any earlier pin.
     */
    fun retrieveCurrentHolePin() {
        viewModelScope.launch {
            val holePin = gameRepository.getCurrentHolePin(
                GameManager.currGameId,
                GameManager.currentHole
            )

            holePin?.let {
                _currentHolePinFromDb.value = it
            }
        }
    }

    /////// ## Get current hole pin location from DB
    private val _currentHolePinLocationFromDb = MutableLiveData<HolePinLocation>()
    val currentHolePinLocationFromDb: LiveData<HolePinLocation>
        get() = _currentHolePinLocationFromDb

    /**
     * Fetches only the pin location through getCurrentHolePinLocation. A null result posts
     * nothing.
     */
    fun retrieveCurrentHolePinLocation() {
        viewModelScope.launch {
            val holePinLocation = gameRepository.getCurrentHolePinLocation(
                GameManager.currGameId,
                GameManager.currentHole
            )

            holePinLocation?.let {
                _currentHolePinLocationFromDb.value = it
            }
        }
    }

    /////// ## Update rotation angle for Green View
    var _autoRotationAngle = MutableLiveData<Float>()
    val autoRotationAngle: LiveData<Float>
        get() = _autoRotationAngle

    /**
     * Stores the angle exactly as given; this is a main-thread call.
     */
    fun setAutoRotationAngle(angle: Float) {
        _autoRotationAngle.value = angle
    }


    //////////////////////// Report Error and Utilities ///////////////////////////

    /////// ## Submit report error result
    var _reportErrorResult: MutableLiveData<Result<Boolean>>? = MutableLiveData()
    /**
     * The backing field is a public nullable var that can be replaced, so this getter returns
     * whatever the field holds at the time, including null.
     */
    val reportErrorResult: LiveData<Result<Boolean>>?
        get() = _reportErrorResult


    /////// ## On hole change
    var _nextHolePressed = MutableLiveData<Boolean>()
    val nextHolePressed: LiveData<Boolean>
        get() = _nextHolePressed

    var _previousHolePressed = MutableLiveData<Boolean>()
    val previousHolePressed: LiveData<Boolean>
        get() = _previousHolePressed

    /////// ## On hole change fetch current hole's shot list (from previous & next hole )
    private val _holeShotsListOnNextHoleTap = MutableLiveData<List<HoleShotsEntity>>()
    val holeShotsListOnNextHoleTap: LiveData<List<HoleShotsEntity>>
        get() = _holeShotsListOnNextHoleTap

    private val _holeShotsListOnPreviousHoleTap = MutableLiveData<List<HoleShotsEntity>>()
    val holeShotsListOnPreviousHoleTap: LiveData<List<HoleShotsEntity>>
        get() = _holeShotsListOnPreviousHoleTap

    /**
     * Fetches the shots of whichever hole GameManager holds when the coroutine starts. The list
     * goes to the next-hole or previous-hole LiveData, chosen by toNextHole.
     */
    fun getCurrentHoleShotsHoleChange(toNextHole: Boolean) {
        viewModelScope.launch {
            val holeShotList = clubRepository.getCurrentHoleShots(
                GameManager.currGameId,
                GameManager.currentHole
            )
            if (toNextHole) {
                _holeShotsListOnNextHoleTap.value = holeShotList
            } else {
                _holeShotsListOnPreviousHoleTap.value = holeShotList
            }
        }
    }

    /////// ## Promting fairway autoscaling visibility
    private val _fairwayAutoScalePrompt = MutableLiveData<Boolean>()
    val fairwayAutoScalePrompt: LiveData<Boolean>
        get() = _fairwayAutoScalePrompt

    /**
     * Posts the given flag as is, false as well as true.
     */
    fun promptFairwayAutoScaling(onShotUpdated: Boolean) {
        _fairwayAutoScalePrompt.value = onShotUpdated
    }


    /////// ## Putter selection on play screen
    private val _playScreenPutterSelected = MutableLiveData<Int>()
    val playScreenPutterSelected: LiveData<Int>
        get() = _playScreenPutterSelected

    /**
     * Posts the putt count as given, zero included.
     */
    fun updateFairwayOnPutterSelection(numOfPutts: Int) {
        _playScreenPutterSelected.value = numOfPutts
    }


    /////// ## Report Error
    fun submitCourseErrorReport(
        courseId: String,
        courseName: String,
        courseVersion: String,
        holeNum: String,
        note: String,
        reportType: Int
    ) {
        // The bare launch runs in this class's main-thread coroutineContext, and the new job
        // replaces any stored one.
        job = launch {
            sendCourseErrorReport(courseId, courseName, courseVersion, holeNum, note, reportType)
        }
    }

    fun nextHoleTapped() {
        // One-way true signal, set directly on the main thread.
        _nextHolePressed.value = true
    }

    fun previousHoleTapped() {
        _previousHolePressed.value = true
    }


    ///// Result for submitting green view request

    var _greenViewRequestresult = MutableLiveData<Result<Boolean>>()
    val greenViewRequestresult: LiveData<Result<Boolean>>
        get() = _greenViewRequestresult

    var isGreenViewRequestSending: Boolean = false

    /**
     * Sets isGreenViewRequestSending before the request starts. The flag returns to false only
     * when the collector receives a value.
     */
    fun submitGreenViewRequest(courseId: String) {
        isGreenViewRequestSending = true

        job = launch {
            val requestFlow = gameRepository.submitGreenViewRequest(courseId)
            requestFlow.collect(com.galtavel.usga.ui.player.viewmodel.GreenViewRequestCollector(this@PlayerScreenViewModel, courseId))
        }
    }

    /**
     * Handles each Boolean emitted by the green view request flow. emit starts a GlobalScope
     * coroutine on IO that immediately switches to Main. As a result, emit returns before the
     * result and the sending flag are written; both writes happen later on the main thread.
     */
    private class GreenViewRequestCollector(val viewmodel: PlayerScreenViewModel, val courseId: String) :
        FlowCollector<Boolean> {
        override suspend fun emit(value: Boolean) {
            GlobalScope.launch(Dispatchers.IO) {
                withContext(Dispatchers.Main) {
                    viewmodel._greenViewRequestresult.value =
                        Result.Success(value)
                    viewmodel.isGreenViewRequestSending = false
                }
            }
        }
    }

    ///// Result for submitting screenshot count
    var _postSscount = MutableLiveData<Result<Boolean>>()
    /**
     * Read-only view of _postSscount.
     */
    val _ostSscount: LiveData<Result<Boolean>>
        get() = _postSscount

    /**
     * Shares isGreenViewRequestSending with submitGreenViewRequest. The flag is true while either
     * request is pending, and whichever collector gets a value first clears it.
     */
    fun submitScreenShotCount() {
        isGreenViewRequestSending = true

        job = launch {
            val requestFlow = gameRepository.submitScreenShotCount()
            requestFlow.collect(com.galtavel.usga.ui.player.viewmodel.ScreenShotCountCollector(this@PlayerScreenViewModel))
        }
    }

    private class ScreenShotCountCollector(val viewmodel: PlayerScreenViewModel) :
        FlowCollector<Boolean> {
        /**
         * Writes directly, which relies on collection running in this view model's main-thread
         * context.
         */
        override suspend fun emit(value: Boolean) {
            viewmodel._postSscount.value = Result.Success(value)
            viewmodel.isGreenViewRequestSending = false
        }
    }

    //////// Green view request is already sent or not
    var _isGreenViewRequestSentAlready = MutableLiveData<Boolean>()
    val isGreenViewRequestSentAlready: LiveData<Boolean>
        get() = _isGreenViewRequestSentAlready

    fun isGreenViewRequested(courseId: String) {

        // Posts the repository's answer for courseId as is; this call also replaces the stored
        // job.
        job = launch {
            val isRequested = gameRepository.isGreenViewRequested(courseId)
            _isGreenViewRequestSentAlready.value = isRequested
        }
    }

    var _showUpsellFromFairway = MutableLiveData<Boolean>()
    val showUpsellFromFairway: LiveData<Boolean>
        get() = _showUpsellFromFairway

    fun showUpgradeDialogFromFairway() {
        // One-way true signal, set directly on the main thread.
        _showUpsellFromFairway.value = true
    }

    /////// ## HV / GV Switching
    var _switchHvToGv = MutableLiveData<Boolean>()
    val switchHvToGv: LiveData<Boolean>
        get() = _switchHvToGv

    fun switchToGreenView() {
        // One-way true signal, set directly on the main thread.
        _switchHvToGv.value = true
    }

    private val _measuringUnitChanged = MutableLiveData<Int>()
    val measuringUnitChanged: LiveData<Int>
        get() = _measuringUnitChanged

    fun updateDistanceMeasuringUnit(measuringUnit: Int) {
        // Posts the unit value unchanged; this class does not check it.
        _measuringUnitChanged.value = measuringUnit
    }


    var _changeMeasurementUnitOpted = MutableLiveData<Boolean>()
    val changeMeasurementUnitOpted: LiveData<Boolean>
        get() = _changeMeasurementUnitOpted

    fun changeMeasurementUntiMenuOpt() {
        // One-way true signal, set directly on the main thread.
        _changeMeasurementUnitOpted.value = true
    }

    // runs after every property above has been initialized
    init {
        // Starts the club list load at construction. The toggle LiveData get their Config values
        // once the first club list is emitted.
        getUserClubList()
    }
}
