package com.garvevel.sportsbook.data.profile.data.remote.model.response

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * API response model for PII prefill check.
 */
@JsonClass(generateAdapter = true)
data class PiiPrefillResponse(
    @Json(name = "prefilled") val prefilled: Boolean
)
