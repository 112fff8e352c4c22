/*
 * Models a KYC record as a tree of nullable parts: a status, constraints, and personal info split
 * into identity, address, phone and email.
 */
package com.garvevel.sportsbook.data.profile.domain.model

/**
 * All five fields default to null, so KycData() with no arguments is valid.
 */
data class KycData(
    val playerId: String? = null,
    val nickname: String? = null,
    val status: Status? = null,
    val constraints: Constraints? = null,
    val personalInfo: PersonalInfo? = null,
) {
    /**
     * Pairs a sign-up status value with its reason, and either may be null.
     */
    data class Status(
        val value: SignUpStatus?,
        val reason: SignUpStatusReason?,
    )

    data class PersonalInfo(
        val identity: Identity?,
        val address: AddressInfo?,
        val phone: PhoneInfo?,
        val emailInfo: EmailInfo?,
    ) {
        data class Identity(
            val firstName: String?,
            val lastName: String?,
            val dateOfBirth: String?,
            val ssnLast4: String?,
        )

        /**
         * Phone and email share one shape: a value and a nullable confirmed flag, where null is
         * distinct from false.
         */
        data class PhoneInfo(
            val value: String?,
            val isConfirmed: Boolean?,
        )

        data class EmailInfo(
            val value: String?,
            val isConfirmed: Boolean?,
        )
    }
}
