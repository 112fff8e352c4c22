/*
 * Updates the bet history store with the refresh flag, the filters and the bet items. Items go
 * through BetHistoryUpdater, and replacing them differs from appending them only in the last
 * argument passed, 1 or 0.
 */
package com.garvevel.sportsbook.architecture.statemanagers

import com.garvevel.sportsbook.architecture.redux.BetHistoryState
import com.garvevel.sportsbook.data.common.Store
import com.garvevel.sportsbook.domain.models.BetHistoryItem
import com.garvevel.sportsbook.screens.bethistory.BetHistoryFilter
import javax.inject.Inject

/**
 * Holds the injected store and the updates the bet history tabs make to it.
 */
class BetHistoryStateManager @Inject constructor(val store: Store<BetHistoryState>) {
    /**
     * Only the refreshing flag changes. Items and filters stay as they are.
     */
    fun setRefreshing(isRefreshing: Boolean) = store.update { it.copy(isRefreshing = isRefreshing) }

    fun setItems(bets: List<BetHistoryItem>, currentPage: Int, nextPage: Int?) =
        store.update(BetHistoryUpdater(bets, currentPage, nextPage, 1))

    fun addMoreItems(newBets: List<BetHistoryItem>, currentPage: Int, nextPage: Int?) =
        store.update(BetHistoryUpdater(newBets, currentPage, nextPage, 0))

    /**
     * The given filters replace the whole list.
     */
    fun setFilters(filters: List<BetHistoryFilter>) = store.update { it.copy(filters = filters) }
}
