package com.garvevel.sportsbook.data.responsiblegaming.domain.worker

import com.garvevel.sportsbook.data.responsiblegaming.data.repository.TimeLimitRepository

/**
 * Implements TimeLimitWorker. All time-limit data comes through the injected TimeLimitRepository.
 */
class TimeLimitWorkerImpl(
    private val timeLimitRepository: TimeLimitRepository
) : TimeLimitWorker {
}
