/*
 * Combines sign-in state with IP-change signals and passes each decision to IpChangeCollector,
 * which starts the IP service when true.
 */
package com.garvevel.sportsbook

import kotlinx.coroutines.flow.combine

/**
 * Starts the IP Change Detection Service
 */
internal suspend fun SportsbookActivity.startIpChangeDetectionService() {
    // Emits only once both flows have produced a value, then re-checks on every new value; collect
    // suspends until both complete.
    combine(
        session.authStateProvider.signedInState,
        geoComplyManager.clientWrapper.ipChangedFlow
    ) { signedIn, ipChanged ->
        shouldStartIpService(signedIn, ipChanged)
    }.collect(IpChangeCollector(this))
}
