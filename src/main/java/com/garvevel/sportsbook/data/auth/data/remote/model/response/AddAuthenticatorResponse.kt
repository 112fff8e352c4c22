/*
 * Holds the four strings returned when an authenticator is added, each bound to its snake_case key
 * and required to be non-null when parsed.
 */
package com.garvevel.sportsbook.data.auth.data.remote.model.response

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class AddAuthenticatorResponse(
    @Json(name = "authenticator_type")
    val authenticatorType: String,
    @Json(name = "binding_method")
    val bindingMethod: String,
    @Json(name = "oob_channel")
    val oobChannel: String,
    @Json(name = "oob_code")
    val oobCode: String,
)
