/*
 * Bundles everything the league screen renders, including markets, match anchors, filters and
 * search state, into one immutable value.
 */
package com.garvevel.sportsbook.screens.pickemplus

import com.garvevel.sportsbook.screens.pickemplus.model.FilterItem
import com.garvevel.sportsbook.screens.pickemplus.model.MarketCollectionItem
import com.garvevel.sportsbook.screens.pickemplus.model.MatchAnchorInfo

/**
 * filterItemList may be null as well as empty. selectedFilterIndex is not checked against that
 * list's size here.
 */
data class LeagueScreenUiInfo(
    val marketCollectionItemList: List<MarketCollectionItem>,
    val matchAnchorInfoList: List<MatchAnchorInfo>,
    val filterItemList: List<FilterItem>?,
    val selectedFilterIndex: Int,
    val isInSearchMode: Boolean,
    val searchTerm: String,
    val showSearch: Boolean,
)
