/*
 * Fetches saved payment methods and replaces the deposit metadata store's state with them.
 */
package com.garvevel.sportsbook.screens.payment.deposit

import com.garvevel.sportsbook.data.common.Result

internal suspend fun DepositViewModel.fetchSavedDepositMethodsJob() {
    when (val response = paymentWorker.paymentRepository.getPaymentMethods()) {
        is Result.Success -> depositMetadataStore.updateState { response.content }
        is Result.Error -> Unit
    }
}
