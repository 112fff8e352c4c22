/*
 * Fetches pending withdrawals from the payment repository and emits them into depositMethods.
 */
package com.garvevel.sportsbook.screens.payment.deposit

import com.garvevel.sportsbook.data.common.Result

internal suspend fun DepositViewModel.fetchPendingWithdrawalsJob() {
    when (val response = paymentWorker.paymentRepository.getPendingWithdrawals()) {
        is Result.Success -> depositMethods.emit(response.content)
        is Result.Error -> Unit
    }
}
