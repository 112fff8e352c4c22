package com.garvevel.sportsbook.features.auth.presentation.alerts

// Actions that a profile constraint can block
sealed interface BlockedAction {
    /**
     * AppLaunch swaps some constraints to the app-launch title and description.
     */
    data object AppLaunch : BlockedAction
    data object Deposit : BlockedAction
    data object Withdraw : BlockedAction
}
