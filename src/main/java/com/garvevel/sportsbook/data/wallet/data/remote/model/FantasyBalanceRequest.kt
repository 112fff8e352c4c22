/*
 * Moshi request body holding the amount as a nullable String that defaults to null.
 */
package com.garvevel.sportsbook.data.wallet.data.remote.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class FantasyBalanceRequest(
    @Json(name = "amount") val amount: String? = null,
)
