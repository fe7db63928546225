/*
 * Interface with one callback that passes its implementer an integer event code.
 */
package com.galtavel.usga.interfaces

interface FairwayEventListener {
    fun onEvent(eventType: Int)
}
