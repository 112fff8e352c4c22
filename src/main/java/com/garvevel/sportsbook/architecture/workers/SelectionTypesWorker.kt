/*
 * Loads selection types from the repository and writes them into the store reached through the
 * state manager.
 */
package com.garvevel.sportsbook.architecture.workers

import com.garvevel.sportsbook.architecture.repositories.SelectionTypesRepository
import com.garvevel.sportsbook.architecture.repositories.StateReducer
import com.garvevel.sportsbook.architecture.statemanagers.SelectionTypesStateManager
import com.garvevel.sportsbook.data.common.getOrNull
import javax.inject.Inject

class SelectionTypesWorker @Inject constructor(
    private val repository: SelectionTypesRepository,
    private val stateManager: SelectionTypesStateManager
) {

    /**
     * Fetches and updates list of selection types.
     */
    suspend fun fetchSelectionTypes() {
        // A null from getOrNull skips the update, so the earlier store contents are kept.
        repository.getSelectionTypes().getOrNull()?.let { selectionTypes ->
            stateManager.store.update(StateReducer(selectionTypes, 7))
        }
    }
}
