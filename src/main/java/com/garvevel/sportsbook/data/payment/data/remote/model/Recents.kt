/*
 * Carries three optional values, each defaulting to null when not supplied.
 */
package com.garvevel.sportsbook.data.payment.data.remote.model

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class Recents(
    val depositAmount: String? = null,
    val paymentMethodId: String? = null,
    val processor: Int? = null,
)
