/*
 * Odds and potential win for one bonus id, with optional boosted figures.
 */
package com.garvevel.sportsbook.domain.models

data class CalculatedPotentialWin(
    val bonusId: String,
    val odds: Odds,
    val potentialWin: String,
    val boostedOdds: Odds?,
    val boostedPotentialWin: String?
)
