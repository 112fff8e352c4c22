/*
 * Declares Retrofit calls to read, create and remove cumulative wager limits. It mirrors the
 * deposit service in its request and response types and differs only in path.
 */
package com.garvevel.sportsbook.data.responsiblegaming.data.remote.service

import com.garvevel.sportsbook.data.responsiblegaming.data.remote.model.request.CreateLimitRequest
import com.garvevel.sportsbook.data.responsiblegaming.data.remote.model.response.AllLimitsResponse
import com.garvevel.sportsbook.data.responsiblegaming.data.remote.model.response.LimitResponse
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.DELETE
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Query

interface WagerLimitsService {
    /**
     * With no leading slash, Retrofit appends this path to the base URL's path.
     */
    @GET("api/responsible-gaming/wagers/cumulative/limits")
    suspend fun getWagerLimits(): Response<AllLimitsResponse>

    @POST("api/responsible-gaming/wagers/cumulative/limits")
    suspend fun createWagerLimit(@Body postBody: CreateLimitRequest): Response<LimitResponse>

    /**
     * The period query parameter picks which limit to remove.
     */
    @DELETE("api/responsible-gaming/wagers/cumulative/limits")
    suspend fun deleteWagerLimit(@Query("period") period: String): Response<LimitResponse>
}
