package com.garvevel.sportsbook.data.profile.data.remote.model.response

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * API response model for user PII data.
 */
@JsonClass(generateAdapter = true)
data class PiiDataResponse(
    @Json(name = "email") val email: String?,
    @Json(name = "phoneNumber") val phoneNumber: String?,
    @Json(name = "firstName") val firstName: String?,
    @Json(name = "lastName") val lastName: String?,
    @Json(name = "dateOfBirth") val dateOfBirth: String?,
    @Json(name = "ssnLast4") val ssnLast4: String?,
    @Json(name = "address") val address: AddressInfoResponse?
)
