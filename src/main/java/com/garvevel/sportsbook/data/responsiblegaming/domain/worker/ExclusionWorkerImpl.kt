package com.garvevel.sportsbook.data.responsiblegaming.domain.worker

import com.garvevel.sportsbook.data.responsiblegaming.data.repository.ExclusionRepository
import javax.inject.Inject

/**
 * Implements ExclusionWorker. All exclusion data comes through the injected ExclusionRepository.
 */
class ExclusionWorkerImpl @Inject constructor(
    private val exclusionRepository: ExclusionRepository
) : ExclusionWorker {
}
