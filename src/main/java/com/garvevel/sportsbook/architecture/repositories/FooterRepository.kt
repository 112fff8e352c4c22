/*
 * Fetches the server time through the shared request executor and returns it as a nullable
 * response. When the call yields Result.Error, the error is logged at info level before returning,
 * so callers see no error detail.
 */
package com.garvevel.sportsbook.architecture.repositories

import com.garvevel.sportsbook.analytics.Logger
import com.garvevel.sportsbook.analytics.logTag
import com.garvevel.sportsbook.data.common.Result
import com.garvevel.sportsbook.data.common.getOrNull
import com.garvevel.sportsbook.data.common.remote.ApiRequestExecutor
import com.garvevel.sportsbook.remote.model.ServerTimeResponse
import com.garvevel.sportsbook.remote.services.FooterService
import javax.inject.Inject

class FooterRepository @Inject constructor(
        private val footerService: FooterService,
        private val apiRequestExecutor: ApiRequestExecutor,
        private val logger: Logger
) {

    suspend fun getServerTime() : ServerTimeResponse? {

        val result = apiRequestExecutor.execute {
            footerService.fetchServerTime()
        }

        if (result is Result.Error)
            logger.logInfo(logTag(), "Unable to retrieve server time: ${result.error}")

        // The return type carries no error information, so the log line above is the only record
        // of why a call failed.
        return result.getOrNull()

    }

}
