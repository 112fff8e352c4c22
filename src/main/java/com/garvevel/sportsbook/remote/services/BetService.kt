/*
 * Declares the Retrofit calls behind bet placement: pricing a potential win, submitting one bet or
 * many singles, and reading a placement result by request id.
 */
package com.garvevel.sportsbook.remote.services

import com.garvevel.sportsbook.remote.model.NetworkCalculatePotentialWinResponse
import com.garvevel.sportsbook.remote.model.post.NetworkCalculatePotentialWinBody
import com.garvevel.sportsbook.remote.model.post.PlaceBetPostBody
import com.garvevel.sportsbook.remote.model.post.PlaceBulkSinglesPostBody
import com.garvevel.sportsbook.signalr.models.betslip.NetworkBetPlacementResult
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Path

interface BetService {
    /**
     * Sends a list of bodies in one request and gets back a list of results.
     */
    @POST("v1/bet/calculate-potential-win")
    suspend fun calculatePotentialWin(
        @Body body: List<NetworkCalculatePotentialWinBody>
    ): Response<List<NetworkCalculatePotentialWinResponse>>

    /**
     * Neither placement call below returns a body, and an outcome can be read here by request id,
     * which Retrofit URL-encodes into the path.
     */
    @GET("v1/Bet/{requestId}")
    suspend fun fetchBetPlacementResult(@Path("requestId") requestId: String): Response<NetworkBetPlacementResult>

    @POST("v3/bet/singles")
    suspend fun placeBulkSingles(
        @Body placeBulkSinglesPostBody: PlaceBulkSinglesPostBody
    ): Response<Unit>

    @POST("v3/bet")
    suspend fun placeBet(
        @Body placeBetPostBody: PlaceBetPostBody
    ): Response<Unit>
}
