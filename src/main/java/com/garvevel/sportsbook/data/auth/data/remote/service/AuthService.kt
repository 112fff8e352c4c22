/*
 * Declares Retrofit calls for account signup, login, token refresh, logout and password change.
 * Each is a suspend function returning a Retrofit Response, so a non-2xx status does not throw:
 * callers must check the response before reading the body. Network failures still surface as
 * exceptions from the call.
 */
package com.garvevel.sportsbook.data.auth.data.remote.service

import com.garvevel.sportsbook.data.auth.data.remote.model.request.Auth0LoginRequest
import com.garvevel.sportsbook.data.auth.data.remote.model.request.Auth0RefreshTokenRequest
import com.garvevel.sportsbook.data.auth.data.remote.model.request.Auth0SignupRequest
import com.garvevel.sportsbook.data.auth.data.remote.model.request.ChangePasswordRequest
import com.garvevel.sportsbook.data.auth.data.remote.model.response.Auth0LoginResponse
import com.garvevel.sportsbook.data.auth.data.remote.model.response.Auth0SignupResponse

import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Query

interface AuthService {
    @POST("/dbconnections/signup")
    suspend fun signup(@Body request: Auth0SignupRequest): Response<Auth0SignupResponse>

    /**
     * Refresh and login post to the same token path, so only the request body tells the server
     * which exchange is meant.
     */
    @POST("/oauth/token")
    suspend fun refreshToken(
        @Body request: Auth0RefreshTokenRequest
    ): Response<Auth0LoginResponse>

    /**
     * Logout is a GET that takes only the client id as a query parameter, and its empty body is
     * mapped to Unit.
     */
    @GET("/v2/logout")
    suspend fun logout(@Query("client_id") clientId: String): Response<Unit>

    @POST("/dbconnections/change_password")
    suspend fun changePassword(@Body request: ChangePasswordRequest): Response<Unit>

    @POST("/oauth/token")
    suspend fun login(@Body request: Auth0LoginRequest): Response<Auth0LoginResponse>
}
