/*
 * Routes market collection interactions to the right collaborator. Card taps become a store
 * update, selection toggles are first tracked and then applied to the bet slip, and selection name
 * taps are sent as analytics events. The helper keeps no state of its own and only forwards to its
 * four injected collaborators.
 */
package com.garvevel.sportsbook.screens.pickemplus.util

import com.garvevel.sportsbook.architecture.redux.MarketCollectionState
import com.garvevel.sportsbook.architecture.statemanagers.BetSlipStateManager
import com.garvevel.sportsbook.architecture.statemanagers.SelectedBetInfo
import com.garvevel.sportsbook.core.analytics.AnalyticsManagerImpl
import com.garvevel.sportsbook.core.analytics.BetSlipAnalyticsManager
import com.garvevel.sportsbook.data.common.AnalyticsEvent
import com.garvevel.sportsbook.data.common.AnalyticsMarketCardType
import com.garvevel.sportsbook.data.common.AnalyticsParam
import com.garvevel.sportsbook.data.common.Store
import com.garvevel.sportsbook.domain.models.EventMarketSelection
import com.garvevel.sportsbook.screens.pickemplus.model.AnalyticsData
import com.garvevel.sportsbook.screens.pickemplus.model.SelectionNameTappedAnalyticsData
import javax.inject.Inject

class MarketCollectionInteractionHelper @Inject constructor(
    val analyticsManager: AnalyticsManagerImpl,
    val marketCollectionStore: Store<MarketCollectionState>,
    val betSlipAnalyticsManager: BetSlipAnalyticsManager,
    val betSlipStateManager: BetSlipStateManager,
) {
    /**
     * Does not change state directly: it hands a MarketCardExpandedStateUpdater to the store,
     * passing this helper along with the analytics data, card type and hidden pick count so the
     * update can call back into it.
     */
    fun trackMarketCardTapped(
        cardKey: String,
        cardType: AnalyticsMarketCardType,
        analyticsData: AnalyticsData,
        hiddenPickCount: Int,
    ) {
        marketCollectionStore.update(
            MarketCardExpandedStateUpdater(
                cardId = cardKey,
                interactionHelper = this,
                analyticsData = analyticsData,
                cardType = cardType,
                hiddenPickCount = hiddenPickCount,
            ),
        )
    }

    /**
     * index points into eventMarketSelectionList and is passed unchanged to both calls; the
     * analytics call runs before selectBet changes the bet slip.
     */
    fun onSelectionToggled(
        eventMarketSelectionList: List<EventMarketSelection>,
        index: Int,
        analyticsData: AnalyticsData,
        activeFilterName: String?,
        selectedBetInfo: SelectedBetInfo,
    ) {
        // Tracks the added or removed selection, including opposite sides dropped from the bet slip
        betSlipAnalyticsManager.trackSelectionToggled(
            eventMarketSelectionList,
            index,
            analyticsData,
            activeFilterName,
        )
        betSlipStateManager.selectBet(
            eventMarketSelectionList = eventMarketSelectionList,
            index = index,
            selectedBetInfo = selectedBetInfo,
        )
    }

    /**
     * Sends one SelectionNameTapped event whose league, market, selection name and rank are copied
     * from data.
     */
    fun trackSelectionNameTapped(data: SelectionNameTappedAnalyticsData) {
        analyticsManager.track(
            event = AnalyticsEvent.SelectionNameTapped,
            params = mapOf(
                AnalyticsParam.LeagueName to data.leagueName,
                AnalyticsParam.MarketName to data.marketName,
                AnalyticsParam.SelectionName to data.selectionName,
                AnalyticsParam.Rank to data.rank,
            ),
        )
    }
}
