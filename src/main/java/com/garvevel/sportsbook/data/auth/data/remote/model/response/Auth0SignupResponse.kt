/*
 * Holds the user record returned by a signup call; Moshi maps the snake_case keys to these fields,
 * and any of them may be absent or null.
 */
package com.garvevel.sportsbook.data.auth.data.remote.model.response

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class Auth0SignupResponse(
    @Json(name = "user_id") val id: String?,
    @Json(name = "email") val email: String?,
    @Json(name = "email_verified") val emailVerified: Boolean?,
    @Json(name = "username") val username: String?,
)
