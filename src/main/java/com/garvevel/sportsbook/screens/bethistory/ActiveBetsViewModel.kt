package com.garvevel.sportsbook.screens.bethistory

import com.garvevel.sportsbook.architecture.redux.ApplicationState
import com.garvevel.sportsbook.architecture.redux.BetHistoryState
import com.garvevel.sportsbook.architecture.redux.StatsState
import com.garvevel.sportsbook.architecture.repositories.BetHistoryRepository
import com.garvevel.sportsbook.architecture.repositories.StateReducer
import com.garvevel.sportsbook.architecture.statemanagers.BetHistoryStateManager
import com.garvevel.sportsbook.core.featureflags.FeatureFlagManager
import com.garvevel.sportsbook.data.common.ApiError
import com.garvevel.sportsbook.data.common.GlobalCommandManager
import com.garvevel.sportsbook.data.common.Result
import com.garvevel.sportsbook.data.common.Store
import com.garvevel.sportsbook.data.common.getOrNull
import com.garvevel.sportsbook.domain.mappers.BetHistoryItemMapper
import com.garvevel.sportsbook.remote.model.BetHistoryResponse
import com.garvevel.sportsbook.signalr.EventDirector
import com.garvevel.sportsbook.signalr.StatsDirector
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

/**
 * ViewModel for the Active Bets tab. Determines which filters are available based on
 * whether the open and futures API endpoints contain data.
 *
 * Filter rules:
 * - Both endpoints have data → common filters plus Open and Futures
 * - Otherwise → no filters
 */
@HiltViewModel
class ActiveBetsViewModel @Inject constructor(
    globalCommandManager: GlobalCommandManager,
    betHistoryStore: Store<BetHistoryState>,
    uiManager: BetHistoryUiManager,
    betHistoryRepository: BetHistoryRepository,
    betHistoryStateManager: BetHistoryStateManager,
    betHistoryItemMapper: BetHistoryItemMapper,
    eventDirector: EventDirector,
    statsDirector: StatsDirector,
    statsStore: Store<StatsState>,
    appStore: Store<ApplicationState>,
    featureFlagManager: FeatureFlagManager,
) : BetHistoryTabViewModel(
    globalCommandManager,
    betHistoryStore,
    uiManager,
    betHistoryStateManager,
    betHistoryItemMapper,
    betHistoryRepository,
    eventDirector,
    statsDirector,
    statsStore,
    appStore
) {
    /**
     * Kept as a property so setupFilters can pass it to betsApiCall.
     */
    private val repository: BetHistoryRepository = betHistoryRepository

    override fun betsApiCall(): suspend (BetHistoryRepository, Int, Int) -> Result<BetHistoryResponse> =
        { betRepository, customerId, apiCode -> betRepository.getActiveBets(customerId, apiCode) }

    override fun createGroupByTimeFunction() = BetCardModel::getTimeframeBucket

    /**
     * Determines available filters by checking if the open and futures API endpoints
     * return data. Both must have data for the full filter set; otherwise no filters are shown.
     */
    override suspend fun fetchBetHistoryPage() {
        // The two probes run one after another, both with 1 as the customerId argument. A failed
        // call becomes null through getOrNull.
        val openResponse = (
            betsApiCall().invoke(
                repository,
                1,
                ActiveHistoryFilter.OPEN.apiCode
            )
        ).getOrNull()
        // A null response or null items counts as no data, the same as an empty list.
        val hasOpenData = openResponse?.items?.isNotEmpty() == true
        val futuresResponse = (
            betsApiCall().invoke(
                repository,
                1,
                ActiveHistoryFilter.FUTURES.apiCode
            )
        ).getOrNull()
        val hasFuturesData = futuresResponse?.items?.isNotEmpty() == true

        // Both are required. For example, 3 open bets and 0 futures yields no filters at all.
        val filters = if (hasOpenData && hasFuturesData) {
            // Common filters come first, then OPEN and FUTURES in declaration order.
            CommonHistoryFilter.entries + ActiveHistoryFilter.entries
        } else {
            emptyList()
        }
        betHistoryStateManager.setFilters(filters)
    }
}
