/*
 * Declares suspending get, create and delete operations for a time limit. Each returns a Result of
 * ResponsibleGamingState.
 */
package com.garvevel.sportsbook.data.responsiblegaming.domain.worker

import com.garvevel.sportsbook.data.common.Result
import com.garvevel.sportsbook.data.responsiblegaming.domain.model.LimitInputData
import com.garvevel.sportsbook.data.responsiblegaming.domain.model.ResponsibleGamingState
import com.garvevel.sportsbook.data.responsiblegaming.domain.model.TimeLimitInputData

interface TimeLimitWorker{
    suspend fun getLimits(): Result<ResponsibleGamingState>
    suspend fun createLimit(data: TimeLimitInputData): Result<ResponsibleGamingState>
    /**
     * Takes no argument, unlike the deposit and wager deletes, so no period or key selects which
     * limit is removed.
     */
    suspend fun deleteLimit(): Result<ResponsibleGamingState>
}
