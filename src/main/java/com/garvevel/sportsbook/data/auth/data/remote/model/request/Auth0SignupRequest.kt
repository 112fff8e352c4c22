/*
 * Immutable signup request body with six required strings and a nested Metadata object sent under
 * user_metadata; Moshi maps each property to its annotated JSON key.
 */
package com.garvevel.sportsbook.data.auth.data.remote.model.request

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class Auth0SignupRequest(
    @Json(name = "client_id")
    val clientId: String,
    @Json(name = "connection")
    val connection: String,
    @Json(name = "email")
    val email: String,
    @Json(name = "password")
    val password: String,
    @Json(name = "username")
    val username: String,
    @Json(name = "name")
    val name: String,
    @Json(name = "user_metadata")
    val metaData: Metadata,
)
