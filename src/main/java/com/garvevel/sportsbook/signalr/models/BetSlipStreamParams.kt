/*
 * Groups a bet slip's ID, its numeric bet type and its selection items.
 */
package com.garvevel.sportsbook.signalr.models

data class BetSlipStreamParams(
    val betSlipId: String,
    val betType: Int,
    val items: List<SignalRBetSlipConfigItem>
)
