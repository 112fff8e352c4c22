package com.garvevel.sportsbook.screens.pickemplus.model

/**
 * Placeholder row while a collection has not answered yet.
 */
data class LoadingStateItem(override val key: String = "LoadingStateItem") : MarketCollectionItem
