/*
 * A view model for one bet-history tab that turns bet, live-event and stats store states into a
 * flow of headed UI rows, and drives paging and live subscriptions. Subclasses supply the paged
 * API call, the date-grouping key and fetchBetHistoryPage. refresh loads page 1 for the selected
 * filter, and loadMore appends the next page; both share currentJob, so starting one cancels the
 * other. connectToCallbacks launches collectors under a recreatable scopeJob that keep event and
 * stats subscriptions matched to the legs of listed bets. Navigation and screenshots go out as
 * commands through globalCommandManager.
 */
package com.garvevel.sportsbook.screens.bethistory

import androidx.compose.runtime.Composable
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.garvevel.sportsbook.BetHistoryNavGraphDirections
import com.garvevel.sportsbook.MainNavGraphDirections
import com.garvevel.sportsbook.R
import com.garvevel.sportsbook.analytics.logTag
import com.garvevel.sportsbook.architecture.redux.ApplicationState
import com.garvevel.sportsbook.architecture.redux.BetHistoryState
import com.garvevel.sportsbook.architecture.redux.ComposableScreenshotCommand
import com.garvevel.sportsbook.architecture.redux.StatsState
import com.garvevel.sportsbook.architecture.repositories.BetHistoryRepository
import com.garvevel.sportsbook.architecture.statemanagers.BetHistoryStateManager
import com.garvevel.sportsbook.core.ui.MarketImageData
import com.garvevel.sportsbook.core.utils.BetHistoryUtil
import com.garvevel.sportsbook.core.utils.ImageSource
import com.garvevel.sportsbook.data.common.GlobalCommandManager
import com.garvevel.sportsbook.data.common.NavigateCommand
import com.garvevel.sportsbook.data.common.Result
import com.garvevel.sportsbook.data.common.Store
import com.garvevel.sportsbook.data.common.getOrNull
import com.garvevel.sportsbook.domain.mappers.BetHistoryItemMapper
import com.garvevel.sportsbook.domain.models.BetHistoryItem
import com.garvevel.sportsbook.domain.models.EventMarketSelection
import com.garvevel.sportsbook.domain.models.SettlementResult
import com.garvevel.sportsbook.remote.model.BetHistoryResponse
import com.garvevel.sportsbook.signalr.EventDirector
import com.garvevel.sportsbook.signalr.StatsDirector
import java.math.BigDecimal
import java.time.format.DateTimeFormatter
import java.time.temporal.ChronoUnit
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.launch

/**
 * Subclasses differ only in which endpoint they call, how bets are grouped by time and what
 * fetchBetHistoryPage does; everything else is shared here.
 */
abstract class BetHistoryTabViewModel(
    val globalCommandManager: GlobalCommandManager,
    val betHistoryStore: Store<BetHistoryState>,
    val uiManager: BetHistoryUiManager,
    val betHistoryStateManager: BetHistoryStateManager,
    val betHistoryItemMapper: BetHistoryItemMapper,
    val betHistoryRepository: BetHistoryRepository,
    val eventDirector: EventDirector,
    val statsDirector: StatsDirector,
    statsStore: Store<StatsState>,
    val appStore: Store<ApplicationState>
) : ViewModel() {

    /**
     * Recomputed whenever any of the three stores emits. Headers are emitted only when the group
     * key changes from the previous bet, so bets must arrive with same-group items adjacent, or a
     * group's header appears more than once. distinctUntilChanged drops identical UI states, and
     * flowOn moves the whole mapping onto the Default dispatcher.
     */
    val uiStateFlow: Flow<BetHistoryUiState> = combine(
        betHistoryStore.state,
        eventDirector.eventStore.state,
        statsStore.state
    ) { betHistoryState, eventState, statsState ->
        val events = eventState.events
        // Fetched once per emission and applied to every bet in order.
        val groupByFunction = createGroupByTimeFunction()
        val uiItems = buildList {
            var currentGroupKey = ""
            // Current time, truncated to the minute and written as an ISO instant, is reformatted
            // with the pattern "EEEE, MMM dd" (weekday name, short month, two-digit day). A group
            // is labelled "today" only if the subclass key uses this exact pattern.
            val todayGroupKey = uiManager.dateUtil.formatWithPattern(
                DateTimeFormatter.ISO_INSTANT.format(
                    uiManager.dateUtil.currentTimeProvider().truncatedTo(ChronoUnit.MINUTES)
                ), "EEEE, MMM dd"
            )

            betHistoryState.bets.forEach { item ->
                val groupKey = groupByFunction(item)
                // A header is added only at a boundary between consecutive bets with different
                // keys.
                if (groupKey != currentGroupKey) {
                    // Today's group shows the localized string instead of the raw key; every other
                    // group shows the key itself.
                    val titleText = if (groupKey == todayGroupKey) {
                        uiManager.stringProvider.getString(R.string.bet_history_group_today)
                    } else {
                        groupKey
                    }
                    add(BetHistoryUiItem.Header(title = titleText))
                    currentGroupKey = groupKey
                }

                // Exactly one leg makes a singles card; any other count, zero included, takes the
                // parlay branch.
                val legCount = item.items.size
                val isSingle = (legCount == 1)

                if (isSingle) {
                    val betHistoryItemInfo = item.items.first()
                    // Event data embedded in the leg wins; otherwise it is looked up in the live
                    // event store by eventId, and is null if neither has it, which makes every
                    // live or finished flag below false.
                    val eventData = betHistoryItemInfo.event ?: events[betHistoryItemInfo.eventId]

                    // Singles status takes liveness into account, unlike the parlay branch below.
                    val status = uiManager.betHistoryUtil.resolveCardStatus(
                        item,
                        eventData?.isLive == true
                    )

                    // Stake goes through toString into BigDecimal so formatting works from its
                    // printed decimal form. isAdjusted requires the bet not to be held and to have
                    // a non-empty adjustment list, so a held bet is never reported as adjusted;
                    // the same pair of flags feeds resolveProblemType. Progress is looked up by
                    // the leg's statIdentifier and is null when stats have not reported it.
                    add(
                        BetHistoryUiItem.SinglesCard(
                            marketName = betHistoryItemInfo.marketName,
                            selectionName = betHistoryItemInfo.selectionName,
                            imageData = when (betHistoryItemInfo.image.type.ordinal) {
                                // The second constant of the image type enum picks a player image
                                // and every other constant a team image, so reordering that enum
                                // changes which image is shown.
                                1 -> MarketImageData.SinglePlayerImage(betHistoryItemInfo.image.imageSource)
                                else -> MarketImageData.SingleTeamImage(betHistoryItemInfo.image.imageSource)
                            },
                            liveStatusHeader = uiManager.betHistoryUtil.formatEventName(
                                betHistoryItemInfo.eventName,
                                eventData
                            ),
                            liveStatusHeaderIcon = (eventData?.let {
                                // The icon exists only when event data is present and the
                                // scoreboard util returns a resource id; otherwise it is null.
                                uiManager.betHistoryUtil.scoreboardUtil.getInningIconRes(
                                    it
                                )
                            })?.let { id ->
                                ImageSource.LocalImageSource(drawableResId = id)
                            },
                            eventDate = uiManager.betHistoryUtil.formatEventTime(
                                betHistoryItemInfo.eventStartTime,
                                eventData
                            ),
                            selectionId = item.betId,
                            placedAt = uiManager.dateUtil.formatDateTimeWithZone(item.createdAt),
                            amountBet = uiManager.betHistoryUtil.currencyFormatter.formatCurrencyOrZero(
                                BigDecimal(item.totalStake.toString())
                            ),
                            amountPaid = uiManager.betHistoryUtil.formatResultAmount(item),
                            uiOdds = uiManager.betHistoryUtil.buildUiOdds(item),
                            status = status,
                            adjustmentNote = uiManager.betHistoryUtil.buildAdjustmentInfo(
                                item
                            ),
                            isHeld = item.isHeld,
                            isAdjusted = !item.isHeld && item.adjustmentList?.isNotEmpty() == true,
                            bonusType = uiManager.betHistoryUtil.buildBonusType(item),
                            betPayoutStatus = status.betPayoutStatus,
                            isEventFinished = eventData?.isCompleted == true,
                            eventHasStarted = eventData?.isLive == true,
                            problemType = BetHistoryUtil.resolveProblemType(
                                listOf(betHistoryItemInfo),
                                item.isHeld,
                                !item.isHeld && item.adjustmentList?.isNotEmpty() == true
                            ),
                            progressBarModel = uiManager.betHistoryUtil.buildProgressBarModel(
                                progress = statsState.statProgressMap[betHistoryItemInfo.statIdentifier],
                                selectionId = betHistoryItemInfo.selectionId,
                                result = betHistoryItemInfo.result,
                                isLive = eventData?.isLive == true,
                                selectionTypes = uiManager.appStore.mutableState.value.selectionTypes
                            )
                        )
                    )
                } else {
                    // The whole-card parlay status is always resolved as not live; liveness is
                    // shown only per leg.
                    val status = uiManager.betHistoryUtil.resolveCardStatus(
                        item,
                        isLive = false
                    )

                    // The headline is every leg's event name joined with the default ", "
                    // separator, in leg order.
                    add(
                        BetHistoryUiItem.ParlayCard(
                            legsCount = legCount,
                            headline = item.items.joinToString { it.eventName },
                            amountBet = uiManager.betHistoryUtil.currencyFormatter.formatCurrencyOrZero(
                                BigDecimal(item.totalStake.toString())
                            ),
                            amountPaid = uiManager.betHistoryUtil.formatResultAmount(item),
                            selectionId = item.betId,
                            uiOdds = uiManager.betHistoryUtil.buildUiOdds(item),
                            status = status,
                            adjustmentNote = uiManager.betHistoryUtil.buildAdjustmentInfo(
                                item
                            ),
                            isHeld = item.isHeld,
                            isAdjusted = !item.isHeld && item.adjustmentList?.isNotEmpty() == true,
                            bonusType = uiManager.betHistoryUtil.buildBonusType(item),
                            betPayoutStatus = status.betPayoutStatus,
                            problemType = BetHistoryUtil.resolveProblemType(
                                item.items,
                                item.isHeld,
                                !item.isHeld && item.adjustmentList?.isNotEmpty() == true
                            ),
                            placedAt = uiManager.dateUtil.formatDateTimeWithZone(item.createdAt),
                            legs = item.items.map { betHistoryItemInfo ->
                                val eventData = betHistoryItemInfo.event ?: events[betHistoryItemInfo.eventId]

                                // Each leg resolves its event data the same way as a single,
                                // embedded first and then the event store.
                                BetHistoryUiItem.ParlayCard.Leg(
                                    marketName = betHistoryItemInfo.marketName,
                                    selectionName = betHistoryItemInfo.selectionName,
                                    imageData = when (betHistoryItemInfo.image.type.ordinal) {
                                        1 -> MarketImageData.SinglePlayerImage(betHistoryItemInfo.image.imageSource)
                                        else -> MarketImageData.SingleTeamImage(betHistoryItemInfo.image.imageSource)
                                    },
                                    eventDetails = BetHistoryUiItem.ParlayCard.Leg.EventDetails(
                                        eventName = uiManager.betHistoryUtil.formatEventName(
                                            betHistoryItemInfo.eventName,
                                            eventData
                                        ),
                                        eventDate = uiManager.betHistoryUtil.formatEventTime(
                                            betHistoryItemInfo.eventStartTime,
                                            eventData
                                        ),
                                        eventHasStarted = eventData?.isLive == true,
                                        isEventFinished = eventData?.isCompleted == true,
                                        leagueIcon = (eventData?.let {
                                            // The league icon slot is filled from the same inning
                                            // icon lookup used for singles.
                                            uiManager.betHistoryUtil.scoreboardUtil.getInningIconRes(
                                                it
                                            )
                                        })?.let { id ->
                                            ImageSource.LocalImageSource(
                                                drawableResId = id
                                            )
                                        }
                                    ),
                                    status = when (betHistoryItemInfo.result) {
                                        // Half wins and half losses both show as VOID. Any result
                                        // not listed here counts as unsettled and shows LIVE while
                                        // the event is live, otherwise OPEN.
                                        SettlementResult.WIN -> BetHistoryCardStatus.WON
                                        SettlementResult.LOSE -> BetHistoryCardStatus.LOST
                                        SettlementResult.HALF_WIN -> BetHistoryCardStatus.VOID
                                        SettlementResult.HALF_LOSE -> BetHistoryCardStatus.VOID
                                        SettlementResult.PUSH -> BetHistoryCardStatus.PUSH
                                        SettlementResult.VOID -> BetHistoryCardStatus.VOID
                                        else -> if (eventData?.isLive == true) BetHistoryCardStatus.LIVE else BetHistoryCardStatus.OPEN
                                    },
                                    progressBarModel = uiManager.betHistoryUtil.buildProgressBarModel(
                                        progress = statsState.statProgressMap[betHistoryItemInfo.statIdentifier],
                                        selectionId = betHistoryItemInfo.selectionId,
                                        result = betHistoryItemInfo.result,
                                        isLive = eventData?.isLive == true,
                                        selectionTypes = uiManager.appStore.mutableState.value.selectionTypes
                                    )
                                )
                            }
                        )
                    )
                }
            }
        }

        // Handle empty state
        val finalItems = if (uiItems.isEmpty()) {
            // An empty list becomes exactly one row: Loading while a refresh is running, otherwise
            // the empty-state row.
            val emptyItem = if (betHistoryState.isRefreshing) {
                BetHistoryUiItem.Loading
            } else {
                BetHistoryUiItem.EmptyState
            }
            listOf<BetHistoryUiItem>(emptyItem)
        } else {
            uiItems
        }

        BetHistoryUiState(
            isRefreshing = betHistoryState.isRefreshing,
            items = finalItems,
            filters = betHistoryState.filters,
            selectedFilter = betHistoryState.selectedFilter
        )
    }.distinctUntilChanged().flowOn(Dispatchers.Default)

    /**
     * Returns an extension on the repository called as (page, filter api code); refresh passes
     * page 1 and loadMore passes the stored next page.
     */
    internal abstract fun betsApiCall(): suspend BetHistoryRepository.(Int, Int) -> Result<BetHistoryResponse>

    /**
     * Supplies the header key for each bet; the today check compares against it as plain text.
     */
    abstract fun createGroupByTimeFunction(): (BetHistoryItem) -> String

    fun openReviewedBet(betInfo: BottomSheetBetInfo) {
        viewModelScope.launch {
            // Uses the global graph, so the adjustments dialog opens from any destination.
            val directions = MainNavGraphDirections.actionGlobalToAdjustmentsDialog(betInfo)
            globalCommandManager.send(NavigateCommand.ByDirections(directions))
        }
    }

    fun openCancelledBet(type: BetHistoryProblemType) {
        viewModelScope.launch {
            // The cancelled-pick sheet receives the problem type so it can show the matching case.
            val directions = BetHistoryNavGraphDirections.toCancelledPickBottomSheet(type)
            globalCommandManager.send(NavigateCommand.ByDirections(directions))
        }
    }

    /**
     * Replaces the whole list with page 1 of the currently selected filter.
     */
    fun refresh() {
        // Cancelling first means an in-flight loadMore cannot append stale items after this
        // reload.
        currentJob?.cancel()
        currentJob = viewModelScope.launch(Dispatchers.IO) {
            betHistoryStateManager.setRefreshing(true)

            val response = betsApiCall().invoke(
                betHistoryRepository,
                1,
                betHistoryStateManager.store.mutableState.value.selectedFilter.apiCode
            ).getOrNull() ?: run {
                betHistoryStateManager.setRefreshing(false)
                return@launch
            }

            // Runs only after page 1 succeeded and before the items are stored.
            fetchBetHistoryPage()
            // Paging position comes from the response meta; a null next page marks the last page
            // for loadMore.
            betHistoryStateManager.setItems(
                bets = response.items.map(betHistoryItemMapper::mapToBetHistoryItem),
                currentPage = response.meta.page,
                nextPage = response.meta.next
            )
        }
    }

    fun loadMore() {
        // Skipped entirely while refreshing, so a scroll can never cancel a running refresh.
        if (!betHistoryStore.mutableState.value.isRefreshing) {
            currentJob?.cancel()
            currentJob = viewModelScope.launch(Dispatchers.IO) {
                // No next page means the list is complete and the job ends without calling the
                // API.
                val pageNumber = betHistoryStore.mutableState.value.nextPage ?: return@launch
                // A failed page is dropped silently; nextPage is unchanged, so the next call
                // retries the same page.
                val response = betsApiCall().invoke(
                    betHistoryRepository,
                    pageNumber,
                    betHistoryStateManager.store.mutableState.value.selectedFilter.apiCode
                ).getOrNull() ?: return@launch

                betHistoryStateManager.addMoreItems(
                    newBets = response.items.map(betHistoryItemMapper::mapToBetHistoryItem),
                    currentPage = response.meta.page,
                    nextPage = response.meta.next
                )
            }
        }
    }

    /**
     * Parent of the callback collectors, so cancelling it stops all of them at once.
     */
    internal var scopeJob = Job()
    var currentJob: Job? = null

    /**
     * Hands back a fresh Job once the old one is cancelled, which lets connectToCallbacks run
     * again after a disconnect.
     */
    private val scopeJobOrRecreate: Job
        get() = if (scopeJob.isCancelled) {
            Job().also { scopeJob = it }
        } else scopeJob

    /**
     * Each launch below is a separate child of the same scope job, so one collector ending does
     * not stop the others.
     */
    fun connectToCallbacks() {
        viewModelScope.launch(scopeJobOrRecreate) {
            eventDirector.connect()
        }

        // collectLatest cancels an update still running when a newer set of event ids arrives;
        // distinctUntilChanged skips store changes that leave the id set the same.
        viewModelScope.launch(scopeJobOrRecreate) {
            // Keep the event subscriptions in line with the events of the listed bets.
            betHistoryStore.state.map { betHistoryState: BetHistoryState ->
                betHistoryState.bets.flatMap { it.items }.map { it.eventId }.toSet()
            }.distinctUntilChanged().collectLatest { eventDirector.updateSubscriptions(it) }
        }

        viewModelScope.launch(scopeJobOrRecreate) {
            statsDirector.logger.log(
                tag = statsDirector.logTag,
                message = "Connecting to OnStatMessage callback"
            )
            // Collected with no action per message; collecting keeps the OnStatMessage callback
            // active until the scope job is cancelled.
            statsDirector.callbackService.on(
                LinkedHashMap::class.java,
                "OnStatMessage"
            ).collect()
        }

        viewModelScope.launch(scopeJobOrRecreate) {
            // Builds a map from event id to the market ids of its legs, keeping duplicates and leg
            // order. For example, legs on event 7 with markets 11 and 12 give {7: [11, 12]}. Each
            // new distinct map replaces the previous subscription call.
            betHistoryStore.state
                .map { betHistoryState: BetHistoryState ->
                    betHistoryState.bets.flatMap { betHistoryItem ->
                        betHistoryItem.items.map { betHistoryItemInfo ->
                            EventMarketSelection(
                                eventId = betHistoryItemInfo.eventId,
                                marketId = betHistoryItemInfo.marketId,
                                selectionId = betHistoryItemInfo.selectionId
                            )
                        }
                    }.groupBy { it.eventId as Number }
                        .mapValues { (_, values) -> values.map { it.marketId } }
                }
                .distinctUntilChanged()
                .collectLatest { statsSubscriptions ->
                    statsDirector.subscribeToStats(
                        statsSubscriptions = statsSubscriptions
                    )
                }
        }
    }

    /**
     * Called by refresh only after page 1 loaded successfully, just before the new items are
     * stored.
     */
    abstract suspend fun fetchBetHistoryPage()

    /**
     * The composable is sent together with the app store's current sharing text; rendering and
     * sharing happen wherever the command is handled.
     */
    fun sendScreenshotCommand(content: @Composable () -> Unit) {
        viewModelScope.launch(Dispatchers.Default) {
            globalCommandManager.send(
                ComposableScreenshotCommand(
                    text = appStore.mutableState.value.textForSharing,
                    content = content
                )
            )
        }
    }

    fun navigate(navigateCommand: NavigateCommand) {
        // Any command that is not ByDirections throws a ClassCastException here, before anything
        // is launched.
        val directions = navigateCommand as NavigateCommand.ByDirections
        viewModelScope.launch {
            globalCommandManager.send(directions)
        }
    }
}
