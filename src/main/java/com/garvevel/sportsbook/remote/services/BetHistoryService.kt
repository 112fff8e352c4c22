/*
 * Declares two paged Retrofit queries for a player's bet history, one for settled bets and one for
 * placed bets, and both return the same response type.
 */
package com.garvevel.sportsbook.remote.services

import com.garvevel.sportsbook.remote.model.BetHistoryResponse
import retrofit2.Response
import retrofit2.http.GET
import retrofit2.http.Query

interface BetHistoryService {

    /**
     * When filter, startDate or endDate is null, Retrofit leaves that parameter out of the query
     * string, while page, limit and language-code are always sent.
     */
    @GET("v1/bet-history/settled")
    suspend fun fetchSettledBets(
        @Query("language-code") languageCode: String,
        @Query("filter") filter: Int?,
        @Query("startDate") startDate: Int?,
        @Query("endDate") endDate: Int?,
        @Query("page") page: Int,
        @Query("limit") limit: Int
    ): Response<BetHistoryResponse>

    @GET("v1/bet-history/placed")
    suspend fun fetchPlacedBets(
        @Query("language-code") languageCode: String,
        @Query("filter") filter: Int?,
        @Query("page") page: Int,
        @Query("limit") limit: Int
    ): Response<BetHistoryResponse>
}
