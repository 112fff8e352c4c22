/*
 * Declares one Retrofit GET for a player's recent stats, with the numeric player id placed in the
 * path.
 */
package com.garvevel.sportsbook.remote.services

import com.garvevel.sportsbook.remote.model.PlayerRecentStatsResponse
import retrofit2.Response
import retrofit2.http.GET
import retrofit2.http.Path

interface FantasyStatsService {

    @GET("v1/players/{playerId}/recent_stats")
    suspend fun fetchRecentStats(@Path("playerId") playerId: Long): Response<PlayerRecentStatsResponse>
}
