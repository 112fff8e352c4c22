/*
 * Fetches pages of active and settled bets through ApiRequestExecutor, with a fixed English
 * language code and a page size of 100.
 */
package com.garvevel.sportsbook.architecture.repositories

import com.garvevel.sportsbook.data.common.ApiError
import com.garvevel.sportsbook.data.common.Result
import com.garvevel.sportsbook.data.common.remote.ApiRequestExecutor
import com.garvevel.sportsbook.remote.model.BetHistoryResponse
import com.garvevel.sportsbook.remote.services.BetHistoryService
import javax.inject.Inject

class BetHistoryRepository @Inject constructor(
    private val betHistoryService: BetHistoryService,
    private val apiRequestExecutor: ApiRequestExecutor
) {
    companion object {
        /**
         * Sent as the limit in both bet requests.
         */
        const val BET_HISTORY_PAGE_SIZE = 100
    }

    /**
     * offset is sent as the page number and lastId as the filter; here lastId may be null, unlike
     * in getSettledBets.
     */
    suspend fun getActiveBets(offset: Int, lastId: Int?): Result<BetHistoryResponse> {
        return apiRequestExecutor.execute {
            betHistoryService.fetchPlacedBets(
                languageCode = "en",
                limit = BET_HISTORY_PAGE_SIZE,
                filter = lastId,
                page = offset
            )
        }
    }

    suspend fun getSettledBets(offset: Int, lastId: Int): Result<BetHistoryResponse> {
        return apiRequestExecutor.execute {
            // No date range is sent: both startDate and endDate are null.
            betHistoryService.fetchSettledBets(
                languageCode = "en",
                filter = lastId,
                limit = BET_HISTORY_PAGE_SIZE,
                startDate = null,
                endDate = null,
                page = offset
            )
        }
    }
}
