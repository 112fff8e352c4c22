/*
 * Holds the body sent for a KYC check: identity, postal address, three consent flags and a phone
 * number. Each nested group is annotated so that Moshi builds an adapter for it.
 */
package com.garvevel.sportsbook.data.profile.data.remote.model.request

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class KycDataRequest(
    val identity: Identity,

    val address: AddressInfo,

    val termsAndConditions: TermsAndConditions,

    val phone: String
) {
    @JsonClass(generateAdapter = true)
    data class Identity(
        val firstName: String,
        val lastName: String,
        val dateOfBirth: String,
        val ssnLast4: String
    )

    /**
     * addressLine2 is the only nullable field in the whole request, and it defaults to null when
     * it is left out in Kotlin code.
     */
    @JsonClass(generateAdapter = true)
    data class AddressInfo(
        val addressLine1: String,
        val addressLine2: String? = null,
        val city: String,
        val zipCode: String,
        val state: String
    )

    @JsonClass(generateAdapter = true)
    data class TermsAndConditions(
        val termsAndConditionsConsent: Boolean,
        val allowedAgeConsent: Boolean,
        val correctDataAndNotProhibitedPersonConsent: Boolean
    )
}
