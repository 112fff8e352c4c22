/*
 * Holds display strings for a bet's odds, with optional boosted values.
 */
package com.garvevel.sportsbook.screens.bethistory.ui

data class UiOdds(
    val boostedOdds: String?,
    val boostedPercent: String?,
    val actualOdds: String,
)
