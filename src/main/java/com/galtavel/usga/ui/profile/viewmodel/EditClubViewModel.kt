/*
 * Holds the state for editing one of the user's clubs: the club list loaded from ClubRepository,
 * the selected club, the manufacturer list, and the latest distance validation result. The
 * selected club is looked up by id in the loaded list only when setSelectedClubId runs, so
 * getUserClubList must already have delivered a Result.Success. Loft, manufacturer and model edits
 * change the selected Club object in place and save it only when the value really changed.
 * Distance edits are checked against the other end of the range and a minimum span of 5. Only then
 * does GolfLogicUtil recompute the whole list, which is saved and republished.
 */
package com.galtavel.usga.ui.profile.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.galtavel.usga.core.Result
import com.galtavel.usga.models.Club
import com.galtavel.usga.provider.db.entities.ManufacturerEntity
import com.galtavel.usga.repository.ClubRepository
import com.galtavel.usga.ui.base.view.BaseViewModel
import com.galtavel.usga.util.GolfLogicUtil
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class EditClubViewModel : BaseViewModel() {

    enum class DistanceRangeValidation{
        InvalidStartDistance,
        StartDistanceNotSmaller,
        EndDistanceNotGreater,
        MinClubDistanceRangeNotMetOnEditStart,
        MinClubDistanceRangeNotMetOnEditEnd
    }

    private var selectedClubId: Int? = null

    private val clubRepository = ClubRepository()

    val _userClubList = MutableLiveData<Result<List<Club>>>()

    val _manufactureList = MutableLiveData<List<ManufacturerEntity>>()

    private var _selectedClub = MutableLiveData<Club>()

    /**
     * The Int is 0 for every reason except InvalidStartDistance, where it holds the requested
     * start minus the last non-putter's computed start.
     */
    private var _editDistanceValidation = MutableLiveData<Pair<DistanceRangeValidation, Int>?>()

    override val coroutineContext: CoroutineContext
        get() = Dispatchers.Main

    /**
     * If no club has the stored id, firstOrNull publishes null. A null id leaves the current
     * selection untouched.
     */
    private fun setSelectedClub(clubs: List<Club>) {
        selectedClubId?.let { clubId ->
            _selectedClub.value = clubs.firstOrNull { it.id == clubId }
        }
    }

    val editDistanceValidation: LiveData<Pair<DistanceRangeValidation, Int>?> get() = _editDistanceValidation

    val selectedClub: LiveData<Club> get() = _selectedClub

    val manufactureList: LiveData<List<ManufacturerEntity>> get() = _manufactureList

    val userClubList_2: LiveData<Result<List<Club>>> get() = _userClubList

    /**
     * Each call starts another collector and returns the same LiveData that manufactureList
     * exposes.
     */
    fun getAllManufacturers(): MutableLiveData<List<ManufacturerEntity>>{
        viewModelScope.launch {
            clubRepository.getAllManufacturers().collect {
                _manufactureList.value = it
            }
        }

        return _manufactureList
    }


    fun getUserClubs(): List<Club>? {
        // Returns null unless the latest value is a Result.Success.
        return (_userClubList.value as? Result.Success<List<Club>>)?.data
    }

    fun onLoftChanged(loft: Float?) {
        _selectedClub.value?.let { selectedClub ->
            if (selectedClub.loft != loft) {
                // This changes the object already held by _selectedClub, so its observers are not
                // notified; the change is only saved.
                selectedClub.loft = loft
                saveClub(selectedClub)
            }
        }
    }

    fun onManufacturerChanged(manufacturerEntity: ManufacturerEntity?) {
        _selectedClub.value?.let { selectedClub ->
            if (selectedClub.manufacturer != manufacturerEntity?.name) {
                selectedClub.manufacturer = manufacturerEntity?.name
                saveClub(selectedClub)
            }
        }
    }

    fun onModelChanged(model: String?) {
        _selectedClub.value?.let { selectedClub ->
            if (selectedClub.model != model) {
                // Empty text is stored as null rather than as an empty model.
                selectedClub.model = if (model?.isEmpty() == true) null else model
                saveClub(selectedClub)
            }
        }
    }

    fun onSelectedClubChanged(club: Club?) {
        setSelectedClubId(club?.id)
    }

    fun onStartDistanceChanged(distance: Int) {
        selectedClub.value?.let { selectedClub ->
            if (selectedClub.startDistance != distance) {
                //باید کوچکتر از پایان میبود
                if (distance >= selectedClub.endDistance) {
                    // The start must stay below the current end. For example, with an end of 150,
                    // a start of 150 or more is rejected here.
                    _editDistanceValidation.postValue(Pair(DistanceRangeValidation.StartDistanceNotSmaller, 0))
                } else {
                    //حداقل اختلاف 5
                    if ((selectedClub.endDistance - distance) < 5) {
                        // With an end of 150, a start of 148 gives a span of 2 and is rejected,
                        // while 145 gives 5 and passes.
                        _editDistanceValidation.postValue(Pair(DistanceRangeValidation.MinClubDistanceRangeNotMetOnEditStart, 0))
                    } else {
                        viewModelScope.launch {
                            adjustHitDistanceWithClub(selectedClub, distance, selectedClub.endDistance)
                        }
                    }
                }
            }
        }
    }

    fun onEndDistanceChanged(distance: Int) {
        selectedClub.value?.let { selectedClub ->
            if (selectedClub.endDistance != distance) {
                //باید بزرگتر از شروع میبود
                if (distance <= selectedClub.startDistance) {
                    // The end must stay above the current start. For example, with a start of 100,
                    // an end of 100 or less is rejected here.
                    _editDistanceValidation.postValue(Pair(DistanceRangeValidation.EndDistanceNotGreater, 0))
                } else {
                    //حداقل اختلاف 5
                    if ((distance - selectedClub.startDistance) < 5) {
                        // With a start of 100, an end of 104 gives a span of 4 and is rejected.
                        _editDistanceValidation.postValue(Pair(DistanceRangeValidation.MinClubDistanceRangeNotMetOnEditEnd, 0))
                    } else {
                        viewModelScope.launch {
                            adjustHitDistanceWithClub(selectedClub, selectedClub.startDistance, distance)
                        }
                    }
                }
            }
        }
    }

    fun setCustomClubImageDetail(clubImageFullPath: String) {
        _selectedClub.value?.let { selectedClub ->
            selectedClub.apply {
                customImageFilePath = clubImageFullPath
                imageModifiedTime = System.currentTimeMillis()
            }

            // This saves through the repository directly, not through saveClub's coroutine.
            clubRepository.saveClub(selectedClub)
        }
    }

    /**
     * GolfLogicUtil returns the full list with recomputed ranges. The last non-putter is checked
     * because a negative start there means the edit pushed the ranges below zero. For example, a
     * requested start of 60 with a computed start of -10 posts 70. If the list has no non-putter,
     * last throws.
     */
    private fun adjustHitDistanceWithClub(club: Club, startDistance: Int, endDistance: Int) {
        val userClubs =
            GolfLogicUtil.adjustHitDistanceWithClub(club.id, startDistance, endDistance, getUserClubs() ?: listOf())
        // آخرین چوب غیر پاتر لیست بررسی میشود
        val cl = userClubs.last { !it.isPutter }
        if (cl.startDistance >= 0) {
            clubRepository.saveClubList(userClubs)

            _userClubList.value = Result.Success(userClubs)
            // The edited club must be present in the returned list, otherwise first throws.
            _selectedClub.value = userClubs.first { it.id == club.id }
        } else {
            _editDistanceValidation.postValue(Pair(DistanceRangeValidation.InvalidStartDistance, (startDistance - cl.startDistance)))
        }
    }

    /**
     * Only the repository is updated here; _userClubList keeps its current value.
     */
    fun updateClubs(clubs: List<Club>) {
        viewModelScope.launch {
            clubRepository.updateClubList(clubs)
        }
    }

    fun getUserClubList() {
        viewModelScope.launch {
            clubRepository.getUserClubList().collect {
                // New values replace the list, but the selected club is not looked up again here.
                _userClubList.value = it
            }
        }

    }

    private fun saveClub(selectedClub: Club) {
        viewModelScope.launch {
            clubRepository.saveClub(selectedClub)
        }
    }

    fun setSelectedClubId(selectedClubId: Int?) {
        // If the list has not loaded yet, only the id is stored and the selected club stays as it
        // was.
        this.selectedClubId = selectedClubId
        getUserClubs()?.let {
            setSelectedClub(it)
        }
    }

    fun getSelectedClubId() = selectedClubId
}
