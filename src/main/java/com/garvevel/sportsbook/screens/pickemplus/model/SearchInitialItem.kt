/*
 * Data-free collection entry; default-built instances compare equal.
 */
package com.garvevel.sportsbook.screens.pickemplus.model

data class SearchInitialItem(
        override val key: String = "InitialSearchItem"
): MarketCollectionItem
