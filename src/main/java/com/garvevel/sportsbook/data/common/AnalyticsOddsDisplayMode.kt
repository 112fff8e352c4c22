/*
 * Odds format choices, including declining with "Not now", with their analytics labels.
 */
package com.garvevel.sportsbook.data.common

enum class AnalyticsOddsDisplayMode(val typeName: String) {
  Multiplier("Multiplier odds"),
  American("American odds"),
  NotNow("Not now"),
}
