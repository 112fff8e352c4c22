/*
 * Carries the shown amount and the loading flag that the confirm-transfer sheet uses for its
 * confirm button.
 */
package com.garvevel.sportsbook.screens.payment.transfer.model

data class ConfirmWinningsTransferState(
    val amount: String,
    val loading: Boolean
) {
    override fun hashCode(): Int = loading.hashCode() * 31 + amount.hashCode()

    override fun toString(): String = "ConfirmWinningsTransferState(loading=$loading, amount=$amount)"
}
