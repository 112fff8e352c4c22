/*
 * Pairs the selected filter with the content currently shown for it.
 */
package com.garvevel.sportsbook.screens.rewardshub

data class RewardsHubUiState(
    val selectedFilter: RewardsHubFilter,
    val contentState: RewardsHubUiContentState,
)
