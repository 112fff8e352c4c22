package com.garvevel.sportsbook.data.responsiblegaming.domain.worker

import com.garvevel.sportsbook.data.responsiblegaming.data.repository.DepositLimitsRepository
import javax.inject.Inject

/**
 * Implements DepositLimitsWorker. All deposit-limit data comes through the injected
 * DepositLimitsRepository.
 */
class DepositLimitsWorkerImpl @Inject constructor(
    private val depositLimitsRepository: DepositLimitsRepository
) : DepositLimitsWorker {
}
