/*
 * Turns a loaded page of bet history into a state transform. Kind 0 appends the items to the bets
 * already in state, and any other kind replaces them. Both paths store limit as the next page.
 */
package com.garvevel.sportsbook.architecture.statemanagers

import com.garvevel.sportsbook.architecture.redux.BetHistoryState
import com.garvevel.sportsbook.domain.models.BetHistoryItem

class BetHistoryUpdater(
    private val items: List<BetHistoryItem>,
    private val page: Int,
    private val limit: Int?,
    private val kind: Int,
) : (BetHistoryState) -> BetHistoryState {
    override fun invoke(state: BetHistoryState): BetHistoryState =
        when (kind) {
            // Appends the loaded items to the bets already shown.
            0 -> {
                val newBets = state.bets + items
                state.copy(
                    bets = newBets,
                    nextPage = limit,
                )
            }

            else -> {
                // A full replace marks the refresh as finished, which the append path leaves
                // untouched.
                state.copy(
                    bets = items,
                    nextPage = limit,
                    isRefreshing = false,
                )
            }
        }
}
