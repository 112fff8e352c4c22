/*
 * Wraps a downstream collector and forwards only location states whose region code is non-blank.
 */
package com.garvevel.sportsbook

import com.garvevel.sportsbook.core.location.LocationState

import kotlinx.coroutines.flow.FlowCollector

/**
 *
 * Filter (drop) emissions that don't have a non-blank `regionCode`.
 *
 */
internal class RegionCodeFilterCollector(
    private val downstream: FlowCollector<LocationState>,
) : FlowCollector<LocationState> {
    override suspend fun emit(value: LocationState) {
        // Null, empty and whitespace-only codes, such as "  ", are dropped without any signal.
        if (!value.regionCode.isNullOrBlank()) {
            downstream.emit(value)
        }
    }
}
