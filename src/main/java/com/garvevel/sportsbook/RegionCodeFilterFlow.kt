/*
 * Flow wrapper that routes the upstream collection through RegionCodeFilterCollector, so states
 * with a null or blank region code never reach collectors.
 */
package com.garvevel.sportsbook

import com.garvevel.sportsbook.core.location.LocationState

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/**
 *
 * Filter (drop) emissions that don't have a non-blank `regionCode`
 *
 */

internal class RegionCodeFilterFlow(
    private val upstream: Flow<LocationState>,
) : Flow<LocationState> {
    override suspend fun collect(
        collector: FlowCollector<LocationState>,
    ) {
        // Each collect call starts a new upstream collection, and nothing is shared between
        // collectors.
        upstream.collect(
            RegionCodeFilterCollector(collector),
        )
    }
}
