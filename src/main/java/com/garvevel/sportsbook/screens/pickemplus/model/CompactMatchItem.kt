package com.garvevel.sportsbook.screens.pickemplus.model

/**
 * A match card of player props: one row per player, each with the player's header.
 */
data class CompactMatchItem(
    override val key: String,
    val eventId: Long,
    val matchHeaderInfo: MatchHeaderInfo?,
    val marketRowInfoList: List<Pair<PlayerHeaderInfo, MarketRowInfo>>,
    val isExpanded: Boolean,
    val analyticsData: AnalyticsData,
) : MarketCollectionItem
