/*
 * Runs the block each time the activity's lifecycle reaches the given state, cancels it when the
 * lifecycle falls below that state, and suspends until the lifecycle is destroyed.
 */
package com.garvevel.sportsbook

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import kotlinx.coroutines.CoroutineScope

internal suspend fun SportsbookActivity.launchAndRepeatOnLifecycle(state: Lifecycle.State, block: suspend CoroutineScope.() -> Unit) = lifecycle.repeatOnLifecycle(state, block)
