/*
 * Broadcasts events on two shared flows, one public and one internal; each setter emits in a
 * GlobalScope coroutine, so callers never suspend, while subscribers receive events in emission
 * order.
 */
package com.galtavel.usga

import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.MutableSharedFlow

object GLEvent {
    val eventFlow = MutableSharedFlow<Event>()
    val internalEventFLow = MutableSharedFlow<Event>()

    fun setEventData(event: Event) {
        GlobalScope.launch {
            eventFlow.emit(event)
        }
    }

    fun setInternalEventData(event: Event) {
        GlobalScope.launch {
            internalEventFLow.emit(event)
        }
    }

}
