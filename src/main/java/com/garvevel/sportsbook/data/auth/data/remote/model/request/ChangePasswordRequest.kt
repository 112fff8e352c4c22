/*
 * Immutable change-password request body holding a client id, a connection and an email, each sent
 * under its annotated JSON key.
 */
package com.garvevel.sportsbook.data.auth.data.remote.model.request

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ChangePasswordRequest(
    @Json(name = "client_id")
    val clientId: String,
    @Json(name = "connection")
    val connection: String,
    @Json(name = "email")
    val email: String,
)
