/*
 * Holds a list of existing integers and a top integer from JSON; either may be null.
 */
package com.garvevel.sportsbook.data.profile.data.remote.model.response

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ConstraintsResponse(
    @Json(name = "existing") val existing: List<Int>?,
    @Json(name = "top") val top: Int?
)
