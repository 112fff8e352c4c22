/*
 * Request body for computing a potential win; price and amount are required strings, while the
 * bonus and boost fields default to null.
 */
package com.garvevel.sportsbook.remote.model.post

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class NetworkCalculatePotentialWinBody(
    val bonusId: String? = null,
    val price: String,
    val amount: String,
    val boostPercent: String? = null,
    val maxBoostAward: String? = null,
    val availableBonusAmount: String? = null
)
