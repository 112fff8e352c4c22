/*
 * Request body for a time limit: product and minutes required, expiresAt optional.
 */
package com.garvevel.sportsbook.data.responsiblegaming.data.remote.model.request

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class CreateTimeLimitRequest(
    val product: String,
    val expiresAt: String? = null,
    val minutes: Int,
)
