/*
 * Hands out the activity's ViewModelStore whenever invoked, keeping any ViewModels in that
 * activity's store.
 */
package com.galtavel.usga.ui.player.view

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelStore

class ActivityStoreProvider2(private val activity: ComponentActivity) : () -> ViewModelStore {
    override fun invoke() = activity.viewModelStore
}
