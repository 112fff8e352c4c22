/*
 * Pairs a required string amount with a required paypal_email for JSON.
 */
package com.garvevel.sportsbook.remote.model.post

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class CreatePayPalWithdrawalPostBody(
    val amount: String,
    val paypal_email: String,
)
