/*
 * Cancels a pending withdrawal through the repository and tracks the outcome in analytics. Success
 * reloads the pending withdrawals, and failure shows an error dialog.
 */
package com.garvevel.sportsbook.screens.payment.deposit

import androidx.lifecycle.viewModelScope
import com.garvevel.sportsbook.R
import kotlinx.coroutines.launch
import com.garvevel.sportsbook.data.common.Result
import com.garvevel.sportsbook.data.payment.data.remote.DepositApiError
import com.garvevel.sportsbook.screens.payment.deposit.model.DepositDialogState

private suspend fun DepositViewModel.runCancelPendingWithdrawal(withdrawalId: String) {
  when (val result = paymentWorker.paymentRepository.cancelWithdrawal(withdrawalId)) {
    is Result.Success -> {
      withdrawalAnalyticsManager.trackCancelSucceeded()
      fetchPendingWithdrawalsJob()
    }
    is Result.Error -> {
      withdrawalAnalyticsManager.trackCancelFailed()
      // The server's message is used only for a General API error. Any other error type, or a null
      // message, shows the generic cancel-error string.
      dialogState.emit(
        DepositDialogState.Error((result.error as? DepositApiError.General)?.message ?: stringProvider.getString(R.string.withdrawal_cancel_error)),
      )
    }
  }
}

/** Cancels a pending withdrawal from the cancel-pending-withdrawal sheet. */
fun DepositViewModel.cancelWithdraw(withdrawalId: String) {
  viewModelScope.launch { runCancelPendingWithdrawal(withdrawalId) }
}
