package com.garvevel.sportsbook.screens.pickemplus

/**
 * Every field has a default, so an empty instance can be created before any data arrives.
 */
data class PlayerScreenUiInfo(
    val playerPageHeaderInfo: PlayerPageHeaderInfo? = null,
    val marketCollectionItemList: List<CollectionItemUiInfo> = emptyList(),
    val matchScoreboardUiInfoMap: Map<MatchForStats, MatchScoreboardUiInfo> = emptyMap(),
)
