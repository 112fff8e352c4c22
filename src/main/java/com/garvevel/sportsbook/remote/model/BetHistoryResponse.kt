/*
 * JSON payload pairing a required list of NetworkBetHistoryItem with a required Meta that holds
 * integers items and page and a nullable integer next.
 */
package com.garvevel.sportsbook.remote.model

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class BetHistoryResponse(
    val items: List<NetworkBetHistoryItem>,
    val meta: Meta,
) {
    @JsonClass(generateAdapter = true)
    data class Meta(
        val items: Int,
        val next: Int?,
        val page: Int
    )
}
