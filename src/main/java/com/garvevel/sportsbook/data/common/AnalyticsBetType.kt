/*
 * Single or parlay bet, each carrying the label reported to analytics.
 */
package com.garvevel.sportsbook.data.common

enum class AnalyticsBetType(val typeName: String) {
  Parlay("Parlay"),
  Single("Single"),
}
