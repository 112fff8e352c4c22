/*
 * Holds one limit's fields as strings plus a flag. Only expiresAt and value may be null, and no
 * field has a default.
 */
package com.garvevel.sportsbook.data.responsiblegaming.data.remote.model.response

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class LimitStateResponse(
    val id: String,
    val type: String,
    val userId: String,
    val beginsAt: String,
    val expiresAt: String?,
    val onlyAlert: Boolean,
    val period: String,
    val value: String?,
)
