/*
 * Builds the quick-slip UI state from five stores and handles the actions the quick slip sends
 * back. `uiStateFlow` merges the app, bet slip, login, alert and event states. It asks `uiManager`
 * for a `BetSlipUiState` and then derives the title row, odds, and wager and payout row, or `null`
 * when there is nothing to show. User actions go to the place-bet manager, global navigation
 * commands, analytics, or direct `betSlipStore` updates. `connectToCallBack` restarts one shared
 * job that runs the bonus calculation, the event connection and the subscription sync. Expansion
 * is toggled only through `onQuickSlipOpened` and `onQuickSlipMinimized`, which ignore calls that
 * would not change the state.
 */
package com.garvevel.sportsbook.screens.betslip

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.garvevel.sportsbook.MainNavGraphDirections
import com.garvevel.sportsbook.R
import com.garvevel.sportsbook.architecture.redux.ApplicationState
import com.garvevel.sportsbook.architecture.redux.BetSlipState
import com.garvevel.sportsbook.architecture.redux.EventState
import com.garvevel.sportsbook.architecture.statemanagers.BetSlipStateManager
import com.garvevel.sportsbook.core.analytics.BetSlipAnalyticsManager
import com.garvevel.sportsbook.core.utils.OddsFormatter
import com.garvevel.sportsbook.core.utils.StringProvider
import com.garvevel.sportsbook.data.auth.data.SessionImpl
import com.garvevel.sportsbook.data.common.AnalyticsBetSlipType
import com.garvevel.sportsbook.data.common.AnalyticsEvent
import com.garvevel.sportsbook.data.common.AnalyticsParam
import com.garvevel.sportsbook.data.common.GlobalCommandManager
import com.garvevel.sportsbook.data.common.NavigateCommand
import com.garvevel.sportsbook.data.common.Store
import com.garvevel.sportsbook.domain.models.BetBonus
import com.garvevel.sportsbook.domain.models.EventMarketSelection
import com.garvevel.sportsbook.domain.models.Odds
import com.garvevel.sportsbook.domain.models.enums.BetSlipType
import com.garvevel.sportsbook.screens.alert.model.AlertsState
import com.garvevel.sportsbook.screens.betslip.ui.BetSlipAction
import com.garvevel.sportsbook.screens.betslip.ui.BetSlipBarType
import com.garvevel.sportsbook.screens.betslip.ui.BetSlipButtonAction
import com.garvevel.sportsbook.screens.betslip.ui.QuickSlipTitleRowData
import com.garvevel.sportsbook.screens.betslip.ui.QuickSlipWagerPayoutRowData
import com.garvevel.sportsbook.screens.betslip.ui.SimpleTitleRowDescription
import com.garvevel.sportsbook.screens.betslip.ui.SlipDescription
import com.garvevel.sportsbook.signalr.EventDirector
import com.garvevel.sportsbook.ui.util.CurrencyFormatter
import dagger.hilt.android.lifecycle.HiltViewModel
import java.math.BigDecimal
import javax.inject.Inject
import kotlinx.coroutines.CompletableJob
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.launch

/**
 * Hilt-injected ViewModel for the collapsed or expanded quick slip. Its state lives in
 * `betSlipStore` and is written through `updateState` copies, so the UI flow recomputes after
 * every change made here.
 */
@HiltViewModel
class QuickSlipViewModel @Inject constructor(
    appStore: Store<ApplicationState>,
    private val betSlipAnalyticsManager: BetSlipAnalyticsManager,
    private val betSlipStateManager: BetSlipStateManager,
    val betSlipStore: Store<BetSlipState>,
    private val betSlipUtil: BetSlipUtil,
    private val betUiModelMapper: BetUiModelMapper,
    private val bonusPotentialWinManager: BonusPotentialWinManager,
    private val globalCommandManager: GlobalCommandManager,
    private val currencyFormatter: CurrencyFormatter,
    private val eventDirector: EventDirector,
    private val oddsFormatter: OddsFormatter,
    private val stringProvider: StringProvider,
    alertsStore: Store<AlertsState>,
    eventStore: Store<EventState>,
    placeBetManagerFactory: BetSlipPlaceBetManager.Factory,
    session: SessionImpl,
    uiManager: BetSlipUiManager,
) : ViewModel() {

    /**
     * The manager is created with the `QuickSlip` analytics type, so placement done from here is
     * tagged apart from the full bet slip.
     */
    private val placeBetManager = placeBetManagerFactory.create(AnalyticsBetSlipType.QuickSlip)

    /**
     * `combine` emits only after all five flows have emitted once, then again whenever any one of
     * them emits. `distinctUntilChanged` drops equal consecutive results, and
     * `flowOn(Dispatchers.Default)` keeps this mapping off the main thread.
     */
    val uiStateFlow = combine(
        flow = appStore.state,
        flow2 = betSlipStore.state,
        flow3 = session.loggedInState,
        flow4 = alertsStore.state,
        flow5 = eventStore.state,
    ) { appStateIn, betSlipState, loggedIn, alertState, eventState ->
        val uiState = uiManager.generateUiState(
            appState = appStateIn,
            betSlipState = betSlipState,
            isLoggedIn = loggedIn,
            alertsState = alertState,
            eventState = eventState
        )
        // The quick slip is shown while the slip has items or the bar reports a Singles or Parlay
        // success. In every other case the flow emits `null` at the else branch.
        if (betSlipState.traditionalBetSlip.items.isNotEmpty() ||
            betSlipState.betSlipBarType is BetSlipBarType.Singles.Success ||
            betSlipState.betSlipBarType is BetSlipBarType.Parlay.Success
        ) {
            // A blank wager falls back to "10". `navigateToBetSlip` and the `BigDecimal(10)`
            // fallback in the default subtext use the same value, so the shown wager, the payout
            // and the subtext stay consistent.
            val wagerText = betSlipState.getWager().ifBlank { "10" }
            // The first item is treated as the most recently added selection. `EMPTY` stands in
            // when a success bar is showing with no items left.
            val slipText = betSlipState.traditionalBetSlip.items.firstOrNull()
                ?.eventMarketSelection ?: EventMarketSelection.EMPTY
            // The payout uses the stream's decimal odds and falls back to 0.0 before the first
            // stream message arrives. The bonus id comes from `getSlipId`, so it is the parlay
            // bonus for parlays and the first item's bonus otherwise.
            val payoutBigDecimal = betSlipUtil.calculatePayout(
                bonusId = betSlipState.getSlipId(),
                wager = wagerText,
                multiplier = betSlipState.betSlipStreamMessage?.odds?.decimalValue
                    ?: 0.0,
                bonusCalculatedOdds = betSlipState.bonusCalculatedOdds,
            )
            // Selections from the stream carry the display names and event ids that the slip items
            // lack.
            val selections = betSlipState.betSlipStreamMessage?.selections ?: emptyList()
            // Any bet with a trading status tag puts the title into the error wording below.
            val hasBetErrors = uiState.bets.any { it.tradingStatusTag != null }
            // The title is built from the first item. When there are no items, the `?:` at the end
            // gives two empty descriptions instead.
            val titleState = betSlipState.traditionalBetSlip.items.firstOrNull()
                ?.eventMarketSelection?.let { firstSelection ->
                val slipInfo = selections.firstOrNull { it.toEventMarketSelection() == firstSelection }
                val marketImageData = betUiModelMapper.resolveMarketImage(
                    eventId = slipInfo?.eventId ?: 0L,
                    eventState = eventState,
                    affectedEntity = slipInfo?.entity
                )
                // This market-image description is always the second part of every
                // `SlipDescription` below; only the first part changes with the state.
                val description = SimpleTitleRowDescription(
                    startContent = QuickSlipTitleRowData.StartContent.MarketImage(marketImageData = marketImageData),
                    line1 = slipInfo?.marketName.orEmpty(),
                    line2 = slipInfo?.selectionName.orEmpty(),
                )
                // Branches are checked in order and the first match wins. Errors beat everything,
                // then a lone item, then multiple singles, then an uncombinable parlay, then
                // expansion. Example: three items of type Singles with no trading tags fall
                // through to the singles-multiple subtext.
                val slipDescription = when {
                    hasBetErrors -> SlipDescription(
                        SimpleTitleRowDescription(
                            startContent = QuickSlipTitleRowData.StartContent.BetCountCircle,
                            line1 = stringProvider.getString(R.string.quoteSlip_error_action),
                            line2 = stringProvider.getString(R.string.quoteSlip_standardError_subtext),
                        ),
                        description,
                    )

                    // With exactly one item and no errors, the title shows that selection's market
                    // and selection name next to the count circle.
                    betSlipState.traditionalBetSlip.items.size == 1 -> SlipDescription(
                        SimpleTitleRowDescription(
                            startContent = QuickSlipTitleRowData.StartContent.BetCountCircle,
                            line1 = slipInfo?.marketName.orEmpty(),
                            line2 = slipInfo?.selectionName.orEmpty(),
                        ),
                        description,
                    )

                    // Several singles cannot be shown as one quick bet, so the action string is
                    // paired with the singles-multiple subtext.
                    betSlipState.betSlipType == BetSlipType.Singles -> SlipDescription(
                        SimpleTitleRowDescription(
                            startContent = QuickSlipTitleRowData.StartContent.BetCountCircle,
                            line1 = stringProvider.getString(R.string.quoteSlip_error_action),
                            line2 = stringProvider.getString(R.string.quoteSlip_singlesMultiple_subtext),
                        ),
                        description,
                    )

                    // Reached only for a parlay, because Singles was handled above; uncombinable
                    // picks get their own subtext.
                    betSlipState.betSlipBarType is BetSlipBarType.Parlay.Pending.Uncombinable ->
                        SlipDescription(
                            SimpleTitleRowDescription(
                                startContent = QuickSlipTitleRowData.StartContent.BetCountCircle,
                                line1 = stringProvider.getString(R.string.quoteSlip_error_action),
                                line2 = stringProvider.getString(R.string.quoteSlip_nonParlayableBets_subtext),
                            ),
                            description,
                        )

                    // When expanded, the first line is the pick count and the second joins at most
                    // two matched selections. Example: three items give "MarketA SelA, MarketB
                    // SelB", and unmatched items are skipped by `mapNotNull`. The final else shows
                    // the wager and payout subtext instead.
                    betSlipState.isQuickSlipExpanded -> SlipDescription(
                        SimpleTitleRowDescription(
                            startContent = QuickSlipTitleRowData.StartContent.BetCountCircle,
                            line1 = stringProvider.getFormattedString(
                                R.string.accessibility_choice,
                                betSlipState.traditionalBetSlip.items.size
                            ),
                            line2 = betSlipState.traditionalBetSlip.items
                                .mapNotNull { item ->
                                    selections.firstOrNull { it.toEventMarketSelection() == item.eventMarketSelection }
                                }
                                .map { "${it.marketName} ${it.selectionName}" }
                                .take(2)
                                .joinToString(", "),
                        ),
                        description,
                    )

                    else -> SlipDescription(
                        SimpleTitleRowDescription(
                            startContent = QuickSlipTitleRowData.StartContent.BetCountCircle,
                            line1 = stringProvider.getString(R.string.quoteSlip_error_action),
                            line2 = stringProvider.getFormattedString(
                                R.string.quoteSlip_default_subtext,
                                currencyFormatter.formatCurrencyOrZero(
                                    wagerText.toBigDecimalOrNull() ?: BigDecimal(10)
                                ),
                                payoutBigDecimal.payoutText
                            ),
                        ),
                        description,
                    )
                }
                // Returned from the `let` as the title state.
                slipDescription
            } ?: SlipDescription(
                SimpleTitleRowDescription(startContent = null, line1 = "", line2 = ""),
                SimpleTitleRowDescription(startContent = null, line1 = "", line2 = "")
            )
            // `uiManager` already returned a `BetSlipUiState`, so this applies the error rule to
            // its bar type and bets.
            val isErrorState = isInErrorState(uiState)
            // Loading in either mode switches the odds display to the estimated animation value.
            val isBarLoading = betSlipState.betSlipBarType is BetSlipBarType.Singles.Pending.Loading ||
                    betSlipState.betSlipBarType is BetSlipBarType.Parlay.Pending.Loading
            QuickSlipUiState(
                quickSlipTitleRowData = QuickSlipTitleRowData(
                    slipDescription = titleState,
                    betCount = betSlipState.traditionalBetSlip.items.size,
                    quickSlipOdds = when {
                        // While loading, the odds come from the estimated animation value. The
                        // boost percent is filled only when the bonus stored under the slip id is
                        // a `ProfitBoost`, and is `null` otherwise.
                        isBarLoading -> QuickSlipTitleRowData.QuickSlipOdds.Known(
                            decimalOdds = betSlipState.estimatedDecimalOddsForQuickSlipAnimation,
                            formattedOdds = BetSlipUiState.FormattedOdds(
                                boostMultiplier = (betSlipState.betSlipStreamMessage?.bonusesById
                                    ?.get(betSlipState.getSlipId()) as? BetBonus.ProfitBoost)?.boostPercent,
                            ),
                            isLoading = true,
                        )

                        else -> QuickSlipTitleRowData.QuickSlipOdds.Known(
                            decimalOdds = betSlipState.betSlipStreamMessage?.odds?.decimal?.toFloatOrNull()
                                ?: 0f,
                            formattedOdds = betSlipUtil.formatOdds(
                                odds = betSlipState.betSlipStreamMessage?.odds,
                                bonusId = betSlipState.getSlipId(),
                                bonusCalculatedOdds = betSlipState.bonusCalculatedOdds
                            ),
                            isLoading = false,
                        )
                    },
                    isExpanded = betSlipState.isQuickSlipExpanded,
                    onClickChevron = when {
                        // In the error state the chevron is hidden (`includeChevron` is false) and
                        // has no click handler.
                        isErrorState -> null

                        // The lambda reads `betSlipState` captured at emission time, so the pick
                        // count is the one shown when the chevron was drawn.
                        betSlipState.isQuickSlipExpanded -> {
                            {
                                // Marked intentional because the user collapsed the slip; no error
                                // is attached to a user collapse.
                                onQuickSlipMinimized(
                                    picksInBetSlip = betSlipState.traditionalBetSlip.items.size,
                                    errorCode = null,
                                    errorText = null,
                                    intentional = true
                                )
                            }
                        }

                        else -> {
                            {
                                // Tapping the collapsed chevron expands the slip and records the
                                // open as intentional.
                                onQuickSlipOpened(
                                    picksInBetSlip = betSlipState.traditionalBetSlip.items.size,
                                    intentional = true
                                )
                            }
                        }
                    },
                    includeChevron = !isErrorState,
                    oddsChangeDirection = when {
                        // Parlays use the combined direction. A single item looks up its own
                        // selection's direction and defaults to None; multiple singles always show
                        // None.
                        betSlipState.betSlipType == BetSlipType.Parlay ->
                            betSlipState.parlayOddsChangeDirection

                        betSlipState.traditionalBetSlip.items.size == 1 ->
                            betSlipState.traditionalBetSlip.items.firstOrNull()
                                ?.let { betSlipState.oddsChangeDirections[it.eventMarketSelection] }
                                ?: BetSlipUiState.OddsChangeDirection.None

                        else -> BetSlipUiState.OddsChangeDirection.None
                    },
                ),
                quickSlipWagerPayoutRowData = QuickSlipWagerPayoutRowData(
                    wagerText = wagerText,
                    payout = payoutBigDecimal,
                    onWagerChange = ::onWagerChange,
                    isEnabled = true,
                    validationError = uiState.bets.firstOrNull()?.validationError,
                    bonusType = uiState.bets.firstOrNull()?.bonusType,
                ),
                isExpanded = betSlipState.isQuickSlipExpanded,
                hasCollapsed = betSlipState.hasQuickSlipCollapsed,
                mostRecentlyAddedEms = slipText,
                betSlipUiState = uiState,
                isQuickSlipAvailable = betSlipState.isQuickSlipAvailable,
                estimatedDecimalOddsForQuickSlipAnimation = betSlipState.estimatedDecimalOddsForQuickSlipAnimation,
            )
        } else {
            // A `null` emission tells the observer there is no quick slip to draw.
            null
        }
    }.distinctUntilChanged().flowOn(Dispatchers.Default)

    /**
     * The job is a child of the ViewModel's job, so cancelling the ViewModel also cancels work
     * launched in it.
     */
    private var job = Job(viewModelScope.coroutineContext[Job])
    /**
     * A cancelled `Job` cannot run new children, so this getter swaps in a fresh child job after
     * `connectToCallBack` cancels the old one.
     */
    private val activeJob: CompletableJob
        get() {
            // Only a cancelled job is replaced; an active job is reused.
            if (job.isCancelled) {
                job = Job(viewModelScope.coroutineContext[Job])
            }
            // The returned job is the same one stored in `job`, so the next `job.cancel()` stops
            // everything launched with it.
            return job
        }

    /**
     * The opened event takes its pick count from the store rather than from the parameter. Its
     * type is QuickSlip when the slip is expanded and EntryPoint otherwise, read before the
     * minimize below clears the flag.
     */
    fun navigateToBetSlip(picksInBetSlip: Int, errorCode: Int?, errorText: String?) {
        viewModelScope.launch {
            betSlipAnalyticsManager.analyticsManager.track(
                event = AnalyticsEvent.BetSlipOpened,
                params = mapOf(
                    AnalyticsParam.PicksInBetSlip to betSlipStore.state.value.traditionalBetSlip.items.size,
                    AnalyticsParam.BetSlipType to if (betSlipStore.state.value.isQuickSlipExpanded) {
                        // The full slip was opened from the expanded quick slip.
                        AnalyticsBetSlipType.QuickSlip
                    } else {
                        // The full slip was opened from the collapsed entry point.
                        AnalyticsBetSlipType.EntryPoint
                    },
                )
            )
            // Navigation is sent as an internal deeplink through the global command manager.
            globalCommandManager.send(NavigateCommand.DeeplinkInternal("sportsbook://betslip"))
            // The effective wager, including the "10" default, is written back so the full slip
            // starts from the value the quick slip displayed.
            val wager = betSlipStore.state.value.getWager().ifBlank { "10" }
            betSlipStore.updateState { copy(_quickSlipWager = wager) }
            // The collapse is recorded as not intentional and does nothing if the slip was already
            // collapsed.
            onQuickSlipMinimized(
                picksInBetSlip = picksInBetSlip,
                errorCode = errorCode,
                errorText = errorText,
                intentional = false
            )
        }
    }

    /**
     * Clearing all selections empties the items, so `uiStateFlow` emits `null` unless a success
     * bar is showing.
     */
    fun removeAllBets() = betSlipStateManager.removeAllSelections()

    /**
     * This formats odds the same way as `oddsFormatter` everywhere else.
     */
    fun formatOdds(odds: Odds) = oddsFormatter.formatOdds(odds)

    /**
     * Routes UI actions; action types and button actions not listed here are ignored.
     */
    fun performBetSlipAction(action: BetSlipAction) {
        when (action) {
            is BetSlipAction.ClickActionButton -> {
                when (action.buttonAction) {
                    // This is not a suspending call, so it runs directly on the caller's thread.
                    BetSlipButtonAction.AcceptOddsChanges -> {
                        placeBetManager.acceptOddsChange()
                    }

                    // `placeBets` runs in `viewModelScope`, so it is cancelled if the ViewModel is
                    // cleared mid-placement.
                    BetSlipButtonAction.PlaceBet -> {
                        viewModelScope.launch {
                            placeBetManager.placeBets()
                        }
                    }

                    // Two analytics events are tracked before the sign-in navigation is sent.
                    BetSlipButtonAction.SignIn -> {
                        betSlipAnalyticsManager.analyticsManager.track(AnalyticsEvent.BetSlipLoginButtonTapped)
                        betSlipAnalyticsManager.analyticsManager.track(AnalyticsEvent.SignInTapped)
                        viewModelScope.launch {
                            globalCommandManager.send(NavigateCommand.SignIn)
                        }
                    }

                    // The deposit tap is tracked, then the deposit screen opens through an
                    // internal deeplink.
                    BetSlipButtonAction.Deposit -> {
                        betSlipAnalyticsManager.analyticsManager.track(AnalyticsEvent.BetSlipDepositButtonTapped)
                        viewModelScope.launch {
                            globalCommandManager.send(NavigateCommand.DeeplinkInternal("sportsbook://deposit"))
                        }
                    }

                    // Clearing the unaccepted line changes and setting the flag together marks the
                    // new lines as accepted for the next placement.
                    BetSlipButtonAction.AcceptLineChanges -> {
                        betSlipStateManager.betSlipStore.updateState { copy(unacceptedBalanceLineChanges = mapOf()) }
                        placeBetManager.oddsChangeAccepted = true
                    }

                    else -> Unit
                }
            }

            // A placement timeout is handed to the place-bet manager inside a coroutine.
            BetSlipAction.HandleBetPlacementTimeout -> {
                viewModelScope.launch {
                    placeBetManager.onBetPlacementTimeout()
                }
            }

            is BetSlipAction.ShowBonusBottomSheet -> {
                // The tap is tracked first, then the bonus bottom sheet opens for the bet carried
                // by the action.
                viewModelScope.launch {
                    betSlipAnalyticsManager.analyticsManager.track(AnalyticsEvent.BonusToggleTap)
                    val direction = MainNavGraphDirections.toBonusBottomSheet(action.betForBonus)
                    globalCommandManager.send(NavigateCommand.ByDirections(direction))
                }
            }

            else -> Unit
        }
    }

    /**
     * The returned `Job` lets a caller cancel the stream connection.
     */
    fun connectToBetPlacementSteam() = viewModelScope.launch {
        placeBetManager.connectToBetPlacementSteam()
    }

    /**
     * Calling this again cancels all three previous coroutines before starting new ones, so
     * repeated calls never leave duplicate collectors or connections running.
     */
    fun connectToCallBack() {
        job.cancel()
        // Bonus potential wins are recalculated using the default stake.
        viewModelScope.launch(activeJob) {
            bonusPotentialWinManager.handleBonusCalculation(useDefaultStake = true)
        }
        // The event connection shares the restartable job, so it stops on the next call.
        viewModelScope.launch(activeJob) {
            eventDirector.connect()
        }
        // The subscriptions follow the event ids of the current slip items. `collectLatest` drops
        // an update still in progress when newer items arrive, and `toSet` removes duplicates when
        // several picks share an event.
        viewModelScope.launch(activeJob) {
            betSlipStore.state
                .map { state ->
                    state.traditionalBetSlip.items.map { it.eventMarketSelection.eventId }
                }
                .collectLatest {
                    eventDirector.updateSubscriptions(it.toSet())
                }
        }
    }

    /**
     * The raw text is stored as typed, and blank text still shows "10" in `uiStateFlow`.
     */
    private fun onWagerChange(newWager: String) {
        betSlipStore.updateState { copy(_quickSlipWager = newWager) }
    }

    /**
     * Returns early when already expanded, so repeated calls send no duplicate analytics.
     */
    fun onQuickSlipOpened(picksInBetSlip: Int, intentional: Boolean) {
        if (betSlipStore.state.value.isQuickSlipExpanded) return
        betSlipAnalyticsManager.analyticsManager.track(
            event = AnalyticsEvent.QuickSlipOpened,
            params = mapOf(
                AnalyticsParam.PicksInBetSlip to picksInBetSlip,
                AnalyticsParam.Intentional to if (intentional) "Yes" else "No",
            )
        )
        // Expanding also resets `hasQuickSlipCollapsed` to false.
        betSlipStore.updateState { copy(isQuickSlipExpanded = true, hasQuickSlipCollapsed = false) }
    }

    /**
     * `errorCode` and `errorText` are passed into the analytics event and may be `null`.
     */
    fun onQuickSlipMinimized(
        picksInBetSlip: Int,
        errorCode: Int?,
        errorText: String?,
        intentional: Boolean
    ) {
        // Only acts when the slip is expanded, which keeps the open and minimize analytics paired.
        if (!betSlipStore.state.value.isQuickSlipExpanded) return
        betSlipAnalyticsManager.analyticsManager.track(
            event = AnalyticsEvent.QuickSlipMinimized,
            params = mapOf(
                AnalyticsParam.PicksInBetSlip to picksInBetSlip,
                AnalyticsParam.ErrorCode to errorCode,
                AnalyticsParam.ErrorText to errorText,
                AnalyticsParam.Intentional to if (intentional) "Yes" else "No",
            )
        )
        // `hasQuickSlipCollapsed` is left as it is here.
        betSlipStore.updateState { copy(isQuickSlipExpanded = false) }
    }

    // Multiple singles, uncombinable parlays and bets carrying a trading status count as errors
    private fun isInErrorState(uiState: BetSlipUiState?): Boolean {
        // A missing UI state is never treated as an error.
        if (uiState == null) return false
        return uiState.betSlipBarType is BetSlipBarType.Singles.Pending.MultipleSingles ||
                uiState.betSlipBarType is BetSlipBarType.Parlay.Pending.Uncombinable ||
                uiState.bets.any { it.tradingStatusTag != null }
    }

    /**
     * A parlay uses its parlay-level bonus id, and anything else uses the first item's bonus id.
     * The result is `null` for a non-parlay slip with no items.
     */
    private fun BetSlipState.getSlipId() = if (betSlipType == BetSlipType.Parlay) {
        traditionalBetSlip.parlayBonusIdApplied
    } else {
        traditionalBetSlip.items.firstOrNull()?.bonusIdApplied
    }
}
