/*
 * A view model that holds the trial round response and a LiveData signal the upgrade dialog
 * observes in order to close itself; emitDismissDialog sets that signal.
 */
package com.galtavel.usga.ui.upgrade.viewmodel

import androidx.lifecycle.MutableLiveData
import com.galtavel.usga.service.soap.trialround.GetTrialRoundCountResponse
import com.galtavel.usga.ui.base.view.BaseViewModel
import com.galtavel.usga.ui.upgrade.repository.UpgradeRepository
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlin.coroutines.CoroutineContext

class UpgradeViewModel : BaseViewModel() {
    private val upgradeRepository = UpgradeRepository()
    var trialRoundInfo: GetTrialRoundCountResponse? = null
    private val _dismissDialogEvent = MutableLiveData<Boolean>()
    val dismissDialogEvent: MutableLiveData<Boolean>
        get() = _dismissDialogEvent

    override val coroutineContext: CoroutineContext
        get() = Dispatchers.Main + exceptionHandler

    //Emit an event to dismiss dialog
    fun emitDismissDialog() {
        // This runs on Dispatchers.Main with exceptionHandler, so the value can be set directly;
        // it becomes true after a 10 ms pause.
        launch {
            delay(10)
            _dismissDialogEvent.value = true
        }
    }
}
