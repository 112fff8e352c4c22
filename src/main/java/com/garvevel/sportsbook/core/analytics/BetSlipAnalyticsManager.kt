/*
 * Builds bet slip analytics params and hands each event to AnalyticsManagerImpl, which adds
 * logged-in and page params and forwards them to the analytics services. A companion function
 * computes the params several slip events share: bet type, the same-event flag, and the leg or
 * single counts. Selection taps are classified by comparing the tapped selection with the slip's
 * current items, so one tap can produce a removal event, an addition event, or both. Store values
 * are read on each call.
 */
package com.garvevel.sportsbook.core.analytics

import com.garvevel.sportsbook.architecture.redux.ApplicationState
import com.garvevel.sportsbook.architecture.redux.BetSlipState
import com.garvevel.sportsbook.architecture.redux.MarketCollectionState
import com.garvevel.sportsbook.core.utils.OddsFormatter
import com.garvevel.sportsbook.data.common.AnalyticsBetSlipClosedReason
import com.garvevel.sportsbook.data.common.AnalyticsBetSlipType
import com.garvevel.sportsbook.data.common.AnalyticsBetType
import com.garvevel.sportsbook.data.common.AnalyticsEvent
import com.garvevel.sportsbook.data.common.AnalyticsParam
import com.garvevel.sportsbook.data.common.Store
import com.garvevel.sportsbook.domain.models.BetPlacementResult
import com.garvevel.sportsbook.domain.models.EventMarketSelection
import com.garvevel.sportsbook.domain.models.enums.BetSlipType
import com.garvevel.sportsbook.domain.models.enums.TradingStatus
import com.garvevel.sportsbook.remote.model.post.OddsChangeAutoAcceptType
import com.garvevel.sportsbook.screens.pickemplus.model.AnalyticsData
import com.garvevel.sportsbook.signalr.EventDirector
import com.garvevel.sportsbook.ui.util.CurrencyFormatter
import javax.inject.Inject

// Analytics manager for tracking bet slip events
class BetSlipAnalyticsManager @Inject constructor(
    val analyticsManager: AnalyticsManagerImpl,
    private val appStore: Store<ApplicationState>,
    val betSlipStore: Store<BetSlipState>,
    val currencyFormatter: CurrencyFormatter,
    private val marketCollectionStore: Store<MarketCollectionState>,
    val oddsFormatter: OddsFormatter,
    private val eventDirector: EventDirector
) {
    companion object {

        // Bet slip params substantially shared between several events
        fun commonBetSlipParams(
            state: BetSlipState,
            betSlipType: AnalyticsBetSlipType
        ): Map<AnalyticsParam, Any?> {

            // The when has no else branch, so it compiles only while Singles and Parlay cover
            // every BetSlipType value.
            val betType = when(state.betSlipType) {
                BetSlipType.Singles -> AnalyticsBetType.Single
                BetSlipType.Parlay -> AnalyticsBetType.Parlay
            }

            // True only for a parlay whose latest stream message lists two selections with the
            // same eventId: eventIds A, A, B count A as 2. A missing message or selection list
            // gives false through the == true check.
            val pickFromSameEvent = state.betSlipType == BetSlipType.Parlay && state.betSlipStreamMessage
                ?.selections?.groupingBy { it.eventId }?.eachCount()?.any { it.value > 1 } == true

            // Exactly one of parlayLegs and singles is non-null, and both come from the item
            // count: a three-item parlay yields legs 3 and singles null.
            val parlayLegs = if (state.betSlipType == BetSlipType.Parlay) {
                state.traditionalBetSlip.items.size
            } else {
                null
            }

            val singles = if (state.betSlipType == BetSlipType.Singles) {
                state.traditionalBetSlip.items.size
            } else {
                null
            }

            // Null values stay in the map. Callers add event-specific keys with map plus, where a
            // repeated key replaces the entry.
            return mutableMapOf(
                AnalyticsParam.BetType to betType.typeName,
                AnalyticsParam.IncludesPicksFromSameEvent to pickFromSameEvent,
                AnalyticsParam.NumberOfParlayLegs to parlayLegs,
                AnalyticsParam.NumberOfSingles to singles,
                AnalyticsParam.BetSlipType to betSlipType.typeName
            )
        }
    }

    fun trackBetPlacementError(error: BetPlacementResult.Result.Error) {

        analyticsManager.track(
            AnalyticsEvent.BetPlacementError,
            mapOf(
                AnalyticsParam.ErrorCode to error.code,
                AnalyticsParam.ErrorText to error.errorMessage)
        )
    }

    fun trackSelectionRemoved(selection: EventMarketSelection?, removalType: String, numberPicksRemoved: Int) {
        val state = betSlipStore.value

        // Look up the trading status of the removed selection in the latest bet slip stream message
        val tradingStatus = state.betSlipStreamMessage
            ?.selections
            ?.find { it.toEventMarketSelection() == selection }
            ?.let { TradingStatus.fromIntValue(it.tradingStatus) }

        // A null status, from no message or no matching stream selection, also differs from
        // InTrade, so it is reported as a warning.
        val isWarning = tradingStatus != TradingStatus.InTrade

        // PicksInBetSlip is lastIndex, one less than the current item count: three items report 2,
        // and an empty slip reports -1.
        analyticsManager.track(
            AnalyticsEvent.BetSlipSelectionRemoved,
            mapOf(
                AnalyticsParam.PicksInBetSlip to state.traditionalBetSlip.items.lastIndex,
                AnalyticsParam.RemovalType to removalType,
                AnalyticsParam.NumberPicksRemoved to numberPicksRemoved,
                AnalyticsParam.IsWarning to isWarning)
        )
    }

    /** A tap on list[index]: removal if it is in the slip, else the opposite sides it drops and the addition. */
    fun trackSelectionToggled(list: List<EventMarketSelection>, index: Int, analyticsData: AnalyticsData, activeFilterName: String?) {
        // An index outside the list ends the call without any event.
        val selection = list.getOrNull(index) ?: return
        val items = betSlipStore.value.traditionalBetSlip.items
        // A tap on a selection already in the slip counts only as a deselection: one removal event
        // and no addition.
        if (items.any { it.eventMarketSelection == selection }) return trackSelectionRemoved(selection, "Deselected", 1)
        // Counts slip items that match any entry of the list; at this point the tapped entry is
        // known not to be in the slip.
        val dropped = items.count { it.eventMarketSelection in list }
        if (dropped > 0) trackSelectionRemoved(null, "Opposite side selected", dropped)
        // PicksInBetSlip is items.size minus dropped. Four slip items with one dropped report 3,
        // and the removal event above, which reads the store itself, also reports 3 from
        // lastIndex.
        analyticsManager.track(
            AnalyticsEvent.BetSlipSelectionAdded,
            mapOf(
                AnalyticsParam.PlayerName to analyticsData.playerName,
                AnalyticsParam.EventName to analyticsData.eventName,
                AnalyticsParam.LeagueName to analyticsData.leagueName,
                AnalyticsParam.EventLive to analyticsData.isLive,
                AnalyticsParam.Rank to analyticsData.indexPosition,
                AnalyticsParam.ActiveFilter to activeFilterName,
                AnalyticsParam.PicksInBetSlip to items.size - dropped)
        )
    }

    fun track(event: AnalyticsEvent) = analyticsManager.track(event)

    /**
     * Both getters return the value each store holds when called.
     */
    fun getBetSlipStoreState() = betSlipStore.value

    fun getAppState() = appStore.value

    fun trackBetSlipClosed(reason: AnalyticsBetSlipClosedReason) = trackAnalyticsBetSlipClosed(reason)

    /**
     * Reads the slip from the store and always labels it AnalyticsBetSlipType.BetSlip; the closure
     * reason is appended last, replacing any entry with the same key.
     */
    fun trackAnalyticsBetSlipClosed(reason: AnalyticsBetSlipClosedReason) = analyticsManager.track(
        AnalyticsEvent.BetSlipClosed,
        commonBetSlipParams(betSlipStore.value, AnalyticsBetSlipType.BetSlip) + (AnalyticsParam.MethodOfClosure to reason.reason)
    )

    /**
     * Unlike trackSelectionRemoved, this takes the pick count from the caller, and a null
     * errorCode is passed on as null.
     */
    fun trackBetErrorSeen(errorCode: Int?, errorText: String, picksInBetslip: Int) = analyticsManager.track(
        AnalyticsEvent.BetErrorSeen,
        mapOf(AnalyticsParam.ErrorCode to errorCode, AnalyticsParam.ErrorText to errorText, AnalyticsParam.PicksInBetSlip to picksInBetslip)
    )

    fun trackBetSlipIncrementalPebbleSelected(pebbleAmount: Int, rank: Int) = analyticsManager.track(
        AnalyticsEvent.BetSlipIncrementalPebbleSelected,
        mapOf(AnalyticsParam.PebbleAmount to pebbleAmount, AnalyticsParam.Rank to rank)
    )

    fun trackBetSlipDepositButtonTapped() = analyticsManager.track(AnalyticsEvent.BetSlipDepositButtonTapped)

    fun trackBetSlipLoginButtonTapped() = analyticsManager.track(AnalyticsEvent.BetSlipLoginButtonTapped)

    fun trackSignInAttempted() = analyticsManager.track(AnalyticsEvent.SignInTapped)

    fun trackBetPlaced(params: Map<AnalyticsParam, Any?>) = analyticsManager.track(AnalyticsEvent.BetPlaced, params)

    /**
     * Takes the event and state from the caller instead of the store, so it can report a slip
     * state other than the store's current one.
     */
    fun trackOddsChangeAutoAcceptChanged(
        event: AnalyticsEvent,
        state: BetSlipState,
        betSlipType: AnalyticsBetSlipType,
        autoAcceptType: OddsChangeAutoAcceptType
    ) = analyticsManager.track(
        event,
        commonBetSlipParams(state, betSlipType) + (AnalyticsParam.OddsChangeSetting to autoAcceptType.analyticsValue)
    )
}
