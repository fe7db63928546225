/*
 * Returns the activity's default ViewModelProvider.Factory whenever invoked, as a function value a
 * ViewModel lookup can take.
 */
package com.galtavel.usga.ui.player.view

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelProvider

class ActivityFactoryProvider2(private val activity: ComponentActivity) : () -> ViewModelProvider.Factory {
    override fun invoke() = activity.defaultViewModelProviderFactory
}
