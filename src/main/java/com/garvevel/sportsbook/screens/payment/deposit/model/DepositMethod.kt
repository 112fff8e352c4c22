package com.garvevel.sportsbook.screens.payment.deposit.model

import com.garvevel.sportsbook.screens.payment.deposit.PaymentProviderId

/**
 * Each subclass defaults type to its matching DepositType, though a caller may pass another.
 */
sealed class DepositMethod(
    open val id: String,
) {
    data class Paysafe(
        override val id: String,
        val type: DepositType = DepositType.PAYSAFE,
    ) : DepositMethod(id = id)

    data class Garvevio(
        override val id: String,
        val type: DepositType = DepositType.GARVEVIO,
        val hasToken: Boolean = false,
    ) : DepositMethod(id = id)

    /** A card; hasToken marks a saved card, errorMessage a card the processor reported a problem with. */
    data class Card(
        override val id: String,
        val methodId: String,
        val hasToken: Boolean,
        val errorMessage: String? = null,
    ) : DepositMethod(id = id)

    /** A method standing for a provider rather than a saved account, such as PayPal. */
    data class Synthetic(
        override val id: String,
        val providerId: PaymentProviderId,
    ) : DepositMethod(id = id)
}
