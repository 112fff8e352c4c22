/*
 * Pairs an optional player header with the market items, defaulting to no header and an empty
 * list.
 */
package com.garvevel.sportsbook.screens.pickemplus

import com.garvevel.sportsbook.screens.pickemplus.model.MarketCollectionItem

data class PlayerScreenUiInfo(
    val playerPageHeaderInfo: PlayerPageHeaderInfo? = null,
    val marketCollectionItemList: List<MarketCollectionItem> = emptyList(),
)
