/*
 * Bundles a bet slip id, an integer kind and its SignalRBetSlipConfigItem list into one immutable
 * value.
 */
package com.garvevel.sportsbook.signalr.models.betslip

import com.garvevel.sportsbook.signalr.models.SignalRBetSlipConfigItem

data class GetBetSlipConnectionBody(
    val betSlipId: String,
    val kind: Int,
    val items: List<SignalRBetSlipConfigItem>
)
