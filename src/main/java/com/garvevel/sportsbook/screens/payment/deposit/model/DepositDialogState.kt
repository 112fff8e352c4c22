/*
 * Lists the dialogs the deposit screens can show as a sealed set, so a when over it can cover
 * every case; screen states hold it nullable, with null meaning no dialog.
 */
package com.garvevel.sportsbook.screens.payment.deposit.model

import com.garvevel.sportsbook.features.auth.presentation.alerts.ConstraintAlertState

sealed interface DepositDialogState {
    data object Processing : DepositDialogState

    data class AlertConstraint(
        val constraintAlertState: ConstraintAlertState.ConstraintFullScreenAlertState
    ) : DepositDialogState

    data object Success : DepositDialogState

    /** Asks to use the saved card ending in cardTail; each action closes the question. */
    data class ConfirmSavedCard(
        val cardTail: String,
        val confirmAction: () -> Unit,
        val rejectAction: () -> Unit,
        val dismissAction: () -> Unit,
    ) : DepositDialogState
    /**
     * Carries the message text to show to the user.
     */
    data class Error(val message: String) : DepositDialogState
    data class SessionExpired(val transactionId: String) : DepositDialogState
}
