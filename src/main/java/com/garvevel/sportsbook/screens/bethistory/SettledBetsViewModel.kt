/*
 * Configures the shared bet-history tab view model for settled bets and passes all ten constructor
 * dependencies unchanged to BetHistoryTabViewModel. It overrides three hooks: a function that
 * groups items by time bucket, a factory for the repository call that loads one page of settled
 * bets, and fetchBetHistoryPage, which here only publishes the settled tab's filter list.
 */
package com.garvevel.sportsbook.screens.bethistory

import com.garvevel.sportsbook.architecture.redux.ApplicationState
import com.garvevel.sportsbook.architecture.redux.BetHistoryState
import com.garvevel.sportsbook.architecture.redux.StatsState
import com.garvevel.sportsbook.architecture.repositories.BetHistoryRepository
import com.garvevel.sportsbook.architecture.statemanagers.BetHistoryStateManager
import com.garvevel.sportsbook.data.common.ApiError
import com.garvevel.sportsbook.data.common.GlobalCommandManager
import com.garvevel.sportsbook.data.common.Result
import com.garvevel.sportsbook.data.common.Store
import com.garvevel.sportsbook.domain.mappers.BetHistoryItemMapper
import com.garvevel.sportsbook.domain.models.BetHistoryItem
import com.garvevel.sportsbook.remote.model.BetHistoryResponse
import com.garvevel.sportsbook.signalr.EventDirector
import com.garvevel.sportsbook.signalr.StatsDirector

import dagger.hilt.android.lifecycle.HiltViewModel

import javax.inject.Inject

@HiltViewModel
class SettledBetsViewModel @Inject constructor(
    commandManager: GlobalCommandManager,
    betHistoryStore: Store<BetHistoryState>,
    uiManager: BetHistoryUiManager,
    stateManager: BetHistoryStateManager,
    itemMapper: BetHistoryItemMapper,
    repository: BetHistoryRepository,
    eventDirector: EventDirector,
    statsDirector: StatsDirector,
    appStore: Store<StatsState>,
    uiStateStore: Store<ApplicationState>,
) : BetHistoryTabViewModel(
    commandManager,
    betHistoryStore,
    uiManager,
    stateManager,
    itemMapper,
    repository,
    eventDirector,
    statsDirector,
    appStore,
    uiStateStore
) {

    /**
     * Items whose getTimeframeBucket strings are equal fall into the same group.
     */
    override fun createGroupByTimeFunction(): (BetHistoryItem) -> String = BetCardModel::getTimeframeBucket
    /**
     * The lambda's repository parameter shadows the constructor argument, so the repository the
     * caller passes in is the one queried with page and pageSize.
     */
    override fun betsApiCall(): suspend (BetHistoryRepository, Int, Int) -> Result<BetHistoryResponse> =
        { repository, page, pageSize -> repository.getSettledBets(page, pageSize) }

    /**
     * Sets the filters ALL, WON and LOST, in that order; PENDING is not offered.
     */
    override suspend fun fetchBetHistoryPage() =
        betHistoryStateManager.setFilters(listOf(CommonHistoryFilter.ALL, SettledHistoryFilter.WON, SettledHistoryFilter.LOST))
}
