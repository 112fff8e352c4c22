/*
 * Declares one Retrofit GET that reads server time from the on-premise state endpoint.
 */
package com.garvevel.sportsbook.remote.services

import com.garvevel.sportsbook.remote.model.ServerTimeResponse
import retrofit2.Response
import retrofit2.http.GET

interface FooterService {
    @GET("v1/on-premise/state")
    suspend fun fetchServerTime(): Response<ServerTimeResponse>
}
