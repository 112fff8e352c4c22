/*
 * A cold Flow<Long> wrapper that re-emits each upstream value as milliseconds left until that
 * time, by routing collection through MillisBeforeTokenExpiresMapCollector; each collect call
 * starts a fresh upstream collection.
 */
package com.garvevel.sportsbook.core.location

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class MillisBeforeTokenExpiresMap(
    private val flow: Flow<Long>,
    private val manager: ComplianceTokenManager
) : Flow<Long> {
    override suspend fun collect(collector: FlowCollector<Long>) {
        flow.collect(MillisBeforeTokenExpiresMapCollector(collector, manager))
    }
}
