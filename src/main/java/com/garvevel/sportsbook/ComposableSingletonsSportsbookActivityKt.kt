/*
 * Defines composable lambdas stored once at top level: a location toast, the bet slip entry point,
 * and that entry point wrapped in UnderdogTheme.
 */
package com.garvevel.sportsbook

import androidx.compose.runtime.Composable

import com.garvevel.sportsbook.core.location.ui.LocationToast
import com.garvevel.sportsbook.screens.betslip.ui.BetSlipEntryPoint
import com.garvevel.sportsbook.ui.theme.UnderdogTheme

val locationToastContent: @Composable () -> Unit = {
    LocationToast()
}

/**
 * Reused below as the themed lambda's content.
 */
val betSlipEntryPointContent: @Composable () -> Unit = {
    BetSlipEntryPoint()
}

// Bet slip entry point wrapped in the app theme
val themedBetSlipEntryPointContent: @Composable () -> Unit = {
    UnderdogTheme(content = betSlipEntryPointContent)
}
