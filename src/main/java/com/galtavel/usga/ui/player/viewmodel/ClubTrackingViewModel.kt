/*
 * Backs the club tracking screen with per-game hole navigation, hole details and club data. On
 * creation it collects the game's hole score cards from GameRepository, which set the hole range
 * and the starting hole, and then starts collecting the user's club list into LiveData. Hole
 * stepping wraps between the first and last scored holes, and the par, handicap, shot, fairway map
 * and green lookups all read the hole held in currentHole. initTrackingScreen must supply
 * courseData before the green lookup runs, and the fairway map returns null until it does.
 */
package com.galtavel.usga.ui.player.viewmodel

import android.content.Context

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope

import com.galtavel.usga.R
import com.galtavel.usga.core.Result
import com.galtavel.usga.models.Club
import com.galtavel.usga.provider.db.entities.HoleGhinScoreCards
import com.galtavel.usga.provider.db.entities.HoleShotsEntity
import com.galtavel.usga.repository.ClubRepository
import com.galtavel.usga.ui.base.view.BaseViewModel
import com.galtavel.usga.ui.common.coursedata.CourseData
import com.galtavel.usga.ui.common.coursedata.PlaceMark
import com.galtavel.usga.ui.player.datamodels.CourseFairwayMap
import com.galtavel.usga.ui.player.datamodels.GeoLocation
import com.galtavel.usga.ui.player.enums.ClubIdType
import com.galtavel.usga.ui.player.repository.GameRepository
import com.galtavel.usga.ui.player.view.ClubTrackingActivity

import kotlin.coroutines.CoroutineContext

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class ClubTrackingViewModel : BaseViewModel() {
    private val gameRepository = GameRepository()
    private val clubRepository = ClubRepository()
    var courseData: CourseData? = null
    private val DEFAULT_HOLE = 1;
    var currentHole = DEFAULT_HOLE
    var totalHoles = 1
    var currentGreenPlaceMark: PlaceMark? = null
    var gameClubList = ArrayList<Club>()
    /**
     * Read once when the view model is built, so the activity's game id must be set before this
     * instance is created; later changes do not reach it.
     */
    var currGameId = ClubTrackingActivity.currentGameId
    var holesScores = listOf<HoleGhinScoreCards>()
    private val _clubList: MutableLiveData<Result<List<Club>>> = MutableLiveData()
    private val _holeShotsListForFairway: MutableLiveData<List<HoleShotsEntity>> =
        MutableLiveData()
    private val _gameHolesSize: MutableLiveData<Int> = MutableLiveData()

    init {
        getCourseHolesSize()
    }

    private fun getCourseHolesSize() {
        viewModelScope.launch {
            // Each emission replaces the hole data and resets currentHole to the first card's
            // hole, while a null emission keeps the defaults. getUserClubList runs on every
            // emission, null or not.
            gameRepository.getGameHolesGhinScoreCard(currGameId).collect {
                if (it != null) {
                    totalHoles = it.size
                    holesScores = it
                    currentHole = it[0].hole
                }
                getUserClubList()
            }
        }
    }

    val clubList: LiveData<Result<List<Club>>>
        get() = _clubList

    val gameHolesSize: LiveData<Int>
        get() = _gameHolesSize

    val holeShotsListForFairway: LiveData<List<HoleShotsEntity>>
        get() = _holeShotsListForFairway

    /**
     * Clears the green placemark and the game's clubs so a new course starts without leftover
     * state; currentHole is left unchanged.
     */
    fun initTrackingScreen(courseData: CourseData) {
        this.courseData = courseData
        currentGreenPlaceMark = null
        gameClubList.clear()
    }


    private fun getUserClubList() {
        viewModelScope.launch {
            clubRepository.getUserClubList().collect {
                _clubList.value = it
            }
        }
    }

    /**
     * Builds seven shot-type entries that are not real clubs, one per index from 0 to 6. Only
     * Penalty gets yardsFrom 3, and every other entry keeps -1.
     */
    fun addCustomClubs(): ArrayList<Club> {
        val list = ArrayList<Club>()
        for (index in 0..6) {
            var value = 0
            var description = ""
            var shortDescription = ""
            var yardsFrom = -1
            when (index) {
                0 -> {
                    value = ClubIdType.Penalty.value
                    shortDescription = "PN"
                    description = "Penalty"
                    yardsFrom = 3
                }
                1 -> {
                    value = ClubIdType.Punch.value
                    description = "Punch"
                    shortDescription = "PU"
                }
                2 -> {
                    value = ClubIdType.Chip.value
                    description = "Chip"
                    shortDescription = "CH"
                }
                3 -> {
                    value = ClubIdType.Pitch.value
                    description = "Pitch"
                    shortDescription = "PI"
                }
                4 -> {
                    value = ClubIdType.Sand.value
                    description = "Sand"
                    shortDescription = "SA"
                }
                5 -> {
                    value = ClubIdType.Flop.value
                    description = "Flop"
                    shortDescription = "FL"
                }
                6 -> {
                    value = ClubIdType.InTheHole.value
                    description = "In the Hole"
                    shortDescription = "In the Hole"
                }

            }
            val customClub = Club(value, description, shortDescription, "", 0, 0, 0, yardsFrom)
            list.add(customClub)
        }
        return list
    }

    fun getGreenLocation(): GeoLocation {
        // latLang holds longitude at index 0 and latitude at index 1. It throws if no green has
        // been set, so setCurrentGreenPlacemark must run first.
        val lat = currentGreenPlaceMark?.latLang!![1]
        val lon = currentGreenPlaceMark?.latLang!![0]
        return GeoLocation(lat, lon)
    }

    /**
     * Wraps past the last scored hole, which assumes holesScores is non-empty and sorted by hole.
     * For holes 10 to 18, stepping from 18 gives 19, which is above 18, so it becomes 10.
     */
    fun incrementHole(): Int {
        ++currentHole
        if (currentHole > holesScores[holesScores.size - 1].hole)
            currentHole = holesScores[0].hole
        return currentHole
    }

    /**
     * Wraps below the first scored hole. For holes 1 to 9, stepping from 1 gives 0, which is below
     * 1, so it becomes 9.
     */
    fun decrementHole(): Int {
        --currentHole
        if (currentHole < holesScores[0].hole)
            currentHole = holesScores[holesScores.size - 1].hole
        return currentHole
    }

    /**
     * Returns an empty string when no card matches currentHole, when par is 0 or less, or when
     * formatting throws. The return inside run exits the whole function.
     */
    fun getCurrentParValue(context: Context): String {
        return try {
            val currentHandicapData = holesScores.firstOrNull { it.hole == currentHole }
            currentHandicapData?.let {
                if (currentHandicapData.parValue > 0)
                    context.getString(R.string.fairway_par_value, currentHandicapData.parValue)
                else
                    ""
            } ?: run {
                return ""
            }
        } catch (ex: Exception) {
            ""
        }
    }

    /**
     * Follows the same rules as getCurrentParValue, but for the hole's handicap (stroke index)
     * value.
     */
    fun getCurrentHandicapValue(context: Context): String {
        return try {
            val currentHandicapData = holesScores.firstOrNull { it.hole == currentHole }
            currentHandicapData?.let {
                if (currentHandicapData.handicapValue > 0)
                    context.getString(
                        R.string.fairway_si_value,
                        currentHandicapData.handicapValue
                    )
                else
                    ""
            } ?: run {
                return ""
            }
        } catch (ex: Exception) {
            ""
        }
    }

    /**
     * Loads the shots for this game and currentHole once, with no flow collection.
     */
    fun getHoleShotsListForFairway() {
        viewModelScope.launch {
            clubRepository.getCurrentHoleShots(currGameId, currentHole).let { list ->
                _holeShotsListForFairway.value = list
            }
        }
    }

    /**
     * Writes to the same LiveData as getHoleShotsListForFairway, so observers of
     * holeShotsListForFairway get results from either call.
     */
    fun getHoleShotsListClubTracking() {
        viewModelScope.launch {
            clubRepository.getCurrentHoleShots(currGameId, currentHole).let { list ->
                _holeShotsListForFairway.value = list
            }
        }
    }


    fun getCurrentFairwayMapData(): CourseFairwayMap? {
        if (courseData == null)
            return null
        // holeList is zero-based and currentHole is one-based, so hole 10 reads index 9. This
        // assumes holeList is ordered by hole number. Any missing field throws.
        val holeData = courseData?.holeList?.get(currentHole - 1)!!
        val tlBr = holeData.tlBrLoc!!
        val holeNumber = holeData.holeNumber!!
        // Corner pairs are stored longitude first, so index 1 is latitude.
        val topLat = tlBr.topLeft!![1]
        val topLong = tlBr.topLeft!![0]
        val bottomLat = tlBr.bottomRight!![1]
        val bottomLong = tlBr.bottomRight!![0]
        val headingAngle = holeData.headingAngle!!
        val sz0 = tlBr.sz!![0]
        val sz1 = tlBr.sz!![1]
        val ad0 = tlBr.adjPt!![0]
        val ad1 = tlBr.adjPt!![1]
        return CourseFairwayMap(
            holeNumber,
            topLat,
            topLong,
            bottomLat,
            bottomLong,
            headingAngle,
            sz0,
            sz1,
            ad0,
            ad1
        )
    }

    /**
     * Throws if courseData is null. It keeps the first placemark whose n is "g"; if none matches,
     * currentGreenPlaceMark keeps its previous value.
     */
    fun setCurrentGreenPlacemark() {
        courseData!!.let {
            val placeMarks = it.holeList!![currentHole - 1].placeMarkList!!
            for (placemark in placeMarks) {
                if (placemark.n == "g") {
                    currentGreenPlaceMark = placemark
                    break
                }
            }
        }
    }

    /**
     * Stores currentHole against the game so the chosen hole is persisted.
     */
    fun updateCurrentHole() {
        viewModelScope.launch {
            gameRepository.updateCurrentHole(currGameId, currentHole)
        }
    }

    /**
     * Combines the main dispatcher with BaseViewModel's exceptionHandler. The launches above use
     * viewModelScope, which has its own context and not this one.
     */
    override val coroutineContext: CoroutineContext
        get() = Dispatchers.Main + exceptionHandler

}
