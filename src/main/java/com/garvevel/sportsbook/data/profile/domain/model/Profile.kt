/*
 * Immutable profile record in which most fields are nullable, but mfaMethods, isTaxNumberCollected
 * and registrationDate must always be given. mfaMethods is a mutable ArrayList, and
 * registrationDate stays a String while dateOfBirth is a Date.
 */
package com.garvevel.sportsbook.data.profile.domain.model

import java.util.Date

data class Profile(
    val playerId: String?,
    val nickName: String?,
    val email: String?,
    val phoneNumber: String?,

    val firstName: String?,
    val lastName: String?,
    val dateOfBirth: Date?,
    val address: AddressInfo?,
    val constraints: Constraints?,
    val mfaMethods: ArrayList<MfaMethod>,
    val secureInfo: SecureInfo?,
    val isTaxNumberCollected: Boolean,
    val registrationDate: String,
    val ssnLast4: String?,
)
