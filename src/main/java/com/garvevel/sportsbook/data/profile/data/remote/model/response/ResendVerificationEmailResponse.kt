/*
 * JSON response model whose single nextAttemptAt string is required, non-null and has no default.
 */
package com.garvevel.sportsbook.data.profile.data.remote.model.response

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ResendVerificationEmailResponse(
    @Json(name = "nextAttemptAt")
    val nextAttemptAt: String,
)
