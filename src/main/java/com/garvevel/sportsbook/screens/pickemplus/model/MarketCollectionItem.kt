package com.garvevel.sportsbook.screens.pickemplus.model

/**
 * One row of a market collection list; key tells rows apart.
 */
interface MarketCollectionItem {
    val key: String
}
