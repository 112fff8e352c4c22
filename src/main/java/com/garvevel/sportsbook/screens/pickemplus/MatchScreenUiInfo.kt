/*
 * Bundles everything the match screen renders into one immutable value: markets, filters, title
 * lines, scoreboard and live status.
 */
package com.garvevel.sportsbook.screens.pickemplus

import com.garvevel.sportsbook.screens.pickemplus.model.FilterItem
import com.garvevel.sportsbook.screens.pickemplus.model.MarketCollectionItem
import com.garvevel.sportsbook.screens.pickemplus.model.MatchScoreboardUiInfo

/**
 * scoreboardUiInfo and gameStateIndicatorDrawableRes may be null. The latter holds an Int resource
 * id, and nothing here ties it to isLive.
 */
data class MatchScreenUiInfo(
    val marketCollectionItemList: List<MarketCollectionItem>,
    val filterItemList: List<FilterItem>?,
    val selectedFilterIndex: Int,
    val matchTitle: String,
    val matchSubtitle: String,
    val scoreboardUiInfo: MatchScoreboardUiInfo?,
    val isLive: Boolean,
    val gameStateIndicatorDrawableRes: Int?,
)
