/*
 * Starts a PayPal deposit by running the availability check and handling each outcome. On success
 * it tracks the selection and deposits. An error or profile constraint is shown to the user. When
 * a location check is required, it stores PayPal as the pending method and navigates to the
 * location screen.
 */
package com.garvevel.sportsbook.screens.payment.deposit

import com.garvevel.sportsbook.data.common.AnalyticsPaymentMethodType
import com.garvevel.sportsbook.data.common.NavigateCommand
import com.garvevel.sportsbook.screens.payment.deposit.model.DepositDialogState

internal suspend fun DepositViewModel.startPayPalDepositFlow() {
    // Passing skipLocationCheck as false leaves the location step to validateDepositAvailability's
    // own decision.
    validateDepositAvailability(
        onAvailable = {
            trackNewPaymentMethodSelected(amountFlow.value, analyticsPaymentMethodType = AnalyticsPaymentMethodType.PayPal)
            performDeposit(method = InitiatedDepositMethod.PayPal)
        },
        onError = { errorText -> dialogState.emit(DepositDialogState.Error(errorText)) },
        onConstraint = { profileConstraint ->
            showConstraintAlert(profileConstraint)
        },
        onLocationCheckRequired = {
            initiatedDepositMethod = InitiatedDepositMethod.PayPal
            globalCommandManager.send(NavigateCommand.DeeplinkInternal("sportsbook://depositLocationRequired"))
        },
        skipLocationCheck = false
    )
}
