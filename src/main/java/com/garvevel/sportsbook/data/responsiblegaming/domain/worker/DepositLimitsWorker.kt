/*
 * Declares suspending operations to read, create and delete deposit limits. Each one returns a
 * Result wrapping a whole ResponsibleGamingState, not just the limit that changed.
 */
package com.garvevel.sportsbook.data.responsiblegaming.domain.worker

import com.garvevel.sportsbook.data.common.Result
import com.garvevel.sportsbook.data.responsiblegaming.domain.model.LimitInputData
import com.garvevel.sportsbook.data.responsiblegaming.domain.model.LimitPeriod
import com.garvevel.sportsbook.data.responsiblegaming.domain.model.ResponsibleGamingState

interface DepositLimitsWorker{
    suspend fun getLimits(): Result<ResponsibleGamingState>
    suspend fun createLimit(data: LimitInputData): Result<ResponsibleGamingState>
    suspend fun deleteLimit(period: LimitPeriod): Result<ResponsibleGamingState>
}
