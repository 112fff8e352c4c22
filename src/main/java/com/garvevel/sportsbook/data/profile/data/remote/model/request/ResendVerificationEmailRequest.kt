package com.garvevel.sportsbook.data.profile.data.remote.model.request

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * Moshi finds the adapter by this class name plus "JsonAdapter", so both names must change
 * together.
 */
@JsonClass(generateAdapter = true)
/**
 * Request body for resending the verification email.
 *
 * @property clientId The client id.
 */
data class ResendVerificationEmailRequest(
    @Json(name = "clientId") val clientId: String
)
