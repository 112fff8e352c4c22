/*
 * Collects the location view model's state, logs each emission, drops states without a non-blank
 * region code, then passes each remaining state to navigateOnLocationCollected as a one-item flow.
 */
package com.garvevel.sportsbook

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.flow.onEach

/**
 *
 * Observe user location and feed redirect modal flow.
 *
 */

internal suspend fun CoroutineScope.observeLocationStateForRedirectModal(
    activity: SportsbookActivity,
) {
    // collectLatest cancels an unfinished navigation call when a newer state arrives.
    RegionCodeFilterFlow(
        activity
            .locationViewModel
            .state
            .onEach {
                // Logging runs before the filter, so states without a region code are still
                // logged.
                activity.logLocationStateEmitted(
                    it,
                )
            },
    ).collectLatest { locationState ->
        activity.navigateOnLocationCollected(
            flowOf(locationState),
            this,
        )
    }
}
