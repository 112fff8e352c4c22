/*
 * Holds one stat for an event and market. statIdentifier may be null, and the progress values are
 * kept as strings.
 */
package com.garvevel.sportsbook.signalr.models.stats

data class NetworkStatModel(
    val eventId: Long,
    val marketId: String,
    val statIdentifier: String?,
    val statProgress: NetworkStatProgress,
) {
    data class NetworkStatProgress(
        val value: String,
        val percentage: String,
        val line: String,
    )
}
