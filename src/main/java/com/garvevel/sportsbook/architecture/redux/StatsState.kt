package com.garvevel.sportsbook.architecture.redux

/**
 * Holds at most one StatProgress per Id, since map keys are unique.
 */
data class StatsState(
  val statProgressMap: Map<Id, StatProgress>,
)
