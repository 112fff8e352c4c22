package com.garvevel.sportsbook.data.payment.data.remote.model

import com.squareup.moshi.JsonClass

/**
 * Either a paymentMethodId or a merchantReference.
 */
@JsonClass(generateAdapter = true)
data class GarvevioPaymentMethodReference(
    val paymentMethodId: String? = null,
    val merchantReference: String? = null,
)
