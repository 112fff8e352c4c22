/*
 * Immutable holder of contact, name, birth date, ssnLast4 and address fields, all nullable.
 */
package com.garvevel.sportsbook.data.profile.domain.model

import java.util.Date

data class PiiData(
    val email: String?,
    val phoneNumber: String?,

    val firstName: String?,
    val lastName: String?,
    val dateOfBirth: Date?,
    val ssnLast4: String?,
    val address: AddressInfo?
)
