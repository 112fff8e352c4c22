package com.garvevel.sportsbook.data.responsiblegaming.domain.worker

import com.garvevel.sportsbook.data.responsiblegaming.data.repository.WagerLimitsRepository

/**
 * Implements WagerLimitsWorker. All wager-limit data comes through the injected
 * WagerLimitsRepository.
 */
class WagerLimitsWorkerImpl(
    private val wagerLimitsRepository: WagerLimitsRepository
) : WagerLimitsWorker {
}
