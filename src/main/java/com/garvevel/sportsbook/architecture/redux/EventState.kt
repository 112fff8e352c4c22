/*
 * Holds the known events keyed by Long, plus a flag for whether any state has arrived.
 */
package com.garvevel.sportsbook.architecture.redux

import com.garvevel.sportsbook.domain.models.Event

data class EventState(
  val events: Map<Long, Event>,
  val hasReceivedState: Boolean,
)
