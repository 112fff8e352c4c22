/*
 * Fetches the sports matching a filter string through the shared request executor and builds one
 * Sport per response entry. Name, id and priority are copied unchanged, and the icon URL passes
 * through withHttpsScheme. It does not switch dispatcher itself.
 */
package com.garvevel.sportsbook.architecture.repositories

import com.garvevel.sportsbook.data.common.ApiError
import com.garvevel.sportsbook.data.common.Result
import com.garvevel.sportsbook.data.common.remote.ApiRequestExecutor
import com.garvevel.sportsbook.data.common.utils.withHttpsScheme
import com.garvevel.sportsbook.domain.models.Sport
import com.garvevel.sportsbook.remote.services.SchemaService
import javax.inject.Inject

class SportsRepository @Inject constructor(
        private val schemaService: SchemaService,
        private val apiRequestExecutor: ApiRequestExecutor,
) {

    suspend fun getAllSports(sportFilter: String): Result<List<Sport>> {
        val sportsResult = apiRequestExecutor.execute { schemaService.fetchSports(sportFilter) }

        // Unlike the selection types mapping, no entry is dropped here, and the order of the
        // response is kept.
        return sportsResult.map { sports ->
            sports.map { sportResponse->
                Sport(
                    name = sportResponse.name,
                    id = sportResponse.id,
                    iconUrl = sportResponse.iconUrl.withHttpsScheme(),
                    priority = sportResponse.priority,
                )
            }
        }
    }

}
