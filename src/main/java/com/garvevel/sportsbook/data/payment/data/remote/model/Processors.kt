/*
 * Holds optional per-processor entries for payPal, paysafe and garvevio, each null unless
 * supplied.
 */
package com.garvevel.sportsbook.data.payment.data.remote.model

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class Processors(
    val payPal: AdditionalProp? = null,
    val paysafe: AdditionalProp? = null,
    val garvevio: AdditionalProp? = null,
)
