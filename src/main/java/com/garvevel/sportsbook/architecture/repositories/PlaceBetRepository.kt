/*
 * Wraps BetService calls for potential-win calculation, bet-result lookup and bet placement. Each
 * call runs on the IO dispatcher inside ApiRequestExecutor, so its outcome comes back as a Result.
 * Lookup results are turned into domain models by the injected mappers. Placement calls yield only
 * Unit.
 */
package com.garvevel.sportsbook.architecture.repositories

import com.garvevel.sportsbook.data.common.Result
import com.garvevel.sportsbook.data.common.remote.ApiRequestExecutor
import com.garvevel.sportsbook.domain.mappers.BetSlipStreamMessageMapper
import com.garvevel.sportsbook.domain.mappers.CalculatedPotentialWinMapper
import com.garvevel.sportsbook.domain.models.BetPlacementResult
import com.garvevel.sportsbook.domain.models.CalculatedPotentialWin
import com.garvevel.sportsbook.remote.model.post.NetworkCalculatePotentialWinBody
import com.garvevel.sportsbook.remote.model.post.PlaceBetPostBody
import com.garvevel.sportsbook.remote.model.post.PlaceBulkSinglesPostBody
import com.garvevel.sportsbook.remote.services.BetService
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class PlaceBetRepository @Inject constructor(
    private val betService: BetService,
    private val apiRequestExecutor: ApiRequestExecutor,
    private val betSlipStreamMessageMapper: BetSlipStreamMessageMapper,
    private val calculatedWinsMapper: CalculatedPotentialWinMapper
) {

    // Each response is paired with the bonus id at the same position; a missing id maps to "".
    suspend fun calculatePotentialWin(
        bonusIds: List<String>,
        bonusBodies: List<NetworkCalculatePotentialWinBody>
    ): Result<List<CalculatedPotentialWin>> = apiRequestExecutor.execute {
        // All bodies go out in one request, and the response order is what the index pairing
        // relies on.
        withContext(Dispatchers.IO) { betService.calculatePotentialWin(bonusBodies) }
    }.map { responses ->
        responses.mapIndexed { index, response ->
            calculatedWinsMapper.mapToDomainModel(bonusIds.getOrNull(index) ?: "", response)
        }
    }.let {
        // An Error is replaced by a BonusCalculationError holding every requested bonus id, so the
        // executor's error detail is dropped here; a success passes through unchanged.
        if (it is Result.Error) Result.ofError(BonusCalculationError(bonusIds)) else it
    }

    /**
     * Fetches the outcome of a placed bet by id and maps it with the stream-message mapper into a
     * BetPlacementResult.
     */
    suspend fun getBetPlacementResult(betId: String): Result<BetPlacementResult> =
        apiRequestExecutor.execute { withContext(Dispatchers.IO) { betService.fetchBetPlacementResult(betId) } }
            .map { betSlipStreamMessageMapper.mapToBetPlacementResult(it) }

    /**
     * executeWithEmptyResponse ignores any response body, so callers learn only success or
     * failure.
     */
    suspend fun placeBet(body: PlaceBetPostBody): Result<Unit> = apiRequestExecutor.executeWithEmptyResponse {
        withContext(Dispatchers.IO) {
            betService.placeBet(body)
        }
    }

    /**
     * Same flow as placeBet, but several single bets go out in one request.
     */
    suspend fun placeBulkSinglesBets(body: PlaceBulkSinglesPostBody): Result<Unit> = apiRequestExecutor.executeWithEmptyResponse {
        withContext(Dispatchers.IO) {
            betService.placeBulkSingles(body)
        }
    }
}
