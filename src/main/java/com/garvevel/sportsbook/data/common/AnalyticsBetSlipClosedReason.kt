/*
 * Why the bet slip closed, each paired with its reported label.
 */
package com.garvevel.sportsbook.data.common

enum class AnalyticsBetSlipClosedReason(val reason: String) {
  BetPlaced("Bet Placed"),
  Close("Close"),
}
