/*
 * Declares a Retrofit call that posts a self-exclusion request. It uses the same request and
 * response types as the cool-off service and differs only in path.
 */
package com.garvevel.sportsbook.data.responsiblegaming.data.remote.service

import com.garvevel.sportsbook.data.responsiblegaming.data.remote.model.request.CreateExclusionRequest
import com.garvevel.sportsbook.data.responsiblegaming.data.remote.model.response.LimitResponse
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.POST

interface SelfExclusionService {
    /**
     * The leading slash makes Retrofit resolve this path from the host root.
     */
    @POST("/api/responsible-gaming/usage/exclusion/limits")
    suspend fun createSelfExclusion(@Body postBody: CreateExclusionRequest): Response<LimitResponse>
}
