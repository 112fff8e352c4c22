/*
 * Models the token response from confirming an MFA code. access_token, token_type and expires_in
 * are required, and refresh_token defaults to null when it is absent.
 */
package com.garvevel.sportsbook.data.auth.data.remote.model.response

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ConfirmMfaCodeResponse(
    @Json(name = "access_token") val accessToken: String,
    @Json(name = "refresh_token") val refreshToken: String? = null,
    @Json(name = "token_type") val tokenType: String,
    @Json(name = "expires_in") val expiresIn: Long
)
