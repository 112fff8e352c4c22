package com.garvevel.sportsbook.data.responsiblegaming.domain.worker

import com.garvevel.sportsbook.data.responsiblegaming.data.repository.WagerLimitsRepository
import javax.inject.Inject

/**
 * Implements WagerLimitsWorker. All wager-limit data comes through the injected
 * WagerLimitsRepository.
 */
class WagerLimitsWorkerImpl @Inject constructor(
    private val wagerLimitsRepository: WagerLimitsRepository
) : WagerLimitsWorker {
}
