/*
 * Delegates each time-limit operation one-to-one to TimeLimitRepository and returns its Result as
 * it is. Nothing is kept between calls except the injected repository.
 */
package com.garvevel.sportsbook.data.responsiblegaming.domain.worker

import com.garvevel.sportsbook.data.responsiblegaming.data.repository.TimeLimitRepository
import com.garvevel.sportsbook.data.common.Result
import com.garvevel.sportsbook.data.responsiblegaming.domain.model.LimitInputData
import com.garvevel.sportsbook.data.responsiblegaming.domain.model.ResponsibleGamingState
import com.garvevel.sportsbook.data.responsiblegaming.domain.model.TimeLimitInputData
import javax.inject.Inject

class TimeLimitWorkerImpl @Inject constructor(
    private val timeLimitRepository: TimeLimitRepository
) : TimeLimitWorker {
    override suspend fun getLimits(): Result<ResponsibleGamingState> = timeLimitRepository.getTimeLimit()
    /**
     * Takes TimeLimitInputData rather than the LimitInputData that the deposit and wager workers
     * use.
     */
    override suspend fun createLimit(data: TimeLimitInputData): Result<ResponsibleGamingState> = timeLimitRepository.createTimeLimit(data)
    /**
     * Calls deleteTimeLimit with no parameters, so the repository decides what gets removed.
     */
    override suspend fun deleteLimit(): Result<ResponsibleGamingState> = timeLimitRepository.deleteTimeLimit()
}
