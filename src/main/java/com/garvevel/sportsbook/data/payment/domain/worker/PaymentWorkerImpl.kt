package com.garvevel.sportsbook.data.payment.domain.worker

import com.garvevel.sportsbook.data.payment.data.repository.PaymentRepository
import javax.inject.Inject

/**
 * Internal, so outside this module it is reachable only as PaymentWorker.
 */
internal class PaymentWorkerImpl @Inject constructor(
    private val paymentRepository: PaymentRepository,
) : PaymentWorker
