/*
 * Turns deposit metadata and the raw amount text into an AmountState holding the preset options,
 * the unchanged input and an optional error message. Any settings field that is absent falls back
 * to the view model's preset amounts, a minimum of 10 or a maximum of 75,000.
 */
package com.garvevel.sportsbook.screens.payment.deposit

import com.garvevel.sportsbook.R
import com.garvevel.sportsbook.data.payment.domain.model.DepositMetadata
import com.garvevel.sportsbook.screens.payment.deposit.model.AmountOption
import com.garvevel.sportsbook.screens.payment.deposit.model.AmountState
import com.garvevel.sportsbook.ui.util.roundDownToCents
import java.math.BigDecimal
import java.math.BigInteger

// Zero is handled separately so that it always prints as a plain "0".
private fun BigDecimal.stripTrailingZerosSafely(): BigDecimal =
  if (signum() == 0) BigDecimal(BigInteger.ZERO, 0) else stripTrailingZeros()

internal fun DepositViewModel.buildAmountState(metadata: DepositMetadata, enteredAmount: String): AmountState {
  val settings = metadata.settings
  val defaultAmounts = settings?.defaultAmounts ?: DepositViewModel.presetAmounts
  val minimumAmount = settings?.minimumAmount ?: BigDecimal(10.0)
  val maximumAmount = settings?.maximumAmount ?: BigDecimal(75_000.0)
  // An option is marked selected only when its string form matches the input exactly, so input
  // that differs only in formatting selects no option.
  val amountOptions = defaultAmounts.map { amount ->
    AmountOption(value = "$amount", selected = "$amount" == enteredAmount)
  }
  val parsedAmount = enteredAmount.toBigDecimalOrNull()?.roundDownToCents()
  val stringProvider = depositUiManager.stringProvider
  // Empty or unparseable text gets the minimum-amount message. The checks use compareTo, so 10.00
  // passes a minimum of 10. Limits print plainly: 75000 strips to 7.5E+4 but still prints as
  // "75000".
  val amountError = when {
    parsedAmount == null -> stringProvider.getFormattedString(R.string.deposit_min_amount_error, minimumAmount.stripTrailingZerosSafely().toPlainString())
    parsedAmount < minimumAmount -> stringProvider.getFormattedString(R.string.deposit_min_amount_error, minimumAmount.stripTrailingZerosSafely().toPlainString())
    parsedAmount > maximumAmount -> stringProvider.getFormattedString(R.string.deposit_max_amount_error, maximumAmount.stripTrailingZerosSafely().toPlainString())
    else -> null
  }
  return AmountState(
    amount = enteredAmount,
    amountOptions = amountOptions,
    amountErrorMessage = amountError,
  )
}
