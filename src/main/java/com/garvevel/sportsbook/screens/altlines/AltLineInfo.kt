/*
 * One alternate line with two sides, A and B, each with display and decimal odds, selected and
 * disabled flags and a market selection, plus shared line text and market-level fields.
 */
package com.garvevel.sportsbook.screens.altlines

import com.garvevel.sportsbook.domain.models.EventMarketSelection

data class AltLineInfo(
    val oddsA: String,
    val oddsB: String,
    val line: String,
    val isSelectedA: Boolean,
    val isSelectedB: Boolean,
    val isDisabledA: Boolean,
    val isDisabledB: Boolean,
    val decimalOddsA: Float,
    val decimalOddsB: Float,
    val eventMarketSelectionA: EventMarketSelection,
    val eventMarketSelectionB: EventMarketSelection,
    val marketLineGroupingKey: String?,
    val isMarketDisabled: Boolean,
)
