/*
 * Holds one price-change string together with a list of bulk single bets.
 */
package com.garvevel.sportsbook.remote.model.post

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class PlaceBulkSinglesPostBody(
    val priceChange: String,
    val singles: List<BulkSingleBet>,
)
