/*
 * Moshi model of the balance payload. @Json maps each JSON key, such as cashBalance, to a shorter
 * property name. Every property defaults to null, so any key may be absent.
 */
package com.garvevel.sportsbook.data.wallet.data.remote.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class BalanceResponse(
    @Json(name = "cashBalance") val cash: Double? = null,
    @Json(name = "winningsBalance") val winnings: Double? = null,
    @Json(name = "withdrawableBalance") val withdrawable: Double? = null,
    @Json(name = "bonusBalance") val bonus: Double? = null,
    @Json(name = "playableBalance") val playable: Double? = null,
    @Json(name = "currencyCode") val currency: String? = null,
)
