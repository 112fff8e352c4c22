package com.garvevel.sportsbook.screens.pickemplus.model

/**
 * Shown when a collection answered with no markets.
 */
data class EmptyStateItem(override val key: String = "EmptyStateItem") : MarketCollectionItem
