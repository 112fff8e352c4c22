/*
 * Immutable snapshot of bet history: the loaded bets, the selected filter among the available
 * filters, refresh and completion flags, and paging.
 */
package com.garvevel.sportsbook.architecture.redux

import com.garvevel.sportsbook.domain.models.BetHistoryItem
import com.garvevel.sportsbook.screens.bethistory.BetHistoryFilter

data class BetHistoryState(
    val isRefreshing: Boolean,
    val selectedFilter: BetHistoryFilter,
    val bets: List<BetHistoryItem>,
    val filters: List<BetHistoryFilter>,
    val isListComplete: Boolean,
    val page: Int,
    val nextPage: Int?,
)
