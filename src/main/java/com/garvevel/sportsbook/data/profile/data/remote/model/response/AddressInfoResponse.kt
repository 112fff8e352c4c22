/*
 * Holds a postal address read from JSON. Every field is nullable, so a missing or null key leaves
 * that part of the address null instead of failing.
 */
package com.garvevel.sportsbook.data.profile.data.remote.model.response

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class AddressInfoResponse(
    @Json(name = "addressLine1") val addressLine1: String?,
    @Json(name = "addressLine2") val addressLine2: String?,
    @Json(name = "city") val city: String?,
    @Json(name = "zipCode") val zipCode: String?,
    @Json(name = "state") val state: String?,
    @Json(name = "country") val country: String?
)
