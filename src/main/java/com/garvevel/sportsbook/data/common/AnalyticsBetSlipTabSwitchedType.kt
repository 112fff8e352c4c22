/*
 * Direction of a bet slip tab switch, reported as snake_case strings.
 */
package com.garvevel.sportsbook.data.common

enum class AnalyticsBetSlipTabSwitchedType(val typeName: String) {
  ParlayToSingle("parlay_to_single"),
  SingleToParlay("single_to_parlay"),
}
