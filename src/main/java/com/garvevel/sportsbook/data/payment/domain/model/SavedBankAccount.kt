/*
 * A saved bank account, identified through SavedPaymentModel by paymentMethodId, with its bank id
 * and name.
 */
package com.garvevel.sportsbook.data.payment.domain.model

data class SavedBankAccount(
    override val paymentMethodId: String,
    val bankId: String,
    val bankName: String,
    val lastDigits: Int,
) : SavedPaymentModel
