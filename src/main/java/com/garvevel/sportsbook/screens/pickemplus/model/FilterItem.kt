package com.garvevel.sportsbook.screens.pickemplus.model

import com.garvevel.sportsbook.domain.marketcollection.MarketCollectionMessage

/**
 * A market filter chip; ALL holds the -666 type id, which lets every market type through.
 */
data class FilterItem(
    val title: String,
    val marketTypeIdList: List<Long>,
    val marketCategories: List<MarketCollectionMessage.Market.Category>,
) {
    companion object {
        val ALL = FilterItem("All", listOf(-666L), emptyList())
        val DEFAULT = ALL
    }
}
