/*
 * Potential-win result: odds and potentialWin are required; the boosted pair may be null.
 */
package com.garvevel.sportsbook.remote.model

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class NetworkCalculatePotentialWinResponse(
    val odds: NetworkOdds,
    val potentialWin: String,
    val boostedOdds: NetworkOdds?,
    val boostedPotentialWin: String?,
)
