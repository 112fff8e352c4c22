/*
 * Re-emits the footer info from every application state as its own flow and skips states whose
 * footerInfo is null.
 */
package com.garvevel.sportsbook.screens.account

import com.garvevel.sportsbook.architecture.redux.ApplicationState
import com.garvevel.sportsbook.domain.models.FooterInfo
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.StateFlow

class FooterInfoFlow(
    private val stateFlow: StateFlow<ApplicationState>
) : Flow<FooterInfo> {
    override suspend fun collect(collector: FlowCollector<FooterInfo>) {
        // A state flow never completes, so this collect runs until the caller's coroutine is
        // cancelled.
        stateFlow.collect { state: ApplicationState ->
            state.footerInfo?.let { footerInfo ->
                collector.emit(footerInfo)
            }
        }
    }
}
