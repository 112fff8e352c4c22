/*
 * Builds the home screen's state and routes its user actions. Several stores, the event director
 * and the rewards-hub carousel are combined into the list of market-collection items. League pills
 * are derived from the leagues in the app store. Live streams follow the screen lifecycle:
 * onResume starts them under parent Jobs and onPause cancels those Jobs. Each getter recreates its
 * Job once it has been cancelled, so a later onResume can launch again. Taps become navigation
 * commands, analytics events, or calls to the in-app review manager.
 */
package com.garvevel.sportsbook.screens.home

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.garvevel.android.inappreview.InAppReviewManager
import com.garvevel.sportsbook.architecture.redux.ApplicationState
import com.garvevel.sportsbook.architecture.redux.BetSlipState
import com.garvevel.sportsbook.architecture.redux.MarketCollectionState
import com.garvevel.sportsbook.architecture.repositories.AppReviewRepository
import com.garvevel.sportsbook.core.analytics.AltLinesAnalyticsManager
import com.garvevel.sportsbook.core.analytics.AnalyticsManagerImpl
import com.garvevel.sportsbook.core.featureflags.FeatureFlag
import com.garvevel.sportsbook.core.featureflags.FeatureFlagManager
import com.garvevel.sportsbook.data.auth.data.SessionImpl
import com.garvevel.sportsbook.data.common.AnalyticsEvent
import com.garvevel.sportsbook.data.common.AnalyticsParam
import com.garvevel.sportsbook.data.common.GlobalCommandManager
import com.garvevel.sportsbook.data.common.NavigateCommand
import com.garvevel.sportsbook.data.common.Result
import com.garvevel.sportsbook.data.common.Store
import com.garvevel.sportsbook.data.common.buildEventDeeplink
import com.garvevel.sportsbook.data.common.buildLeagueDeeplink
import com.garvevel.sportsbook.data.common.buildPlayerDeeplink
import com.garvevel.sportsbook.R
import com.garvevel.sportsbook.architecture.statemanagers.SelectedBetInfo
import com.garvevel.sportsbook.data.common.AnalyticsMarketCardType
import com.garvevel.sportsbook.domain.models.EventMarketSelection
import com.garvevel.sportsbook.screens.pickemplus.model.AnalyticsData
import com.garvevel.sportsbook.screens.pickemplus.model.PlayerHeaderInfo
import com.garvevel.sportsbook.screens.pickemplus.model.SelectionNameTappedAnalyticsData
import com.garvevel.sportsbook.screens.altlines.AltLinesWheelState
import com.garvevel.sportsbook.screens.altlines.SelectedAltLinesState
import com.garvevel.sportsbook.screens.home.ui.LeaguePillInfo
import com.garvevel.sportsbook.screens.pickemplus.model.EmptyStateItem
import com.garvevel.sportsbook.screens.pickemplus.model.LoadingStateItem
import com.garvevel.sportsbook.screens.pickemplus.model.MarketCollectionItem
import com.garvevel.sportsbook.screens.pickemplus.model.PromoListItem
import com.garvevel.sportsbook.screens.pickemplus.model.PromoLoadingState
import com.garvevel.sportsbook.screens.pickemplus.model.RewardsHubCarouselItem
import com.garvevel.sportsbook.screens.pickemplus.util.MarketCollectionInteractionHelper
import com.garvevel.sportsbook.screens.pickemplus.util.MarketCollectionStateHelper
import com.garvevel.sportsbook.screens.rewardshub.RewardsHubCarouselManager
import com.garvevel.sportsbook.screens.rewardshub.RewardsHubCtaHelper
import com.garvevel.sportsbook.screens.rewardshub.RewardsHubCtaType
import com.garvevel.sportsbook.signalr.EventDirector
import com.garvevel.sportsbook.signalr.SignalRStreamConfig
import com.garvevel.sportsbook.signalr.marketcollection.MarketCollectionSignalRDirector
import com.garvevel.sportsbook.signalr.models.marketcollection.MarketCollectionName
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.debounce
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.firstOrNull
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.launch

/**
 * Hilt-injected ViewModel. Its flows recompute on Dispatchers.Default, and its stream coroutines
 * live in viewModelScope under replaceable parent Jobs.
 */
@HiltViewModel
class HomeViewModel @Inject constructor(
    val altLinesWheelStore: Store<AltLinesWheelState>,
    val altLinesAnalyticsManager: AltLinesAnalyticsManager,
    val betSlipStore: Store<BetSlipState>,
    private val analyticsManager: AnalyticsManagerImpl,
    val appReviewRepository: AppReviewRepository,
    val appStore: Store<ApplicationState>,
    val eventDirector: EventDirector,
    val featureFlagManager: FeatureFlagManager,
    val globalCommandManager: GlobalCommandManager,
    val inAppReviewManager: InAppReviewManager,
    val marketCollectionInteractionHelper: MarketCollectionInteractionHelper,
    val marketCollectionSignalRDirector: MarketCollectionSignalRDirector,
    val marketCollectionStateHelper: MarketCollectionStateHelper,
    val marketCollectionStore: Store<MarketCollectionState>,
    private val rewardsHubCarouselManager: RewardsHubCarouselManager,
    private val rewardsHubCtaHelper: RewardsHubCtaHelper,
    private val selectedAltLinesStore: Store<SelectedAltLinesState>,
    val session: SessionImpl
) : ViewModel() {

    /**
     * Parent of the event-director coroutines launched in connectToEventCallback; onPause cancels
     * it.
     */
    private var eventCallbackJob = Job()
    /**
     * A cancelled Job cannot start new children, so launching under it would cancel them at once.
     * A fresh Job is therefore swapped in before it is handed out.
     */
    fun getEventCallbackJob() = if (eventCallbackJob.isCancelled) Job().also { eventCallbackJob = it } else eventCallbackJob


    /**
     * Maps each league to a pill, using an empty name when the league has none.
     * distinctUntilChanged skips rebuilding when the leagues map is unchanged.
     */
    val leaguePillInfos: Flow<List<LeaguePillInfo>> = appStore.state.map { it.leagues }.distinctUntilChanged().map { leagues ->
        leagues.values.map { league ->
            LeaguePillInfo(
                leagueName = league.name ?: "",
                leagueId = league.id,
                sportId = league.sportId,
                logo = league.logo
            )
        }
    }.flowOn(Dispatchers.Default)

    /**
     * Parent of the collector and every per-league stream started in
     * connectToMarketCollectionsStreams.
     */
    private var marketCollectionJob = Job()
    /**
     * Same swap as getEventCallbackJob, so streams can be relaunched after onPause.
     */
    fun getMarketCollectionJob() = if (marketCollectionJob.isCancelled) Job().also { marketCollectionJob = it } else marketCollectionJob

    val promoLoadingItems: List<PromoLoadingState> = listOf(PromoLoadingState())

    /**
     * Re-emits whenever any of the five sources emits. The 300 ms debounce merges bursts of market
     * updates into one rebuild. isQuickSlipExpanded is read as a snapshot, not combined, so
     * toggling it alone triggers no new list.
     */
    val marketCollectionItems: Flow<List<MarketCollectionItem>> = combine(
        marketCollectionStore.state.debounce(300),
        appStore.state.map { it.leagues },
        betSlipStore.state.map { it.traditionalBetSlip },
        eventDirector.eventStore.state,
        rewardsHubCarouselManager.carouselFlow
    ) { state, leagues, traditionalBetSlip, eventState, carouselItem: MarketCollectionItem? ->

        mutableListOf<MarketCollectionItem>().apply {
            // Promotions
            // 1. Always add the PromoLoadingState
            // 2. If we have promotions, add the PromoListItem
            if (carouselItem is PromoLoadingState) {
                add(carouselItem)
            } else if (carouselItem is PromoListItem && carouselItem.promoList.isNotEmpty()) {
                // A promo list is added only when it has promos, so an empty carousel adds no row.
                add(carouselItem)
            } else if ((carouselItem as? RewardsHubCarouselItem)?.rewardsHubCards?.isNotEmpty() == true) {
                // A null carousel item, or one of any other type, adds nothing.
                add(carouselItem)
            }
            // Other Markets
            addAll(
                marketCollectionStateHelper.buildCollectionItemsForState(
                    marketCollectionState = state,
                    leagues = leagues.values.toList(),
                    selectedBets = traditionalBetSlip.items,
                    events = eventState.events,
                    isQuickSlipExpanded = betSlipStore.state.value.isQuickSlipExpanded
                )
            )

            // Local loading state
            if (!any { it !is PromoListItem && it !is EmptyStateItem }) {
                // Adds a loading row when every item is a PromoListItem or EmptyStateItem,
                // including when the list is empty. For example, with no carousel and no market
                // items, any{} is false, so LoadingStateItem becomes the only entry.
                add(LoadingStateItem())
            }
        }.toList()
    }.flowOn(Dispatchers.Default)

    /**
     * Parent of the featured-markets stream; connectToFeaturedMarketCollectionsStreams replaces it
     * once cancelled.
     */
    var streamJob = Job()

    val reviewPromptState = inAppReviewManager.displayStateFlow

    /**
     * Runs the send in viewModelScope so non-suspending UI callbacks can navigate; it is dropped
     * if the ViewModel is cleared first.
     */
    fun navigate(command: NavigateCommand) {
        viewModelScope.launch {
            globalCommandManager.send(command)
        }
    }

    /**
     * The first two coroutines run under the event-callback Job so onPause stops them. The third
     * is a one-off sync under the plain scope.
     */
    fun connectToEventCallback() {
        viewModelScope.launch(getEventCallbackJob()) {
            eventDirector.connect()
        }
        viewModelScope.launch(getEventCallbackJob()) {
            // Gathers the event ids across all markets into a set. For example, markets
            // {A:[e1,e2], B:[e2]} give {e1,e2}. Subscriptions change only when that set changes,
            // and collectLatest drops an unfinished update once a newer set arrives.
            marketCollectionStore.state.map { state -> state.markets.values.flatMap { markets -> markets.map { it.eventId } }.toSet() }.distinctUntilChanged().collectLatest {
                eventDirector.updateSubscriptions(it)
            }
        }

        viewModelScope.launch {
            // Seeds the selected alt-line keys from the current bet-slip items, skipping items
            // without a grouping key.
            val selectedKeys = betSlipStore.state.value.traditionalBetSlip.items.mapNotNull { it.marketLineGroupingKey }.toSet()
            selectedAltLinesStore.update { SelectedAltLinesState.updateSelectedKeys(it, selectedKeys) }
        }
    }

    /**
     * Call this from anywhere that needs to setup a new market collections stream.
     */
    fun connectToFeaturedMarketCollectionsStreams() {
        // Without this, a launch after onPause would be cancelled immediately.
        if (streamJob.isCancelled) streamJob = Job()
        viewModelScope.launch(streamJob) {
            // The stream is registered under the fixed key "featured-markets", separate from the
            // league-id keys used for league streams.
            marketCollectionSignalRDirector.connectToMarketCollectionStream(
                streamConfig = SignalRStreamConfig.GetMarketCollectionStreamConfig(
                    marketCollectionName = MarketCollectionName.HomepageFeaturedCollection,
                ),
                key = "featured-markets"
            )
        }
    }

    /**
     * Keeps one homepage stream per league in step with the leagues in the app store.
     */
    fun connectToMarketCollectionsStreams() {
        viewModelScope.launch(getMarketCollectionJob()) {
            // Local to the collector, so each call starts from an empty map.
            val streamMap = mutableMapOf<Long, Job>()
            // Diffs on each emission. For example, with streams {1,2} and leagues {2,3}, stream 1
            // is cancelled and removed, and a stream is launched for 3.
            appStore.state.map { it.leagues }.collect { leagues ->
                // If any have been removed tear down the stream
                (streamMap.keys - leagues.keys).forEach { removedKey ->
                    streamMap[removedKey]?.cancel()
                    streamMap.remove(removedKey)
                }
                // If any have been added: set up stream
                (leagues.keys - streamMap.keys).forEach { leagueId ->
                    streamMap[leagueId] = viewModelScope.launch(getMarketCollectionJob()) {
                        marketCollectionSignalRDirector.connectToMarketCollectionStream(
                            streamConfig = SignalRStreamConfig.GetMarketCollectionStreamConfig(
                                marketCollectionName = MarketCollectionName.HomePageByLeague,
                                leagueId = leagueId
                            ),
                            key = leagueId.toString()
                        )
                    }
                }
            }
        }
    }

    /**
     * Handled in carousel context; analyticsAction runs only from the opt-in completion callback.
     */
    fun handleRewardsHubCta(ctaType: RewardsHubCtaType, analyticsAction: () -> Unit) {
        viewModelScope.launch {
            rewardsHubCtaHelper.handleCta(
                ctaType = ctaType,
                isCarouselContext = true,
                onOptInComplete = { analyticsAction() }
            )
        }
    }

    fun loadRewardsHubCarouselPromos() {
        viewModelScope.launch {
            rewardsHubCarouselManager.loadRewardsHubCarouselPromos()
        }
    }

    /**
     * Tracks the selection of a league navigation pill
     */
    fun navigateToLeagueScreen(leagueId: Long) = viewModelScope.launch {
        // Uses the current pill list. The matching index is logged as a zero-based rank, so the
        // second pill gives Rank 1.
        val leagues = leaguePillInfos.firstOrNull()
        leagues?.forEachIndexed { index, league ->
            if (league.leagueId == leagueId) {
                // Log rank of nav item selected
                val analyticsParams: Map<AnalyticsParam, Any> = mapOf(
                    AnalyticsParam.NavPillName to league.leagueName,
                    AnalyticsParam.Rank to index,
                )

                analyticsManager.track(AnalyticsEvent.LeagueNavItemSelected, analyticsParams)
            }
        }
        // Navigation happens even when no pill matched or no list was emitted.
        navigate(NavigateCommand.DeeplinkInternal(buildLeagueDeeplink(leagueId.toString())))
    }

    /** Streams run only while the screen is resumed. */
    fun onResume() {
        // Per-league streams always start; the featured stream starts only while its feature flag
        // is enabled.
        connectToEventCallback()
        connectToMarketCollectionsStreams()
        if (featureFlagManager.isEnabled(FeatureFlag.FeaturedMarkets)) connectToFeaturedMarketCollectionsStreams()
    }

    fun onPause() {
        // Disconnects the director, then cancels each parent Job, which stops all of its child
        // coroutines.
        eventDirector.disconnect()
        getEventCallbackJob().cancel()
        getMarketCollectionJob().cancel()
        streamJob.cancel()
    }

    fun navigateToRewardsHub() = navigate(NavigateCommand.ByResId(R.id.rewardsHubFragment))

    fun navigateToMatchScreen(matchId: Long?, sportId: String?, isLive: Boolean?, index: Int) {
        // Only matchId is used; a null id navigates nowhere.
        matchId?.let { navigate(NavigateCommand.DeeplinkInternal(buildEventDeeplink(it.toString()))) }
    }

    fun navigateToPlayerScreen(playerHeaderInfo: PlayerHeaderInfo) =
        navigate(NavigateCommand.DeeplinkInternal(buildPlayerDeeplink(playerHeaderInfo.playerId.toString())))

    fun onClickExpandOrCollapseCard(cardKey: String, cardType: AnalyticsMarketCardType, analyticsData: AnalyticsData, hiddenPickCount: Int) =
        marketCollectionInteractionHelper.trackMarketCardTapped(cardKey, cardType, analyticsData, hiddenPickCount)

    /**
     * Passes the analytics data's active filter name as a separate argument.
     */
    fun onClickMarketSelection(selections: List<EventMarketSelection>, index: Int, analyticsData: AnalyticsData, selectedBetInfo: SelectedBetInfo) =
        marketCollectionInteractionHelper.onSelectionToggled(selections, index, analyticsData, analyticsData.activeFilterName, selectedBetInfo)

    fun trackSelectionNameTappedAnalytics(data: SelectionNameTappedAnalyticsData) =
        marketCollectionInteractionHelper.trackSelectionNameTapped(data)

    /**
     * Each review and feedback callback forwards to the review manager. Dismissing and closing the
     * feedback form both end in closeReview.
     */
    fun onReviewPromptDismissed() = inAppReviewManager.dismissReview()
    fun onReviewPromptNegativeClick() = inAppReviewManager.selectNegativeReview()
    fun onReviewPromptPositiveClick() = inAppReviewManager.selectPositiveReview()
    fun onFeedbackCollectionDismissed() = inAppReviewManager.closeReview()
    fun onFeedbackCollectionSubmitClick(feedback: String) = inAppReviewManager.submitFeedback(feedback)
    fun onFeedbackCollectionCloseClick() = inAppReviewManager.closeReview()
    fun onFeedbackCollectionConfirmationDismissed() = inAppReviewManager.finishReview()
    fun onFeedbackCollectionConfirmationCloseClick() = inAppReviewManager.completeReview()



    /**
     * Requests the review prompt for logged in users when the app review repository reports
     * that it should be shown.
     */
    fun requestReviewPromptIfRequired() = viewModelScope.launch {
        // Logged-out users are never asked. The prompt shows only on a Success whose content is
        // true, so false, null or Error do nothing.
        if (session.authStateProvider.isLoggedIn()) {
            when (val result = appReviewRepository.getAppReviewModalInfo()) {
                is Result.Success -> {
                    if (result.content == true) inAppReviewManager.showReviewPrompt()
                }

                is Result.Error -> {}
            }
        }
    }
}
