/*
 * Presents the store's state flow as a flow of UI states; each collect starts its own upstream
 * collection through a new RewardsHubUiStateCollector.
 */
package com.garvevel.sportsbook.screens.rewardshub

import com.garvevel.sportsbook.architecture.redux.RewardsHubState
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class RewardsHubUiStateMapFlow(
    val upstream: Flow<RewardsHubState>,
    val viewModel: RewardsHubViewModel,
) : Flow<RewardsHubUiState> {
    override suspend fun collect(collector: FlowCollector<RewardsHubUiState>) = upstream.collect(
        RewardsHubUiStateCollector(collector, viewModel)
    )
}
