/*
 * Declares requests for cool-off and self exclusion. Each takes the exclusion date as a raw String
 * and returns the remote LimitResponse model.
 */
package com.garvevel.sportsbook.data.responsiblegaming.domain.worker

import com.garvevel.sportsbook.data.common.Result
import com.garvevel.sportsbook.data.responsiblegaming.data.remote.model.response.LimitResponse

interface ExclusionWorker{
    suspend fun setCoolOffExclusion(exclusionDate: String): Result<LimitResponse>
    suspend fun setSelfExclusion(exclusionDate: String): Result<LimitResponse>
}
