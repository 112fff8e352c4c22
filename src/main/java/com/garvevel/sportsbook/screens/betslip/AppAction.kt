/*
 * Each action is a pure reducer that returns a copy of the application state with one bet-slip
 * preference flag set to true and everything else unchanged.
 */
package com.garvevel.sportsbook.screens.betslip

import com.garvevel.sportsbook.architecture.redux.ApplicationState

/**
 * App-store updates sent from the bet slip: each marks one swipe-to-delete hint as seen.
 */
sealed class AppAction : (ApplicationState) -> ApplicationState {
    data object SetHasSeenParlaySwipeHint : AppAction() {
        /**
         * The reducer is idempotent: applying it a second time returns a state equal to the first.
         */
        override fun invoke(state: ApplicationState) =
            state.copy(betSlipPreferences = state.betSlipPreferences.copy(hasSeenParlaySwipeToDeleteHintBetSlipAnimation = true))
    }

    data object SetHasSeenSinglesSwipeHint : AppAction() {
        override fun invoke(state: ApplicationState) =
            state.copy(betSlipPreferences = state.betSlipPreferences.copy(hasSeenSinglesSwipeToDeleteHintBetSlipAnimation = true))
    }
}
