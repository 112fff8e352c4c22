/*
 * Models the recent stats response as a player's position display name plus a stats table of
 * header names and rows of string cells, mapped from snake_case JSON keys.
 */
package com.garvevel.sportsbook.remote.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class PlayerRecentStatsResponse(val player: Player) {

    @JsonClass(generateAdapter =  true)
    data class Player(
        @Json(name = "position_display_name") val positionDisplayName: String,
        @Json(name = "recent_stats_table") val recentStatsTable: RecentStatsTable
    )

    @JsonClass(generateAdapter =  true)
    data class RecentStatsTable(
        val headers: List<String>,
        val rows: List<List<String>>
    )
}
