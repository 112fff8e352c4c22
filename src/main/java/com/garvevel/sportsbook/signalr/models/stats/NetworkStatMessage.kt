/*
 * Holds the list of NetworkStatModel entries carried by one stats message.
 */
package com.garvevel.sportsbook.signalr.models.stats

data class NetworkStatMessage(
    val stats: List<NetworkStatModel>,
)
