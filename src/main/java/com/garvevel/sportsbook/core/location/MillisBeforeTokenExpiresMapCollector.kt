/*
 * Converts each incoming timestamp into the milliseconds remaining from now before forwarding it
 * downstream.
 */
package com.garvevel.sportsbook.core.location

import kotlinx.coroutines.flow.FlowCollector

class MillisBeforeTokenExpiresMapCollector<T>(
    private val collector: FlowCollector<Long>,
    private val manager: ComplianceTokenManager
) : FlowCollector<T> {
    override suspend fun emit(value: T) {
        // The value must be a Number or the cast throws; expiry 5000 with now 3000 emits 2000, and
        // a past expiry gives a negative result.
        val mappedValue: Long = (value as Number).toLong() - manager.dateUtil.nowMillis()
        collector.emit(mappedValue)
    }
}
