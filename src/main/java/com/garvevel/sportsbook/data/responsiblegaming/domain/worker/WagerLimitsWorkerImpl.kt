/*
 * Forwards each wager-limit operation to WagerLimitsRepository unchanged. Success and failure
 * Results come straight from the repository.
 */
package com.garvevel.sportsbook.data.responsiblegaming.domain.worker

import com.garvevel.sportsbook.data.responsiblegaming.data.repository.WagerLimitsRepository
import com.garvevel.sportsbook.data.common.Result
import com.garvevel.sportsbook.data.responsiblegaming.domain.model.LimitInputData
import com.garvevel.sportsbook.data.responsiblegaming.domain.model.ResponsibleGamingState
import javax.inject.Inject

class WagerLimitsWorkerImpl @Inject constructor(
    private val wagerLimitsRepository: WagerLimitsRepository
) : WagerLimitsWorker {
    override suspend fun getLimits(): Result<ResponsibleGamingState> = wagerLimitsRepository.getWagerLimits()
    override suspend fun createLimit(data: LimitInputData): Result<ResponsibleGamingState> = wagerLimitsRepository.createWagerLimit(data)
    /**
     * The period string is passed through without being checked against any set of allowed values.
     */
    override suspend fun deleteLimit(period: String): Result<ResponsibleGamingState> = wagerLimitsRepository.deleteWagerLimit(period)
}
