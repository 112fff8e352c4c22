/*
 * Passes each exclusion request unchanged to ExclusionRepository. The date string is neither
 * parsed nor checked here, so it must already be in the form the repository expects.
 */
package com.garvevel.sportsbook.data.responsiblegaming.domain.worker

import com.garvevel.sportsbook.data.responsiblegaming.data.repository.ExclusionRepository
import com.garvevel.sportsbook.data.common.Result
import com.garvevel.sportsbook.data.responsiblegaming.data.remote.model.response.LimitResponse
import javax.inject.Inject

class ExclusionWorkerImpl @Inject constructor(
    private val exclusionRepository: ExclusionRepository
) : ExclusionWorker {
    /**
     * The two methods differ only in which repository method they call.
     */
    override suspend fun setCoolOffExclusion(exclusionDate: String): Result<LimitResponse> = exclusionRepository.createCoolOffExclusion(exclusionDate)
    override suspend fun setSelfExclusion(exclusionDate: String): Result<LimitResponse> = exclusionRepository.createSelfExclusion(exclusionDate)
}
