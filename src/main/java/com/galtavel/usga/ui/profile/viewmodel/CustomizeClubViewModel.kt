package com.galtavel.usga.ui.profile.viewmodel

import android.text.TextUtils
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.galtavel.usga.config.Config
import com.galtavel.usga.core.Result
import com.galtavel.usga.models.Club
import com.galtavel.usga.models.ClubType
import com.galtavel.usga.models.PlayerType
import com.galtavel.usga.provider.db.DatabaseProvider
import com.galtavel.usga.repository.ClubRepository
import com.galtavel.usga.ui.base.view.BaseViewModel
import com.galtavel.usga.util.GolfLogicUtil
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.flow.collect
import kotlin.coroutines.CoroutineContext

class CustomizeClubViewModel : BaseViewModel() {

    private val clubRepository: ClubRepository = ClubRepository()
    private var selectedPlayerType: PlayerType = PlayerType.Mens

    private val _userClubList = MutableLiveData<Result<List<Club>>>()
    val userClubList: LiveData<Result<List<Club>>> get() = _userClubList

    private val _allClubList = MutableLiveData<List<Club>>()
    val allClubList: LiveData<List<Club>> get() = _allClubList

    private val _selectedClubCount = MutableLiveData(0)
    val selectedClubCount: LiveData<Int> get() = _selectedClubCount

    private val _validation = MutableLiveData<Pair<Int, Int>>()
    val validation: LiveData<Pair<Int, Int>> get() = _validation

    private val _clubSavedLiveData = MutableLiveData(false)
    val clubSavedLiveData: LiveData<Boolean>
        get() = _clubSavedLiveData

    private val _isRemoveClubMode = MutableLiveData(false)

    init {
        if (isReverseSyncNeed()) {
            reverseSyncUserClubs()
        } else {
            fetchUserClubList()
        }
    }

    val onHitDistanceChanged: (String, Any?) -> Unit = { hitDistance, clubId ->
        if (clubId is Club) {
            // The club is changed in place and the LiveData is not reassigned, so observers of
            // allClubList are not notified. Text that does not parse stores 0.
            _allClubList.value?.find { it.id == clubId.id }?.hitDistance = (getHitDistance(hitDistance))
        }
    }

    override val coroutineContext: CoroutineContext
        get() = Dispatchers.Main

    /**
     * Retrieves the hit distance value from the provided string.
     * If the distance is null, empty, or not a digit-only string, returns 0.
     *
     * @param distance The string representing the hit distance to be parsed.
     * @return The parsed hit distance as an integer, or 0 if parsing fails.
     */
    private fun getHitDistance(distance: String?): Int {
        // Null is treated as "0" so the checks below always have a string.
        val clubDistance = distance ?: "0"
        // Blank text, a sign or a decimal point fail the digits check and give 0. For example,
        // "180" gives 180, while "-5" and "12.5" give 0.
        if (clubDistance.isNotBlank() && android.text.TextUtils.isDigitsOnly(clubDistance)) {
            return clubDistance.toInt()
        }
        return 0

    }

    /**
     * Returns the hit distance of the club with the given ID, or 0 if it is not in the list.
     */
    fun getHitDistance(clubId: Int): Int {
        // This returns 0 both for an unknown ID and for a club whose distance was never set.
        return _allClubList.value?.find { it.id == clubId }?.hitDistance ?: 0
    }

    private fun doHitDistanceCalculation(
        clubHitDistance: Int,
        userClubList: List<Club>,
        isCustomDistanceConfigured: Boolean
    ): List<Club> {
        return if (isCustomDistanceConfigured) {
            GolfLogicUtil.doCustomHitDistanceCalculation(
                hitDistance = clubHitDistance,
                clubs = userClubList.toMutableList()
            )
        } else {
            // Without a custom distance, the calculation is anchored to the default clubs for the
            // current player type.
            val defaultClubList = clubRepository.getDefaultClubList(selectedPlayerType)
            GolfLogicUtil.doHitDistanceCalculation(
                hitDistance = clubHitDistance,
                clubs = userClubList.toMutableList(),
                defaultClubs = defaultClubList
            )
        }
    }

    /**
     * Performs hit distance calculation with a compromised range for selected clubs.
     *
     * This method delegates to [GolfLogicUtil.doCustomHitDistanceCalculationWithCompromisedRange],
     * passing the club hit distance and the user's selected club list to calculate adjusted distances
     * within a compromised range.
     *
     * @param clubHitDistance The base hit distance for the club.
     * @param userClubList The list of clubs selected by the user.
     * @return A list of [Club] objects with updated hit distances after calculation.
     */
    private fun doHitDistanceCalculationWithCompromisedRange(
        clubHitDistance: Int,
        userClubList: List<Club>
    ): List<Club> {
        return GolfLogicUtil.doCustomHitDistanceCalculationWithCompromisedRange(
            hitDistance = clubHitDistance,
            clubs = userClubList.toMutableList()
        )
    }

    /**
     * Fetches the list of user clubs from the repository and updates the LiveData.
     */
    private fun fetchUserClubList() {
        viewModelScope.launch {
            clubRepository.getUserClubList().collect {
                _userClubList.value = it
            }
        }
    }

    /**
     * Retrieves the list of user clubs from the repository.
     * Returns the clubs if the repository operation was successful,
     * otherwise returns null.
     *
     * @return a list of club items or null if retrieval failed
     */
    private fun getUserClubs(): List<Club>? {
        // Null or a non-Success result, such as a load or an error, gives null so callers can bail
        // out.
        val clubs = _userClubList.value
        if (clubs == null || clubs !is Result.Success) {
            return null
        }
        return clubs.data
    }

    private fun validateAndSaveClubs(
        clubHitDistance: Int,
        userClubList: List<Club>,
        isCustomDistanceConfigured: Boolean
    ) {
        if (isCustomDistanceConfigured) {
            val updatedClubs = doHitDistanceCalculation(
                clubHitDistance = clubHitDistance,
                userClubList = userClubList,
                isCustomDistanceConfigured = isCustomDistanceConfigured
            )
            // The count is taken on the list the user passed in, not on the recalculated one, and
            // it is checked only after the calculation has run.
            if (!validateMinimumClubTypeSelection(userClubList)) {
                _validation.postValue(Pair(MIN_NON_WEDGE_CLUB_NOT_MET, 0))
                return
            }
            val validationResult = validateClubs(updatedClubs, clubHitDistance)
            if (validationResult.first) {
                clubRepository.saveClubList(updatedClubs)
                _clubSavedLiveData.value = true
                return
            }
            // If the plain calculation leaves the shortest club below zero, the compromised-range
            // calculation gets a second try before any error is posted.
            validateAndSaveClubsWithCompromisedRange(clubHitDistance, userClubList)
        } else {
            // Default clubs are saved as they are, with no distance calculation or validation.
            clubRepository.saveClubList(userClubList)
            _clubSavedLiveData.value = true
        }
    }

    /**
     * Attempts to save a list of clubs after adjusting their hit distances within a compromised range.
     * Validates the adjusted club list and saves it if valid, otherwise posts a validation error.
     *
     * @param clubHitDistance The base hit distance for the club.
     * @param userClubList The list of clubs selected by the user.
     */
    private fun validateAndSaveClubsWithCompromisedRange(
        clubHitDistance: Int,
        userClubList: List<Club>
    ) {
        val updatedClubs = doHitDistanceCalculationWithCompromisedRange(
            clubHitDistance = clubHitDistance,
            userClubList = userClubList
        )
        val validationResult = validateClubs(updatedClubs, clubHitDistance)
        if (validationResult.first) {
            clubRepository.saveClubList(updatedClubs)
            _clubSavedLiveData.value = true
            return
        }
        // The second value carries the shortfall from validateClubs so the UI can show it.
        _validation.postValue(Pair(MIN_HIT_DISTANCE_NOT_MET, validationResult.second))
    }

    private fun validateClubs(clubs: List<Club>, clubHitDistance: Int): Pair<Boolean, Int> {
        // The list is assumed to be ordered longest to shortest, so the last non-putter is the
        // shortest club. A negative start distance there means the spread did not fit. The second
        // value is the shortfall: with 250 and a start distance of -20 it is 250 - (-20) = 270. A
        // list with no non-putter passes.
        val shortestNonPutterClub = clubs.findLast { !it.isPutter }
        if (shortestNonPutterClub != null) {
            if (shortestNonPutterClub.startDistance < 0) {
                val startDistance = shortestNonPutterClub.startDistance
                return Pair(false, (clubHitDistance - startDistance))
            } else {
                return Pair(true, 0)
            }
        } else {
            return Pair(true, 0)
        }
    }

    /**
     * Removes a club from the user's club list, adjusts the club distances,
     * validates the updated list, and saves it or posts a validation error.
     */
    fun removeClub(removingClub: Club) {
        // When the user club list is not a Success, for example while loading or after an error,
        // the removal is silently ignored.
        val userClubs = getUserClubs() ?: return
        viewModelScope.launch {
            val updatedClubs = GolfLogicUtil.adjustClubDistanceWithClubDelete(
                clubs = userClubs,
                clubToDelete = removingClub
            )
            // Nothing is saved and the error is posted when fewer than two non-wedge, non-putter
            // clubs would remain.
            if (!validateMinimumClubTypeSelection(updatedClubs)) {
                _validation.postValue(Pair(MIN_NON_WEDGE_CLUB_NOT_MET, 0))
                return@launch
            }
            clubRepository.saveClubList(updatedClubs)
        }
    }

    /**
     * Resets the club data to its initial or default state using the repository.
     */
    fun resetClub() {
        clubRepository.resetClub()
    }

    fun reverseSyncUserClubs() {
        viewModelScope.launch {
            val userClubs = DatabaseProvider.getClubDao().getAllUnSyncedClubs()
            // Every emission from the sync flow starts a fresh fetch of the user clubs.
            clubRepository.syncUserClubsToServer(userClubs).collect {
                fetchUserClubList()
            }
        }
    }

    fun saveClubs(clubHitDistance: Int, userClubList: List<Club>) {
        viewModelScope.launch {
            validateAndSaveClubs(
                clubHitDistance = clubHitDistance,
                userClubList = userClubList,
                isCustomDistanceConfigured = true
            )
        }
    }

    /**
     * Saves the default club list after validating and adjusting hit distances.
     * The hit distance is set based on the selected player type.
     */
    fun saveDefaultClubs() {
        val defaultClubs = clubRepository.getDefaultClubList(selectedPlayerType)
        // Only Mens gets 250; every other player type uses 215.
        val clubHitDistance = if (selectedPlayerType == PlayerType.Mens) 250 else 215
        validateAndSaveClubs(
            clubHitDistance = clubHitDistance,
            userClubList = defaultClubs,
            isCustomDistanceConfigured = false
        )
    }

    fun savePlayerType(playerType: PlayerType) {
        selectedPlayerType = playerType
        // This persists the type to settings. Lists already loaded are not refetched here;
        // fetchAllClubList must be called again.
        Config.setting.playerType = playerType.value
    }

    fun getClubsToConfigureHitDistance(): List<Club> {
        // Putters are left out because they get no configurable hit distance.
        return _allClubList.value?.filter { it.isSelected && !it.isPutter }.orEmpty()
    }

    /**
     * Validates whether the club with the given ID has a positive hit distance and posts a validation result.
     *
     * @param clubId The ID of the club to validate.
     * @return true if the club has a hit distance greater than zero; false otherwise.
     */
    fun validateClubHitDistance(clubId: Int): Boolean {
        return if (_allClubList.value?.find { it.id == clubId && it.hitDistance > 0 } != null) {
            true
        } else {
            // The second value is the club ID here, not a distance, so observers must read it by
            // error code.
            _validation.postValue(Pair(INVALID_HIT_DISTANCE, clubId))
            false
        }
    }

    /**
     * Validates that a minimum of two non-wedge and non-putter clubs are selected.
     * This function filters the user's club list to include only clubs that are not wedges and not putters.
     * It returns true if at least two such clubs are present; otherwise, it returns false.
     */
    fun validateMinimumClubTypeSelection(clubs: List<Club>): Boolean {
        val clubCount = clubs.filter {
            // Putters are excluded by their own flag, independent of the club type.
            it.clubTypeEnum != ClubType.Wedge && !it.isPutter
        }.size
        return clubCount >= 2
    }

    /**
     * Checks whether any club in the local database was modified after its last server sync.
     */
    fun isReverseSyncNeed(): Boolean {
        return runBlocking(Dispatchers.IO) {
            val unSyncedUserClubs = DatabaseProvider.getClubDao().getAllUnSyncedClubs()
            unSyncedUserClubs.any { club ->
                club.lastModifiedTime > (club.serverSyncedTime ?: 0)
            }
        }
    }

    /**
     * Fetches the list of all available clubs for the selected player type, marks which clubs are selected,
     * and updates the LiveData with the result.
     *
     * This function retrieves the default club list based on the selected player type, retrieves all clubs,
     * and then sets the `isSelected` flag on each club depending on whether it's part of the default set or is a putter.
     */
    fun fetchAllClubList() {
        viewModelScope.launch {
            val defaultClubList = clubRepository.getDefaultClubList(selectedPlayerType)
            val defaultClubIds = defaultClubList.map {
                it.id
            }
            val allClubs = clubRepository.getAllClubList(selectedPlayerType)
            allClubs.forEach { club ->
                club.isSelected = club.isPutter || defaultClubIds.contains(club.id)
            }
            _allClubList.value = allClubs
        }
    }

    fun setClubListRemoveMode(isRemoveMode: Boolean) {
        // An unchanged value is not emitted again.
        if (_isRemoveClubMode.value != isRemoveMode) {
            _isRemoveClubMode.value = isRemoveMode
        }
    }

    fun isRemoveClubMode() = _isRemoveClubMode as LiveData<Boolean>

    fun clearValidationLiveData() {
        // -1 matches none of the error codes in the companion object, so observers can treat it as
        // "no error".
        _validation.value = (Pair(-1, -1))
    }

    fun clearClubSavedLiveData() {
        // This skips a write when the value is already false, so observers don't get a redundant
        // emission.
        if (_clubSavedLiveData.value != false) {
            _clubSavedLiveData.value = false
        }
    }

    fun promptReverseSync() {
        if (isReverseSyncNeed()) {
            viewModelScope.launch {
                val unSyncedUserClubs = DatabaseProvider.getClubDao().getAllUnSyncedClubs()
                clubRepository.syncUserClubsToServer(unSyncedUserClubs).collect()
            }
        }
    }

    /**
     * Updates the count of selected clubs based on the current allClubList LiveData.
     * This method should be called after a club's selection state is changed (e.g., after saving or toggling selection).
     */
    fun onClubSelectionChanged() {
        // This falls back to 0 when the list has not been loaded yet.
        _selectedClubCount.value = _allClubList.value?.count { it.isSelected } ?: 0
    }

    companion object {
        /**
         * These codes are the first value of the validation pair.
         */
        const val INVALID_HIT_DISTANCE = 1
        const val MIN_HIT_DISTANCE_NOT_MET = 2
        const val MIN_NON_WEDGE_CLUB_NOT_MET = 3
    }
}
