/*
 * Models a player's KYC record as nested immutable data classes that Moshi parses from JSON. Every
 * property is nullable, so a missing or null field becomes null instead of failing the parse.
 */
package com.garvevel.sportsbook.data.profile.data.remote.model.response

import com.squareup.moshi.JsonClass

/**
 * generateAdapter = true makes Moshi's code generator emit KycDataResponseJsonAdapter, which Moshi
 * finds by the class-name convention.
 */
@JsonClass(generateAdapter = true)
data class KycDataResponse(
    val playerId: String?,
    val nickName: String?,
    val status: Status?,
    val constraints: ConstraintsResponse?,
    val personalInfo: PersonalInfo?
) {
    @JsonClass(generateAdapter = true)
    data class Status(
        val value: Int?,
        val reason: Int?
    )

    @JsonClass(generateAdapter = true)
    data class PersonalInfo(
        val identity: IdentityInfo?,
        val address: AddressInfoResponse?,
        val phone: PhoneInfo?,
        val email: EmailInfo?
    ) {
        @JsonClass(generateAdapter = true)
        data class IdentityInfo(
            val firstName: String?,
            val lastName: String?,
            val dateOfBirth: String?,
            val ssnLast4: String?
        )

        /**
         * PhoneInfo and EmailInfo have the same shape: a raw value and a confirmation flag, and
         * either may be null independently.
         */
        @JsonClass(generateAdapter = true)
        data class PhoneInfo(
            val value: String?,
            val isConfirmed: Boolean?
        )

        @JsonClass(generateAdapter = true)
        data class EmailInfo(
            val value: String?,
            val isConfirmed: Boolean?
        )
    }

}
