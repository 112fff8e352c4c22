/*
 * Describes a change to one event; status and scoreboard fields default to null, so a delta may
 * carry only some of them.
 */
package com.garvevel.sportsbook.signalr.models.scoreboards

data class NetworkEventDelta(
    val _type: String,
    val eventId: Long,
    val correlationId: String?,
    val tradingStatus: String? = null,
    val eventStatus: String? = null,
    val scoreboard: NetworkEvent.Scoreboard? = null
) {
    /**
     * These are compile-time constants, usable without an instance as
     * NetworkEventDelta.SCOREBOARD_CHANGED.
     */
    companion object {
        const val SCOREBOARD_CHANGED = "scoreboard"
        const val STATUS_CHANGED = "event-status"
    }
}
