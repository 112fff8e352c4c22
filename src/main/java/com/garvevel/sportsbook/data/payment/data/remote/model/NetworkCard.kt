/*
 * Card details as sent over JSON, each property non-null with a zero or empty default.
 */
package com.garvevel.sportsbook.data.payment.data.remote.model

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class NetworkCard(
    val expMonth: Int = 0,
    val expYear: Int = 0,
    val holderName: String = "",
    val lastDigits: Int = 0,
    val network: String = "",
)
