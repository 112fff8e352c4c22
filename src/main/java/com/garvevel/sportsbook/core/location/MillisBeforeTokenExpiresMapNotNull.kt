/*
 * Turns the LocationState stream into a stream of compliance-token expiry timestamps, delegating
 * the filtering to MillisBeforeTokenExpiresMapNotNullCollector; since a StateFlow never completes,
 * collection runs until cancelled.
 */
package com.garvevel.sportsbook.core.location

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.StateFlow

class MillisBeforeTokenExpiresMapNotNull(
    private val stateFlow: StateFlow<LocationState>
) : Flow<Long> {
    override suspend fun collect(collector: FlowCollector<Long>) {
        stateFlow.collect(MillisBeforeTokenExpiresMapNotNullCollector(collector))
    }
}
