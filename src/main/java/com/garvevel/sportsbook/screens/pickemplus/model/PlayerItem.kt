/*
 * A market collection entry for one player, holding market rows and an expanded flag.
 */
package com.garvevel.sportsbook.screens.pickemplus.model

/**
 * Both headers are nullable, so either may be absent.
 */
data class PlayerItem(
    override val key: String,
    val matchHeaderInfo: MatchHeaderInfo?,
    val playerHeaderInfo: PlayerHeaderInfo?,
    val marketRowInfoList: ArrayList<MarketRowInfo>,
    val isExpanded: Boolean,
    val analyticsData: AnalyticsData
) : MarketCollectionItem
