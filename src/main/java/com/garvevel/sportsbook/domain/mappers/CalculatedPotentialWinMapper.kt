/*
 * Builds the domain potential win from a calculation response, converting both the odds and the
 * boosted odds to domain odds.
 */
package com.garvevel.sportsbook.domain.mappers

import com.garvevel.sportsbook.domain.models.CalculatedPotentialWin
import com.garvevel.sportsbook.remote.model.NetworkCalculatePotentialWinResponse
import javax.inject.Inject

/**
 * Carries no state.
 */
class CalculatedPotentialWinMapper @Inject constructor() {
    /**
     * bonusId comes from the caller, not the response, and a null boostedOdds stays null.
     */
    fun mapToDomainModel(bonusId: String, response: NetworkCalculatePotentialWinResponse) = with(response) {
        CalculatedPotentialWin(bonusId, odds.toDomainOdds(), potentialWin, boostedOdds?.toDomainOdds(), boostedPotentialWin)
    }
}
