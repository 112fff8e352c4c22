/*
 * One single bet in a bulk request: a selection, an optional bonus, a request id, and amount and
 * price kept as strings.
 */
package com.garvevel.sportsbook.remote.model.post

import com.squareup.moshi.JsonClass
import com.garvevel.sportsbook.signalr.models.SignalRBetSlipConfigItem

@JsonClass(generateAdapter = true)
data class BulkSingleBet(
    val selection: SignalRBetSlipConfigItem,
    val bonus: BetBonus?,
    val requestId: String,
    val amount: String,
    val price: String
)
