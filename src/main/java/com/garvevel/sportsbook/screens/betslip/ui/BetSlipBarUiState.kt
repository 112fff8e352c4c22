/*
 * Holds the bet slip bar's state together with odds text that may be null.
 */
package com.garvevel.sportsbook.screens.betslip.ui

data class BetSlipBarUiState(
    val betSlipBarType: BetSlipBarState,
    val odds: String?
) {

    sealed class BetSlipBarState

}
