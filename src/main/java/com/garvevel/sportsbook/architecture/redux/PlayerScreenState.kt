/*
 * Holds a player page's header info and recent stats; both are nullable, so either may be absent.
 */
package com.garvevel.sportsbook.architecture.redux

import com.garvevel.sportsbook.domain.models.PlayerRecentStats
import com.garvevel.sportsbook.screens.pickemplus.PlayerPageHeaderInfo

data class PlayerScreenState(
  val playerPageHeaderInfo: PlayerPageHeaderInfo?,
  val playerRecentStats: PlayerRecentStats?,
)
