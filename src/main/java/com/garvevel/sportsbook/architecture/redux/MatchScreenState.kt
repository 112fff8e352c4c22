/*
 * Holds a match screen's selected filter item and whether the scoreboard header shows.
 */
package com.garvevel.sportsbook.architecture.redux

import com.garvevel.sportsbook.screens.pickemplus.model.FilterItem

data class MatchScreenState(
  val selectedFilterItem: FilterItem,
  val scoreboardHeaderVisible: Boolean
)
