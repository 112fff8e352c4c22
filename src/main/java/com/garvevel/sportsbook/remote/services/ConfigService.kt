/*
 * Declares one Retrofit GET, and its wrapped Response lets callers check the HTTP status before
 * they read the configuration.
 */
package com.garvevel.sportsbook.remote.services

import com.garvevel.sportsbook.remote.model.NetworkConfigResponse
import retrofit2.Response
import retrofit2.http.GET

interface ConfigService {
    /**
     * Fetches the app configuration.
     */
    @GET("v1/config")
    suspend fun fetchConfig(): Response<NetworkConfigResponse>
}
