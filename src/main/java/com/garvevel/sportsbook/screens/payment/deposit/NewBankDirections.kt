/*
 * Runs when a new-bank deposit is available: it tracks the selection, then navigates to the bank
 * deposit screen with the amount.
 */
package com.garvevel.sportsbook.screens.payment.deposit

import com.garvevel.sportsbook.AccountNavGraphDirections
import com.garvevel.sportsbook.data.common.AnalyticsPaymentMethodType
import com.garvevel.sportsbook.data.common.NavigateCommand

internal suspend fun DepositViewModel.newBankDirections(amount: String) {
    // On the click path this follows the retry event, so both retried and selected are tracked for
    // Garvevio.
    trackNewPaymentMethodSelected(amount, AnalyticsPaymentMethodType.Garvevio)
    val navAction = AccountNavGraphDirections.toDepositBankFragment(
        amount = amount,
    )
    globalCommandManager.send(NavigateCommand.ByDirections(navAction))
}
