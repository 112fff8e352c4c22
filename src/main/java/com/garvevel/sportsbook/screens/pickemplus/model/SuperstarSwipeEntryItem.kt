/*
 * Market collection item pairing a league id with an entry; the key defaults to one fixed string.
 */
package com.garvevel.sportsbook.screens.pickemplus.model

import com.garvevel.sportsbook.screens.superstarswipe.SuperStarSwipeLeagueEntry

data class SuperstarSwipeEntryItem(
    override val key: String = "superstarswipe item",
    val leagueId: Long,
    val entry: SuperStarSwipeLeagueEntry,
) : MarketCollectionItem
