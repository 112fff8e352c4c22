/*
 * Holds one bet history filter with its label and selected state.
 */
package com.garvevel.sportsbook.core.ui

import com.garvevel.sportsbook.screens.bethistory.BetHistoryFilter

data class MarketFilter<T>(
    val id: BetHistoryFilter,
    val displayText: String,
    val isSelected: Boolean
)
