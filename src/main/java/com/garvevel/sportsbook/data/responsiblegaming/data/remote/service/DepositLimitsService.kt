/*
 * Declares Retrofit calls to read, create and remove cumulative deposit limits, all on one
 * relative path. Each returns a Response, so callers can check the HTTP status before using the
 * body.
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

interface DepositLimitsService {
    @GET("api/responsible-gaming/deposits/cumulative/limits")
    suspend fun getDepositLimits(): Response<AllLimitsResponse>

    @POST("api/responsible-gaming/deposits/cumulative/limits")
    suspend fun createDepositLimit(@Body postBody: CreateLimitRequest): Response<LimitResponse>

    /**
     * The period query parameter picks which limit to remove on the shared path.
     */
    @DELETE("api/responsible-gaming/deposits/cumulative/limits")
    suspend fun deleteDepositLimit(@Query("period") period: String): Response<LimitResponse>
}
