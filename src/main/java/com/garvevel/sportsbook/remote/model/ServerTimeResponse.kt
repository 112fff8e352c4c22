/*
 * Server clock reply: time is required, and location may be null.
 */
package com.garvevel.sportsbook.remote.model

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ServerTimeResponse(
    val time: String,
    val location: String?,
)
