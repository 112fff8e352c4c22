/*
 * Fetches the superstar league list, writes it into the application state, and then looks up the
 * config for a single league from that same list.
 */
package com.garvevel.sportsbook.architecture.repositories

import com.garvevel.sportsbook.architecture.redux.ApplicationState
import com.garvevel.sportsbook.data.common.Store
import com.garvevel.sportsbook.data.common.getOrElse
import com.garvevel.sportsbook.data.common.remote.ApiRequestExecutor
import com.garvevel.sportsbook.remote.model.GetSuperstarLeaguesResponseItem
import com.garvevel.sportsbook.remote.model.getConfigByLeagueId
import com.garvevel.sportsbook.remote.services.SuperstarSwipeService
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class SuperstarSwipeRepository @Inject constructor(
    private val superstarSwipeService: SuperstarSwipeService,
    private val apiRequestExecutor: ApiRequestExecutor,
    private val store: Store<ApplicationState>,
) {

    /**
     * Runs on the IO dispatcher, and a failed request becomes an empty list, which still replaces
     * superstarSwipeLeagues in the store.
     */
    suspend fun findLeagueConfigs(leagueId: Long): GetSuperstarLeaguesResponseItem? = withContext(Dispatchers.IO) {
        apiRequestExecutor.execute { superstarSwipeService.fetchSuperstarLeagues() }.getOrElse { emptyList() }.apply {
            // apply returns the same list, so the store is updated before the league lookup runs
            // on it.
            store.update(StateReducer(this, 0))
        }.getConfigByLeagueId(leagueId)
    }
}
