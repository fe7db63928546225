/*
 * Loads rounds for display and keeps local games in step with the server. Construction calls
 * syncGames, which pushes unsynced games and then collects the server fetch flow into
 * roundFetchedResult. Separately, getAllRounds reads rounds from RSRepository and posts the list
 * to roundResult. Both LiveData are exposed with their mutable types.
 */
package com.galtavel.usga.ui.rounds.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.galtavel.usga.core.Result
import com.galtavel.usga.ui.base.view.BaseViewModel
import com.galtavel.usga.ui.player.repository.GameRepository
import com.galtavel.usga.ui.rounds.model.Round
import com.galtavel.usga.ui.rounds.repository.RSRepository
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch
import kotlin.coroutines.CoroutineContext

class RoundsViewModel : BaseViewModel() {
    private val repository = RSRepository()
    private val gameRepository = GameRepository()
    private val _roundFetchedResult = MutableLiveData<Result<Boolean>>()
    private val _roundResult = MutableLiveData<List<Round>>()
    val roundResult: MutableLiveData<List<Round>> get() = _roundResult
    val roundFetchedResult: MutableLiveData<Result<Boolean>> get() = _roundFetchedResult

    private var job: Job? = null
    private var _isRoundFetched = false
    val isRoundFetched: Boolean
        get() = _isRoundFetched

    init {
        syncGames()
    }

    fun fetchAllRoundsFromServer() {
        viewModelScope.launch {
            // The flag is reset before collecting and set on each emission, so isRoundFetched
            // stays false until the first result arrives, and any later call resets it again.
            _isRoundFetched = false
            gameRepository.fetchUsgaGamesFromServer().collect {
                _isRoundFetched = true
               _roundFetchedResult.value = it
            }
        }
    }

    /**
     * The unqualified launch in getAllRounds uses this context, so its work runs on Main, where
     * assigning LiveData.value directly is allowed.
     */
    override val coroutineContext: CoroutineContext
        get() = Dispatchers.Main

    fun getAllRounds( isDeleted : Boolean = false , isRoundEnd : Boolean = true) {
        // Each call overwrites job, so onCleared can cancel only the most recently started load.
        job = launch {
            val roundList = repository.getAllRounds(isDeleted , isRoundEnd)
            _roundResult.value = roundList
            cancel()
        }
    }

    override fun onCleared() {
        super.onCleared()
        if (job != null) {
            job?.cancel()
        }
        gameRepository.onCleared()
    }

    // Pushes unsynced games first, then refreshes the rounds from the server
    fun syncGames(){
        viewModelScope.launch {
            gameRepository.syncAllUnSyncedGames()
            fetchAllRoundsFromServer()
        }
    }
}
