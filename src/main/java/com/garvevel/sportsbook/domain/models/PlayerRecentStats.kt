/*
 * Pairs a player's position name with a recent-stats table whose rows are lists of strings under
 * string headers.
 */
package com.garvevel.sportsbook.domain.models

data class PlayerRecentStats(
    val player: Player,
) {
    data class Player(
        val positionDisplayName: String,
        val recentStatsTable: RecentStatsTable,
    )

    data class RecentStatsTable(
        val headers: List<String>,
        val rows: List<List<String>>,
    )
}
