package com.garvevel.sportsbook.architecture.redux

/**
 * An empty events map alone is ambiguous; hasReceivedState tells whether any state has arrived.
 */
data class EventState(
  val events: Map<String, Event>,
  val hasReceivedState: Boolean,
)
