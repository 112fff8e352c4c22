/*
 * Models a deposit request as an amount plus a payment-method reference, with two factories that
 * each fill exactly one field of that reference and leave the other at its null default. Callers
 * pick the factory by which identifier they hold, and the amount is kept as the String given.
 */
package com.garvevel.sportsbook.data.payment.data.remote.model

import com.squareup.moshi.JsonClass

/**
 * Deposit request body. Built from an amount plus either a paymentMethodId
 * or a merchantReference.
 */
@JsonClass(generateAdapter = true)
data class GarvevioDepositPostBody(
    val amount: String,
    val paymentMethodReference: GarvevioPaymentMethodReference,
) {
    companion object {
        fun merchantReferenceBody(
            amount: String,
            merchantReference: String,
        ): GarvevioDepositPostBody =
            GarvevioDepositPostBody(
                amount = amount,
                paymentMethodReference =
                    GarvevioPaymentMethodReference(merchantReference = merchantReference),
            )

        fun paymentMethodBody(
            amount: String,
            paymentMethodId: String,
        ): GarvevioDepositPostBody =
            GarvevioDepositPostBody(
                amount = amount,
                paymentMethodReference =
                    GarvevioPaymentMethodReference(paymentMethodId = paymentMethodId),
            )
    }
}
