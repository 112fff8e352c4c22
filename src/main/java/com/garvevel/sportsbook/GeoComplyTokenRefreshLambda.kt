package com.garvevel.sportsbook

import com.garvevel.sportsbook.analytics.logTag
import com.garvevel.sportsbook.geocomply.GeoComplyCheckReason
import kotlinx.coroutines.delay

private suspend fun SportsbookActivityViewModel.refreshGeoComplyToken(delayMillis: Long) {
    logger.debug(logTag(), "Checking location in $delayMillis millis")
    // Suspends without blocking; cancelling during the wait skips the location check.
    delay(delayMillis)
    checkLocation(GeoComplyCheckReason.TOKEN_INTERVAL)
}
