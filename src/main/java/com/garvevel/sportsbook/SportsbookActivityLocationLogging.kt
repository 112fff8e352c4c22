/*
 * Writes each emitted location state to the debug log under the FantasyRedirection tag, for
 * tracing redirect checks.
 */
package com.garvevel.sportsbook

import com.garvevel.sportsbook.core.location.LocationState

/** Logs an emitted [LocationState]. */
internal fun SportsbookActivity.logLocationStateEmitted(locationState: LocationState) {
    logger.debug("FantasyRedirection", "Location State emitted: $locationState")
}
