/*
 * Reasons a bet selection was removed, each with its reported label.
 */
package com.garvevel.sportsbook.data.common

enum class AnalyticsBetRemovalType(val typeName: String) {
  AltSelected("Alt Selected"),
  Deselected("De-selected from content card"),
  OppositeSideSelected("Opposite side selected"),
}
