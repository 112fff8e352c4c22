/*
 * Forwards each deposit-limit operation to DepositLimitsRepository with no mapping, caching, retry
 * or error handling. Whatever Result the repository produces, success or failure, reaches the
 * caller unchanged.
 */
package com.garvevel.sportsbook.data.responsiblegaming.domain.worker

import com.garvevel.sportsbook.data.responsiblegaming.data.repository.DepositLimitsRepository
import com.garvevel.sportsbook.data.common.Result
import com.garvevel.sportsbook.data.responsiblegaming.domain.model.LimitInputData
import com.garvevel.sportsbook.data.responsiblegaming.domain.model.LimitPeriod
import com.garvevel.sportsbook.data.responsiblegaming.domain.model.ResponsibleGamingState
import javax.inject.Inject

/**
 * Holds no state besides the injected repository, so callers may invoke these methods in any
 * order.
 */
class DepositLimitsWorkerImpl @Inject constructor(
    private val depositLimitsRepository: DepositLimitsRepository
) : DepositLimitsWorker {
    override suspend fun getLimits(): Result<ResponsibleGamingState> = depositLimitsRepository.getDepositLimits()
    override suspend fun createLimit(data: LimitInputData): Result<ResponsibleGamingState> = depositLimitsRepository.createDepositLimit(data)
    /**
     * The LimitPeriod is the only argument, so the period alone tells the repository which deposit
     * limit to delete.
     */
    override suspend fun deleteLimit(period: LimitPeriod): Result<ResponsibleGamingState> = depositLimitsRepository.deleteDepositLimit(period)
}
