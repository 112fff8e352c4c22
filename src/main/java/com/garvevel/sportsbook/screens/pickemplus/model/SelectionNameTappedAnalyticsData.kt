/*
 * Bundles league, market, selection name and rank for a tapped-selection analytics event.
 */
package com.garvevel.sportsbook.screens.pickemplus.model

data class SelectionNameTappedAnalyticsData(
    val leagueName: String,
    val marketName: String,
    val selectionName: String,
    val rank: Int
)
