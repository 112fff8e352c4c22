/*
 * Gives view models one rendezvous Channel of UiEvent; sendEvent suspends until a collector
 * receives the event.
 */
package com.garvevel.sportsbook.ui.base

import androidx.lifecycle.ViewModel
import kotlinx.coroutines.channels.Channel

abstract class BaseViewModel : ViewModel() {

    val eventChannel = Channel<UiEvent>()
    val channel get() = eventChannel

    suspend fun sendEvent(event: UiEvent) {
        eventChannel.send(event)
    }
}
