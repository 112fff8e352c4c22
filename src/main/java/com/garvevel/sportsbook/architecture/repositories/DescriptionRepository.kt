/*
 * Fetches two versioned lists from one service, rejection reasons and validation statuses, and
 * converts each entry into the domain DescriptionItem. Both methods take the same path:
 * ApiRequestExecutor runs the call, then Result.map rebuilds every element by copying its id, name
 * and description.
 */
package com.garvevel.sportsbook.architecture.repositories

import com.garvevel.sportsbook.data.common.Result
import com.garvevel.sportsbook.data.common.remote.ApiRequestExecutor
import com.garvevel.sportsbook.domain.models.DescriptionItem
import com.garvevel.sportsbook.remote.services.DescriptionService
import javax.inject.Inject

class DescriptionRepository @Inject constructor(
    private val service: DescriptionService,
    private val apiRequestExecutor: ApiRequestExecutor
) {
    suspend fun getAllRejectionReasons(
        version: String
    ): Result<List<DescriptionItem>> {
        // The version string goes to the service unchanged, and the element-by-element conversion
        // keeps the list's order and size, so an empty list from the service stays empty.
        return apiRequestExecutor.execute {
            service.fetchRejectReasons(version)
        }.map { result ->
            result.map { description ->
                DescriptionItem(
                    id = description.id,
                    name = description.name,
                    description = description.description
                )
            }
        }
    }

    suspend fun getValidationStatuses(
        version: String
    ): Result<List<DescriptionItem>> {
        return apiRequestExecutor.execute {
            service.fetchValidationStatuses(version)
        }.map { result ->
            result.map { description ->
                DescriptionItem(
                    id = description.id,
                    name = description.name,
                    description = description.description
                )
            }
        }
    }
}
