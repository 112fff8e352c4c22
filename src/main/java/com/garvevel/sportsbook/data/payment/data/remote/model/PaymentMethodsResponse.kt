/*
 * Holds the decoded payment-methods payload, defaulting to an empty list and null settings when
 * those keys are absent.
 */
package com.garvevel.sportsbook.data.payment.data.remote.model

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class PaymentMethodsResponse(
    val paymentMethods: List<NetworkPaymentMethod> = emptyList(),
    val settings: NetworkPaymentSettings? = null,
)
