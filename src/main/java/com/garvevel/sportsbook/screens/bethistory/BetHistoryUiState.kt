/*
 * Immutable screen state: the list items, the available filters, the chosen filter and a refresh
 * flag.
 */
package com.garvevel.sportsbook.screens.bethistory

data class BetHistoryUiState(
    val isRefreshing: Boolean,
    val items: List<BetHistoryUiItem>,
    val filters: List<BetHistoryFilter>,
    val selectedFilter: BetHistoryFilter
)
