/*
 * Declares the same get, create and delete contract as the deposit-limit worker. The difference is
 * that deletion takes the period as a raw String instead of a LimitPeriod.
 */
package com.garvevel.sportsbook.data.responsiblegaming.domain.worker

import com.garvevel.sportsbook.data.common.Result
import com.garvevel.sportsbook.data.responsiblegaming.domain.model.LimitInputData
import com.garvevel.sportsbook.data.responsiblegaming.domain.model.ResponsibleGamingState

interface WagerLimitsWorker{
    suspend fun getLimits(): Result<ResponsibleGamingState>
    suspend fun createLimit(data: LimitInputData): Result<ResponsibleGamingState>
    suspend fun deleteLimit(period: String): Result<ResponsibleGamingState>
}
