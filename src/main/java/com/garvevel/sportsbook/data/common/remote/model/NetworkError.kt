/*
 * Holds the fields an API error body may carry. Each is nullable with a null default, so any
 * subset may be absent, and requiredScope is read from the requiredScopes key.
 */
package com.garvevel.sportsbook.data.common.remote.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class NetworkError(
    @Json(name = "title")
    val title: String? = null,
    @Json(name = "constraint")
    val constraint: Int? = null,
    @Json(name = "isLocationAllowed")
    val isLocationAllowed: Boolean? = null,
    @Json(name = "status")
    val status: Int? = null,
    @Json(name = "requiredScopes")
    val requiredScope: String? = null
)
