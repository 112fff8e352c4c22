/*
 * Immutable tax and contact details for a user. It starts in the loading state with every text
 * field empty and isTaxNumberCollected set to true.
 */
package com.garvevel.sportsbook.features.auth.presentation.taxinfo

data class TaxInfo(
    val loading: Boolean = true,

    val email: String = "",

    val firstName: String = "",

    val lastName: String = "",

    val birthday: String = "",

    val cellNumber: String = "",

    val address1: String = "",

    val address2: String = "",

    val city: String = "",

    val state: String = "",

    val zipCode: String = "",

    val isTaxNumberCollected: Boolean = true
)
