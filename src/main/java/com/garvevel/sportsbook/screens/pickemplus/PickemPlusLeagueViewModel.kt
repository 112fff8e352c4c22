/*
 * Builds the display state for one league's pick'em screen and routes its user actions. uiInfoFlow
 * joins six sources into one LeagueScreenUiInfo: market collections, app state, the traditional
 * bet slip, screen state, the search query and the event store. From these it picks a search
 * prompt, populated cards, a search-empty item, an empty item or a loading item.
 * connectToEventCallback and connectToMarketCollectionsStreams open the live feeds under leagueJob
 * and streamJob; their getters replace a cancelled job so a later call can start the feeds again.
 * Click handlers send navigation commands, update leagueScreenStore or searchQuery, or forward
 * analytics.
 */
package com.garvevel.sportsbook.screens.pickemplus

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.garvevel.sportsbook.architecture.redux.ApplicationState
import com.garvevel.sportsbook.architecture.redux.BetSlipState
import com.garvevel.sportsbook.architecture.redux.LeagueScreenState
import com.garvevel.sportsbook.architecture.redux.MarketCollectionState
import com.garvevel.sportsbook.architecture.repositories.SuperstarSwipeRepository
import com.garvevel.sportsbook.core.analytics.AltLinesAnalyticsManager
import com.garvevel.sportsbook.core.analytics.AnalyticsManagerImpl
import com.garvevel.sportsbook.core.extensions.combine
import com.garvevel.sportsbook.core.featureflags.FeatureFlag
import com.garvevel.sportsbook.core.featureflags.FeatureFlagManager
import com.garvevel.sportsbook.core.utils.CompetitorNameType
import com.garvevel.sportsbook.core.utils.ScoreboardUtil
import com.garvevel.sportsbook.data.common.AnalyticsEvent
import com.garvevel.sportsbook.data.common.AnalyticsMarketCardType
import com.garvevel.sportsbook.data.common.AnalyticsParam
import com.garvevel.sportsbook.data.common.GlobalCommandManager
import com.garvevel.sportsbook.data.common.buildEventDeeplink
import com.garvevel.sportsbook.data.common.buildPlayerDeeplink
import com.garvevel.sportsbook.data.common.NavigateCommand
import com.garvevel.sportsbook.data.common.Store
import com.garvevel.sportsbook.domain.models.League
import com.garvevel.sportsbook.remote.model.getConfigByLeagueId
import com.garvevel.sportsbook.remote.model.marketTypeId
import com.garvevel.sportsbook.remote.model.isInvalid
import com.garvevel.sportsbook.screens.altlines.AltLinesWheelState
import com.garvevel.sportsbook.screens.altlines.SelectedAltLinesState
import com.garvevel.sportsbook.screens.pickemplus.model.AnalyticsData
import com.garvevel.sportsbook.screens.pickemplus.model.EmptyStateItem
import com.garvevel.sportsbook.screens.pickemplus.model.FilterItem
import com.garvevel.sportsbook.screens.pickemplus.model.LoadingStateItem
import com.garvevel.sportsbook.screens.pickemplus.model.MatchAnchorInfo
import com.garvevel.sportsbook.screens.pickemplus.model.PlayerHeaderInfo
import com.garvevel.sportsbook.screens.pickemplus.model.SearchEmptyItem
import com.garvevel.sportsbook.screens.pickemplus.model.SearchInitialItem
import com.garvevel.sportsbook.screens.pickemplus.model.SelectionNameTappedAnalyticsData
import com.garvevel.sportsbook.screens.pickemplus.model.getEventId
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
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.debounce
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.sample

/**
 * Used only as the playerPreviewCount passed to buildCollectionItems.
 */
private const val MAX_GAMES_PER_PAGE = 6

/**
 * Hilt builds this through Factory, so the caller supplies leagueId at creation and every other
 * dependency is injected.
 */
@HiltViewModel(assistedFactory = PickemPlusLeagueViewModel.Factory::class)
class PickemPlusLeagueViewModel @AssistedInject constructor(
    @Assisted val leagueId: Long,
    val altLinesWheelStore: Store<AltLinesWheelState>,
    val altLinesAnalyticsManager: AltLinesAnalyticsManager,
    val analyticsManager: AnalyticsManagerImpl,
    val appStore: Store<ApplicationState>,
    private val betSlipStore: Store<BetSlipState>,
    val eventDirector: EventDirector,
    val featureFlagManager: FeatureFlagManager,
    private val globalCommandManager: GlobalCommandManager,
    private val leagueScreenStore: Store<LeagueScreenState>,
    val marketCollectionInteractionHelper: MarketCollectionInteractionHelper,
    private val marketCollectionSignalRDirector: MarketCollectionSignalRDirector,
    private val marketCollectionStateHelper: MarketCollectionStateHelper,
    private val marketCollectionStore: Store<MarketCollectionState>,
    private val selectedAltLinesStore: Store<SelectedAltLinesState>,
    private val scoreboardUtil: ScoreboardUtil,
    private val superstarSwipeRepository: SuperstarSwipeRepository,
) : ViewModel() {

    /**
     * Raw search text; uiInfoFlow samples it every 300 ms, so the list can trail typing by up to
     * that interval.
     */
    private val searchQuery = MutableStateFlow("")

    val leagueFlow: Flow<League?> = appStore.state
        .map { it.leagues[leagueId] }
        .flowOn(Dispatchers.Default)

    /**
     * Market collection updates are debounced by 300 ms, so a burst of stream updates produces one
     * rebuild; the whole build runs on Dispatchers.Default.
     */
    val uiInfoFlow: Flow<LeagueScreenUiInfo> = combine(
        marketCollectionStore.state.debounce(300),
        appStore.state,
        betSlipStore.state.map { it.traditionalBetSlip },
        leagueScreenStore.state,
        searchQuery.sample(300),
        eventDirector.eventStore.state,
    ) { marketCollectionState, appState, betSlip, screenState, query, eventState ->
        val league = appState.leagues[leagueId]
        // Passed to the builder as swipeUnderdogLeague.
        val superSwipeConfig = appState.superstarSwipeLeagues.getConfigByLeagueId(
            leagueId = leagueId,
        )

        val isInSearchMode = screenState.isInSearchMode

        // Search always covers FilterItem.ALL, but the stored selectedFilterItem is left
        // untouched, so it applies again once search is cancelled.
        val selectedFilterItem = if (isInSearchMode) {
            FilterItem.ALL
        } else {
            screenState.selectedFilterItem
        }

        // Markets are keyed by the league id as a string, the same key the league stream is stored
        // under in connectToMarketCollectionsStreams; a missing key gives an empty list.
        val availableFilters = MarketCollectionStateHelper.getLeagueFilterItems(
            league = league,
            markets = marketCollectionState.markets[league?.id.toString()] ?: emptyList(),
            props = true,
        )

        // indexOf returns -1 when the stored filter is not among the current ones, and
        // coerceAtLeast turns that into 0, the first pebble.
        val selectedFilterIndex = availableFilters
            .indexOf(selectedFilterItem)
            .coerceAtLeast(0)

        // Start-time order feeds both eventIdOrder for the card builder and the order of the match
        // anchors.
        val sortedEvents = eventState.events.values
            .sortedBy { it.startsAt }

        // In search mode with an empty query, a SearchInitialItem prompt is shown. In every other
        // case with a known league, cards are built. A null result falls through to the fallback
        // below. For example, search for "ab" with no matches gives SearchEmptyItem, while no
        // matches outside search gives null and then an empty or loading item.
        val collectionItems = when {
            league != null && isInSearchMode && query.isEmpty() -> listOf(SearchInitialItem())
            league != null && (!isInSearchMode || query.isNotEmpty()) -> {
                val key = MarketCollectionStateHelper.MarketCollectionKey.LeagueKey(leagueId)

                // takeIf turns an empty list into null so the branch below can choose between
                // search-empty and the fallback. reduceTopSpacing reads the bet slip store's
                // current value at build time, so a change to isQuickSlipExpanded alone does not
                // trigger a rebuild.
                val populated = marketCollectionStateHelper.buildCollectionItems(
                    marketCollectionState = marketCollectionState,
                    marketCollectionKey = key,
                    leagueList = listOf(league),
                    selectedBets = betSlip.items,
                    selectedFilter = selectedFilterItem,
                    searchTerm = if (isInSearchMode) query else null,
                    eventIdOrder = sortedEvents.map { it.eventId },
                    events = eventState.events,
                    playerPreviewCount = MAX_GAMES_PER_PAGE,
                    reduceTopSpacing = betSlipStore.mutableState.value.isQuickSlipExpanded,
                    swipeUnderdogLeague = superSwipeConfig,
                ).takeIf { it.isNotEmpty() }

                when {
                    populated != null -> populated
                    isInSearchMode -> listOf(SearchEmptyItem())
                    else -> null
                }
            }
            else -> null
        } ?: run {
            // The empty state appears only after both this league's market collection and the
            // event store have responded. Until then, including while the league is absent from
            // app state, the loading item is shown.
            val hasReceivedResponse = marketCollectionState.hasReceivedResponse(leagueId.toString()) &&
                eventState.hasReceivedState

            if (hasReceivedResponse) {
                listOf(EmptyStateItem())
            } else {
                listOf(LoadingStateItem())
            }
        }

        // getEventId yields null for items not tied to an event, so only events with at least one
        // visible card get an anchor.
        val visibleEventIds = collectionItems
            .mapNotNull { it.getEventId() }
            .toSet()

        val filteredEvents = sortedEvents.filter { it.eventId in visibleEventIds }

        // The count is taken over all stored events, not the filtered ones. Two stored events with
        // one visible therefore yield one anchor, while a single stored event yields none.
        val matchAnchors = if (eventState.events.size > 1) {
            filteredEvents.map { event ->
                val eventRepository = eventState.events[event.eventId]
                // The subtitle comes from the store's entry for this id. If that lookup or its
                // subtitle is null, it falls back to the event itself, and to an empty string if
                // that is null too.
                MatchAnchorInfo(
                    title = scoreboardUtil.buildMatchTitle(
                        event = event,
                        nameType = CompetitorNameType.Abbreviation,
                    ),
                    subtitle = eventRepository?.let { scoreboardUtil.getEventSubtitle(it) }
                        ?: scoreboardUtil.getEventSubtitle(event).orEmpty(),
                    eventId = event.eventId,
                    isLive = event.isLive,
                )
            }
        } else {
            emptyList()
        }

        // showSearch follows the filter list, so a league with no filter items hides the search
        // bar.
        LeagueScreenUiInfo(
            marketCollectionItemList = collectionItems,
            matchAnchorInfoList = matchAnchors,
            filterItemList = availableFilters,
            selectedFilterIndex = selectedFilterIndex,
            isInSearchMode = isInSearchMode,
            searchTerm = query,
            showSearch = availableFilters.isNotEmpty(),
        )
    }.flowOn(Dispatchers.Default)

    // Jobs are recreated once cancelled so they can be reused
    @JvmField var leagueJob = Job()
    /**
     * Returns leagueJob, swapping in a fresh Job first if it was cancelled, because a launch under
     * a cancelled parent is cancelled at once. Passing this Job to launch makes it the coroutine's
     * parent in place of the scope's own job.
     */
    fun getLeagueJob(): CompletableJob {
        if (leagueJob.isCancelled) {
            leagueJob = Job()
        }
        return leagueJob
    }

    @JvmField var streamJob = Job()

    /**
     * Same replace-when-cancelled rule as getLeagueJob, for the stream coroutines.
     */
    fun getStreamJob(): CompletableJob {
        if (streamJob.isCancelled) {
            streamJob = Job()
        }
        return streamJob
    }

    fun navigate(command: NavigateCommand) {
        // Sending happens in a new coroutine, so navigate returns before the command is delivered.
        viewModelScope.launch {
            globalCommandManager.send(command)
        }
    }

    /**
     * Starts three coroutines: the event connection, subscription syncing, and alt-lines seeding
     * from the slip; only the first two are children of leagueJob.
     */
    fun connectToEventCallback() {
        viewModelScope.launch(getLeagueJob()) {
            eventDirector.connect()
        }
        viewModelScope.launch(getLeagueJob()) {
            // Gathers event ids across every market collection key, including the superstar swipe
            // one. distinctUntilChanged resubscribes only when the set changes, and collectLatest
            // drops an unfinished update when a newer set arrives. For example, a new market for
            // an unseen event grows the set and sends the whole set to updateSubscriptions.
            marketCollectionStore.state
                .map { state ->
                    val eventIds = state.markets.values
                        .flatMap { markets -> markets.map { it.eventId } }
                        .toSet()
                    eventIds
                }
                .distinctUntilChanged()
                .collectLatest { eventIds ->
                    eventDirector.updateSubscriptions(eventIds)
                }
        }
        // Runs once under viewModelScope alone; it reads a single snapshot of the slip and passes
        // the grouping keys of items already in it, with 0 as the second argument.
        viewModelScope.launch {
            val currentSlip = betSlipStore.mutableState.value.traditionalBetSlip
            val existingAltLines = currentSlip.items
                .mapNotNull { item -> item.marketLineGroupingKey }
                .toSet()

            selectedAltLinesStore.update(
                AltLinesFilterAction(
                    existingAltLines,
                    0,
                ),
            )
        }
    }

    /**
     * The leagueId parameter shadows the property, so the streams use the argument. The league
     * stream is stored under its string form, which uiInfoFlow looks up.
     */
    fun connectToMarketCollectionsStreams(leagueId: Long) {
        viewModelScope.launch(getStreamJob()) {
            marketCollectionSignalRDirector.connectToMarketCollectionStream(
                streamConfig = SignalRStreamConfig.GetMarketCollectionStreamConfig(
                    marketCollectionName = MarketCollectionName.ByLeague,
                    leagueId = leagueId,
                ),
                key = leagueId.toString(),
            )
        }

        // The superstar swipe stream opens only when its flag is on (read once, when this runs) and
        // a league config exists and is valid; it is stored under a fixed key, not a per-league one.
        // Both stream coroutines are children of streamJob, which the pause cancels.
        if (featureFlagManager.isEnabled(FeatureFlag.SuperstarSwipe)) viewModelScope.launch(getStreamJob()) {
            // When no config is found, the lookup yields null and no swipe stream opens.
            superstarSwipeRepository.findLeagueConfigs(leagueId)?.let { config ->
                if (!config.isInvalid()) {
                    marketCollectionSignalRDirector.connectToMarketCollectionStream(
                        streamConfig = SignalRStreamConfig.GetMarketCollectionStreamConfig(
                            marketCollectionName = MarketCollectionName.SuperStarSwipe,
                            leagueId = leagueId,
                            marketTypeId = config.marketTypeId,
                        ),
                        key = "superstarswipe",
                    )
                }
            }
        }
    }

    /**
     * Forwards to the interaction helper and returns its result.
     */
    fun onClickExpandOrCollapseCard(cardKey: String, cardType: AnalyticsMarketCardType, analyticsData: AnalyticsData, hiddenPickCount: Int) =
        marketCollectionInteractionHelper.trackMarketCardTapped(cardKey, cardType, analyticsData, hiddenPickCount)

    /**
     * A null matchId sends no command; otherwise the id becomes an internal event deeplink.
     */
    fun navigateToMatchScreen(matchId: Long?, sportId: String?, isLive: Boolean?, index: Int) {
        matchId?.let { navigate(NavigateCommand.DeeplinkInternal(buildEventDeeplink(it.toString()))) }
    }

    /**
     * The player's id is turned into a string and sent as an internal player deeplink.
     */
    fun navigateToPlayerScreen(playerHeaderInfo: PlayerHeaderInfo) =
        navigate(NavigateCommand.DeeplinkInternal(buildPlayerDeeplink(playerHeaderInfo.playerId.toString())))

    /** A null id opens this screen's league. */
    fun navigateToSuperstarSwipe(swipeLeagueId: Long?) =
        navigate(NavigateCommand.DeeplinkInternal("sportsbook://superstarSwipe?leagueId=${swipeLeagueId ?: leagueId}"))

    /**
     * The stored filter takes effect only outside search mode, as uiInfoFlow forces ALL while
     * searching.
     */
    fun onClickFilterPebble(filterItem: FilterItem, index: Int) =
        leagueScreenStore.update { it.copy(selectedFilterItem = filterItem) }

    fun onClickSearch() {
        // Tracks the search bar before entering search mode; the league name is null when app
        // state lacks this league.
        analyticsManager.track(AnalyticsEvent.SearchBarSelected, mapOf(AnalyticsParam.LeagueName to appStore.state.value.leagues[leagueId]?.name))
        leagueScreenStore.update { it.copy(isInSearchMode = true) }
    }

    fun onClickCancelSearch() {
        // The query is cleared before leaving search mode, so a later return starts at the
        // SearchInitialItem prompt.
        searchQuery.value = ""
        leagueScreenStore.update { it.copy(isInSearchMode = false) }
    }

    fun onUpdateSearchTerm(searchTerm: String?) {
        // A null term is stored as an empty string, which shows the search prompt while in search
        // mode.
        searchQuery.value = searchTerm.orEmpty()
    }

    fun trackSelectionNameTappedAnalytics(data: SelectionNameTappedAnalyticsData) =
        marketCollectionInteractionHelper.trackSelectionNameTapped(data)

    /**
     * The anchor's index is reported as the Rank parameter, alongside its title.
     */
    fun onMatchAnchorClicked(title: String, index: Int) = analyticsManager.track(
        AnalyticsEvent.MatchAnchorSelected,
        mapOf(AnalyticsParam.EventName to title, AnalyticsParam.Rank to index),
    )

    /**
     * Lets Hilt create the view model with a caller-supplied leagueId.
     */
    @AssistedFactory
    interface Factory {
        fun create(leagueId: Long): PickemPlusLeagueViewModel
    }
}
