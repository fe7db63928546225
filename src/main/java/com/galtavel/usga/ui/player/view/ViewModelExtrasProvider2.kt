/*
 * Gives the producer's CreationExtras when present and non-null, and falls back to the activity's
 * default creation extras otherwise.
 */
package com.galtavel.usga.ui.player.view

import androidx.activity.ComponentActivity
import androidx.lifecycle.viewmodel.CreationExtras

class ViewModelExtrasProvider2(private val extrasProducer: (() -> CreationExtras?)?, private val activity: ComponentActivity) : () -> CreationExtras {
    override fun invoke() = extrasProducer?.invoke() ?: activity.defaultViewModelCreationExtras
}
