/*
 * Declares Retrofit calls to read, set and clear the daily usage time limit, all on one absolute
 * path. Results come back as raw Responses wrapping AllLimitsResponse or LimitResponse.
 */
package com.garvevel.sportsbook.data.responsiblegaming.data.remote.service

import com.garvevel.sportsbook.data.responsiblegaming.data.remote.model.request.CreateTimeLimitRequest
import com.garvevel.sportsbook.data.responsiblegaming.data.remote.model.response.AllLimitsResponse
import com.garvevel.sportsbook.data.responsiblegaming.data.remote.model.response.LimitResponse
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.DELETE
import retrofit2.http.GET
import retrofit2.http.POST

interface TimeLimitService {
    @GET("/api/responsible-gaming/usage/daily/limits")
    suspend fun getTimeLimits(): Response<AllLimitsResponse>

    @POST("/api/responsible-gaming/usage/daily/limits")
    suspend fun createTimeLimit(@Body postBody: CreateTimeLimitRequest): Response<LimitResponse>

    /**
     * Unlike the deposit and wager deletes, this takes no period parameter, so the request names
     * only the endpoint.
     */
    @DELETE("/api/responsible-gaming/usage/daily/limits")
    suspend fun deleteTimeLimit(): Response<LimitResponse>
}
