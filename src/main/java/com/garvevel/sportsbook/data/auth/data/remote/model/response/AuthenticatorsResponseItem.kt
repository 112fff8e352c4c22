/*
 * Describes one authenticator entry. active, authenticator_type and id must be present and
 * non-null, while name and oob_channel default to null when omitted.
 */
package com.garvevel.sportsbook.data.auth.data.remote.model.response

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class AuthenticatorsResponseItem(
    @Json(name = "active") val active: Boolean,
    @Json(name = "authenticator_type") val authenticatorType: String,
    @Json(name = "id") val id: String,
    @Json(name = "name") val name: String? = null,
    @Json(name = "oob_channel") val oobChannel: String? = null
)
