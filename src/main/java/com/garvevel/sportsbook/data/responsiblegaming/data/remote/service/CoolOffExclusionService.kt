/*
 * Declares a Retrofit call that posts a cool-off request built from CreateExclusionRequest and
 * returns the wrapped LimitResponse.
 */
package com.garvevel.sportsbook.data.responsiblegaming.data.remote.service

import com.garvevel.sportsbook.data.responsiblegaming.data.remote.model.request.CreateExclusionRequest
import com.garvevel.sportsbook.data.responsiblegaming.data.remote.model.response.LimitResponse
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.POST

interface CoolOffExclusionService {
    /**
     * The leading slash makes Retrofit resolve this path from the host root, not from the base
     * URL's path.
     */
    @POST("/api/responsible-gaming/usage/cooloff/limits")
    suspend fun createCoolOffLimit(@Body postBody: CreateExclusionRequest): Response<LimitResponse>
}
