/*
 * Turns the current bet slip into placement requests, tracks each request's outcome and updates
 * the slip once every outcome is known. placeBets clears the shared request map in
 * betResultStatusStore, registers a random request id for the parlay or for each single, disables
 * the slip, records analytics and sends the request. Outcomes arrive through the placement status
 * stream opened by connectToBetPlacementSteam or, after a timeout, through onBetPlacementTimeout.
 * Both feed handlePlacementResult, which calls showBetResults only when every registered request
 * has a complete status. showBetResults and a failed request both clear the map, so the next
 * placeBets starts from no requests.
 */
package com.garvevel.sportsbook.screens.betslip

import androidx.core.content.edit
import com.garvevel.sportsbook.R
import com.garvevel.sportsbook.analytics.Logger
import com.garvevel.sportsbook.analytics.logTag
import com.garvevel.sportsbook.architecture.redux.ApplicationState
import com.garvevel.sportsbook.architecture.redux.BetResultStatusState
import com.garvevel.sportsbook.architecture.redux.BetSlipState
import com.garvevel.sportsbook.architecture.repositories.PlaceBetRepository
import com.garvevel.sportsbook.architecture.statemanagers.BetSlipStateManager
import com.garvevel.sportsbook.core.analytics.BetSlipAnalyticsManager
import com.garvevel.sportsbook.data.common.AnalyticsBetSlipClosedReason
import com.garvevel.sportsbook.data.common.AnalyticsBetSlipType
import com.garvevel.sportsbook.data.common.AnalyticsEvent
import com.garvevel.sportsbook.data.common.AnalyticsParam
import com.garvevel.sportsbook.data.common.CloseBetSlipCommand
import com.garvevel.sportsbook.data.common.GlobalCommandManager
import com.garvevel.sportsbook.data.common.NavigateCommand
import com.garvevel.sportsbook.data.common.Result
import com.garvevel.sportsbook.data.common.Store
import com.garvevel.sportsbook.data.profile.data.remote.ProfileApiError
import com.garvevel.sportsbook.domain.models.BetPlacementResult
import com.garvevel.sportsbook.domain.models.enums.BetSlipType
import com.garvevel.sportsbook.domain.models.enums.BetStatus
import com.garvevel.sportsbook.remote.model.mapper.toSignalRBetSlipConfigItem
import com.garvevel.sportsbook.remote.model.post.BetBonus
import com.garvevel.sportsbook.remote.model.post.BulkSingleBet
import com.garvevel.sportsbook.remote.model.post.OddsChangeAutoAcceptType
import com.garvevel.sportsbook.remote.model.post.PlaceBetPostBody
import com.garvevel.sportsbook.remote.model.post.PlaceBulkSinglesPostBody
import com.garvevel.sportsbook.screens.betslip.ui.BetSlipPreferenceManager
import com.garvevel.sportsbook.signalr.PlacementStatusSignalRDirector
import com.garvevel.sportsbook.signalr.SignalRStreamConfig
import com.garvevel.sportsbook.signalr.models.SignalRBetSlipConfigItem
import com.garvevel.sportsbook.ui.util.calculatePayout
import com.garvevel.sportsbook.ui.util.roundDownToCents
import dagger.assisted.Assisted
import dagger.assisted.AssistedFactory
import dagger.assisted.AssistedInject
import java.math.BigDecimal
import java.util.UUID
import kotlinx.coroutines.Job
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.launch

/**
 * Instances are made through Factory with an AnalyticsBetSlipType, and the stores it reads and
 * writes are injected. The request map in betResultStatusStore is the state shared between placing
 * bets and receiving their outcomes.
 */
class BetSlipPlaceBetManager @AssistedInject constructor(
    private val analyticsManager: BetSlipAnalyticsManager,
    private val appStore: Store<ApplicationState>,
    private val betSlipStateManager: BetSlipStateManager,
    private val betSlipStore: Store<BetSlipState>,
    private val betResultStatusStore: Store<BetResultStatusState>,
    private val globalCommandManager: GlobalCommandManager,
    @Assisted private val analyticsBetSlipType: AnalyticsBetSlipType,
    private val logger: Logger,
    private val placeBetRepository: PlaceBetRepository,
    private val placementStatusSignalRDirector: PlacementStatusSignalRDirector,
    private val preferenceManager: BetSlipPreferenceManager,
) {

    /**
     * Flag indicating if the user made a decision to accept the odds change on a placed bet.
     */
    var oddsChangeAccepted = false

    private val logTag = logTag()
    /**
     * Stored as the betId of the parlay request entry so showBetResults can pick the parlay result
     * out of the map; singles use their selection string instead.
     */
    private val parlayBetIdKey = "parlayBetId"

    /**
     * Retrieve the [BetPlacementResult] for the bet represented by the [requestId]
     */
    private suspend fun getBetPlacementResult(requestId: String): Result<BetPlacementResult> {
        // Asks the repository for the outcome of one request by id; it is called only from the
        // timeout path.
        val result = placeBetRepository.getBetPlacementResult(requestId)

        // Errors are logged but returned unchanged, so the caller decides how to treat a request
        // it could not resolve.
        if (result is Result.Error) {
            logger.logInfo(logTag, "Error retrieving bet result: ${result.error}")
        }

        return result
    }

    /**
     * Function to handle a bet placement result. If the request is known, updates the
     * [betResultStatusStore] with the new [betPlacementResult]. If every bet in the
     * [betResultStatusStore] has a completed placement status, the bet results are shown.
     * */
    private suspend fun handlePlacementResult(betPlacementResult: BetPlacementResult) {
        val requestId = betPlacementResult.requestId
        // Looked up first so that results for unknown ids, such as those arriving after the map
        // was cleared, leave the map as it is.
        val currentBetStatus =
            betResultStatusStore.value.resultByRequestIdMap[requestId]
        if (currentBetStatus != null) {
            // Only betResult of the existing entry is replaced; the betId and eventMarketSelection
            // set at registration are kept for showBetResults.
            betResultStatusStore.update { state ->
                state.copy(
                    resultByRequestIdMap = state.resultByRequestIdMap +
                        (requestId to currentBetStatus.copy(betResult = betPlacementResult))
                )
            }
        }

        // Read again after the update so the completeness check sees the result just stored.
        val betSlipState = betResultStatusStore.value
        val betResults = betSlipState.resultByRequestIdMap

        // The isNotEmpty guard keeps an empty map, for which all() is true, from showing results.
        // Example: with two singles registered, the first complete result leaves one entry null
        // and nothing happens; the second makes both complete and triggers showBetResults.
        if (betResults.isNotEmpty() &&
            betResults.all { it.value?.betResult?.status?.isComplete() == true }
        ) {
            // All legs/singles have placement status (accepted or declined)
            showBetResults()
        }
    }

    /**
     * Builds the parlay or bulk singles request bodies, registers every request in the
     * [betResultStatusStore], tracks the placed bet and sends the requests via API.
     */
    suspend fun placeBets() {
        // Clearing first drops entries from an earlier placement so they cannot count toward this
        // placement's completeness check.
        betResultStatusStore.update { state -> state.copy(resultByRequestIdMap = emptyMap()) }

        val traditionalBetSlip = betSlipStore.value.traditionalBetSlip
        // Sent as priceChange in both request kinds, so the server receives the user's global
        // odds-change setting.
        val oddsChangeAutoAcceptType = appStore.value.globalSettingsState.oddsChangeAutoAcceptType

        val parlayPlaceBetRequestBody =
            if (betSlipStore.value.betSlipType == BetSlipType.Parlay) {
                // The body is built from the first bet of the stream message; with no stream
                // message it is null and no parlay request is sent.
                betSlipStore.value.betSlipStreamMessage?.let { betSlipMessage ->
                    betSlipMessage.bets.map { bet ->
                        val parlayWager = BigDecimal(traditionalBetSlip.parlayWager).roundDownToCents().toString()

                        // Every slip item becomes one selection of the single parlay request,
                        // carrying its own preferBestLine choice.
                        val selectedItems = traditionalBetSlip.items.map { betSlipItem ->
                            betSlipItem.eventMarketSelection.let {
                                SignalRBetSlipConfigItem(
                                    it.selectionId,
                                    it.marketId,
                                    it.eventId,
                                    betSlipItem.preferBestLine
                                )
                            }
                        }
                        // The decimal odds from the stream message are sent as the price of the
                        // request.
                        val oddsValue = bet.odds.decimal
                        // The id is registered in the store before the request is sent, so a
                        // stream result that arrives quickly still finds its entry. parlayBetIdKey
                        // marks it, and no selection is stored.
                        val requestId = UUID.randomUUID().toString().also {
                            betResultStatusStore.update { state ->
                                state.copy(
                                    resultByRequestIdMap = state.resultByRequestIdMap + (it to BetResultStatusState.EmsBetResult(
                                        betId = parlayBetIdKey,
                                        betResult = null,
                                        eventMarketSelection = null
                                    ))
                                )
                            }
                        }

                        return@map PlaceBetPostBody(
                            requestId = requestId,
                            amount = parlayWager,
                            priceChange = oddsChangeAutoAcceptType.apiValue,
                            selectedItems = selectedItems,
                            betSlipId = betSlipMessage.betSlipId,
                            price = oddsValue,
                            selectedBonus = traditionalBetSlip.parlayBonusIdApplied?.let { BetBonus(it) },
                        )
                    }.firstOrNull()
                }

        } else null

        // Built for every non-parlay slip type. A stream bet becomes a single only when its first
        // item matches a slip item that has a wager; mapNotNull leaves other bets out.
        val bulkSinglesPlaceBetRequestBody =
            if (betSlipStore.value.betSlipType != BetSlipType.Parlay) {
                val betSlipMessage = betSlipStore.value.betSlipStreamMessage

                // With no stream message the singles list is empty, and a body with no singles is
                // still sent.
                PlaceBulkSinglesPostBody(
                    priceChange = oddsChangeAutoAcceptType.apiValue,
                    singles = betSlipMessage?.bets?.mapNotNull { bet ->
                        bet.items.firstOrNull()?.let { signalRBetSlipConfigItem ->
                            val id = signalRBetSlipConfigItem.toEventMarketSelection()
                            // Matching is by equality of eventMarketSelection, so the wager, bonus
                            // and preferBestLine come from the slip item for the same selection.
                            val betSlipItem = traditionalBetSlip.items.firstOrNull { it.eventMarketSelection == id }
                            val wagerString = betSlipItem?.wager?.let {
                                // BigDecimal throws NumberFormatException if the stored wager is
                                // not a numeric string.
                                BigDecimal(it).roundDownToCents().toString()
                            }
                            if (wagerString != null && betSlipItem != null) {
                                val betBonus = betSlipItem.bonusIdApplied?.let { BetBonus(it) }
                                val selection = signalRBetSlipConfigItem.toSignalRBetSlipConfigItem(
                                    preferBestLine = betSlipItem.preferBestLine
                                )
                                // The selection's string form becomes the betId, which
                                // showBetResults matches against display names keyed the same way.
                                val correspondingId = id.toString()
                                // Registered before sending, with the selection kept so that an
                                // accepted single can later be removed from the slip.
                                val requestId = UUID.randomUUID().toString().also {
                                    betResultStatusStore.update { state ->
                                        state.copy(
                                            resultByRequestIdMap = state.resultByRequestIdMap + (it to BetResultStatusState.EmsBetResult(
                                                betId = correspondingId,
                                                betResult = null,
                                                eventMarketSelection = id
                                            ))
                                        )
                                    }
                                }
                                BulkSingleBet(
                                    selection = selection,
                                    bonus = betBonus,
                                    requestId = requestId,
                                    amount = wagerString,
                                    price = bet.odds.decimal
                                )
                            } else null
                        }
                    } ?: listOf()
                )
            } else null

        // Disable bet slip and indicate the user has placed a bet
        betSlipStateManager.handleAction { it.copy(isAwaitingBetPlacement = true) }

        // Analytics is built from a fresh store snapshot. Parlays and slips with exactly one
        // single report a wager and a payout; slips with several singles report null for both.
        betSlipStore.value.let { betSlipState ->
            val traditionalBetSlip = betSlipState.traditionalBetSlip

            // Wager Amount
            val wagerAmount = when (betSlipState.betSlipType) {
                BetSlipType.Parlay -> {
                    val result = BigDecimal(traditionalBetSlip.parlayWager).roundDownToCents().toString()
                    result
                }

                else -> {
                    // Example: a slip with singles of 5 and 10 reports wager null, while a slip
                    // with one single of 5 reports that wager rounded down to cents.
                    val result = if (traditionalBetSlip.items.size == 1) {
                        BigDecimal(traditionalBetSlip.items.first().wager).roundDownToCents().toString()
                    } else {
                        null
                    }
                    result
                }
            }

            // Odds
            val oddsValue = betSlipState.betSlipStreamMessage?.odds?.let { odds ->
                analyticsManager.oddsFormatter.formatOdds(odds)
            }

            // Potential Payout
            val potentialPayout = betSlipState.betSlipStreamMessage?.odds?.let { odds ->

                val payoutValue = odds.decimalValue

                when (betSlipState.betSlipType) {
                    BetSlipType.Parlay -> {
                        analyticsManager.currencyFormatter.formatCurrencyOrZero(
                            calculatePayout(traditionalBetSlip.parlayWager.toDouble(), payoutValue)
                        )
                    }

                    else -> {
                        val result = if (traditionalBetSlip.items.size == 1) {
                            analyticsManager.currencyFormatter.formatCurrencyOrZero(
                                calculatePayout(traditionalBetSlip.items.first().wager.toDouble(), payoutValue)
                            )
                        } else {
                            null
                        }
                        result
                    }                }
            }

            // The common parameters are copied into a mutable map so the odds, wager and payout
            // can be added or overwritten.
            val params = BetSlipAnalyticsManager.commonBetSlipParams(
                betSlipState,
                analyticsBetSlipType
            ).toMutableMap()

            params[AnalyticsParam.Odds] = oddsValue
            params[AnalyticsParam.Wager] = wagerAmount
            params[AnalyticsParam.PotentialPayout] = potentialPayout

            analyticsManager.trackBetPlaced(params)
        }


        // coroutineScope suspends placeBets until the launched sending finishes. At most one of
        // the two bodies is non-null, because they are chosen by opposite checks on the slip type.
        coroutineScope {
            launch {
                parlayPlaceBetRequestBody?.let { placeBet(it) }

                bulkSinglesPlaceBetRequestBody?.let { placeBulkSinglesBets(it) }
            }
        }
    }

    private suspend fun placeBet(placeBetPostBody: PlaceBetPostBody): Result<*> {
        // On failure the generic error path re-enables the slip, shows a banner and clears every
        // registered request of this attempt.
        val result = placeBetRepository.placeBet(placeBetPostBody)

        if (result is Result.Error) {
            val errorMessage = "Placing Bet failed with ${result.error}"
            logger.logInfo(logTag, errorMessage)

            val isErrorFatal = result.error is ProfileApiError.Constraint
            showPlacementRequestError()
        }

        return result
    }

    private suspend fun placeBulkSinglesBets(placeBulkSinglesPostBody: PlaceBulkSinglesPostBody): Result<*> {
        // Same handling as placeBet, so one failed bulk request reports a single generic failure
        // for all of its singles.
        val result = placeBetRepository.placeBulkSinglesBets(placeBulkSinglesPostBody)

        if (result is Result.Error) {
            val errorMessage = "Placing bulk singles failed with ${result.error}"
            logger.logInfo(logTag, errorMessage)

            val isErrorFatal = result.error is ProfileApiError.Constraint
            showPlacementRequestError()
        }

        return result
    }

    /**
     * Re-enables the bet slip, shows a generic error banner and clears the registered requests
     * when a placement request itself fails.
     */
    private suspend fun showPlacementRequestError() {
        // The slip was disabled in placeBets; it is re-enabled here because no results will be
        // shown for this attempt.
        betSlipStateManager.handleAction { it.copy(isAwaitingBetPlacement = false) }
        // The banner reuses the result error type with code 0 and an empty pick name, since the
        // failure is not tied to one pick.
        val bannerErrorMessages = listOf(
            BetResultErrorInfo(
                pickInformation = "",
                error = BetPlacementResult.Result.Error(0, "Error placing bet. Please try again later.")
            )
        )
        val betSlipBanner = BetSlipBanner.PicksCouldNotBePlaced(bannerErrorMessages)
        betSlipStateManager.handleAction { it.copy(betSlipBanner = betSlipBanner, showBetSlipBanner = true) }
        // Clearing the map makes any later stream result for these ids pass through
        // handlePlacementResult without effect.
        betResultStatusStore.update { state -> state.copy(resultByRequestIdMap = emptyMap()) }
    }

    fun acceptOddsChange() {
        // Clears the pending prompt. oddsChangeAccepted, set below, is what showBetResults reads
        // to decide on the auto-accept modal.
        betSlipStateManager.handleAction { it.copy(isOddsChangeAcceptancePending = false) }
        // The tapped event is reported together with the current global auto-accept setting.
        analyticsManager.trackOddsChangeAutoAcceptChanged(
            AnalyticsEvent.AcceptOddsChangeButtonTapped,
            analyticsManager.getBetSlipStoreState(),
            analyticsBetSlipType,
            analyticsManager.getAppState().globalSettingsState.oddsChangeAutoAcceptType
        )
        oddsChangeAccepted = true
    }

    /**
     * Attempts to resolve any incomplete bet results by calling the bet results endpoint.
     * Requests that cannot be resolved are treated as cancelled.
     */
    suspend fun onBetPlacementTimeout() {
        // Keeps entries whose result is missing or not yet complete; complete entries need no
        // lookup.
        val betResultsMap = betResultStatusStore.value.resultByRequestIdMap.filter { betResult ->
            betResult.value?.betResult?.status?.isComplete() != true
        }

        // Each coroutineScope waits for its launch before the loop goes on, so requests are
        // resolved one after another. handlePlacementResult may call showBetResults as soon as the
        // last one completes.
        for ((requestId, betSlipId) in betResultsMap) {
            coroutineScope {
                launch {
                    val result = getBetPlacementResult(requestId)

                    if (result is Result.Success) {
                        handlePlacementResult(result.content)
                    }

                    if (result is Result.Error) {
                        // We couldn't resolve the request so assume it was an error
                        val error = result.error
                        // An unresolved request gets a CANCELED result, so the completeness check
                        // can pass and the slip is not left waiting. The betId comes from the
                        // registered entry when there is one.
                        val betPlacementResult = BetPlacementResult(
                            requestId = requestId,
                            betId = betSlipId?.betId ?: "",
                            status = BetStatus.CANCELED,
                            result = BetPlacementResult.Result.Error(
                                0,
                                "Error placing bet. Please try again later."
                            )
                        )
                        handlePlacementResult(betPlacementResult)
                    }
                }
            }
        }
    }

    private suspend fun showBetResults() {
        // Stop loading indicator
        betSlipStateManager.handleAction { it.copy(isAwaitingBetPlacement = false) }

        // Called only from handlePlacementResult when every registered request is complete, so
        // each entry here has a result.
        val betResults = betResultStatusStore.value.resultByRequestIdMap
        // Any status other than ACCEPTED counts as failed, including CANCELED from the timeout
        // path.
        val acceptedBetsCount = if (betResults.isNotEmpty()) {
            betResults.count { betEntry ->
                betEntry.value?.betResult?.let { betResult ->
                    betResult.status == BetStatus.ACCEPTED
                } ?: false
            }
        } else 0

        // Example: three singles all ACCEPTED give 3 == 3 and the slip closes; two of three
        // accepted go to the other branch.
        if (acceptedBetsCount == betResults.size) {
            // All bets successfully placed
            coroutineScope {
                launch {
                    // The placed picks leave the slip; only the success bar with the number of bets stays.
                    betSlipStore.update { BetSlipLambda(acceptedBetsCount, 0)(it) as BetSlipState }

                    // Dismiss the bet slip
                    analyticsManager.trackAnalyticsBetSlipClosed(AnalyticsBetSlipClosedReason.BetPlaced)
                    globalCommandManager.send(CloseBetSlipCommand)

                    // Show Auto Accept Odds Change Modal here
                    if (oddsChangeAccepted && !preferenceManager.sharedPreferences.getBoolean("HasSeenAutoAcceptOddsModalKey", false) &&
                        appStore.value.globalSettingsState.oddsChangeAutoAcceptType == OddsChangeAutoAcceptType.DEFAULT
                    ) {
                        // The modal needs three things: the user accepted an odds change through
                        // this manager, the preference flag is unset and the setting is still
                        // DEFAULT. The flag is written right after navigating, so the modal
                        // appears once for each stored flag.
                        globalCommandManager.send(NavigateCommand.ByResId(R.id.auto_accept_odds_change_fragment))
                        preferenceManager.sharedPreferences.edit {
                            putBoolean("HasSeenAutoAcceptOddsModalKey", true)
                        }
                        analyticsManager.track(AnalyticsEvent.AutoAcceptOddsDialogSeen)
                    }
                }
            }
        } else {
            // Update bet slip UI with results
            if (acceptedBetsCount > 0) {
                // Delete each successful pick
                val betSlipToast = BetSlipToast.PickSuccess(acceptedBetsCount)
                // Example: with 2 of 3 singles accepted, the toast shows 2, those two selections
                // leave the slip and the third appears in the error banner below.
                betSlipStateManager.handleAction { it.copy(betSlipToast = betSlipToast) }
                val acceptedBets = betResults.values.filter { betSlipCompareModel ->
                    betSlipCompareModel?.betResult?.status == BetStatus.ACCEPTED
                }
                // Parlay entries carry no selection and drop out here, so an accepted parlay
                // removes nothing in this branch.
                val acceptedSelections = acceptedBets.mapNotNull { it?.eventMarketSelection }
                betSlipStateManager.removeSelections(acceptedSelections.toSet())
            }

            // The parlay entry is found by parlayBetIdKey. Only an Error result produces a banner,
            // and its error is shown as it came back.
            if (betSlipStore.value.betSlipType == BetSlipType.Parlay) {
                // Retrieve the result for the parlay bet (the only bet)
                betResults.values.firstOrNull {
                    it?.betId == parlayBetIdKey
                }?.betResult?.result?.let { result ->
                    if (result is BetPlacementResult.Result.Error) {
                        analyticsManager.trackBetPlacementError(result)

                        val bannerErrorMessages = listOf(
                            BetResultErrorInfo(
                                pickInformation = "",
                                error = result
                            )
                        )
                        val betSlipBanner = BetSlipBanner.PicksCouldNotBePlaced(bannerErrorMessages)
                        betSlipStateManager.handleAction { it.copy(betSlipBanner = betSlipBanner, showBetSlipBanner = true) }
                    }
                }
            } else {
                // Keys use the same string form of eventMarketSelection as the betId set in
                // placeBets, so each single's result can be paired with its display name.
                val displayMap = betSlipStore.value.betSlipStreamMessage?.selections?.associate { selection ->
                    // Event name to display on errorBanner
                    selection.toEventMarketSelection().toString() to selection.getDisplayName()
                } ?: mapOf()

                // Determine if any bets failed
                val errorMessages = betResults.values.mapNotNull { result ->
                    val error = result?.betResult?.result

                    // A result whose betId has no display name, or whose result is not an error,
                    // adds no banner line.
                    displayMap[result?.betId]?.let { eventDisplayName ->
                        if(error?.isError == true) {
                            // The cast relies on isError being true only for Error results; any
                            // other type would throw ClassCastException.
                            val errorContent = error as BetPlacementResult.Result.Error
                            analyticsManager.trackBetPlacementError(errorContent)
                            BetResultErrorInfo(
                                pickInformation = eventDisplayName,
                                error = errorContent
                            )
                        } else {
                            null
                        }

                    }
                }

                // If no failed single has a display name, no banner is shown, even though the slip
                // stays open.
                if (errorMessages.isNotEmpty()) {
                    val betSlipBanner = BetSlipBanner.PicksCouldNotBePlaced(errorMessages)
                    betSlipStateManager.handleAction { it.copy(betSlipBanner = betSlipBanner, showBetSlipBanner = true) }
                }
            }
        }

        // Clear bet slip result status
        betResultStatusStore.update { state -> state.copy(resultByRequestIdMap = emptyMap()) }
    }

    /**
     * Only analyticsBetSlipType is given at creation; Dagger supplies the other constructor
     * parameters.
     */
    @AssistedFactory
    interface Factory {
        fun create(betSlipType: AnalyticsBetSlipType): BetSlipPlaceBetManager
    }

    /**
     * Opens the placement status stream and routes each streamed result into
     * handlePlacementResult, the same path the timeout lookups use. Results for ids not in the map
     * change nothing there.
     */
    suspend fun connectToBetPlacementSteam(): Job = coroutineScope {
        launch {
            val betPlacementConnectionParams = SignalRStreamConfig.GetPlacementStatusStreamConfig()

            placementStatusSignalRDirector.connectToPlacementStatusStream(betPlacementConnectionParams) { betPlacementResult ->
                handlePlacementResult(betPlacementResult)
            }
        }
    }
}
