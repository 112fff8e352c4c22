package com.garvevel.sportsbook.data.responsiblegaming.domain.worker

import com.garvevel.sportsbook.data.responsiblegaming.data.repository.TimeLimitRepository
import javax.inject.Inject

/**
 * Implements TimeLimitWorker. All time-limit data comes through the injected TimeLimitRepository.
 */
class TimeLimitWorkerImpl @Inject constructor(
    private val timeLimitRepository: TimeLimitRepository
) : TimeLimitWorker {
}
