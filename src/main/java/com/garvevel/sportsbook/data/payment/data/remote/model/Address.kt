/*
 * Moshi model for a postal address whose five string fields are optional and default to null.
 */
package com.garvevel.sportsbook.data.payment.data.remote.model

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class Address(
    val address1: String? = null,
    val city: String? = null,
    val state: String? = null,
    val zip: String? = null,
    val country: String? = null,
)
