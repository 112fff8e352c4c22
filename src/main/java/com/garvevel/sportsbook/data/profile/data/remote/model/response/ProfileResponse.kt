/*
 * Holds a player profile read from JSON, with each property bound to the JSON key of the same
 * name. Every property is nullable and has no default, so a missing or null key leaves that
 * property null. The @JsonClass annotation makes Moshi use ProfileResponseJsonAdapter to read and
 * write it.
 */
package com.garvevel.sportsbook.data.profile.data.remote.model.response

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ProfileResponse(
    @Json(name = "playerId") val playerId: String?,
    @Json(name = "nickName") val nickName: String?,
    @Json(name = "email") val email: String?,
    @Json(name = "phoneNumber") val phoneNumber: String?,
    @Json(name = "firstName") val firstName: String?,
    @Json(name = "lastName") val lastName: String?,
    @Json(name = "dateOfBirth") val dateOfBirth: String?,
    @Json(name = "address") val address: AddressInfoResponse?,
    @Json(name = "constraints") val constraints: ConstraintsResponse?,
    @Json(name = "mfaMethods") val mfaMethods: List<MfaMethodResponse>?,
    @Json(name = "secureInfo") val secureInfo: SecureInfoResponse?,
    @Json(name = "isTaxNumberCollected") val isTaxNumberCollected: Boolean?,
    @Json(name = "registrationDate") val registrationDate: String?,
    @Json(name = "ssnLast4") val ssnLast4: String?
)
