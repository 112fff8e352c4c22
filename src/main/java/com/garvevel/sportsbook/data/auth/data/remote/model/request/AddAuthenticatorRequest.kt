/*
 * Holds the JSON body for adding an authenticator, made of two string lists and a phone number.
 */
package com.garvevel.sportsbook.data.auth.data.remote.model.request

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class AddAuthenticatorRequest(
    @Json(name = "authenticator_types")
    val authenticatorTypes: List<String>,
    @Json(name = "oob_channels")
    val oobChannels: List<String>,
    @Json(name = "phone_number")
    val phoneNumber: String
)
