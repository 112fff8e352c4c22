/*
 * Request body naming the target markets, where each event id is paired with its market ids.
 */
package com.garvevel.sportsbook.signalr.models.stats

data class StatsBody(
    val targetMarkets: List<TargetMarkets>
) {
    data class TargetMarkets(
        val eventId: Long,
        val marketIds: List<String>,
    )
}
