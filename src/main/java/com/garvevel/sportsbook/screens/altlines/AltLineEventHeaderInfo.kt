/*
 * Immutable header data for one event: title, description, live flag, league ID and both teams.
 */
package com.garvevel.sportsbook.screens.altlines

data class AltLineEventHeaderInfo(
    val title: String,
    val description: String,
    val isLive: Boolean,
    val leagueId: Long,
    val teamInfoA: TeamInfo,
    val teamInfoB: TeamInfo
)
