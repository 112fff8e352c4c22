/*
 * Retrofit declarations for three wallet endpoints: the sportsbook balance, the fantasy balances,
 * and a fantasy balance transfer. Each is a suspend call returning the raw Response, so the caller
 * must check the status and body itself.
 */
package com.garvevel.sportsbook.data.wallet.data.remote.service

import com.garvevel.sportsbook.data.wallet.data.remote.model.BalanceResponse
import com.garvevel.sportsbook.data.wallet.data.remote.model.FantasyBalanceRequest
import com.garvevel.sportsbook.data.wallet.data.remote.model.FantasyBalanceResponse
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Query

interface BalanceService {

    /**
     * A null currencyCode makes Retrofit leave the currency query parameter off the URL.
     */
    @GET("/api/Wallet/balance")
    suspend fun fetchBalance(@Query("currency") currencyCode: String?): Response<BalanceResponse>

    @GET("/api/v1/fantasy/user/balances")
    suspend fun fetchFantasyBalance(): Response<FantasyBalanceResponse>

    /**
     * The request is sent as the body through the configured converter, and Unit means no response
     * body is read.
     */
    @POST("/api/v1/fantasy/user/balances/transfer")
    suspend fun transferFantasyBalance(@Body request: FantasyBalanceRequest): Response<Unit>

}
