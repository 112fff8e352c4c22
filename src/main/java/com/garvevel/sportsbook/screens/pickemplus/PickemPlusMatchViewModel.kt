/*
 * Drives the pick'em match screen for the single event whose id is passed in through the assisted
 * factory. Five store flows are merged into one MatchScreenUiInfo, computed on the Default
 * dispatcher, and the screen observes that. UI callbacks write the filter choice and header
 * visibility back into the match screen store, which feeds the same combination and causes it to
 * emit again. The stream connection coroutines all run under one shared, replaceable parent job.
 * Analytics and navigation calls are handed off to helper objects and to the global command
 * manager.
 */
package com.garvevel.sportsbook.screens.pickemplus

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.garvevel.sportsbook.architecture.redux.ApplicationState
import com.garvevel.sportsbook.architecture.redux.BetSlipState
import com.garvevel.sportsbook.architecture.redux.MarketCollectionState
import com.garvevel.sportsbook.architecture.redux.MatchScreenState
import com.garvevel.sportsbook.core.analytics.AltLinesAnalyticsManager
import com.garvevel.sportsbook.core.analytics.AnalyticsManagerImpl
import com.garvevel.sportsbook.core.featureflags.FeatureFlagManager
import com.garvevel.sportsbook.core.utils.CompetitorNameType
import com.garvevel.sportsbook.core.utils.ScoreboardUtil
import com.garvevel.sportsbook.data.common.AnalyticsEvent
import com.garvevel.sportsbook.data.common.AnalyticsMarketCardType
import com.garvevel.sportsbook.data.common.AnalyticsParam
import com.garvevel.sportsbook.data.common.GlobalCommandManager
import com.garvevel.sportsbook.data.common.NavigateCommand
import com.garvevel.sportsbook.data.common.Store
import com.garvevel.sportsbook.data.common.buildPlayerDeeplink
import com.garvevel.sportsbook.screens.altlines.AltLinesWheelState
import com.garvevel.sportsbook.screens.altlines.SelectedAltLinesState
import com.garvevel.sportsbook.screens.pickemplus.model.AnalyticsData
import com.garvevel.sportsbook.screens.pickemplus.model.EmptyStateItem
import com.garvevel.sportsbook.screens.pickemplus.model.FilterItem
import com.garvevel.sportsbook.screens.pickemplus.model.LoadingStateItem
import com.garvevel.sportsbook.screens.pickemplus.model.PlayerHeaderInfo
import com.garvevel.sportsbook.screens.pickemplus.model.SelectionNameTappedAnalyticsData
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
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.mapNotNull
import kotlinx.coroutines.launch

/**
 * Hilt builds this through Factory because eventId is only known at runtime, while every other
 * dependency is injected.
 */
@HiltViewModel(assistedFactory = PickemPlusMatchViewModel.Factory::class)
class PickemPlusMatchViewModel @AssistedInject constructor(
    @Assisted val eventId: Long,
    val altLinesWheelStore: Store<AltLinesWheelState>,
    val altLinesAnalyticsManager: AltLinesAnalyticsManager,
    val analyticsManager: AnalyticsManagerImpl,
    val appStore: Store<ApplicationState>,
    val betSlipStore: Store<BetSlipState>,
    val eventDirector: EventDirector,
    val featureFlagManager: FeatureFlagManager,
    val globalCommandManager: GlobalCommandManager,
    val marketCollectionInteractionHelper: MarketCollectionInteractionHelper,
    val marketCollectionSignalRDirector: MarketCollectionSignalRDirector,
    val marketCollectionStateHelper: MarketCollectionStateHelper,
    val marketCollectionStore: Store<MarketCollectionState>,
    val matchScreenStore: Store<MatchScreenState>,
    val selectedAltLinesStore: Store<SelectedAltLinesState>,
    val scoreboardUtil: ScoreboardUtil,
) : ViewModel() {

    /**
     * Parent job for the stream connection coroutines, so they can all be cancelled together from
     * outside this class.
     */
    @JvmField var activeJob: CompletableJob = Job()

    internal var secondaryJob: CompletableJob = Job()

    /**
     * A cancelled parent would cancel every new child as soon as it is launched. Swapping in a
     * fresh Job here lets a later connect call run after the earlier ones were cancelled.
     */
    private fun getActiveJob(): CompletableJob {
        if (activeJob.isCancelled) activeJob = Job()
        return activeJob
    }

    /**
     * Flow of match screen UI info, combining multiple states to provide
     * the necessary data for rendering the UI.
     */
    val matchScreenUiInfo = combine(
        marketCollectionStore.state,
        appStore.state.map { it.leagues },
        betSlipStore.state.map { it.traditionalBetSlip },
        matchScreenStore.state,
        eventDirector.eventStore.state
    ) { marketCollectionState, leagues, betSlip, matchScreenState, eventState ->
        val event = eventState.events[eventId]
        // The header counts as visible only when the event has loaded and the store flag is true.
        // A missing event is treated as a hidden header.
        val headerVisible = event != null && matchScreenState.scoreboardHeaderVisible
        val matchTitle = event?.let {
            scoreboardUtil.getMatchName(it, CompetitorNameType.Abbreviation)
        }.orEmpty()
        // The subtitle carries the status text only while the scoreboard header is hidden. When
        // the header shows, the subtitle is an empty string.
        val statusText = if (!headerVisible) {
            event?.let { scoreboardUtil.getStatusText(it) }.orEmpty()
        } else {
            ""
        }

        val selectedOption = matchScreenState.selectedFilterItem
        val league = event?.let { leagues[it.leagueId] }

        // Market collections are keyed by the event id as a string. A missing key gives an empty
        // list, not null.
        val markets = marketCollectionState.markets[eventId.toString()].orEmpty()
        val filterItems = MarketCollectionStateHelper.getLeagueFilterItems(league, markets, true)
        // indexOf returns -1 when the stored filter is not in the current list, for example after
        // the filters change. Coercing it selects pebble 0: with filters [A, B] and a stored C,
        // the index is 0.
        val newPosition = filterItems.indexOf(selectedOption).coerceAtLeast(0)

        // Items are built only once the league is known. An empty build result becomes null
        // through takeIf, so both cases fall through to a single placeholder item. Quick slip
        // expansion is read as a snapshot, so a change to it alone does not trigger a new
        // emission.
        val collectionItems = league?.let {
            marketCollectionStateHelper.buildCollectionItemsForState(
                marketCollectionState = marketCollectionState,
                marketCollectionKey = MarketCollectionStateHelper.MarketCollectionKey.EventKey(eventId),
                leagues = listOf(league),
                selectedBets = betSlip.items,
                selectedFilterItem = selectedOption,
                events = eventState.events,
                isQuickSlipExpanded = betSlipStore.mutableState.value.isQuickSlipExpanded
            ).takeIf { it.isNotEmpty() }
        } ?: listOf(
            // Show loading state if we haven't received a response yet, otherwise show empty state
            if (marketCollectionState.hasReceivedResponse(eventId.toString()) && eventState.hasReceivedState) {
                // Both the market response and the event state must have arrived. If either is
                // still pending, the loading item shows instead.
                EmptyStateItem()
            } else {
                LoadingStateItem()
            }
        )

        // When the event is null, the title and subtitle are empty strings, the scoreboard info
        // and icon are null, and isLive is false.
        MatchScreenUiInfo(
            marketCollectionItemList = collectionItems,
            filterItemList = filterItems,
            selectedFilterIndex = newPosition,
            matchTitle = matchTitle,
            matchSubtitle = statusText,
            scoreboardUiInfo = event?.let { scoreboardUtil.buildScoreboardUiInfo(it) },
            isLive = event?.isLive ?: false,
            gameStateIndicatorDrawableRes = event?.let { scoreboardUtil.getInningIconRes(it) }
        )
    }.flowOn(Dispatchers.Default)

    /**
     * The three coroutines run concurrently under the active job, so connect and
     * updateSubscriptions are not ordered relative to each other.
     */
    fun connectToEventCallback() {
        viewModelScope.launch(getActiveJob()) {
            eventDirector.connect()
        }

        viewModelScope.launch(getActiveJob()) {
            eventDirector.updateSubscriptions(setOf(eventId))
        }

        viewModelScope.launch(getActiveJob()) {
            // Takes a one-time snapshot of the bet slip. Items without a line grouping key are
            // dropped, and toSet removes duplicate keys before the selected alt lines are
            // replaced.
            val lineGroupingKeys = betSlipStore.mutableState.value
                .traditionalBetSlip
                .items
                .mapNotNull { it.marketLineGroupingKey }
                .toSet()

            selectedAltLinesStore.update { SelectedAltLinesState.updateSelectedKeys(it, lineGroupingKeys) }
        }
    }

    /**
     * This parameter shadows the eventId property. handleRetry passes the property itself.
     */
    fun connectToMarketCollectionsStreams(eventId: Long) {
        viewModelScope.launch(getActiveJob()) {
            // Start up the SignalR connection for the event
            val config = SignalRStreamConfig.GetMarketCollectionStreamConfig(
                marketCollectionName = MarketCollectionName.ByEvent,
                eventId = eventId
            )
            // The string key matches the key used for the markets lookup and for
            // hasReceivedResponse.
            marketCollectionSignalRDirector.connectToMarketCollectionStream(config, eventId.toString())
        }
    }

    /**
     * Launched without the active job, so cancelling the stream job does not cancel navigation.
     */
    fun navigate(command: NavigateCommand) {
        viewModelScope.launch {
            globalCommandManager.send(command)
        }
    }

    /**
     * Suspends until the event first appears in the event store, then tracks exactly one
     * page-opened event.
     */
    fun trackEventPageOpened() {
        viewModelScope.launch {
            val event = eventDirector.eventStore.state
                .mapNotNull { it.events[eventId] }
                .first()

            // League and sport come from snapshots. If the league is unknown, the sport lookup
            // uses a null key, and both name params are null.
            val league = appStore.mutableState.value.leagues[event.leagueId]
            val sport = appStore.mutableState.value.sports[league?.sportId]

            val params = mapOf(
                AnalyticsParam.EventId to eventId,
                AnalyticsParam.EventName to scoreboardUtil.buildMatchTitle(
                    event = event,
                    nameType = CompetitorNameType.ShortName
                ),
                AnalyticsParam.EventDate to event.startsAt,
                AnalyticsParam.LeagueName to league?.name,
                AnalyticsParam.SportName to sport?.name
            )
            analyticsManager.track(
                event = AnalyticsEvent.PageOpened,
                params = params
            )
        }
    }

    /** Reconnects the event's market stream when no response has arrived yet. */
    fun handleRetry() {
        // Once a response has been recorded, retry does nothing. Each retry made before that
        // launches another stream connection call.
        if (!marketCollectionStore.mutableState.value.hasReceivedResponse(eventId.toString())) {
            connectToMarketCollectionsStreams(eventId)
        }
    }

    /**
     * Forwards the card tap to the interaction helper, including how many picks are hidden.
     */
    fun onClickExpandOrCollapseCard(cardKey: String, cardType: AnalyticsMarketCardType, analyticsData: AnalyticsData, hiddenPickCount: Int) =
        marketCollectionInteractionHelper.trackMarketCardTapped(cardKey, cardType, analyticsData, hiddenPickCount)

    /** A tap on the collapsed title bar brings the scoreboard header back. */
    fun onClickHeader(uiInfo: MatchScreenUiInfo) {
        // Without scoreboard info there is no header to restore, so the tap is ignored.
        if (uiInfo.scoreboardUiInfo != null) matchScreenStore.update { it.copy(scoreboardHeaderVisible = true) }
    }

    /**
     * Updating the store sends the choice back through matchScreenUiInfo, which recomputes
     * selectedFilterIndex from it.
     */
    fun onClickFilterPebble(filterItem: FilterItem, index: Int) =
        matchScreenStore.update { it.copy(selectedFilterItem = filterItem) }

    /** The scoreboard is the list's first item, so it counts as visible only while item 0 shows. */
    fun onVisibleItemsChanged(firstVisibleItemIndex: Int) =
        matchScreenStore.update { it.copy(scoreboardHeaderVisible = firstVisibleItemIndex == 0) }

    /**
     * Forwarding only; the helper decides what gets tracked.
     */
    fun trackSelectionNameTappedAnalytics(data: SelectionNameTappedAnalyticsData) =
        marketCollectionInteractionHelper.trackSelectionNameTapped(data)

    /**
     * The player id is turned into a string for the internal deeplink, which then goes through
     * navigate.
     */
    fun navigateToPlayerScreen(playerHeaderInfo: PlayerHeaderInfo) =
        navigate(NavigateCommand.DeeplinkInternal(buildPlayerDeeplink(playerHeaderInfo.playerId.toString())))

    @AssistedFactory
    interface Factory {
        // eventId is the only runtime argument; it decides which event, markets and analytics this
        // instance works with.
        fun create(eventId: Long): PickemPlusMatchViewModel
    }
}
