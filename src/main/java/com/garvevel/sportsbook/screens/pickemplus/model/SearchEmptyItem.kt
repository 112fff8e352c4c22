/*
 * Data-free collection entry; default instances share one key.
 */
package com.garvevel.sportsbook.screens.pickemplus.model

data class SearchEmptyItem(override val key: String = "SearchEmptyItem"):MarketCollectionItem
