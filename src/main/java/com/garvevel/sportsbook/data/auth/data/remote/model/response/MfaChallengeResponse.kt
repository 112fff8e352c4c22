package com.garvevel.sportsbook.data.auth.data.remote.model.response

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * MFA challenge response model
 */
@JsonClass(generateAdapter = true)
data class MfaChallengeResponse(
  @Json(name = "binding_method") val bindingMethod: String?,
  @Json(name = "challenge_type") val challengeType: String,
  @Json(name = "oob_code") val oobCode: String
)
