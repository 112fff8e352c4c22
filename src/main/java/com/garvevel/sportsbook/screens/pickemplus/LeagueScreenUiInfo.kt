package com.garvevel.sportsbook.screens.pickemplus

/**
 * filterItemList may be null; selectedFilterIndex is not checked against it here.
 */
data class LeagueScreenUiInfo(
    val marketCollectionItemList: List<MarketCollectionItem>,
    val matchAnchorInfoList: List<MatchAnchorInfo>,
    val filterItemList: List<MarketFilter>?,
    val selectedFilterIndex: Int,
    val isInSearchMode: Boolean,
    val searchTerm: String,
    val showSearch: Boolean,
)
