/*
 * Loads all sports with the "en" argument, indexes them by id, and writes that map to the store
 * held by the state manager.
 */
package com.garvevel.sportsbook.architecture.workers

import com.garvevel.sportsbook.architecture.repositories.SportsRepository
import com.garvevel.sportsbook.architecture.statemanagers.ApplicationBonusMapUpdater
import com.garvevel.sportsbook.architecture.statemanagers.SportsStateManager
import com.garvevel.sportsbook.data.common.getOrNull
import javax.inject.Inject

class SportsWorker @Inject constructor(
    private val repository: SportsRepository,
    private val stateManager: SportsStateManager
) {

    /**
     * Fetches list of sports and saves them keyed by id.
     */
    suspend fun fetchSports() {
        repository.getAllSports("en").getOrNull()?.let {
            // If two sports share id 3, associateBy keeps only the later one in the list.
            val sportsMap = it.associateBy { sport -> sport.id }
            stateManager.store.update(ApplicationBonusMapUpdater(sportsMap, 0))
        }
    }
}
