package com.garvevel.sportsbook.data.payment.domain.model

/**
 * A saved deposit method: a bank account or a card.
 */
sealed interface SavedPaymentModel {
    val paymentMethodId: String
}
