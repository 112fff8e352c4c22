/*
 * Toggles one market card between expanded and collapsed inside a MarketCollectionState, and logs
 * the change to analytics first. The class is itself a function from state to state, so it can be
 * passed anywhere a reducer lambda is expected. Each call checks whether the card id is in
 * expandedCardIdSet, tracks an event describing the state the card is moving to, and then returns
 * a copy of the state with that id flipped.
 */
package com.garvevel.sportsbook.screens.pickemplus.util

import com.garvevel.sportsbook.architecture.redux.MarketCollectionState
import com.garvevel.sportsbook.data.common.AnalyticsCollapsedExpandedState
import com.garvevel.sportsbook.data.common.AnalyticsEvent
import com.garvevel.sportsbook.data.common.AnalyticsMarketCardType
import com.garvevel.sportsbook.data.common.AnalyticsParam
import com.garvevel.sportsbook.screens.pickemplus.model.AnalyticsData

class MarketCardExpandedStateUpdater(
    private val cardId: String,
    private val interactionHelper: MarketCollectionInteractionHelper,
    private val analyticsData: AnalyticsData,
    private val cardType: AnalyticsMarketCardType,
    private val hiddenPickCount: Int,
) : (MarketCollectionState) -> MarketCollectionState {

    override fun invoke(state: MarketCollectionState): MarketCollectionState {
        val isExpanded = state.expandedCardIdSet.contains(cardId)

        // The event reports the new state, not the current one: a card that is expanded now is
        // logged as Collapsed. The hidden pick count is sent only when collapsing; when expanding
        // it is sent as null.
        interactionHelper.analyticsManager.track(
            AnalyticsEvent.MarketCardExpandedCollapsed, mapOf(
                AnalyticsParam.ActiveFilter to analyticsData.activeFilterName,
                AnalyticsParam.MarketCardType to cardType.typeName,
                AnalyticsParam.CollapsedExpanded to (if (isExpanded) AnalyticsCollapsedExpandedState.Collapsed else AnalyticsCollapsedExpandedState.Expanded).stateName,
                AnalyticsParam.EventName to analyticsData.eventName,
                AnalyticsParam.LeagueName to analyticsData.leagueName,
                AnalyticsParam.PlayerName to analyticsData.playerName,

                AnalyticsParam.NumberOfHiddenPicks to if (isExpanded) hiddenPickCount else null,
            ),
        )

        // Only expandedCardIdSet changes. With the set {"a"}, calling with cardId "a" gives {},
        // and calling with cardId "b" gives {"a", "b"}.
        return state.copy(
            expandedCardIdSet = state.expandedCardIdSet.run { if (isExpanded) minus(cardId) else plus(cardId) },
        )
    }
}
