/*
 * Forwards the token expiry of each LocationState, dropping states that have no token or no
 * expiry.
 */
package com.garvevel.sportsbook.core.location

import kotlinx.coroutines.flow.FlowCollector

class MillisBeforeTokenExpiresMapNotNullCollector<T>(
    private val collector: FlowCollector<Long>
) : FlowCollector<T> {
    override suspend fun emit(value: T) {
        // A bare cast: it throws ClassCastException for anything other than LocationState and
        // smart-casts value for the lines below.
        value as LocationState
        val mappedValue: Long? =
            value.complianceToken?.expiresAtTimestamp
        // Every state change passes through here, so the same timestamp is emitted again whenever
        // other LocationState fields change.
        if (mappedValue != null) {
            collector.emit(mappedValue)
        }
    }
}
