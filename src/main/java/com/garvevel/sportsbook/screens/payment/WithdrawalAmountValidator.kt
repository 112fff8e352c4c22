/*
 * Checks a withdrawal amount entered as text. The text must parse as a number greater than zero
 * and, when the store holds a withdrawable balance, must not exceed it. Error texts are read from
 * string resources through the provider's context.
 */
package com.garvevel.sportsbook.screens.payment

import com.garvevel.sportsbook.R
import com.garvevel.sportsbook.architecture.redux.ApplicationState
import com.garvevel.sportsbook.data.common.Store
import com.garvevel.sportsbook.features.auth.domain.validators.ValidationResult
import com.garvevel.sportsbook.features.auth.domain.validators.Validator

import java.math.BigDecimal
import javax.inject.Inject

class WithdrawalAmountValidator @Inject constructor(
    private val store: Store<ApplicationState>,
    private val errorStringProvider: AmountValidatorErrorStringProvider
) : Validator<String> {
    override fun validate(data: String): ValidationResult {

        val withdrawalAmount: String = data
        val amount: BigDecimal? = withdrawalAmount.toBigDecimalOrNull()

        // Unparseable text such as "abc", "0" and negative values all skip this branch and get the
        // greater-than-zero error.
        if (amount != null && amount > BigDecimal.ZERO) {
            // The balance is converted to BigDecimal through its string form. A null balance or
            // withdrawable skips the upper limit, so any positive amount passes.
            val withdrawable = store.state.value.balance?.withdrawable?.toString()?.let { BigDecimal(it) }
            // The limit is inclusive: with withdrawable 50, "50" succeeds and "50.01" fails.
            if (withdrawable != null && amount > withdrawable) {
                val error = errorStringProvider.context.getString(R.string.withdraw_amount_must_be_smaller_than_withdrawable)
                return ValidationResult.Failed(error)
            }

            return ValidationResult.Success
        }

        val error = errorStringProvider.context.getString(R.string.withdraw_amount_must_be_greater_than_zero)
        return ValidationResult.Failed(error)
    }
}
