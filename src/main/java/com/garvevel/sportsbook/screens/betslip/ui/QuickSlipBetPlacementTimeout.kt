/*
 * Waits twenty seconds, then sends HandleBetPlacementTimeout through the callback.
 */
package com.garvevel.sportsbook.screens.betslip.ui

import kotlinx.coroutines.delay
import kotlin.time.Duration.Companion.seconds

private suspend fun quickSlipBetPlacementTimeout(onTimeout: (BetSlipAction) -> Unit) {
    delay(20.seconds)
    onTimeout(BetSlipAction.HandleBetPlacementTimeout)
}
