/*
 * Holds one MFA method from a profile response. Because type is non-null and has no default, JSON
 * without "type" fails to decode.
 */
package com.garvevel.sportsbook.data.profile.data.remote.model.response

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class MfaMethodResponse(
    @Json(name = "id")
    val id: String? = null,
    @Json(name = "lastUsed")
    val lastUsed: Boolean? = false,
    @Json(name = "value")
    val value: String? = null,
    @Json(name = "type")
    val type: Int
)
