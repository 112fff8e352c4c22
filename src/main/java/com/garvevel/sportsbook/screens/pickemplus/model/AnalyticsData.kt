package com.garvevel.sportsbook.screens.pickemplus.model

/**
 * What a card's analytics events report; indexPosition is the tapped selection's rank.
 */
data class AnalyticsData(
    val playerName: String?,
    val eventName: String?,
    val leagueName: String?,
    val isLive: Boolean,
    val indexPosition: Int,
    val activeFilterName: String?,
) {
    fun withLocationRank(locationRank: Int) = copy(indexPosition = locationRank)
}
