/*
 * Applies a single function object to an argument, choosing the operation by an integer kind. Some
 * kinds derive a new LocationState, some read a filter id or format a bet history item, and some
 * set navigation pop-up options. The rest return Unit or a fresh default model.
 */
package com.garvevel.sportsbook.core.location

import androidx.navigation.NavOptionsBuilder
import androidx.navigation.PopUpToBuilder
import com.garvevel.sportsbook.R
import com.garvevel.sportsbook.core.ui.MarketFilter
import com.garvevel.sportsbook.data.profile.domain.model.KycData
import com.garvevel.sportsbook.domain.models.BetHistoryItem
import com.garvevel.sportsbook.features.auth.statemanager.MfaState

/**
 * Shared single-argument callback; [kind] selects which state update,
 * mapping or no-op is applied to the argument.
 */
class LocationCallbacks(
    val kind: Int
) : (Any) -> Any {
    /**
     * Each branch casts p1 to the type it expects, so a mismatched argument throws
     * ClassCastException. Any unlisted kind, such as 29 or a negative value, returns a new
     * MfaState.
     */
    override fun invoke(p1: Any): Any = when (kind) {
        // Copies the state with one fewer retry; for example, 3 retries left becomes 2.
        0 -> (p1 as LocationState).copy(numRetriesLeft = p1.numRetriesLeft - 1)
        1 -> LocationState()
        2 -> (p1 as LocationState).copy(isLocationToastVisible = false)
        4 -> (p1 as MarketFilter<*>).let { it.id }
        5 -> (p1 as BetHistoryItem.Item).let { item ->
            buildString {
                append(item.marketName)
                append(" ")
                append(item.selectionName)
            }
        }
        6 -> (p1 as PopUpToBuilder).let {
            it.saveState = true
        }
        23 -> (p1 as NavOptionsBuilder).popUpTo(R.id.view_card_details_route) {
            inclusive = true
        }
        24, 25 -> (p1 as PopUpToBuilder).let {
            it.inclusive = true
        }
        3, in 7..22, 26, 27 -> Unit
        28 -> KycData()
        else -> MfaState()
    }
}
