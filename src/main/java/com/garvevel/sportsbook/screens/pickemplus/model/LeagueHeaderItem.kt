package com.garvevel.sportsbook.screens.pickemplus.model

/**
 * Heading row above a league's cards; tapping it opens the league.
 */
data class LeagueHeaderItem(
    val leagueId: Long,
    override val key: String,
    val leagueName: String,
) : MarketCollectionItem
