/*
 * Pairs a pick's description text with its bet placement error; placementError returns that same
 * error.
 */
package com.garvevel.sportsbook.screens.betslip

import com.garvevel.sportsbook.domain.models.BetPlacementResult

data class BetResultErrorInfo(
    val pickInformation: String,
    val error: BetPlacementResult.Result.Error,
) {
    val placementError get() = error
}
