/*
 * Hilt view model for one player's page, with the player id supplied through the assisted factory.
 * It merges five store states into a single PlayerScreenUiInfo flow, computed on
 * Dispatchers.Default, that carries the page header and the list of market collection items.
 * connect() starts the live work under one shared job: the player's market collection stream, the
 * event director connection, event subscriptions that follow the market collection state, and a
 * one-off sync of selected alt-line keys from the bet slip. fetchPlayerRecentStats writes into the
 * player screen store, and that store feeds the header's position text back through the combined
 * flow.
 */
package com.garvevel.sportsbook.screens.pickemplus

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.garvevel.sportsbook.screens.altlines.AltLinesWheelState
import com.garvevel.sportsbook.architecture.redux.PlayerScreenState
import com.garvevel.sportsbook.architecture.redux.ApplicationState
import com.garvevel.sportsbook.architecture.redux.BetSlipState
import com.garvevel.sportsbook.architecture.redux.MarketCollectionState
import com.garvevel.sportsbook.screens.altlines.SelectedAltLinesState
import com.garvevel.sportsbook.architecture.repositories.FantasyStatsRepository
import com.garvevel.sportsbook.core.analytics.AltLinesAnalyticsManager
import com.garvevel.sportsbook.core.analytics.AnalyticsManagerImpl
import com.garvevel.sportsbook.core.utils.ImageSource
import com.garvevel.sportsbook.core.utils.getSportBadgeResId
import com.garvevel.sportsbook.core.utils.getSportIconResId
import com.garvevel.sportsbook.data.common.AnalyticsEvent
import com.garvevel.sportsbook.data.common.AnalyticsMarketCardType
import com.garvevel.sportsbook.data.common.buildEventDeeplink
import com.garvevel.sportsbook.data.common.AnalyticsParam
import com.garvevel.sportsbook.data.common.GlobalCommandManager
import com.garvevel.sportsbook.data.common.NavigateCommand
import com.garvevel.sportsbook.data.common.Result
import com.garvevel.sportsbook.data.common.Store
import com.garvevel.sportsbook.screens.pickemplus.model.AnalyticsData
import com.garvevel.sportsbook.screens.pickemplus.model.EmptyStateItem
import com.garvevel.sportsbook.screens.pickemplus.model.LoadingStateItem
import com.garvevel.sportsbook.screens.pickemplus.util.MarketCollectionInteractionHelper
import com.garvevel.sportsbook.screens.pickemplus.util.MarketCollectionStateHelper
import com.garvevel.sportsbook.signalr.EventDirector
import com.garvevel.sportsbook.signalr.SignalRStreamConfig
import com.garvevel.sportsbook.signalr.marketcollection.MarketCollectionSignalRDirector
import com.garvevel.sportsbook.signalr.models.marketcollection.MarketCollectionName
import dagger.assisted.Assisted
import dagger.assisted.AssistedFactory
import dagger.assisted.AssistedInject
import dagger.hilt.android.lifecycle.HiltViewModel
import kotlinx.coroutines.CompletableJob
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.launch

@HiltViewModel(assistedFactory = PickemPlusPlayerViewModel.Factory::class)
class PickemPlusPlayerViewModel @AssistedInject constructor(
    @Assisted val playerId: Long,
    val altLinesAnalytics: AltLinesAnalyticsManager,
    val altLinesWheelStore: Store<AltLinesWheelState>,
    private val analyticsManager: AnalyticsManagerImpl,
    private val appStore: Store<ApplicationState>,
    private val betSlipStore: Store<BetSlipState>,
    val eventDirector: EventDirector,
    private val fantasyStatsRepository: FantasyStatsRepository,
    private val globalCommandManager: GlobalCommandManager,
    val marketCollectionInteractionHelper: MarketCollectionInteractionHelper,
    private val marketCollectionSignalRDirector: MarketCollectionSignalRDirector,
    private val marketCollectionStateHelper: MarketCollectionStateHelper,
    val marketCollectionStore: Store<MarketCollectionState>,
    private val playerScreenStore: Store<PlayerScreenState>,
    private val selectedAltLinesStore: Store<SelectedAltLinesState>,
) : ViewModel() {
    /**
     * Parent of every coroutine that connect launches, so cancelling it stops all of them
     * together; activeJob swaps in a fresh Job once it is cancelled, so a later connect can start
     * again.
     */
    private var job: CompletableJob = Job()

    /**
     * Recomputed whenever any of the five sources emits; combine emits nothing until each source
     * has produced at least one value.
     */
    val playerScreenUiInfo: Flow<PlayerScreenUiInfo> =
        combine(
            playerScreenStore.state,
            marketCollectionStore.state,
            appStore.state.map { it.leagues },
            betSlipStore.state.map { it.traditionalBetSlip },
            eventDirector.eventStore.state,
        ) { playerScreenState, marketCollectionState, leagues, traditionalBetSlipState, eventState ->
            val event = eventState.events.values.firstOrNull()
            // Only the first event in the map is used; with no event, or no league for it, the
            // lookup uses key 0L and the else branch below decides the items.
            val league = leagues[event?.leagueId ?: 0L]
            // With a known league the helper builds the cards for this player's key, using the bet
            // slip items so that selected picks can be marked.
            val items = if (league != null) {
                buildList {
                    addAll(
                        marketCollectionStateHelper.buildCollectionItemsForState(
                            marketCollectionState = marketCollectionState,
                            marketCollectionKey = MarketCollectionStateHelper.MarketCollectionKey.PlayerKey(playerId),
                            leagues = listOf(league),
                            selectedBets = traditionalBetSlipState.items,
                            events = eventState.events,
                            isQuickSlipExpanded = betSlipStore.currentState.isQuickSlipExpanded,
                        ),
                    )
                    // An empty helper result is shown as a loading row rather than a blank list.
                    if (isEmpty()) {
                        add(LoadingStateItem())
                    }
                }
            } else {
                // Empty state needs both conditions: a market collection response stored under the
                // player id string (the same key passed in connect) and a received event state;
                // for example, a response with no events yet still shows loading.
                listOf(if (marketCollectionState.hasReceivedResponse(playerId.toString()) && eventState.hasReceivedState) EmptyStateItem() else LoadingStateItem())
            }
            // Player and team are looked up inside the chosen event by player id; both stay null
            // when there is no event.
            val playerAndTeam = event?.let {
                MarketCollectionStateHelper.findPlayerAndTeam(it, playerId)
            }

            val playerInfo = playerAndTeam?.player
            val teamInfo = playerAndTeam?.team
            // Sports are read from the current app state, not from the combined flow, so a change
            // to sports alone does not trigger a new emission.
            val sportInfo = appStore.currentState.sports[league?.sportId]

            PlayerScreenUiInfo(
                playerPageHeaderInfo = PlayerPageHeaderInfo(
                    playerId = playerId,
                    playerImage = if (eventState.hasReceivedState) {
                        // After events arrive, a player with no image falls back to the sport's
                        // local icon; before that, an empty remote source is used.
                        playerInfo?.image ?: ImageSource.LocalImageSource(sportInfo?.name.getSportIconResId())
                    } else {
                        ImageSource.RemoteImageSource("")
                    },
                    playerName = playerInfo?.name.orEmpty(),
                    teamShortName = teamInfo?.shortName.orEmpty(),
                    primaryColor = teamInfo?.primaryColor,
                    secondaryColor = teamInfo?.secondaryColor,
                    teamLogo = if (eventState.hasReceivedState) {
                        // Same rule for the team logo, with the sport badge as its local fallback.
                        teamInfo?.logo ?: ImageSource.LocalImageSource(sportInfo?.name.getSportBadgeResId())
                    } else {
                        ImageSource.RemoteImageSource("")
                    },
                    position = playerScreenState.playerRecentStats?.player?.positionDisplayName.orEmpty()
                ),
                marketCollectionItemList = items
            )
        }.flowOn(Dispatchers.Default)

    // Returns the current job, replacing it with a fresh one once it has been cancelled.
    fun activeJob(): CompletableJob {
        if (job.isCancelled) {
            job = Job()
        }
        return job
    }

    fun connect() {
        // The stream config and the response key both use this player's id.
        viewModelScope.launch(activeJob()) {
            marketCollectionSignalRDirector.connectToMarketCollectionStream(
                SignalRStreamConfig.GetMarketCollectionStreamConfig(MarketCollectionName.ByPlayer, playerId = playerId),
                playerId.toString(),
            )
        }
        viewModelScope.launch(activeJob()) {
            eventDirector.connect()
        }
        // Builds the set of event ids across all markets; distinctUntilChanged skips resubscribing
        // when markets change but the ids do not, and collectLatest cancels an unfinished
        // subscribe when a new set arrives.
        viewModelScope.launch(activeJob()) {
            marketCollectionStore.state
                .map { state -> state.markets.values.flatMap { markets -> markets.map { it.eventId } }.toSet() }
                .distinctUntilChanged()
                .collectLatest { eventIds -> eventDirector.subscribeToEvents(eventIds) }
        }
        viewModelScope.launch(activeJob()) {
            // The bet slip is read once when connect runs, not observed; items without a grouping
            // key are dropped before the selected keys are updated.
            val selectionIds = betSlipStore.currentState.traditionalBetSlip.items.mapNotNull { it.marketLineGroupingKey }.toSet()
            selectedAltLinesStore.update { SelectedAltLinesState.updateSelectedKeys(it, selectionIds) }
        }
    }

    fun fetchPlayerRecentStats() {
        // Not tied to the connect job, so it ends only with viewModelScope; a non-success result
        // is ignored and the position text stays empty.
        viewModelScope.launch {
            val result = fantasyStatsRepository.getPlayerRecentStats(playerId)
            if (result is Result.Success) {
                val recentStats = result.content
                // Builds a new PlayerScreenState that keeps the existing playerPageHeaderInfo and
                // carries the fetched stats.
                playerScreenStore.updateState { PlayerScreenState(playerPageHeaderInfo, recentStats) }
            }
        }
    }

    fun navigateToMatchScreen(matchId: Long?, sportId: String?, isLive: Boolean?, index: Int) {
        // Opens the match through an internal deeplink built from its id; a null match id does
        // nothing.
        matchId?.let { navigate(NavigateCommand.DeeplinkInternal(buildEventDeeplink(it.toString()))) }
    }

    /**
     * Reports the card tap to analytics through the helper; expand and collapse state is not
     * changed here.
     */
    fun onClickExpandOrCollapseCard(cardKey: String, cardType: AnalyticsMarketCardType, analyticsData: AnalyticsData, hiddenPickCount: Int) =
        marketCollectionInteractionHelper.trackMarketCardTapped(cardKey, cardType, analyticsData, hiddenPickCount)

    fun navigate(command: NavigateCommand) {
        viewModelScope.launch {
            // The command is sent from viewModelScope, so it is not sent if that scope is already
            // cancelled.
            globalCommandManager.send(command)
        }
    }

    fun trackEventPageOpened() {
        viewModelScope.launch {
            // The player name is read from the store at call time and is null if header info has
            // not been set yet.
            analyticsManager.track(
                AnalyticsEvent.PageOpened,
                mapOf(
                    AnalyticsParam.PlayerId to playerId,
                    AnalyticsParam.PlayerName to playerScreenStore.currentState.playerPageHeaderInfo?.playerName,
                ),
            )
        }
    }

    /**
     * Lets Hilt build the view model with the player id passed in at creation.
     */
    @AssistedFactory
    interface Factory {
        fun create(playerId: Long): PickemPlusPlayerViewModel
    }
}
