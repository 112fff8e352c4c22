/*
 * Bundles app-wide settings: how odds are displayed, which odds changes are auto-accepted, the
 * last seen player id (nullable) and an Int theme mode.
 */
package com.garvevel.sportsbook.architecture.redux

import com.garvevel.sportsbook.remote.model.post.OddsChangeAutoAcceptType
import com.garvevel.sportsbook.screens.settings.model.OddsDisplayMode

data class GlobalSettingsState(
  val oddsDisplayMode: OddsDisplayMode,
  val oddsChangeAutoAcceptType: OddsChangeAutoAcceptType,
  val lastSeenPlayerId: String?,
  val dayNightThemeMode: Int,
)
