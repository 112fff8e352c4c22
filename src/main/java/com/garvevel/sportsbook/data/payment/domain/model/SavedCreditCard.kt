package com.garvevel.sportsbook.data.payment.domain.model

/**
 * More than four lastDigits makes the repeat count negative, which throws during construction.
 */
data class SavedCreditCard(
    override val paymentMethodId: String,
    val expirationMonth: Int,
    val expirationYear: Int,
    val holderName: String,
    val network: String,
    val lastDigits: String
) : SavedPaymentModel {
    // Left-pads the last digits with zeros to four characters
    val paddedLastDigits = "${"0".repeat(4 - lastDigits.length)}$lastDigits"
}
