/*
 * Where a deposit was triggered from, reported as snake_case strings.
 */
package com.garvevel.sportsbook.data.common

enum class AnalyticsDepositTriggerType(val typeName: String) {
  BetSlip("bet_slip"),
  Home("home"),
}
