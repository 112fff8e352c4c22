/*
 * Collects KYC input (identity, address, consents and phone), with every field non-null except
 * addressLine2.
 */
package com.garvevel.sportsbook.data.profile.domain.model

data class KycInputData(
    val identity: Identity,
    val addressInfo: AddressInfo,
    val termsAndConditions: TermsAndConditions,
    val phone: String,
) {
    data class Identity(
        val firstName: String,
        val lastName: String,
        val dateOfBirth: String,
        val ssnLast4: String,
    )
    /**
     * Separate from the top-level AddressInfo, and zipCode comes before state, which matters for
     * positional calls.
     */
    data class AddressInfo(
        val addressLine1: String,
        val addressLine2: String?,
        val city: String,
        val zipCode: String,
        val state: String,
    )
    /**
     * Holds three consent flags, and the type itself does not require any of them to be true.
     */
    data class TermsAndConditions(
        val termsAndConditionsConsent: Boolean,
        val allowedAgeConsent: Boolean,
        val correctDataAndNotProhibitedPersonConsent: Boolean,
    )
}
