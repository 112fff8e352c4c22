/*
 * Holds a postal address in which every field may be null.
 */
package com.garvevel.sportsbook.data.profile.domain.model

data class AddressInfo(
    val addressLine1: String?,
    val addressLine2: String?,
    val city: String?,
    val state: String?,
    val zipCode: String?,
)
