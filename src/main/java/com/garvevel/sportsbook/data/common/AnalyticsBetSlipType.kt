/*
 * Kinds of bet slip surface, each with the label sent to analytics.
 */
package com.garvevel.sportsbook.data.common

enum class AnalyticsBetSlipType(val typeName: String) {
  BetSlip("Betslip"),
  EntryPoint("Entry Point"),
  QuickSlip("Quickslip"),
}
