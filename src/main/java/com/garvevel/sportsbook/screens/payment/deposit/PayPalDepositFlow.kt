package com.garvevel.sportsbook.screens.payment.deposit

import com.garvevel.sportsbook.data.common.AnalyticsPaymentMethodType
import com.garvevel.sportsbook.data.common.NavigateCommand
import com.garvevel.sportsbook.screens.payment.deposit.model.DepositDialogState

/**
 * Validation picks the branch. Only on success is the selection tracked and the deposit started.
 * saveCardConfirmed is always false here.
 */
internal suspend fun DepositViewModel.startPayPalDepositFlow() {
    // On a location error, the PayPal method is stored before the location-required deep link
    // opens.
    validateDepositAvailability(
        onValidationSuccess = {
            trackNewPaymentMethodSelected(amountFlow.value, type = AnalyticsPaymentMethodType.PayPal)
            performDeposit(method = InitiatedDepositMethod.PayPal)
        },
        onValidationError = { errorText -> dialogState.emit(DepositDialogState.Error(errorText)) },
        onConstraintError = { profileConstraint ->
            showConstraintAlert(profileConstraint)
        },
        onLocationStatusError = {
            initiatedDepositMethod = InitiatedDepositMethod.PayPal
            globalCommandManager.execute(NavigateCommand.DeeplinkInternal("sportsbook://depositLocationRequired"))
        },
        saveCardConfirmed = false
    )
}
