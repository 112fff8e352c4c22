/*
 * Applies a list to one of several state types, with the integer mode choosing both the receiver
 * type and the field that takes the list. Callers build a reducer such as StateReducer(list, 0)
 * and pass it to a store's update, so the reducer runs against the current state. Every cast is
 * unchecked, so the list and receiver types must match the mode. Mode 10 is the exception: it adds
 * each list element to a LazyListScope as an AndroidView instead of copying a state.
 */
package com.garvevel.sportsbook.architecture.repositories

import android.view.View
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.items
import androidx.compose.ui.viewinterop.AndroidView
import com.garvevel.sportsbook.architecture.redux.ApplicationState
import com.garvevel.sportsbook.architecture.redux.BetHistoryState
import com.garvevel.sportsbook.architecture.redux.BetSlipState
import com.garvevel.sportsbook.architecture.redux.RewardsHubState
import com.garvevel.sportsbook.screens.rewardshub.RewardsHubContentfulEntry
import com.garvevel.sportsbook.domain.models.DescriptionItem
import com.garvevel.sportsbook.features.auth.statemanager.MfaState
import com.garvevel.sportsbook.screens.alert.model.AlertsState
import com.garvevel.sportsbook.screens.betslip.BetSlipToast

/** Applies [list] to a state; [mode] selects which state and which part of it is updated. */
@Suppress("UNCHECKED_CAST")
class StateReducer<T>(
    val list: List<*>,
    val mode: Int,
) : (T) -> T {

    /**
     * Because of type erasure, elements are not checked here, so a wrongly typed element only
     * fails when it is read, for example inside associateBy.
     */
    private fun <E> typedList(): List<E> = list as List<E>

    /**
     * Any mode outside 0 to 10, such as 11 or -1, falls through to the else branch and treats the
     * receiver as MfaState.
     */
    override fun invoke(receiver: T): T = when (mode) {
        0 -> (receiver as ApplicationState).copy(superstarSwipeLeagues = typedList())

        1 -> (receiver as AlertsState).copy(locationAlerts = typedList())

        2 -> (receiver as BetHistoryState).copy(filters = typedList())

        // Storing the calculated odds also ends the wait for the bonus calculation and hides the
        // banner.
        3 -> (receiver as BetSlipState).copy(bonusCalculatedOdds = typedList(), isAwaitingBonusCalculation = false, showBetSlipBanner = false)

        4 -> {
            val state = receiver as BetSlipState
            // Here the list holds bonus ids to drop. With ["b1"], a parlay bonus of "b1" becomes
            // null, while an item with "b2" stays unchanged.
            val bonusIdsToRemove: List<String> = typedList()
            val traditionalBetSlip = state.traditionalBetSlip
            state.copy(
                traditionalBetSlip = traditionalBetSlip.copy(
                    parlayBonusIdApplied = if (bonusIdsToRemove.contains(traditionalBetSlip.parlayBonusIdApplied)) null else traditionalBetSlip.parlayBonusIdApplied,
                    items = traditionalBetSlip.items.map { betSlipItem ->
                        if (bonusIdsToRemove.contains(betSlipItem.bonusIdApplied)) {
                            betSlipItem.copy(bonusIdApplied = null)
                        } else {
                            betSlipItem
                        }
                    }
                ),
                showBetSlipBanner = false,
                isPromoFailed = true,
                betSlipToast = BetSlipToast.PromoFailed,
                bonusIdsToRemove = emptyList(),
                isAwaitingBonusCalculation = false
            )
        }

        5 -> (receiver as RewardsHubState).copy(isLoadingAvailablePromos = false, availablePromos = typedList())

        // If two entries share an id, associateBy keeps the last one.
        6 -> (receiver as RewardsHubState).copy(contentfulContent = typedList<RewardsHubContentfulEntry>().associateBy { it.id })

        7 -> (receiver as ApplicationState).copy(selectionTypes = typedList())

        // Builds an id-to-description map. For ids ("x", "a") and ("x", "b"), the last entry wins
        // and the map holds "x" to "b".
        8 -> (receiver as ApplicationState).copy(
            rejectionReasons = typedList<DescriptionItem>().associateBy { it.id }.mapValues { it.value.description }
        )

        9 -> (receiver as ApplicationState).copy(
            validationStatuses = typedList<DescriptionItem>().associateBy { it.id }.mapValues { it.value.description }
        )

        // Every list element must be a View, because each one is wrapped in an AndroidView item.
        10 -> {
            (receiver as LazyListScope).items(list) { item ->
                AndroidView({ item as View })
            }
            Unit
        }

        else -> (receiver as MfaState).copy(authenticators = typedList())
    } as T
}
