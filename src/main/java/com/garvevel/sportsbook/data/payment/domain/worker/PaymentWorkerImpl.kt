package com.garvevel.sportsbook.data.payment.domain.worker

import com.garvevel.sportsbook.data.payment.data.repository.PaymentRepository
import javax.inject.Inject

/**
 * Runs payment calls through PaymentRepository.
 */
class PaymentWorkerImpl @Inject constructor(
    val paymentRepository: PaymentRepository,
) : PaymentWorker {
    suspend fun getPendingWithdrawals() = paymentRepository.getPendingWithdrawals()

    suspend fun cancelPendingWithdrawal(withdrawalId: String) = paymentRepository.cancelWithdrawal(withdrawalId)
}
