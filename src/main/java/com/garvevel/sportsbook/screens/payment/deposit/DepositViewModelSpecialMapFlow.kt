/*
 * Maps each ApplicationState emitted upstream to its current user location string. It collects
 * upstream only while this flow is being collected, and emits once per upstream value with no
 * deduplication.
 */
package com.garvevel.sportsbook.screens.payment.deposit

import com.garvevel.sportsbook.architecture.redux.ApplicationState
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class DepositViewModelSpecialMapFlow(
    val upstream: Flow<ApplicationState>,
) : Flow<String> {
    override suspend fun collect(collector: FlowCollector<String>) {
        upstream.collect {
            collector.emit(it.locationState.location.currentUserLocation)
        }
    }
}
