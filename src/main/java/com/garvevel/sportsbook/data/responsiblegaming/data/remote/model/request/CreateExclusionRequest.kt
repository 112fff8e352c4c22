/*
 * Moshi request body with an optional expiresAt string, default null.
 */
package com.garvevel.sportsbook.data.responsiblegaming.data.remote.model.request

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class CreateExclusionRequest(
    val expiresAt: String? = null,
)
