/*
 * Schedules a location check for when the compliance token expires. A flow of milliseconds until
 * expiry, derived from the compliance token manager's store state, drives each refresh. Each
 * refresh logs the wait, suspends for it, and then requests a check with the token-interval
 * reason.
 */
package com.garvevel.sportsbook

import com.garvevel.sportsbook.analytics.logTag
import com.garvevel.sportsbook.core.location.MillisBeforeTokenExpiresMap
import com.garvevel.sportsbook.core.location.MillisBeforeTokenExpiresMapNotNull
import com.garvevel.sportsbook.geocomply.GeoComplyCheckReason
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.collectLatest

// Each new token expiry replaces the pending refresh, which runs when that token expires.
internal suspend fun SportsbookActivityViewModel.setupGeoComplyTokenRefresh() =
    locationManager.complianceTokenManager.let { manager ->
        MillisBeforeTokenExpiresMap(MillisBeforeTokenExpiresMapNotNull(manager.store.state), manager)
            .collectLatest { refreshGeoComplyToken(it) }
    }

private suspend fun SportsbookActivityViewModel.refreshGeoComplyToken(delayMillis: Long) {
    logger.debug(logTag(), "Checking location in $delayMillis millis")
    // If a newer value cancels this coroutine during the wait, the check below never runs.
    delay(delayMillis)
    // Runs only after the whole delay completes uncancelled.
    checkLocation(GeoComplyCheckReason.TOKEN_INTERVAL)
}
