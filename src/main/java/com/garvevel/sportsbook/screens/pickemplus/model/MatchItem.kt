/*
 * One match entry in a market collection, found by its key, with optional header and money-line
 * data and an expanded flag.
 */
package com.garvevel.sportsbook.screens.pickemplus.model

data class MatchItem(
    override val key: String,
    val eventId: Long,
    val matchHeaderInfo: MatchHeaderInfo?,
    val moneyLineInfo: MoneyLineInfo?,
    val marketRowInfoList: List<Any>,
    val isExpanded: Boolean,
    val analyticsData: AnalyticsData
): MarketCollectionItem
