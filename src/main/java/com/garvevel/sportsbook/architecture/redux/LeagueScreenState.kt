/*
 * Holds a league screen's selected filter item and whether search mode is on.
 */
package com.garvevel.sportsbook.architecture.redux

import com.garvevel.sportsbook.screens.pickemplus.model.FilterItem

data class LeagueScreenState(
  val selectedFilterItem: FilterItem,
  val isInSearchMode: Boolean
)
