/*
 * Moshi model of one league entry with its market types; marketTypes falls back to an empty list
 * when the JSON omits it, while every MarketType field is required.
 */
package com.garvevel.sportsbook.remote.model

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class GetSuperstarLeaguesResponseItem(
    val leagueId: Long,
    val marketTypes: List<MarketType> = emptyList(),
) {
    @JsonClass(generateAdapter = true)
    data class MarketType(
        val activeMarketCount: Int,
        val betPrompt: String,
        val callToAction: String,
        val marketTypeId: Long,
        val nonContextualName: String,
    )
}
