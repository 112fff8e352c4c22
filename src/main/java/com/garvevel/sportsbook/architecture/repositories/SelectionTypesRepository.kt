/*
 * Loads selection types from the schema service on the IO dispatcher and converts them into domain
 * models. The request runs through the shared executor, and the conversion is applied to its
 * Result through map.
 */
package com.garvevel.sportsbook.architecture.repositories

import com.garvevel.sportsbook.data.common.ApiError
import com.garvevel.sportsbook.data.common.Result
import com.garvevel.sportsbook.data.common.remote.ApiRequestExecutor
import com.garvevel.sportsbook.domain.mappers.SelectionTypeMapper
import com.garvevel.sportsbook.domain.models.SelectionType
import com.garvevel.sportsbook.remote.services.SchemaService
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class SelectionTypesRepository @Inject constructor(
    private val schemaService: SchemaService,
    private val apiRequestExecutor: ApiRequestExecutor,
    private val selectionTypeMapper: SelectionTypeMapper,
) {
    suspend fun getSelectionTypes(): Result<List<SelectionType>> =
        withContext(Dispatchers.IO) {
            // mapNotNull drops every entry for which mapSelectionType returns null, so the list
            // can be shorter than the response. For example, five entries with two rejected give
            // three.
            apiRequestExecutor
                .execute { schemaService.fetchSelectionTypes() }.map { selectionTypes ->
                    selectionTypes.mapNotNull { selectionType ->
                        selectionTypeMapper.mapSelectionType(selectionType)
                    }
                }
        }
}
