package com.garvevel.sportsbook.data.responsiblegaming.domain.worker

import com.garvevel.sportsbook.data.responsiblegaming.data.repository.DepositLimitsRepository

/**
 * Implements DepositLimitsWorker. All deposit-limit data comes through the injected
 * DepositLimitsRepository.
 */
class DepositLimitsWorkerImpl(
    private val depositLimitsRepository: DepositLimitsRepository
) : DepositLimitsWorker {
}
