/*
 * Starts a Paysafe deposit with a card token, routing the availability-check outcomes as the
 * PayPal flow does but carrying the token in the deposit method. When a location check is
 * required, the token-bearing method is stored in initiatedDepositMethod before navigating.
 */
package com.garvevel.sportsbook.screens.payment.deposit

import com.garvevel.sportsbook.data.common.AnalyticsPaymentMethodType
import com.garvevel.sportsbook.data.common.NavigateCommand
import com.garvevel.sportsbook.screens.payment.deposit.model.DepositDialogState

internal suspend fun DepositViewModel.startPaysafeDepositFlow(saveCardConfirmed: Boolean, token: String) {
    // The retry event is sent before validation, so it is recorded even when the deposit is later
    // blocked or rejected.
    trackNewPaymentMethodRetried(amountFlow.value, AnalyticsPaymentMethodType.Paysafe)
    // When saveCardConfirmed is true, it is passed as skipLocationCheck, asking the check to skip
    // location.
    validateDepositAvailability(
        onAvailable = {
            trackNewPaymentMethodSelected(amountFlow.value, analyticsPaymentMethodType = AnalyticsPaymentMethodType.Paysafe)
            performDeposit(method = InitiatedDepositMethod.PaySafe(token))
        },
        onError = { errorText -> dialogState.emit(DepositDialogState.Error(errorText)) },
        onConstraint = { profileConstraint ->
            showConstraintAlert(profileConstraint)
        },
        onLocationCheckRequired = {
            initiatedDepositMethod = InitiatedDepositMethod.PaySafe(token)
            globalCommandManager.send(NavigateCommand.DeeplinkInternal("sportsbook://depositLocationRequired"))
        },
        skipLocationCheck = saveCardConfirmed
    )
}
