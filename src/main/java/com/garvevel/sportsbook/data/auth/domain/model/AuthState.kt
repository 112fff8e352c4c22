/*
 * Holds an access token and an optional refresh token, read and written by a Moshi-generated
 * adapter.
 */
package com.garvevel.sportsbook.data.auth.domain.model

import com.squareup.moshi.JsonClass

@JsonClass(
    generateAdapter = true,
)
data class AuthState(
    val accessToken: String,
    val refreshToken: String?,
)
