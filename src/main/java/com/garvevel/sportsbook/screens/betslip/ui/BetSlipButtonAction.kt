/*
 * Lists the actions a bet slip button can trigger; BetSlipButtonType and ClickActionButton carry
 * them.
 */
package com.garvevel.sportsbook.screens.betslip.ui

enum class BetSlipButtonAction {
    SignIn,
    Deposit,
    AcceptOddsChanges,
    PlaceBet,
    AcceptLineChanges,
}
