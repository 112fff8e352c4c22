/*
 * Registers a LifecycleEventHandler on a lifecycle owner while this composable stays in
 * composition, and forwards each lifecycle event to the matching callback.
 */
package com.garvevel.sportsbook.ui.effect

import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.ui.platform.LocalLifecycleOwner
import androidx.lifecycle.LifecycleOwner

@Composable
fun LifecycleDisposableEffect(
    lifecycleOwner: LifecycleOwner = LocalLifecycleOwner.current,
    onCreate: () -> Unit = {},
    onStart: () -> Unit = {},
    onResume: () -> Unit = {},
    onPause: () -> Unit = {},
    onStop: () -> Unit = {},
    onDestroy: () -> Unit = {},
    onAny: () -> Unit = {},
) {
    // Keyed on lifecycleOwner, so a new owner disposes the old observer and registers a new one on
    // the new owner's lifecycle.
    DisposableEffect(lifecycleOwner) {
        val observer =
            LifecycleEventHandler(
                onCreate = onCreate,
                onStart = onStart,
                onResume = onResume,
                onPause = onPause,
                onStop = onStop,
                onDestroy = onDestroy,
                onAny = onAny,
            )
        lifecycleOwner.lifecycle.addObserver(observer)

        // Removing the observer on dispose stops callbacks from firing after the composable leaves
        // composition.
        onDispose { lifecycleOwner.lifecycle.removeObserver(observer) }
    }
}
