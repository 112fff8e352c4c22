/*
 * Loads a player's recent statistics by id and reshapes the service response into the domain
 * PlayerRecentStats. ApiRequestExecutor runs the request, and the resulting Result is mapped into
 * the nested Player and RecentStatsTable models.
 */
package com.garvevel.sportsbook.architecture.repositories

import com.garvevel.sportsbook.data.common.Result
import com.garvevel.sportsbook.data.common.remote.ApiRequestExecutor
import com.garvevel.sportsbook.domain.models.PlayerRecentStats
import com.garvevel.sportsbook.remote.services.FantasyStatsService
import javax.inject.Inject

class FantasyStatsRepository @Inject constructor(
    private val fantasyStatsService: FantasyStatsService,
    private val apiRequestExecutor: ApiRequestExecutor
) {
    suspend fun getPlayerRecentStats(playerId: Long): Result<PlayerRecentStats> {
        // Only positionDisplayName and the stats table's headers and rows are copied from
        // response.player into the domain model.
        return apiRequestExecutor.execute {
            fantasyStatsService.fetchRecentStats(playerId)
        }.map { response ->
            PlayerRecentStats(
                player = PlayerRecentStats.Player(
                    positionDisplayName = response.player.positionDisplayName,
                    recentStatsTable = PlayerRecentStats.RecentStatsTable(
                        headers = response.player.recentStatsTable.headers,
                        rows = response.player.recentStatsTable.rows
                    )
                )
            )
        }
    }
}
