package com.garvevel.sportsbook.screens.payment.deposit.model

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
    ) : DepositMethod(id = id)
}
