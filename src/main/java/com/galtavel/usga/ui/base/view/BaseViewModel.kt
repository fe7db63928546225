/*
 * Makes the view model its own coroutine scope: subclasses launch on the main thread, and
 * everything still running is cancelled when the view model is cleared.
 */
package com.galtavel.usga.ui.base.view

import android.util.Log
import androidx.lifecycle.ViewModel
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel
import kotlin.coroutines.CoroutineContext

/**
 * View model that is also a coroutine scope; a failing coroutine is logged instead of crashing.
 */
abstract class BaseViewModel : ViewModel(), CoroutineScope {

    /**
     * A SupervisorJob keeps one failing child from cancelling its siblings or the scope itself.
     */
    private val scopeJob = SupervisorJob()

    /**
     * Catches only the uncaught failures of launched coroutines; async failures still surface at
     * await.
     */
    val exceptionHandler = CoroutineExceptionHandler { _, throwable ->
        Log.e(javaClass.simpleName, "coroutine failed", throwable)
    }

    override val coroutineContext: CoroutineContext
        get() = scopeJob + Dispatchers.Main + exceptionHandler

    override fun onCleared() {
        super.onCleared()
        // After cancellation every running child stops, and coroutines launched later in this
        // scope are cancelled at once.
        scopeJob.cancel()
    }
}
