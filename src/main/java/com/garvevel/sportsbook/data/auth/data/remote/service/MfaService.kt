/*
 * Declares Retrofit calls for multi-factor authentication: confirming a code, requesting a
 * challenge, and listing, adding or removing authenticators. The three authenticator calls take
 * the Authorization header from the caller, while confirm and challenge send only a body. As with
 * other Response-returning Retrofit calls, HTTP errors come back as unsuccessful responses rather
 * than exceptions.
 */
package com.garvevel.sportsbook.data.auth.data.remote.service

import com.garvevel.sportsbook.data.auth.data.remote.model.request.AddAuthenticatorRequest
import com.garvevel.sportsbook.data.auth.data.remote.model.request.ConfirmMfaCodeRequest
import com.garvevel.sportsbook.data.auth.data.remote.model.request.MfaChallengeRequest
import com.garvevel.sportsbook.data.auth.data.remote.model.response.AddAuthenticatorResponse
import com.garvevel.sportsbook.data.auth.data.remote.model.response.AuthenticatorsResponseItem
import com.garvevel.sportsbook.data.auth.data.remote.model.response.ConfirmMfaCodeResponse
import com.garvevel.sportsbook.data.auth.data.remote.model.response.MfaChallengeResponse

import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.DELETE
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.POST
import retrofit2.http.Path

interface MfaService {
    /**
     * Code confirmation uses the same token path as login and refresh, with the request body
     * selecting the exchange.
     */
    @POST("/oauth/token")
    suspend fun confirmMfaCode(@Body request: ConfirmMfaCodeRequest): Response<ConfirmMfaCodeResponse>

    /**
     * The header string is sent exactly as given, so the caller must supply the full value,
     * including any scheme prefix.
     */
    @GET("/mfa/authenticators")
    suspend fun getAuthenticators(
        @Header("Authorization") authHeader: String,
    ): Response<List<AuthenticatorsResponseItem>>

    @POST("/mfa/associate")
    suspend fun associateAuthenticator(
        @Header("Authorization") authHeader: String,
        @Body request: AddAuthenticatorRequest
    ): Response<AddAuthenticatorResponse>

    /**
     * The id is nullable here, but Retrofit throws IllegalArgumentException for a null path value
     * before any request is sent.
     */
    @DELETE("/mfa/authenticators/{authenticatorId}")
    suspend fun deleteAuthenticator(
        @Header("Authorization") authHeader: String,
        @Path("authenticatorId") authenticatorId: String?
    ): Response<Unit>

    @POST("/mfa/challenge")
    suspend fun challengeMfa(@Body request: MfaChallengeRequest): Response<MfaChallengeResponse>
}
