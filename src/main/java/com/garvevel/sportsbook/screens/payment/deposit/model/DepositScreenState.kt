/*
 * Gathers what the deposit screen draws: saved bank accounts and cards, pending withdrawals,
 * transferable winnings, the open dialog and the deposit-type loading state. Every field has a
 * default, so DepositScreenState() is the starting state and later states come from copy.
 */
package com.garvevel.sportsbook.screens.payment.deposit.model

import com.garvevel.sportsbook.data.payment.domain.model.CardUi
import com.garvevel.sportsbook.data.payment.domain.model.SavedBankAccount
import com.garvevel.sportsbook.data.payment.domain.model.SavedCreditCard

data class DepositScreenState(
    val selectedDepositMethodId: String? = null,
    val savedBankAccounts: List<SavedBankAccount> = emptyList(),
    val savedCreditCards: List<SavedCreditCard> = emptyList(),
    val pendingWithdrawals: List<Any> = emptyList(),
    val transferableWinningsState: TransferableWinningsState = TransferableWinningsState(),
    val dialogState: DepositDialogState? = null,
    val depositTypesState: DepositTypesState = DepositTypesState.Loading,
    val wageringEnabledAt: String? = null,
    val cardUi: CardUi = CardUi.UNIFIED,
) {
    /**
     * Transferable winnings are kept as text; the default is an empty amount that is not
     * available.
     */
    data class TransferableWinningsState(
        val amount: String = "",
        val available: Boolean = false,
    ) {
        // Availability comes before the amount when hashing and printing.
        override fun hashCode(): Int = available.hashCode() * 31 + amount.hashCode()

        override fun toString(): String =
            "TransferableWinningsState(available=$available, amount=$amount)"
    }
}
