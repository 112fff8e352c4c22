package com.garvevel.sportsbook.data.responsiblegaming.domain.worker

import com.garvevel.sportsbook.data.responsiblegaming.data.repository.ExclusionRepository

/**
 * Implements ExclusionWorker. All exclusion data comes through the injected ExclusionRepository.
 */
class ExclusionWorkerImpl(
    private val exclusionRepository: ExclusionRepository
) : ExclusionWorker {
}
