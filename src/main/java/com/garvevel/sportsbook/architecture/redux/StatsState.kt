/*
 * Maps each Id to its StatProgress.
 */
package com.garvevel.sportsbook.architecture.redux

import com.garvevel.sportsbook.domain.models.StatProgress

data class StatsState(
  val statProgressMap: Map<Id, StatProgress>,
)
