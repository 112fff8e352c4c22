/*
 * Request body for placing a bet: the stake, price, price-change value, chosen slip items and slip
 * id are required, and only selectedBonus may be null.
 */
package com.garvevel.sportsbook.remote.model.post

import com.squareup.moshi.JsonClass
import com.garvevel.sportsbook.signalr.models.SignalRBetSlipConfigItem

@JsonClass(generateAdapter = true)
data class PlaceBetPostBody(
    val requestId: String,
    val amount: String,
    val priceChange: String,
    val selectedItems: List<SignalRBetSlipConfigItem>,
    val selectedBonus: BetBonus?,
    val price: String,
    val betSlipId: String
)
