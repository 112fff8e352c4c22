/*
 * Holds nine optional customer fields, all defaulting to null, including a nested Address, and is
 * converted to JSON by a generated Moshi adapter.
 */
package com.garvevel.sportsbook.data.payment.data.remote.model

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class Customer(
    val externalId: String? = null,
    val customerId: String? = null,
    val name: String? = null,
    val taxId: String? = null,
    val phone: String? = null,
    val email: String? = null,
    val enrollDate: String? = null,
    val dateOfBirth: String? = null,
    val address: Address? = null
)
