/*
 * Wraps a single non-null event ID as a request body.
 */
package com.garvevel.sportsbook.signalr.models.scoreboards

data class EventBody(
    val eventId: Long
)
