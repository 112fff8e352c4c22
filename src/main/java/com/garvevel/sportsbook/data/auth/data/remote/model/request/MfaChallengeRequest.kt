/*
 * Holds the three required strings of an MFA challenge request, each sent under its snake_case
 * JSON key.
 */
package com.garvevel.sportsbook.data.auth.data.remote.model.request

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class MfaChallengeRequest(
    @Json(name = "challenge_type") val challengeType: String,
    @Json(name = "client_id") val clientId: String,
    @Json(name = "mfa_token") val mfaToken: String
)
