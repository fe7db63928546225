/*
 * Collects the app's event flow for the player screen and, on a pause-game event, runs the
 * activity's exit handling and then closes the activity; every other event is dropped.
 */
package com.galtavel.usga.ui.player.view

import com.galtavel.usga.Event
import com.galtavel.usga.PauseGameEvent

import kotlinx.coroutines.flow.FlowCollector

internal class InternalEventCollector(private val activity: PlayerScreenActivity) : FlowCollector<Event> {
    override suspend fun emit(value: Event) {
        // Events other than PauseGameEvent are ignored.
        when (value) {
            is PauseGameEvent -> {
                // Exit handling runs before finish so the screen can react while the activity is
                // still alive.
                activity.onPlayScreenExit()
                activity.finish()
            }
            else -> { // for other events
            }
        }
    }
}
