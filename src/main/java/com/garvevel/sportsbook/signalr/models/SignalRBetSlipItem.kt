/*
 * Models one bet slip selection: event, market and selection names, start time and phase, trading
 * status, NetworkOdds, a validity flag and an optional Entity.
 */
package com.garvevel.sportsbook.signalr.models

import com.garvevel.sportsbook.remote.model.NetworkOdds

data class SignalRBetSlipItem(
    val eventName: String?,
    val marketName: String?,
    val selectionName: String?,
    val eventPhase: Int,
    val eventStartsAt: String?,
    val selectionId: String,
    val marketId: String,
    val eventId: Long,
    val tradingStatus: Int,
    val odds: NetworkOdds,
    val isValid: Boolean,
    val entity: Entity?,
    val marketLineGroupingKey: String?,
) {
    /**
     * Entity requires both a numeric id and a type string; only the outer reference to it may be
     * null.
     */
    data class Entity(
        val id: Long,
        val type: String,
    )
}
