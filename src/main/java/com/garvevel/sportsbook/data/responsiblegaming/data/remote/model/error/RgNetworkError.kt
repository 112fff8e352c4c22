/*
 * Models a responsible-gaming error body for Moshi, with each property bound to its JSON key by
 * @Json; instance and inner are optional and default to null.
 */
package com.garvevel.sportsbook.data.responsiblegaming.data.remote.model.error

import com.squareup.moshi.Json

data class RgNetworkError(
    @param:Json(name = "type")
    val type: String,
    @param:Json(name = "title")
    val title: String,
    @param:Json(name = "status")
    val status: Long,
    @param:Json(name = "detail")
    val detail: String,
    @param:Json(name = "instance")
    val instance: String? = null,
    @param:Json(name = "trace_id")
    val traceId: String,
    @param:Json(name = "inner")
    val inner: Inner? = null
) {
    /**
     * Nested error whose title and detail RgErrorHandlingStrategy prefers over the outer ones.
     */
    data class Inner(
        @param:Json(name = "title")
        val title: String,
        @param:Json(name = "status")
        val status: Long,
        @param:Json(name = "detail")
        val detail: String,
        @param:Json(name = "reason")
        val reason: String
    )
}
