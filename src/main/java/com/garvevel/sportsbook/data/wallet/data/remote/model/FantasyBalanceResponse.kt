/*
 * Moshi model with a single winnings value, which is null when the key is absent or null.
 */
package com.garvevel.sportsbook.data.wallet.data.remote.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class FantasyBalanceResponse(
    @Json(name = "winnings") val winnings: Double? = null,
)
