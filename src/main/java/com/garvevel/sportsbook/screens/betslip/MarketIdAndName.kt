/*
 * Pairs a market's id with its name as a value type.
 */
package com.garvevel.sportsbook.screens.betslip

data class MarketIdAndName(
    val id: String,
    val name: String
)
