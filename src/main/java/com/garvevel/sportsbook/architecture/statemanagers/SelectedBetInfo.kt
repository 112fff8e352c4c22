/*
 * Carries the details of a tapped bet that selectBet needs in order to add it.
 */
package com.garvevel.sportsbook.architecture.statemanagers

data class SelectedBetInfo(
    val decimalOddsOfClickedItem: Float,
    val marketLineGroupingKey: String?,
    val isBalancedLine: Boolean,
    val line: String,
    val preferBestLine: Boolean,
)
