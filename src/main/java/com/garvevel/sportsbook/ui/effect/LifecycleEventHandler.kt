/*
 * Adapts the lifecycle observer interface to seven separate callbacks, one for each
 * Lifecycle.Event value, and picks the callback with a when over the enum.
 */
package com.garvevel.sportsbook.ui.effect

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner

class LifecycleEventHandler(
    val onCreate: () -> Unit,
    val onStart: () -> Unit,
    val onResume: () -> Unit,
    val onPause: () -> Unit,
    val onStop: () -> Unit,
    val onDestroy: () -> Unit,
    val onAny: () -> Unit,
) : LifecycleEventObserver {
    override fun onStateChanged(
        source: LifecycleOwner,
        event: Lifecycle.Event,
    ) {
        // The when covers every Lifecycle.Event value, so each event runs exactly one callback,
        // and the source owner is ignored.
        when (event) {
            Lifecycle.Event.ON_CREATE -> onCreate()
            Lifecycle.Event.ON_START -> onStart()
            Lifecycle.Event.ON_RESUME -> onResume()
            Lifecycle.Event.ON_PAUSE -> onPause()
            Lifecycle.Event.ON_STOP -> onStop()
            Lifecycle.Event.ON_DESTROY -> onDestroy()
            Lifecycle.Event.ON_ANY -> onAny()
        }
    }
}
