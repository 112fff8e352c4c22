/*
 * Carries the tray-opened inputs; hashCode combines eventId, marketId and rank with multiplier 31,
 * consistent with the generated equals.
 */
package com.garvevel.sportsbook.core.analytics

data class AltLinesPageOpenedAnalyticsData(val rank: Int, val eventId: Long, val marketId: String) {
    override fun hashCode(): Int = (eventId.hashCode() * 31 + marketId.hashCode()) * 31 + rank.hashCode()

    override fun toString(): String =
        "AltLinesPageOpenedAnalyticsData(eventId=$eventId, marketId=$marketId, rank=$rank)"
}
