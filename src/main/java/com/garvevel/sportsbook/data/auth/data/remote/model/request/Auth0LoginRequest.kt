/*
 * Holds a JSON login body that carries credentials, client identity and device fields; all nine
 * are non-null strings, so a caller must supply every one.
 */
package com.garvevel.sportsbook.data.auth.data.remote.model.request

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class Auth0LoginRequest(
    @Json(name = "grant_type")
    val grantType: String,
    @Json(name = "scope")
    val scope: String,
    @Json(name = "audience")
    val audience: String,
    @Json(name = "client_id")
    val clientId: String,
    @Json(name = "username")
    val username: String,
    @Json(name = "password")
    val password: String,
    @Json(name = "ud_client_type")
    val clientType: String,
    @Json(name = "ud_client_version")
    val clientVersion: String,
    @Json(name = "ud_device_id")
    val deviceId: String
)
