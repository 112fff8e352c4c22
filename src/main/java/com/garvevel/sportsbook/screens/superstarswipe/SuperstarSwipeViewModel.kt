/*
 * Runs the superstar swipe screen for one league, whose id comes through the assisted factory.
 * uiState combines four stores (market collections, events, swipe state and bet slip) and asks
 * SuperstarSwipeUiManager to build the deck, falling back to Loading when it returns null. On
 * creation it connects the event director, keeps the event subscriptions in step with the events
 * on the cards, and opens the market-collection stream under one shared key. User actions write to
 * the bet slip and the swipe store, and those changes come back to the screen through uiState.
 */
package com.garvevel.sportsbook.screens.superstarswipe

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.garvevel.sportsbook.architecture.redux.ApplicationState
import com.garvevel.sportsbook.architecture.redux.BetSlipState
import com.garvevel.sportsbook.architecture.redux.MarketCollectionState
import com.garvevel.sportsbook.architecture.redux.SuperstarSwipeState
import com.garvevel.sportsbook.architecture.statemanagers.BetSlipStateManager
import com.garvevel.sportsbook.architecture.statemanagers.SuperstarSwipeStateManager
import com.garvevel.sportsbook.core.analytics.AnalyticsManagerImpl
import com.garvevel.sportsbook.core.utils.ScoreboardUtil
import com.garvevel.sportsbook.data.common.AnalyticsEvent
import com.garvevel.sportsbook.data.common.AnalyticsParam
import com.garvevel.sportsbook.data.common.AnalyticsSwipeableMethodType
import com.garvevel.sportsbook.data.common.Store
import com.garvevel.sportsbook.domain.models.EventMarketSelection
import com.garvevel.sportsbook.remote.model.getConfigByLeagueId
import com.garvevel.sportsbook.remote.model.marketTypeId
import com.garvevel.sportsbook.screens.superstarswipe.ui.CardAction
import com.garvevel.sportsbook.screens.superstarswipe.ui.SuperstarSwipeUiState
import com.garvevel.sportsbook.signalr.EventDirector
import com.garvevel.sportsbook.signalr.SignalRStreamConfig
import com.garvevel.sportsbook.signalr.marketcollection.MarketCollectionSignalRDirector
import com.garvevel.sportsbook.signalr.models.marketcollection.MarketCollectionName
import dagger.assisted.Assisted
import dagger.assisted.AssistedFactory
import dagger.assisted.AssistedInject
import dagger.hilt.android.lifecycle.HiltViewModel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.launch

/**
 * One swipe session per league: the league's superstar market collection becomes a stack of
 * cards; swiping right adds the card's selection to the bet slip, left skips it. Acted-on cards
 * are kept per league in the superstar swipe store, so undo brings back the last one.
 */
@HiltViewModel(assistedFactory = SuperstarSwipeViewModel.Factory::class)
class SuperstarSwipeViewModel @AssistedInject constructor(
    @Assisted val leagueId: Long,
    private val marketCollectionSignalRDirector: MarketCollectionSignalRDirector,
    private val betSlipStateManager: BetSlipStateManager,
    private val superstarSwipeUiManager: SuperstarSwipeUiManager,
    private val superstarSwipeStateManager: SuperstarSwipeStateManager,
    private val marketCollectionStore: Store<MarketCollectionState>,
    private val betSlipStore: Store<BetSlipState>,
    private val superstarSwipeStore: Store<SuperstarSwipeState>,
    val analyticsManager: AnalyticsManagerImpl,
    private val appStore: Store<ApplicationState>,
    private val eventDirector: EventDirector,
    private val scoreboardUtil: ScoreboardUtil,
) : ViewModel() {

    /** The market type picked in the change-market sheet, else the league's configured one. */
    private val marketTypeId: Long?
        get() = superstarSwipeStore.state.value.selectedMarketTypeId
            ?: appStore.state.value.superstarSwipeLeagues.getConfigByLeagueId(leagueId).marketTypeId

    /** Null from the UI manager (no config, market type or league yet) shows Loading. */
    val uiState: Flow<SuperstarSwipeUiState> = combine(
        marketCollectionStore.state,
        eventDirector.eventStore.state,
        superstarSwipeStore.state,
        betSlipStore.state,
    ) { marketCollectionState, eventState, swipeState, betSlipState ->
        superstarSwipeUiManager.buildUiState(
            leagueId = leagueId,
            markets = marketCollectionState.markets[MARKET_COLLECTION_KEY].orEmpty(),
            events = eventState.events,
            teamIdsFiltered = swipeState.selectedFilterTeamIds,
            betSlipItems = betSlipState.traditionalBetSlip.items,
            cardsActedOn = swipeState.cardsActedOnMap[leagueId].orEmpty(),
            lastCardActedOn = swipeState.undoCardMap[leagueId],
            marketTypeId = marketTypeId,
        ) ?: SuperstarSwipeUiState.Loading
    }

    /**
     * Three jobs start in viewModelScope and end when the ViewModel is cleared. Launching them
     * does not wait for any of them to finish.
     */
    init {
        viewModelScope.launch { eventDirector.connect() }
        // distinctUntilChanged skips market updates that leave the set of event ids unchanged,
        // such as a new market for an event already on the cards. collectLatest cancels a pending
        // updateSubscriptions call when the set changes again.
        viewModelScope.launch {
            // Live updates for the events on the cards.
            marketCollectionStore.state.map { state -> state.markets[MARKET_COLLECTION_KEY].orEmpty().map { it.eventId }.toSet() }
                .distinctUntilChanged()
                .collectLatest { eventDirector.updateSubscriptions(it) }
        }
        // The stream uses marketTypeId as read at that moment: the selected market type if one is
        // set, else the league config's.
        connectToMarketCollectionStream()
    }

    private fun connectToMarketCollectionStream() {
        viewModelScope.launch {
            // marketTypeId is read when this coroutine runs, so a caller that changes the market
            // type must store it first. The key passed here is the one uiState and the
            // subscription job read from marketCollectionStore.
            marketCollectionSignalRDirector.connectToMarketCollectionStream(
                streamConfig = SignalRStreamConfig.GetMarketCollectionStreamConfig(
                    marketCollectionName = MarketCollectionName.SuperStarSwipe,
                    leagueId = leagueId,
                    marketTypeId = marketTypeId,
                ),
                key = MARKET_COLLECTION_KEY,
            )
        }
    }

    /**
     * Null while the league is not in the app store.
     */
    fun getLeague(): String? = appStore.state.value.leagues[leagueId]?.name

    /**
     * Null if the league or its sport is missing. For example, a league whose sportId has no entry
     * in sports gives null.
     */
    fun getSportName(): String? = appStore.state.value.run { leagues[leagueId]?.let { sports[it.sportId] }?.name }

    /** A right swipe adds the selection to the bet slip; either way the card is recorded for undo. */
    fun performAction(cardAction: CardAction, eventMarketSelection: EventMarketSelection, swipeableType: AnalyticsSwipeableMethodType) {
        // Only AddToBetSlip touches the bet slip; every other action counts as a skip.
        if (cardAction is CardAction.AddToBetSlip) {
            // The card's one selection goes in as a single-item list.
            betSlipStateManager.selectBet(listOf(eventMarketSelection), 0, cardAction.selectedBetInfo)
        }
        // Recorded for adds and skips alike under this league, so undo can bring back either kind
        // of card.
        superstarSwipeStateManager.recordCardActedOn(SuperstarSwipeState.CardActedOn(eventMarketSelection, cardAction), leagueId)
        // SwipeableResult is "add" for AddToBetSlip and "skip" for any other action.
        analyticsManager.track(
            AnalyticsEvent.SwipeableCardActionCompleted,
            mapOf(
                AnalyticsParam.SwipeableMethod to swipeableType.typeName,
                AnalyticsParam.SwipeableResult to if (cardAction is CardAction.AddToBetSlip) "add" else "skip",
            )
        )
    }

    /** Brings back the last card acted on; a card that was added also leaves the bet slip. */
    fun undo() {
        // Returns before tracking when there is no undo card. Because undo clears this entry
        // below, a second undo in a row does nothing.
        val lastCard = superstarSwipeStore.state.value.undoCardMap[leagueId] ?: return
        analyticsManager.track(AnalyticsEvent.SuperstarSwipeUndoButtonTapped, emptyMap())
        // Only an added card's selection leaves the bet slip. A skipped card just returns to the
        // deck.
        if (lastCard.cardAction is CardAction.AddToBetSlip) {
            betSlipStateManager.removeSelections(setOf(lastCard.eventMarketSelection))
        }
        // Removes the card from this league's acted-on collection and clears its undo slot in one
        // update. The minus operator binds tighter than infix to, so the pair is leagueId mapped
        // to the collection without lastCard.
        superstarSwipeStore.update { state ->
            state.copy(
                cardsActedOnMap = state.cardsActedOnMap + (leagueId to state.cardsActedOnMap[leagueId].orEmpty() - lastCard),
                undoCardMap = state.undoCardMap - leagueId,
            )
        }
    }

    /** Starts the deck over: every card of this league is dealt again. */
    fun reset() {
        analyticsManager.track(AnalyticsEvent.SuperstarSwipeResetButtonTapped, emptyMap())
        // Removing the league's keys, rather than writing empty values, lets the orEmpty calls in
        // uiState see a fresh deck. Other leagues' entries are left as they are.
        superstarSwipeStore.update { it.copy(cardsActedOnMap = it.cardsActedOnMap - leagueId, undoCardMap = it.undoCardMap - leagueId) }
    }

    fun onFilterOpened() = analyticsManager.track(AnalyticsEvent.SuperstarSwipeTeamFilterOpened, emptyMap())

    fun onApplyFilters(selectedTeamIds: Set<String>) {
        analyticsManager.track(AnalyticsEvent.SuperstarSwipeTeamFilterClosed, emptyMap())
        // Ids that do not parse as Long are dropped; for example, {"12", "abc"} is stored as {12}.
        superstarSwipeStore.update { it.copy(selectedFilterTeamIds = selectedTeamIds.mapNotNull(String::toLongOrNull).toSet()) }
    }

    /** A new market type deals a new deck, so the stream is opened again for it. */
    fun updateMarketType(marketTypeId: Long) {
        // Stored before reconnecting, because connectToMarketCollectionStream reads marketTypeId
        // from this store.
        superstarSwipeStore.update { it.copy(selectedMarketTypeId = marketTypeId) }
        connectToMarketCollectionStream()
    }

    /**
     * Hilt supplies the other dependencies; only leagueId is passed in by the caller.
     */
    @AssistedFactory
    interface Factory {
        fun create(leagueId: Long): SuperstarSwipeViewModel
    }

    private companion object {
        /**
         * Slot for this screen's collection in the shared marketCollectionStore. The stream,
         * uiState and the subscription job must all use this same key.
         */
        const val MARKET_COLLECTION_KEY = "superstarswipe"
    }
}
