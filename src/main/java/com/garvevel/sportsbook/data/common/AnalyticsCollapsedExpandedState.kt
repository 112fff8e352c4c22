/*
 * Collapsed or expanded state, reported with lowercase labels for analytics.
 */
package com.garvevel.sportsbook.data.common

enum class AnalyticsCollapsedExpandedState(val stateName: String) {
  Collapsed("collapsed"),
  Expanded("expanded"),
}
