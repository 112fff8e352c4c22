/*
 * Immutable refresh-token request body whose properties Moshi reads and writes under the
 * snake_case JSON keys given in each @Json annotation.
 */
package com.garvevel.sportsbook.data.auth.data.remote.model.request

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class Auth0RefreshTokenRequest(
    @Json(name = "grant_type")
    val grantType: String,
    @Json(name = "scope")
    val scope: String,
    @Json(name = "client_id")
    val clientId: String,
    @Json(name = "refresh_token")
    val refreshToken: String,
)
