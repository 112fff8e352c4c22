/*
 * Sends analytics for the alternate-lines tray and for bet slip additions, each enriched with
 * event, league, sport, market and player details. Every public method first calls
 * buildEventMarketData, which reads current snapshots of the application, market collection and
 * event stores, and then passes a parameter map to AnalyticsManagerImpl.track. Failed lookups
 * yield null values rather than errors.
 */
package com.garvevel.sportsbook.core.analytics

import com.garvevel.sportsbook.architecture.redux.ApplicationState
import com.garvevel.sportsbook.architecture.redux.BetSlipState
import com.garvevel.sportsbook.architecture.redux.MarketCollectionState
import com.garvevel.sportsbook.data.common.AnalyticsEvent
import com.garvevel.sportsbook.data.common.AnalyticsParam.*
import com.garvevel.sportsbook.data.common.Store
import com.garvevel.sportsbook.domain.marketcollection.MarketCollectionMessage
import com.garvevel.sportsbook.domain.models.Entity
import com.garvevel.sportsbook.domain.models.Event
import com.garvevel.sportsbook.domain.models.EventMarketSelection
import com.garvevel.sportsbook.domain.models.League
import com.garvevel.sportsbook.signalr.EventDirector
import javax.inject.Inject

class AltLinesAnalyticsManager @Inject constructor(
    private val analyticsManager: AnalyticsManagerImpl,
    private val appStore: Store<ApplicationState>,
    private val betSlipStore: Store<BetSlipState>,
    private val eventDirector: EventDirector,
    private val marketCollectionStore: Store<MarketCollectionState>
) {
    /**
     * Reports that the tray closed with no selection, using the same parameters as the tray-opened
     * event except the rank.
     */
    fun trackAltTrayClosed(eventId: Long, marketId: String) {
        val eventMarketData = buildEventMarketData(eventId, marketId)
        analyticsManager.track(
            AnalyticsEvent.AltTrayClosedNoSelection, mapOf(
            MarketName to eventMarketData.market?.name,
            PlayerId to eventMarketData.playerId,
            PlayerName to eventMarketData.playerName,
            SportName to eventMarketData.sportName,
            LeagueName to eventMarketData.league?.name,
            EventLive to eventMarketData.event?.isLive,
            EventId to eventMarketData.event?.eventId))
    }

    /**
     * Reports that the tray opened, adding the caller's rank to the shared event and market
     * fields.
     */
    fun trackAltLinesPageOpened(altLinesPageOpenedAnalyticsData: AltLinesPageOpenedAnalyticsData) {
        val eventMarketData = buildEventMarketData(altLinesPageOpenedAnalyticsData.eventId, altLinesPageOpenedAnalyticsData.marketId)
        analyticsManager.track(
            AnalyticsEvent.AltTrayOpened, mapOf(
            MarketName to eventMarketData.market?.name,
            PlayerId to eventMarketData.playerId,
            PlayerName to eventMarketData.playerName,
            SportName to eventMarketData.sportName,
            LeagueName to eventMarketData.league?.name,
            EventLive to eventMarketData.event?.isLive,
            EventId to eventMarketData.event?.eventId,
            Rank to altLinesPageOpenedAnalyticsData.rank))
    }

    /**
     * The pick count is read from the traditional bet slip at the moment of the call. Whether it
     * includes this pick depends on whether the store was updated before this method ran.
     */
    fun trackSelectionAdded(eventMarketSelection: EventMarketSelection, altSelected: Boolean) {
        val eventMarketData = buildEventMarketData(eventMarketSelection.eventId, eventMarketSelection.marketId)
        val market = eventMarketData.market
        // Matches selectionId within the resolved market and gives null if the market or the
        // selection is absent.
        val selectionName = market?.selections?.firstOrNull { it.id == eventMarketSelection.selectionId }?.name

        analyticsManager.track(
            AnalyticsEvent.BetSlipSelectionAdded, mapOf(
            MarketName to market?.name,
            PlayerId to eventMarketData.playerId,
            PlayerName to eventMarketData.playerName,
            SportName to eventMarketData.sportName,
            LeagueName to eventMarketData.league?.name,
            EventLive to eventMarketData.event?.isLive,
            EventId to eventMarketData.event?.eventId,
            PicksInBetSlip to betSlipStore.state.value.traditionalBetSlip.items.count(),
            SelectionName to selectionName,
            AltSelected to altSelected))
    }

    /**
     * Bundles the lookups shared by the three tracking methods; any field is null when its source
     * is missing.
     */
    private data class EventMarketAnalyticsData(
        val league: League?,
        val sportName: String?,
        val event: Event?,
        val market: MarketCollectionMessage.Market?,
        val playerId: Long?,
        val playerName: String?
    )

    /**
     * Resolves a chain from store snapshots: the event by id, the league from the event's
     * leagueId, then the sport from the league's sportId. A null at any link makes every later
     * link null.
     */
    private fun buildEventMarketData(eventId: Long, marketId: String): EventMarketAnalyticsData {
        val marketCollectionState = marketCollectionStore.state.value
        val events = eventDirector.eventStore.state.value.events[eventId]
        val applicationState = appStore.state.value
        val league = applicationState.leagues[events?.leagueId]
        val sportId = league?.sportId
        val sportName = applicationState.sports[sportId]?.name
        /**
         * Flattens all market groups and takes the first market whose marketId and eventId both
         * match, so the same marketId under another event is never chosen.
         */
        val market = marketCollectionState.markets.map { it.value }.flatten().firstOrNull { it.marketId == marketId && it.eventId == eventId }
        /**
         * Only Player-entity markets yield a player id; other entity types leave both playerId and
         * playerName null.
         */
        val marketPlayerId = if (market?.entity?.type == Entity.Type.Player) market.entity.id else null
        val playerName = if (marketPlayerId != null)
            /**
             * Takes the name of the first player with that id across all of the event's
             * competitors.
             */
            events?.competitors?.flatMap { it.players }?.firstOrNull { it.id == marketPlayerId }?.name
        else null
        return EventMarketAnalyticsData(
            league,
            sportName,
            events,
            market,
            marketPlayerId,
            playerName
        )
    }

}
