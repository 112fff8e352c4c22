/*
 * Display data for a match header, with league and event ids and an optional icon resource.
 */
package com.garvevel.sportsbook.screens.pickemplus.model

data class MatchHeaderInfo(
    val matchTitle: String,
    val matchDescription: String,
    val isLive: Boolean,
    val leagueId: Long,
    val eventId: Long,
    val iconDrawableRes: Int?
)
